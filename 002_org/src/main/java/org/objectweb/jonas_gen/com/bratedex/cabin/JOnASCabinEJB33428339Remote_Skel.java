/*
 * Dispatches incoming RMI calls to a JOnASCabinEJB33428339Remote object. Each call is first
 * resolved to an operation number. Its arguments are then read from the call's input stream, the
 * matching method runs on the target, and its result is written back to the call's result stream.
 * Operation numbers are positions in the operations table, which getOperations hands out as a
 * copy. A call arrives either with a non-negative number and the interface hash, or with a
 * negative number and a per-method hash that dispatch maps to a number first. Each branch releases
 * the input stream before invoking the target and opens the result stream only afterwards.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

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
 * RMI skeleton dispatching remote calls to a {@link JOnASCabinEJB33428339Remote}.
 */
public final class JOnASCabinEJB33428339Remote_Skel implements Skeleton {
       /**
        * Interface hash that a caller must send along with a non-negative operation number.
        * dispatch compares against the same literal value, so the two have to agree.
        */
       private static final long interfaceHash = 27069680L;

    /**
     * A position in this array is the operation number used by the switch in dispatch: index 0 is
     * getBedCount and index 12 is setShipId. The entries must keep the same order as the switch
     * cases, or a numbered call would reach the wrong method.
     */
    private static final Operation[] operations = new Operation[]{new Operation("int getBedCount("), new Operation("int getDeckLevel("), new Operation("javax.ejb.EJBHome getEJBHome("), new Operation("javax.ejb.Handle getHandle("), new Operation("java.lang.String getName("), new Operation("java.lang.Object getPrimaryKey("), new Operation("int getShipId("), new Operation("boolean isIdentical(javax.ejb.EJBObject"), new Operation("void remove("), new Operation("void setBedCount(int"), new Operation("void setDeckLevel(int"), new Operation("void setName(java.lang.String"), new Operation("void setShipId(int")};

