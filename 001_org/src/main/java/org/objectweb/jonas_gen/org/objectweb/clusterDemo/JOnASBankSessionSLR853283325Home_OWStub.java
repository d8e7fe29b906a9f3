/*
 * Implements the bank session home on the client by encoding each call as a request on an
 * optimized Jeremie reference and decoding the reply. Every method follows the same sequence. It
 * casts the inherited ref to JRMIOptRef, takes a marshaller from request() and gets the reply
 * channel with prepareInvocation. It then writes an operation index and any argument, invokes, and
 * blocks on listen() for the reply unmarshaller, which it closes after reading. The indexes 0 to 4
 * follow the order of the operations tables in the skeleton and the RMI stub.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

/**
 * Client-side stub for the bank session home using an optimized Jeremie reference.
 */
public class JOnASBankSessionSLR853283325Home_OWStub
      extends org.objectweb.jeremie.stub_factories.std.OptStub
      implements org.objectweb.clusterDemo.BankSessionHome, java.rmi.Remote, javax.ejb.EJBHome {

   /**
    * Leaves ref as the superclass sets it; every remote method below relies on ref being a
    * JRMIOptRef when it is called.
    */
   public JOnASBankSessionSLR853283325Home_OWStub () {
      super ();
   }

   /**
    * The given reference becomes the inherited ref that each method casts to JRMIOptRef; a
    * reference of another type makes every call fail with ClassCastException, which the last outer
    * handler turns into a MarshalException.
    */
   public JOnASBankSessionSLR853283325Home_OWStub (java.rmi.server.RemoteRef ref) {
      super (ref);
   }

   /**
    * Sends operation 0 with no arguments and returns the BankSession read from the reply.
    */
   public org.objectweb.clusterDemo.BankSession create ()
               throws javax.ejb.CreateException, java.rmi.RemoteException {
      try {
         org.objectweb.jeremie.binding.api.JRMIOptRef op__ = (org.objectweb.jeremie.binding.api.JRMIOptRef)this.ref;
         org.objectweb.jonathan.presentation.api.Marshaller marsh__ = op__.request ();
         // prepareInvocation is called on the fresh marshaller before anything is written; the
         // ReplyInterface it returns is what listen() later waits on.
         org.objectweb.jonathan.protocols.api.ReplyInterface repInt__ = op__.prepareInvocation (marsh__);
         // Index 0 selects create; it is the only value written, since create takes no argument.
         marsh__.writeInt (0);
         op__.invoke (marsh__);
         // Blocks until the reply arrives; the result is read from it and the unmarshaller is
         // closed before returning.
         org.objectweb.jonathan.presentation.api.UnMarshaller unrsh__ = repInt__.listen ();
         // A reply value of another type fails this cast with ClassCastException, which falls to
         // the last outer handler and becomes a MarshalException.
         org.objectweb.clusterDemo.BankSession result__ =
                  (org.objectweb.clusterDemo.BankSession)unrsh__.readValue ();
         unrsh__.close();
         return result__;
      } catch (org.objectweb.jonathan.protocols.api.ServerException s__) {
          // The server's exception travels as a value in the ServerException's unmarshaller; it is
          // read, the unmarshaller closed, and the object thrown so the catch clauses below can
          // sort it by type.
          org.objectweb.jonathan.presentation.api.UnMarshaller unrsh = s__.unmarshaller;
          try {

            Exception ex = (Exception)unrsh.readValue ();
            unrsh.close();

            // Throwing inside this inner try routes the exception through the type checks below;
            // their rethrows leave the method directly, because the sibling catch clauses of the
            // outer try never see exceptions raised in this handler.
            throw (ex);

          } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              // A failure to decode the exception itself is reported as a MarshalException rather
              // than as the server's error.
              throw new java.rmi.MarshalException ("error during exception unmarshalling by stub",j__ );
          } catch (java.lang.RuntimeException ex) {
              throw ex;
          } catch (javax.ejb.CreateException ex) {
              // create declares CreateException, so it reaches the caller unchanged, as do
              // RemoteException and runtime exceptions.
              throw ex;
          } catch (java.rmi.RemoteException ex) {
              throw ex;
          } catch (java.lang.Exception ex) {
              // Any other checked exception is not in the signature and is wrapped in
              // UnexpectedException.
              throw new java.rmi.UnexpectedException
                       ("undeclared checked exception", ex);
          }
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              // A Jonathan failure that represents the CORBA OBJECT_NOT_EXIST condition becomes
              // NoSuchObjectException; every other Jonathan failure becomes a MarshalException.
              if (j__.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                 throw new java.rmi.NoSuchObjectException ("Object not found");
              else throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      } catch (java.lang.Exception j__) {
              // Anything else raised while sending or reading, including a failed cast, is wrapped
              // as a MarshalException.
              throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      }
   }

   /**
    * Same sequence with index 1 and no argument; only RemoteException and runtime exceptions from
    * the server pass through unchanged.
    */
   public javax.ejb.EJBMetaData getEJBMetaData ()
               throws java.rmi.RemoteException {
      try {
         org.objectweb.jeremie.binding.api.JRMIOptRef op__ = (org.objectweb.jeremie.binding.api.JRMIOptRef)this.ref;
         org.objectweb.jonathan.presentation.api.Marshaller marsh__ = op__.request ();
         org.objectweb.jonathan.protocols.api.ReplyInterface repInt__ = op__.prepareInvocation (marsh__);
         marsh__.writeInt (1);
         op__.invoke (marsh__);
         org.objectweb.jonathan.presentation.api.UnMarshaller unrsh__ = repInt__.listen ();
         javax.ejb.EJBMetaData result__ =
                  (javax.ejb.EJBMetaData)unrsh__.readValue ();
         unrsh__.close();
         return result__;
      } catch (org.objectweb.jonathan.protocols.api.ServerException s__) {
          org.objectweb.jonathan.presentation.api.UnMarshaller unrsh = s__.unmarshaller;
          try {

            Exception ex = (Exception)unrsh.readValue ();
            unrsh.close();

            throw (ex);

          } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              throw new java.rmi.MarshalException ("error during exception unmarshalling by stub",j__ );
          } catch (java.lang.RuntimeException ex) {
              throw ex;
          } catch (java.rmi.RemoteException ex) {
              throw ex;
          } catch (java.lang.Exception ex) {
              throw new java.rmi.UnexpectedException
                       ("undeclared checked exception", ex);
          }
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              if (j__.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                 throw new java.rmi.NoSuchObjectException ("Object not found");
              else throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      } catch (java.lang.Exception j__) {
              throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      }
   }

   /**
    * Index 2 with no argument; returns the HomeHandle read from the reply, with the same exception
    * mapping as getEJBMetaData.
    */
   public javax.ejb.HomeHandle getHomeHandle ()
               throws java.rmi.RemoteException {
      try {
         org.objectweb.jeremie.binding.api.JRMIOptRef op__ = (org.objectweb.jeremie.binding.api.JRMIOptRef)this.ref;
         org.objectweb.jonathan.presentation.api.Marshaller marsh__ = op__.request ();
         org.objectweb.jonathan.protocols.api.ReplyInterface repInt__ = op__.prepareInvocation (marsh__);
         marsh__.writeInt (2);
         op__.invoke (marsh__);
         org.objectweb.jonathan.presentation.api.UnMarshaller unrsh__ = repInt__.listen ();
         javax.ejb.HomeHandle result__ =
                  (javax.ejb.HomeHandle)unrsh__.readValue ();
         unrsh__.close();
         return result__;
      } catch (org.objectweb.jonathan.protocols.api.ServerException s__) {
          org.objectweb.jonathan.presentation.api.UnMarshaller unrsh = s__.unmarshaller;
          try {

            Exception ex = (Exception)unrsh.readValue ();
            unrsh.close();

            throw (ex);

          } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              throw new java.rmi.MarshalException ("error during exception unmarshalling by stub",j__ );
          } catch (java.lang.RuntimeException ex) {
              throw ex;
          } catch (java.rmi.RemoteException ex) {
              throw ex;
          } catch (java.lang.Exception ex) {
              throw new java.rmi.UnexpectedException
                       ("undeclared checked exception", ex);
          }
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              if (j__.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                 throw new java.rmi.NoSuchObjectException ("Object not found");
              else throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      } catch (java.lang.Exception j__) {
              throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      }
   }

   /**
    * Index 3 followed by the primary key as one value; the reply carries no result, but it is
    * still awaited with listen() and closed.
    */
   public void remove (java.lang.Object primaryKey)
               throws java.rmi.RemoteException, javax.ejb.RemoveException {
      try {
         org.objectweb.jeremie.binding.api.JRMIOptRef op__ = (org.objectweb.jeremie.binding.api.JRMIOptRef)this.ref;
         org.objectweb.jonathan.presentation.api.Marshaller marsh__ = op__.request ();
         org.objectweb.jonathan.protocols.api.ReplyInterface repInt__ = op__.prepareInvocation (marsh__);
         marsh__.writeInt (3);
         marsh__.writeValue (primaryKey);
         op__.invoke (marsh__);
         org.objectweb.jonathan.presentation.api.UnMarshaller unrsh__ = repInt__.listen ();
         unrsh__.close();
      } catch (org.objectweb.jonathan.protocols.api.ServerException s__) {
          org.objectweb.jonathan.presentation.api.UnMarshaller unrsh = s__.unmarshaller;
          try {

            Exception ex = (Exception)unrsh.readValue ();
            unrsh.close();

            throw (ex);

          } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              throw new java.rmi.MarshalException ("error during exception unmarshalling by stub",j__ );
          } catch (java.lang.RuntimeException ex) {
              throw ex;
          } catch (java.rmi.RemoteException ex) {
              throw ex;
          } catch (javax.ejb.RemoveException ex) {
              throw ex;
          } catch (java.lang.Exception ex) {
              throw new java.rmi.UnexpectedException
                       ("undeclared checked exception", ex);
          }
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              if (j__.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                 throw new java.rmi.NoSuchObjectException ("Object not found");
              else throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      } catch (java.lang.Exception j__) {
              throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      }
   }

   public void remove (javax.ejb.Handle handle)
               throws java.rmi.RemoteException, javax.ejb.RemoveException {
      try {
         org.objectweb.jeremie.binding.api.JRMIOptRef op__ = (org.objectweb.jeremie.binding.api.JRMIOptRef)this.ref;
         org.objectweb.jonathan.presentation.api.Marshaller marsh__ = op__.request ();
         org.objectweb.jonathan.protocols.api.ReplyInterface repInt__ = op__.prepareInvocation (marsh__);
         // Index 4 rather than 3 is what tells this overload apart from remove(Object), since both
         // write one value after the index.
         marsh__.writeInt (4);
         marsh__.writeValue (handle);
         op__.invoke (marsh__);
         org.objectweb.jonathan.presentation.api.UnMarshaller unrsh__ = repInt__.listen ();
         unrsh__.close();
      } catch (org.objectweb.jonathan.protocols.api.ServerException s__) {
          org.objectweb.jonathan.presentation.api.UnMarshaller unrsh = s__.unmarshaller;
          try {

            Exception ex = (Exception)unrsh.readValue ();
            unrsh.close();

            throw (ex);

          } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              throw new java.rmi.MarshalException ("error during exception unmarshalling by stub",j__ );
          } catch (java.lang.RuntimeException ex) {
              throw ex;
          } catch (java.rmi.RemoteException ex) {
              throw ex;
          } catch (javax.ejb.RemoveException ex) {
              throw ex;
          } catch (java.lang.Exception ex) {
              throw new java.rmi.UnexpectedException
                       ("undeclared checked exception", ex);
          }
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException j__) {
              if (j__.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                 throw new java.rmi.NoSuchObjectException ("Object not found");
              else throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      } catch (java.lang.Exception j__) {
              throw new java.rmi.MarshalException ("error during marshalling/unmarshalling by stub", j__);
      }
   }

}
