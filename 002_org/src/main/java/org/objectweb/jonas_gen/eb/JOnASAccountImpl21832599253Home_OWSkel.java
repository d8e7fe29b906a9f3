/*
 * Serves remote calls for an account home object: send installs the inherited class_loader as the
 * thread's context class loader, reads an operation number and that operation's arguments, closes
 * the request, calls the matching method on target cast to AccountHome, and writes any result into
 * a reply. A failure while reading or inside the call goes back to the client as an exception
 * reply instead of a normal one.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;
import eb.AccountHome;

import java.rmi.MarshalException;
import java.util.Enumeration;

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
public class JOnASAccountImpl21832599253Home_OWSkel extends OptSkeleton {
  public JOnASAccountImpl21832599253Home_OWSkel() {
    super();
  }

 public JOnASAccountImpl21832599253Home_OWSkel(Object target) {
        super(target);
  }

 public void send(UnMarshaller u, ReplySession so) throws JonathanException {
try {
 //Set the classloader
 Thread.currentThread().setContextClassLoader(class_loader);
 // The method numbers 0 to 7 must match the order the client stub uses; an unknown number sends no
 // reply at all.
 int methodNumber = u.readInt();
 // dispatch messages
 switch(methodNumber) {
case 0: {
    int o1 = u.readInt();
    String o2 = (String) u.readValue();
    double o3 = u.readDouble();
   // Arguments are read as int, value, double, and the request is closed before the home method
   // runs, so the caller must write them in exactly that order; create(7, "x", 1.5) arrives as 7,
   // then "x", then 1.5.
   u.close();
    Account rez = ((AccountHome) target).create(o1, o2, o3);
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 1: {
   u.close();
    Enumeration rez = ((AccountHome) target).findAllAccounts();
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 2: {
    int o1 = u.readInt();
   u.close();
    Account rez = ((AccountHome) target).findByNumber(o1);
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 3: {
    // The key must arrive as an Integer; any other value type fails this cast and is answered with
    // an exception reply by the catch below.
    Integer o1 = (Integer) u.readValue();
   u.close();
    Account rez = ((AccountHome) target).findByPrimaryKey(o1);
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 4: {
   u.close();
    EJBMetaData rez = ((AccountHome) target).getEJBMetaData();
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
case 5: {
   u.close();
    HomeHandle rez = ((AccountHome) target).getHomeHandle();
   Marshaller m = so.prepareReply();
   m.writeValue(rez);
   so.send(m);
   so.close();
 }
  break;
// Cases 6 and 7 send an empty reply, which marks a void method that completed normally.
case 6: {
    // Cases 6 and 7 both call remove; the declared type of o1 picks the overload, Object here and
    // Handle in case 7.
    Object o1 = (Object) u.readValue();
   u.close();
    ((AccountHome) target).remove(o1);
   Marshaller m = so.prepareReply();
   so.send(m);
   so.close();
 }
  break;
case 7: {
    Handle o1 = (Handle) u.readValue();
   u.close();
    ((AccountHome) target).remove(o1);
   Marshaller m = so.prepareReply();
   so.send(m);
   so.close();
 }
  break;
  }
 } catch (Exception e) {
Marshaller m = null;
 // A marshalling-layer failure is wrapped so that the client sees a MarshalException; exceptions
 // thrown by the home itself are sent back unchanged.
 if (e instanceof JonathanException) {
  e = new MarshalException("error during marshalling/unmarshalling by skeleton",e);
 }
 try {
    m = so.prepareExceptionReply();
    m.writeValue(e);
    so.send(m);
    } catch (Exception e3) { 
       // If even the exception reply cannot be written, the failure is thrown to the caller of
       // send, and so.close below is not reached.
       throw new JonathanException("error during marshalling of exception by skeleton");
    }
 so.close();
 }
}
}
