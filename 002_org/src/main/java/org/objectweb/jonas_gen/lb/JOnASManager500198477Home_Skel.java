/*
 * Server-side dispatcher for lb.ManagerHome calls over standard Java RMI. dispatch turns either an
 * operation number checked against interfaceHash, or a per-method hash, into one of five cases. It
 * reads that case's arguments from the call, releases the input, invokes the target and writes the
 * result. The cases, the operations table and the per-method hashes line up with what
 * JOnASManager500198477Home_Stub sends.
 */
package org.objectweb.jonas_gen.lb;

import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class JOnASManager500198477Home_Skel
  implements java.rmi.server.Skeleton
{
  /**
   * Must equal the stub's interfaceHash, or calls that pass an operation number fail with
   * SkeletonMismatchException.
   */
  private static final long interfaceHash = 671035L;
  private static final java.rmi.server.Operation[] operations;

  static {
    // The index in this table is the operation number used by dispatch.
    operations = new java.rmi.server.Operation[5];
    operations[0] = new java.rmi.server.Operation("lb.Manager create(int");
    operations[1] = new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData(");
    operations[2] = new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle(");
    operations[3] = new java.rmi.server.Operation("void remove(java.lang.Object");
    operations[4] = new java.rmi.server.Operation("void remove(javax.ejb.Handle");
  }

  public java.rmi.server.Operation[] getOperations() {
    try {
      // A clone is returned so callers cannot alter the shared static table.
      return operations.clone();
    }
    catch(java.lang.Throwable t)
    {
      throw rethrow(t);
    }
  }

  public void dispatch(java.rmi.Remote target, java.rmi.server.RemoteCall marshaller, int opnum, long interfacehash) throws java.lang.Exception {
    // A negative opnum means the caller used the method-hash form; each hash is the one the stub
    // passes for the same method, so the create hash maps to 0, and unknown hashes are rejected.
    if(opnum<0)
    {
      if(interfacehash == 3718299389617786340L) opnum = 0;
      else if(interfacehash == 6217030353865232067L) opnum = 1;
      else if(interfacehash == -8748260460775500658L) opnum = 2;
      else if(interfacehash == 4460578865329725433L) opnum = 3;
      else if(interfacehash == 1121126102706750000L) opnum = 4;
      else throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
    }
    else if(interfacehash!=interfaceHash) throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
    
    JOnASManager500198477Home objref = (JOnASManager500198477Home)target;

    switch(opnum){

      case 0 : {
        int unmarshall_int_0;
        try{
          ObjectInput incoming = marshaller.getInputStream();
          unmarshall_int_0 = incoming.readInt();
        }
        catch(java.io.IOException e){
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments",e);
          // The input stream is released on the error path too, before the UnmarshalException is
          // thrown.
          marshaller.releaseInputStream();          throw ex;
        }
        // Arguments are read fully and the input released before the target runs; exceptions from
        // the target propagate out of dispatch.
        marshaller.releaseInputStream();
        lb.Manager result=objref.create(unmarshall_int_0);
        try{
          // getResultStream(true) marks the reply as a normal return, and the result object is
          // written after it.
          ObjectOutput out = marshaller.getResultStream(true);
          out.writeObject(result);
        }
        catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling return",e);
        }

        break;
      }
      case 1 : {
        try{
          // No arguments are read; the stream is only obtained.
          ObjectInput incoming = marshaller.getInputStream();
        }
        catch(java.io.IOException e){
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments",e);
          marshaller.releaseInputStream();          throw ex;
        }
        marshaller.releaseInputStream();
        javax.ejb.EJBMetaData result=objref.getEJBMetaData();
        try{
          ObjectOutput out = marshaller.getResultStream(true);
          out.writeObject(result);
        }
        catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling return",e);
        }

        break;
      }
      case 2 : {
        try{
          ObjectInput incoming = marshaller.getInputStream();
        }
        catch(java.io.IOException e){
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments",e);
          marshaller.releaseInputStream();          throw ex;
        }
        marshaller.releaseInputStream();
        javax.ejb.HomeHandle result=objref.getHomeHandle();
        try{
          ObjectOutput out = marshaller.getResultStream(true);
          out.writeObject(result);
        }
        catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling return",e);
        }

        break;
      }
      case 3 : {
        java.lang.Object unmarshall_Object_0;
        try{
          ObjectInput incoming = marshaller.getInputStream();
          unmarshall_Object_0 = (java.lang.Object)incoming.readObject();
        }
        catch(java.io.IOException e){
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments",e);
          marshaller.releaseInputStream();          throw ex;
        }
        marshaller.releaseInputStream();
        objref.remove(unmarshall_Object_0);
        try{
          // remove returns nothing, but a normal result stream is still opened so the call ends as
          // a successful return.
          ObjectOutput out = marshaller.getResultStream(true);
        }
        catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling return",e);
        }

        break;
      }
      case 4 : {
        javax.ejb.Handle unmarshall_Handle_0;
        try{
          ObjectInput incoming = marshaller.getInputStream();
          unmarshall_Handle_0 = (javax.ejb.Handle)incoming.readObject();
        }
        catch(java.io.IOException | java.lang.ClassCastException e){
          java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments",e);
          marshaller.releaseInputStream();          throw ex;
        }
        marshaller.releaseInputStream();
        objref.remove(unmarshall_Handle_0);
        try{
          ObjectOutput out = marshaller.getResultStream(true);
        }
        catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling return",e);
        }

        break;
      }
      default : {
	// Operation numbers outside 0 to 4 are rejected.
	throw new java.rmi.UnmarshalException("invalid method number");
      }
    }
  }
  /**
   * Throws t unchanged through an unchecked generic cast, so a checked Throwable escapes without a
   * throws clause; the RuntimeException return type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T)t;
  }
}
