package ejbhost;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import com.sun.corba.se.impl.presentation.rmi.StubFactoryFactoryProxyImpl;
import com.sun.corba.se.impl.util.Utility;
import com.sun.corba.se.spi.presentation.rmi.PresentationDefaults;
import com.sun.corba.se.spi.presentation.rmi.PresentationManager;

/**
 * The ORB's stubs and ties for IIOP, named by com.sun.CORBA.ORBDynamicStubFactoryFactoryClass: the
 * generated _Iface_Stub and _Impl_Tie classes where they exist, the ORB's dynamic stubs and reflective
 * ties for the interfaces that have none.
 */
public class IiopStubs extends StubFactoryFactoryProxyImpl {
    private static final PresentationManager.StubFactoryFactory GENERATED =
        PresentationDefaults.getStaticStubFactoryFactory();

    public PresentationManager.StubFactory createStubFactory(String className, boolean isIDLStub,
            String codebase, Class expectedClass, ClassLoader loader) {
        try {
            // Loading the generated stub class only tests that it exists; if it is absent, the
            // ClassNotFoundException hands the request to the dynamic factory.
            Util.loadClass(Utility.stubNameForCompiler(className), codebase,
                expectedClass == null ? loader : expectedClass.getClassLoader());
            return GENERATED.createStubFactory(className, isIDLStub, codebase, expectedClass, loader);
        } catch (ClassNotFoundException e) {
            return super.createStubFactory(className, isIDLStub, codebase, expectedClass, loader);
        }
    }

    public Tie getTie(Class cls) {
        Tie tie = GENERATED.getTie(cls);
        // A null from the generated factory means no _Impl_Tie exists, so the reflective tie is
        // used.
        return tie != null ? tie : super.getTie(cls);
    }
}
