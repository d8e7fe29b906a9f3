/*
 * Server-side java.rmi Skeleton for the Account home: it maps an incoming call to one of eight
 * operations, reads that operation's arguments from the call, invokes the matching method on the
 * target object, and writes the result back. The operation is chosen either directly by number or,
 * when the number is negative, by matching a per-method hash. For every operation the argument
 * stream is released before the target runs and before the result stream is requested. Reading
 * failures become UnmarshalException and writing failures become MarshalException; exceptions from
 * the target method itself leave dispatch unchanged.
 */
package org.objectweb.jonas_gen.eb;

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

/**
 * Skeleton for JOnASAccountImpl_408171955Home
 */
public final class JOnASAccountImpl_408171955Home_Skel implements Skeleton {
    /**
     * Index in this table equals the opnum handled by the matching case in dispatch, so entries
     * must keep this order.
     */
    private final static Operation ops[] = new Operation[8];
    static {
        ops[0] = new Operation("eb.Account create(int, java.lang.String, double");
        ops[1] = new Operation("java.util.Enumeration findAllAccounts(");
        ops[2] = new Operation("eb.Account findByNumber(int");
        ops[3] = new Operation("eb.Account findByPrimaryKey(java.lang.Integer");
        ops[4] = new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
        ops[5] = new Operation("javax.ejb.HomeHandle getHomeHandle(");
        ops[6] = new Operation("void remove(java.lang.Object");
        ops[7] = new Operation("void remove(javax.ejb.Handle");
    }
    /**
     * Checked only when the caller supplies a non-negative opnum; the per-method hashes are used
     * instead when opnum is negative.
     */
    private final static long interfaceHash = 1693359L;
    
