/*
 * Stores, loads and deletes one string per object in a clob table, keyed by the object's id
 * followed by its class name. Each public operation asks supportsClob whether the object carries a
 * clob, then goes through clobAction, which opens a Hibernate session and its JDBC connection,
 * performs one ClobDAO call and closes both. getClobs opens a single session and connection for a
 * whole list.
 */
package com.pribedex.tap.system.persistence;

import com.pribedex.tap.component.ClobInterface;
import com.pribedex.tap.component.ClobVOInterface;
import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.system.persistence.dataaccessobject.ClobDAO;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.apache.log4j.Logger;

/**
 * ClobHandler class inserts, updates, deletes a String to the clob table.
 */
public class ClobHandler {
    private Logger log = Logger.getLogger(ClobHandler.class);
    
    
    /**
     * Created from the data source name; each operation draws its own session and connection from
     * it and returns them through closeAll.
     */
    private SessionHandler sessionHandler;

    /**
     * These codes select the branch in clobAction and appear in its error message as numbers, for
     * example "action is: 3" for a load.
     */
    private final static int ACTION_SAVE_CLOB=1;
    private final static int ACTION_DELETE_CLOB=2;
    private final static int ACTION_GET_CLOB=3;


    protected ClobHandler(String dataSourceName) {
        sessionHandler = new SessionHandler(dataSourceName);
    }


	protected void getClob(Object obj) throws DataAccessException {
	    if(supportsClob(obj)) {
	         retrieveClob(obj);
	    }
	}

	/**
	 * Only checkClass decides whether any clob is loaded; the elements themselves are not checked.
	 * Every element is loaded over one shared connection, which is closed in finally even after a
	 * failure.
	 */
	protected void getClobs(Object checkClass,List coll) throws DataAccessException {
	    Session session=null;
	    Connection conn=null;    
	    
	    if( ! supportsClob(checkClass)) {
	            return;
	    }

	    try {
	        session = sessionHandler.getHibernateSession();
	        conn = sessionHandler.getHibernateConnection(session);
	        
	        for(Iterator iter= coll.iterator(); iter.hasNext();) {
	            Object obj = iter.next();
	            // Each element's key is built from its own id and class, not from checkClass.
	            clobAction(conn, obj,getKey(obj),ACTION_GET_CLOB);
	        }
	    }  catch (HibernateException he) {
	        throw ExceptionUtil.exception(log, "getClobs Error: ", he );
	    } finally {
	        sessionHandler.closeAll(session, conn);
	    }
	    
	}

    protected void saveClob(Object obj) throws DataAccessException {
        log.debug("ClobHandler.saveClob(obj)");
        if(supportsClob(obj)) {
            clobAction(obj,getKey(obj),ACTION_SAVE_CLOB);
        }
    }


    protected void deleteClob(Object obj) throws DataAccessException {
        log.debug("ClobHandler.deleteClob(obj)");
        if(supportsClob(obj)) {
            clobAction(obj,getKey(obj),ACTION_DELETE_CLOB);
        }
    }

    private void retrieveClob(Object obj) throws DataAccessException {
        log.debug("ClobHandler.retrieveClob(obj)");
        clobAction(obj,getKey(obj),ACTION_GET_CLOB);

    }


	/**
	 * Opens and always closes the session and connection around one action. A failure while
	 * opening them is wrapped into a DataAccessException.
	 */
	private void clobAction(Object obj, String key, int action)
			throws DataAccessException {
	    log.debug("ClobHandler.clobAction(obj,key,action)");
	    
		Session session=null;
		Connection conn=null;
        
		try {
		    session = sessionHandler.getHibernateSession();
		    conn = sessionHandler.getHibernateConnection(session);
		    clobAction(conn, obj, key, action);
		    
		}catch (HibernateException e) {
		    throw ExceptionUtil.exception(log, "retrieveClob error: " ,e );
		} finally {
		    sessionHandler.closeAll(session, conn);
		}
	}

	private void clobAction(Connection conn, Object obj, String key,
							int action) throws DataAccessException {
	    ClobDAO dao = new ClobDAO();
        String clob=null;
	    
        log.debug("ClobHandler.clobAction(conn,key,obj)");
        try {
	        switch(action) {
	           // A save replaces the value: the old row is deleted, with a failure only logged,
	           // since no row may exist yet. The current string is then inserted.
	           case ACTION_SAVE_CLOB:
	               try {
	                dao.deleteCLOB(conn,key);
	            } catch (Exception e) {
	               log.info("Error deleting old clob ",e);
	            }
	            clob = getTheClob(obj);
	            dao.insertCLOB(conn,key, clob);
	            break;
	               
	           case ACTION_DELETE_CLOB:
	               dao.deleteCLOB(conn,key);
	               break;
	               
	            case ACTION_GET_CLOB:
	                // The loaded string is set back onto the object through the setter matching
	                // its interface.
	                clob =  dao.getCLOB(conn,key);
	               setTheClob(obj,clob);
	            break;   
	        }
        } catch (Exception e) {
            throw ExceptionUtil.exception(log,"Clob action error for Clob key: "+key + 
                    " action is: "+action ,e);
        }
	}

	/**
	 * ClobVOInterface alone is enough to return true. ClobInterface also requires
	 * TAPIdentifierInterface, otherwise an exception is thrown. Any other object returns false,
	 * and the callers then skip it.
	 */
	private boolean supportsClob(Object obj) throws DataAccessException{
		     
	    if( obj instanceof ClobVOInterface ) return true;  // first we look at ClobVOInterface
		if (obj instanceof ClobInterface) {
		    if(obj instanceof TAPIdentifierInterface){
                return true;
            } else {
                throw ExceptionUtil.exception(log,
                        "Clob persistence error: must implement ClobInterface and TAPIdentifierInterface");
            }
			
		} else {
		    return false;
		}
	}

	/**
	 * VOInterface takes precedence over TAPIdentifierInterface. For example, id 7 on class
	 * com.x.Note yields "7com.x.Note". The method returns null when neither interface applies.
	 */
	private String getKey(Object obj) {
	    String key = null;
	    
	    if (obj instanceof VOInterface) {
	        key = ((VOInterface)obj).getId() + obj.getClass().getName();
	    } else if (obj instanceof TAPIdentifierInterface){
	        key = ((TAPIdentifierInterface)obj).getId() + obj.getClass().getName();
	    } 
	    return key;
	}

	/**
	 * ClobVOInterface is tested before ClobInterface, and setTheClob keeps the same order, so
	 * reads and writes use the same accessor pair.
	 */
	private String getTheClob(Object obj) {
	   String clob=null;
	   if(obj instanceof ClobVOInterface){
	       clob =((ClobVOInterface)obj).getClob();   
	   } else if (obj instanceof ClobInterface) {
	       clob = ((ClobInterface)obj).getClob();
	   }
	   return clob;
	}

	private void setTheClob(Object obj, String clob) {
	    if(obj instanceof ClobVOInterface){
	        ((ClobVOInterface)obj).setClob(clob);   
	    } else if (obj instanceof ClobInterface) {
	        ((ClobInterface)obj).setClob(clob);
	    }
	}


}
