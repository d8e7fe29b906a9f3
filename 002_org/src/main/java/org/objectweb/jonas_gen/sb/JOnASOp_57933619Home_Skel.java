/*
 * Dispatches incoming RMI calls for the sb.OpHome interface onto a JOnASOp_57933619Home object.
 * dispatch first settles the operation index, either by mapping a per-method hash when op is
 * negative or by checking the interface hash otherwise. It then reads any argument from the call's
 * input stream and releases that stream. Next it invokes the matching home method and opens the
 * result stream for the return value. getOperations lists the same five signatures in the index
 * order that the switch in dispatch uses.
 */
package org.objectweb.jonas_gen.sb;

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

import sb.Op;

/**
 * This class defines the RMI skeleton of the
 * <code>sb.OpHome</code> remote interface
 * of the <code>Session Bean</code> named Op.
 * 
 * It implements java.rmi.server.Skeleton,
 * with getOperations() and dispatch(...) methods.
 * 
 */
public final class JOnASOp_57933619Home_Skel implements Skeleton {

    /**
     * A caller that sends a non-negative op must send exactly this value as op_hash; any other
     * value is rejected with SkeletonMismatchException.
     */
    private static final long interfaceHash = 13359904L;

    /**
     * The array order defines the operation indices: 0 is create, 1 is getEJBMetaData, 2 is
     * getHomeHandle, and 3 and 4 are the Object and Handle overloads of remove, matching the cases
     * in dispatch.
     */
    private static final Operation operations[] = {
        new Operation("sb.Op create(java.lang.String"),
        new Operation("javax.ejb.EJBMetaData getEJBMetaData("),
        new Operation("javax.ejb.HomeHandle getHomeHandle("),
        new Operation("void remove(java.lang.Object"),
        new Operation("void remove(javax.ejb.Handle")
    };

    /** {@inheritDoc} */
    public Operation[] getOperations() {
        // Returns a copy, so a caller writing into the returned array cannot alter the shared
        // static table.
        return (Operation []) operations.clone();
    }

