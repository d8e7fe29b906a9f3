/*
 * Server-side dispatcher for the travel agent home under the JRMP skeleton model. dispatch chooses
 * one of five operations, either from its operationId or, when that is negative, from the
 * per-method hash the caller sent. It unmarshals any argument, calls the matching method on the
 * server object and writes the result to the call's result stream. The operation order and the
 * hash values match the ones used by the Stub.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.TravelAgentRemote;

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

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

/**
 * Implements the java.rmi.server.Skeleton contract: getOperations lists the supported signatures
 * and dispatch runs one call.
 */
public final class JOnASTravelAgentEJB588454383Home_Skel implements Skeleton {

    /**
     * Must equal the interfaceHash in the Stub. Calls that are numbered by operation index are
     * rejected when the hashes differ.
     */
    private static final long interfaceHash = 25889610L;
    /**
     * The array index is the operation number, so entries 0 to 4 must stay in the same order as
     * the Stub's table and the cases in dispatch.
     */
    private final static Operation[] operations = new Operation[5];

    static {
	operations[0] = new Operation("com.bratedex.travelagent.TravelAgentRemote create(");
	operations[1] = new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
	operations[2] = new Operation("javax.ejb.HomeHandle getHomeHandle(");
	operations[3] = new Operation("void remove(java.lang.Object");
	operations[4] = new Operation("void remove(javax.ejb.Handle");
    }

    public Operation[] getOperations() {
	try{
	// Returns a copy so that callers cannot change the shared static table. rethrow lets any
	// Throwable pass through without declaring it.
	return (Operation[]) operations.clone();
	} catch (Throwable _t) { throw rethrow(_t); }
    }

    /**
     * obj must be a JOnASTravelAgentEJB588454383Home, or the cast below throws a
     * ClassCastException. A ClassNotFoundException from readObject in cases 3 and 4 is not caught
     * here and leaves dispatch unchanged.
     */
    public void dispatch(Remote obj, RemoteCall theCall, int operationId, 
	    long hash)
	throws Exception
    {
    	//Parameters
        ObjectInput in;

        //Result
        Object result;
        
        //Result for V1_2
        TravelAgentRemote result0;
        // The typed result variables hold each call's return value before it is widened into
        // result for writing.
        EJBMetaData result1;
        HomeHandle result2;

        //Server object
        JOnASTravelAgentEJB588454383Home server = (JOnASTravelAgentEJB588454383Home) obj;

        //Find right operation: a negative id means the method hash selects it
        if (operationId < 0) {
            // Each constant is the per-method hash that the Stub passes to ref.invoke for one
            // method. For example, a call with operationId -1 and hash 6217030353865232067L
            // becomes operation 1, getEJBMetaData.
            if (hash == 7131133240995222970L) {
                operationId = 0;
            } else if (hash == 6217030353865232067L) {
                operationId = 1;
            } else if (hash == -8748260460775500658L) {
                operationId = 2;
            } else if (hash == 4460578865329725433L) {
                operationId = 3;
            } else if (hash == 1121126102706750000L) {
                operationId = 4;
            } else {
                // An unknown method hash means the client was built against a different interface,
                // so the call is refused.
                throw new SkeletonMismatchException(
                        "interface hash mismatch");
            }
        } else if (hash != interfaceHash) {
            // When a non-negative operation number is sent, the interface hash is checked instead
            // of a method hash.
            throw new SkeletonMismatchException(
                    "interface hash mismatch");
        }

        switch (operationId) {
        case 0:

                //Read unmarshaller
                try {
                    // The input stream is opened even though create takes no arguments, because
                    // the call protocol expects the arguments to be read before the input is
                    // released.
                    theCall.getInputStream();
                }
                catch (IOException e) {
                    UnmarshalException ee =
                            new UnmarshalException(
                                    "error unmarshalling arguments", e);
                    // The input stream is released before the exception is thrown, so that a
                    // failed read does not leave it held.
                    theCall.releaseInputStream();
                    throw ee;
                }

                //Release the input stream
                theCall.releaseInputStream();

                //Call local service
                result0 = server.create();

                //Get result
                result= result0;

                //Return
                try {
                    // Passing true asks for a normal-return result stream. The returned value is
                    // then written as a single object.
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(result);
                }
                catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                // Returns straight away, so control never falls through into the next case.
                return;

        case 1:

                //Read unmarshaller
                try {
                    theCall.getInputStream();
                }
                catch (IOException e) {
                    UnmarshalException ee =
                            new UnmarshalException(
                                    "error unmarshalling arguments", e);
                    theCall.releaseInputStream();
                    throw ee;
                }

                //Release the input stream
                theCall.releaseInputStream();

                //Call local service
                result1 = server.getEJBMetaData();

                //Get result
                result= result1;

                //Return
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(result);
                }
                catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return;

        case 2:

                //Read unmarshaller
                try {
                    theCall.getInputStream();
                }
                catch (IOException e) {
                    UnmarshalException ee =
                            new UnmarshalException(
                                    "error unmarshalling arguments", e);
                    theCall.releaseInputStream();
                    throw ee;
                }

                //Release the input stream
                theCall.releaseInputStream();

                //Call local service
                result2 = server.getHomeHandle();

                //Get result
                result= result2;

                //Return
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(result);
                }
                catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return;

        case 3: {

                    //Read unmarshaller
                    final Object arg0 ;
                    // The single argument is read as a plain Object, so no cast can fail here,
                    // unlike in case 4.
                    try {
                        in = theCall.getInputStream();

                        //Unmarshall arguments
                        arg0 = in.readObject();

                    } catch (IOException e) {
                        UnmarshalException ee =
                                new UnmarshalException(
                                        "error unmarshalling arguments", e);
                        theCall.releaseInputStream();
                        throw ee;
                    }

                    //Release the input stream
                    theCall.releaseInputStream();

                    //Call local service
                    server.remove(arg0);

                    //Return
                    try {
                        // remove returns void, so the result stream is opened only to signal a
                        // normal return, and nothing is written to it.
                        theCall.getResultStream(true);
                    }
                    catch (java.io.IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                }
                return;

        case 4: {

                    //Read unmarshaller
                    final javax.ejb.Handle arg0 ;
                    // The value read must be a javax.ejb.Handle. If it is not, the
                    // ClassCastException is reported as an UnmarshalException, just like an I/O
                    // failure.
                    try {
                        in = theCall.getInputStream();

                        //Unmarshall arguments
                        arg0 = (javax.ejb.Handle) in.readObject();

                    } catch (IOException | ClassCastException e) {
                        UnmarshalException ee =
                                new UnmarshalException(
                                        "error unmarshalling arguments", e);
                        theCall.releaseInputStream();
                        throw ee;
                    }

                    //Release the input stream
                    theCall.releaseInputStream();

                    //Call local service
                    server.remove(arg0);

                    //Return
                    try {
                        theCall.getResultStream(true);
                    }
                    catch (java.io.IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                }
                return;

                default:
            // An operation number outside 0 to 4 gets here, either when it is sent directly or
            // when it was set from a matched hash.
            throw new UnmarshalException("invalid method number");
        }
    }
    /**
     * Throws x unchanged, with T inferred as an unchecked type, so a checked Throwable can escape
     * without being declared. The RuntimeException return type only lets callers write throw
     * rethrow(x).
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
	throw (T) x;
    }
}

//End of skeleton class
