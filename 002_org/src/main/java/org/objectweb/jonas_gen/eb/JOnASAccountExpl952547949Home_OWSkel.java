/*
 * Server-side dispatcher for the account home. Each incoming request starts with an int operation
 * code from 0 to 7, which selects create, one of the three finders, the metadata, the home handle,
 * or one of the two remove calls on the wrapped target. The skeleton decodes the arguments in the
 * order the matching stub wrote them and closes the request. It then casts the target to
 * AccountHome, invokes it, and writes any result to a normal reply before closing the session. If
 * anything throws, the caller gets an exception reply instead.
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

public class JOnASAccountExpl952547949Home_OWSkel extends OptSkeleton {
	
	public JOnASAccountExpl952547949Home_OWSkel() {}
	
	public JOnASAccountExpl952547949Home_OWSkel(Object target) {
		super(target);
	}
	
	public void send(UnMarshaller in, ReplySession session) throws JonathanException {
		try  {
			// Installs the skeleton's class_loader as the thread's context loader before any value
			// is decoded, so class lookups through the context loader during unmarshalling and
			// during the target call use it.
			Thread.currentThread().setContextClassLoader(class_loader);
			// The codes match the writeInt values in the home stub; for example, 2 selects
			// findByNumber and 6 selects remove by key.
			switch(in.readInt()) {

				case 0: {

					int v1;
					String v2;
					double v3;

					// The read order must mirror the stub's writes exactly: a primitive int, then
					// the String as a value, then a primitive double.
					v1=in.readInt();
					v2=(String)in.readValue();
					v3=in.readDouble();

					in.close();
					AccountHome orb_target=(AccountHome)target;
					Account r = orb_target.create(v1,v2,v3);

					Marshaller out = session.prepareReply();
					out.writeValue(r);
					session.send(out);
					session.close();

					return;
				}

				case 1: {


					in.close();
					AccountHome orb_target=(AccountHome)target;
					Enumeration r = orb_target.findAllAccounts();

					Marshaller out = session.prepareReply();
					out.writeValue(r);
					session.send(out);
					session.close();

					return;
				}

				case 2: {

					int v1;

					v1=in.readInt();

					in.close();
					AccountHome orb_target=(AccountHome)target;
					Account r = orb_target.findByNumber(v1);

					Marshaller out = session.prepareReply();
					out.writeValue(r);
					session.send(out);
					session.close();

					return;
				}

				case 3: {

					Integer v1;

					v1=(Integer)in.readValue();

					in.close();
					AccountHome orb_target=(AccountHome)target;
					Account r = orb_target.findByPrimaryKey(v1);

					Marshaller out = session.prepareReply();
					out.writeValue(r);
					session.send(out);
					session.close();

					return;
				}

				case 4: {


					in.close();
					AccountHome orb_target=(AccountHome)target;
					EJBMetaData r = orb_target.getEJBMetaData();

					Marshaller out = session.prepareReply();
					out.writeValue(r);
					session.send(out);
					session.close();

					return;
				}

				case 5: {


					in.close();
					AccountHome orb_target=(AccountHome)target;
					HomeHandle r = orb_target.getHomeHandle();

					Marshaller out = session.prepareReply();
					out.writeValue(r);
					session.send(out);
					session.close();

					return;
				}

				case 6: {

					Object v1;

					v1=(Object)in.readValue();

					in.close();
					AccountHome orb_target=(AccountHome)target;
					orb_target.remove(v1);

					// The void operations still send an empty reply, so the stub's listen call has
					// a reply to return.
					Marshaller out = session.prepareReply();
					session.send(out);
					session.close();

					return;
				}

				case 7: {

					Handle v1;

					v1=(Handle)in.readValue();

					in.close();
					AccountHome orb_target=(AccountHome)target;
					orb_target.remove(v1);

					Marshaller out = session.prepareReply();
					session.send(out);
					session.close();

					return;
				}
			}
		} catch(Exception e) {
			// JonathanExceptions from the transport are wrapped in a MarshalException. Any other
			// exception, including those thrown by the target, is sent back unchanged as the
			// single value of the exception reply.
			if (e instanceof JonathanException)  {
				e = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
			}
			try  {
				// If writing the exception reply fails, a JonathanException propagates to the
				// caller and the session is not closed here.
				Marshaller out = session.prepareExceptionReply();
				out.writeValue(e);
				session.send(out);
			} catch(Exception e2) {
				throw new JonathanException("error during marshalling of exception by skeleton");
			}
			session.close();
			return;
		}
	}
}
