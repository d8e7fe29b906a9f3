/*
 * Client-side proxy for the same five home operations. Each method gets a request marshaller from
 * ref and writes the operation index, 0 to 4, followed by any argument. It then invokes and reads
 * the reply value. A ServerException carries the exception thrown on the server, which is read
 * back and rethrown if the method declares it. Other failures become RMI exceptions.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

public class JOnASRTravelAgentEJB1567125705Home_OWStub extends org.objectweb.jeremie.stub_factories.std.OptStub  implements com.bratedex.travelagent.RTravelAgentHomeRemote, java.rmi.Remote, javax.ejb.EJBHome {
	public JOnASRTravelAgentEJB1567125705Home_OWStub(){
	}
	public JOnASRTravelAgentEJB1567125705Home_OWStub(java.rmi.server.RemoteRef ref){
		super(ref);
	}
	/**
	 * Index 0 pairs with case 0 of the server's switch. The reply value is cast to
	 * RTravelAgentRemote.
	 */
	public com.bratedex.travelagent.RTravelAgentRemote create() throws java.rmi.RemoteException, javax.ejb.CreateException {
		try {
			// ref is inherited from OptStub. This method needs it to be a JRMIOptRef, or a
			// ClassCastException results, which the last catch turns into MarshalException.
			org.objectweb.jeremie.binding.api.JRMIOptRef myRef = (org.objectweb.jeremie.binding.api.JRMIOptRef)((org.objectweb.jeremie.binding.api.JRMIOptRef)ref);
			com.bratedex.travelagent.RTravelAgentRemote r;
			org.objectweb.jonathan.presentation.api.Marshaller m;
			org.objectweb.jonathan.presentation.api.UnMarshaller um;
			org.objectweb.jonathan.protocols.api.ReplyInterface ri;
			m = myRef.request();
			// The reply handle is taken before the index is written. Writes go to m, and listen()
			// later returns the unmarshaller holding the reply.
			ri = myRef.prepareInvocation(m);
			m.writeInt(0);
			myRef.invoke(m);
			um = ri.listen();
			r=(com.bratedex.travelagent.RTravelAgentRemote)um.readValue();
			um.close();
			return r;
		} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
			java.lang.Exception ex = null;
			try {
				org.objectweb.jonathan.presentation.api.UnMarshaller um = e.unmarshaller;
				ex = (java.lang.Exception)um.readValue();
				um.close();
				// The exception is rethrown so that the catches below can sort it by type. A
				// CreateException passes through unchanged, while a checked exception that
				// create() does not declare becomes UnexpectedException.
				throw ex;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException ex1) {
				throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ex1);
			} catch (java.lang.RuntimeException ex1) {
				throw ex1;
			} catch (java.rmi.RemoteException ex1) {
				throw ex1;
			} catch (javax.ejb.CreateException ex1) {
				throw ex1;
			} catch (java.lang.Exception ex1) {
				throw new java.rmi.UnexpectedException("undeclared checked exception",ex1);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
			// A transport error standing for OBJECT_NOT_EXIST means the remote object is gone, so
			// the caller sees NoSuchObjectException.
			java.lang.Object ce = e.represents();
			if (ce instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			} else {
				throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
			}
		} catch (java.lang.Exception e) {
			throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
		}
	}
	/**
	 * Index 1. Only RemoteException and runtime exceptions pass through from the server unchanged.
	 * Any other checked exception becomes UnexpectedException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		try {
			org.objectweb.jeremie.binding.api.JRMIOptRef myRef = (org.objectweb.jeremie.binding.api.JRMIOptRef)((org.objectweb.jeremie.binding.api.JRMIOptRef)ref);
			javax.ejb.EJBMetaData r;
			org.objectweb.jonathan.presentation.api.Marshaller m;
			org.objectweb.jonathan.presentation.api.UnMarshaller um;
			org.objectweb.jonathan.protocols.api.ReplyInterface ri;
			m = myRef.request();
			ri = myRef.prepareInvocation(m);
			m.writeInt(1);
			myRef.invoke(m);
			um = ri.listen();
			r=(javax.ejb.EJBMetaData)um.readValue();
			um.close();
			return r;
		} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
			java.lang.Exception ex = null;
			try {
				org.objectweb.jonathan.presentation.api.UnMarshaller um = e.unmarshaller;
				ex = (java.lang.Exception)um.readValue();
				um.close();
				throw ex;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException ex1) {
				throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ex1);
			} catch (java.lang.RuntimeException ex1) {
				throw ex1;
			} catch (java.rmi.RemoteException ex1) {
				throw ex1;
			} catch (java.lang.Exception ex1) {
				throw new java.rmi.UnexpectedException("undeclared checked exception",ex1);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
			java.lang.Object ce = e.represents();
			if (ce instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			} else {
				throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
			}
		} catch (java.lang.Exception e) {
			throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
		}
	}
	/**
	 * Index 2, handled in the same way as getEJBMetaData.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		try {
			org.objectweb.jeremie.binding.api.JRMIOptRef myRef = (org.objectweb.jeremie.binding.api.JRMIOptRef)((org.objectweb.jeremie.binding.api.JRMIOptRef)ref);
			javax.ejb.HomeHandle r;
			org.objectweb.jonathan.presentation.api.Marshaller m;
			org.objectweb.jonathan.presentation.api.UnMarshaller um;
			org.objectweb.jonathan.protocols.api.ReplyInterface ri;
			m = myRef.request();
			ri = myRef.prepareInvocation(m);
			m.writeInt(2);
			myRef.invoke(m);
			um = ri.listen();
			r=(javax.ejb.HomeHandle)um.readValue();
			um.close();
			return r;
		} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
			java.lang.Exception ex = null;
			try {
				org.objectweb.jonathan.presentation.api.UnMarshaller um = e.unmarshaller;
				ex = (java.lang.Exception)um.readValue();
				um.close();
				throw ex;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException ex1) {
				throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ex1);
			} catch (java.lang.RuntimeException ex1) {
				throw ex1;
			} catch (java.rmi.RemoteException ex1) {
				throw ex1;
			} catch (java.lang.Exception ex1) {
				throw new java.rmi.UnexpectedException("undeclared checked exception",ex1);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
			java.lang.Object ce = e.represents();
			if (ce instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			} else {
				throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
			}
		} catch (java.lang.Exception e) {
			throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
		}
	}
	/**
	 * Index 3. The argument is written after the index because the server reads them in that
	 * order. The reply has no body, so its unmarshaller is only closed.
	 */
	public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			org.objectweb.jeremie.binding.api.JRMIOptRef myRef = (org.objectweb.jeremie.binding.api.JRMIOptRef)((org.objectweb.jeremie.binding.api.JRMIOptRef)ref);
			org.objectweb.jonathan.presentation.api.Marshaller m;
			org.objectweb.jonathan.presentation.api.UnMarshaller um;
			org.objectweb.jonathan.protocols.api.ReplyInterface ri;
			m = myRef.request();
			ri = myRef.prepareInvocation(m);
			m.writeInt(3);
			m.writeValue(arg0);
			myRef.invoke(m);
			um = ri.listen();
			um.close();
			return;
		} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
			java.lang.Exception ex = null;
			try {
				org.objectweb.jonathan.presentation.api.UnMarshaller um = e.unmarshaller;
				ex = (java.lang.Exception)um.readValue();
				um.close();
				throw ex;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException ex1) {
				throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ex1);
			} catch (java.lang.RuntimeException ex1) {
				throw ex1;
			} catch (java.rmi.RemoteException ex1) {
				throw ex1;
			} catch (javax.ejb.RemoveException ex1) {
				throw ex1;
			} catch (java.lang.Exception ex1) {
				throw new java.rmi.UnexpectedException("undeclared checked exception",ex1);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
			java.lang.Object ce = e.represents();
			if (ce instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			} else {
				throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
			}
		} catch (java.lang.Exception e) {
			throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
		}
	}
	/**
	 * Java picks the overload by the static type of the argument. A Handle held in a variable of
	 * type Object goes to index 3, not 4.
	 */
	public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			org.objectweb.jeremie.binding.api.JRMIOptRef myRef = (org.objectweb.jeremie.binding.api.JRMIOptRef)((org.objectweb.jeremie.binding.api.JRMIOptRef)ref);
			org.objectweb.jonathan.presentation.api.Marshaller m;
			org.objectweb.jonathan.presentation.api.UnMarshaller um;
			org.objectweb.jonathan.protocols.api.ReplyInterface ri;
			m = myRef.request();
			ri = myRef.prepareInvocation(m);
			m.writeInt(4);
			m.writeValue(arg0);
			myRef.invoke(m);
			um = ri.listen();
			um.close();
			return;
		} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
			java.lang.Exception ex = null;
			try {
				org.objectweb.jonathan.presentation.api.UnMarshaller um = e.unmarshaller;
				ex = (java.lang.Exception)um.readValue();
				um.close();
				throw ex;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException ex1) {
				throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ex1);
			} catch (java.lang.RuntimeException ex1) {
				throw ex1;
			} catch (java.rmi.RemoteException ex1) {
				throw ex1;
			} catch (javax.ejb.RemoveException ex1) {
				throw ex1;
			} catch (java.lang.Exception ex1) {
				throw new java.rmi.UnexpectedException("undeclared checked exception",ex1);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
			java.lang.Object ce = e.represents();
			if (ce instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			} else {
				throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
			}
		} catch (java.lang.Exception e) {
			throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
		}
	}
}
