/*
 * Server-side dispatcher for a remote bean object. It maps each incoming call to one of six
 * operation numbers, reads that operation's arguments from the call's input stream and releases
 * the stream. It then invokes the matching method on the target object and writes the result to
 * the result stream. The operations table and the per-method hashes must line up with the client
 * stub, because older calls send an index into the table and newer calls send a method hash that
 * dispatch turns back into that index. Read failures surface as UnmarshalException and write
 * failures as MarshalException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public final class JOnASRTravelAgentEJB1567125705Remote_Skel
    implements Skeleton
{
    /**
     * The position of each entry is the operation number used by dispatch and by the stub's
     * newCall, so reordering entries breaks both sides at once.
     */
    private static final java.rmi.server.Operation[] operations = 
    new java.rmi.server.Operation [] {
	new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome("),
	new java.rmi.server.Operation("javax.ejb.Handle getHandle("),
	new java.rmi.server.Operation("java.lang.Object getPrimaryKey("),
	new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject"),
	new java.rmi.server.Operation("java.lang.String[] listCabins(int, int"),
	new java.rmi.server.Operation("void remove(")
    };
    
    /**
     * Must equal the stub's interfaceHash; it is checked only for calls that arrive with a
     * non-negative operation number.
     */
    private static final long interfaceHash = 25455341L;
    
    
    public Operation[] getOperations() {
	// Hands out a copy so callers cannot change the shared static table.
	return (Operation[]) operations.clone();
    }
    
    
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the caller identified the method by hash rather than index; for
	// example hash -5909123752501984271 becomes opnum 3, isIdentical, the same value the stub
	// passes to ref.invoke for that method.
	if (opnum < 0) {
	    if (hash == 3163754803894080547L) {
		opnum = 0;
	    } else if (hash == -1299374689989208114L) {
		opnum = 1;
	    } else if (hash == 4840115071604865751L) {
		opnum = 2;
	    } else if (hash == -5909123752501984271L) {
		opnum = 3;
	    } else if (hash == 1732784183590848713L) {
		opnum = 4;
	    } else if (hash == -5013858639939630501L) {
		opnum = 5;
	    } else {
		throw new SkeletonMismatchException("interface hash mismatch");
	    }
	} else {
	    // Index-based calls carry the interface hash instead of a method hash.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	// Throws ClassCastException if obj does not implement the remote interface.
	JOnASRTravelAgentEJB1567125705Remote server = (JOnASRTravelAgentEJB1567125705Remote) obj;
	switch (opnum) {
	case 0: {
	    try {
		// No arguments are read, but the stream is still obtained and released before the method
		// runs, as in the cases that take arguments.
		theCall.getInputStream();
	    } catch (IOException e) {
		UnmarshalException ex = new UnmarshalException("error unmarshalling arguments", e);
		// The stream is released on the failure path too, before the exception propagates.
		theCall.releaseInputStream();
		throw ex;
	    }
	    theCall.releaseInputStream();
	    EJBHome _result = server.getEJBHome();
	    try {
		// getResultStream(true) marks a normal return before the value is written as an object.
		theCall.getResultStream(true).writeObject(_result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 1: {
	    try {
		theCall.getInputStream();
	    } catch (IOException e) {
		UnmarshalException ex = new UnmarshalException("error unmarshalling arguments", e);
		theCall.releaseInputStream();
		throw ex;
	    }
	    theCall.releaseInputStream();
	    Handle _result = server.getHandle();
	    try {
		theCall.getResultStream(true).writeObject(_result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 2: {
	    try {
		theCall.getInputStream();
	    } catch (IOException e) {
		UnmarshalException ex = new UnmarshalException("error unmarshalling arguments", e);
		theCall.releaseInputStream();
		throw ex;
	    }
	    theCall.releaseInputStream();
	    java.lang.Object _result = server.getPrimaryKey();
	    try {
		theCall.getResultStream(true).writeObject(_result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 3: {
	    EJBObject _arg1;
	    try {
		ObjectInput in = theCall.getInputStream();
		// A received object that is not an EJBObject raises ClassCastException, which is reported
		// as UnmarshalException just like an I/O failure.
		_arg1 = (EJBObject) in.readObject();
	    } catch (IOException e) {
		UnmarshalException ex = new UnmarshalException("error unmarshalling arguments", e);
		theCall.releaseInputStream();
		throw ex;
	    } catch (java.lang.ClassCastException e) {
		UnmarshalException ex = new UnmarshalException("error unmarshalling arguments", e);
		theCall.releaseInputStream();
		throw ex;
	    }
	    theCall.releaseInputStream();
	    boolean _result = server.isIdentical(_arg1);
	    try {
		// Written as a primitive boolean to match the stub's readBoolean.
		theCall.getResultStream(true).writeBoolean(_result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 4: {
	    int _arg1;
	    int _arg2;
	    try {
		ObjectInput in = theCall.getInputStream();
		// Read order fixes argument order: the first int the stub wrote becomes the first
		// listCabins argument.
		_arg1 = in.readInt();
		_arg2 = in.readInt();
	    } catch (IOException e) {
		UnmarshalException ex = new UnmarshalException("error unmarshalling arguments", e);
		theCall.releaseInputStream();
		throw ex;
	    }
	    theCall.releaseInputStream();
	    java.lang.String[] _result = server.listCabins(_arg1, _arg2);
	    
	    try {
		theCall.getResultStream(true).writeObject(_result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 5: {
	    try {
		theCall.getInputStream();
	    } catch (IOException e) {
		UnmarshalException ex = new UnmarshalException("error unmarshalling arguments", e);
		theCall.releaseInputStream();
		throw ex;
	    }
	    theCall.releaseInputStream();
	    
	    // remove returns nothing, but the result stream is still opened with true so the caller
	    // sees a normal completion.
	    server.remove();
	    try {
		theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	default:
	    // Only index-based calls can reach here, with an opnum outside 0 to 5, since the hash
	    // branch yields only 0 to 5 or throws.
	    throw new UnmarshalException("invalid method number");
	}
    }
}
