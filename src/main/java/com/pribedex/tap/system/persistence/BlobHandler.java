/*
 * Stores, loads and deletes one serialized value per object in a blob table, keyed by the object's
 * id followed by its class name. Each public operation first asks supportsBlob whether the object
 * carries a blob, then goes through blobAction, which opens a Hibernate session and its JDBC
 * connection, runs one BlobDAO call and closes both. getBlobs instead opens a single session and
 * connection and reuses it for every element of a list.
 */
package com.pribedex.tap.system.persistence;

import com.pribedex.tap.component.BlobInterface;
import com.pribedex.tap.component.BlobVOInterface;
import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.system.persistence.dataaccessobject.BlobDAO;
import com.pribedex.tap.system.util.SerializationUtils;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.apache.log4j.Logger;

/**
 * BlobHandler class inserts, updates, deletes a blob to the blob table.
 */
public class BlobHandler {
    private Logger log = Logger.getLogger(BlobHandler.class);
    
    
    /**
     * Built once from the data source name; each operation gets a fresh session and connection
     * from it and hands both back to closeAll.
     */
    private SessionHandler sessionHandler;

    /**
     * These codes pick the branch in blobAction and appear as plain numbers in its error message,
     * for example "action is: 2" for a delete.
     */
    private final static int ACTION_SAVE_BLOB=1;
    private final static int ACTION_DELETE_BLOB=2;
    private final static int ACTION_GET_BLOB=3;


    protected BlobHandler(String dataSourceName) {
        sessionHandler = new SessionHandler(dataSourceName);
    }


	protected void getBlob(Object obj) throws DataAccessException {
	    if(supportsBlob(obj)) {
	         retrieveBlob(obj);
	    }
	}

	/**
	 * Only checkClass is tested for blob support, not each list element, so the list is expected
	 * to hold objects of that kind. Nothing is loaded when checkClass carries no blob.
	 */
	protected void getBlobs(Object checkClass,List coll) throws DataAccessException {
	    Session session=null;
	    Connection conn=null;    
	    
	    if( ! supportsBlob(checkClass)) {
	            return;
	    }

	    try {
	        session = sessionHandler.getHibernateSession();
	        conn = sessionHandler.getHibernateConnection(session);
	        
	        // All elements share one connection, which the finally block closes even if a load
	        // fails partway through.
	        for(Iterator iter= coll.iterator(); iter.hasNext();) {
	            Object obj = iter.next();
	            blobAction(conn, obj,getKey(obj),ACTION_GET_BLOB);
	        }
	    }  catch (HibernateException he) {
	        throw ExceptionUtil.exception(log, "getBlobs Error: ", he );
	    } finally {
	        sessionHandler.closeAll(session, conn);
	    }
	    
	}

    protected void saveBlob(Object obj) throws DataAccessException {
        log.debug("BlobHandler.saveBlob(obj)");
        if(supportsBlob(obj)) {
            blobAction(obj,getKey(obj),ACTION_SAVE_BLOB);
        }
    }


    protected void deleteBlob(Object obj) throws DataAccessException {
        log.debug("BlobHandler.deleteBlob(obj)");
        if(supportsBlob(obj)) {
            blobAction(obj,getKey(obj),ACTION_DELETE_BLOB);
        }
    }

    private void retrieveBlob(Object obj) throws DataAccessException {
        log.debug("BlobHandler.retrieveBlob(obj)");
        blobAction(obj,getKey(obj),ACTION_GET_BLOB);

    }


	/**
	 * This overload owns the session and connection and always closes them. A HibernateException
	 * raised while opening them is wrapped into a DataAccessException.
	 */
	private void blobAction(Object obj, String key, int action)
			throws DataAccessException {
	    log.debug("BlobHandler.blobAction(obj,key,action)");
	    
		Session session=null;
		Connection conn=null;
        
		try {
		    session = sessionHandler.getHibernateSession();
		    conn = sessionHandler.getHibernateConnection(session);
		    blobAction(conn, obj, key, action);
		    
		}catch (HibernateException e) {
		    throw ExceptionUtil.exception(log, "retrieveBlob error: " ,e );
		} finally {
		    sessionHandler.closeAll(session, conn);
		}
	}

	private void blobAction(Connection conn, Object obj, String key,
							int action) throws DataAccessException {
	    BlobDAO dao = new BlobDAO();
        Serializable blob=null;
	    
        log.debug("BlobHandler.blobAction(conn,key,obj)");
        try {
	        switch(action) {
	           // A save replaces the value: it deletes the old row, then inserts the new
	           // serialized value.
	           case ACTION_SAVE_BLOB:
	               blob = getTheBlob(obj);
	               try {
	                // A failed delete is only logged, because there may be no earlier row. This
	                // makes a first save work the same way as a later one.
	                dao.deleteBLOB(conn,key);
	            } catch (Exception e) {
	               log.info("Error deleting old blob ",e);
	            }
	               dao.insertBLOB(conn,key, SerializationUtils.serialize(blob));
	               break;
	               
	           case ACTION_DELETE_BLOB:
	               dao.deleteBLOB(conn,key);
	               break;
	               
	            case ACTION_GET_BLOB:
	                // The stored value is cast to Serializable and written back onto the object
	                // through the matching setter.
	                blob = (Serializable)dao.getBLOB(conn,key);
	               setTheBlob(obj,blob);
	        }
        } catch (Exception e) {
            throw ExceptionUtil.exception(log,"Blob action error for Blob key: "+key + 
                    " action is: "+action ,e);
        }
	}

	/**
	 * Returns true for a BlobVOInterface. Returns true for a BlobInterface only if it is also a
	 * TAPIdentifierInterface, and throws if it is not. Returns false for anything else.
	 */
	private boolean supportsBlob(Object obj) throws DataAccessException{
		     
	    if( obj instanceof BlobVOInterface ) return true;  // first we look at BlobVOInterface
		if (obj instanceof BlobInterface) {
		    if(obj instanceof TAPIdentifierInterface){
                return true;
            } else {
                throw ExceptionUtil.exception(log,
                        "Blob persistence error: must implement BlobInterface and TAPIdentifierInterface");
            }
			
		} else {
		    return false;
		}
	}

	/**
	 * VOInterface is tried before TAPIdentifierInterface. For example, id 42 on class com.x.Foo
	 * gives "42com.x.Foo". The method returns null if the object implements neither.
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
	 * BlobVOInterface is checked first, so an object implementing both interfaces uses that
	 * getter. setTheBlob follows the same order.
	 */
	private Serializable getTheBlob(Object obj) {
	   Serializable blob=null;
	   if(obj instanceof BlobVOInterface){
	       blob = ((BlobVOInterface)obj).getBlob();   
	   } else if (obj instanceof BlobInterface) {
	       blob = ((BlobInterface)obj).getBlob();
	   }
	   return blob;
	}

	private void setTheBlob(Object obj, Serializable blob) {
	    if(obj instanceof BlobVOInterface){
	        ((BlobVOInterface)obj).setBlob(blob);   
	    } else if (obj instanceof BlobInterface) {
	        ((BlobInterface)obj).setBlob(blob);
	    }
	}


}
