/*
 * Receives RMI calls for the bank session home on the server, works out which of five operations
 * is meant, reads its argument, runs it on the target object and writes the outcome back. dispatch
 * is the single entry point, and getOperations exposes the same five signatures in the order of
 * their operation numbers 0 to 4. Each case releases the input stream before invoking the target
 * and opens the result stream only after the target returns, so an exception from the target
 * leaves no result written here.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.UnmarshalException;

/**
 * Server-side skeleton that dispatches remote calls to the bank session home.
 */
public final class JOnASBankSessionSLR853283325Home_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * The index in this array is the operation number used by dispatch and by the older call path
     * of the RMI stub.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("org.objectweb.clusterDemo.BankSession create("),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
	new java.rmi.server.Operation("void remove(java.lang.Object"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle")
    };
    
    /**
     * Checked against the hash that accompanies a non-negative operation number; the RMI stub's
     * older call path sends this same value.
     */
    private static final long interfaceHash = 8814537L;
    
    public java.rmi.server.Operation[] getOperations() {
	// Returns a copy so callers cannot change the shared static table.
	return operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash) throws Exception
    {
	// A negative opnum means the caller named the method by its own hash, as the RMI stub's newer
	// invoke path does; each known hash maps to its operation number (the hash passed with
	// remove(Object) yields 3), and any other hash is rejected.
	if (opnum < 0) {
	    if (hash == 692228943762228472L) {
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
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	    }
	} else if (hash != interfaceHash) {
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}
	
	JOnASBankSessionSLR853283325Home server =
	    (JOnASBankSessionSLR853283325Home) obj;
	switch (opnum) {
	case 0: {
         try {
     // There are no arguments to read, but the input stream is still opened and then released
     // before the target runs.
     theCall.getInputStream ();
         } catch (java.io.IOException impossible) {
        UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", impossible);
    // The stream is released before rethrowing, so a failed read does not leave it held.
    theCall.releaseInputStream ();
    throw e;
         }
         theCall.releaseInputStream ();
		org.objectweb.clusterDemo.BankSession $result = server.create();
			try {
    // Passing true opens the stream for a normal return before the result object is written.
    java.io.ObjectOutput out = theCall.getResultStream (true);
    out.writeObject ($result);
			} catch (java.io.IOException ex) {
    throw new java.rmi.MarshalException ("error marshalling return", ex);
			}
	    return;
	}		    
	case 1: {
         try {
     theCall.getInputStream ();
         } catch (java.io.IOException impossible) {
        UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", impossible);
    theCall.releaseInputStream ();
    throw e;
         }
         theCall.releaseInputStream ();
		javax.ejb.EJBMetaData $result = server.getEJBMetaData();
			try {
    java.io.ObjectOutput out = theCall.getResultStream (true);
    out.writeObject ($result);
			} catch (java.io.IOException ex) {
    throw new java.rmi.MarshalException ("error marshalling return", ex);
			}
	    return;
	}		    
	case 2: {
         try {
     theCall.getInputStream ();
         } catch (java.io.IOException impossible) {
        UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", impossible);
    theCall.releaseInputStream ();
    throw e;
         }
         theCall.releaseInputStream ();
		javax.ejb.HomeHandle $result = server.getHomeHandle();
			try {
    java.io.ObjectOutput out = theCall.getResultStream (true);
    out.writeObject ($result);
			} catch (java.io.IOException ex) {
    throw new java.rmi.MarshalException ("error marshalling return", ex);
			}
	    return;
	}		    
	case 3: {
		java.lang.Object $param_Object_1;
		try {
		    java.io.ObjectInput in = theCall.getInputStream ();
		    // A read error is wrapped as UnmarshalException after the stream is released; a
		    // ClassNotFoundException from readObject propagates unchanged, since dispatch declares
		    // Exception.
		    $param_Object_1 = (java.lang.Object)in.readObject ();
		} catch (java.io.IOException ex) {
           UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ex);
		    theCall.releaseInputStream();
		    throw e;
		}
            theCall.releaseInputStream ();
		    server.remove($param_Object_1);
			try {
			    // Nothing is written for the void method, but the result stream is still opened
			    // for a normal return.
			    theCall.getResultStream(true);
			} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
			}
	    return;
	}		    
	case 4: {
		javax.ejb.Handle $param_Handle_2;
		try {
		    java.io.ObjectInput in = theCall.getInputStream ();
		    $param_Handle_2 = (javax.ejb.Handle)in.readObject ();
		} catch (java.io.IOException | ClassCastException ex) {
           UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ex);
		    theCall.releaseInputStream();
		    throw e;
		}
            theCall.releaseInputStream ();
		    server.remove($param_Handle_2);
			try {
			    theCall.getResultStream(true);
			} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling return", ex);
			}
	    return;
	}		    
	default:
	    // Any operation number outside 0 to 4 is refused.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
