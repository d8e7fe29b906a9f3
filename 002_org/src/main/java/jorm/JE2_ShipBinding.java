/*
 * Persistence binding for a ship. It holds the class mapping set by init, the persistent name of
 * the bound object and a status byte, and it forwards each persistence operation to that mapping
 * or its binder, passing itself as the binding. init must run first: read, write, unbind and
 * unexport throw PExceptionProtocol while no mapping is set. bind and export act through the
 * binder, which is expected to record the name with setPName.
 */
package jorm;

/**
 * Binds one JE2_Ship instance to a persistent name and class mapping. It must be initialized with
 * init first.
 */
public class JE2_ShipBinding extends org.objectweb.jonas_ejb.container.JEntitySwitchCS implements org.objectweb.jorm.api.PBinding, org.objectweb.jorm.api.PBindingCtrl
{

	// Variables

	protected transient byte status;

	/**
	 * Set by init and used for every read, write, existence check and binder call.
	 */
	public transient org.objectweb.jorm.api.PClassMapping pClassMapping;

	/**
	 * The current persistent name, which is null until set through setPName. bind and unexport
	 * both depend on it.
	 */
	protected transient org.objectweb.jorm.naming.api.PName pname;


        /**
         * If a name is already held, it is unbound first, so a binding never stays registered
         * under two names.
         */
        public void bind(org.objectweb.jorm.naming.api.PName pn)
		throws org.objectweb.jorm.api.PException
	{
		if (pname != null)
			pClassMapping.getPBinder().unbind(this);
                pClassMapping.getPBinder().bind(pn, this);
	}

        /**
         * Asks the mapping whether a stored object exists for this binding through the given
         * connection.
         */
        public boolean exist(java.lang.Object conn)
		throws org.objectweb.jorm.api.PException
	{
		return pClassMapping.exist(this, conn);
	}

        /**
         * Export goes through the binder of the mapping set by init. The second form also passes
         * hints to the binder.
         */
        public org.objectweb.jorm.naming.api.PName export(java.lang.Object conn)
		throws org.objectweb.jorm.api.PException
	{
		return pClassMapping.getPBinder().export(conn, this);
	}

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


        /**
         * Stores the mapping and sets the status byte to 4. This is the binding's state before any
         * persistence operation.
         */
        public void init(org.objectweb.jorm.api.PClassMapping pcm)
		throws org.objectweb.jorm.api.PException
	{
		pClassMapping = pcm;
		status = 4;
	}

        public void read(java.lang.Object conn, org.objectweb.jorm.api.PAccessor pa)
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
		// The three read forms differ only in the arguments passed on: the transaction context and
		// the for-update flag.
		pClassMapping.read(this, conn, pa);
	}

        public void read(java.lang.Object conn, org.objectweb.jorm.api.PAccessor pa, java.lang.Object txctx)
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
		pClassMapping.read(this, conn, pa, txctx);
	}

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
                // Unexports the current pname; if no name was set, null is passed to the binder.
                pClassMapping.getPBinder().unexport(conn, pname, this);
	}

        public void write(java.lang.Object conn, org.objectweb.jorm.api.PAccessor pa)
		throws org.objectweb.jorm.api.PException
	{
		if (pClassMapping == null)
			throw new org.objectweb.jorm.api.PExceptionProtocol("PBinding is not initialized");
		// Writes the bound object through the mapping using the accessor's field values.
		pClassMapping.write(this, conn, pa);
	}


}
