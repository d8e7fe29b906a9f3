/*
 * Server-side dispatcher for the stock interface: given a target object, a java.rmi RemoteCall and
 * a method identifier, dispatch works out which of ten operations is meant, reads its arguments
 * from the call's input stream, calls the method on the target, and writes the result to the
 * result stream. The operation is named either by an index into the static operations table,
 * checked against interfaceHash, or by a negative index plus a per-method hash. Each case releases
 * the input stream before calling the target, and exceptions thrown by the target leave dispatch
 * unchanged.
 */
package org.objectweb.jonas_gen.seltavex;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBObject;

/**
 * Holds no state apart from its static tables, so one instance can serve any number of calls.
 */
public final class JOnASStock_705992851Remote_Skel implements Skeleton {
	/**
	 * Must equal the hash passed to dispatch whenever an operation index is given directly.
	 */
	private static final long interfaceHash = 16617866L;

	/**
	 * Indexed by operation number; the position of each entry is the opnum handled by the matching
	 * case of dispatch.
	 */
	private static final Operation[] operations = new Operation[10];
	static {
		operations[0] = new Operation("void decreaseQuantity(int");
		operations[1] = new Operation("javax.ejb.EJBHome getEJBHome(");
		operations[2] = new Operation("javax.ejb.Handle getHandle(");
		operations[3] = new Operation("java.lang.String getId(");
		operations[4] = new Operation("java.lang.Object getPrimaryKey(");
		operations[5] = new Operation("int getQuantity(");
		operations[6] = new Operation("void increaseQuantity(int");
		operations[7] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
		operations[8] = new Operation("void remove(");
		operations[9] = new Operation("void setQuantity(int");

	}

	public Operation[] getOperations() {
		// Returns a copy of the array, so callers cannot replace entries of the shared static
		// table; the Operation objects themselves are shared.
		return (Operation[]) operations.clone();
	}

	/**
	 * Throws SkeletonMismatchException when the method cannot be identified, UnmarshalException or
	 * MarshalException on stream errors, and whatever the target method throws.
	 */
	public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
			throws java.lang.Exception {
		// A negative opnum means the method is named by its own hash, which is mapped here to its
		// table index.
		if (opnum < 0) {
			if (hash == 2072506603170729800L) {
				opnum = 0;
			} else if (hash == 3163754803894080547L) {
				opnum = 1;
			} else if (hash == -1299374689989208114L) {
				opnum = 2;
			} else if (hash == -2624672516422252640L) {
				opnum = 3;
			} else if (hash == 4840115071604865751L) {
				opnum = 4;
			} else if (hash == 4099019735809545244L) {
				opnum = 5;
			} else if (hash == -2590562977298095670L) {
				opnum = 6;
			} else if (hash == -5909123752501984271L) {
				opnum = 7;
			} else if (hash == -5013858639939630501L) {
				opnum = 8;
			} else if (hash == 4165573225765201446L) {
				opnum = 9;
			} else {
				// A hash matching none of the ten methods cannot be dispatched.
				throw new SkeletonMismatchException("interface hash mismatch");
			}
		} else {
			// With a direct index the hash must be the interface hash; for example, opnum 5 with
			// any other hash is rejected before the target is touched.
			if (hash != interfaceHash)
				throw new SkeletonMismatchException("interface hash mismatch");
		}

		// A target of another type fails here with ClassCastException, before any argument is
		// read.
		JOnASStock_705992851Remote s = (JOnASStock_705992851Remote) remote;

		switch (opnum) {
			case 0: { // decreaseQuantity
				int quantity;
				try {
					// The int argument is the only thing read; an IOException becomes
					// UnmarshalException.
					quantity = call.getInputStream().readInt();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					// The stream is released before throwing, so it is given back on the error
					// path as well.
					call.releaseInputStream();
					throw e2;
				}
				// Released before the upcall because all arguments have been read; exceptions from
				// the upcall are not caught and leave dispatch as thrown.
				call.releaseInputStream();

				// performing upcall
				s.decreaseQuantity(quantity);

				// marshalling return
				try {
					// true asks for a normal-return stream; for a void method nothing more is
					// written.
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 1: { // getEJBHome

				try {
					// Opened even though there are no arguments, so each case goes through the
					// same open and release steps.
					call.getInputStream();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				call.releaseInputStream();

				// performing upcall
				javax.ejb.EJBHome _ret = s.getEJBHome();

				// marshalling return
				try {
					// Object results go through writeObject, while primitive ones use writeInt or
					// writeBoolean.
					call.getResultStream(true).writeObject(_ret);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 2: { // getHandle

				try {
					call.getInputStream();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				call.releaseInputStream();

				// performing upcall
				javax.ejb.Handle _ret = s.getHandle();

				// marshalling return
				try {
					call.getResultStream(true).writeObject(_ret);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 3: { // getId

				try {
					call.getInputStream();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				call.releaseInputStream();

				// performing upcall
				String _ret = s.getId();

				// marshalling return
				try {
					call.getResultStream(true).writeObject(_ret);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 4: { // getPrimaryKey

				try {
					call.getInputStream();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				call.releaseInputStream();

				// performing upcall
				Object _ret = s.getPrimaryKey();

				// marshalling return
				try {
					call.getResultStream(true).writeObject(_ret);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 5: { // getQuantity

				try {
					call.getInputStream();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				call.releaseInputStream();

				// performing upcall
				int _ret = s.getQuantity();

				// marshalling return
				try {
					call.getResultStream(true).writeInt(_ret);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 6: { // increaseQuantity
				int quantity;
				try {
					quantity = call.getInputStream().readInt();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				call.releaseInputStream();

				// performing upcall
				s.increaseQuantity(quantity);

				// marshalling return
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 7: { // isIdentical
				EJBObject ejbo;
				try {
					// A value that is not an EJBObject is reported like a read error, as
					// UnmarshalException.
					ejbo = (EJBObject) call.getInputStream().readObject();
				} catch (IOException | ClassCastException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				call.releaseInputStream();

				// performing upcall
				boolean _ret = s.isIdentical(ejbo);

				// marshalling return
				try {
					// The boolean is written as a primitive to match its return type.
					call.getResultStream(true).writeBoolean(_ret);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 8: { // remove

				try {
					call.getInputStream();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				// remove may throw RemoveException; like every target exception it is passed on
				// uncaught.
				call.releaseInputStream();

				// performing upcall
				s.remove();

				// marshalling return
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			case 9: { // setQuantity
				int quantity;
				try {
					// Reads the new quantity the same way as the decreaseQuantity and
					// increaseQuantity cases.
					quantity = call.getInputStream().readInt();
				} catch (IOException e) {
					UnmarshalException e2 =  new UnmarshalException(
							"error unmarshalling arguments", e);
					call.releaseInputStream();
					throw e2;
				}
				call.releaseInputStream();

				// performing upcall
				s.setQuantity(quantity);

				// marshalling return
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			default:
				// Only reachable with a direct index outside 0 to 9, since the hash path always
				// yields 0 to 9; for example, opnum 10 with the interface hash lands here.
				throw new UnmarshalException("invalid method number");
		}
	}
}
