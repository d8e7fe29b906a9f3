/*
 * Serves remote calls on the server side of Java RMI by dispatching each incoming RemoteCall to a
 * customer remote object. dispatch picks the operation either from a non-negative operation
 * number, which requires the interface hash to match, or from a per-method hash. It then reads any
 * arguments from the call's input stream and releases that stream. After that it invokes the
 * matching method on obj, cast to the remote interface, and writes any return value to the result
 * stream. The static operations table and the hash chain share one numbering, 0 through 11, and
 * the class holds no instance state.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.AddressDO;
import com.bratedex.customer.Name;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Implements the java.rmi.server.Skeleton contract, so the RMI runtime calls getOperations and
 * dispatch on it.
 */
public final class JOnASCustomerEJB_936877869Remote_Skel implements Skeleton {
    /**
     * Checked only when the caller supplies a non-negative opnum; a call carrying any other hash
     * is rejected with SkeletonMismatchException.
     */
    private static final long interfaceHash = 29483827L;
    /**
     * Array index equals the opnum handled by the same-numbered case in dispatch, so reordering
     * entries without renumbering both the hash chain and the switch would call the wrong method;
     * for example index 9 is the four-String setAddress.
     */
    private static final Operation[] operations = new Operation[] {
        new Operation("com.bratedex.customer.AddressDO getAddress("),
        new Operation("javax.ejb.EJBHome getEJBHome("),
        new Operation("javax.ejb.Handle getHandle("),
        new Operation("boolean getHasGoodCredit("),
        new Operation("com.bratedex.customer.Name getName("),
        new Operation("java.lang.Object getPrimaryKey("),
        new Operation("boolean isIdentical(javax.ejb.EJBObject"),
        new Operation("void remove("),
        new Operation("void setAddress(com.bratedex.customer.AddressDO"),
        new Operation("void setAddress(java.lang.String, java.lang.String, java.lang.String, java.lang.String"),
        new Operation("void setHasGoodCredit(boolean"),
        new Operation("void setName(com.bratedex.customer.Name")
    };
    
    public Operation[] getOperations() {
	// Returns a copy of the array so callers cannot reorder or replace entries in the shared
	// static table; the Operation objects themselves are not copied.
	return (Operation[]) operations.clone();
    }
    
