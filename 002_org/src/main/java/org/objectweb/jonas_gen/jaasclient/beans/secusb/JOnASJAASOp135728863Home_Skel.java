/*
 * Serves home-interface calls under the java.rmi.server Skeleton protocol. dispatch works out
 * which home method a call names and reads its arguments from the RemoteCall input stream. It then
 * invokes that method on the remote object and writes any result to the call's result stream. The
 * operation table here matches the stub's table index for index, and the interface hash must equal
 * the stub's. Failures to read arguments become UnmarshalException and failures to write results
 * become MarshalException. Exceptions from the home methods themselves propagate out of dispatch
 * unchanged.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import jaasclient.beans.secusb.JAASOp;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public final class JOnASJAASOp135728863Home_Skel
    implements Skeleton
{

    public JOnASJAASOp135728863Home_Skel()
    {
    }

    public Operation[] getOperations()
    {
        // Returns a clone, so callers cannot replace entries in the shared static array that fixes
        // the operation numbers.
        return (Operation[])operations.clone();
    }

    public void dispatch(Remote remote, RemoteCall rCall, int opnum, long hash)
        throws Exception
    {
		// A negative opnum selects the method by its hash
		if (opnum < 0) {
			// A negative opnum means the caller named the method by a per-method hash rather than
			// by index. Each known hash is mapped to the index of the same method in operations,
			// so the switch below serves both call styles, and an unknown hash is rejected.
			if (hash == 2396566958069909433L) {
				opnum = 0;
			} else if (hash == 6217030353865232067L) {
				opnum = 1;
			} else if (hash == -8748260460775500658L) {
				opnum = 2;
			} else if (hash == 4460578865329725433L) {
				opnum = 3;
			} else if (hash == 1121126102706750000L) {
				opnum = 4;
			} else {
				throw new SkeletonMismatchException("interface hash mismatch");
			}
		} else if (hash != interfaceHash) {
			// For a call by index, the hash must be the interface hash shared with the stub.
			// Otherwise the two sides disagree about the operation table and the index cannot be
			// relied on.
			throw new SkeletonMismatchException("interface hash mismatch");
		}

		java.io.ObjectInput in = null;
		java.io.ObjectOutput out = null;

		JOnASJAASOp135728863Home server;

		// This cast throws ClassCastException if the exported object is not of the home type this
		// skeleton serves.
		server = (JOnASJAASOp135728863Home) remote;

        switch (opnum) {
        case 0: { // create(java.lang.String)
        	String s;
	        try {
		        in = rCall.getInputStream();
	            s = (java.lang.String) in.readObject();
	        } catch (java.io.IOException e) {
	            UnmarshalException uex =
	                new java.rmi.UnmarshalException("error unmarshalling " +
	                    "arguments",
	                    e);
	            // The input stream is released on the error path as well, before the
	            // UnmarshalException is thrown.
	            rCall.releaseInputStream();
	            throw uex;
	        } catch (ClassCastException e) {
	            UnmarshalException uex =
	                new java.rmi.UnmarshalException("error unmarshalling " +
	                    "arguments",
	                    e);
	            rCall.releaseInputStream();
	            throw uex;
	        }
	        // Released before the bean call and before getResultStream, so reading the arguments
	        // is finished before any reply is written.
	        rCall.releaseInputStream();
        JAASOp result0 = server.create(s);
        try {
            // getResultStream(true) starts a normal, non-exceptional return, and the single result
            // object is serialized to it.
            out = rCall.getResultStream(true);
            out.writeObject(result0);
        } catch (java.io.IOException e) {
            throw new MarshalException("error marshalling return", e);
        }
            return;
      }
        case 1: { // getEJBMetaData()
	        // There are no arguments to read, but the input stream is still fetched and released,
	        // so this call follows the same sequence as the others.
	        try {
		        in = rCall.getInputStream();
	        } catch (java.io.IOException e) {
	            UnmarshalException uex =
	                new java.rmi.UnmarshalException("error unmarshalling " +
	                    "arguments",
	                    e);
	            rCall.releaseInputStream();
	            throw uex;
	        }
	        rCall.releaseInputStream();
        EJBMetaData result0 = server.getEJBMetaData();
        try {
            out = rCall.getResultStream(true);
            out.writeObject(result0);
        } catch (java.io.IOException e) {
            throw new MarshalException("error marshalling return", e);
        }
            return;
      }
        case 2: { // getHomeHandle()
	        try {
		        in = rCall.getInputStream();
	        } catch (java.io.IOException e) {
	            UnmarshalException uex =
	                new java.rmi.UnmarshalException("error unmarshalling " +
	                    "arguments",
	                    e);
	            rCall.releaseInputStream();
	            throw uex;
	        }
	        rCall.releaseInputStream();
        HomeHandle result0 = server.getHomeHandle();
        try {
            out = rCall.getResultStream(true);
            out.writeObject(result0);
        } catch (java.io.IOException e) {
            throw new MarshalException("error marshalling return", e);
        }
            return;
      }
        case 3: { // remove(java.lang.Object)
        	Object obj;
	        try {
		        in = rCall.getInputStream();
	            obj = (java.lang.Object) in.readObject();
	        } catch (java.io.IOException e) {
	            UnmarshalException uex =
	                new java.rmi.UnmarshalException("error unmarshalling " +
	                    "arguments",
	                    e);
	            rCall.releaseInputStream();
	            throw uex;
	        }
	        rCall.releaseInputStream();
        server.remove(obj);
        try {
            // remove returns nothing, yet the result stream is still opened, so the caller
            // receives a normal return with no value.
            out = rCall.getResultStream(true);
        } catch (java.io.IOException e) {
            throw new MarshalException("error marshalling return", e);
        }
            return;
      }
        case 4: { // remove(javax.ejb.Handle)
        	Handle h;
	        try {
		        in = rCall.getInputStream();
	            h = (javax.ejb.Handle) in.readObject();
	        } catch (java.io.IOException e) {
	            UnmarshalException uex =
	                new java.rmi.UnmarshalException("error unmarshalling " +
	                    "arguments",
	                    e);
	            rCall.releaseInputStream();
	            throw uex;
	        } catch (ClassCastException e) {
	            UnmarshalException uex =
	                new java.rmi.UnmarshalException("error unmarshalling " +
	                    "arguments",
	                    e);
	            rCall.releaseInputStream();
	            throw uex;
	        }
	        rCall.releaseInputStream();
        server.remove(h);
        try {
            out = rCall.getResultStream(true);
        } catch (java.io.IOException e) {
            throw new MarshalException("error marshalling return", e);
        }
            return;
      }
        default:
            // Reached only by a non-negative opnum above 4 that passed the interface hash check,
            // because every negative opnum was either mapped or rejected above.
            throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Must equal the stub's interfaceHash; calls made by index are checked against it.
     */
    private static final long interfaceHash = 17938704L;

    private static final Operation operations[];
    static
    {
        // The order fixes the operation numbers: 0 is create, 1 getEJBMetaData, 2 getHomeHandle, 3
        // remove by Object and 4 remove by Handle.
        operations = (new Operation[] {
            new Operation("jaasclient.beans.secusb.JAASOp create(java.lang.String"), new Operation("javax.ejb.EJBMetaData getEJBMetaData("), new Operation("javax.ejb.HomeHandle getHomeHandle("), new Operation("void remove(java.lang.Object"), new Operation("void remove(javax.ejb.Handle")
        });
    }
}
