/*
 * Server-side dispatcher for the same seven operations in the java.rmi skeleton style. A call
 * arrives as a method number plus a 64-bit hash. A negative number means the hash alone selects
 * the method; otherwise the hash must equal the interface hash. dispatch then casts the target
 * object, reads any argument from the call's input stream, and releases that stream. It calls the
 * implementation, then opens the result stream as a normal return and writes any return value. The
 * static operations table fixes the numbering the switch relies on.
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

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public final class JOnASOp_57933619Remote_Skel implements Skeleton {
    
    
    /**
     * Compared with the incoming hash only when the method number is non-negative.
     */
    private static final long interfaceHash = 11608737L;
    
    /**
     * Array positions are the method numbers handled by the switch in dispatch; position 0 is buy
     * and position 6 is remove.
     */
    private static final Operation[] operations = new Operation[7];
    
    static {
        operations[0] = new Operation("void buy(int");
        operations[1] = new Operation("javax.ejb.EJBHome getEJBHome(");
        operations[2] = new Operation("javax.ejb.Handle getHandle(");
        operations[3] = new Operation("java.lang.Object getPrimaryKey(");
        operations[4] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
        operations[5] = new Operation("int read(");
        operations[6] = new Operation("void remove(");
    }
    
    /**
     * Returns a copy of the array so callers cannot replace entries of the shared static table;
     * the Operation objects themselves are shared.
     */
    public Operation[] getOperations() {
        return (Operation[])operations.clone();
    }

    /**
     * Example trace: i = -1 with l = 3163754803894080547L maps to i = 1 and runs getEJBHome, while
     * i = 5 with l equal to interfaceHash runs read directly. Any exception from the
     * implementation method propagates out uncaught, so no result stream is opened for it here.
     */
    public void dispatch(Remote objects, RemoteCall remoteCall, int i, long l)
    throws Exception {
        JOnASOp_57933619Remote impl;
        // a negative operation number means the method is identified by its hash
        if(i < 0) {
            if(l == 3914631774102765454L) {
                i = 0;
            } else if(l == 3163754803894080547L) {
                i = 1;
            } else if(l == -1299374689989208114L) {
                i = 2;
            } else if(l == 4840115071604865751L) {
                i = 3;
            } else if(l == -5909123752501984271L) {
                i = 4;
            } else if(l == 7185478378342678703L) {
                i = 5;
            } else if(l == -5013858639939630501L) {
                i = 6;
            } else {
                // A negative number with a hash outside the seven known values cannot be resolved
                // to a method.
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        } else if(l != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }
        // A target of any other type raises ClassCastException, which leaves dispatch unconverted.
        impl = (JOnASOp_57933619Remote)objects;
        switch(i) {
            case 0:
                int arg0;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                            arg0 = in.readInt();
                } catch(IOException e) {
                    UnmarshalException ue = new UnmarshalException("error unmarshalling arguments", e);
                    // The input stream is released before the error is thrown, so the call does
                    // not keep it open after a failed read.
                    remoteCall.releaseInputStream();
                    throw ue;
                }
                // The input is released before the implementation runs and before the result
                // stream is requested, keeping the reading phase and the writing phase of the call
                // apart.
                remoteCall.releaseInputStream();
                impl.buy(arg0);
                try {
                    // true marks a normal return; for a void method opening the stream is the
                    // whole reply.
                    remoteCall.getResultStream(true);
                } catch(IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            case 1:
                try {
                    ObjectInput in = remoteCall.getInputStream();
                } catch(IOException e) {
                    UnmarshalException ue = new UnmarshalException("error unmarshalling arguments", e);
                    remoteCall.releaseInputStream();
                    throw ue;
                }
                remoteCall.releaseInputStream();
                EJBHome result = impl.getEJBHome();
                try {
                    ObjectOutput out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch(IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            case 2:
                try {
                    ObjectInput in = remoteCall.getInputStream();
                } catch(IOException e) {
                    UnmarshalException ue = new UnmarshalException("error unmarshalling arguments", e);
                    remoteCall.releaseInputStream();
                    throw ue;
                }
                remoteCall.releaseInputStream();
                Handle result$1 = impl.getHandle();
                try {
                    ObjectOutput out = remoteCall.getResultStream(true);
                    out.writeObject(result$1);
                } catch(IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            case 3:
                try {
                    ObjectInput in = remoteCall.getInputStream();
                } catch(IOException e) {
                    UnmarshalException ue = new UnmarshalException("error unmarshalling arguments", e);
                    remoteCall.releaseInputStream();
                    throw ue;
                }
                remoteCall.releaseInputStream();
                Object result$2 = impl.getPrimaryKey();
                try {
                    ObjectOutput out = remoteCall.getResultStream(true);
                    out.writeObject(result$2);
                } catch(IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            case 4:
                EJBObject arg0$1;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                            // A cast failure is treated like an I/O error and reported as
                            // UnmarshalException. A ClassNotFoundException from readObject is not
                            // caught here and leaves dispatch as it is.
                            arg0$1 = (EJBObject)in.readObject();
                } catch(IOException|ClassCastException e) {
                    UnmarshalException ue = new UnmarshalException("error unmarshalling arguments", e);
                    remoteCall.releaseInputStream();
                    throw ue;
                }
                remoteCall.releaseInputStream();
                boolean result$3 = impl.isIdentical(arg0$1);
                try {
                    // The boolean is written straight onto the result stream without keeping a
                    // local reference to it.
                    remoteCall.getResultStream(true).writeBoolean(result$3);
                } catch(IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            case 5:
                try {
                    ObjectInput in = remoteCall.getInputStream();
                } catch(IOException e) {
                    UnmarshalException ue = new UnmarshalException("error unmarshalling arguments", e);
                    remoteCall.releaseInputStream();
                    throw ue;
                }
                remoteCall.releaseInputStream();
                int result$4 = impl.read();
                try {
                    ObjectOutput out = remoteCall.getResultStream(true);
                    // Written as a primitive int.
                    out.writeInt(result$4);
                } catch(IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            case 6:
                try {
                    ObjectInput in = remoteCall.getInputStream();
                } catch(IOException e) {
                    UnmarshalException ue = new UnmarshalException("error unmarshalling arguments", e);
                    remoteCall.releaseInputStream();
                    throw ue;
                }
                remoteCall.releaseInputStream();
                impl.remove();
                try {
                    remoteCall.getResultStream(true);
                } catch(IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            default:
                // Reached only when i is non-negative but outside 0 to 6 and the interface hash
                // matched; a resolved hash always yields a valid case.
                throw new UnmarshalException("invalid method number");
        }
    }
}