    /**
     * obj must implement JOnASCustomerEJB_936877869Remote or the cast in each case throws
     * ClassCastException; exceptions thrown by the invoked method pass straight out, since
     * dispatch declares Exception.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
	// A negative opnum means the caller identified the method by its hash
	if (opnum < 0) {
	    // Each known method hash is turned into that method's index in operations, and any other
	    // hash is a mismatch; for example hash 8317784605812972267L becomes opnum 10, which the
	    // switch handles as setHasGoodCredit.
	    if (hash == -5555288139513740191L)	opnum = 0;
	    else if (hash == 3163754803894080547L)	opnum = 1;
	    else if (hash == -1299374689989208114L)	opnum = 2;
	    else if (hash == -8753398476316697320L)	opnum = 3;
	    else if (hash == 9100280653667083111L)	opnum = 4;
	    else if (hash == 4840115071604865751L)	opnum = 5;
	    else if (hash == -5909123752501984271L)	opnum = 6;
	    else if (hash == -5013858639939630501L)	opnum = 7;
	    else if (hash == -3762533730895652886L)	opnum = 8;
	    else if (hash == -2359228235852448787L)	opnum = 9;
	    else if (hash == 8317784605812972267L)	opnum = 10;
	    else if (hash == -8854801590171631396L)	opnum = 11;
	    else throw new SkeletonMismatchException("interface hash mismatch");
        } else if (hash != interfaceHash)
	    throw new SkeletonMismatchException("interface hash mismatch");
        // Locals are declared once for all cases; $result_3 is shared by the boolean results of
        // cases 3 and 6.
        AddressDO $result, $param_AddressDO_1;
	String $param_String_2, $param_String_3, $param_String_4, $param_String_5;
        EJBHome $result_1;
        Handle $result_2;
        boolean $result_3, $param_boolean_4;
        Name $result_4, $param_Name_5;
        Object $result_5;
        EJBObject $param_EJBObject_6;
	switch (opnum) {
	case 0:
	    try {
		// The input stream is opened even though this method takes no arguments, so every case
		// follows the same order: open input, release input, invoke, then request the result
		// stream.
		call.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		// The input stream is released before the exception is thrown so a failed read does not
		// leave it held.
		call.releaseInputStream();
		throw e1;
            }
	    // The input is released before the method runs, and therefore before getResultStream is
	    // requested.
	    call.releaseInputStream();
	    $result = ((JOnASCustomerEJB_936877869Remote) obj).getAddress();
	    try {
		// Passing true marks a normal return; an exception from getAddress leaves before this
		// point and is not written here.
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 1:
	    try {
		call.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    $result_1 = ((JOnASCustomerEJB_936877869Remote) obj).getEJBHome();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result_1);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 2:
	    try {
		call.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    $result_2 = ((JOnASCustomerEJB_936877869Remote) obj).getHandle();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result_2);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 3:
	    try {
		call.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    $result_3 = ((JOnASCustomerEJB_936877869Remote) obj).getHasGoodCredit();
	    try {
		ObjectOutput out = call.getResultStream(true);
		// The boolean is written as a primitive rather than an object, matching the boolean return
		// type listed in operations.
		out.writeBoolean($result_3);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 4:
	    try {
		call.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    $result_4 = ((JOnASCustomerEJB_936877869Remote) obj).getName();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result_4);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 5:
	    try {
		call.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    $result_5 = ((JOnASCustomerEJB_936877869Remote) obj).getPrimaryKey();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result_5);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 6:
	    try {
		// The single argument is cast to EJBObject; if the sent object has another type, the
		// ClassCastException is wrapped as an UnmarshalException below.
		$param_EJBObject_6 = (EJBObject) (call.getInputStream().readObject());
	    } catch (java.io.IOException | ClassCastException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    // This reuses $result_3, which case 3 also writes, because both operations return boolean.
	    $result_3 = ((JOnASCustomerEJB_936877869Remote) obj).isIdentical($param_EJBObject_6);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result_3);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 7:
	    try {
		call.getInputStream();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    ((JOnASCustomerEJB_936877869Remote) obj).remove();
	    try {
		// Void methods still request the result stream with true, which signals success with no
		// value written.
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 8:
	    try {
		// If the sent object is not an AddressDO, the ClassCastException is reported to the caller
		// as an UnmarshalException.
		$param_AddressDO_1 = (AddressDO) (call.getInputStream().readObject());
	    } catch (java.io.IOException | ClassCastException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    ((JOnASCustomerEJB_936877869Remote) obj).setAddress($param_AddressDO_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 9:
	    try {
		ObjectInput in = call.getInputStream();
		// The four Strings are read in parameter order, so the caller must write them in the same
		// order; a short stream fails with an IOException that is wrapped as an
		// UnmarshalException.
		$param_String_2 = (String) (in.readObject());
		$param_String_3 = (String) (in.readObject());
		$param_String_4 = (String) (in.readObject());
		$param_String_5 = (String) (in.readObject());
	    } catch (java.io.IOException | ClassCastException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    ((JOnASCustomerEJB_936877869Remote) obj).setAddress($param_String_2, $param_String_3, $param_String_4, $param_String_5);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 10:
	    try {
		ObjectInput in = call.getInputStream();
		// The primitive is read with readBoolean, so no cast and no ClassCastException handling
		// are needed here.
		$param_boolean_4 = in.readBoolean();
	    } catch (java.io.IOException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    ((JOnASCustomerEJB_936877869Remote) obj).setHasGoodCredit($param_boolean_4);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
	case 11:
	    try {
		// The Name argument is cast on read, and an object of another type is turned into an
		// UnmarshalException below.
		$param_Name_5 = (Name) (call.getInputStream().readObject());
	    } catch (java.io.IOException | ClassCastException e) {
		java.rmi.UnmarshalException e1;
		e1 = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		call.releaseInputStream();
		throw e1;
            }
	    call.releaseInputStream();
	    ((JOnASCustomerEJB_936877869Remote) obj).setName($param_Name_5);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		{java.rmi.MarshalException e1;
	    e1 = new java.rmi.MarshalException("error marshalling return", e);
	    throw e1;}
            }
	    break;
        default:
	    // Only non-negative numbers above 11 reach this branch, because a negative opnum has
	    // already been replaced by 0–11 or rejected above.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
