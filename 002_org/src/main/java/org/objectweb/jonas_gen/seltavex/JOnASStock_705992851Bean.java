/*
 * Persists the StockBean fields stockid and stockqty in the ID and QUANTITY columns of
 * seltavexStockTable over JDBC. setEntityContext must run first: it keeps the context and takes
 * the DataSource from the entity factory, and every other method uses both. Creation inserts a row
 * after the superclass fills the fields, the finders query IDs, and load, store and remove act on
 * the row for the context's primary key, each calling the superclass hook before or after the SQL.
 * Each method opens and closes its own Connection and PreparedStatement; close failures are only
 * logged.
 */
package org.objectweb.jonas_gen.seltavex;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.sql.DataSource;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.util.monolog.api.BasicLevel;

import seltavex.StockBean;

public class JOnASStock_705992851Bean extends StockBean {

	/**
	 * Always true, so ejbStore writes to the database on every call.
	 */
	private boolean isModifiedData () { return true; }
	private JEntityContext  ejbContext  = null;
	private JEntityFactory  ejbFactory  = null;
	private DataSource      datasource  = null;
	public JOnASStock_705992851Bean(){}

	public String ejbCreate(String com_arg0, int com_arg1) throws javax.ejb.CreateException,javax.ejb.DuplicateKeyException{
		// Fields are reset before super.ejbCreate, so the insert sees only what that call sets.
		this.stockid=null;
		this.stockqty=0;		super.ejbCreate(com_arg0,com_arg1);
		// The key is captured after super.ejbCreate and returned as the new entity's primary key.
		String returnValue=this.stockid;
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		try{
			con = datasource.getConnection();
			ps = con.prepareStatement ("insert into seltavexStockTable (ID, QUANTITY) values (?, ?)");
			// A null id is bound as SQL NULL of type VARCHAR instead of calling setString.
			if(this.stockid==null) {
				ps.setNull(1,java.sql.Types.VARCHAR);
			} else {
				ps.setString(1, this.stockid );
			}
			ps.setInt(2, this.stockqty );
			ps.executeUpdate();
		}catch(Exception e){
			TraceEjb.interp.log(BasicLevel.ERROR,"failed to create bean in database",e);
			throw new CreateException(e.toString());
		}finally{
			if(ps != null)
				try{ps.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbEjbCreate",e);}
			if(con != null)
				try{con.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbEjbCreate",e);}
		}
		return returnValue;
	}

	/**
	 * Only checks that a row with this ID exists, then returns the given key itself as the primary
	 * key.
	 */
	public String  ejbFindByPrimaryKey (String key) throws FinderException {
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet r = null;
		try{
			con = datasource.getConnection();
			ps = con.prepareStatement("select ID from seltavexStockTable where ID=?");
			ps.setString(1,key);
			r = ps.executeQuery();
			if(!r.next())
				throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+key.toString()+"))");
		}catch(ObjectNotFoundException e){ throw e; }catch(Exception e){
			TraceEjb.interp.log(BasicLevel.ERROR,"failed to find bean from database in ejbFindByPrimaryKey",e);
			throw new FinderException ("Failed to find bean from database in ejbFindByPrimaryKey");
		}finally{
			if(ps != null)
				try{ps.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbFindByPrimaryKey",e);}
			if(con != null)
				try{con.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbFindByPrimaryKey",e);}
		}
		return key;
	}

	/**
	 * Collects every ID in the table; an empty table yields an empty enumeration.
	 */
	public java.util.Enumeration ejbFindAllStocks()throws FinderException {
		java.util.Collection list = new java.util.ArrayList ();
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet r = null;
		try{
			con = datasource.getConnection();
			ps = con.prepareStatement("select ID from seltavexStockTable ");
			r = ps.executeQuery();
			while(r.next()){
				list.add(r.getString(1));
			}
			}catch(Exception e){
			TraceEjb.interp.log(BasicLevel.ERROR,"failed to find beans from database in ejbFindAllStocks",e);
			throw new FinderException("Failed to find beans from database in ejbFindAllStocks");
		}finally{
			if(ps != null)
				try{ps.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbFindAllStocks",e);}
			if(con != null)
				try{con.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbFindAllStocks",e);}
		}
		return java.util.Collections.enumeration(list);
	}

	public void setEntityContext (EntityContext ctx) {
		ejbContext = (JEntityContext)ctx;
		// The DataSource comes from the container's entity factory and is shared by every
		// persistence method here.
		ejbFactory = ejbContext.getEntityFactory();
		datasource = (DataSource)ejbFactory.getDataSource();
		// The superclass hook runs only after the fields above are set.
		super.setEntityContext (ctx);
	}

	public void ejbLoad () {
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet r = null;
		try{
			// Relies on the context already carrying this instance's primary key.
			String key = (String)ejbContext.getPrimaryKey();
			con = datasource.getConnection();
			ps = con.prepareStatement ("select ID, QUANTITY from seltavexStockTable where ID=?");
			ps.setString(1,key);
			r = ps.executeQuery();
			if(!r.next()){
				TraceEjb.interp.log(BasicLevel.ERROR,"failed to load bean from database");
				// Thrown inside the try, so the catch below wraps it a second time in a new
				// EJBException.
				throw new EJBException ("Failed to load bean from database");
			}else{
				this.stockid = r.getString (1);
				this.stockqty = r.getInt (2);
			}
		}catch(Exception e){
			TraceEjb.interp.log(BasicLevel.ERROR,"failed to load bean from database",e);
			throw new javax.ejb.EJBException(e);
		}finally{
			if(ps != null)
				try{ps.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbLoad",e);}
			if(con != null)
				try{con.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbLoad",e);}
		}
		// Reached only after a successful read, so the superclass sees the loaded values.
		super.ejbLoad ();
	}

	public void ejbStore(){
		if(!isModifiedData())return;
		// Runs before the update, so changes the superclass makes to stockqty are written.
		super.ejbStore();
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		try{
			String key = (String)ejbContext.getPrimaryKey();
			con = datasource.getConnection();
			// Only QUANTITY is updated; the ID column is the key and is used just to select the
			// row.
			ps = con.prepareStatement ("update seltavexStockTable set QUANTITY=? where ID=?");
			ps.setInt(1,this.stockqty);
			ps.setString(2,key);
			ps.executeUpdate();
		}catch(Exception e){
			TraceEjb.interp.log(BasicLevel.ERROR,"failed to store bean to database",e);
			throw new javax.ejb.EJBException(e);
		}finally{
			if(ps != null)
				try{ps.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbStore",e);}
			if(con != null)
				try{con.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbStore",e);}
		}
	}

	public void ejbRemove () throws RemoveException {
		// Runs first; if it throws RemoveException the row is left in place.
		super.ejbRemove();
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		try{
			String key = (String)ejbContext.getPrimaryKey();
			con = datasource.getConnection();
			ps = con.prepareStatement("delete from seltavexStockTable where ID=?");
			ps.setString(1,key);
			ps.executeUpdate();
		}catch(Exception e){
			TraceEjb.interp.log(BasicLevel.ERROR,"failed to delete bean in database",e);
			// Any database failure is reported as RemoveException with the original message.
			throw new javax.ejb.RemoveException(e.getMessage());
		}finally{
			if(ps != null)
				try{ps.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbRemove",e);}
			if(con != null)
				try{con.close();}catch(Exception e){TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbRemove",e);}
		}
	}
}
