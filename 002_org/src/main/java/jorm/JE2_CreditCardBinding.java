/*
 * Connects one persistent credit card object to its name and to the class mapping that reads and
 * writes it. init has to run before use to provide the mapping, and read, write, unbind and
 * unexport throw PExceptionProtocol if it has not. bind, unbind, export and unexport hand the work
 * to the mapping's binder. exist, read and write call the mapping directly, each time with this
 * object as the binding.
 */
package jorm;

public class JE2_CreditCardBinding extends org.objectweb.jonas_ejb.container.JEntitySwitchCS implements org.objectweb.jorm.api.PBinding, org.objectweb.jorm.api.PBindingCtrl
{

	// Variables

	protected transient byte status;

	/**
	 * Null before init; read, write, unbind and unexport check it and throw PExceptionProtocol
	 * while it is unset.
	 */
	public transient org.objectweb.jorm.api.PClassMapping pClassMapping;

	protected transient org.objectweb.jorm.naming.api.PName pname;


        public void bind(org.objectweb.jorm.naming.api.PName pn)
		throws org.objectweb.jorm.api.PException
	{
		// If a name is already held, the binder is asked to unbind this object before binding the
		// new name.
		if (pname != null)
			pClassMapping.getPBinder().unbind(this);
                pClassMapping.getPBinder().bind(pn, this);
	}

        public boolean exist(java.lang.Object conn)
		throws org.objectweb.jorm.api.PException
	{
		return pClassMapping.exist(this, conn);
	}

        public org.objectweb.jorm.naming.api.PName export(java.lang.Object conn)
		throws org.objectweb.jorm.api.PException
	{
		return pClassMapping.getPBinder().export(conn, this);
	}

        /**
         * Same as the plain export but with hints passed to the binder; both return the name the
         * binder produces for this object.
         */
        public org.objectweb.jorm.naming.api.PName export(java.lang.Object conn, java.lang.Object hints)
		throws org.objectweb.jorm.api.PException
	{
		return pClassMapping.getPBinder().export(conn, this, hints);
	}

        public org.objectweb.jorm.api.PClassMapping getPClassMapping()
	{
		return pClassMapping;
	}

        public org.objectweb.jorm.naming.api.PName getPName()
	{
		return pname;
	}

        public byte getStatus()
	{
		return status;
	}

        public void setPName(org.objectweb.jorm.naming.api.PName pn)
	{
		pname = pn;
	}

        public void setStatus(byte s)
	{
		status = s;
	}


        public void init(org.objectweb.jorm.api.PClassMapping pcm)
		throws org.objectweb.jorm.api.PException
	{
		pClassMapping = pcm;
		// Status is 4 right after init and changes only through setStatus; this class never
		// branches on it.
		status = 4;
	}

        public void read(java.lang.Object conn, org.objectweb.jorm.api.PAccessor pa)
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
		pClassMapping.read(this, conn, pa);
	}

        public void read(java.lang.Object conn, org.objectweb.jorm.api.PAccessor pa, java.lang.Object txctx)
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
		pClassMapping.read(this, conn, pa, txctx);
	}

        /**
         * The transaction context and the forUpdate flag pass straight through to the mapping once
         * the mapping is known to be set.
         */
        public void read(java.lang.Object conn, org.objectweb.jorm.api.PAccessor pa, java.lang.Object txctx, boolean forUpdate)
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
		pClassMapping.read(this, conn, pa, txctx, forUpdate);
	}

        public void unbind()
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
                pClassMapping.getPBinder().unbind(this);
	}

        public void unexport(java.lang.Object conn)
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
                pClassMapping.getPBinder().unexport(conn, pname, this);
	}

        public void write(java.lang.Object conn, org.objectweb.jorm.api.PAccessor pa)
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
		pClassMapping.write(this, conn, pa);
	}


}
