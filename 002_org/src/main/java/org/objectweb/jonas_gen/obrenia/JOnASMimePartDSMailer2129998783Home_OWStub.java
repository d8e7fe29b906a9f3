package org.objectweb.jonas_gen.obrenia;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import obrenia.MimePartDSMailer;
import obrenia.MimePartDSMailerHome;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;

/**
 * This class is the StubJ class for the accesses to the Home interface of 
 * the <code>MimePartDSMailer</code> EJB. 
 * <p>JOnAS version: 4.8.5</p>
 * 
 */
public class JOnASMimePartDSMailer2129998783Home_OWStub
    extends org.objectweb.jeremie.stub_factories.std.OptStub
    implements MimePartDSMailerHome, java.rmi.Remote, javax.ejb.EJBHome {
    
    /**
     *  Constructor required by StubJ.
     */
    public JOnASMimePartDSMailer2129998783Home_OWStub() {
    }

    /**
     *  Constructor required by StubJ.
     *  @param refi remote ref used by this class
     */
    public JOnASMimePartDSMailer2129998783Home_OWStub(RemoteRef refi) {
        // The reference must be a JRMIOptRef, since every method casts ref to that type.
        super(refi);
    }
    

       /**
     * create a new Stateful Session Bean of type MimePartDSMailer
     * @param p1 parameter 1 of the Create method
     * @return the corresponding Wrapper object
     * @throws RemoteException in case of technical exception 
     * @throws CreateException if an application exception is thrown 
     */
    public MimePartDSMailer create(String  p1)
            throws CreateException,RemoteException {
        try {
            // A ref of another type fails this cast and is reported below as a MarshalException.
            JRMIOptRef connectorRef = (JRMIOptRef) ref;
            // prepare request
            Marshaller m = connectorRef.request();
            
            // The reply handle is taken before the request is sent, so listen can await it. The
            // number written next must match case 0 in the skeleton.
            ReplyInterface r = connectorRef.prepareInvocation(m);
		
            // writes the ID of the method to call 
            m.writeInt(0);
            // writes the parameters
            m.writeValue(p1);
                                
            // sends the request
            connectorRef.invoke(m);
            
            // waits and gets the reply
            UnMarshaller u = r.listen();
            // gets the remote object
            MimePartDSMailer result =
            (MimePartDSMailer) (u.readValue());
                                
            u.close();
            return result;
            
      
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            // A ServerException carries the exception reply the skeleton writes, so its stream
            // holds a single exception value.
            UnMarshaller unm = se.unmarshaller;
            try {
                Exception e = (Exception) (unm.readValue());
                unm.close();
                // The exception is thrown here only to be sorted by the catches below: declared
                // types pass through and others are wrapped.
                throw e;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException mse) {
                // A failure while reading the server's exception becomes a MarshalException.
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub",
                                        mse);
            } catch (java.lang.RuntimeException re) {
                throw re;
            } catch (javax.ejb.CreateException creatEx) {
              	throw creatEx;
        	} catch (RemoteException rempex) {
        		throw rempex;
        	} catch (Exception e) {
                // Any checked exception that create does not declare reaches the caller as an
                // UnexpectedException.
                throw new java.rmi.UnexpectedException("undeclared checked exception", e);
            }
        } catch (org.objectweb.jonathan.apis.kernel.JonathanException jse) {
        	// A missing server object is reported as NoSuchObjectException rather than as a
        	// marshalling error.
        	if(jse.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        		throw new java.rmi.NoSuchObjectException("Object not found");
        	}
        	throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
        			jse);
        } catch (Exception e) {
            // Exceptions rethrown from the ServerException handler above are not caught here,
            // since sibling catch clauses do not see each other's throws.
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
                                    e);
        } 
    }

    /**
     * Return the EJBMetaData being associated to the MimePartDSMailer Stateful Session Bean
     * @return the EJBMetaData associated to the MimePartDSMailer Stateful Session Bean
     * @throws RemoteException in case of technical exception 
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            JRMIOptRef connectorRef = (JRMIOptRef) ref;
            // prepare request
            Marshaller m = connectorRef.request();
            
            // Operation 1 takes no arguments, so only its number is written.
            ReplyInterface r = connectorRef.prepareInvocation(m);
		
            // writes the ID of the method to call 
            m.writeInt(1);
                                
            // sends the request
            connectorRef.invoke(m);
            
            // waits and gets the reply
            UnMarshaller u = r.listen();
            // gets the result
            EJBMetaData result =
            (EJBMetaData) (u.readValue());
                                
            u.close();
            return result;
            
      
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller unm = se.unmarshaller;
            try {
                Exception e = (Exception) (unm.readValue());
                unm.close();
                throw e;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException mse) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub",
                                        mse);
            } catch (java.lang.RuntimeException re) {
                throw re;
        	} catch (RemoteException rempex) {
        		// Unlike create, there is no CreateException branch, so a checked exception other
        		// than RemoteException falls through to UnexpectedException.
        		throw rempex;
        	} catch (Exception e) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", e);
            }
        } catch (org.objectweb.jonathan.apis.kernel.JonathanException jse) {
        	if(jse.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        		throw new java.rmi.NoSuchObjectException("Object not found");
        	}
        	throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
        			jse);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
                                    e);
        } 
    }

    /**
     * Return the HomeHandle for the MimePartDSMailer Stateful Session Bean
     * @return the HomeHandle for the MimePartDSMailer Stateful Session Bean
     * @throws RemoteException in case of technical exception 
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            JRMIOptRef connectorRef = (JRMIOptRef) ref;
            // prepare request
            Marshaller m = connectorRef.request();
            
            // Operation 2 must match case 2 of the skeleton, and it also takes no arguments.
            ReplyInterface r = connectorRef.prepareInvocation(m);
		
            // writes the ID of the method to call 
            m.writeInt(2);
                                
            // sends the request
            connectorRef.invoke(m);
            
            // waits and gets the reply
            UnMarshaller u = r.listen();
            // gets the result
            HomeHandle result =
            (HomeHandle) (u.readValue());
                                
            u.close();
            return result;
            
      
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller unm = se.unmarshaller;
            try {
                Exception e = (Exception) (unm.readValue());
                unm.close();
                throw e;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException mse) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub",
                                        mse);
            } catch (java.lang.RuntimeException re) {
                throw re;
        	} catch (RemoteException rempex) {
        		throw rempex;
        	} catch (Exception e) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", e);
            }
        } catch (org.objectweb.jonathan.apis.kernel.JonathanException jse) {
        	if(jse.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        		throw new java.rmi.NoSuchObjectException("Object not found");
        	}
        	throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
        			jse);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
                                    e);
        } 
    }

    /**
     * Remove an EJB Object with its corresponding PrimaryKey
     * @param primaryKey the primary key of the Object to be removed
     * @throws RemoteException in case of technical exception 
     * @throws RemoveException if an application exception is thrown 
     */
    public void remove(Object  primaryKey)
            throws RemoteException,RemoveException {
        try {
            JRMIOptRef connectorRef = (JRMIOptRef) ref;
            // prepare request
            Marshaller m = connectorRef.request();
            
            // Operation 3 sends the key as its single value, matching case 3 of the skeleton.
            ReplyInterface r = connectorRef.prepareInvocation(m);
		
            // writes the ID of the method to call 
            m.writeInt(3);
            // writes the parameters
            m.writeValue(primaryKey);
                                
            // sends the request
            connectorRef.invoke(m);
            
            // waits and gets the reply
            UnMarshaller u = r.listen();
                                
            // No value is read, because a normal reply only marks completion.
            u.close();
            return;
            
      
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller unm = se.unmarshaller;
            try {
                Exception e = (Exception) (unm.readValue());
                unm.close();
                throw e;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException mse) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub",
                                        mse);
            } catch (java.lang.RuntimeException re) {
                throw re;
        	} catch (RemoteException rempex) {
        		throw rempex;
            } catch (javax.ejb.RemoveException re) {
               // RemoveException is declared, so it reaches the caller unwrapped.
               throw re;
        	} catch (Exception e) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", e);
            }
        } catch (org.objectweb.jonathan.apis.kernel.JonathanException jse) {
        	if(jse.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        		throw new java.rmi.NoSuchObjectException("Object not found");
        	}
        	throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
        			jse);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
                                    e);
        } 
    }

    /**
     * Remove an EJB Object via its Handle
     * @param handle the handle of the Object to be removed
     * @throws RemoteException in case of technical exception 
     * @throws RemoveException if an application exception is thrown 
     */
    public void remove(Handle  handle)
            throws RemoteException,RemoveException {
        try {
            JRMIOptRef connectorRef = (JRMIOptRef) ref;
            // prepare request
            Marshaller m = connectorRef.request();
            
            // Operation 4 sends the handle as its single value, matching case 4 of the skeleton.
            ReplyInterface r = connectorRef.prepareInvocation(m);
		
            // writes the ID of the method to call 
            m.writeInt(4);
            // writes the parameters
            m.writeValue(handle);
                                
            // sends the request
            connectorRef.invoke(m);
            
            // waits and gets the reply
            UnMarshaller u = r.listen();
                                
            // As with remove by key, the reply carries no value.
            u.close();
            return;
            
      
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller unm = se.unmarshaller;
            try {
                Exception e = (Exception) (unm.readValue());
                unm.close();
                throw e;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException mse) {
                throw new java.rmi.MarshalException("error during exception unmarshalling by stub",
                                        mse);
            } catch (java.lang.RuntimeException re) {
                throw re;
        	} catch (RemoteException rempex) {
        		throw rempex;
            } catch (javax.ejb.RemoveException re) {
               throw re;
        	} catch (Exception e) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", e);
            }
        } catch (org.objectweb.jonathan.apis.kernel.JonathanException jse) {
        	if(jse.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        		throw new java.rmi.NoSuchObjectException("Object not found");
        	}
        	throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
        			jse);
        } catch (Exception e) {
            throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",
                                    e);
        } 
    }

}