    /**
     * Returns a copy so callers cannot replace entries in the shared static table.
     */
    public Operation[] getOperations() {
        return (Operation[]) ops.clone();
    }
    
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
        throws Exception {
        // A negative opnum means the method is identified by hash; for example hash
        // -5064844224890602805L selects 0, create, and a hash not listed raises
        // SkeletonMismatchException. Once the hash picks a method, interfaceHash is not checked.
        if (opnum < 0) {
            if (hash == -5064844224890602805L)
                opnum = 0;
            else if (hash == 7168161347537891186L)
                opnum = 1;
            else if (hash == -5295589286273382700L)
                opnum = 2;
            else if (hash == -3954329710818208395L)
                opnum = 3;
            else if (hash == 6217030353865232067L)
                opnum = 4;
            else if (hash == -8748260460775500658L)
                opnum = 5;
            else if (hash == 4460578865329725433L)
                opnum = 6;
            else if (hash == 1121126102706750000L)
                opnum = 7;
            else throw new SkeletonMismatchException("interface hash mismatch");
        } else
            if (hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        
        // A target of any other class throws ClassCastException out of dispatch before any
        // argument is read.
        JOnASAccountImpl_408171955Home server = (JOnASAccountImpl_408171955Home) obj;
        
        // Declared once for all cases; each case assigns the ones it uses before the call, and the
        // suffix matches the opnum of the case that uses it.
        int arg1;
        String arg2;
        double arg3;
        java.lang.Integer arg1_t3;
        javax.ejb.Handle arg1_t7;
        java.lang.Object arg1_t6;
        
        switch (opnum) {
            // Arguments are read in the order int, String, double; a stream written in another
            // order fails here or yields wrong values.
            case 0: // create(int, java.lang.String, double)
            {
                try {
                    ObjectInput in = theCall.getInputStream();
                    arg1 = in.readInt();
                    // ClassNotFoundException from readObject is caught by neither clause and
                    // propagates out of dispatch as it is.
                    arg2 = (String) in.readObject();
                    arg3 = in.readDouble();
                } catch (java.io.IOException e) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            e);
                    // The input stream is released even on failure, before the UnmarshalException
                    // is thrown.
                    theCall.releaseInputStream();
                    throw ex;
                } catch (ClassCastException castex) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            castex);
                    theCall.releaseInputStream();
                    throw ex;
                }
                // Released before the target runs; an exception from create leaves dispatch
                // without a result stream being opened.
                theCall.releaseInputStream();
                eb.Account __result =
                    server.create(arg1, arg2, arg3);
                try {
                    // true marks a normal return, so the value that follows is read as the result.
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(__result);
                } catch (IOException e) {
                    // The result has already been computed; only sending it failed.
                    throw new MarshalException("error marshalling return", e);
                }
                return;
            }
            // No arguments, but the input stream is still obtained and released, keeping the same
            // call sequence as the other cases.
            case 1: // findAllAccounts()
            {
                try {
                    ObjectInput in = theCall.getInputStream();
                } catch (java.io.IOException e) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            e);
                    theCall.releaseInputStream();
                    throw ex;
                }
                theCall.releaseInputStream();
                java.util.Enumeration __result =
                    server.findAllAccounts();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(__result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return;
            }
            // A primitive int needs no cast, so only IOException is handled.
            case 2: // findByNumber(int)
            {
                try {
                    ObjectInput in = theCall.getInputStream();
                    arg1 = in.readInt();
                } catch (java.io.IOException e) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            e);
                    theCall.releaseInputStream();
                    throw ex;
                }
                theCall.releaseInputStream();
                eb.Account __result =
                    server.findByNumber(arg1);
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(__result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return;
            }
            // The key arrives as an object and is cast to Integer; any other type becomes
            // UnmarshalException, while null passes through to the target.
            case 3: // findByPrimaryKey(java.lang.Integer)
            {
                try {
                    ObjectInput in = theCall.getInputStream();
                    arg1_t3 = (Integer) in.readObject();
                } catch (java.io.IOException e) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            e);
                    theCall.releaseInputStream();
                    throw ex;
                } catch (ClassCastException castex) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            castex);
                    theCall.releaseInputStream();
                    throw ex;
                }
                theCall.releaseInputStream();
                eb.Account __result =
                    server.findByPrimaryKey(arg1_t3);
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(__result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return;
            }
            // Same no-argument sequence as findAllAccounts, returning the EJBMetaData value.
            case 4: // getEJBMetaData()
            {
                try {
                    ObjectInput in = theCall.getInputStream();
                } catch (java.io.IOException e) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            e);
                    theCall.releaseInputStream();
                    throw ex;
                }
                theCall.releaseInputStream();
                javax.ejb.EJBMetaData __result =
                    server.getEJBMetaData();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(__result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return;
            }
            // Same no-argument sequence, returning the HomeHandle.
            case 5: // getHomeHandle()
            {
                try {
                    ObjectInput in = theCall.getInputStream();
                } catch (java.io.IOException e) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            e);
                    theCall.releaseInputStream();
                    throw ex;
                }
                theCall.releaseInputStream();
                javax.ejb.HomeHandle __result =
                    server.getHomeHandle();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(__result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return;
            }
            // The cast to Object cannot fail, so no ClassCastException clause is needed; null keys
            // pass through to the target.
            case 6: // remove(java.lang.Object)
            {
                try {
                    ObjectInput in = theCall.getInputStream();
                    arg1_t6 = (java.lang.Object) in.readObject();
                } catch (java.io.IOException e) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            e);
                    theCall.releaseInputStream();
                    throw ex;
                }
                theCall.releaseInputStream();
                // Void method: the result stream is still requested below so the caller gets a
                // normal-return reply with nothing written to it.
                server.remove(arg1_t6);
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return;
            }
            // Read value must be a Handle; anything else becomes UnmarshalException before the
            // target is called.
            case 7: // remove(javax.ejb.Handle)
            {
                try {
                    ObjectInput in = theCall.getInputStream();
                    arg1_t7 = (javax.ejb.Handle) in.readObject();
                } catch (java.io.IOException e) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            e);
                    theCall.releaseInputStream();
                    throw ex;
                } catch (ClassCastException castex) {
                    UnmarshalException ex =
                        new UnmarshalException(
                            "error unmarshalling arguments",
                            castex);
                    theCall.releaseInputStream();
                    throw ex;
                }
                theCall.releaseInputStream();
                // As in case 6, the successful return is signalled only by obtaining the result
                // stream.
                server.remove(arg1_t7);
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return;
            }
            // Reached by an opnum of 8 or more, or another negative value, that passed the hash
            // check.
            default:
                throw new UnmarshalException("invalid method number");
        }
    }
}
