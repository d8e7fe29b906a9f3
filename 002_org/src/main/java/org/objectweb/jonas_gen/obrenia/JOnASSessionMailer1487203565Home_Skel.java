/*
 * Serves SessionMailerHome calls on the server side. dispatch first finds which of five operations
 * was requested, either from an operation number or, when that number is negative, from a
 * per-method hash. It then reads that operation's arguments from the call's input stream and
 * releases the stream. Next it invokes the matching method on the target object and writes any
 * result to the result stream. The operation numbers and hash values must match those the stub
 * sends.
 */
package org.objectweb.jonas_gen.obrenia;

public final class JOnASSessionMailer1487203565Home_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Must equal the interfaceHash the stub sends along with an explicit operation number; any
     * other value with a non-negative opnum is rejected as a mismatch.
     */
    private static final long interfaceHash = 8303462L;

    /**
     * Positions in this array are the operation numbers 0 to 4 used by the switch in dispatch; the
     * two remove overloads are told apart only by index.
     */
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] {
            new java.rmi.server.Operation("obrenia.SessionMailer create(java.lang.String"),
            new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
            new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
            new java.rmi.server.Operation("void remove(java.lang.Object"),
            new java.rmi.server.Operation("void remove(javax.ejb.Handle"),
        };
    public JOnASSessionMailer1487203565Home_Skel() { }
    /**
     * Returns a copy so a caller cannot reorder or replace the shared static descriptors.
     */
    public java.rmi.server.Operation[] getOperations() { return operations.clone();}
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
        // A negative opnum means the method is identified by hash instead of by number. For
        // example, a call carrying 174070831746365436L is treated as operation 0, create, and an
        // unknown hash is refused.
        if (opnum < 0) {
            if (hash == 174070831746365436L) { opnum = 0; }
            else if (hash == 6217030353865232067L) { opnum = 1; }
            else if (hash == -8748260460775500658L) { opnum = 2; }
            else if (hash == 4460578865329725433L) { opnum = 3; }
            else if (hash == 1121126102706750000L) { opnum = 4; }
            else { throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch"); }
        }else if (hash != interfaceHash) {
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }

        // A target of any other type throws ClassCastException here, which propagates out of
        // dispatch.
        final JOnASSessionMailer1487203565Home server = (JOnASSessionMailer1487203565Home) obj;
        switch (opnum) {

        case 0: // create
        {
            java.lang.String _a0;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The argument is read before the input stream is released; a value that is not a
                // String is reported as an UnmarshalException, the same way a stream error is.
                _a0 = (java.lang.String) in.readObject();
            } catch (java.io.IOException b) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", b);
            } catch (java.lang.ClassCastException e) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            }
            // The input stream is released on every path before the server method runs, including
            // the error paths above.
            call.releaseInputStream();
            {
                // Exceptions thrown by create, such as a CreateException, are not caught here and
                // propagate out of dispatch, as its throws clause allows.
                obrenia.SessionMailer _r = server.create(_a0);
                try {
                    // Passing true marks the reply as a normal return before the SessionMailer is
                    // written.
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject(_r);
                } catch (java.io.IOException b) {
                    throw new java.rmi.MarshalException("error marshalling return", b);
                }
            }
        }
        break;

        case 1: // getEJBMetaData
        {
            try {
                java.io.ObjectInput in = call.getInputStream();
            } catch (java.io.IOException b) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", b);
            }
            call.releaseInputStream();
            {
                javax.ejb.EJBMetaData _r = server.getEJBMetaData();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject(_r);
                } catch (java.io.IOException b) {
                    throw new java.rmi.MarshalException("error marshalling return", b);
                }
            }
        }
        break;

        case 2: // getHomeHandle
        {
            try {
                java.io.ObjectInput in = call.getInputStream();
            } catch (java.io.IOException b) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", b);
            }
            call.releaseInputStream();
            {
                javax.ejb.HomeHandle _r = server.getHomeHandle();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject(_r);
                } catch (java.io.IOException b) {
                    throw new java.rmi.MarshalException("error marshalling return", b);
                }
            }
        }
        break;

        case 3: // remove
        {
            java.lang.Object _a0;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Any deserialized object is accepted for this overload, so unlike the Handle case
                // no ClassCastException can arise from the cast.
                _a0 = (java.lang.Object) in.readObject();
            } catch (java.io.IOException b) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", b);
            }
            call.releaseInputStream();
            {
                server.remove(_a0);
                try {
                    // For a void method, obtaining the result stream with true is the whole reply:
                    // it signals success without writing a value.
                    java.io.ObjectOutput out = call.getResultStream(true);
                } catch (java.io.IOException b) {
                    throw new java.rmi.MarshalException("error marshalling return", b);
                }
            }
        }
        break;

        case 4: // remove
        {
            javax.ejb.Handle _a0;
            try {
                java.io.ObjectInput in = call.getInputStream();
                _a0 = (javax.ejb.Handle) in.readObject();
            } catch (java.io.IOException b) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", b);
            } catch (java.lang.ClassCastException e) {
                call.releaseInputStream();
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            }
            call.releaseInputStream();
            {
                server.remove(_a0);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                } catch (java.io.IOException b) {
                    throw new java.rmi.MarshalException("error marshalling return", b);
                }
            }
        }
        break;

        default:
            // An operation number outside 0 to 4 cannot be served and is reported as an
            // unmarshalling failure.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
