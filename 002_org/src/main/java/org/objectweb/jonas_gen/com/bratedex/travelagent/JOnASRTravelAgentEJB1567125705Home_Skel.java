/*
 * Dispatches incoming RMI calls for the remote home to a server object. It resolves the method
 * number, either given directly or found from a per-method hash. It then reads any argument from
 * the call's input stream, releases that stream, and calls the server. A normal return is marked
 * through the result stream. Input failures become UnmarshalException and output failures become
 * MarshalException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import java.rmi.server.Operation;

public final class JOnASRTravelAgentEJB1567125705Home_Skel implements java.rmi.server.Skeleton {
    /**
     * The order of this array fixes opNum: 0 is create through 4 is remove(Handle).
     */
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] { 
        new java.rmi.server.Operation("com.bratedex.travelagent.RTravelAgentRemote create("), 
        new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("), 
        new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("), 
        new java.rmi.server.Operation("void remove(java.lang.Object"), 
        new java.rmi.server.Operation("void remove(javax.ejb.Handle")
    };
    /**
     * Checked only when the caller supplies a non-negative opNum.
     */
    private static final long interfaceHash = 6223775L;
    
    public Operation[] getOperations() {
        // Returns a copy, so callers cannot change the shared static array.
        return operations.clone();
    }
    
    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int opNum, long hash) throws java.lang.Exception {
        // A negative opNum means the call names its method by hash. Each constant selects one
        // index, and any other hash is rejected.
        if (opNum < 0) {
            if (hash == 387042821102178739L) {
                opNum = 0;
            } else if (hash == 6217030353865232067L) {
                opNum = 1;
            } else if (hash == -8748260460775500658L) {
                opNum = 2;
            } else if (hash == 4460578865329725433L) {
                opNum = 3;
            } else if (hash == 1121126102706750000L) {
                opNum = 4;
            } else {
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
            }
        } else if (hash != interfaceHash) {
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        // remote must be of this type. Otherwise the cast throws ClassCastException out of
        // dispatch.
        JOnASRTravelAgentEJB1567125705Home server = (JOnASRTravelAgentEJB1567125705Home) remote;
        switch (opNum) {
        case 0:
            {
                try {
                    // The input stream is still opened for a call with no arguments, and any
                    // failure there is reported as an argument error.
                    call.getInputStream();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException localUnmarshalException = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    // The stream is released before throwing so the call is not left holding it.
                    call.releaseInputStream();
                    throw localUnmarshalException;
                }
                // Input is released before the server runs. Exceptions from the server method
                // leave dispatch unwrapped.
                call.releaseInputStream();
                java.lang.Object checkResult = server.create();
                try {
                    // Passing true marks the result as a normal return.
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject(checkResult);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
        case 1:
            {
                try {
                    call.getInputStream();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException localUnmarshalException1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw localUnmarshalException1;
                }
                call.releaseInputStream();
                java.lang.Object checkResult1 = server.getEJBMetaData();
                try {
                    java.io.ObjectOutput out1 = call.getResultStream(true);
                    out1.writeObject(checkResult1);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
        case 2:
            {
                try {
                    call.getInputStream();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException localUnmarshalException2 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw localUnmarshalException2;
                }
                call.releaseInputStream();
                java.lang.Object checkResult2 = server.getHomeHandle();
                try {
                    java.io.ObjectOutput out2 = call.getResultStream(true);
                    out2.writeObject(checkResult2);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
        case 3:
            {
                java.lang.Object obj1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // A ClassNotFoundException from readObject is not caught here and leaves
                    // dispatch as it is.
                    obj1 = (java.lang.Object) in.readObject();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException localUnmarshalException3 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw localUnmarshalException3;
                }
                call.releaseInputStream();
                server.remove(obj1);
                try {
                    // For void methods the result stream is opened but nothing is written. This
                    // alone reports success.
                    java.io.ObjectOutput out3 = call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
        case 4:
            {
                javax.ejb.Handle obj2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    obj2 = (javax.ejb.Handle) in.readObject();
                } catch (java.io.IOException | java.lang.ClassCastException e) {
                    java.rmi.UnmarshalException localUnmarshalException4 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw localUnmarshalException4;
                }
                call.releaseInputStream();
                server.remove(obj2);
                try {
                    java.io.ObjectOutput out4 = call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
        default:
            // Reached by opNum 5 or above when the interface hash matched.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
