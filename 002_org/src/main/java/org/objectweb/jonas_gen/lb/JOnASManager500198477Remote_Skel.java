/*
 * Server-side RMI dispatcher for a remote object that combines account and value operations with
 * the EJBObject operations. dispatch first turns an incoming call into an operation index: it
 * takes the index as given when the call carries the interface hash, or looks it up from a
 * per-method hash. It then reads the arguments from the call's input stream in the order the stub
 * writes them, releases that stream, and invokes the matching method on the target object. Last,
 * it writes any result to the result stream. Both dispatch and the stub rely on the static
 * operations table to fix which index means which method.
 */
package org.objectweb.jonas_gen.lb;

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

public final class JOnASManager500198477Remote_Skel implements Skeleton {
    /**
     * Operation descriptors in index order; each entry's position is the operation number that
     * dispatch switches on and that the stub passes to newCall, so reordering entries changes the
     * meaning of every index on both sides.
     */
    private static final Operation[] operations;
    /**
     * Interface hash that index-based calls must carry; dispatch compares incoming hashes against
     * the same value written as a literal.
     */
    private static final long interfaceHash = 27582163L;
    
    static {
        operations = new Operation[] {
            new Operation("boolean checkAccount(int"),
            new Operation("boolean checkAll("),
            new Operation("void createAll(int"),
            new Operation("javax.ejb.EJBHome getEJBHome("),
            new Operation("javax.ejb.Handle getHandle("),
            new Operation("java.lang.Object getPrimaryKey("),
            new Operation("boolean isIdentical(javax.ejb.EJBObject"),
            new Operation("void movement("),
            new Operation("void remove("),
            new Operation("void setAccounts(int, int"),
            new Operation("void setValue(int")
        };
    }
    
    @Override
    public Operation[] getOperations() {
        // Returns a copy of the array so callers cannot reorder or replace entries in the shared
        // static table.
        return (Operation[])JOnASManager500198477Remote_Skel.operations.clone();
    }
    
    @Override
    public void dispatch(final Remote remote, final RemoteCall call, int op, long hash) throws Exception {
        // a negative operation number means the method is identified by its hash
        if (op < 0) {
            // Each method hash maps to the index of its entry in operations and equals the hash
            // the stub sends on its reflective path, e.g. the hash tested here is the one the stub
            // passes for checkAccount, giving op 0.
            if (hash == 9164041982787609222L) {
                op = 0;
            }
            else if (hash == 6214367956804065630L) {
                op = 1;
            }
            else if (hash == 7492563164419153375L) {
                op = 2;
            }
            else if (hash == 3163754803894080547L) {
                op = 3;
            }
            else if (hash == -1299374689989208114L) {
                op = 4;
            }
            else if (hash == 4840115071604865751L) {
                op = 5;
            }
            else if (hash == -5909123752501984271L) {
                op = 6;
            }
            else if (hash == 8135660038791011219L) {
                op = 7;
            }
            else if (hash == -5013858639939630501L) {
                op = 8;
            }
            else if (hash == -5141461922794804355L) {
                op = 9;
            }
            else if (hash == -5025626303433644755L) {
                op = 10;
            }
            else {
                // An unknown method hash is rejected before the target object is touched.
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }
        else {
            // Index-based calls are accepted only with the interface hash; the index itself is
            // range-checked later by the switch default.
            if (hash != 27582163L) {
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }
        // The cast throws ClassCastException if dispatch is handed an object that does not
        // implement the remote interface.
        final JOnASManager500198477Remote server = (JOnASManager500198477Remote)remote;
        switch (op) {
            case 0: {
                int i0;
                // Arguments are read first; the input stream is released on both the failure and
                // the success path before the target method runs, and the result stream is
                // requested only after that.
                try {
                    final ObjectInput in = call.getInputStream();
                    i0 = in.readInt();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                // Any exception from the target method propagates out of dispatch unchanged, after
                // the input stream has already been released.
                final boolean $result = server.checkAccount(i0);
                try {
                    // getResultStream(true) marks a normal return; the boolean is written as a
                    // primitive to match the stub's readBoolean.
                    call.getResultStream(true).writeBoolean($result);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 1: {
                try {
                    // No arguments are read, but the input stream is still obtained and released
                    // so the call goes through the same stages as calls with arguments.
                    call.getInputStream();
                }
                catch (IOException e2) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e2);
                }
                call.releaseInputStream();
                final boolean $result2 = server.checkAll();
                try {
                    call.getResultStream(true).writeBoolean($result2);
                }
                catch (IOException e2) {
                    throw new MarshalException("error marshalling return", e2);
                }
                break;
            }
            case 2: {
                int i0;
                try {
                    final ObjectInput in = call.getInputStream();
                    i0 = in.readInt();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                server.createAll(i0);
                try {
                    // Void methods still request the result stream so the caller receives a normal
                    // return with no value after it.
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 3: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                final EJBHome $result3 = server.getEJBHome();
                try {
                    // Object results are written with writeObject; the stub reads them back with
                    // readObject and casts them to the declared type.
                    call.getResultStream(true).writeObject($result3);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 4: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                final Handle $result4 = server.getHandle();
                try {
                    call.getResultStream(true).writeObject($result4);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 5: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                final Object $result5 = server.getPrimaryKey();
                try {
                    call.getResultStream(true).writeObject($result5);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 6: {
                EJBObject $param_EJBObject_1;
                try {
                    final ObjectInput in = call.getInputStream();
                    // A received object of the wrong type is reported as an unmarshalling error,
                    // the same way as a stream failure.
                    $param_EJBObject_1 = (EJBObject)in.readObject();
                }
                catch (IOException | ClassCastException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                final boolean $result6 = server.isIdentical($param_EJBObject_1);
                try {
                    call.getResultStream(true).writeBoolean($result6);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 7: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                server.movement();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 8: {
                try {
                    call.getInputStream();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                // A RemoveException thrown by the target propagates out of dispatch like any other
                // exception from the called method.
                server.remove();
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 9: {
                int i0;
                int i2;
                try {
                    final ObjectInput in = call.getInputStream();
                    // The two ints are read in the order the stub writes them, e.g. setAccounts(3,
                    // 7) arrives as 3 then 7.
                    i0 = in.readInt();
                    i2 = in.readInt();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                server.setAccounts(i0, i2);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 10: {
                int i0;
                try {
                    final ObjectInput in = call.getInputStream();
                    i0 = in.readInt();
                }
                catch (IOException e) {
                    call.releaseInputStream();
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                call.releaseInputStream();
                server.setValue(i0);
                try {
                    call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            default: {
                // Reached only with a non-negative index above 10 and a matching interface hash,
                // because negative indexes are either mapped to 0 through 10 or rejected above.
                throw new UnmarshalException("invalid method number");
            }
        }
    }
}