    public Operation[] getOperations() {
        try {
            // Returns a copy so callers cannot replace entries in the shared static table. The
            // Operation objects themselves are shared, not copied.
            return (Operation[])operations.clone();
        } catch (Throwable t) {
            // Anything caught here is rethrown unchanged through sneakyThrow rather than wrapped
            // in another exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws SkeletonMismatchException when the hash does not match. Throws UnmarshalException for
     * an unknown operation number or unreadable arguments, and MarshalException when the result
     * cannot be written. Exceptions thrown by the target method pass through to the caller
     * unchanged.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
        // A negative operation number means the method is identified by its hash
        mapHash:
        if (opnum < 0) {
            // The per-method hashes are tested one after another. A match assigns the operation
            // number and breaks out of the mapHash block to the switch below.
            long handleHash = -1299374689989208114L;
            // Example: a hash of 4446651461178327154L skips the whole chain and reaches opnum = 0
            // (getBedCount). A hash of -5593234324304024647L yields 1 (getDeckLevel), and
            // 6491143653707386290L yields 12 (setShipId).
            if (hash != 4446651461178327154L) {
                if (hash != -5593234324304024647L) {
                    if (hash != 3163754803894080547L) {
                        if (hash == handleHash) {
                            opnum = 3;
                            break mapHash;
                        }

                        if (hash != 6317137956467216454L) {
                            if (hash != 4840115071604865751L) {
                                if (hash != 7187414767560485105L) {
                                    if (hash != -5909123752501984271L) {
                                        if (hash != -5013858639939630501L) {
                                            if (hash != 6831447819573311453L) {
                                                if (hash != 6128880431608641505L) {
                                                    if (hash != 1344297395548290975L) {
                                                        if (hash == 6491143653707386290L) {
                                                            opnum = 12;
                                                            break mapHash;
                                                        }
                                                    } else {
                                                        opnum = 11;
                                                        break mapHash;
                                                    }
                                                } else {
                                                    opnum = 10;
                                                    break mapHash;
                                                }
                                            } else {
                                                opnum = 9;
                                                break mapHash;
                                            }
                                        } else {
                                            opnum = 8;
                                            break mapHash;
                                        }
                                    } else {
                                        opnum = 7;
                                        break mapHash;
                                    }
                                } else {
                                    opnum = 6;
                                    break mapHash;
                                }
                            } else {
                                opnum = 5;
                                break mapHash;
                            }
                        } else {
                            opnum = 4;
                            break mapHash;
                        }
                    } else {
                        opnum = 2;
                        break mapHash;
                    }
                } else {
                    opnum = 1;
                    break mapHash;
                }

                // Reached only when no per-method hash matched, so the call is rejected before any
                // stream is read.
                throw new SkeletonMismatchException("interface hash mismatch");
            }

            // Reached only when the hash equals the first constant tested, which selects
            // getBedCount.
            opnum = 0;
        } else if (hash != 27069680L) {
            // With a non-negative operation number the hash must equal the interface hash.
            // Otherwise the call is rejected before anything is read or invoked.
            throw new SkeletonMismatchException("interface hash mismatch");
        }

        // The cast happens once, here, so a target of the wrong type fails with ClassCastException
        // before any stream is touched.
        JOnASCabinEJB33428339Remote cabin = (JOnASCabinEJB33428339Remote)remote;
        // Shared by the cases that read arguments.
        ObjectInput input;
        switch (opnum) {
            case 0:
                try {
                    // This operation takes no arguments, but the input stream is still obtained,
                    // so a broken stream is reported as an unmarshalling error before the method
                    // runs.
                    call.getInputStream();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    // The stream is released on the failure path too, before the wrapped exception
                    // is thrown.
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                // Releasing marks the end of argument reading. It comes before the call, so all
                // input is consumed before the target runs.
                call.releaseInputStream();
                int bedCount = cabin.getBedCount();

                try {
                    // getResultStream(true) opens the stream for a normal return, and the int is
                    // then written as a primitive. If writing fails, the getter has already run.
                    call.getResultStream(true).writeInt(bedCount);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 1:
                try {
                    call.getInputStream();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                int deckLevel = cabin.getDeckLevel();

                try {
                    call.getResultStream(true).writeInt(deckLevel);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 2:
                try {
                    call.getInputStream();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                EJBHome ejbHome = cabin.getEJBHome();

                try {
                    // Object results go through writeObject, so the stream does the serialization.
                    // A failure there becomes a MarshalException after the method has already
                    // completed.
                    call.getResultStream(true).writeObject(ejbHome);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 3:
                try {
                    call.getInputStream();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                Handle handle = cabin.getHandle();

                try {
                    call.getResultStream(true).writeObject(handle);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 4:
                try {
                    call.getInputStream();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                String name = cabin.getName();

                try {
                    call.getResultStream(true).writeObject(name);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 5:
                try {
                    call.getInputStream();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                // getPrimaryKey returns a plain Object. A key the stream cannot serialize surfaces
                // as a MarshalException.
                Object primaryKey = cabin.getPrimaryKey();

                try {
                    call.getResultStream(true).writeObject(primaryKey);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 6:
                try {
                    call.getInputStream();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                int shipId = cabin.getShipId();

                try {
                    call.getResultStream(true).writeInt(shipId);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 7:
                EJBObject other;
                try {
                    input = call.getInputStream();
                    // The argument arrives as a serialized object. A value of another type is
                    // turned into an UnmarshalException by the ClassCastException handler. A
                    // ClassNotFoundException from readObject is not caught here and leaves
                    // dispatch as it is.
                    other = (EJBObject)input.readObject();
                } catch (ClassCastException | IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                // The comparison result is sent back as a single boolean through writeBoolean.
                boolean identical = cabin.isIdentical(other);

                try {
                    call.getResultStream(true).writeBoolean(identical);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 8:
                try {
                    call.getInputStream();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                // remove runs before the result stream is opened, so if opening it fails, the
                // removal has already taken effect.
                cabin.remove();

                try {
                    // Void operations still open the result stream with true, signalling a normal
                    // return that carries no value.
                    call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 9:
                int newBedCount;
                try {
                    input = call.getInputStream();
                    // Reads exactly one int, matching the single int parameter listed for
                    // operation 9 in the operations table.
                    newBedCount = input.readInt();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                cabin.setBedCount(newBedCount);

                try {
                    call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 10:
                int newDeckLevel;
                try {
                    input = call.getInputStream();
                    // Same pattern as operation 9: one int is read, and any read failure becomes
                    // an UnmarshalException before the setter runs.
                    newDeckLevel = input.readInt();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                cabin.setDeckLevel(newDeckLevel);

                try {
                    call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 11:
                String newName;
                try {
                    input = call.getInputStream();
                    // A null from readObject passes the cast, so setName can receive null. Any
                    // object that is not a String is reported as an unmarshalling error.
                    newName = (String)input.readObject();
                } catch (ClassCastException | IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                cabin.setName(newName);

                try {
                    call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            case 12:
                int newShipId;
                try {
                    input = call.getInputStream();
                    newShipId = input.readInt();
                } catch (IOException ex) {
                    UnmarshalException unmarshalException = new UnmarshalException("error unmarshalling arguments", ex);
                    call.releaseInputStream();
                    throw unmarshalException;
                }

                call.releaseInputStream();
                // The setter runs only after the int argument has been read successfully and the
                // input stream released.
                cabin.setShipId(newShipId);

                try {
                    call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                return;
            default:
                // Reachable only with a non-negative operation number above 12 that came with the
                // correct interface hash, since the hash mapping yields only 0 through 12.
                throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so a checked Throwable can be thrown without
     * a throws clause. The RuntimeException return type lets callers write throw sneakyThrow(t),
     * so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
