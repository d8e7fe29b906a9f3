package org.objectweb.jonas_gen.obrenia;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import obrenia.SessionMailer;
import obrenia.SessionMailerHome;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * Generated code Do not edit.
 */
public class JOnASSessionMailer1487203565Home_OWSkel extends OptSkeleton {

    public JOnASSessionMailer1487203565Home_OWSkel() {
    }

    public JOnASSessionMailer1487203565Home_OWSkel(Object target) {
        super(target);
    }

    public void send(UnMarshaller unmarshaller, ReplySession replysession)
        throws JonathanException {
        try{
            Thread.currentThread().setContextClassLoader(class_loader);
            switch(unmarshaller.readInt()){
                case 0 : {
                    String s = (String) unmarshaller.readValue();
                    unmarshaller.close();
                    SessionMailer result = ((SessionMailerHome) target).create(s);

                    Marshaller marshaller = replysession.prepareReply();
                    marshaller.writeValue(result);
                    replysession.send(marshaller);
                    replysession.close();
                    return;
                }
                case 1 : {
                    unmarshaller.close();
                    EJBMetaData result = ((SessionMailerHome) target).getEJBMetaData();

                    Marshaller marshaller = replysession.prepareReply();
                    marshaller.writeValue(result);
                    replysession.send(marshaller);
                    replysession.close();
                    return;
                }
                case 2 : {
                    unmarshaller.close();

                    HomeHandle result = ((SessionMailerHome) target).getHomeHandle();

                    Marshaller marshaller = replysession.prepareReply();
                    marshaller.writeValue(result);
                    replysession.send(marshaller);
                    replysession.close();
                    return;
                }
                case 3 : {
                    Object obj = unmarshaller.readValue();
                    unmarshaller.close();
                    ((SessionMailerHome) target).remove(obj);
                    replysession.send(replysession.prepareReply());
                    replysession.close();
                    return;
                }
                case 4 : {
                    Handle handle = (Handle) unmarshaller.readValue();
                    unmarshaller.close();
                    ((SessionMailerHome) target).remove(handle);
                    replysession.send(replysession.prepareReply());
                    replysession.close();
                    return;
                }
            }
            return;
        }catch(Exception ex){
            Marshaller marshaller = null;
            Exception ex2 = null;
            if(ex instanceof JonathanException){
                ex2 = new MarshalException("error during marshalling/unmarshalling by skeleton",
                    ex);
            }else{
                ex2 = ex;
            }
            try{
                marshaller = replysession.prepareExceptionReply();
                marshaller.writeValue(ex2);
                replysession.send(marshaller);
            }catch(Exception ex3){
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            replysession.close();
            return;
        }
    }
}
