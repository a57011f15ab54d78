package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * Helps at determining if a caller has "permissions over permissions/policies".
 * 
 */
class ManagersPermissionsHelper
{
  private static Logger logger = Logger.getLogger(ManagersPermissionsHelper.class);
  /**
   * Cache from permission class name to handler. It is a plain HashMap read and written while
   * holding its own lock.
   */
  private static HashMap helpers = new HashMap();
  private static DefaultPermissionsHelper defaultHelper = new DefaultPermissionsHelper();

  private ManagersPermissionsHelper()
  {
    // Don't instantiate
  }

  static boolean callerCanGetPermissions(String permissionClassName)
  {
    return getHelper(permissionClassName).callerCanGetPermissions(permissionClassName);
  }

  static boolean callerCanGetPermissions(String permissionClassName, Object objId)
  {
    return getHelper(permissionClassName).callerCanGetPermissions(permissionClassName, objId);
  }

  static boolean callerCanRevoke(String role, TAPPermission perm)
  {
    return getHelper(perm).callerCanRevoke(role, perm);
  }

  static boolean callerCanGrant(String role, TAPPermission perm)
  {
    return getHelper(perm).callerCanGrant(role, perm);
  }

  static boolean callerCanModify(TAPPolicy policy)
  {
    return getHelper(policy).callerCanModify(policy);
  }

  static boolean callerCanDelete(TAPPolicy policy)
  {
    return getHelper(policy).callerCanDelete(policy);
  }

  static boolean callerCanAdd(TAPPolicy policy)
  {
    return getHelper(policy).callerCanAdd(policy);
  }

  static boolean callerCanModify(TAPPermission target, TAPPermission with)
  {
    return getHelper(target).callerCanModify(target, with);
  }

  static boolean callerCanModify(TAPPermission perm)
  {
    return getHelper(perm).callerCanModify(perm);
  }

  static boolean callerCanDelete(TAPPermission perm)
  {
    return getHelper(perm).callerCanDelete(perm);
  }

  static boolean callerCanAdd(TAPPermission perm)
  {
    return getHelper(perm).callerCanAdd(perm);
  }

  /**
   * Finds the handler for a permission class. Results are cached, including the default helper
   * after a failed class load, but not after a failed query, so the lookup is retried then.
   */
  static PermissionsHelperInterface getHelper(String permClassName)
  {
    PermissionsHelperInterface rval;
    synchronized (helpers)
    {
      rval = (PermissionsHelperInterface) helpers.get(permClassName);
    }
    boolean cacheable = true;
    if (rval == null)
    {
      // Check the TAP_PERMISSIONS_HANDLERS table, if not exists, use defaultHelper
      try
      {
        String sql = "SELECT HandlerClassName FROM TAP_PERMISSIONS_HANDLERS WHERE PermissionClassName=?";
        Vector params = new Vector();
        params.add(permClassName);
        QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
        QueryResult qr = qe.executeQuery(sql, params);
        // A handler is used only when exactly one row matches; zero or several rows fall back to
        // the default helper.
        if (qr.getNumRows() == 1)
        {
          // instantiate the class
          String handlerName = (String) qr.getRowSet().getValue(0, 0);
          try
          {
            Class handlerClass = Class.forName(handlerName);
            // The handler class needs a public no-argument constructor. A class of the wrong type
            // ends in the ClassCastException branch.
            rval = (PermissionsHelperInterface) handlerClass.newInstance();
          }
          catch (ClassNotFoundException cnfe)
          {
            logger.error("Could not load class named: " + handlerName, cnfe);
          }
          catch (InstantiationException ie)
          {
            logger.error("Could not instantiate class named: " + handlerName, ie);
          }
          catch (IllegalAccessException iae)
          {
            logger.error("Do not have access to constructor of class: " + handlerName, iae);
          }
          catch (ClassCastException cce)
          {
            logger.error("Class not an instance of PermissionsHelperInterface: " + handlerName, cce);
          }
        }
      }
      catch (EJBException ejbe)
      {
        logger.error("The Query Service was not found!", ejbe);
        cacheable = false;
      }
      catch (QueryException qe)
      {
        logger.error("The Query Service failed to run the query", qe);
        cacheable = false;
      }
      catch (RemoteException re)
      {
        logger.error("The Query Service threw RemoteException", re);
        cacheable = false;
      }

      // Any failure, whether query, load or cast, leaves rval null, so the deny-all default is
      // used; it is cached only when the query itself succeeded.
      if (rval == null)
        rval = defaultHelper;
      if (cacheable)
      {
        synchronized (helpers)
        {
          helpers.put(permClassName, rval);
        }
      }
    }
    return rval;
  }

  static PermissionsHelperInterface getHelper(TAPPermission perm)
  {
    return getHelper(perm.getClass().getName());
  }

  static PermissionsHelperInterface getHelper(TAPPolicy policy)
  {
    // Policies are routed by the permission name in their value object, not by the class of a
    // permission instance.
    return getHelper(policy.getPermissionVO().getPermName());
  }
}
