/*
 * Standard java.rmi.server.Skeleton for the same home, for callers using the JRMP transport.
 * dispatch resolves the operation first. A negative operationId is looked up by per-method hash,
 * while a non-negative one must come with the interface hash. It then reads the arguments from the
 * call's input stream, releases that stream, invokes the home, and writes any result to the result
 * stream. The order of the operations array matches the switch cases 0 to 4.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

/**
 * RMI skeleton for EJBHome interface org.objectweb.earsample.beans.secusb.OpHome.
 */
public final class JOnASEarOp_1317676915Home_Skel implements java.rmi.server.Skeleton {

	/** interface hash (do not modify) **/
	private static final long interfaceHash = 22878167L;

	/** method operations (do not modify) **/
	private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] {
			new java.rmi.server.Operation("org.objectweb.earsample.beans.secusb.Op create(java.lang.String"),
			new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
			new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
			new java.rmi.server.Operation("void remove(java.lang.Object"),
			new java.rmi.server.Operation("void remove(javax.ejb.Handle"), };

	/**
	 * return method operations (do not modify)
	 **/
	public java.rmi.server.Operation[] getOperations() {
		// A copy is returned so callers cannot change the shared static array.
		return (java.rmi.server.Operation[]) operations.clone();
	}

	/**
	 * Dispatches remote method call (do not modify)
	 * 
	 * @param operationId (do not modify)
	 * @param operationHash (do not modify)
	 * @param remote (do not modify)
	 * @param call (do not modify)
	 * @exception UnmarshalException (do not modify)
	 * @exception Exception thrown by remote method (NOT EXPECTED)
	 * @exception MarshalException (do not modify)
	 **/
	public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int operationId, long operationHash)
			throws java.lang.Exception {
		// A negative id means the caller named the method by its own hash. Each known hash maps to
		// an index into operations, and an unknown hash is rejected.
		if (operationId < 0) {
			if (operationHash == 7571773381450430816L) {
				operationId = 0;
			} else if (operationHash == 6217030353865232067L) {
				operationId = 1;
			} else if (operationHash == -8748260460775500658L) {
				operationId = 2;
			} else if (operationHash == 4460578865329725433L) {
				operationId = 3;
			} else if (operationHash == 1121126102706750000L) {
				operationId = 4;
			} else {
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
			}
		} else if (operationHash != interfaceHash) {
			throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
		}

		// Begin work (do not modify)
		JOnASEarOp_1317676915Home home = (JOnASEarOp_1317676915Home) remote;
		switch (operationId) {
		case 0: // method create.
		{
			java.lang.String arg0;
			try {
				java.io.ObjectInput in = call.getInputStream();
				// ClassNotFoundException from readObject is not caught here, so it propagates out
				// of dispatch unwrapped.
				arg0 = (java.lang.String) in.readObject();
			} catch (java.io.IOException e) {
				java.rmi.UnmarshalException ee = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				// The input stream is released before throwing, so the call is not left holding
				// it.
				call.releaseInputStream();
				throw ee;
			} catch (java.lang.ClassCastException e) {
				java.rmi.UnmarshalException ee = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				call.releaseInputStream();
				throw ee;
			}
			// The input stream must be released before the home is called and before
			// getResultStream is requested.
			call.releaseInputStream();
			org.objectweb.earsample.beans.secusb.Op result = home.create(arg0);
			try {
				// Passing true marks a normal return. An exception from create propagates before
				// any result stream is opened.
				call.getResultStream(true).writeObject(result);
			} catch (java.io.IOException ioe) {
				throw new java.rmi.MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 1: // method getEJBMetaData.
		{
			try {
				// Although there are no arguments, the input stream is still opened and released
				// to finish reading the request.
				call.getInputStream();
			} catch (java.io.IOException e) {
				java.rmi.UnmarshalException ee = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				call.releaseInputStream();
				throw ee;
			}
			call.releaseInputStream();
			javax.ejb.EJBMetaData result = home.getEJBMetaData();
			try {
				call.getResultStream(true).writeObject(result);
			} catch (java.io.IOException ioe) {
				throw new java.rmi.MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 2: // method getHomeHandle.
		{
			try {
				call.getInputStream();
			} catch (java.io.IOException e) {
				java.rmi.UnmarshalException ee = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				call.releaseInputStream();
				throw ee;
			}
			call.releaseInputStream();
			javax.ejb.HomeHandle result = home.getHomeHandle();
			try {
				call.getResultStream(true).writeObject(result);
			} catch (java.io.IOException ioe) {
				throw new java.rmi.MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 3: // method remove.
		{
			java.lang.Object arg0;
			try {
				java.io.ObjectInput in = call.getInputStream();
				// Casting to Object cannot fail, so unlike the other argument-reading cases there
				// is no ClassCastException handler.
				arg0 = (java.lang.Object) in.readObject();
			} catch (java.io.IOException e) {
				java.rmi.UnmarshalException ee = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				call.releaseInputStream();
				throw ee;
			}
			call.releaseInputStream();
			home.remove(arg0);
			try {
				// A void method still opens the result stream to signal a normal return, but
				// writes no value.
				call.getResultStream(true);
			} catch (java.io.IOException ioe) {
				throw new java.rmi.MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 4: // method remove.
		{
			javax.ejb.Handle arg0;
			try {
				java.io.ObjectInput in = call.getInputStream();
				arg0 = (javax.ejb.Handle) in.readObject();
			} catch (java.io.IOException e) {
				java.rmi.UnmarshalException ee = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				call.releaseInputStream();
				throw ee;
			} catch (java.lang.ClassCastException e) {
				java.rmi.UnmarshalException ee = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				call.releaseInputStream();
				throw ee;
			}
			call.releaseInputStream();
			home.remove(arg0);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException ioe) {
				throw new java.rmi.MarshalException("error marshalling return", ioe);
			}
			break;
		}

		default:
			// Any id above 4 lands here. Only negative ids go through the hash lookup above.
			throw new java.rmi.UnmarshalException("invalid method number");
		}
	}
}
