/*
 * Dispatches calls made through the java.rmi.server.Skeleton protocol to a
 * JOnASTravelAgentEJB588454383Remote object. dispatch first settles which of six methods is meant,
 * either from a method number backed by interfaceHash or from a per-method hash. It then reads
 * that method's arguments from the call's input stream, invokes the server object and writes the
 * result to the call's result stream. getOperations exposes the method descriptors in the same
 * index order as the numbers dispatch uses.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

public final class JOnASTravelAgentEJB588454383Remote_Skel implements java.rmi.server.Skeleton {
  /**
   * Must accompany any non-negative method number; any other hash with such a number is rejected
   * as a mismatch.
   */
  private static final long interfaceHash = 5962929L;
  // Operation descriptors, indexed by method number
  private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] {
	new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome("),
	new java.rmi.server.Operation("javax.ejb.Handle getHandle("),
	new java.rmi.server.Operation("java.lang.Object getPrimaryKey("),
	new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject"),
	new java.rmi.server.Operation("java.lang.String[] listCabins(int, int"),
	new java.rmi.server.Operation("void remove("),
  };

  /**
   * Returns a copy, so a caller who changes the returned array does not alter the shared static
   * one.
   */
  public java.rmi.server.Operation[] getOperations() {
    try {
      return (java.rmi.server.Operation[]) operations.clone();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  
    /**
     * Casting to the type parameter lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(e), so that path visibly ends.
     */
    @SuppressWarnings("unchecked")
  private static <T extends Throwable>RuntimeException rethrow(Throwable e) throws T {
    throw (T)e;
  }

  public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int expectedMethodNumber, long expectedHash) throws Exception {
    // Copied so that a negative number can be replaced by the index its hash selects.
    int methodNumber = expectedMethodNumber;

    checkHash: {
      if (methodNumber >= 0) {
        // A non-negative method number must come with the interface hash
        if (expectedHash == interfaceHash)
          break checkHash;
      } else {
        // A negative method number means the method is picked by its hash
        if (expectedHash == 3163754803894080547L) {
          // Each matching hash picks one index in the order of operations, from 0 for getEJBHome
          // through 5 for remove.
          methodNumber = 0;
          break checkHash;
        }
        if (expectedHash == -1299374689989208114L) {
          methodNumber = 1;
          break checkHash;
        }
        if (expectedHash == 4840115071604865751L) {
          methodNumber = 2;
          break checkHash;
        }
        if (expectedHash == -5909123752501984271L) {
          methodNumber = 3;
          break checkHash;
        }
        if (expectedHash == 1732784183590848713L) {
          methodNumber = 4;
          break checkHash;
        }
        if (expectedHash == -5013858639939630501L) {
          methodNumber = 5;
          break checkHash;
        }
      }

      // Reached when neither branch broke out: a non-negative number with the wrong hash, or a
      // negative number with an unknown hash.
      throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
    }

    // The cast throws ClassCastException if obj is not of the expected remote type.
    JOnASTravelAgentEJB588454383Remote server = (JOnASTravelAgentEJB588454383Remote) obj;
    switch (methodNumber) {
      case 0:
      {
        try {
          // Even methods without parameters open and then release the input stream before calling
          // the server.
          call.getInputStream();;
        } catch (java.io.IOException e) {
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
          // The stream is released on the error path too, before the exception is thrown.
          call.releaseInputStream();
          throw ex;
        }
        call.releaseInputStream();
        javax.ejb.EJBHome $result = server.getEJBHome();
        try {
          // The argument true requests the stream for a normal return, and the return value is
          // then serialized with writeObject.
          java.io.ObjectOutput out = call.getResultStream(true);;
          out.writeObject($result);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }
      case 1:
      {
        try {
          call.getInputStream();;
        } catch (java.io.IOException e) {
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
          call.releaseInputStream();
          throw ex;
        }
        call.releaseInputStream();
        javax.ejb.Handle $result = server.getHandle();
        try {
          java.io.ObjectOutput out = call.getResultStream(true);;
          out.writeObject($result);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }
      case 2:
      {
        try {
          call.getInputStream();;
        } catch (java.io.IOException e) {
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
          call.releaseInputStream();
          throw ex;
        }
        call.releaseInputStream();
        java.lang.Object $result = server.getPrimaryKey();
        try {
          java.io.ObjectOutput out = call.getResultStream(true);;
          out.writeObject($result);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }
      case 3:
      {
        javax.ejb.EJBObject $param_EJBObject_1;
        try {
          java.io.ObjectInput in = call.getInputStream();;
          $param_EJBObject_1 = (javax.ejb.EJBObject)in.readObject();
        } catch (java.io.IOException | ClassCastException e) {
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
          call.releaseInputStream();
          throw ex;
        }
        call.releaseInputStream();
        boolean $result = server.isIdentical($param_EJBObject_1);
        try {
          java.io.ObjectOutput out = call.getResultStream(true);;
          out.writeBoolean($result);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }
      case 4:
      {
        int $param_int_2;
        int $param_int_3;
        try {
          java.io.ObjectInput in = call.getInputStream();;
          // Example: with expectedMethodNumber 4 and the matching interfaceHash, two ints are
          // read, say 3 then 7, and listCabins(3, 7) runs.
          $param_int_2 =  in.readInt();
          $param_int_3 =  in.readInt();
        } catch (java.io.IOException e) {
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
          call.releaseInputStream();
          throw ex;
        }
        call.releaseInputStream();
        java.lang.String[] $result = server.listCabins($param_int_2, $param_int_3);
        try {
          java.io.ObjectOutput out = call.getResultStream(true);;
          out.writeObject($result);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }
      case 5:
      {
        try {
          call.getInputStream();;
        } catch (java.io.IOException e) {
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
          call.releaseInputStream();
          throw ex;
        }
        call.releaseInputStream();
        server.remove();
        try {
          // remove returns nothing, but the result stream is still requested to mark a normal
          // return.
          call.getResultStream(true);;
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }
      default:
        // Only reachable with a non-negative number above 5 that came with the correct
        // interfaceHash.
        throw new java.rmi.UnmarshalException("invalid method number");
    }
  }
}
