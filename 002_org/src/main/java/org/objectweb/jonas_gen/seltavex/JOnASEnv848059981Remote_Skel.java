/*
 * Server-side dispatcher that implements the RMI Skeleton contract for seven remote operations on
 * a JOnASEnv848059981Remote target. dispatch first turns the incoming opnum and hash into a method
 * index. A negative opnum means the method is chosen by its per-method hash; otherwise the hash
 * must equal the interface hash and opnum is the index. For that index it reads any argument from
 * the call's input stream, releases the stream, calls the target, and writes the result to the
 * result stream. getOperations exposes a copy of the shared static descriptor table, whose indices
 * match the dispatch cases.
 */
package org.objectweb.jonas_gen.seltavex;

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

public final class JOnASEnv848059981Remote_Skel implements Skeleton {
  /**
   * Must equal the hash sent with any non-negative opnum, or dispatch rejects the call.
   */
  private static final long interfaceHash = 27817788L;

  /**
   * Index i describes the method that dispatch case i runs, from 0 for clean to 6 for remove.
   */
  private static final Operation[] operations = new Operation[7];

  static {
    operations[0] = new Operation("void clean("  );
    operations[1] = new Operation("javax.ejb.EJBHome getEJBHome("  );
    operations[2] = new Operation("javax.ejb.Handle getHandle("  );
    operations[3] = new Operation("java.lang.Object getPrimaryKey("  );
    operations[4] = new Operation("void init("  );
    operations[5] = new Operation("boolean isIdentical(javax.ejb.EJBObject"  );
    operations[6] = new Operation("void remove("  );
  }
  public Operation[] getOperations() {
    try {
      // The static array is cloned, so callers cannot replace entries in the shared table.
      return (Operation[]) operations.clone();
    } catch (Throwable t) {
      // Any throwable is passed on unchanged through rethrow.
      throw rethrow(t);
    }
  }

  public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
    int methodID;
    // A negative operation number means the method is selected by its hash
    if (opnum < 0) {
      // Each known per-method hash maps to one table index; any other hash with a negative opnum
      // is a mismatch.
      if (hash == 5169353946557069005L)
       methodID = 0;
      else if (hash == 3163754803894080547L)
       methodID = 1;
      else if (hash == -1299374689989208114L)
       methodID = 2;
      else if (hash == 4840115071604865751L)
       methodID = 3;
      else if (hash == 8836626291184730322L)
       methodID = 4;
      else if (hash == -5909123752501984271L)
       methodID = 5;
      else if (hash == -5013858639939630501L)
       methodID = 6;
      else
       throw new SkeletonMismatchException("interface hash mismatch");
    } else if(hash != interfaceHash)
      throw new SkeletonMismatchException("interface hash mismatch");
     else
      methodID = opnum;

    // Throws ClassCastException out of dispatch if the remote object is not this interface type.
    JOnASEnv848059981Remote target = (JOnASEnv848059981Remote) remote;
    switch(methodID) {
      case 0: {
        try {
          // Even with no arguments, the input stream is opened and released, so a stream failure
          // is reported as UnmarshalException.
          call.getInputStream();
        } catch (IOException re) {
          UnmarshalException e =
            new UnmarshalException("error unmarshalling arguments", re);
          // The stream is released before the exception is thrown, so a failed read does not leave
          // it held.
          call.releaseInputStream();
          throw e;
        }
        call.releaseInputStream();
        // Any exception thrown by the target propagates out of dispatch unchanged.
        target.clean();
        try {
          // Passing true marks a normal return; a void result writes nothing after the header.
          call.getResultStream(true);
        } catch (IOException re) {
          throw new MarshalException("error marshalling return", re);
        }
        break;
      }
      case 1: {
        try {
          call.getInputStream();
        } catch (IOException re) {
          UnmarshalException e =
            new UnmarshalException("error unmarshalling arguments", re);
          call.releaseInputStream();
          throw e;
        }
        call.releaseInputStream();
        EJBHome result = target.getEJBHome();
        try {
          ObjectOutput out = call.getResultStream(true);
          // The result object is serialized as written, and a null value is allowed.
          out.writeObject(result);
        } catch (IOException re) {
          throw new MarshalException("error marshalling return", re);
        }
        break;
      }
      case 2: {
        try {
          call.getInputStream();
        } catch (IOException re) {
          UnmarshalException e =
            new UnmarshalException("error unmarshalling arguments", re);
          call.releaseInputStream();
          throw e;
        }
        call.releaseInputStream();
        Handle result = target.getHandle();
        try {
          ObjectOutput out = call.getResultStream(true);
          out.writeObject(result);
        } catch (IOException re) {
          throw new MarshalException("error marshalling return", re);
        }
        break;
      }
      case 3: {
        try {
          call.getInputStream();
        } catch (IOException re) {
          UnmarshalException e =
            new UnmarshalException("error unmarshalling arguments", re);
          call.releaseInputStream();
          throw e;
        }
        call.releaseInputStream();
        Object result = target.getPrimaryKey();
        try {
          ObjectOutput out = call.getResultStream(true);
          out.writeObject(result);
        } catch (IOException re) {
          throw new MarshalException("error marshalling return", re);
        }
        break;
      }
      case 4: {
        try {
          call.getInputStream();
        } catch (IOException re) {
          UnmarshalException e =
            new UnmarshalException("error unmarshalling arguments", re);
          call.releaseInputStream();
          throw e;
        }
        call.releaseInputStream();
        target.init();
        try {
          call.getResultStream(true);
        } catch (IOException re) {
          throw new MarshalException("error marshalling return", re);
        }
        break;
      }
      case 5: {
        EJBObject object;
        try {
          ObjectInput in = call.getInputStream();
          // A value that is not an EJBObject is reported, like an I/O failure, as an argument
          // unmarshalling error.
          object = (EJBObject) in.readObject();
        } catch (IOException re) {
          UnmarshalException e =
            new UnmarshalException("error unmarshalling arguments", re);
          call.releaseInputStream();
          throw e;
        } catch (ClassCastException re) {
          UnmarshalException e =
            new UnmarshalException("error unmarshalling arguments", re);
          call.releaseInputStream();
          throw e;
        }
        call.releaseInputStream();
        boolean result = target.isIdentical(object);
        try {
          ObjectOutput out = call.getResultStream(true);
          // Written as a primitive boolean to match the stub's readBoolean.
          out.writeBoolean(result);
        } catch (IOException re) {
          throw new MarshalException("error marshalling return", re);
        }
        break;
      }
      case 6: {
        try {
          call.getInputStream();
        } catch (IOException re) {
          UnmarshalException e =
            new UnmarshalException("error unmarshalling arguments", re);
          call.releaseInputStream();
          throw e;
        }
        call.releaseInputStream();
        // A RemoveException from the target leaves dispatch unchanged.
        target.remove();
        try {
          call.getResultStream(true);
        } catch (IOException re) {
          throw new MarshalException("error marshalling return", re);
        }
        break;
      }
      default:
        // Reached when the interface hash matches but opnum is out of range; for example, opnum 9
        // with hash 27817788 gives methodID 9, which has no case.
        throw new UnmarshalException("invalid method number");
    }
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    // The unchecked cast lets the original throwable be thrown without declaring it, and the
    // RuntimeException return type lets callers write throw rethrow(t).
    throw (T) ex;
  }
}
