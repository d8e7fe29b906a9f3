/*
 * Server-side dispatcher for the same eight home operations, following the java.rmi Skeleton
 * contract. dispatch first resolves the operation index, either from a per-method hash when opnum
 * is negative or by checking the interface hash, and then casts the target to the home
 * implementation. Each case reads its arguments from the call's input stream, releases that
 * stream, invokes the implementation and writes the return value to a result stream opened for a
 * normal return. Read failures become UnmarshalException and write failures become
 * MarshalException.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;

import java.rmi.MarshalException;

public final class JOnASAccountImpl21832599253Home_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Calls that carry a non-negative operation index must send this hash, or dispatch rejects
     * them.
     */
    private static final long interfaceHash = 2870450L;
    
    /**
     * The order defines the operation index: entry i is handled by case i of dispatch. For
     * example, index 2 is findByNumber(int).
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("eb.Account create(int, java.lang.String, double"),
	new java.rmi.server.Operation("java.util.Enumeration findAllAccounts("),
	new java.rmi.server.Operation("eb.Account findByNumber(int"),
	new java.rmi.server.Operation("eb.Account findByPrimaryKey(java.lang.Integer"),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
	new java.rmi.server.Operation("void remove(java.lang.Object"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle")
    };
    
    /**
     * Returns a copy of the array, so callers can't replace entries in the shared static table;
     * the Operation objects themselves stay shared.
     */
    public java.rmi.server.Operation[] getOperations() {
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    /**
     * Works out which method is meant, reads its arguments from theCall, invokes it on obj and
     * writes the result. Exceptions thrown by the server method itself aren't caught here and
     * leave dispatch unchanged.
     */
    public void dispatch(java.rmi.Remote obj,
			 java.rmi.server.RemoteCall theCall,
			 int opnum,
			 long hash)
	throws java.lang.Exception
    {
	// A negative opnum means the caller named the method by its own hash instead of an index. Each
	// known hash maps to one index, and an unknown hash is a mismatch.
	if (opnum < 0) {
	    if (hash == -5064844224890602805L){
		opnum = 0;
	    } else if (hash == 7168161347537891186L){
		opnum = 1;
	    } else if (hash == -5295589286273382700L){
		opnum = 2;
	    } else if (hash == -3954329710818208395L){
		opnum = 3;
	    } else if (hash == 6217030353865232067L){
		opnum = 4;
	    } else if (hash == -8748260460775500658L){
		opnum = 5;
	    } else if (hash == 4460578865329725433L){
		opnum = 6;
	    } else if (hash == 1121126102706750000L){
		opnum = 7;
	    } else {
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	    }
	} else if (hash != interfaceHash){
	    // When an index is given, the interface hash must match, so a caller built against a
	    // different interface is refused.
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}  
	JOnASAccountImpl21832599253Home server;
	// obj must be of the implementation type; any other object fails here with ClassCastException
	// before any argument is read.
	server = (org.objectweb.jonas_gen.eb.JOnASAccountImpl21832599253Home) obj;
	switch (opnum) {
	case 0:
		{
		    // unmarshalling arguments
		    int a0;
		    java.lang.String a1;
		    double a2;
		    try {
			java.io.ObjectInput in = theCall.getInputStream();
			// Arguments are read in the same order they were written: an int, an object, then a
			// double.
			a0 = in.readInt();
			a1 = (java.lang.String)in.readObject();
			a2 = in.readDouble();
		    } catch (java.io.IOException|java.lang.ClassCastException e) {
			// The input stream is released before the failure is reported. A ClassCastException,
			// such as a second argument that isn't a String, is reported as UnmarshalException
			// too.
			theCall.releaseInputStream();
			throw (java.rmi.UnmarshalException)
			   new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		    }
		    // All arguments have been read, so the input stream is released before the server
		    // method runs.
		    theCall.releaseInputStream();
		    // make the call
		    Account ret = server.create(a0, a1, a2);
		    // marshalling return value
		    try {
			// true marks a normal return, so the caller reads ret as a value and not as an
			// exception.
			java.io.ObjectOutput out = theCall.getResultStream(true);
			out.writeObject(ret);
		    } catch (java.io.IOException e) {
			throw (java.rmi.MarshalException)
			  new MarshalException("error marshalling return", e);
		    }
		}
		break;
	    case 1:
		{
		    // unmarshalling arguments
		    try {
			// findAllAccounts takes no arguments, but the input stream is still obtained and
			// released, as in the other cases.
			java.io.ObjectInput in = theCall.getInputStream();
		    } catch (java.io.IOException e) {
			theCall.releaseInputStream();
			throw (java.rmi.UnmarshalException)
			   new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		    }
		    theCall.releaseInputStream();
		    // make the call
		    java.util.Enumeration ret = server.findAllAccounts();
		    // marshalling return value
		    try {
			java.io.ObjectOutput out = theCall.getResultStream(true);
			out.writeObject(ret);
		    } catch (java.io.IOException e) {
			throw (java.rmi.MarshalException)
			  new MarshalException("error marshalling return", e);
		    }
		}
		break;
	    case 2:
		{
		    // unmarshalling arguments
		    int a0;
		    try {
			java.io.ObjectInput in = theCall.getInputStream();
			a0 = in.readInt();
		    } catch (java.io.IOException e) {
			theCall.releaseInputStream();
			throw (java.rmi.UnmarshalException)
			   new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		    }
		    theCall.releaseInputStream();
		    // make the call
		    Account ret = server.findByNumber(a0);
		    // marshalling return value
		    try {
			java.io.ObjectOutput out = theCall.getResultStream(true);
			out.writeObject(ret);
		    } catch (java.io.IOException e) {
			throw (java.rmi.MarshalException)
			  new MarshalException("error marshalling return", e);
		    }
		}
		break;
	    case 3:
		{
		    // unmarshalling arguments
		    java.lang.Integer a0;
		    try {
			java.io.ObjectInput in = theCall.getInputStream();
			// A key of another class, for example a Long, fails the cast and becomes
			// UnmarshalException.
			a0 = (java.lang.Integer)in.readObject();
		    } catch (java.io.IOException|java.lang.ClassCastException e) {
			theCall.releaseInputStream();
			throw (java.rmi.UnmarshalException)
			   new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		    }
		    theCall.releaseInputStream();
		    // make the call
		    Account ret = server.findByPrimaryKey(a0);
		    // marshalling return value
		    try {
			java.io.ObjectOutput out = theCall.getResultStream(true);
			out.writeObject(ret);
		    } catch (java.io.IOException e) {
			throw (java.rmi.MarshalException)
			  new MarshalException("error marshalling return", e);
		    }
		}
		break;
	    case 4:
		{
		    // unmarshalling arguments
		    try {
			java.io.ObjectInput in = theCall.getInputStream();
		    } catch (java.io.IOException e) {
			theCall.releaseInputStream();
			throw (java.rmi.UnmarshalException)
			   new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		    }
		    theCall.releaseInputStream();
		    // make the call
		    javax.ejb.EJBMetaData ret = server.getEJBMetaData();
		    // marshalling return value
		    try {
			java.io.ObjectOutput out = theCall.getResultStream(true);
			out.writeObject(ret);
		    } catch (java.io.IOException e) {
			throw (java.rmi.MarshalException)
			  new MarshalException("error marshalling return", e);
		    }
		}
		break;
	    case 5:
		{
		    // unmarshalling arguments
		    try {
			java.io.ObjectInput in = theCall.getInputStream();
		    } catch (java.io.IOException e) {
			theCall.releaseInputStream();
			throw (java.rmi.UnmarshalException)
			   new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		    }
		    theCall.releaseInputStream();
		    // make the call
		    javax.ejb.HomeHandle ret = server.getHomeHandle();
		    // marshalling return value
		    try {
			java.io.ObjectOutput out = theCall.getResultStream(true);
			out.writeObject(ret);
		    } catch (java.io.IOException e) {
			throw (java.rmi.MarshalException)
			  new MarshalException("error marshalling return", e);
		    }
		}
		break;
	    case 6:
		{
		    // unmarshalling arguments
		    java.lang.Object a0;
		    try {
			java.io.ObjectInput in = theCall.getInputStream();
			// The cast to Object can't fail, so only IOException is caught here.
			a0 = (java.lang.Object)in.readObject();
		    } catch (java.io.IOException e) {
			theCall.releaseInputStream();
			throw (java.rmi.UnmarshalException)
			   new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		    }
		    theCall.releaseInputStream();
		    // make the call
		    server.remove(a0);
		    // marshalling return value
		    try {
			// remove returns nothing, yet the result stream is still opened with true to signal a
			// normal return.
			java.io.ObjectOutput out = theCall.getResultStream(true);
		    } catch (java.io.IOException e) {
			throw (java.rmi.MarshalException)
			  new MarshalException("error marshalling return", e);
		    }
		}
		break;
	    case 7:
		{
		    // unmarshalling arguments
		    javax.ejb.Handle a0;
		    try {
			java.io.ObjectInput in = theCall.getInputStream();
			a0 = (javax.ejb.Handle)in.readObject();
		    } catch (java.io.IOException|java.lang.ClassCastException e) {
			theCall.releaseInputStream();
			throw (java.rmi.UnmarshalException)
			   new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		    }
		    theCall.releaseInputStream();
		    // make the call
		    server.remove(a0);
		    // marshalling return value
		    try {
			java.io.ObjectOutput out = theCall.getResultStream(true);
		    } catch (java.io.IOException e) {
			throw (java.rmi.MarshalException)
			  new MarshalException("error marshalling return", e);
		    }
		}
		break;
	    default:
		// Indexes outside 0 to 7 are rejected, for example 8 sent with a matching interface hash.
		throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
