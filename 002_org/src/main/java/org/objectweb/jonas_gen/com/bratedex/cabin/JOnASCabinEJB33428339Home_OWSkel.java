/*
 * Serves remote calls to a cabin home object. It reads a method number from the request and
 * unmarshals that method's arguments. It then invokes the matching method on the target, cast to
 * CabinHomeRemote, and marshals any result into a reply. Failures are returned as an exception
 * reply instead.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import com.bratedex.cabin.CabinHomeRemote;
import com.bratedex.cabin.CabinRemote;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * This class implements the Jeremie skeleton dedicated to an EJB Home instance 
 * @version 4.8.5
 */
public class JOnASCabinEJB33428339Home_OWSkel extends OptSkeleton {
  public JOnASCabinEJB33428339Home_OWSkel() {
    super();
  }

 public JOnASCabinEJB33428339Home_OWSkel(Object target) {
        super(target);
  }

 public void send(UnMarshaller u, ReplySession so) throws JonathanException {
try {
 //Set the classloader
 Thread.currentThread().setContextClassLoader(class_loader);
 // Method numbers map to calls as follows: 0 create, 1 findByPrimaryKey, 2 getEJBMetaData, 3
 // getHomeHandle, 4 remove by key object, 5 remove by Handle.
 int methodNumber = u.readInt();
 // dispatch messages
 switch(methodNumber) {
case 0: {
    Integer o1 = (Integer) u.readValue();
   // Each case closes the request once all its arguments are read and before the target is
   // invoked.
   u.close();
    CabinRemote rez = ((CabinHomeRemote) target).create(o1);
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 1: {
    Integer o1 = (Integer) u.readValue();
   u.close();
    CabinRemote rez = ((CabinHomeRemote) target).findByPrimaryKey(o1);
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 2: {
   u.close();
    EJBMetaData rez = ((CabinHomeRemote) target).getEJBMetaData();
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 3: {
   u.close();
    HomeHandle rez = ((CabinHomeRemote) target).getHomeHandle();
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 4: {
    Object o1 = (Object) u.readValue();
   u.close();
    ((CabinHomeRemote) target).remove(o1);
   // The remove calls return nothing, so an empty reply is sent to tell the caller the call
   // completed.
   Marshaller m = so.prepareReply();
   so.send(m);
   so.close();
 }
  break;
case 5: {
    Handle o1 = (Handle) u.readValue();
   u.close();
    ((CabinHomeRemote) target).remove(o1);
   Marshaller m = so.prepareReply();
   so.send(m);
   so.close();
 }
  break;
  }
 } catch (Exception e) {
Marshaller m = null;
 // Only Jonathan marshalling errors are wrapped in a MarshalException; other exceptions, including
 // those thrown by the target, are sent back unchanged.
 if (e instanceof JonathanException) {
  e = new MarshalException("error during marshalling/unmarshalling by skeleton",e);
 }
 try {
    m = so.prepareExceptionReply();
    m.writeValue(e);
    so.send(m);
    } catch (Exception e3) { 
       // If the exception reply itself cannot be sent, this throw also skips the close below.
       throw new JonathanException("error during marshalling of exception by skeleton");
    }
 so.close();
 }
}
}
