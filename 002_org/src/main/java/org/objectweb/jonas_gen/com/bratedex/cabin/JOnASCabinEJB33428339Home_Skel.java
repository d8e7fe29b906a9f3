/*
 * Serves the cabin home's remote calls on the server side. dispatch maps a call to an operation
 * index from 0 to 5, in the same order as the operations array and as the ids the stub in this
 * document writes (0 create, 1 findByPrimaryKey, 2 getEJBMetaData, 3 getHomeHandle, 4
 * remove(Object), 5 remove(Handle)). executeStd then reads the arguments from the call's input
 * stream and releases that stream. Next it invokes the matching method on the home object. Last,
 * it writes the result to the result stream, or for void methods only opens that stream. Each case
 * keeps this order: read the arguments, release the input, invoke the home, then get the result
 * stream.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

/**
 * Skeleton class for the cabin EJB home.
 */
public final class JOnASCabinEJB33428339Home_Skel
    implements java.rmi.server.Skeleton 
{
    /** Arrray of signature of the methods of the object */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("com.bratedex.cabin.CabinRemote create(java.lang.Integer"),
	new java.rmi.server.Operation("com.bratedex.cabin.CabinRemote findByPrimaryKey(java.lang.Integer"),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
	new java.rmi.server.Operation("void remove(java.lang.Object"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle"),
    };
    
    /** Hash of the remote interface */ 
    private static final long interfaceHash = 33038075L;
    
	/**
	 * Standard constructor.
	 * 
	 */
	public JOnASCabinEJB33428339Home_Skel()
    {
        super();
    }
	/**
	 * Get the list of all operations accessible on the object.
	 * @return list of operations.
         */
    public java.rmi.server.Operation[] getOperations() {
		// Returns a clone so that callers cannot change the shared static array that backs every
		// skeleton instance.
		return (java.rmi.server.Operation[]) operations.clone();
	}
    /**
     * Call the executeStd method with the correct type.
     * @param obj object
     * @param theCall the remote call data
     * @param opnum the operation number.
     * @throws java.lang.Exception
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
        throws java.lang.Exception 
    {
        // A negative operation number is resolved from the method hash; otherwise the interface hash must match
        opnum = opnum < 0 ? (hash == -1155420192364640811L? 0 : (hash == 4467656128868986291L? 1 : (hash == 6217030353865232067L? 2 : (hash == -8748260460775500658L? 3 : (hash == 4460578865329725433L? 4 : (hash == 1121126102706750000L? 5 : -1)))))) : (hash == interfaceHash ? opnum : -1);
        // The -1 comes either from a negative opnum whose method hash matches none of the six, or
        // from a non-negative opnum sent with a hash other than interfaceHash. For example, opnum
        // 2 with hash 33038075L stays 2, but opnum 2 with any other hash becomes -1.
        if (opnum == -1) {
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        // The cast requires obj to be a JOnASCabinEJB33428339Home; any other remote object fails
        // here with a ClassCastException before any stream is read.
        executeStd((JOnASCabinEJB33428339Home) obj, theCall, opnum);

    }
	/**
	 * Call the correct method of the server.
     * @param theCall the call data.
	 * @throws java.lang.Exception 
	 */
    private void executeStd(JOnASCabinEJB33428339Home theStub, java.rmi.server.RemoteCall theCall, int num) 
        throws java.lang.Exception  
    {
        // Only the result and argument variables used by the chosen case are assigned. The others
        // stay null.
        Object result = null;
        java.lang.Integer _arg0 = null;
        java.lang.Object _arg0_2 = null;
        javax.ejb.Handle _arg0_3 = null;
        switch(num)
        {
           case 0:
           {
              // A ClassCastException from the Integer cast is reported as an UnmarshalException,
              // so the same error type covers both a malformed stream and an argument of the wrong
              // type.
              try {
                  java.io.ObjectInput _objIn = theCall.getInputStream();
                  _arg0=(java.lang.Integer)
                      _objIn.readObject();
              } catch (java.io.IOException except) {
                  // The input stream is released on every failure path as well, so the call is not
                  // left holding it when the error propagates.
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              } catch (java.lang.ClassCastException except) {
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              }
              // Releasing the input before invoking the home means all argument reading is
              // finished before the server-side method runs.
              theCall.releaseInputStream();
              // Exceptions from create, such as CreateException, have no catch here and leave
              // dispatch unchanged; only stream failures are wrapped.
              result=theStub.create(_arg0);

              try {
                  // Passing true to getResultStream marks this as a normal return, as opposed to a
                  // thrown exception.
                  java.io.ObjectOutput _out = theCall.getResultStream(true);
                  _out.writeObject(result);
              } catch (java.io.IOException e) {
                  throw new java.rmi.MarshalException("error marshalling return", e);
              }
              break;
       }
           case 1:
           {
              try {
                  java.io.ObjectInput _objIn = theCall.getInputStream();
                  _arg0=(java.lang.Integer)
                      _objIn.readObject();
              } catch (java.io.IOException except) {
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              } catch (java.lang.ClassCastException except) {
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              }
              theCall.releaseInputStream();
              result=theStub.findByPrimaryKey(_arg0);

              try {
                  java.io.ObjectOutput _out = theCall.getResultStream(true);
                  _out.writeObject(result);
              } catch (java.io.IOException e) {
                  throw new java.rmi.MarshalException("error marshalling return", e);
              }
              break;
       }
           case 2:
           {
              // getEJBMetaData takes no arguments, yet the input stream is still obtained and
              // released, keeping the same call sequence as the other cases.
              try {
                  theCall.getInputStream();
              } catch (java.io.IOException except) {
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              }
              theCall.releaseInputStream();
              result=theStub.getEJBMetaData();

              try {
                  java.io.ObjectOutput _out = theCall.getResultStream(true);
                  _out.writeObject(result);
              } catch (java.io.IOException e) {
                  throw new java.rmi.MarshalException("error marshalling return", e);
              }
              break;
       }
           case 3:
           {
              try {
                  theCall.getInputStream();
              } catch (java.io.IOException except) {
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              }
              theCall.releaseInputStream();
              result=theStub.getHomeHandle();

              try {
                  java.io.ObjectOutput _out = theCall.getResultStream(true);
                  _out.writeObject(result);
              } catch (java.io.IOException e) {
                  throw new java.rmi.MarshalException("error marshalling return", e);
              }
              break;
       }
           case 4:
           {
              try {
                  java.io.ObjectInput _objIn = theCall.getInputStream();
                  // No cast is applied to the Object parameter, so any deserialized value is
                  // accepted and only IOException needs handling.
                  _arg0_2=
                      _objIn.readObject();
              } catch (java.io.IOException except) {
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              }
              theCall.releaseInputStream();
              theStub.remove(_arg0_2);

              try {
                  // For a void method, nothing is written; opening the result stream alone signals
                  // that the call completed normally.
                  theCall.getResultStream(true);
              } catch (java.io.IOException e) {
                  throw new java.rmi.MarshalException("error marshalling return", e);
              }
              break;
       }
           case 5:
           {
              try {
                  java.io.ObjectInput _objIn = theCall.getInputStream();
                  _arg0_3=(javax.ejb.Handle)
                      _objIn.readObject();
              } catch (java.io.IOException except) {
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              } catch (java.lang.ClassCastException except) {
                  theCall.releaseInputStream();
                  throw new java.rmi.UnmarshalException("error unmarshalling arguments", except);
              }
              theCall.releaseInputStream();
              theStub.remove(_arg0_3);

              try {
                  theCall.getResultStream(true);
              } catch (java.io.IOException e) {
                  throw new java.rmi.MarshalException("error marshalling return", e);
              }
              break;
       }
        default :
        { 
            // This branch is reached when dispatch passes through a non-negative opnum with a
            // matching interface hash but no such operation, for example opnum 6 with hash
            // 33038075L.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
        }

    }
}
