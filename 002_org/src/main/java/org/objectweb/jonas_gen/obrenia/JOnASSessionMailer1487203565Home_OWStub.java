/*
 * Forwards the SessionMailerHome calls through the JRMIOptRef held by OptStub. Each method gets a
 * Marshaller from the reference and prepares the invocation to obtain a reply interface. It then
 * writes an integer operation index and the arguments, invokes, waits on the reply and reads the
 * result. The indices 0 to 4 follow the same order as the operations arrays of the skeleton and
 * the standard stub. Exceptions sent back by the server are read from the reply and rethrown when
 * the interface declares them, and transport failures become java.rmi exceptions, so callers see
 * only runtime exceptions, RemoteException or the declared EJB exceptions.
 */
package org.objectweb.jonas_gen.obrenia;

/**
 * Stub for EJB home interface
 */
public class  JOnASSessionMailer1487203565Home_OWStub
    extends org.objectweb.jeremie.stub_factories.std.OptStub
    implements obrenia.SessionMailerHome, java.rmi.Remote, javax.ejb.EJBHome
{
    public JOnASSessionMailer1487203565Home_OWStub() {
        super();
    }
    /**
     * Binds the stub to the reference that every method later casts to JRMIOptRef; a reference of
     * another type makes each call fail with a MarshalException from the final catch clause.
     */
    public JOnASSessionMailer1487203565Home_OWStub(final java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    /**
     * Sends operation 0 with the String argument and returns the SessionMailer read from the
     * reply; a CreateException raised on the server reaches the caller unchanged.
     */
    public obrenia.SessionMailer create(final java.lang.String _a0)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {

        try {
            // The reference is read on each call, so every invocation uses whatever RemoteRef the
            // superclass holds at that moment.
            final org.objectweb.jeremie.binding.api.JRMIOptRef ref = (org.objectweb.jeremie.binding.api.JRMIOptRef) super.ref;

            // prepareInvocation has to run before invoke sends the request, because the reply
            // interface it returns is what listen() is later called on to read the answer.
            final org.objectweb.jonathan.presentation.api.Marshaller mbr_ = ref.request();
            final org.objectweb.jonathan.protocols.api.ReplyInterface riface = ref.prepareInvocation(mbr_);

            // The leading int selects the operation on the receiving side; it must stay 0 for
            // create and match the position of create in the operations arrays.
            mbr_.writeInt(0);
            // Arguments follow the operation index in declaration order, and the receiver must
            // read them back in that same order.
            mbr_.writeValue(_a0);
            ref.invoke(mbr_);

            // If the call fails on the server, a ServerException with its own unmarshaller is
            // caught below instead of this read going ahead.
            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = riface.listen();
            // A reply object that is not a SessionMailer throws ClassCastException here, which the
            // last catch clause wraps in a MarshalException.
            obrenia.SessionMailer _r = (obrenia.SessionMailer) umbr_.readValue();
            umbr_.close();
            {
                return _r;
            } // end block
        } catch(org.objectweb.jonathan.protocols.api.ServerException se) {
            // The exception object the server threw travels in this unmarshaller and is read like
            // any other value.
            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = se.unmarshaller;
            try {
                java.lang.Exception jex = (java.lang.Exception) umbr_.readValue();
                umbr_.close();
                // Throwing inside this try routes jex through the catch clauses below. Runtime
                // exceptions, CreateException and RemoteException pass through as they are, while
                // any other checked exception, such as a plain IOException from the bean, becomes
                // an UnexpectedException.
                throw jex;
            } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {
                // A failure while decoding the exception itself, as opposed to the exception the
                // server sent, is reported as a MarshalException.
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", ex);
            } catch(java.lang.RuntimeException ex) {
                throw ex;
            } catch(javax.ejb.CreateException ex) {
                throw ex;
            } catch(java.rmi.RemoteException ex) {
                throw ex;
            } catch(java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {

            // Only an error whose represents() value is a CORBA OBJECT_NOT_EXIST is mapped to
            // NoSuchObjectException; every other Jonathan error becomes a MarshalException.
            final java.lang.Object r = ex.represents();

            if (r instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        } catch (java.lang.Exception ex) {
            // Non-Jonathan exceptions raised in the main try, such as a ClassCastException on the
            // reference or the result, land here; exceptions rethrown from the ServerException
            // handler are not caught again by this clause.
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        }
    }


    /**
     * Operation 1 takes no arguments, so only the index is written before invoking; the metadata
     * object is read back from the reply.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {

        try {
            final org.objectweb.jeremie.binding.api.JRMIOptRef ref = (org.objectweb.jeremie.binding.api.JRMIOptRef) super.ref;

            final org.objectweb.jonathan.presentation.api.Marshaller mbr_ = ref.request();
            final org.objectweb.jonathan.protocols.api.ReplyInterface riface = ref.prepareInvocation(mbr_);

            mbr_.writeInt(1);
            ref.invoke(mbr_);

            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = riface.listen();
            javax.ejb.EJBMetaData _r = (javax.ejb.EJBMetaData) umbr_.readValue();
            umbr_.close();
            {
                return _r;
            } // end block
        } catch(org.objectweb.jonathan.protocols.api.ServerException se) {
            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = se.unmarshaller;
            try {
                java.lang.Exception jex = (java.lang.Exception) umbr_.readValue();
                umbr_.close();
                throw jex;
            } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", ex);
            } catch(java.lang.RuntimeException ex) {
                throw ex;
            } catch(java.rmi.RemoteException ex) {
                throw ex;
            } catch(java.lang.Exception ex) {
                // This method declares only RemoteException, so a CreateException or any other
                // checked exception coming back from the server is wrapped here.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {

            final java.lang.Object r = ex.represents();

            if (r instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        } catch (java.lang.Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        }
    }


    /**
     * Operation 2 uses the same sequence as getEJBMetaData and returns the HomeHandle found in the
     * reply.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {

        try {
            final org.objectweb.jeremie.binding.api.JRMIOptRef ref = (org.objectweb.jeremie.binding.api.JRMIOptRef) super.ref;

            final org.objectweb.jonathan.presentation.api.Marshaller mbr_ = ref.request();
            final org.objectweb.jonathan.protocols.api.ReplyInterface riface = ref.prepareInvocation(mbr_);

            mbr_.writeInt(2);
            ref.invoke(mbr_);

            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = riface.listen();
            javax.ejb.HomeHandle _r = (javax.ejb.HomeHandle) umbr_.readValue();
            umbr_.close();
            {
                return _r;
            } // end block
        } catch(org.objectweb.jonathan.protocols.api.ServerException se) {
            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = se.unmarshaller;
            try {
                java.lang.Exception jex = (java.lang.Exception) umbr_.readValue();
                umbr_.close();
                throw jex;
            } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", ex);
            } catch(java.lang.RuntimeException ex) {
                throw ex;
            } catch(java.rmi.RemoteException ex) {
                throw ex;
            } catch(java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {

            final java.lang.Object r = ex.represents();

            if (r instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        } catch (java.lang.Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        }
    }


    /**
     * Operation 3 sends the key object and expects no value back; a RemoveException from the
     * server is passed on unchanged.
     */
    public void remove(final java.lang.Object _a0)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        try {
            final org.objectweb.jeremie.binding.api.JRMIOptRef ref = (org.objectweb.jeremie.binding.api.JRMIOptRef) super.ref;

            final org.objectweb.jonathan.presentation.api.Marshaller mbr_ = ref.request();
            final org.objectweb.jonathan.protocols.api.ReplyInterface riface = ref.prepareInvocation(mbr_);

            mbr_.writeInt(3);
            mbr_.writeValue(_a0);
            ref.invoke(mbr_);

            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = riface.listen();
            // No result is read for a void call, but the reply is still obtained through listen()
            // and closed, so the method returns only after the answer arrives.
            umbr_.close();

        } catch(org.objectweb.jonathan.protocols.api.ServerException se) {
            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = se.unmarshaller;
            try {
                java.lang.Exception jex = (java.lang.Exception) umbr_.readValue();
                umbr_.close();
                throw jex;
            } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", ex);
            } catch(java.lang.RuntimeException ex) {
                throw ex;
            } catch(java.rmi.RemoteException ex) {
                throw ex;
            } catch(javax.ejb.RemoveException ex) {
                throw ex;
            } catch(java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {

            final java.lang.Object r = ex.represents();

            if (r instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        } catch (java.lang.Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        }
    }


    /**
     * This overload differs from remove(Object) only in the index 4 it writes, which is how the
     * receiver tells the two remove methods apart.
     */
    public void remove(final javax.ejb.Handle _a0)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        try {
            final org.objectweb.jeremie.binding.api.JRMIOptRef ref = (org.objectweb.jeremie.binding.api.JRMIOptRef) super.ref;

            final org.objectweb.jonathan.presentation.api.Marshaller mbr_ = ref.request();
            final org.objectweb.jonathan.protocols.api.ReplyInterface riface = ref.prepareInvocation(mbr_);

            mbr_.writeInt(4);
            mbr_.writeValue(_a0);
            ref.invoke(mbr_);

            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = riface.listen();
            umbr_.close();

        } catch(org.objectweb.jonathan.protocols.api.ServerException se) {
            final org.objectweb.jonathan.presentation.api.UnMarshaller umbr_ = se.unmarshaller;
            try {
                java.lang.Exception jex = (java.lang.Exception) umbr_.readValue();
                umbr_.close();
                throw jex;
            } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", ex);
            } catch(java.lang.RuntimeException ex) {
                throw ex;
            } catch(java.rmi.RemoteException ex) {
                throw ex;
            } catch(javax.ejb.RemoveException ex) {
                throw ex;
            } catch(java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException ex) {

            final java.lang.Object r = ex.represents();

            if (r instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        } catch (java.lang.Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", ex);
        }
    }

}
