/*
 * Server-side dispatcher for the mailer bean over standard RMI calls: dispatch resolves which of
 * the seven operations was called, either from a non-negative index checked against the interface
 * hash or from a per-method hash when the index is negative. It then reads any argument from the
 * call's input stream, releases that stream, invokes the matching method on the target and opens
 * the result stream, writing the return value if there is one. The operations table and the case
 * numbers share one order, from 0 for getEJBHome to 6 for setMessage.
 */
package org.objectweb.jonas_gen.obrenia;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;

public final class JOnASMimePartDSMailer2129998783Remote_Skel implements java.rmi.server.Skeleton {

	 /**
	  * Compared with the caller's hash when an operation index is given; any other value rejects
	  * the call.
	  */
	 private static final long interfaceHash = 11463270L;
	 
	 /**
	  * Signatures indexed by operation number; each position must match the dispatch case with the
	  * same number.
	  */
	 private static final Operation[] operations = new Operation[7];
	 
	 static {
		operations[0] = new Operation("javax.ejb.EJBHome getEJBHome(");
		operations[1] = new Operation("javax.ejb.Handle getHandle(");
		operations[2] = new Operation("java.lang.Object getPrimaryKey(");
		operations[3] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
		operations[4] = new Operation("void remove(");
		operations[5] = new Operation("void send(");
		operations[6] = new Operation("void setMessage(java.lang.String");

	

	 }
	 
	 public Operation[] getOperations() {
		// Returns a copy so callers cannot replace entries in the shared static table.
		return (Operation[]) operations.clone();
	 }
	 
	 public void dispatch(Remote remoteObject, RemoteCall call, int index, long hash)
			throws Exception {
		if (index < 0) {
			// A negative index means the operation is identified by its method hash
			switch((int) (hash>>>32)) {
				case (int) (3163754803894080547L >>> 32):
					if (hash == 3163754803894080547L) {
						index = 0;
					}
				break;
				case (int) (-1299374689989208114L >>> 32):
					if (hash == -1299374689989208114L) {
						index = 1;
					}
				break;
				case (int) (4840115071604865751L >>> 32):
					if (hash == 4840115071604865751L) {
						index = 2;
					}
				break;
				case (int) (-5909123752501984271L >>> 32):
					if (hash == -5909123752501984271L) {
						index = 3;
					}
				break;
				case (int) (-5013858639939630501L >>> 32):
					if (hash == -5013858639939630501L) {
						index=4;
					}
				break;
				case (int) (-2836014267521044871L >>> 32):
					if (hash == -2836014267521044871L) {
						index = 5;
					}
				break;
				case (int) (-6512708111504182638L >>> 32):
					if (hash == -6512708111504182638L) {
						index = 6;
					}
				break;
			}
			if (index < 0) {
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
			}
		} else {
			// With an explicit index, one hash for the whole interface is checked instead of a
			// per-method hash.
			if (hash != interfaceHash) {
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
			}
		}
		// Fails with ClassCastException if the remote object does not implement the generated
		// remote interface.
		JOnASMimePartDSMailer2129998783Remote target = (JOnASMimePartDSMailer2129998783Remote) remoteObject;
		 java.io.ObjectOutput outputStream;
		 java.io.ObjectInput in; 
		 switch (index) {

		 case 0:
			 try {
				 in = call.getInputStream();
			 } catch(java.io.IOException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } finally {
			  // The input stream is released in finally before the bean method runs, so any
			  // argument must be fully read inside the try.
			  call.releaseInputStream();
			 }
		 javax.ejb.EJBHome ret = target.getEJBHome();
		 try {
			 // true marks a normal return, so the client reads what follows as the result.
			 outputStream = call.getResultStream(true);
			 outputStream.writeObject(ret);
		 } catch (java.io.IOException e) {
			 throw new java.rmi.MarshalException("error marshalling return",e);
		 }
		 break;

		 case 1:
			 try {
				 in = call.getInputStream();
			 } catch(java.io.IOException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } finally {
			  call.releaseInputStream();
			 }
		 javax.ejb.Handle ret1 = target.getHandle();
		 try {
			 outputStream = call.getResultStream(true);
			 outputStream.writeObject(ret1);
		 } catch (java.io.IOException e) {
			 throw new java.rmi.MarshalException("error marshalling return",e);
		 }
		 break;

		 case 2:
			 try {
				 in = call.getInputStream();
			 } catch(java.io.IOException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } finally {
			  call.releaseInputStream();
			 }
		 java.lang.Object ret2 = target.getPrimaryKey();
		 try {
			 outputStream = call.getResultStream(true);
			 outputStream.writeObject(ret2);
		 } catch (java.io.IOException e) {
			 throw new java.rmi.MarshalException("error marshalling return",e);
		 }
		 break;

		 case 3:
			 javax.ejb.EJBObject object;
			 try {
				 in = call.getInputStream();
				 Object o = in.readObject();
				 // A wrong argument type is reported as UnmarshalException, the same as a stream
				 // error.
				 object = (javax.ejb.EJBObject) o;
			 } catch (java.io.IOException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } catch (java.lang.ClassCastException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } finally {
			  call.releaseInputStream();
			 }
		 boolean ret3 = target.isIdentical(object);
		 try {
			 outputStream = call.getResultStream(true);
			 // Written as a primitive boolean to match the boolean return type.
			 outputStream.writeBoolean(ret3);
		 } catch (java.io.IOException e) {
			 throw new java.rmi.MarshalException("error marshalling return",e);
		 }
		 break;

		 case 4:
			 try {
				 in = call.getInputStream();
			 } catch(java.io.IOException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } finally {
			  call.releaseInputStream();
			 }
		 // An exception from the bean method leaves dispatch before any result stream is opened.
		 target.remove();
		 try {
			 // Void method: the result stream is opened to signal success, but nothing is written
			 // to it.
			 outputStream = call.getResultStream(true);
		 } catch (java.io.IOException e) {
			 throw new java.rmi.MarshalException("error marshalling return",e);
		 }
		 break;

		 case 5:
			 try {
				 in = call.getInputStream();
			 } catch(java.io.IOException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } finally {
			  call.releaseInputStream();
			 }
		 target.send();
		 try {
			 outputStream = call.getResultStream(true);
		 } catch (java.io.IOException e) {
			 throw new java.rmi.MarshalException("error marshalling return",e);
		 }
		 break;

		 case 6:
			 java.lang.String message;
			 try {
				 in = call.getInputStream();
				 Object o = in.readObject();
				 // A null message passes the cast and reaches setMessage as null.
				 message = (java.lang.String) o;
			 } catch (java.io.IOException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } catch (java.lang.ClassCastException e) {
				 throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			 } finally {
			  call.releaseInputStream();
			 }
		 target.setMessage(message);
		 try {
			 outputStream = call.getResultStream(true);
		 } catch (java.io.IOException e) {
			 throw new java.rmi.MarshalException("error marshalling return",e);
		 }
		 break;

		 default: 
			 // Reached only for an index of 7 or more, since negative indexes are either resolved
			 // to 0 through 6 or rejected above.
			 throw new java.rmi.UnmarshalException("invalid method number");
		 }
	 }
	}
