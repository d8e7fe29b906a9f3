/*
 * Receives remote calls for a StockHome target and dispatches them by an int method index read
 * first from the request. For each call it reads the arguments in order, closes the unmarshaller,
 * invokes the target and writes the result into a reply, which it sends and then closes. Indices
 * 0–6 cover create, findAllStocks, findByPrimaryKey, getEJBMetaData, getHomeHandle, remove by key
 * and remove by handle; an unknown index leaves the switch without sending any reply. Any
 * exception thrown is sent back as an exception reply.
 */
package org.objectweb.jonas_gen.seltavex;

public class JOnASStock_705992851Home_OWSkel extends org.objectweb.jeremie.stub_factories.std.OptSkeleton {

	/**
	  * Default Constructor
	  **/
	public JOnASStock_705992851Home_OWSkel()	{}

	/**
	  * Constructor
	  **/
	public JOnASStock_705992851Home_OWSkel(Object _target) {
		super(_target);
	}

	public void send(org.objectweb.jonathan.presentation.api.UnMarshaller _x_um, 
			org.objectweb.jonathan.protocols.api.ReplySession _x_rs)
		throws org.objectweb.jonathan.apis.kernel.JonathanException	
	{
		try {
			// The skeleton's class loader is installed before any value is read, so argument
			// classes resolve through it.
			Thread.currentThread().setContextClassLoader(this.class_loader);
			switch (_x_um.readInt()) {

			case 0:
			{
				// Arguments are read in the order the caller wrote them: first the name, then the
				// int quantity.
				java.lang.String name = (java.lang.String)_x_um.readValue();
				int quantity = _x_um.readInt();
				_x_um.close();
				seltavex.Stock _x_result = ((seltavex.StockHome)target).create(name ,quantity);
				org.objectweb.jonathan.presentation.api.Marshaller _x_m = _x_rs.prepareReply();
				_x_m.writeValue(_x_result);
				_x_rs.send(_x_m);
				_x_rs.close();
				return;
			}

			case 1:
			{
				_x_um.close();
				java.util.Enumeration _x_result = ((seltavex.StockHome)target).findAllStocks();
				org.objectweb.jonathan.presentation.api.Marshaller _x_m = _x_rs.prepareReply();
				_x_m.writeValue(_x_result);
				_x_rs.send(_x_m);
				_x_rs.close();
				return;
			}

			case 2:
			{
				java.lang.String primaryKey = (java.lang.String)_x_um.readValue();
				_x_um.close();
				seltavex.Stock _x_result = ((seltavex.StockHome)target).findByPrimaryKey(primaryKey);
				org.objectweb.jonathan.presentation.api.Marshaller _x_m = _x_rs.prepareReply();
				_x_m.writeValue(_x_result);
				_x_rs.send(_x_m);
				_x_rs.close();
				return;
			}

			case 3:
			{
				_x_um.close();
				javax.ejb.EJBMetaData _x_result = ((seltavex.StockHome)target).getEJBMetaData();
				org.objectweb.jonathan.presentation.api.Marshaller _x_m = _x_rs.prepareReply();
				_x_m.writeValue(_x_result);
				_x_rs.send(_x_m);
				_x_rs.close();
				return;
			}

			case 4:
			{
				_x_um.close();
				javax.ejb.HomeHandle _x_result = ((seltavex.StockHome)target).getHomeHandle();
				org.objectweb.jonathan.presentation.api.Marshaller _x_m = _x_rs.prepareReply();
				_x_m.writeValue(_x_result);
				_x_rs.send(_x_m);
				_x_rs.close();
				return;
			}

			case 5:
			{
				java.lang.Object primKey = _x_um.readValue();
				_x_um.close();
				((seltavex.StockHome)target).remove(primKey);
				// A void method still sends an empty reply, so the caller knows the call has
				// finished.
				_x_rs.send(_x_rs.prepareReply());
				_x_rs.close();
				return;
			}

			case 6:
			{
				javax.ejb.Handle handle = (javax.ejb.Handle)_x_um.readValue();
				_x_um.close();
				((seltavex.StockHome)target).remove(handle);
				_x_rs.send(_x_rs.prepareReply());
				_x_rs.close();
				return;
			}
			}
		} catch (Exception e) {
			Exception e2 = null;
			// Only marshalling failures are wrapped as MarshalException; application exceptions
			// such as FinderException or RemoteException are sent back as they are.
			if (e instanceof org.objectweb.jonathan.apis.kernel.JonathanException)
				e2 = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton",e);
			else e2 = e;
			try {
				org.objectweb.jonathan.presentation.api.Marshaller m = _x_rs.prepareExceptionReply();
				m.writeValue(e2);
				_x_rs.send(m);
			} catch (Exception _x) {
				// If the exception reply cannot be sent, the failure goes up to the transport, and
				// the close below is skipped.
				throw new org.objectweb.jonathan.apis.kernel.JonathanException("error during marshalling of exception by skeleton");
			}
			_x_rs.close();
		}
	}
}
