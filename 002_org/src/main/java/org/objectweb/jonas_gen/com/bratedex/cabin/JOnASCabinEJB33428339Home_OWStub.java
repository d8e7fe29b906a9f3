package org.objectweb.jonas_gen.com.titan.cabin;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;

import javax.ejb.Handle;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

//Generated stub class, do not edit.
public class JOnASCabinEJB33428339Home_OWStub extends OptStub  implements com.bratedex.cabin.CabinHomeRemote, java.rmi.Remote, javax.ejb.EJBHome  {


	public JOnASCabinEJB33428339Home_OWStub(){
	}
	
	public JOnASCabinEJB33428339Home_OWStub(java.rmi.server.RemoteRef ref){
	    super(ref);
	}

	
		/* (non-Javadoc)
		 * @see com.bratedex.cabin.CabinHomeRemote#create(java.lang.Integer)
		 */
		public com.bratedex.cabin.CabinRemote create(java.lang.Integer arg0)
			throws java.rmi.RemoteException, javax.ejb.CreateException
		{
			try {
		
				JRMIOptRef optref = (JRMIOptRef) ref;
				Marshaller marshaller = optref.request();
				ReplyInterface replyIntf = optref.prepareInvocation(marshaller);
				//Marshalling the operation Id
				marshaller.writeInt(0);
		    //Marshalling parameters
				marshaller.writeValue(arg0);
				optref.invoke(marshaller);
				UnMarshaller replyUnMarshaller = replyIntf.listen();
		        //Unmarshalling result
						com.bratedex.cabin.CabinRemote result=(com.bratedex.cabin.CabinRemote)
								replyUnMarshaller.readValue();
			    //Closing the replyUnMarshaller 
			    replyUnMarshaller.close();
				return result;
				
		
			} catch( ServerException e) {
		        UnMarshaller uom = e.unmarshaller ;
		        try {
		            Exception exception = (Exception)uom.readValue() ;
		            uom.close() ;
		            throw exception;
		        } catch (org.objectweb.jonathan.apis.kernel.JonathanException inner) {
		            throw new MarshalException("error during exception unmarshalling by stub", inner);
		        } catch (java.lang.RuntimeException except) {
		            throw except;
		        } catch (javax.ejb.CreateException except) {
		            throw except;
		        } catch (java.rmi.RemoteException except) {
		            throw except;
		        } catch (java.lang.Exception except) {
		            throw new java.rmi.UnexpectedException("undeclared checked exception", except);
		        }
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
					//If object does not exist we have to throw NoSuchObjectException
					if (e.represents () instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
					   throw new NoSuchObjectException ("Object not found");
					else
				  	throw new MarshalException("error during marshalling/unmarshalling by stub", e);
		
			} catch(java.lang.Exception exception) {
			     throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",exception);
			}

	}
	
		/* (non-Javadoc)
		 * @see com.bratedex.cabin.CabinHomeRemote#findByPrimaryKey(java.lang.Integer)
		 */
		public com.bratedex.cabin.CabinRemote findByPrimaryKey(java.lang.Integer arg0)
			throws java.rmi.RemoteException, javax.ejb.FinderException
		{
			try {
		
				JRMIOptRef optref = (JRMIOptRef) ref;
				Marshaller marshaller = optref.request();
				ReplyInterface replyIntf = optref.prepareInvocation(marshaller);
				//Marshalling the operation Id
				marshaller.writeInt(1);
		    //Marshalling parameters
				marshaller.writeValue(arg0);
				optref.invoke(marshaller);
				UnMarshaller replyUnMarshaller = replyIntf.listen();
		        //Unmarshalling result
						com.bratedex.cabin.CabinRemote result=(com.bratedex.cabin.CabinRemote)
								replyUnMarshaller.readValue();
			    //Closing the replyUnMarshaller 
			    replyUnMarshaller.close();
				return result;
				
		
			} catch( ServerException e) {
		        UnMarshaller uom = e.unmarshaller ;
		        try {
		            Exception exception = (Exception)uom.readValue() ;
		            uom.close() ;
		            throw exception;
		        } catch (org.objectweb.jonathan.apis.kernel.JonathanException inner) {
		            throw new MarshalException("error during exception unmarshalling by stub", inner);
		        } catch (java.lang.RuntimeException except) {
		            throw except;
		        } catch (javax.ejb.FinderException except) {
		            throw except;
		        } catch (java.rmi.RemoteException except) {
		            throw except;
		        } catch (java.lang.Exception except) {
		            throw new java.rmi.UnexpectedException("undeclared checked exception", except);
		        }
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
					//If object does not exist we have to throw NoSuchObjectException
					if (e.represents () instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
					   throw new NoSuchObjectException ("Object not found");
					else
				  	throw new MarshalException("error during marshalling/unmarshalling by stub", e);
		
			} catch(java.lang.Exception exception) {
			     throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",exception);
			}

	}
	
		/* (non-Javadoc)
		 * @see javax.ejb.EJBHome#getEJBMetaData()
		 */
		public javax.ejb.EJBMetaData getEJBMetaData()
			throws java.rmi.RemoteException
		{
			try {
		
				JRMIOptRef optref = (JRMIOptRef) ref;
				Marshaller marshaller = optref.request();
				ReplyInterface replyIntf = optref.prepareInvocation(marshaller);
				//Marshalling the operation Id
				marshaller.writeInt(2);
				optref.invoke(marshaller);
				UnMarshaller replyUnMarshaller = replyIntf.listen();
		        //Unmarshalling result
						javax.ejb.EJBMetaData result=(javax.ejb.EJBMetaData)
								replyUnMarshaller.readValue();
			    //Closing the replyUnMarshaller 
			    replyUnMarshaller.close();
				return result;
				
		
			} catch( ServerException e) {
		        UnMarshaller uom = e.unmarshaller ;
		        try {
		            Exception exception = (Exception)uom.readValue() ;
		            uom.close() ;
		            throw exception;
		        } catch (org.objectweb.jonathan.apis.kernel.JonathanException inner) {
		            throw new MarshalException("error during exception unmarshalling by stub", inner);
		        } catch (java.lang.RuntimeException except) {
		            throw except;
		        } catch (java.rmi.RemoteException except) {
		            throw except;
		        } catch (java.lang.Exception except) {
		            throw new java.rmi.UnexpectedException("undeclared checked exception", except);
		        }
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
					//If object does not exist we have to throw NoSuchObjectException
					if (e.represents () instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
					   throw new NoSuchObjectException ("Object not found");
					else
				  	throw new MarshalException("error during marshalling/unmarshalling by stub", e);
		
			} catch(java.lang.Exception exception) {
			     throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",exception);
			}

	}
	
		/* (non-Javadoc)
		 * @see javax.ejb.EJBHome#getHomeHandle()
		 */
		public javax.ejb.HomeHandle getHomeHandle()
			throws java.rmi.RemoteException
		{
			try {
		
				JRMIOptRef optref = (JRMIOptRef) ref;
				Marshaller marshaller = optref.request();
				ReplyInterface replyIntf = optref.prepareInvocation(marshaller);
				//Marshalling the operation Id
				marshaller.writeInt(3);
				optref.invoke(marshaller);
				UnMarshaller replyUnMarshaller = replyIntf.listen();
		        //Unmarshalling result
						javax.ejb.HomeHandle result=(javax.ejb.HomeHandle)
								replyUnMarshaller.readValue();
			    //Closing the replyUnMarshaller 
			    replyUnMarshaller.close();
				return result;
				
		
			} catch( ServerException e) {
		        UnMarshaller uom = e.unmarshaller ;
		        try {
		            Exception exception = (Exception)uom.readValue() ;
		            uom.close() ;
		            throw exception;
		        } catch (org.objectweb.jonathan.apis.kernel.JonathanException inner) {
		            throw new MarshalException("error during exception unmarshalling by stub", inner);
		        } catch (java.lang.RuntimeException except) {
		            throw except;
		        } catch (java.rmi.RemoteException except) {
		            throw except;
		        } catch (java.lang.Exception except) {
		            throw new java.rmi.UnexpectedException("undeclared checked exception", except);
		        }
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
					//If object does not exist we have to throw NoSuchObjectException
					if (e.represents () instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
					   throw new NoSuchObjectException ("Object not found");
					else
				  	throw new MarshalException("error during marshalling/unmarshalling by stub", e);
		
			} catch(java.lang.Exception exception) {
			     throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",exception);
			}

	}
	
		/* (non-Javadoc)
		 * @see javax.ejb.EJBHome#remove(Object obj)
		 */
		public void remove(Object arg0)
			throws java.rmi.RemoteException, javax.ejb.RemoveException
		{
			try {
		
				JRMIOptRef optref = (JRMIOptRef) ref;
				Marshaller marshaller = optref.request();
				ReplyInterface replyIntf = optref.prepareInvocation(marshaller);
				//Marshalling the operation Id
				marshaller.writeInt(4);
		    //Marshalling parameters
				marshaller.writeValue(arg0);
				optref.invoke(marshaller);
				UnMarshaller replyUnMarshaller = replyIntf.listen();
		    //Closing the replyUnMarshaller 
		    replyUnMarshaller.close();
		
			} catch( ServerException e) {
		        UnMarshaller uom = e.unmarshaller ;
		        try {
		            Exception exception = (Exception)uom.readValue() ;
		            uom.close() ;
		            throw exception;
		        } catch (org.objectweb.jonathan.apis.kernel.JonathanException inner) {
		            throw new MarshalException("error during exception unmarshalling by stub", inner);
		        } catch (java.lang.RuntimeException except) {
		            throw except;
		        } catch (java.rmi.RemoteException except) {
		            throw except;
		        } catch (javax.ejb.RemoveException except) {
		            throw except;
		        } catch (java.lang.Exception except) {
		            throw new java.rmi.UnexpectedException("undeclared checked exception", except);
		        }
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
					//If object does not exist we have to throw NoSuchObjectException
					if (e.represents () instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
					   throw new NoSuchObjectException ("Object not found");
					else
				  	throw new MarshalException("error during marshalling/unmarshalling by stub", e);
		
			} catch(java.lang.Exception exception) {
			     throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",exception);
			}

	}
	
		/* (non-Javadoc)
		 * @see javax.ejb.EJBHome#remove(Handle handle)
		 */
		public void remove(Handle arg0)
			throws java.rmi.RemoteException, javax.ejb.RemoveException
		{
			try {
		
				JRMIOptRef optref = (JRMIOptRef) ref;
				Marshaller marshaller = optref.request();
				ReplyInterface replyIntf = optref.prepareInvocation(marshaller);
				//Marshalling the operation Id
				marshaller.writeInt(5);
		    //Marshalling parameters
				marshaller.writeValue(arg0);
				optref.invoke(marshaller);
				UnMarshaller replyUnMarshaller = replyIntf.listen();
		    //Closing the replyUnMarshaller 
		    replyUnMarshaller.close();
		
			} catch( ServerException e) {
		        UnMarshaller uom = e.unmarshaller ;
		        try {
		            Exception exception = (Exception)uom.readValue() ;
		            uom.close() ;
		            throw exception;
		        } catch (org.objectweb.jonathan.apis.kernel.JonathanException inner) {
		            throw new MarshalException("error during exception unmarshalling by stub", inner);
		        } catch (java.lang.RuntimeException except) {
		            throw except;
		        } catch (java.rmi.RemoteException except) {
		            throw except;
		        } catch (javax.ejb.RemoveException except) {
		            throw except;
		        } catch (java.lang.Exception except) {
		            throw new java.rmi.UnexpectedException("undeclared checked exception", except);
		        }
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
					//If object does not exist we have to throw NoSuchObjectException
					if (e.represents () instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
					   throw new NoSuchObjectException ("Object not found");
					else
				  	throw new MarshalException("error during marshalling/unmarshalling by stub", e);
		
			} catch(java.lang.Exception exception) {
			     throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",exception);
			}

	}
	

}
