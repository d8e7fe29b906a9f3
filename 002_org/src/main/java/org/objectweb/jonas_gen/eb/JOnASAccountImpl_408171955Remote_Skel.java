/*
 * Server-side dispatcher for the same ten Account operations, written in the java.rmi Skeleton
 * style. dispatch settles on an operation number, reads the arguments from the RemoteCall input
 * stream, releases that stream, calls the method on the target, then opens the result stream and
 * writes the return value. The operations table holds method signatures in the same index order as
 * the switch cases and the stub's ordinals. The table is filled once in the static initializer,
 * and getOperations hands out copies of it.
 */
package org.objectweb.jonas_gen.eb;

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

/**
 * The class holds no per-instance state; the interface hash and the operations table are static,
 * so every instance dispatches identically.
 */
final public class JOnASAccountImpl_408171955Remote_Skel implements Skeleton {
    /**
     * When a caller supplies a non-negative operation number it must also send exactly this hash,
     * otherwise dispatch throws SkeletonMismatchException before touching the target.
     */
    private static final long interfaceHash = 4387666L;
    /**
     * The table is indexed by operation number, and each entry's text gives the return type,
     * method name and parameter types of one method.
     */
    private static final Operation[] operations = new Operation[10];
    static {
        operations[0] = new Operation("double getBalance(");
        operations[1] = new Operation("java.lang.String getCustomer(");
        operations[2] = new Operation("javax.ejb.EJBHome getEJBHome(");
        operations[3] = new Operation("javax.ejb.Handle getHandle(");
        operations[4] = new Operation("int getNumber(");
        operations[5] = new Operation("java.lang.Object getPrimaryKey(");
        operations[6] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
        operations[7] = new Operation("void remove(");
        operations[8] = new Operation("void setBalance(double");
        operations[9] = new Operation("void setCustomer(java.lang.String");
    }
    public JOnASAccountImpl_408171955Remote_Skel() {
    }
    /**
     * Returns a shallow copy of the array, so a caller cannot replace the shared entries; the
     * Operation objects inside the copy are the same shared instances.
     */
    public Operation[] getOperations() {
        return operations.clone();
    }
    /**
     * A non-negative opnum selects the method directly, and then hash must equal interfaceHash. A
     * negative opnum means the caller identified the method by a per-method hash, which is mapped
     * to its index below; for example, opnum -1 with hash 5998997548272342179 resolves to 4, which
     * is getNumber.
     */
    public void dispatch(final Remote obj, final RemoteCall call,
            int opnum, long hash) throws Exception {
        if (opnum < 0) {
            // Each constant maps to exactly one index from 0 to 9, and an unmatched hash is
            // rejected before any stream is read or the target is cast.
            if (hash == -2614907215963920938L)
                opnum = 0;
            else if (hash == 1895291950526659914L)
                opnum = 1;
            else if (hash == 3163754803894080547L)
                opnum = 2;
            else if (hash == -1299374689989208114L)
                opnum = 3;
            else if (hash == 5998997548272342179L)
                opnum = 4;
            else if (hash == 4840115071604865751L)
                opnum = 5;
            else if (hash == -5909123752501984271L)
                opnum = 6;
            else if (hash == -5013858639939630501L)
                opnum = 7;
            else if (hash == -6796815587208266696L)
                opnum = 8;
            else if (hash == -6906595212609920266L)
                opnum = 9;
            else
                throw new SkeletonMismatchException("interface hash mismatch");
        } else if (hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");
        // The target must be the implementation class; any other Remote passed in fails this cast
        // before any argument is read.
        final JOnASAccountImpl_408171955Remote __this = (JOnASAccountImpl_408171955Remote) obj;
        // Every case follows the same order: read the arguments, release the input stream (also
        // when reading fails), call the method, then get the result stream with true to mark a
        // normal return and write the value.
        switch (opnum) {
        case 0: {
            try {
                // The input stream is obtained even though getBalance has no arguments; if that
                // fails, the stream is released and the failure is reported as UnmarshalException.
                call.getInputStream();
            } catch (final IOException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            // The input stream is released before the target method runs, so argument reading is
            // complete when the business call starts.
            call.releaseInputStream();
            // Exceptions thrown by the target method are not caught in any case; they leave
            // dispatch under its throws Exception clause, and no result stream is opened for them.
            final double __result = __this.getBalance();
            try {
                // getResultStream(true) marks a normal return, and the balance is written as a
                // primitive double rather than as an object.
                call.getResultStream(true).writeDouble(__result);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 1: {
            try {
                call.getInputStream();
            } catch (final IOException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            final String __result = __this.getCustomer();
            try {
                // A String result is written with writeObject, so it travels as a serialized
                // object rather than as a primitive value.
                call.getResultStream(true).writeObject(__result);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 2: {
            try {
                call.getInputStream();
            } catch (final IOException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            final EJBHome __result = __this.getEJBHome();
            try {
                call.getResultStream(true).writeObject(__result);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 3: {
            try {
                call.getInputStream();
            } catch (final IOException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            final Handle __result = __this.getHandle();
            try {
                call.getResultStream(true).writeObject(__result);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 4: {
            try {
                call.getInputStream();
            } catch (final IOException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            final int __result = __this.getNumber();
            try {
                // The number is written as a primitive int, so no object serialization is involved
                // for this result.
                call.getResultStream(true).writeInt(__result);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 5: {
            try {
                call.getInputStream();
            } catch (final IOException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            final Object __result = __this.getPrimaryKey();
            try {
                call.getResultStream(true).writeObject(__result);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 6: {
            EJBObject ao;
            try {
                // A ClassCastException is caught together with IOException, so an argument of the
                // wrong type is reported as UnmarshalException. A ClassNotFoundException from
                // readObject is not caught here and leaves dispatch directly.
                final ObjectInput in = call.getInputStream();
                ao = (EJBObject) in.readObject();
            } catch (final IOException | ClassCastException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            final boolean __result = __this.isIdentical(ao);
            try {
                call.getResultStream(true).writeBoolean(__result);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 7: {
            try {
                call.getInputStream();
            } catch (final IOException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            // remove's own exceptions, including RemoveException, propagate out of dispatch. The
            // result stream is opened only after a normal return, and nothing is written to it for
            // this void method.
            __this.remove();
            try {
                call.getResultStream(true);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 8: {
            double ad;
            try {
                final ObjectInput in = call.getInputStream();
                // The balance argument is read as a primitive double, so no cast is needed and
                // only an IOException can occur here.
                ad = in.readDouble();
            } catch (final IOException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            __this.setBalance(ad);
            try {
                call.getResultStream(true);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        case 9: {
            String asis;
            try {
                final ObjectInput in = call.getInputStream();
                // The customer argument is cast to String; a value of another type fails the cast
                // and is reported as UnmarshalException after the stream is released.
                asis = (String) in.readObject();
            } catch (final IOException | ClassCastException e) {
                UnmarshalException ex;
                ex = new UnmarshalException("error unmarshalling arguments", e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            __this.setCustomer(asis);
            try {
                call.getResultStream(true);
            } catch (final IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        default:
            // Reached only for a non-negative opnum above 9 whose hash matched interfaceHash;
            // numbers resolved from a method hash always fall between 0 and 9.
            throw new UnmarshalException("invalid method number");
        }
    }
}
