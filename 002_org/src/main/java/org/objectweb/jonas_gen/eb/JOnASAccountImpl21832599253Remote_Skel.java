/*
 * Receives calls on the server side of an RMI connection and routes each one to a
 * JOnASAccountImpl21832599253Remote object. dispatch turns the call into one of ten operation
 * numbers, either taken directly or looked up from a per-method hash. It then reads the arguments
 * from the call's input stream, releases that stream, invokes the matching method on the target
 * and writes any return value to the result stream. The static operations table is filled once
 * when the class loads and lists the ten method signatures in the same order as the switch cases.
 * The stub class in this package uses the same indexes and hashes, so the two must change
 * together.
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

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public final class JOnASAccountImpl21832599253Remote_Skel implements Skeleton {
    /**
     * Signatures indexed by operation number: entry i must describe the method handled by case i
     * of dispatch and by the stub's operation i. Reordering any one of these breaks the others.
     */
    private static final Operation[] operations;
    /**
     * Compared with the caller's hash only when an operation number is given directly. The stub
     * sends the same value, so a caller built for a different method list gets
     * SkeletonMismatchException instead of running the wrong method.
     */
    private static final long interfaceHash = 7789321L;

    static {
        // The length of ten matches the ten switch cases. A nonnegative opnum of ten or more
        // passes the hash check but matches no case and ends in the invalid method number
        // exception.
        operations = new Operation[10];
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

    /**
     * The caller supplies either a valid index with the interface hash, or a negative index with a
     * method hash. ClassNotFoundException from readObject is not caught here and leaves through
     * the throws Exception clause. Exceptions thrown by the target method itself leave the same
     * way.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
        int op = opnum;
        // a negative operation number means the method is identified by its hash
        if (op < 0) {
            // Each method hash maps to exactly one index; for example, the hash the stub passes
            // for getBalance on its reflective path gives op 0. The negated tests, such as the one
            // for getNumber, still give the right index, only in their else branch.
            if (hash == -2614907215963920938L) {
                op = 0;
            } else if (hash == 1895291950526659914L) {
                op = 1;
            } else if (hash == 3163754803894080547L) {
                op = 2;
            } else if (hash == -1299374689989208114L) {
                op = 3;
            } else if (hash != 5998997548272342179L) {
                if (hash != 4840115071604865751L) {
                    if (hash == -5909123752501984271L) {
                        op = 6;
                    } else if (hash == -5013858639939630501L) {
                        op = 7;
                    } else if (hash == -6796815587208266696L) {
                        op = 8;
                    } else if (hash != -6906595212609920266L) {
                        // Any hash not in the table is rejected here, so op always lies in 0..9
                        // once this branch completes.
                        throw new SkeletonMismatchException("interface hash mismatch");
                    } else {
                        op = 9;
                    }
                } else {
                    op = 5;
                }
            } else {
                op = 4;
            }
        } else if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }
        // Throws ClassCastException if the registered remote object is not of this type, and this
        // happens before any stream is touched.
        JOnASAccountImpl21832599253Remote target = (JOnASAccountImpl21832599253Remote)remote;
        switch (op) {
            case 0: {
                UnmarshalException unmarshalException;
                try {
                    // getInputStream is called even when the method takes no arguments, so a
                    // broken stream is still reported as an unmarshalling error.
                    call.getInputStream();
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    // The input stream is released on the failure path too, before the exception
                    // is thrown.
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                // Releasing the input before invoking the target means the arguments are fully
                // consumed before the method body runs; every case keeps this order.
                call.releaseInputStream();
                double balance = target.getBalance();
                try {
                    // Passing true asks for a stream for a normal return rather than an
                    // exceptional one. The double is written as a primitive, so the stub must read
                    // it back with readDouble.
                    ObjectOutput objectOutput = call.getResultStream(true);
                    objectOutput.writeDouble(balance);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 1: {
                UnmarshalException unmarshalException;
                try {
                    call.getInputStream();
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                String customer = target.getCustomer();
                try {
                    ObjectOutput objectOutput = call.getResultStream(true);
                    objectOutput.writeObject(customer);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 2: {
                UnmarshalException unmarshalException;
                try {
                    call.getInputStream();
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                EJBHome ejbHome = target.getEJBHome();
                try {
                    ObjectOutput objectOutput = call.getResultStream(true);
                    objectOutput.writeObject(ejbHome);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 3: {
                UnmarshalException unmarshalException;
                try {
                    call.getInputStream();
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                Handle handle = target.getHandle();
                try {
                    ObjectOutput objectOutput = call.getResultStream(true);
                    objectOutput.writeObject(handle);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 4: {
                UnmarshalException unmarshalException;
                try {
                    call.getInputStream();
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                int number = target.getNumber();
                try {
                    ObjectOutput objectOutput = call.getResultStream(true);
                    // Written as a primitive int, matching the stub's readInt for operation 4.
                    objectOutput.writeInt(number);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 5: {
                UnmarshalException unmarshalException;
                try {
                    call.getInputStream();
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                Object object = target.getPrimaryKey();
                try {
                    ObjectOutput objectOutput = call.getResultStream(true);
                    objectOutput.writeObject(object);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 6: {
                EJBObject ejbObject;
                UnmarshalException unmarshalException;
                try {
                    ObjectInput objectInput = call.getInputStream();
                    // A value that deserializes to something other than an EJBObject raises
                    // ClassCastException. That exception is wrapped like an I/O failure, so the
                    // caller sees UnmarshalException.
                    ejbObject = (EJBObject)objectInput.readObject();
                } catch (ClassCastException classCastException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", classCastException);
                    call.releaseInputStream();
                    throw unmarshalException;
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                boolean identical = target.isIdentical(ejbObject);
                try {
                    ObjectOutput objectOutput = call.getResultStream(true);
                    // writeBoolean here pairs with readBoolean in the stub.
                    objectOutput.writeBoolean(identical);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 7: {
                UnmarshalException unmarshalException;
                try {
                    call.getInputStream();
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                target.remove();
                try {
                    // For void methods the result stream is opened but nothing is written; opening
                    // it is what reports a normal return to the caller.
                    call.getResultStream(true);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 8: {
                double balance;
                UnmarshalException unmarshalException;
                try {
                    ObjectInput objectInput = call.getInputStream();
                    // The argument is read as a primitive double, matching the stub's writeDouble.
                    balance = objectInput.readDouble();
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                target.setBalance(balance);
                try {
                    call.getResultStream(true);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 9: {
                String string;
                UnmarshalException unmarshalException;
                try {
                    ObjectInput objectInput = call.getInputStream();
                    // A null String reads back as null and the cast succeeds, so setCustomer can
                    // receive null.
                    string = (String)objectInput.readObject();
                } catch (ClassCastException classCastException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", classCastException);
                    call.releaseInputStream();
                    throw unmarshalException;
                } catch (IOException iOException) {
                    unmarshalException = new UnmarshalException("error unmarshalling arguments", iOException);
                    call.releaseInputStream();
                    throw unmarshalException;
                }
                call.releaseInputStream();
                target.setCustomer(string);
                try {
                    call.getResultStream(true);
                    return;
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
        }
        // Reached only for a nonnegative opnum above 9 with a matching interface hash, since every
        // case either returns or throws.
        throw new UnmarshalException("invalid method number");
    }

    public Operation[] getOperations() {
        // Returns a copy of the array so callers cannot replace entries in the shared static
        // table. The copy is shallow, so the Operation objects themselves are shared.
        return (Operation[])operations.clone();
    }
}
