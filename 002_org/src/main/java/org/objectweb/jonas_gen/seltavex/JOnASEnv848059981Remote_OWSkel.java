/*
 * Decodes one incoming request and calls the matching Env method on the target object. send reads
 * a method index, reads any arguments, closes the unmarshaller, invokes the method and writes the
 * result, then closes the reply. Void methods get an empty reply instead of a result. Any
 * exception along the way, including one thrown by the called method, goes back to the caller as
 * an exception reply rather than propagating.
 */
package org.objectweb.jonas_gen.seltavex;

public class JOnASEnv848059981Remote_OWSkel
    extends org.objectweb.jeremie.stub_factories.std.OptSkeleton
    
{
    
  
public JOnASEnv848059981Remote_OWSkel () {
  super();
}
  public JOnASEnv848059981Remote_OWSkel (Object object) {
    super(object);
  }


  public void send(org.objectweb.jonathan.presentation.api.UnMarshaller um, 
                   org.objectweb.jonathan.protocols.api.ReplySession reply) 
    throws org.objectweb.jonathan.apis.kernel.JonathanException  
  {
    try {
      // The context class loader is switched before anything is read, so classes met while
      // unmarshalling arguments or running the method resolve through this skeleton's loader.
      java.lang.Thread.currentThread().setContextClassLoader(this.class_loader); 
      int methodIndex = ((Integer)um.readInt()).intValue();
      
      // Each index selects one Env method: 0 clean, 1 getEJBHome, 2 getHandle, 3 getPrimaryKey, 4
      // init, 5 isIdentical, 6 remove. The caller must use the same numbering.
      switch(methodIndex) {

        case 6 : {

          
      { um.close();

        ((seltavex.Env)target).remove();
          
          
          // send empty reply message.
          
          org.objectweb.jonathan.presentation.api.Marshaller ok2 = reply.prepareReply();
          reply.send(ok2);
        }
          
          break;
        }
  

        case 5 : {

          
      { java.lang.Object arg0;
        
        // The argument is cast to EJBObject as it is read, so a value of another type raises
        // ClassCastException, which is returned as an exception reply.
        arg0=(javax.ejb.EJBObject)um.readValue();
    

        // The unmarshaller is closed after the last argument is read and before the call; the
        // no-argument cases close it straight away.
        um.close();

        boolean result = ((seltavex.Env)target).isIdentical(
          (javax.ejb.EJBObject) arg0);
      
      
          org.objectweb.jonathan.presentation.api.Marshaller ok2 = reply.prepareReply();
          
            ok2.writeBoolean(result);
          reply.send(ok2);
        }
          
          break;
        }
  

        case 4 : {

          
      { um.close();

        ((seltavex.Env)target).init();
          
          
          // send empty reply message.
          
          org.objectweb.jonathan.presentation.api.Marshaller ok2 = reply.prepareReply();
          reply.send(ok2);
        }
          
          break;
        }
  

        case 3 : {

          
      { um.close();

        java.lang.Object result = ((seltavex.Env)target).getPrimaryKey();
      
      
          org.objectweb.jonathan.presentation.api.Marshaller ok2 = reply.prepareReply();
          
            ok2.writeValue(result);
          reply.send(ok2);
        }
          
          break;
        }
  

        case 2 : {

          
      { um.close();

        javax.ejb.Handle result = ((seltavex.Env)target).getHandle();
      
      
          org.objectweb.jonathan.presentation.api.Marshaller ok2 = reply.prepareReply();
          
            ok2.writeValue(result);
          reply.send(ok2);
        }
          
          break;
        }
  

        case 1 : {

          
      { um.close();

        javax.ejb.EJBHome result = ((seltavex.Env)target).getEJBHome();
      
      
          org.objectweb.jonathan.presentation.api.Marshaller ok2 = reply.prepareReply();
          
            ok2.writeValue(result);
          reply.send(ok2);
        }
          
          break;
        }
  

        case 0 : {

          
      { um.close();

        ((seltavex.Env)target).clean();
          
          
          // send empty reply message.
          
          org.objectweb.jonathan.presentation.api.Marshaller ok2 = reply.prepareReply();
          reply.send(ok2);
        }
          
          break;
        }

        // unknown method index: no reply is sent
        default :
          // Returning here skips the reply.close below, which every handled index reaches on
          // success.
          return;
      
      }
      reply.close();
    
    } catch (Exception e) {
      Exception e2= e;

      // Protocol-level failures are wrapped in a MarshalException before being sent. Other
      // exceptions, such as a RemoteException from the called method, are sent unchanged.
      if (e instanceof org.objectweb.jonathan.apis.kernel.JonathanException) {
        java.rmi.MarshalException me = new java.rmi.MarshalException(
            "error during marshalling/unmarshalling by skeleton", e);
          
          e2 = me; 
      } 

      try { 
        org.objectweb.jonathan.presentation.api.Marshaller mos = reply.prepareExceptionReply();
        mos.writeValue( e2 );

        reply.send(mos);
        
      } catch ( Exception ex) {
        // If the exception reply itself cannot be sent, the failure goes up to the caller of send
        // and the reply is left unclosed.
        throw new org.objectweb.jonathan.apis.kernel.JonathanException(
            "error during marshalling of exception by skeleton");
      }

      reply.close();
    }
    
  }

}
