/*
 * Server-side RMI skeleton for the home interface. dispatch first finds an operation index, either
 * from the caller's index or from a per-method hash. It then casts the remote object to the home
 * implementation, reads any argument, and releases the input stream before calling the method.
 * Last, it opens a result stream and writes the return value, or writes nothing for void methods.
 * The operations table order and the hashes must match the stub's, because both sides pick methods
 * by index or hash.
 */
package org.objectweb.jonas_gen.jms;

public final class JOnASEjbComp_540921107Home_Skel implements java.rmi.server.Skeleton  {
    /**
     * Checked only when the caller passes a non-negative operation index, and must equal the
     * stub's value.
     */
    private static final long interfaceHash = 181086L ;

    /**
     * The position of each entry is the operation number that the dispatch switch handles and that
     * the stub passes to newCall.
     */
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[5];

    static {
	operations[0] = new java.rmi.server.Operation("jms.EjbComp create(");
	operations[1] = new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData(");
	operations[2] = new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle(");
	operations[3] = new java.rmi.server.Operation("void remove(java.lang.Object");
	operations[4] = new java.rmi.server.Operation("void remove(javax.ejb.Handle");
    }

    public java.rmi.server.Operation[] getOperations() {
	try {
	    // Returns a copy, so callers cannot change the shared static table.
	    return (java.rmi.server.Operation[]) operations.clone();
	} catch (Throwable _x) {
	    // rethrow passes the caught Throwable on unchanged, without wrapping it and without a
	    // throws clause.
	    throw rethrow(_x);
	}
    }

    public void dispatch(java.rmi.Remote _p,
			 java.rmi.server.RemoteCall _c,
			 int _oi,
			 long _h) throws java.lang.Exception {
	// A negative index means the client used hash-based invocation. Each known method hash maps to
	// its index (for example, the create hash selects 0), and an unknown hash is rejected. A
	// non-negative index must instead arrive with the whole-interface hash.
	if (_oi < 0) {
	    if (_h == 1484036057248171363L) {
		 _oi= 0;
	    } else if (_h == 6217030353865232067L) {
		 _oi= 1;
	    } else if (_h == -8748260460775500658L) {
		 _oi= 2;
	    } else if (_h == 4460578865329725433L) {
		 _oi= 3;
	    } else if (_h == 1121126102706750000L) {
		 _oi= 4;
	    } else {
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	    }
	} else if (_h != interfaceHash) {
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	// Throws ClassCastException if the exported object does not implement the home interface.
	JOnASEjbComp_540921107Home _fp = (JOnASEjbComp_540921107Home) _p;
	switch (_oi) {
	case 0:
	    {
		try {
		    // The input stream is opened even though create takes no arguments. An IOException
		    // here becomes an UnmarshalException, and the stream is released before it is thrown.
		    java.io.ObjectInput in = _c.getInputStream();
		} catch (java.io.IOException _e) {
		    java.rmi.UnmarshalException _ex = 
			new java.rmi.UnmarshalException("error unmarshalling arguments", _e);
		    _c.releaseInputStream();
		    throw _ex;
		}
		// Releasing the input stream before the call means all arguments have been read before the
		// implementation runs.
		_c.releaseInputStream();
		jms.EjbComp ret;
		
		    ret = _fp.create();

		try {
		    // Passing true marks a normal return, and the result is written as a single object.
		    java.io.ObjectOutput out = _c.getResultStream(true);
		    out.writeObject(ret);
		} catch (java.io.IOException _e) {
		    throw new java.rmi.MarshalException("error marshalling return", _e);
		}
		    break;
	    }

	case 1:
	    {
		try {
		    java.io.ObjectInput in = _c.getInputStream();
		} catch (java.io.IOException _e) {
		    java.rmi.UnmarshalException _ex = 
			new java.rmi.UnmarshalException("error unmarshalling arguments", _e);
		    _c.releaseInputStream();
		    throw _ex;
		}
		_c.releaseInputStream();
		javax.ejb.EJBMetaData ret;
		
		    ret = _fp.getEJBMetaData();

		try {
		    java.io.ObjectOutput out = _c.getResultStream(true);
		    out.writeObject(ret);
		} catch (java.io.IOException _e) {
		    throw new java.rmi.MarshalException("error marshalling return", _e);
		}
		    break;
	    }

	case 2:
	    {
		try {
		    java.io.ObjectInput in = _c.getInputStream();
		} catch (java.io.IOException _e) {
		    java.rmi.UnmarshalException _ex = 
			new java.rmi.UnmarshalException("error unmarshalling arguments", _e);
		    _c.releaseInputStream();
		    throw _ex;
		}
		_c.releaseInputStream();
		javax.ejb.HomeHandle ret;
		
		    ret = _fp.getHomeHandle();

		try {
		    java.io.ObjectOutput out = _c.getResultStream(true);
		    out.writeObject(ret);
		} catch (java.io.IOException _e) {
		    throw new java.rmi.MarshalException("error marshalling return", _e);
		}
		    break;
	    }

	case 3:
	    {
		java.lang.Object _arg1;
		java.io.ObjectInput in = null;
		try {
		    in = _c.getInputStream();
		    // The argument is read as a plain Object, so any serializable value is accepted. Only
		    // IOException is turned into an UnmarshalException here.
		    _arg1 = (java.lang.Object) in.readObject();
		} catch (java.io.IOException _e) {
		    java.rmi.UnmarshalException _ex = 
			new java.rmi.UnmarshalException("error unmarshalling arguments", _e);
		    _c.releaseInputStream();
		    throw _ex;
		}
		_c.releaseInputStream();

		_fp.remove(_arg1);

		try {
		    // The result stream is opened with nothing written, which tells the client the void
		    // call succeeded.
		    java.io.ObjectOutput out = _c.getResultStream(true);
		} catch (java.io.IOException _e) {
		    throw new java.rmi.MarshalException("error marshalling return", _e);
		}
		    break;
	    }

	case 4:
	    {
		javax.ejb.Handle _arg1;
		java.io.ObjectInput in = null;
		try {
		    in = _c.getInputStream();
		    _arg1 = (javax.ejb.Handle) in.readObject();
		} catch (java.io.IOException | java.lang.ClassCastException _e) {
		    java.rmi.UnmarshalException _ex = 
			new java.rmi.UnmarshalException("error unmarshalling arguments", _e);
		    _c.releaseInputStream();
		    throw _ex;
		}
		_c.releaseInputStream();

		_fp.remove(_arg1);

		try {
		    java.io.ObjectOutput out = _c.getResultStream(true);
		} catch (java.io.IOException _e) {
		    throw new java.rmi.MarshalException("error marshalling return", _e);
		}
		    break;
	    }

	default:
	    // Reached for any index outside 0 to 4.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}

    }

    /**
     * The unchecked cast lets the compiler infer T as an unchecked type at the call site, so
     * checked throwables can be rethrown as they are.
     */
    private static  <T extends java.lang.Throwable> T rethrow(java.lang.Throwable t) throws T {
	throw (T) t;
    }

}