    /**
     * Dispatches a call to the
     * <code>sb.OpHome</code>
     * remote object.
     *
     * <p> A negative operation number selects the method by its hash;
     * otherwise the interface hash must match.
     * The arguments are read from the input stream, the method is invoked
     * on the remote object and the result is written to the result stream.
     */
    public void dispatch(Remote remote, RemoteCall rcall, int op, long op_hash)
            throws Exception {
        // A negative op means the caller names the method by its own hash rather than by index;
        // each known hash is translated into the index the switch below expects.
        if (op < 0) {
            if (op_hash == 3182622308952920723L) {
                op = 0;
            } else if (op_hash == 6217030353865232067L) {
                op = 1;
            } else if (op_hash == -8748260460775500658L) {
                op = 2;
            } else if (op_hash == 4460578865329725433L) {
                op = 3;
            } else if (op_hash == 1121126102706750000L) {
                op = 4;
            } else {
                // An unknown method hash matches no operation, so dispatch stops before reading
                // the stream or touching the remote object.
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        } else {
            // With a non-negative op the index is used as given once the interface hash matches;
            // an index outside 0 to 4 ends in the default case.
            if (op_hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        }

        // Decodes method arguments (if any) with input stream

        // Remote object method: we should cast to remote
        JOnASOp_57933619Home servs = (JOnASOp_57933619Home) remote;
        Op resop;

        // Every case releases the input stream before invoking the home method, so the argument
        // side is freed even if that method throws; exceptions from the invocation itself leave
        // dispatch unchanged.
        switch (op) {

            case 0:

//////////////////////////////////////////
// Method: create
//////////////////////////////////////////
                String str;

                {

                    try {
                        ObjectInput call_in;

                        // Unmarshalls arguments
                        call_in = rcall.getInputStream();

                        // The cast is inside the try, so a non-String argument is reported as
                        // UnmarshalException by the ClassCastException handler instead of escaping
                        // as a raw cast failure.
                        str = (String) call_in.readObject();

                    } catch (IOException ioException) {
                        UnmarshalException unmarshalException = new UnmarshalException(
                            "error unmarshalling arguments", ioException);
                        // The stream is released before rethrowing, so the input side is freed on
                        // the failure path as well as on success.
                        rcall.releaseInputStream();
                        throw unmarshalException;
                    } catch (ClassCastException e) {
                        UnmarshalException unmarshalException = new UnmarshalException(
                            "error unmarshalling arguments", e);
                        rcall.releaseInputStream();
                        throw unmarshalException;
                    }

                    // Closes unmarshalling
                    rcall.releaseInputStream();

                    // Invokes
                    resop = servs.create(str);

                    // Sends reply
                    try {
                        // Passing true requests the stream for a normal return, not an exception
                        // reply, before the created Op is written.
                        ObjectOutput call_out = rcall.getResultStream(true);
                        call_out.writeObject(resop);
                    } catch (IOException ioException) {
                        throw new MarshalException("error marshalling return", ioException);
                    }

                    // Each case returns directly, so control never falls through into the next
                    // case.
                    return;
                }

            case 1:

//////////////////////////////////////////
// Method: getEJBMetaData
//////////////////////////////////////////

                {
                    // Unmarshalls arguments
                    try {
                        // getEJBMetaData takes no arguments, but the input stream is still
                        // obtained and released so the call follows the same read-then-release
                        // sequence as methods with arguments.
                        rcall.getInputStream();
                    } catch (IOException ioException) {
                        UnmarshalException unmarshalException = new UnmarshalException(
                            "error unmarshalling arguments", ioException);
                        rcall.releaseInputStream();
                        throw unmarshalException;
                    }

                    // Closes unmarshalling
                    rcall.releaseInputStream();

                    // Invokes
                    EJBMetaData rem_retres;

                    rem_retres =
                        servs.getEJBMetaData();

                    // Sends reply
                    try {
                        ObjectOutput call_out = rcall.getResultStream(true);
                        call_out.writeObject(rem_retres);
                    } catch (IOException ioException) {
                        throw new MarshalException("error marshalling return", ioException);
                    }

                    return;
                }

            case 2:

//////////////////////////////////////////
// Method: getHomeHandle
//////////////////////////////////////////

                {
                    // Unmarshalls arguments
                    try {
                        rcall.getInputStream();
                    } catch (IOException ioException) {
                        UnmarshalException unmarshalException = new UnmarshalException(
                            "error unmarshalling arguments", ioException);
                        rcall.releaseInputStream();
                        throw unmarshalException;
                    }

                    // Closes unmarshalling
                    rcall.releaseInputStream();

                    // Invokes
                    HomeHandle rem_retres2;

                    rem_retres2 =
                        servs.getHomeHandle();

                    // Sends reply
                    try {
                        ObjectOutput call_out = rcall.getResultStream(true);
                        call_out.writeObject(rem_retres2);
                    } catch (IOException ioException) {
                        throw new MarshalException("error marshalling return", ioException);
                    }

                    return;
                }

            case 3:

//////////////////////////////////////////
// Method: remove
//////////////////////////////////////////
                Object key;

                {

                    try {
                        ObjectInput call_in;

                        // Unmarshalls arguments
                        call_in = rcall.getInputStream();

                        // The key is read as a plain Object, so no cast can fail here and, unlike
                        // cases 0 and 4, no ClassCastException handler is needed.
                        key = call_in.readObject();

                    } catch (IOException ioException) {
                        UnmarshalException unmarshalException = new UnmarshalException(
                            "error unmarshalling arguments", ioException);
                        rcall.releaseInputStream();
                        throw unmarshalException;
                    }

                    // Closes unmarshalling
                    rcall.releaseInputStream();

                    // Invokes
                    servs.remove(key);

                    // Sends reply
                    try {
                        // remove returns void, so the result stream is opened only to signal a
                        // normal return and nothing is written to it.
                        rcall.getResultStream(true);
                    } catch (IOException ioException) {
                        throw new MarshalException("error marshalling return", ioException);
                    }

                    return;
                }

            case 4:

//////////////////////////////////////////
// Method: remove
//////////////////////////////////////////
                Handle han;

                {

                    try {
                        ObjectInput call_in;

                        // Unmarshalls arguments
                        call_in = rcall.getInputStream();

                        // An argument that is not a Handle fails this cast and is turned into
                        // UnmarshalException by the handler below.
                        han = (Handle) call_in.readObject();

                    } catch (IOException ioException) {
                        UnmarshalException unmarshalException = new UnmarshalException(
                            "error unmarshalling arguments", ioException);
                        rcall.releaseInputStream();
                        throw unmarshalException;
                    } catch (ClassCastException e) {
                        UnmarshalException unmarshalException = new UnmarshalException(
                            "error unmarshalling arguments", e);
                        rcall.releaseInputStream();
                        throw unmarshalException;
                    }

                    // Closes unmarshalling
                    rcall.releaseInputStream();

                    // Invokes
                    servs.remove(han);

                    // Sends reply
                    try {
                        rcall.getResultStream(true);
                    } catch (IOException ioException) {
                        throw new MarshalException("error marshalling return", ioException);
                    }

                    return;
                }
            default:
                // Reached only when a non-negative op passes the interface hash check but names
                // none of the five known indices.
                throw new UnmarshalException("invalid method number");
        }

    }

}
