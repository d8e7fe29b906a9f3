/*
 * Server-side skeleton for the Op bean under the java.rmi.server Skeleton contract. dispatch
 * selects a method in one of two ways: by a non-negative operation number, once the interface hash
 * matches, or by a per-method hash when the number is negative. It then reads the arguments from
 * the call's input stream and releases that stream. Next it calls the target object and writes any
 * result to the result stream. The operations table and the hashes table share one index per
 * method.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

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

public final class JOnASEarOp_1317676915Remote_Skel
  implements Skeleton
{
  /**
   * The array position of each entry is the operation number used by dispatch and matches the
   * index the stub writes.
   */
  private static final Operation operations [] =
  {
    new Operation("void buy(int"),
    new Operation("javax.ejb.EJBHome getEJBHome("),
    new Operation("javax.ejb.Handle getHandle("),
    new Operation("java.lang.Object getPrimaryKey("),
    new Operation("boolean isIdentical(javax.ejb.EJBObject"),
    new Operation("int read("),
    new Operation("void remove(")
  };
  
  public Operation[] getOperations()
  {
    try {
      // A clone is returned so callers cannot replace entries in the shared static table.
      return (operations.clone());
  } catch (Throwable __e) {
  // rethrow never returns. It is written as throw so that the compiler sees the branch ending.
  throw rethrow((Throwable) (__e));
  } }
  
  /**
   * Checked only when opnum is zero or positive.
   */
  private static final long interfaceHash = 28360136L;
  /**
   * Entry i is compared with __hash when opnum is negative, and a match sets opnum to i.
   */
  private static final long hashes[] =
  {
    3914631774102765454L,  // buy
    3163754803894080547L,  // getEJBHome
    -1299374689989208114L,  // getHandle
    4840115071604865751L,  // getPrimaryKey
    -5909123752501984271L,  // isIdentical
    7185478378342678703L,  // read
    -5013858639939630501L // remove
  };

  /**
   * The unchecked cast to T lets any Throwable, including a checked one, escape a method that does
   * not declare it. The RuntimeException return type exists only so callers can write throw
   * rethrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  { throw (T) t; }

  /**
   * Exceptions thrown by the target method are not caught here and pass out of dispatch unchanged.
   * Only stream failures are wrapped.
   */
  public void dispatch (java.rmi.Remote obj, RemoteCall __call, int opnum, long __hash)
    throws Exception
  {
  // a negative opnum means the method is selected by its hash
  if (opnum < 0) {
    // For example, opnum -1 with __hash equal to hashes[5] becomes opnum 5 and runs read. A
    // negative opnum whose hash matches no entry fails with SkeletonMismatchException.
    if (__hash == hashes[0]) opnum = 0;
    else if (__hash == hashes[1]) opnum = 1;
    else if (__hash == hashes[2]) opnum = 2;
    else if (__hash == hashes[3]) opnum = 3;
    else if (__hash == hashes[4]) opnum = 4;
    else if (__hash == hashes[5]) opnum = 5;
    else if (__hash == hashes[6]) opnum = 6;
    
    else throw new SkeletonMismatchException("interface hash mismatch");
    } else if (__hash != interfaceHash)
      throw new SkeletonMismatchException("interface hash mismatch");
    // An obj of another type throws ClassCastException here, before any stream is touched.
    JOnASEarOp_1317676915Remote server = (JOnASEarOp_1317676915Remote) obj;
    switch (opnum) {
      case 0:
      { // buy
        int arg0;
        try {
          ObjectInput in = __call.getInputStream ();
          arg0 = in.readInt();
        } // try
        catch (IOException ue) {
          UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ue);
          // The input stream is released before the error is thrown, so it is freed on both the
          // failure path and the success path.
          __call.releaseInputStream();
          throw e;
        } // catch 
        // Arguments are fully read and the input is released before the server method runs.
        __call.releaseInputStream();
        server.buy((int) arg0);
        try {
          // Passing true marks a normal return. A void method writes nothing after it.
          __call.getResultStream (true);
        } // try
        catch (IOException ne) {
          throw new MarshalException ("error marshalling return", ne);
        } // catch 
        break;
      } // case 0
      case 1:
      { // getEJBHome
        try {
          // No arguments are read, but the same sequence of opening and then releasing the input
          // stream is kept as in cases with arguments.
          __call.getInputStream ();
        } // try
        catch (IOException ue) {
          UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ue);
          __call.releaseInputStream();
          throw e;
        } // catch 
        __call.releaseInputStream();
        EJBHome ret$ = (EJBHome) server.getEJBHome();
        try {
          ObjectOutput out = __call.getResultStream (true);
          out.writeObject((Object) ret$);
        } // try
        catch (IOException ne) {
          throw new MarshalException ("error marshalling return", ne);
        } // catch 
        break;
      } // case 1
      case 2:
      { // getHandle
        try {
          __call.getInputStream ();
        } // try
        catch (IOException ue) {
          UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ue);
          __call.releaseInputStream();
          throw e;
        } // catch 
        __call.releaseInputStream();
        Handle ret$ = (Handle) server.getHandle();
        try {
          ObjectOutput out = __call.getResultStream (true);
          out.writeObject((Object) ret$);
        } // try
        catch (IOException ne) {
          throw new MarshalException ("error marshalling return", ne);
        } // catch 
        break;
      } // case 2
      case 3:
      { // getPrimaryKey
        try {
          __call.getInputStream ();
        } // try
        catch (IOException ue) {
          UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ue);
          __call.releaseInputStream();
          throw e;
        } // catch 
        __call.releaseInputStream();
        Object ret$ = (Object) server.getPrimaryKey();
        try {
          ObjectOutput out = __call.getResultStream (true);
          out.writeObject((Object) ret$);
        } // try
        catch (IOException ne) {
          throw new MarshalException ("error marshalling return", ne);
        } // catch 
        break;
      } // case 3
      case 4:
      { // isIdentical
        EJBObject arg0;
        try {
          ObjectInput in = __call.getInputStream ();
          // readObject can also throw ClassNotFoundException, which is not caught here and leaves
          // dispatch unwrapped.
          arg0 = (EJBObject) in.readObject();
        } // try
        catch (IOException|ClassCastException ue) {
          UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ue);
          __call.releaseInputStream();
          throw e;
        } // catch 
        __call.releaseInputStream();
        boolean ret$ = (boolean) server.isIdentical((javax.ejb.EJBObject) arg0);
        try {
          ObjectOutput out = __call.getResultStream (true);
          out.writeBoolean((boolean) ret$);
        } // try
        catch (IOException ne) {
          throw new MarshalException ("error marshalling return", ne);
        } // catch 
        break;
      } // case 4
      case 5:
      { // read
        try {
          __call.getInputStream ();
        } // try
        catch (IOException ue) {
          UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ue);
          __call.releaseInputStream();
          throw e;
        } // catch 
        __call.releaseInputStream();
        int ret$ = (int) server.read();
        try {
          ObjectOutput out = __call.getResultStream (true);
          out.writeInt((int) ret$);
        } // try
        catch (IOException ne) {
          throw new MarshalException ("error marshalling return", ne);
        } // catch 
        break;
      } // case 5
      case 6:
      { // remove
        try {
          __call.getInputStream ();
        } // try
        catch (IOException ue) {
          UnmarshalException e = new UnmarshalException ("error unmarshalling arguments", ue);
          __call.releaseInputStream();
          throw e;
        } // catch 
        __call.releaseInputStream();
        server.remove();
        try {
          __call.getResultStream (true);
        } // try
        catch (IOException ne) {
          throw new MarshalException ("error marshalling return", ne);
        } // catch 
        break;
      } // case 6
      // This is reached when a non-negative opnum passes the interface hash check but is 7 or
      // more.
      default: throw new UnmarshalException("invalid method number");
    }
  }
}
