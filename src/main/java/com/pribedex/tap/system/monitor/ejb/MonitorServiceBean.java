/*
 * Gives remote clients access to the MonitorService singleton. Each business method calls
 * MonitorService.getInstance on every call, passes its arguments through unchanged and returns the
 * service's result. The bean keeps no state, so any pooled instance can serve any call, and the
 * exceptions it throws are those of MonitorService.
 */
package com.pribedex.tap.system.monitor.ejb;

import com.pribedex.tap.system.monitor.MonitorEntry;
import com.pribedex.tap.system.monitor.MonitorService;

import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind MonitorServiceRemote; every call goes to the MonitorService
 * singleton.
 */
public class MonitorServiceBean implements SessionBean {

    public void ejbCreate() {
    }

    /**
     * Entries are stored and read by key. The client argument is passed along with each put and
     * get, while deleteEntry takes only the key.
     */
    public void putEntry(String key, MonitorEntry me, String client) throws Exception {
        MonitorService.getInstance().putEntry(key, me, client);
    }

    public MonitorEntry getEntry(String key, String client) throws Exception {
        return MonitorService.getInstance().getEntry(key, client);
    }

    public void deleteEntry(String key) throws Exception {
        MonitorService.getInstance().deleteEntry(key);
    }

    public List search(String category, String owner) {
        return MonitorService.getInstance().search(category, owner);
    }

    public List getCategoryKeys() {
        return MonitorService.getInstance().getCategoryKeys();
    }

    public List getUsers() {
        return MonitorService.getInstance().getUsers();
    }

    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
