// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Base class of the generated *_OWSkel classes: the target object and the class loader of its class.
package org.objectweb.jeremie.stub_factories.std;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public abstract class OptSkeleton {

    protected Object target;

    protected ClassLoader class_loader;

    public OptSkeleton() {
    }

    public OptSkeleton(Object target) {
        this.target = target;
        this.class_loader = target.getClass().getClassLoader();
    }

    public abstract void send(UnMarshaller request, ReplySession reply) throws JonathanException;
}
