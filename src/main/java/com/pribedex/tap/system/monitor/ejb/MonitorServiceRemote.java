/*
 * Remote interface implemented by MonitorServiceBean, which forwards every call to MonitorService.
 */
package com.pribedex.tap.system.monitor.ejb;

import com.pribedex.tap.system.monitor.MonitorEntry;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface of the MonitorService bean; the methods are those of MonitorService.
 */
public interface MonitorServiceRemote extends EJBObject {

    /**
     * Declares Exception, so callers must handle whatever the service throws when storing, reading
     * or deleting an entry, as well as RemoteException.
     */
    public void putEntry(String key, MonitorEntry me, String client) throws Exception, RemoteException;

    public MonitorEntry getEntry(String key, String client) throws Exception, RemoteException;

    public void deleteEntry(String key) throws Exception, RemoteException;

    /**
     * The search and list methods declare only RemoteException.
     */
    public List search(String category, String owner) throws RemoteException;

    public List getCategoryKeys() throws RemoteException;

    public List getUsers() throws RemoteException;
}
