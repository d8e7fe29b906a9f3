/*
 * Server-side RMI skeleton that routes incoming remote calls to the MimePartDSMailer home object.
 * dispatch first settles the operation number, either from the call itself or from a per-method
 * hash. It then reads the arguments from the call's input stream, releases that stream, and
 * invokes the matching method on JOnASMimePartDSMailer2129998783Home. Any return value is written
 * to the result stream. Stream failures surface as UnmarshalException for arguments and
 * MarshalException for results.
 */
package org.objectweb.jonas_gen.obrenia;

import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import obrenia.MimePartDSMailer;

/**
 * This class is the Skeleton class for the accesses to the Home interface of 
 * the <code>MimePartDSMailer</code> EJB. 
 * <p>JOnAS version: 4.8.5</p>
 * 
 */
public final class JOnASMimePartDSMailer2129998783Home_Skel implements java.rmi.server.Skeleton {  
      
    /** precomputed hash of the class's Remote interface */
    private static final long interfaceHash = 22878167L;

    /** array of operations of the class's Remote interface */
    private static final java.rmi.server.Operation operations[] = { 
		new java.rmi.server.Operation("obrenia.MimePartDSMailer create(java.lang.String"),
		new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
		new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
		new java.rmi.server.Operation("void remove(java.lang.Object"),
		new java.rmi.server.Operation("void remove(javax.ejb.Handle")
	    };

    /**
     * Returns a copy so callers cannot alter the shared static array; its entries are in the same
     * order as the opnum cases in dispatch, index 0 being create.
     */
    public java.rmi.server.Operation[] getOperations() {
      return (java.rmi.server.Operation[]) operations.clone(); 
    }

    /**
     * An opnum from 0 to 4 selects a case directly, but only when hash equals interfaceHash. A
     * negative opnum is resolved from the per-method hash instead: for example, opnum -1 with the
     * first listed hash becomes 0 and runs create. Any other combination ends in
     * SkeletonMismatchException or UnmarshalException.
     */
    public void dispatch(java.rmi.Remote remote,
			 java.rmi.server.RemoteCall call,
			 int opnum, long hash)
	throws java.lang.Exception
    {
	// a negative opnum means the method is identified by its hash
	if (opnum < 0) {
	    if (hash == -6129848737013730623L)
	        opnum = 0;
	    else if (hash == 6217030353865232067L)
	        opnum = 1;
	    else if (hash == -8748260460775500658L)
	        opnum = 2;
	    else if (hash == 4460578865329725433L)
	        opnum = 3;
	    else if (hash == 1121126102706750000L)
	        opnum = 4;
	    else 
		throw new SkeletonMismatchException("interface hash mismatch");
	} else if (hash != interfaceHash) {
	    // With a non-negative opnum the hash must be the interface hash, so a client built against
	    // a different interface is rejected before any argument is read.
	    throw new SkeletonMismatchException("interface hash mismatch");
        }



	// The cast requires the exported remote object to be the generated home class; any other type
	// raises ClassCastException here, before the switch.
	JOnASMimePartDSMailer2129998783Home server = (JOnASMimePartDSMailer2129998783Home) remote;
	switch (opnum) {

	case 0:  // create(String )
	{
	    // unmarshalling arguments 
	    String p1;
	    // The input stream is released on every path: in each catch block before rethrowing, and
	    // after a successful read, so the server call runs with the stream already released.
	    try {
	        java.io.ObjectInput in = call.getInputStream();
	        p1 = (String ) in.readObject();
	    } catch (java.io.IOException e) {
	        call.releaseInputStream();
		// ClassCastException covers a value that deserializes correctly but is not a String.
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassCastException e) {
	        call.releaseInputStream();
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    }
	    call.releaseInputStream();

	    // server call
	    MimePartDSMailer result = (MimePartDSMailer) server.create(p1);

	    // marshalling return parameters
	    try {
		// Passing true requests a normal result stream; an exception thrown by server.create never
		// reaches this point and propagates out of dispatch instead.
		java.io.ObjectOutput outV = call.getResultStream(true);
		outV.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }

	    break;
	}

	case 1:  // getEJBMetaData()
	{
	    // unmarshalling arguments 
	    try {
	        // No arguments are expected, but the input stream is still opened and then released
	        // before the server call.
	        java.io.ObjectInput in = call.getInputStream();
	    } catch (java.io.IOException e) {
	        call.releaseInputStream();
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    }
	    call.releaseInputStream();

	    // server call
	    EJBMetaData result = (EJBMetaData) server.getEJBMetaData();

	    // marshalling return parameters
	    try {
		java.io.ObjectOutput outV = call.getResultStream(true);
		outV.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }

	    break;
	}

	case 2:  // getHomeHandle()
	{
	    // unmarshalling arguments 
	    try {
	        java.io.ObjectInput in = call.getInputStream();
	    } catch (java.io.IOException e) {
	        call.releaseInputStream();
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    }
	    call.releaseInputStream();

	    // server call
	    HomeHandle result = (HomeHandle) server.getHomeHandle();

	    // marshalling return parameters
	    try {
		java.io.ObjectOutput outV = call.getResultStream(true);
		outV.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }

	    break;
	}

	case 3:  // remove(Object )
	{
	    // unmarshalling arguments 
	    Object primaryKey;
	    try {
	        java.io.ObjectInput in = call.getInputStream();
	        primaryKey = (Object ) in.readObject();
	    } catch (java.io.IOException e) {
	        call.releaseInputStream();
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    }
	    call.releaseInputStream();

	    // server call
	    server.remove(primaryKey);
	    // marshalling return parameters
	    try {
		// remove returns void, so the result stream is opened only to signal a normal return, and
		// nothing is written to it.
		java.io.ObjectOutput outV = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }

	    break;
	}

	case 4:  // remove(Handle )
	{
	    // unmarshalling arguments 
	    Handle handle;
	    try {
	        java.io.ObjectInput in = call.getInputStream();
	        handle = (Handle ) in.readObject();
	    } catch (java.io.IOException e) {
	        call.releaseInputStream();
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassCastException e) {
	        call.releaseInputStream();
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    }
	    call.releaseInputStream();

	    // server call
	    server.remove(handle);
	    // marshalling return parameters
	    try {
		java.io.ObjectOutput outV = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }

	    break;
	}
	default:
	    // Reached only for a non-negative opnum above 4 that arrived with the correct interface
	    // hash.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}

    }

}
