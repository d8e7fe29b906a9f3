/*
 * Implements CustomerRemote, java.rmi.Remote and EJBObject on the calling side by turning each
 * method call into a request sent through the inherited remote reference `ref`. Every method
 * follows one sequence: cast `ref` to JRMIOptRef, get a request Marshaller and a ReplyInterface
 * from it, write a distinct integer and then the arguments, invoke, then read any result from the
 * UnMarshaller that listen returns and close it. Failures are translated into java.rmi exceptions.
 * An exception carried back in a ServerException is rethrown if it is unchecked, a RemoteException
 * or one the method declares, and wrapped in UnexpectedException otherwise. Other library errors
 * become NoSuchObjectException or MarshalException. The class declares no fields of its own.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.CustomerRemote;

import javax.ejb.EJBObject;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

/**
  * This class implements a stub for the interface CustomerRemote. 
  */
public  class JOnASCustomerEJB_936877869Remote_OWStub
    extends org.objectweb.jeremie.stub_factories.std.OptStub
    implements 
        CustomerRemote, java.rmi.Remote, EJBObject{

    /**
      * Create a new stub using the empty constructor. 
      */ 
    public  JOnASCustomerEJB_936877869Remote_OWStub() {
         // Sets no reference here; methods called on such an instance depend on whatever the
         // superclass leaves in `ref`.
         super();
    }

    /**
      * Create a new stub using the specified remote reference. 
      * @param ref the remote reference to create the stub with.
      */
    public  JOnASCustomerEJB_936877869Remote_OWStub(java.rmi.server.RemoteRef ref) {
        // Every method later casts the inherited `ref` to JRMIOptRef, so a reference of another
        // type fails at that cast, and the final catch of the method reports it as
        // MarshalException.
        super(ref);
    }

    /**
      * invoke the method getAddress 
      * @return return value of the method getAddress
      */
    public  com.bratedex.customer.AddressDO getAddress() throws java.rmi.RemoteException {
        // Requests the address with no arguments: writes 0, invokes, then reads one value and
        // casts it to AddressDO.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            // request() supplies the Marshaller that the call data goes into; the same object is
            // then handed to prepareInvocation and to invoke, so all three steps work on one
            // request.
            Marshaller request = optref.request();
            // The reply handle is taken before anything is written or sent, and listen is called
            // on it only after invoke; each method in this class keeps this order.
            ReplyInterface reply = optref.prepareInvocation(request);
            // request is already typed Marshaller, so marshal is just a second name for the same
            // object.
            Marshaller marshal = (Marshaller) request; 
            // The integer is the first value in the request, ahead of any arguments; the twelve
            // methods here write 0 through 11, one value each, so a new or changed value must not
            // repeat another method's.
            marshal.writeInt(0);
            optref.invoke(request);
            // Results are read from the UnMarshaller that listen returns, not from the request
            // Marshaller.
            UnMarshaller unmarshal = reply.listen();
            // readValue returns Object; if the value is not an AddressDO, the ClassCastException
            // reaches the last catch and becomes MarshalException.
            com.bratedex.customer.AddressDO result = (com.bratedex.customer.AddressDO)unmarshal.readValue();

            // Close the unmarshaller 
            unmarshal.close(); 

            // Return result of the remote invocation. 
            return result;
        } catch (ServerException servex) { 
            // The reported exception is read from the unmarshaller carried by the ServerException
            // itself, since no normal reply is available on this path.
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                // If the value read is not an Exception, the cast throws ClassCastException, which
                // the RuntimeException branch below rethrows unchanged.
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                // Throwing inside this inner try sends ex through the catch clauses below, which
                // sort it by type; because all of this runs inside a catch clause, the outer
                // JonathanException and Exception handlers never see these throws.
                throw ex;
            } catch (JonathanException jex) {
                // A JonathanException here comes from reading or closing the reported exception,
                // not from the remote method, so it is reported as MarshalException with jex as
                // cause.
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                // Unchecked exceptions pass through as they are, so the caller sees the same type
                // the other side reported.
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                // getAddress declares RemoteException, so it is rethrown as is.
                throw ex;
            } catch( Exception ex) {
                // Any other checked exception is not declared by getAddress and is wrapped. For
                // example, a NamingException reported here ends in UnexpectedException, while
                // setAddress declares it and rethrows it unchanged.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            // represents() gives the Throwable that this library exception stands for; only its
            // type is inspected below.
            java.lang.Throwable e = jex.represents();
            // Only the CORBA OBJECT_NOT_EXIST case is singled out; every other represented type
            // falls to the else branch.
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                // The new exception carries only a message, so jex and the represented Throwable
                // are not attached as its cause.
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                // In this branch jex is kept as the cause, so the represented Throwable stays
                // reachable through it.
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            // Catches what the branches above do not, including runtime failures such as the cast
            // of `ref` or of the result, and reports them all as MarshalException.
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method getEJBHome 
      * @return return value of the method getEJBHome
      */
    public  javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Same sequence as getAddress with selector 1 and no arguments; the single reply value is
        // cast to EJBHome.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(1);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // A reply value that is not an EJBHome fails this cast and is reported as
            // MarshalException by the last catch.
            javax.ejb.EJBHome result = (javax.ejb.EJBHome)unmarshal.readValue();

            // Close the unmarshaller 
            unmarshal.close(); 

            // Return result of the remote invocation. 
            return result;
        } catch (ServerException servex) { 
            // The ServerException branch does not read from `reply`; only servex.unmarshaller is
            // consumed and closed here.
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                // Reaches the typed catch clauses below; none of the outer handlers of this method
                // apply to it.
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch( Exception ex) {
                // getEJBHome declares only RemoteException, so every other checked exception read
                // from the reply is wrapped here.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                // Same mapping as the other methods: a missing remote object is reported as
                // NoSuchObjectException without a cause.
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method getHandle 
      * @return return value of the method getHandle
      */
    public  javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        // Selector 2 with no arguments; the reply value is cast to javax.ejb.Handle.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(2);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // Like the other object results, this value comes from readValue and needs a cast, so
            // a wrong type surfaces as MarshalException.
            javax.ejb.Handle result = (javax.ejb.Handle)unmarshal.readValue();

            // Close the unmarshaller 
            unmarshal.close(); 

            // Return result of the remote invocation. 
            return result;
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                // The reported value must be an Exception; anything else fails here and is
                // rethrown as ClassCastException through the RuntimeException branch.
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch( Exception ex) {
                // getHandle declares no checked exception besides RemoteException, so any other
                // checked type reported is wrapped.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method getHasGoodCredit 
      * @return return value of the method getHasGoodCredit
      */
    public  boolean getHasGoodCredit() throws java.rmi.RemoteException {
        // Selector 3 with no arguments; unlike the object getters, the result is a primitive
        // boolean.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(3);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // readBoolean is used instead of readValue, so no cast is involved and the
            // ClassCastException path of the other getters does not arise for the result.
            boolean result = unmarshal.readBoolean();

            // Close the unmarshaller 
            unmarshal.close(); 

            // Return result of the remote invocation. 
            return result;
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                // Failures on this path are still read as objects with readValue, even though the
                // normal result is a primitive.
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch( Exception ex) {
                // getHasGoodCredit declares only RemoteException; any other checked exception is
                // wrapped.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method getName 
      * @return return value of the method getName
      */
    public  com.bratedex.customer.Name getName() throws java.rmi.RemoteException {
        // Selector 4 with no arguments; the reply value is cast to Name.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(4);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // A value of another type fails this cast and reaches the last catch, where it becomes
            // MarshalException.
            com.bratedex.customer.Name result = (com.bratedex.customer.Name)unmarshal.readValue();

            // Close the unmarshaller 
            unmarshal.close(); 

            // Return result of the remote invocation. 
            return result;
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch( Exception ex) {
                // getName declares only RemoteException, so any other checked exception is wrapped
                // in UnexpectedException.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method getPrimaryKey 
      * @return return value of the method getPrimaryKey
      */
    public  java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        // Selector 5 with no arguments; the key is returned as a plain Object.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(5);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // Casting to Object cannot fail, so whatever readValue returns is handed back
            // unchecked, null included.
            java.lang.Object result = (java.lang.Object)unmarshal.readValue();

            // Close the unmarshaller 
            unmarshal.close(); 

            // Return result of the remote invocation. 
            return result;
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch( Exception ex) {
                // As in the other getters, any checked exception that is not a RemoteException is
                // wrapped.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method isIdentical 
      * @return return value of the method isIdentical
      */
    public  boolean isIdentical(javax.ejb.EJBObject argArray0) throws java.rmi.RemoteException {
        // Selector 6 followed by one argument, the EJBObject to compare; the answer comes back as
        // a boolean.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(6);
            // The argument is written after the selector integer; the selector stays first in
            // every method, with arguments after it.
            marshal.writeValue(argArray0);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // The comparison result is read as a primitive, so no cast of the reply value is
            // needed.
            boolean result = unmarshal.readBoolean();

            // Close the unmarshaller 
            unmarshal.close(); 

            // Return result of the remote invocation. 
            return result;
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch( Exception ex) {
                // isIdentical declares only RemoteException, so other checked exceptions are
                // wrapped.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method remove 
      */
    public  void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Selector 7 with no arguments and no result; the call still waits for a reply object
        // before returning.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(7);
            optref.invoke(request);
            // The reply is obtained and closed even though nothing is read from it, so the call
            // ends through the same reply handling as the methods that return values.
            UnMarshaller unmarshal = reply.listen();
            // Close the unmarshaller 
            unmarshal.close(); 
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (javax.ejb.RemoveException ex) {
                // remove also declares RemoveException, so one reported by the other side is
                // rethrown unchanged instead of being wrapped.
                throw ex;
            } catch( Exception ex) {
                // Only checked types other than RemoteException and RemoveException reach this
                // wrap.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method setAddress 
      */
    public  void setAddress(com.bratedex.customer.AddressDO argArray0) throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
        // Selector 8 followed by a single AddressDO argument; nothing is read back on success.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(8);
            // The whole AddressDO is written as one value with writeValue.
            marshal.writeValue(argArray0);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // Close the unmarshaller 
            unmarshal.close(); 
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (javax.ejb.CreateException ex) {
                // setAddress declares CreateException, so it passes through unchanged.
                throw ex;
            } catch (javax.naming.NamingException ex) {
                // NamingException is declared as well and is rethrown as is, unlike in the
                // getters.
                throw ex;
            } catch( Exception ex) {
                // Only checked types outside RemoteException, CreateException and NamingException
                // reach this wrap.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method setAddress
      */
    public  void setAddress(java.lang.String argArray0, java.lang.String argArray1, java.lang.String argArray2, java.lang.String argArray3) throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
        // Overload of setAddress taking four strings; it is told apart from the AddressDO form
        // only by writing selector 9 instead of 8.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(9);
            // The four strings are written in parameter order, argArray0 first; reordering these
            // writes changes which value arrives in which position.
            marshal.writeValue(argArray0);
            marshal.writeValue(argArray1);
            marshal.writeValue(argArray2);
            marshal.writeValue(argArray3);
            optref.invoke(request);
            // As in the other void methods, the reply is still obtained and closed although no
            // result is read.
            UnMarshaller unmarshal = reply.listen();
            // Close the unmarshaller 
            unmarshal.close(); 
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch (javax.ejb.CreateException ex) {
                // The exceptions rethrown unchanged match the other setAddress overload:
                // CreateException and NamingException.
                throw ex;
            } catch (javax.naming.NamingException ex) {
                throw ex;
            } catch( Exception ex) {
                // Only checked exceptions outside the declared ones are wrapped.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method setHasGoodCredit 
      */
    public  void setHasGoodCredit(boolean argArray0) throws java.rmi.RemoteException {
        // Selector 10 followed by the new flag value; nothing is read back on success.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(10);
            // The flag goes out with writeBoolean rather than writeValue, matching the primitive
            // read in getHasGoodCredit.
            marshal.writeBoolean(argArray0);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // Close the unmarshaller 
            unmarshal.close(); 
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch( Exception ex) {
                // setHasGoodCredit declares only RemoteException, so any other checked exception
                // is wrapped.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
    /**
      * invoke the method setName 
      */
    public  void setName(com.bratedex.customer.Name argArray0) throws java.rmi.RemoteException {
        // Selector 11, the highest value written in this class, followed by the Name argument; no
        // result is read.
        try { 
            // Perform the invocation
            JRMIOptRef optref = (JRMIOptRef)ref;
            Marshaller request = optref.request();
            ReplyInterface reply = optref.prepareInvocation(request);
            Marshaller marshal = (Marshaller) request; 
            marshal.writeInt(11);
            // The Name object is written as one value after the selector.
            marshal.writeValue(argArray0);
            optref.invoke(request);
            UnMarshaller unmarshal = reply.listen();
            // Close the unmarshaller 
            unmarshal.close(); 
        } catch (ServerException servex) { 
            UnMarshaller unmarshal = servex.unmarshaller;
            try { 
                Exception ex = (Exception)unmarshal.readValue();
                 // Close the unmarshaller 
                unmarshal.close();
                
                throw ex;
            } catch (JonathanException jex) {
                throw new java.rmi.MarshalException("error during exception unmarshalling"
                    + " by stub", jex);
            } catch (java.lang.RuntimeException ex) {
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                throw ex;
            } catch( Exception ex) {
                // setName declares only RemoteException, so other checked exceptions reported here
                // become UnexpectedException.
                throw new java.rmi.UnexpectedException("undeclared checked exception", ex); 
            }
        } catch (JonathanException jex) {
            java.lang.Throwable e = jex.represents();
            if (e instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                // A missing remote object is reported as NoSuchObjectException, the same as in the
                // other methods.
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", jex);
            }
        }catch (Exception ex) {
            // Any other failure in setName, including a bad cast of `ref`, is reported as
            // MarshalException with the original as cause.
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling"
                + " by stub", ex);
        }
    }
   
}
