/*
 * Server-side dispatcher that decodes an incoming call, runs the matching home method on the
 * target object and writes back its result. The static operations table lists seven method
 * signatures, and its index is the operation number that dispatch switches on. dispatch first
 * settles that number, from a per-method hash when opnum is negative or after checking the
 * interface hash otherwise. Each case then reads the arguments from the call's input stream,
 * releases it, invokes the method on obj cast to JOnASStock_705992851Home and writes the return
 * value to the result stream. Exceptions thrown by the invoked method are not caught here and
 * leave dispatch unchanged.
 */
package org.objectweb.jonas_gen.seltavex;

import seltavex.Stock;

public final class JOnASStock_705992851Home_Skel implements java.rmi.server.Skeleton {
  /**
   * Checked against the hash argument whenever opnum is zero or more; a different value means the
   * call was built for another interface.
   */
  private static final long interfaceHash = 25613444L;

    /** array of operations */
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[7];

    /**
     * Initialisation of the array of operations
     */
    static {
      operations[0] = new java.rmi.server.Operation("seltavex.Stock create(java.lang.String, int");
      operations[1] = new java.rmi.server.Operation("java.util.Enumeration findAllStocks(");
      operations[2] = new java.rmi.server.Operation("seltavex.Stock findByPrimaryKey(java.lang.String");
      operations[3] = new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData(");
      operations[4] = new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle(");
      operations[5] = new java.rmi.server.Operation("void remove(java.lang.Object");
      operations[6] = new java.rmi.server.Operation("void remove(javax.ejb.Handle");
    }

    /**
     * Returns the array of operations of this skeleton
     */
    public java.rmi.server.Operation[] getOperations() {
      try{
        // An array clone is a shallow copy, so callers can replace entries in the returned array
        // without altering the static table, though the Operation objects are shared.
        return (java.rmi.server.Operation[]) operations.clone();
      }catch (Throwable t){
        // rethrow lets any Throwable leave unchanged without being declared or wrapped.
        throw rethrow(t);
      }
    }

    /**
     * The method to call on this skeleton
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum,long hash) throws java.lang.Exception{
      // A negative operation number means the operation is identified by its method hash
      if(opnum < 0){
        // Each method hash maps to the index of its operations entry; an unknown hash is rejected
        // as a mismatch.
        if(hash == -3541702650145683713L){
          opnum = 0;
        }else if(hash == 7482958856490970292L){
          opnum = 1;
        }else if(hash == -6233945390570019109L){
          opnum = 2;
        }else if(hash == 6217030353865232067L){
          opnum = 3;
        }else if(hash == -8748260460775500658L){
          opnum = 4;
        }else if(hash == 4460578865329725433L){
          opnum = 5;
        }else if(hash == 1121126102706750000L){
          opnum = 6;
        }else{
          throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
      }else if(hash != interfaceHash){
        throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
      }
      switch(opnum){
        case 0:{
          String argument0;
          int argument1;
          try {
            java.io.ObjectInput is = call.getInputStream();
            argument0 = (String)is.readObject();
            argument1 = is.readInt();
          } catch (java.io.IOException | ClassCastException e) {
            java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            call.releaseInputStream();
            throw ex;
          }
          // The input stream is released before the business method runs and before the result
          // stream is requested.
          call.releaseInputStream();
          Stock rt = ((JOnASStock_705992851Home) obj).create(argument0,argument1);
          try{
            // true marks a normal return, so the Stock is written as the result rather than as an
            // exception.
            java.io.ObjectOutput os = call.getResultStream(true);
            os.writeObject(rt);
          }catch(java.io.IOException ex){
            throw new java.rmi.MarshalException("error marshalling return",ex);
          }
          break;
        }
        case 1:{
          try {
            // No arguments are read, but the input stream is still obtained and released as for
            // the other operations.
            call.getInputStream();
          } catch (java.io.IOException e) {
            java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            call.releaseInputStream();
            throw ex;
          }
          call.releaseInputStream();
          java.util.Enumeration rt = ((JOnASStock_705992851Home) obj).findAllStocks();
          try{
            java.io.ObjectOutput os = call.getResultStream(true);
            os.writeObject(rt);
          }catch(java.io.IOException ex){
            throw new java.rmi.MarshalException("error marshalling return",ex);
          }
          break;
        }
        case 2:{
          String argument0;
          try {
            java.io.ObjectInput is = call.getInputStream();
            argument0 = (String)is.readObject();
          } catch (java.io.IOException | ClassCastException e) {
            java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            call.releaseInputStream();
            throw ex;
          }
          call.releaseInputStream();
          Stock rt = ((JOnASStock_705992851Home) obj).findByPrimaryKey(argument0);
          try{
            java.io.ObjectOutput os = call.getResultStream(true);
            os.writeObject(rt);
          }catch(java.io.IOException ex){
            throw new java.rmi.MarshalException("error marshalling return",ex);
          }
          break;
        }
        case 3:{
          try {
            call.getInputStream();
          } catch (java.io.IOException e) {
            java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            call.releaseInputStream();
            throw ex;
          }
          call.releaseInputStream();
          javax.ejb.EJBMetaData rt = ((JOnASStock_705992851Home) obj).getEJBMetaData();
          try{
            java.io.ObjectOutput os = call.getResultStream(true);
            os.writeObject(rt);
          }catch(java.io.IOException ex){
            throw new java.rmi.MarshalException("error marshalling return",ex);
          }
          break;
        }
        case 4:{
          try {
            call.getInputStream();
          } catch (java.io.IOException e) {
            java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            call.releaseInputStream();
            throw ex;
          }
          call.releaseInputStream();
          javax.ejb.HomeHandle rt = ((JOnASStock_705992851Home) obj).getHomeHandle();
          try{
            java.io.ObjectOutput os = call.getResultStream(true);
            os.writeObject(rt);
          }catch(java.io.IOException ex){
            throw new java.rmi.MarshalException("error marshalling return",ex);
          }
          break;
        }
        case 5:{
          java.lang.Object argument0;
          try {
            java.io.ObjectInput is = call.getInputStream();
            // The parameter type is Object, so no cast is needed and only IOException is caught
            // here.
            argument0 = is.readObject();
          } catch (java.io.IOException e) {
            java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            call.releaseInputStream();
            throw ex;
          }
          call.releaseInputStream();
          ((JOnASStock_705992851Home) obj).remove(argument0);
          try{
            // A void method writes nothing, but opening the result stream with true still records
            // a normal return.
            call.getResultStream(true);
          }catch(java.io.IOException ex){
            throw new java.rmi.MarshalException("error marshalling return",ex);
          }
          break;
        }
        case 6:{
          javax.ejb.Handle argument0;
          try {
            java.io.ObjectInput is = call.getInputStream();
            argument0 = (javax.ejb.Handle)is.readObject();
          } catch (java.io.IOException | ClassCastException e) {
            java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            call.releaseInputStream();
            throw ex;
          }
          call.releaseInputStream();
          ((JOnASStock_705992851Home) obj).remove(argument0);
          try{
            call.getResultStream(true);
          }catch(java.io.IOException ex){
            throw new java.rmi.MarshalException("error marshalling return",ex);
          }
          break;
        }
        default :
          // Reached when an opnum above 6 arrives with the matching interface hash.
          throw new java.rmi.UnmarshalException("invalid method number");
        }
    }

    /**
     * T appears only in the throws clause, so the compiler infers an unchecked type at the call
     * and a checked Throwable can escape undeclared; the RuntimeException return type only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time and the original Throwable is
      // thrown as is.
      throw (T)thrown;
    }
}
