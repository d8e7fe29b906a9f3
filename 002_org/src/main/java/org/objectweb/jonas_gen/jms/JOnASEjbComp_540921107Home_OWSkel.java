/*
 * Server-side skeleton for the EjbComp home. send reads an operation code from the request, calls
 * the matching home method on the target, and writes either the result or an exception into the
 * reply session. The codes pair with the ones the home stub writes: 0 create, 1 getEJBMetaData, 2
 * getHomeHandle, 3 remove(Object), 4 remove(Handle).
 */
package org.objectweb.jonas_gen.jms;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import jms.EjbComp;
import jms.EjbCompHome;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * skeleton for the EjbComp home interface
 */

public class JOnASEjbComp_540921107Home_OWSkel
    extends OptSkeleton
  {

    /**
     *  constructor
     */

    public JOnASEjbComp_540921107Home_OWSkel()
      {
      } // JOnASEjbComp_540921107Home_OWSkel


    /**
     *  constructor
     */

    public JOnASEjbComp_540921107Home_OWSkel(Object target)
      {
        // The target must implement EjbCompHome, because send casts it to that type for every
        // operation.
        super(target);
      } // JOnASEjbComp_540921107Home_OWSkel


    /**
     * send
     */

    public void send(UnMarshaller unmarshaller, ReplySession session)
        throws JonathanException
      {
        Marshaller marshaller=null;
        Object    arg0     =null;
        Handle    arg1     =null;

	    // The context class loader is switched to the skeleton's loader before any argument is
	    // read or the target is called.
	    try {
        //Put classloader on the contextClassLoader
        Thread.currentThread().setContextClassLoader(super.class_loader);

        // The first int of the request selects the operation. An unknown code returns without any
        // reply being sent.
        switch (unmarshaller.readInt())
          {

            case 0:
                {
                  // The request is closed before the target runs. For codes 3 and 4, the single
                  // argument is read before the close.
                  unmarshaller.close();
                  EjbComp result = ((EjbCompHome) super.target).create();
                  // The result goes back as one value in a normal reply, and the session is closed
                  // once the reply is sent.
                  marshaller = session.prepareReply();
                  marshaller.writeValue(result);
                  session.send(marshaller);
                  session.close();
                }
              return;

            case 1:
                {
                  unmarshaller.close();
                  EJBMetaData result = ((EjbCompHome) super.target).getEJBMetaData();
                  marshaller = session.prepareReply();
                  marshaller.writeValue(result);
                  session.send(marshaller);
                  session.close();
                }
              return;

            case 2:
                {
                  unmarshaller.close();
                  HomeHandle result = ((EjbCompHome) super.target).getHomeHandle();
                  marshaller = session.prepareReply();
                  marshaller.writeValue(result);
                  session.send(marshaller);
                  session.close();
                }
              return;

            case 3:
              arg0 = unmarshaller.readValue();
              unmarshaller.close();
                {
                  ((EjbCompHome) super.target).remove(arg0);
                  // remove returns nothing, so an empty reply is enough to tell the stub the call
                  // completed.
                  session.send(session.prepareReply());
                  session.close();
                }
              return;

            case 4:
              arg1 = (Handle) unmarshaller.readValue();
              unmarshaller.close();
                {
                  ((EjbCompHome) super.target).remove(arg1);
                  session.send(session.prepareReply());
                  session.close();
                }
              return;

            default:
              return;
          }

		} catch (Exception e) {
          // send the failure back to the caller as an exception reply
          Exception exception;
          // Transport errors become MarshalException. Exceptions thrown by the home, such as
          // RemoveException or RemoteException, are sent back unchanged for the stub to rethrow.
          if (e instanceof JonathanException)
            exception = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
          else
            exception = e;
          try
            {
              marshaller = session.prepareExceptionReply();
              marshaller.writeValue(exception);
              session.send(marshaller);
            }
          catch(Exception e2)
            {
              // If the exception reply itself cannot be sent, the failure is raised here as
              // JonathanException.
              throw new JonathanException("error during marshalling of exception by skeleton");
            }
          session.close();
    }
      } // send

  } // JOnASEjbComp_540921107Home_OWSkel
