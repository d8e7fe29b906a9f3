/*
 * Dispatches standard Java RMI calls on the home object through the java.rmi.server.Skeleton
 * interface. A call names one of five operations, either by its index together with an interface
 * hash or, when the index is negative, by a per-method hash. For each operation the code reads the
 * arguments from the call's input stream, releases that stream, and invokes the method on the
 * server object. It then opens the result stream with true to mark a normal return and writes any
 * return value. The operations array lists the method signatures in index order.
 */
package org.objectweb.jonas_gen.seltavex;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import seltavex.Env;

public final class JOnASEnv848059981Home_Skel implements Skeleton {
    /**
     * Checked only when the caller supplies a non-negative operation number.
     */
    private static final long interfaceHash = 1744155L;
    /**
     * Array positions match the opnum values used in dispatch, from 0 for create to 4 for remove
     * by Handle.
     */
    private static final Operation[] operations = {
	new Operation("seltavex.Env create("),
	new Operation("javax.ejb.EJBMetaData getEJBMetaData("),
	new Operation("javax.ejb.HomeHandle getHomeHandle("),
	new Operation("void remove(java.lang.Object"),
	new Operation("void remove(javax.ejb.Handle")};
    
    public Operation[] getOperations() {
	// Returns a copy, so callers cannot change the shared static array.
	return (Operation[]) operations.clone();
    }
    
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception {
	// A negative opnum means the caller identified the method by its hash, and each known hash is
	// translated into the matching index.
	if (opnum < 0) {
	    if (hash == 3741492286399862176L) {
		opnum = 0;
	    } else if (hash == 6217030353865232067L) {
		opnum = 1;
	    } else if (hash == -8748260460775500658L) {
		opnum = 2;
	    } else if (hash == 4460578865329725433L) {
		opnum = 3;
	    } else if (hash == 1121126102706750000L) {
		opnum = 4;
	    } else {
		throw new SkeletonMismatchException("interface hash mismatch");
	    }
	} else if (hash != interfaceHash)
	    throw new SkeletonMismatchException("interface hash mismatch");
	// obj must be of the home type, and any other object fails this cast before any stream is
	// touched.
	JOnASEnv848059981Home server = ((JOnASEnv848059981Home) obj);
	switch (opnum) {
	case 0: {
	    try {
		// Methods that take no arguments still open and release the input stream so the call moves
		// on to its result phase.
		call.getInputStream();
	    } catch (IOException io) {
		UnmarshalException ue = new UnmarshalException("error unmarshalling arguments",
					     io);
		// The stream is released before rethrowing, so a failed read does not leave it held.
		call.releaseInputStream();
		throw ue;
	    }
	    call.releaseInputStream();
	    Env result = server.create();
	    try {
		// Passing true to getResultStream marks a normal return instead of an exceptional one.
		ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (IOException io) {
		throw new MarshalException("error marshalling return", io);
	    }
	    break;
	}
	case 1: {
	    try {
		call.getInputStream();
	    } catch (IOException io) {
		UnmarshalException ue = new UnmarshalException("error unmarshalling arguments",
					     io);
		call.releaseInputStream();
		throw ue;
	    }
	    call.releaseInputStream();
	    EJBMetaData result = server.getEJBMetaData();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (IOException io) {
		throw new MarshalException("error marshalling return", io);
	    }
	    break;
	}
	case 2: {
	    try {
		call.getInputStream();
	    } catch (IOException io) {
		UnmarshalException ue = new UnmarshalException("error unmarshalling arguments",
					     io);
		call.releaseInputStream();
		throw ue;
	    }
	    call.releaseInputStream();
	    HomeHandle result = server.getHomeHandle();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (IOException io) {
		throw new MarshalException("error marshalling return", io);
	    }
	    break;
	}
	case 3: {
	    Object arg1;
	    try {
		ObjectInput in = call.getInputStream();
		// Unlike case 4, only I/O errors are turned into UnmarshalException here.
		arg1 = (Object) in.readObject();
	    } catch (IOException io) {
		UnmarshalException ue = new UnmarshalException("error unmarshalling arguments",
					     io);
		call.releaseInputStream();
		throw ue;
	    }
	    call.releaseInputStream();
	    server.remove(arg1);
	    try {
		// The result stream is opened even with nothing to write, so the client still gets a
		// success reply for the void call.
		call.getResultStream(true);
	    } catch (IOException io) {
		throw new MarshalException("error marshalling return", io);
	    }
	    break;
	}
	case 4: {
	    Handle arg1;
	    try {
		ObjectInput in = call.getInputStream();
		arg1 = (Handle) in.readObject();
	    } catch (IOException | ClassCastException e) {
		UnmarshalException ue = new UnmarshalException("error unmarshalling arguments",
					     e);
		call.releaseInputStream();
		throw ue;
	    }
	    call.releaseInputStream();
	    server.remove(arg1);
	    try {
		call.getResultStream(true);
	    } catch (IOException io) {
		throw new MarshalException("error marshalling return", io);
	    }
	    break;
	}
	default:
	    // Reached when opnum is above 4 and the interface hash matched.
	    throw new UnmarshalException("invalid method number");
	}
    }
}
