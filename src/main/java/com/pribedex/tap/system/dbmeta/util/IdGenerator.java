/*
 * Creates and checks the Integer ids used for DbMeta objects. The in-memory helpers work only on
 * values: a base id of 0, positive ints wrapped as Integer, and a next id one above the last one
 * held by an Integer, a DbMeta or a DbMeta manager. getNextDbMetaId instead reads and advances a
 * counter row in TAP_HIBERNATE_SEQUENCE through the remote query engine, so that counter moves
 * forward in the database with each id handed out.
 */
package com.pribedex.tap.system.dbmeta.util;

import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import org.apache.log4j.Logger;

public class IdGenerator {
  
  /**
   * Reads the stored counter plus one, which is the id to hand out; SET_MAX_ID then stores that
   * same value, e.g. MAX_KEY 41 gives id 42 and leaves MAX_KEY at 42.
   */
  private static final String GET_MAX_ID = "SELECT MAX_KEY+1 FROM TAP_HIBERNATE_SEQUENCE WHERE Class_Name = 'com.pribedex.tap.system.dbmeta.DbMeta';";
  private static final String SET_MAX_ID = "UPDATE TAP_HIBERNATE_SEQUENCE  SET MAX_KEY = MAX_KEY+1 WHERE Class_Name = 'com.pribedex.tap.system.dbmeta.DbMeta';";
 
  /**
   * idGeneratorClass has no initializer and is still null when this runs, so loadClass is called
   * once and its result is cached in that field.
   */
  private static transient Logger logger = Logger.getLogger (IdGenerator.idGeneratorClass == null ? (idGeneratorClass = loadClass("com.pribedex.tap.system.dbmeta.util.IdGenerator")) : IdGenerator.idGeneratorClass);
  
  
  public static Object getBaseId () {
      return new Integer (0);
  }  
  /**
   * Only values of 1 or more become ids: createId(0) and createId(-3) give null, createId(5) gives
   * Integer 5.
   */
  public static Object createId (int val) {
      if (val < 1) {
          return null;
      }
      return new Integer (val);
  }
  
  
  public static boolean isValid (Object id) {
      if (id == null) {
          return false;
      }
      return (id instanceof Integer);
  }

  /**
   * Unlike isValid, null is accepted here, so a not-yet-assigned id passes; any non-null value
   * must still be an Integer.
   */
  public static boolean isPermissible (Object id) {
      if (id == null) {
          return true;
      }
      
      return (id instanceof Integer);
  }
  
 
  /**
   * Returns one above the highest id the argument knows: Integer 7 gives 8, and a DbMeta, or a
   * manager's DbMeta, gives its last generated id plus one. Null input, any other type, a manager
   * without a DbMeta, or a DbMeta with no last id all yield null. The last id is cast to Integer,
   * so any other type there throws ClassCastException.
   */
  public static Object getNextId(Object obj) {
    
	  	if(obj == null)
	  		return null;
	  	else if(obj instanceof java.lang.Integer)
	  	{
	  		int currentHighestId = ((Integer) obj).intValue();
	  		currentHighestId++;
	  		return new Integer(currentHighestId);
	  	}
	  	else if(obj instanceof IDbMeta)
	  	{
	  		IDbMeta dbMeta = (IDbMeta)obj;
	  		if(dbMeta.getLastGeneratedId() != null)
	  		{
	  			int currentHighestId = ((Integer) dbMeta.getLastGeneratedId()).intValue();
	  			currentHighestId++;
	  			return new Integer(currentHighestId);	  			
	  		}
	  		else
	  			return null;
	  	}
	  	else if(obj instanceof IDbMetaMgr)
	  	{
	  		IDbMetaMgr dbMetaMgr = (IDbMetaMgr)obj;
	  		IDbMeta dbMeta = dbMetaMgr.getDbMeta();
	  		if(dbMeta != null)
	  		{
	  			if(dbMeta.getLastGeneratedId() != null)
	  			{
	  				int currentHighestId = ((Integer) dbMeta.getLastGeneratedId()).intValue();
	  				currentHighestId++;
	  				return new Integer(currentHighestId);		  			
	  			}
	  			else 
	  				return null;
	  		}
	  		else
	  			return null;
	  	}
	  	else
	  		return null;
  }


    /**
     * Method to get the id for the next registered DbMeta in the system.
     * This method updates the database's appropriate record by incementing it's 
     * Max_Key value.
     *
     * @return Integer id of the next DbMeta in the system. -1 if the execution <b>failed</b>.
     */
    public static synchronized Object getNextDbMetaId () {
        
        Integer nextDbMetaId = null;
        QueryEngineRemote qryEngine = null;
        QueryResult qryResult = null;
        XmlRowSet rowSet = null;
        int nCount = 0;
		String msg = "";
        
        try {
        
            qryEngine = ServiceLocator.getInstance().getQueryEngine();
            if (qryEngine != null) {
                // The read happens before the increment, as two separate statements with no
                // transaction. The method is synchronized, so concurrent callers in this JVM
                // do not receive the same id.
                qryResult = qryEngine.executeQuery (GET_MAX_ID);
            }
            if (qryResult != null) {
                rowSet = qryResult.getRowSet();
            }
            
            // Exactly one row is required; an empty or multi-row result leaves the id null and the
            // method ends with -1. The cell is read through Number and narrowed to int.
            if ((rowSet != null) && (rowSet.getNumRows() == 1)) {
                nextDbMetaId = new Integer(((Number) rowSet.getValue(0,0)).intValue());
            }
            
            // The counter is only advanced after a value was read. If the update changes other
            // than one row, the id that was read is still returned and only a log line records it.
            if (nextDbMetaId != null) {
            
                nCount = qryEngine.executeUpdate (SET_MAX_ID);
                if (nCount != 1) {
                    logger.info ("IdGenerator::getNextDbMetaId() -- Could not update the Max_Key for the next DbMeta ID");
                }
            }
            else {
                logger.info ("IdGenerator::getNextDbMetaId() -- Could not retrieve the Max_Key for the next DbMeta ID");
            }
        }
        catch (Exception e) {
            // Any exception is logged and not rethrown; an id read before the failure is still
            // returned, otherwise the result falls to -1.
            logger.error (e);
        }
            
        
		if (nextDbMetaId != null) {
			msg = new StringBuffer().append("Next DbMeta Id: ").append(nextDbMetaId).toString();
		}
		else {
            // Callers see failure only as Integer -1, never as an exception or null.
            nextDbMetaId = new Integer (-1);
			msg = "Error in getting the next id for DbMeta from the database. " + 
					"Returning -1";
		}

		logger.info (new StringBuffer().append("IdGenerator::getNextDbMetaId() -- ").append (msg).toString());
        
        return nextDbMetaId;
    }
    
  public static void main (String[] args){
   
  
  }


// Added the following code to handle static references
// Note: The name of the referenced class is hardcoded
static Class idGeneratorClass;

/**
 * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
 */
static Class loadClass (String className) {
    try {
        return Class.forName (className);
    }
    catch (java.lang.ClassNotFoundException x) {
        // The unchecked Error lets this be called from a static field initializer, where a checked
        // ClassNotFoundException could not be thrown.
        throw new java.lang.NoClassDefFoundError (x.getMessage());
    }
}
}
