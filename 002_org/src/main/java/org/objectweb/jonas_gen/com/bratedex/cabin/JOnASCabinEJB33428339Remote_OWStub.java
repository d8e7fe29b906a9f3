/*
 * Client side of the same remote cabin interface: each CabinRemote and EJBObject method opens a
 * request on the inherited RemoteRef, writes its method number and arguments, invokes, and decodes
 * the reply. Numbers run 0 to 12 in the skeleton's case order, from getBedCount to setShipId, and
 * argument types and order must match what each skeleton case reads. An exception reply from the
 * server arrives as ServerException and is rethrown as the remote exception itself where the
 * method allows it. Other transport failures become RMI exceptions, with a missing remote object
 * reported as NoSuchObjectException.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

/**
 * Implements the bean's remote interface plus java.rmi.Remote and EJBObject, so clients can use an
 * instance wherever the cabin bean's remote view is expected.
 */
public class JOnASCabinEJB33428339Remote_OWStub extends OptStub implements com.bratedex.cabin.CabinRemote, java.rmi.Remote, javax.ejb.EJBObject {

    public JOnASCabinEJB33428339Remote_OWStub() {
        super();
    }

    /**
     * Every method casts ref to JRMIOptRef, so a reference of any other kind makes each call fail
     * with ClassCastException, which is then reported as MarshalException.
     */
    public JOnASCabinEJB33428339Remote_OWStub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    /**
     * Method number 0. Its call steps and error handling are repeated in every method below, which
     * differ only in number, arguments and result decoding.
     */
    public int getBedCount() throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            // A fresh Marshaller per call holds the outgoing request.
            Marshaller mm = my_ref.request();
            // The reply handle is obtained from the marshaller before anything is written; its
            // listen later yields the reply stream.
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            // Method number written first, matching the int the skeleton's send reads to choose
            // its case.
            mm.writeInt(0);
            my_ref.invoke(mm);
            // Returns the reply's unmarshaller; an exception reply instead surfaces as the
            // ServerException caught below.
            UnMarshaller uu = mr.listen();
            // reading return value
            int res = uu.readInt();
            // closing result stream
            uu.close();
            return res;
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            // This unmarshaller carries the exception the skeleton wrote with writeValue in its
            // exception reply.
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                // Throwing here routes the decoded exception into the catch clauses below, which
                // sort it by type.
                throw _ex;
            } catch (JonathanException jex) {
                // Failure to decode the remote exception is reported as MarshalException.
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                // Exceptions thrown inside this catch block are not caught again by the later
                // catches of the outer try, so runtime and remote exceptions reach the client
                // unchanged.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                // A checked exception the method does not declare cannot be thrown directly, so it
                // is wrapped in UnexpectedException.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            // represents gives the underlying failure; a CORBA OBJECT_NOT_EXIST means the remote
            // object is gone.
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                // Thrown without the original exception as its cause.
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            // Reached for any other failure on the request path, including RuntimeException such
            // as ClassCastException from the ref or result casts; these are wrapped rather than
            // rethrown as they are.
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 1, same flow as getBedCount with an int result.
     */
    public int getDeckLevel() throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(1);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // reading return value
            int res = uu.readInt();
            // closing result stream
            uu.close();
            return res;
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 2; the home reference comes back as an object value and is cast to EJBHome.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(2);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // reading return value
            javax.ejb.EJBHome res = (javax.ejb.EJBHome) uu.readValue();
            // closing result stream
            uu.close();
            return res;
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 3; the handle is decoded with readValue and cast to Handle.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(3);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // reading return value
            javax.ejb.Handle res = (javax.ejb.Handle) uu.readValue();
            // closing result stream
            uu.close();
            return res;
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 4; a String result, read as an object value.
     */
    public java.lang.String getName() throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(4);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // reading return value
            java.lang.String res = (java.lang.String) uu.readValue();
            // closing result stream
            uu.close();
            return res;
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 5; the key is returned as whatever object the reply decodes to, with no
     * narrower cast.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(5);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // reading return value
            java.lang.Object res = (java.lang.Object) uu.readValue();
            // closing result stream
            uu.close();
            return res;
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 6, an int result like getBedCount.
     */
    public int getShipId() throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(6);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // reading return value
            int res = uu.readInt();
            // closing result stream
            uu.close();
            return res;
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 7, the only method here that sends an object argument and gets a boolean back.
     */
    public boolean isIdentical(javax.ejb.EJBObject x1) throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(7);
            // The argument is written after the method number, as the skeleton's case 7 reads it
            // with readValue and casts it to EJBObject.
            mm.writeValue(x1);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // reading return value
            boolean res = uu.readBoolean();
            // closing result stream
            uu.close();
            return res;
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 8. Like the other void methods it still waits for the reply and closes it, so
     * it returns only after the server has answered.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(8);
            my_ref.invoke(mm);
            // The empty reply carries no value; it is only closed.
            UnMarshaller uu = mr.listen();
            // closing result stream
            uu.close();
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (javax.ejb.RemoveException ex) {
                // RemoveException is declared by remove, so it is rethrown as it is here rather
                // than wrapped in UnexpectedException as in the other methods.
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 9, with one int argument.
     */
    public void setBedCount(int x1) throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(9);
            // Example: setBedCount(4) writes int 9 then int 4, and case 9 on the server reads 4
            // and calls setBedCount(4).
            mm.writeInt(x1);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // closing result stream
            uu.close();
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 10, with one int argument written after the number.
     */
    public void setDeckLevel(int x1) throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(10);
            mm.writeInt(x1);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // closing result stream
            uu.close();
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 11; the String argument is sent with writeValue, matching the skeleton's
     * readValue and cast to String.
     */
    public void setName(java.lang.String x1) throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(11);
            mm.writeValue(x1);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // closing result stream
            uu.close();
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Method number 12, the last one the skeleton's switch handles; it sends one int argument.
     */
    public void setShipId(int x1) throws java.rmi.RemoteException {
        try {
            JRMIOptRef my_ref = (JRMIOptRef) ref;
            Marshaller mm = my_ref.request();
            ReplyInterface mr = my_ref.prepareInvocation(mm);
            mm.writeInt(12);
            mm.writeInt(x1);
            my_ref.invoke(mm);
            UnMarshaller uu = mr.listen();
            // closing result stream
            uu.close();
        } catch (ServerException re) {
            java.lang.Exception _ex = null;
            UnMarshaller uu = re.unmarshaller;

            try {
                _ex = (java.lang.Exception) uu.readValue();
                uu.close();
                throw _ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (java.lang.Exception ex) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException e) {
            if (((JonathanException) e).represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            }
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            // As in every method, failures outside the server reply path end as MarshalException
            // with the original as cause.
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

}
