/*
 * Binds a reservation entity instance to storage through a PClassMapping and its PBinder. init
 * sets the mapping and status. Without it, read, write, unbind and unexport raise
 * PExceptionProtocol. bind, exist and the two export methods reach the mapping with no null check.
 * Each call passes this binding along, which lets the binder read and change its name and status.
 */
package jorm;

import org.objectweb.jonas_ejb.container.JEntitySwitchCS;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PBindingCtrl;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionProtocol;
import org.objectweb.jorm.naming.api.PName;

public class JE2_ReservationBinding
	extends JEntitySwitchCS
	implements PBinding, PBindingCtrl {

	/**
	 * Read and written by the binder through the status accessors; init sets it to 4.
	 */
	protected transient byte status;
	/**
	 * Transient like its neighbours, so the binding's mapping, name and status are dropped on
	 * serialization.
	 */
	public transient PClassMapping pClassMapping;
	protected transient PName pname;

	public void bind(PName pn) throws PException {
		// If a name is already held, the binder unbinds this binding before it binds pn.
		if (pname != null) pClassMapping.getPBinder().unbind(this);
		pClassMapping.getPBinder().bind(pn, this);
	}

	public boolean exist(Object o) throws PException {
		return pClassMapping.exist(this, o);
	}

	public PName export(Object o) throws PException {
		return pClassMapping.getPBinder().export(o, this);
	}

	public PName export(Object o, Object p)
		throws PException {
		// The extra object is forwarded unchanged to the binder's export.
		return pClassMapping.getPBinder().export(o, this, p);
	}

	public PClassMapping getPClassMapping() {
		return pClassMapping;
	}

	public PName getPName() {
		return pname;
	}

	public byte getStatus() {
		return status;
	}

	public void setPName(PName pn) {
		pname = pn;
	}

	public void setStatus(byte b) {
		status = b;
	}

	public void init(PClassMapping pcm) throws PException {
		pClassMapping = pcm;
		// Each init call sets both the mapping and the starting status of 4.
		status = 4;
	}

	public void read(Object o, PAccessor p)
		throws PException {
		if (pClassMapping == null)
			throw new PExceptionProtocol("PBinding is not initialized");
		pClassMapping.read(this, o, p);
	}

	public void read(Object o, PAccessor p, Object q)
		throws PException {
		if (pClassMapping == null)
			throw new PExceptionProtocol("PBinding is not initialized");
		pClassMapping.read(this, o, p, q);
	}

	public void read(
		Object o,
		PAccessor p,
		Object q,
		boolean b)
		throws PException {
		if (pClassMapping == null)
			throw new PExceptionProtocol("PBinding is not initialized");
		// The boolean and extra argument pass through unchanged to the mapping's read.
		pClassMapping.read(this, o, p, q, b);
	}

	public void unbind() throws PException {
		if (pClassMapping == null)
			throw new PExceptionProtocol("PBinding is not initialized");
		pClassMapping.getPBinder().unbind(this);
	}

	public void unexport(Object o) throws PException {
		if (pClassMapping == null)
			throw new PExceptionProtocol("PBinding is not initialized");
		// The binder receives the pname held at call time.
		pClassMapping.getPBinder().unexport(o, pname, this);
	}

	public void write(Object o, PAccessor p)
		throws PException {
		if (pClassMapping == null)
			throw new PExceptionProtocol("PBinding is not initialized");
		pClassMapping.write(this, o, p);
	}

}
