/*
 * Server-side dispatcher for the remote bean: dispatch resolves an incoming call to one of seven
 * operations and casts the target object to the remote interface. When opnum is negative, the call
 * is matched by its per-method hash; otherwise it is matched by index, and the call must carry the
 * interface hash. Each case reads its arguments from the call's input stream, releases that
 * stream, invokes the bean method, and writes any result to the result stream. Case numbers 0 to 6
 * must stay in the same order as the operations table and as the opnum and hash values the
 * matching stub sends.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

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

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public final
class JOnASJAASOp135728863Remote_Skel implements Skeleton {
    /**
     * An index call is accepted only when its hash equals this value. The stub sends the same
     * constant with newCall, so the two must change together.
     */
    private static final long interfaceHash = 12985263L;
    /**
     * The position of each entry is the opnum that the same-numbered case of dispatch handles. For
     * example, index 5 is read, and case 5 calls bean.read().
     */
    private static final Operation[] operations = { new Operation("void buy(int"),
            new Operation("javax.ejb.EJBHome getEJBHome("), new Operation("javax.ejb.Handle getHandle("), new Operation("java.lang.Object getPrimaryKey("), new Operation("boolean isIdentical(javax.ejb.EJBObject"), new Operation("int read("), new Operation("void remove(") };



    /**
     * Returns a copy so callers cannot replace entries in the shared static array.
     */
    public Operation[] getOperations() {
        try {
            return (Operation[]) operations.clone();
        } catch (java.lang.Throwable undeclared) {
            throw undeclared;
        }
    }

    /**
     * Selects the operation, then unmarshals the arguments, invokes the bean and marshals the
     * result. Exceptions thrown by the bean method itself are not caught here and leave dispatch
     * unchanged.
     */
    public void dispatch(java.rmi.Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
        // Stays false for an unknown hash, which is then reported as a mismatch rather than as an
        // invalid method number.
        boolean matched = false;
        if (opnum < 0) {
            // A negative operation number means the call identifies the method by its hash
            if (hash == 3914631774102765454L) {
                // Each hash constant equals the one the stub passes to RemoteRef.invoke for the
                // same method. For example, the constant read() sends becomes opnum 5 here.
                opnum = 0;
                matched = true;
            } else if (hash == 3163754803894080547L) {
                opnum = 1;
                matched = true;
            } else if (hash == -1299374689989208114L) {
                opnum = 2;
                matched = true;
            } else if (hash == 4840115071604865751L) {
                opnum = 3;
                matched = true;
            } else if (hash == -5909123752501984271L) {
                opnum = 4;
                matched = true;
            } else if (hash == 7185478378342678703L) {
                opnum = 5;
                matched = true;
            } else if (hash == -5013858639939630501L) {
                opnum = 6;
                matched = true;
            }
        } else if (hash == interfaceHash) {
            matched = true;
        }
        // Rejects both an unknown method hash and an index call whose hash differs from
        // interfaceHash. A correct interface hash with an out-of-range index passes this check and
        // reaches the default case.
        if (!matched) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }
        // The cast runs only after the call has matched. It throws ClassCastException if the
        // registered object does not implement the remote interface.
        JOnASJAASOp135728863Remote bean = (JOnASJAASOp135728863Remote)remote;
        switch (opnum) {
            case 0: {
                int value;
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads the single int argument in the order the stub wrote it with writeInt.
                    value = in.readInt();
                } catch (IOException e) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", e);
                    // The input stream is released on the failure path too, matching the success
                    // path below.
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                // All arguments are read and the input stream released before the bean method
                // runs.
                call.releaseInputStream();
                bean.buy(value);
                try {
                    // true marks a normal return. A void method writes nothing after obtaining the
                    // stream.
                    call.getResultStream(true);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 1: {
                try {
                    // There is no argument to read, but the input stream is still obtained and
                    // released, so every case follows the same sequence.
                    call.getInputStream();
                }
                catch (IOException e) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                EJBHome home = bean.getEJBHome();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The home object is serialized with writeObject. The stub reads it back with
                    // readObject and casts it to EJBHome.
                    out.writeObject(home);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 2: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                Handle handle = bean.getHandle();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(handle);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 3: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                Object primaryKey = bean.getPrimaryKey();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(primaryKey);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 4: {
                EJBObject other;
                try {
                    ObjectInput in = call.getInputStream();
                    // The argument is deserialized and cast. A failed cast is reported the same
                    // way as an I/O failure, as UnmarshalException.
                    other = (EJBObject)in.readObject();
                }
                catch (IOException | ClassCastException e) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                boolean identical = bean.isIdentical(other);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // Written as a primitive boolean, which the stub reads with readBoolean.
                    out.writeBoolean(identical);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 5: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                int result = bean.read();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // Written as a primitive int, which the stub reads with readInt in its read
                    // method.
                    out.writeInt(result);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 6: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                // remove takes and returns nothing, so after it only the result stream is obtained
                // to mark success.
                bean.remove();
                try {
                    call.getResultStream(true);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            // Reached only by an index call that carries the correct interface hash but an opnum
            // outside 0 to 6.
            default:
                throw new UnmarshalException("invalid method number");
        }
    }
}
