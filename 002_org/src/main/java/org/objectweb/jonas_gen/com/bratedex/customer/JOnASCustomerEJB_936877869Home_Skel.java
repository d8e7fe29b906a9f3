/*
 * Receives calls for the customer home through java.rmi.server.Skeleton and passes each one to the
 * matching method of the server object. dispatch first resolves the operation from either its
 * number or a per-method hash. It then reads the arguments from the call's input stream, releases
 * that stream, and calls the server method. Finally it writes any result to a result stream opened
 * with true. Exceptions from the server methods propagate out of dispatch unwrapped.
 */
package org.objectweb.jonas_gen.com.titan.customer;

public final class JOnASCustomerEJB_936877869Home_Skel
    implements java.rmi.server.Skeleton
{

//---------------------------------------------------------
// Static data members
//---------------------------------------------------------

    private static final long interfaceHash = 16925102L;

    /**
     * The index into this table is the operation number. Entry 0 is create and entry 5 is
     * remove(Handle), matching the dispatch cases and the numbers the stub writes.
     */
    private static final java.rmi.server.Operation[] operations = {
            new java.rmi.server.Operation("com.bratedex.customer.CustomerRemote create(java.lang.Integer"),
            new java.rmi.server.Operation("com.bratedex.customer.CustomerRemote findByPrimaryKey(java.lang.Integer"),
            new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
            new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
            new java.rmi.server.Operation("void remove(java.lang.Object"),
            new java.rmi.server.Operation("void remove(javax.ejb.Handle"),
        };

//---------------------------------------------------------
// Methods specified by java.rmi.server.Skeleton
//---------------------------------------------------------

    @Override
    public java.rmi.server.Operation[] getOperations() {
        // Callers get a copy of the array. Replacing its entries leaves the shared static table
        // unchanged.
        return (java.rmi.server.Operation[])operations.clone();
    }

    @Override
    public void dispatch(
            java.rmi.Remote obj,
            java.rmi.server.RemoteCall call,
            int opnum,
            long hash)
        throws
            java.lang.Exception
    {
        // A negative opnum means the operation is chosen by its method hash. For example, opnum -1
        // with the hash tested third becomes opnum 2, which is getEJBMetaData. A negative opnum
        // with an unknown hash fails at once.
        if (opnum < 0) {
            if (hash == -5621518361859387L) {
                opnum = 0;
            } else if (hash == -1648312889317841786L) {
                opnum = 1;
            } else if (hash == 6217030353865232067L) {
                opnum = 2;
            } else if (hash == -8748260460775500658L) {
                opnum = 3;
            } else if (hash == 4460578865329725433L) {
                opnum = 4;
            } else if (hash == 1121126102706750000L) {
                opnum = 5;
            } else {
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
            }
        } else if (hash != interfaceHash) {
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }

        // A remote object of another type throws ClassCastException here. That exception leaves
        // dispatch, which is declared to throw Exception.
        JOnASCustomerEJB_936877869Home server =
            (JOnASCustomerEJB_936877869Home)obj;
        switch (opnum) {
        case 0: // create(java.lang.Integer)
        {
            java.lang.Integer arg_0;
            try {
                java.io.ObjectInput in = call.getInputStream();
                arg_0 = (java.lang.Integer)in.readObject();
            } catch (java.io.IOException|ClassCastException e) {
                // The UnmarshalException is built before the input stream is released, so the
                // failed read is reported even after the release.
                java.rmi.UnmarshalException ex =
                    new java.rmi.UnmarshalException(
                        "error unmarshalling arguments",
                        e);
                call.releaseInputStream();
                throw ex;
            }
            // The input stream is released on both the failure path and the success path before
            // the server method runs.
            call.releaseInputStream();
            // An exception thrown by create leaves dispatch directly. In that case no result
            // stream is opened here.
            com.bratedex.customer.CustomerRemote _res = server.create(arg_0);
            try {
                // Passing true to getResultStream marks a normal return. Only then is the result
                // written.
                java.io.ObjectOutput _arg = call.getResultStream(true);
                _arg.writeObject(_res);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 1: // findByPrimaryKey(java.lang.Integer)
        {
            java.lang.Integer arg_0;
            try {
                java.io.ObjectInput in = call.getInputStream();
                arg_0 = (java.lang.Integer)in.readObject();
            } catch (java.io.IOException|ClassCastException e) {
                java.rmi.UnmarshalException ex =
                    new java.rmi.UnmarshalException(
                        "error unmarshalling arguments",
                        e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            // findByPrimaryKey follows the same read, release, call and write order as create.
            com.bratedex.customer.CustomerRemote _res = server.findByPrimaryKey(arg_0);
            try {
                java.io.ObjectOutput _arg = call.getResultStream(true);
                _arg.writeObject(_res);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 2: // getEJBMetaData()
        {
            try {
                // No arguments are read, but the input stream is still obtained and then released
                // before the server is called.
                call.getInputStream();
            } catch (java.io.IOException e) {
                java.rmi.UnmarshalException ex =
                    new java.rmi.UnmarshalException(
                        "error unmarshalling arguments",
                        e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            javax.ejb.EJBMetaData _res = server.getEJBMetaData();
            try {
                java.io.ObjectOutput _arg = call.getResultStream(true);
                _arg.writeObject(_res);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 3: // getHomeHandle()
        {
            try {
                call.getInputStream();
            } catch (java.io.IOException e) {
                java.rmi.UnmarshalException ex =
                    new java.rmi.UnmarshalException(
                        "error unmarshalling arguments",
                        e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            // The HomeHandle is written as the only value in the result stream.
            javax.ejb.HomeHandle _res = server.getHomeHandle();
            try {
                java.io.ObjectOutput _arg = call.getResultStream(true);
                _arg.writeObject(_res);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 4: // remove(java.lang.Object)
        {
            java.lang.Object arg_0;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // A cast to Object cannot fail, so only IOException is caught here.
                arg_0 = (java.lang.Object)in.readObject();
            } catch (java.io.IOException e) {
                java.rmi.UnmarshalException ex =
                    new java.rmi.UnmarshalException(
                        "error unmarshalling arguments",
                        e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            server.remove(arg_0);
            try {
                // The result stream is opened with nothing written to it. This still signals a
                // normal return for a void method.
                java.io.ObjectOutput _arg = call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        case 5: // remove(javax.ejb.Handle)
        {
            javax.ejb.Handle arg_0;
            try {
                java.io.ObjectInput in = call.getInputStream();
                arg_0 = (javax.ejb.Handle)in.readObject();
            } catch (java.io.IOException|ClassCastException e) {
                java.rmi.UnmarshalException ex =
                    new java.rmi.UnmarshalException(
                        "error unmarshalling arguments",
                        e);
                call.releaseInputStream();
                throw ex;
            }
            call.releaseInputStream();
            // The argument is read as a Handle. A value of another type throws ClassCastException,
            // which is reported as UnmarshalException before the server is called.
            server.remove(arg_0);
            try {
                java.io.ObjectOutput _arg = call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }

        default:
            // This case is reached only by a non-negative opnum above 5 that passed the interface
            // hash check, for example 6.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
