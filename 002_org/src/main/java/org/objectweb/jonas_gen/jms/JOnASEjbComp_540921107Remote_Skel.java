/*
 * Server-side RMI dispatcher for the remote EJB component. For each incoming call it resolves an
 * operation number, reads that operation's arguments from the RemoteCall, releases the input
 * stream, invokes the matching method on the target cast to JOnASEjbComp_540921107Remote, and
 * writes any result to the result stream. A negative opnum means the caller named the method by
 * hash, which is mapped to an index; a non-negative opnum is accepted only with the matching
 * interface hash. Index order follows the operations table, which is the same in the stub.
 */
package org.objectweb.jonas_gen.jms;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class JOnASEjbComp_540921107Remote_Skel
    implements Skeleton
{
    /**
     * Must equal interfaceHash in the stub; calls that give an operation number are refused when
     * the caller's hash differs.
     */
    private static final long interfaceHash = 21465667L;

    /**
     * Index i in this table is the opnum handled by case i in dispatch, so entries must not be
     * reordered without changing the switch and the stub.
     */
    private static final Operation[] operations = new Operation[6];

    static {
	operations[0] = new Operation("javax.ejb.EJBHome getEJBHome(");
	operations[1] = new Operation("javax.ejb.Handle getHandle(");
	operations[2] = new Operation("java.lang.Object getPrimaryKey(");
	operations[3] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
	operations[4] = new Operation("void remove(");
	operations[5] = new Operation("void sendMsg(java.lang.String");
    }

    public Operation[] getOperations() {
	// A copy is returned so that callers cannot alter the shared static table.
	return (Operation[]) operations.clone();
    }

    public void dispatch(Remote objOrig, RemoteCall conOrig,
			 int opnum, long hash)
	throws java.lang.Exception
    {
	// A negative opnum means the hash alone picks the method; for example, the value the stub
	// passes when calling getEJBHome maps to 0, and an unrecognized hash is rejected as a
	// mismatch.
	if (opnum<0) {
 	    if (hash == 3163754803894080547L) {
	        opnum = 0;
	    } else if (hash == -1299374689989208114L) {
	        opnum = 1;
	    } else if (hash == 4840115071604865751L) {
	        opnum = 2;
	    } else if (hash == -5909123752501984271L) {
	        opnum = 3;
	    } else if (hash == -5013858639939630501L) {
	        opnum = 4;
	    } else if (hash == -6367681438840204858L) {
	        opnum = 5;
	    } else {
		throw new SkeletonMismatchException(
		    "interface hash mismatch");
	    }
	} else if (hash != interfaceHash) {
	    throw new SkeletonMismatchException("interface hash mismatch");
	}

	// Fails with ClassCastException if the target does not implement this remote interface.
	JOnASEjbComp_540921107Remote objCast =
	    (JOnASEjbComp_540921107Remote) objOrig;
	// Argument and result slots declared once for all cases; each case uses only its own.
	java.lang.String arg0; javax.ejb.EJBObject arg1; boolean res0; javax.ejb.EJBHome res2; javax.ejb.Handle res3; java.lang.Object res4;
        switch (opnum) {
        case 0:
	    try {
		ObjectInput in = conOrig.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException ue = new java.rmi.UnmarshalException(
		    "error unmarshalling arguments", e);
		// The input stream is released before the exception is thrown, so the call is left in the
		// same state as after a successful read.
		conOrig.releaseInputStream();
		throw ue;
	    }
	    // Arguments are fully read and the input released before the method runs; the result
	    // stream is opened only afterwards.
	    conOrig.releaseInputStream();
	    res2 = objCast.getEJBHome();
	    try {
		// getResultStream(true) marks a normal return; an exception from the method propagates out
		// of dispatch before this point.
		ObjectOutput out = conOrig.getResultStream(true);
		    out.writeObject(res2);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return",
		    e);
	    }
	    break;

        case 1:
	    try {
		ObjectInput in = conOrig.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException ue = new java.rmi.UnmarshalException(
		    "error unmarshalling arguments", e);
		conOrig.releaseInputStream();
		throw ue;
	    }
	    conOrig.releaseInputStream();
	    res3 = objCast.getHandle();
	    try {
		ObjectOutput out = conOrig.getResultStream(true);
		    out.writeObject(res3);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return",
		    e);
	    }
	    break;

        case 2:
	    try {
		ObjectInput in = conOrig.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException ue = new java.rmi.UnmarshalException(
		    "error unmarshalling arguments", e);
		conOrig.releaseInputStream();
		throw ue;
	    }
	    conOrig.releaseInputStream();
	    res4 = objCast.getPrimaryKey();
	    try {
		ObjectOutput out = conOrig.getResultStream(true);
		    out.writeObject(res4);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return",
		    e);
	    }
	    break;

        case 3:
	    try {
		ObjectInput in = conOrig.getInputStream();
		    // The single argument is read and cast; an I/O failure or a wrong type becomes
		    // UnmarshalException after the input is released.
		    arg1 = (javax.ejb.EJBObject)in.readObject();
	    } catch (java.io.IOException | ClassCastException e) {
		java.rmi.UnmarshalException ue = new java.rmi.UnmarshalException(
		    "error unmarshalling arguments", e);
		conOrig.releaseInputStream();
		throw ue;
	    }
	    conOrig.releaseInputStream();
	    res0 = objCast.isIdentical(arg1);
	    try {
		ObjectOutput out = conOrig.getResultStream(true);
		    // Written as a primitive boolean, matching the stub's readBoolean.
		    out.writeBoolean(res0);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return",
		    e);
	    }
	    break;

        case 4:
	    try {
		ObjectInput in = conOrig.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException ue = new java.rmi.UnmarshalException(
		    "error unmarshalling arguments", e);
		conOrig.releaseInputStream();
		throw ue;
	    }
	    conOrig.releaseInputStream();
	    objCast.remove();
	    try {
		// There is no value to write, but the result stream is still opened to signal a normal
		// return for this void method.
		ObjectOutput out = conOrig.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return",
		    e);
	    }
	    break;

        case 5:
	    try {
		ObjectInput in = conOrig.getInputStream();
		    arg0 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException | ClassCastException e) {
		java.rmi.UnmarshalException ue = new java.rmi.UnmarshalException(
		    "error unmarshalling arguments", e);
		conOrig.releaseInputStream();
		throw ue;
	    }
	    conOrig.releaseInputStream();
	    objCast.sendMsg(arg0);
	    try {
		ObjectOutput out = conOrig.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return",
		    e);
	    }
	    break;

        default:
            // Only reached with a non-negative opnum above 5 that passed the interface hash check.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
