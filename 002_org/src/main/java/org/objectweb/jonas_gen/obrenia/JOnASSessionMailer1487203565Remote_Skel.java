/*
 * Dispatcher for the standard java.rmi.server.Skeleton protocol, called by the RMI runtime with a
 * remote call, a method number and a hash. It first resolves the call to an operation index from 0
 * to 6. When the method number is negative, the index comes from a per-method hash. Otherwise the
 * number itself is used after the interface hash has been checked. The target is then cast to
 * JOnASSessionMailer1487203565Remote. Each case reads its arguments from the call's input stream,
 * releases that stream, invokes the server object and writes the result to a success result
 * stream.
 */
package org.objectweb.jonas_gen.obrenia;

public final class JOnASSessionMailer1487203565Remote_Skel implements java.rmi.server.Skeleton {

    /**
     * The position of each entry equals the index used by dispatch, in the same order as the
     * Jeremie stub's method numbers.
     */
    private static final java.rmi.server.Operation[] operations =
            new java.rmi.server.Operation[] {
                new java.rmi.server.Operation(
                    "javax.ejb.EJBHome getEJBHome("),
                new java.rmi.server.Operation(
                    "javax.ejb.Handle getHandle("),
                new java.rmi.server.Operation(
                    "java.lang.Object getPrimaryKey("),
                new java.rmi.server.Operation(
                    "boolean isIdentical(javax.ejb.EJBObject"),
                new java.rmi.server.Operation(
                    "void remove("),
                new java.rmi.server.Operation(
                    "void send("),
                new java.rmi.server.Operation(
                    "void setMessage(java.lang.String, java.lang.String, java.lang.String"),
            };

    /**
     * Compared only when the method number is non-negative; a caller presenting a different value
     * is rejected.
     */
    private static final long interfaceHash = 12644844L;

    @Override
    public java.rmi.server.Operation[] getOperations() {
        // Returns a copy so that callers cannot alter the shared static array.
        return operations.clone();
    }

    @Override
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int methodnb, long hash)
            throws Exception {
        int type;

        // A negative method number means the hash alone identifies the method; each known hash
        // maps to one index, and an unknown hash is rejected with SkeletonMismatchException.
        if (methodnb < 0) {
            if (hash == 3163754803894080547L) {
                type = 0;
            } else if (hash == -1299374689989208114L) {
                type = 1;
            } else if (hash == 4840115071604865751L) {
                type = 2;
            } else if (hash == -5909123752501984271L) {
                type = 3;
            } else if (hash == -5013858639939630501L) {
                type = 4;
            } else if (hash == -2836014267521044871L) {
                type = 5;
            } else if (hash == 5721403746655533896L) {
                type = 6;
            } else {
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
            }
        } else {
            // A non-negative number is used directly as the index, but only with the matching
            // interface hash; for example methodnb 5 with hash 12644844 dispatches send, while 5
            // with any other hash throws.
            if (hash != interfaceHash) {
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
            }
            type = methodnb;
        }

        // An object of another class fails here with ClassCastException before any stream is
        // touched.
        org.objectweb.jonas_gen.obrenia.JOnASSessionMailer1487203565Remote server = (org.objectweb.jonas_gen.obrenia.JOnASSessionMailer1487203565Remote) obj;
        switch (type) {
            case 0: // getEJBHome()
            {
                try {
                    // Methods without arguments still open the input stream, so an I/O failure on
                    // the request is reported as UnmarshalException.
                    call.getInputStream();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    // The input stream is released on both paths; on the success path this happens
                    // before the server method is invoked.
                    call.releaseInputStream();
                    throw ex;
                }

                call.releaseInputStream();
                javax.ejb.EJBHome result = server.getEJBHome();
                try {
                    // getResultStream(true) marks a normal return before the result object is
                    // written; an exception thrown by the server method itself skips this and
                    // propagates out of dispatch.
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject((java.lang.Object) result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }

            case 1: // getHandle()
            {
                try {
                    call.getInputStream();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw ex;
                }

                call.releaseInputStream();
                javax.ejb.Handle result = server.getHandle();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject((java.lang.Object) result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }

            case 2: // getPrimaryKey()
            {
                try {
                    call.getInputStream();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw ex;
                }

                call.releaseInputStream();
                java.lang.Object result = server.getPrimaryKey();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject((java.lang.Object) result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }

            case 3: // isIdentical(javax.ejb.EJBObject)
            {
                javax.ejb.EJBObject arg0;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    arg0 = (javax.ejb.EJBObject) in.readObject();
                } catch (java.io.IOException | java.lang.ClassCastException e) {
                    java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw ex;
                }

                call.releaseInputStream();
                boolean result = server.isIdentical(arg0);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    // The primitive result is written with writeBoolean rather than as an object.
                    out.writeBoolean(result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }

            case 4: // remove()
            {
                try {
                    call.getInputStream();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw ex;
                }

                call.releaseInputStream();
                server.remove();
                try {
                    // Void methods still request the result stream, signalling normal completion
                    // without writing a value.
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }

            case 5: // send()
            {
                try {
                    call.getInputStream();
                } catch (java.io.IOException e) {
                    java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw ex;
                }

                call.releaseInputStream();
                server.send();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }

            case 6: // setMessage(java.lang.String, java.lang.String, java.lang.String)
            {
                java.lang.String arg0;
                java.lang.String arg1;
                java.lang.String arg2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Read in argument order, matching the order in which the stub writes the
                    // three strings.
                    arg0 = (java.lang.String) in.readObject();
                    arg1 = (java.lang.String) in.readObject();
                    arg2 = (java.lang.String) in.readObject();
                } catch (java.io.IOException | java.lang.ClassCastException e) {
                    java.rmi.UnmarshalException ex = new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                    call.releaseInputStream();
                    throw ex;
                }

                call.releaseInputStream();
                server.setMessage(arg0, arg1, arg2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }

            // Reachable only through the method-number path, since the hash lookup yields 0 to 6;
            // for example 7 with the matching interface hash is rejected here.
            default:
                throw new java.rmi.UnmarshalException("invalid method number");
        }
    }

}
