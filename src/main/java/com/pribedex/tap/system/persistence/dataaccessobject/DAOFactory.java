/*
 * Creates data access objects from a fully qualified class name and caches one instance per name,
 * so every caller asking for the same name gets the same shared object. The method is synchronized
 * because the cache map and the static dao field, which holds the last result, are shared by all
 * threads.
 */
package com.pribedex.tap.system.persistence.dataaccessobject;

import java.util.HashMap;

public class DAOFactory {
    private static DAOInterface dao = null;
    private static HashMap daoContainer = new HashMap();
    
    public static synchronized DAOInterface getDAO(String daoName) throws IllegalArgumentException {
        try {
            if (daoContainer.containsKey(daoName)) {
                dao = (DAOInterface)daoContainer.get(daoName);
            } else {
                Class klass = Class.forName(daoName);
                Object object = klass.newInstance();
                // Classes that do not implement DAOInterface are not cached, so they are
                // instantiated again on each request before being rejected.
                if (object instanceof DAOInterface) {
                    dao = (DAOInterface)object;
                    daoContainer.put(daoName,dao);
                } else {
                    throw new IllegalArgumentException(daoName+" is not an instance of DAOInterface.");
                }
            }
        } catch(ClassNotFoundException e) {
            throw new IllegalArgumentException(daoName+" could not be found.", e);
        } catch(InstantiationException e) {
            throw new IllegalArgumentException(daoName+" could not be instantiated.", e);
        } catch(IllegalAccessException e) {  
            throw new IllegalArgumentException(daoName+" could not be accessed.", e);
        }
        return dao;
    }      
    
}
