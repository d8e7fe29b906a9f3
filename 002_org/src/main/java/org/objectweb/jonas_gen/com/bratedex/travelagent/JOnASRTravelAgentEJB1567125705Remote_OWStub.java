/*
 * Client stub that sends travel agent remote calls over a Jeremie optimized reference and decodes
 * the replies. Each method casts ref to JRMIOptRef, takes a request marshaller, prepares the reply
 * interface from it, writes a method index followed by the arguments, invokes, then listens for
 * the reply and reads the result. The indices 0 to 5 must match the cases of the skeleton's
 * switch, and the argument and result encodings must mirror what that case reads and writes.
 * Exceptions are mapped the same way in every method: server-sent exceptions are rethrown when
 * declared or unchecked, and transport failures become NoSuchObjectException or MarshalException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.RTravelAgentRemote;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

public class JOnASRTravelAgentEJB1567125705Remote_OWStub extends OptStub implements RTravelAgentRemote, java.rmi.Remote, javax.ejb.EJBObject {

    public JOnASRTravelAgentEJB1567125705Remote_OWStub() {
        super();
    }

    public JOnASRTravelAgentEJB1567125705Remote_OWStub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

   /**
     *  Remote business methods
     *
     */

    public java.lang.String[] listCabins(int bedCount, int pBedCount ) throws java.rmi.RemoteException 
    {
        // Initialized to satisfy definite assignment; the normal path always overwrites it with
        // what readValue returns.
        java.lang.String[] _jresult_ = null;
        try {
            // ref is inherited from OptStub; if it is not a JRMIOptRef, the ClassCastException is
            // caught by the last catch and reported as MarshalException.
            JRMIOptRef optRef = (JRMIOptRef) ref;
            // don't forget to introduce the method index while producing the buffer !
            Marshaller marshaller = optRef.request();
            // The reply interface is taken from the marshaller before anything is written or sent,
            // and later supplies the reply through listen.
            ReplyInterface rinterface = optRef.prepareInvocation(marshaller);
    
            // Index 4 is the listCabins case on the receiving side, which reads exactly two ints
            // after it; changing the order or width of these writes breaks decoding.
            marshaller.writeInt(4);
    
            // write arguments
            marshaller.writeInt(bedCount);
            // The second int becomes arg1 on the server, so swapping these two writes would swap
            // the bed counts passed to listCabins.
            marshaller.writeInt(pBedCount);
    
            // Invoke the method
            optRef.invoke(marshaller);
    
            // wait for the reply
    		UnMarshaller unmarshaller = rinterface.listen();

            // read the result
            _jresult_ = (java.lang.String[]) unmarshaller.readValue();
            // Closing follows the read; an exception earlier in the block skips it.
            unmarshaller.close();
        } catch (ServerException e){
            // A ServerException carries an unmarshaller holding the exception the server replied
            // with, as written by the skeleton's exception reply.
            UnMarshaller unma = e.unmarshaller;
			java.lang.Exception exc = null;
			try {
                exc = (java.lang.Exception) unma.readValue();
                unma.close();
                // Throwing inside this try hands the exception to the catches below, which sort
                // it: RuntimeException and RemoteException pass through, and any other checked
                // type is wrapped in UnexpectedException because listCabins declares only
                // RemoteException.
                throw exc;
			} catch (JonathanException je) {
                // A JonathanException here, whether raised while decoding or sent as the server's
                // own exception, becomes MarshalException.
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
			} catch (java.lang.RuntimeException e1) {
            	throw e1;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (java.lang.Exception e3) {
				// Reached for a checked exception that listCabins cannot declare, such as one from
				// the server that is neither remote nor runtime.
				throw new java.rmi.UnexpectedException("undeclared checked exception", e3);			
			}
		} catch (JonathanException e2) {
			Throwable exc = e2.represents();
			// The Throwable that represents() returns is checked: a CORBA OBJECT_NOT_EXIST maps to
			// NoSuchObjectException, and any other cause is wrapped in MarshalException.
			if (exc instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                 throw new java.rmi.NoSuchObjectException("Object not found");
            }			
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e2);	
		} catch (java.lang.Exception e) {
            // Any remaining failure, such as a ClassCastException from the result cast, is
            // reported as MarshalException.
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
		}  
        // The cast repeats the one made on the read; a null result is returned as null.
        return (java.lang.String[]) _jresult_;
    }
    
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException 
    {
    
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;
            // don't forget to introduce the method index while producing the buffer !
            Marshaller marshaller = optRef.request();
    		ReplyInterface rinterface = optRef.prepareInvocation(marshaller);
    
            // Index 5 selects remove; no arguments follow, and the reply carries no value, so the
            // unmarshaller is closed without reading.
            marshaller.writeInt(5);
    
            // Invoke the method
            optRef.invoke(marshaller);
    
            // wait for the reply
    		UnMarshaller unmarshaller = rinterface.listen();

            unmarshaller.close();
        } catch (ServerException e){
            UnMarshaller unma = e.unmarshaller;
			java.lang.Exception exc = null;
			try {
                exc = (java.lang.Exception) unma.readValue();
                unma.close();
                throw exc;
			} catch (JonathanException je) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
			} catch (java.lang.RuntimeException e1) {
            	throw e1;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (javax.ejb.RemoveException e2) {
				throw e2;
			} catch (java.lang.Exception e3) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e3);			
			}
		} catch (JonathanException e2) {
			Throwable exc = e2.represents();
			if (exc instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                 throw new java.rmi.NoSuchObjectException("Object not found");
            }			
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e2);	
		} catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
		}  
    }
    
    /**
     *  Implementation of EJBObject interface methods
     *
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException 
    {
        javax.ejb.EJBHome _jresult_ = null;
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;
            // don't forget to introduce the method index while producing the buffer !
            Marshaller marshaller = optRef.request();
            ReplyInterface rinterface = optRef.prepareInvocation(marshaller);
    
            // Indices 0 to 3 address the EJBObject methods, matching the skeleton cases getEJBHome
            // 0, getHandle 1, getPrimaryKey 2 and isIdentical 3.
            marshaller.writeInt(0);
    
            // Invoke the method
            optRef.invoke(marshaller);
    
            // wait for the reply
    		UnMarshaller unmarshaller = rinterface.listen();

            // read the result
            _jresult_ = (javax.ejb.EJBHome) unmarshaller.readValue();
            unmarshaller.close();
        } catch (ServerException e){
            UnMarshaller unma = e.unmarshaller;
			java.lang.Exception exc = null;
			try {
                exc = (java.lang.Exception) unma.readValue();
                unma.close();
                throw exc;
			} catch (JonathanException je) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
			} catch (java.lang.RuntimeException e1) {
            	throw e1;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (java.lang.Exception e3) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e3);			
			}
		} catch (JonathanException e2) {
			// Same mapping of transport errors as in listCabins; every method repeats it, so
			// RemoteException subtypes are the only checked types that escape.
			Throwable exc = e2.represents();
			if (exc instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                 throw new java.rmi.NoSuchObjectException("Object not found");
            }			
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e2);	
		} catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
		}  
        return (javax.ejb.EJBHome) _jresult_;
    }
    
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException 
    {
        javax.ejb.Handle _jresult_ = null;
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;
            // don't forget to introduce the method index while producing the buffer !
            Marshaller marshaller = optRef.request();
            ReplyInterface rinterface = optRef.prepareInvocation(marshaller);
    
            // Index 1 selects getHandle; the Handle comes back through readValue and is cast, and
            // a failed cast is reported as MarshalException by the final catch.
            marshaller.writeInt(1);
    
            // Invoke the method
            optRef.invoke(marshaller);
    
            // wait for the reply
    		UnMarshaller unmarshaller = rinterface.listen();

            // read the result
            _jresult_ = (javax.ejb.Handle) unmarshaller.readValue();
            unmarshaller.close();
        } catch (ServerException e){
            UnMarshaller unma = e.unmarshaller;
			java.lang.Exception exc = null;
			try {
                exc = (java.lang.Exception) unma.readValue();
                unma.close();
                throw exc;
			} catch (JonathanException je) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
			} catch (java.lang.RuntimeException e1) {
            	throw e1;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (java.lang.Exception e3) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e3);			
			}
		} catch (JonathanException e2) {
			Throwable exc = e2.represents();
			if (exc instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                 throw new java.rmi.NoSuchObjectException("Object not found");
            }			
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e2);	
		} catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
		}  
        return (javax.ejb.Handle) _jresult_;
    }
    
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException 
    {
        java.lang.Object _jresult_ = null;
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;
            // don't forget to introduce the method index while producing the buffer !
            Marshaller marshaller = optRef.request();
            ReplyInterface rinterface = optRef.prepareInvocation(marshaller);
    
            // The unmarshalled value is cast only to Object, so whatever the server writes,
            // including null, is returned as the primary key.
            marshaller.writeInt(2);
    
            // Invoke the method
            optRef.invoke(marshaller);
    
            // wait for the reply
    		UnMarshaller unmarshaller = rinterface.listen();

            // read the result
            _jresult_ = (java.lang.Object) unmarshaller.readValue();
            unmarshaller.close();
        } catch (ServerException e){
            UnMarshaller unma = e.unmarshaller;
			java.lang.Exception exc = null;
			try {
                exc = (java.lang.Exception) unma.readValue();
                unma.close();
                throw exc;
			} catch (JonathanException je) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
			} catch (java.lang.RuntimeException e1) {
            	throw e1;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (java.lang.Exception e3) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e3);			
			}
		} catch (JonathanException e2) {
			Throwable exc = e2.represents();
			if (exc instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                 throw new java.rmi.NoSuchObjectException("Object not found");
            }			
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e2);	
		} catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
		}  
        return (java.lang.Object) _jresult_;
    }
    
    public boolean isIdentical(javax.ejb.EJBObject obj ) throws java.rmi.RemoteException 
    {
        // false is only a placeholder; a thrown exception leaves the method before it could be
        // returned.
        boolean _jresult_ = false ;
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;
            // don't forget to introduce the method index while producing the buffer !
            Marshaller marshaller = optRef.request();
            ReplyInterface rinterface = optRef.prepareInvocation(marshaller);
    
            // obj is sent with writeValue, and the server answers with writeBoolean, so the result
            // is read with readBoolean instead of readValue.
            marshaller.writeInt(3);
    
            // write arguments
            marshaller.writeValue(obj);
    
            // Invoke the method
            optRef.invoke(marshaller);
    
            // wait for the reply
    		UnMarshaller unmarshaller = rinterface.listen();

            // read the result
            _jresult_ = unmarshaller.readBoolean();
            unmarshaller.close();
        } catch (ServerException e){
            UnMarshaller unma = e.unmarshaller;
			java.lang.Exception exc = null;
			try {
                exc = (java.lang.Exception) unma.readValue();
                unma.close();
                throw exc;
			} catch (JonathanException je) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
			} catch (java.lang.RuntimeException e1) {
            	throw e1;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (java.lang.Exception e3) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e3);			
			}
		} catch (JonathanException e2) {
			Throwable exc = e2.represents();
			if (exc instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
                 throw new java.rmi.NoSuchObjectException("Object not found");
            }			
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e2);	
		} catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
		}  
        return (boolean) _jresult_;
    }

}
