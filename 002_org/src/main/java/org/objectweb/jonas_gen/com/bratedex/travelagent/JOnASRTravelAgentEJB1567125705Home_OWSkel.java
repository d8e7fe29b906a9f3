/*
 * Serves the remote home's five operations on the server side for one transport. It reads a method
 * index from the request, calls the matching method on target, and writes the result or an empty
 * reply. Any exception is sent back as an exception reply.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

public class JOnASRTravelAgentEJB1567125705Home_OWSkel extends org.objectweb.jeremie.stub_factories.std.OptSkeleton {

	public JOnASRTravelAgentEJB1567125705Home_OWSkel() {
	}

	public JOnASRTravelAgentEJB1567125705Home_OWSkel(Object target) {
		super(target);
	}

	public void send(org.objectweb.jonathan.presentation.api.UnMarshaller um,org.objectweb.jonathan.protocols.api.ReplySession rs) throws org.objectweb.jonathan.apis.kernel.JonathanException {
		try {
			// Makes readValue and target run with the skeleton's class_loader as the context
			// loader, so argument and result classes resolve through it.
			Thread.currentThread().setContextClassLoader(this.class_loader);
			// The index is the number the stub wrote first, for example 3 for remove(Object). An
			// index outside 0 to 4 matches no case and returns without a reply.
			int i_mi = um.readInt();
			switch(i_mi){
				case 0: {
					um.close();
					com.bratedex.travelagent.RTravelAgentRemote r = ((com.bratedex.travelagent.RTravelAgentHomeRemote)target).create();
					org.objectweb.jonathan.presentation.api.Marshaller m = rs.prepareReply();
					m.writeValue(r);
					rs.send(m);
					rs.close(); 
				} break;
				case 1: {
					um.close();
					javax.ejb.EJBMetaData r = ((com.bratedex.travelagent.RTravelAgentHomeRemote)target).getEJBMetaData();
					org.objectweb.jonathan.presentation.api.Marshaller m = rs.prepareReply();
					m.writeValue(r);
					rs.send(m);
					rs.close(); 
				} break;
				case 2: {
					um.close();
					javax.ejb.HomeHandle r = ((com.bratedex.travelagent.RTravelAgentHomeRemote)target).getHomeHandle();
					org.objectweb.jonathan.presentation.api.Marshaller m = rs.prepareReply();
					m.writeValue(r);
					rs.send(m);
					rs.close(); 
				} break;
				case 3: {
					// Arguments must be read before the unmarshaller is closed. Cases without
					// arguments close it at once.
					java.lang.Object arg0 = um.readValue();
					um.close();
					((com.bratedex.travelagent.RTravelAgentHomeRemote)target).remove(arg0);
					// void methods still send an empty reply so that the caller's listen()
					// returns.
					rs.send(rs.prepareReply());
					rs.close(); 
				} break;
				case 4: {
					javax.ejb.Handle arg0 = (javax.ejb.Handle)um.readValue();
					um.close();
					((com.bratedex.travelagent.RTravelAgentHomeRemote)target).remove(arg0);
					rs.send(rs.prepareReply());
					rs.close(); 
				} break;
			}
			return;
		} catch (Exception e) {
			org.objectweb.jonathan.presentation.api.Marshaller m;
			Exception ex = null;
			// Transport errors are wrapped as MarshalException. Exceptions thrown by target, such
			// as RemoveException, are sent unchanged.
			if (e instanceof org.objectweb.jonathan.apis.kernel.JonathanException) {
				ex = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton",e);
			} else {
				ex = e;
			}
			try {
				m = rs.prepareExceptionReply();
				m.writeValue(ex);
				rs.send(m);
			} catch (Exception ex2) {
				throw new org.objectweb.jonathan.apis.kernel.JonathanException("error during marshalling of exception by skeleton");
			}
			rs.close();
		}
	}
}
