/*
 * Holds MonitorEntry objects in memory, keyed by string and wrapped in SearchableEntry, behind a
 * single eagerly created instance. putEntry, deleteEntry and purge synchronize on the map and act
 * only while status is RUNNING, while getEntry and search keep working after stop(). An existing
 * key can be overwritten only when its SearchableEntry accepts unlock for the calling client, and
 * getEntry with a client name first tries to lock it. Searches compare the hash codes of up to
 * five criteria against each wrapper's hash array, with "*" matching anything. A Sweeper is
 * created and started in the constructor, and setUpdateFrequency adjusts its sleep interval.
 */
package com.pribedex.tap.system.monitor;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.service.ServiceInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class MonitorService
	implements ServiceInterface, SystemConstants
{
	public static final String WILDCARD = "*";
	/**
	 * Created when the class initializes, which also creates and starts the Sweeper.
	 */
	private static MonitorService instance = new MonitorService();
	private Map monitored = new HashMap();
	/**
	 * Only stop() and start() change this value; while it is STOPPED, writes, deletes and purges
	 * are skipped but reads are not.
	 */
	private int status = Service.RUNNING;
	private Sweeper sweeper = null;
    private static String SVC_HALTED_MSG = "TAP: Monitor Service halted. Operation denied";
    /**
     * In milliseconds; it reaches the sweeper only through setUpdateFrequency.
     */
    private int updateFrequency = 60000;

    /**
     * Instance state shared by all callers, holding the criteria of the latest search call; it is
     * used only in executeSearch's debug log.
     */
    private String lastSearch;
    private Logger logger;
 
	/**
	 * Any exception from creating or starting the sweeper is printed and swallowed, so the
	 * instance is still created.
	 */
	private MonitorService()
    {
        logger = Logger.getLogger(MonitorService.class.getName());
		try {
            sweeper = new Sweeper(this);
            sweeper.start();
            logger.info("TAP: MonitorService inititlized, sweeper running");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public static MonitorService getInstance(){
        return instance;
    }
    
    /**
     * While stopped, the entry is neither stored nor rejected with an exception; the error is only
     * logged. A new key is stored without any lock check, and me.key is overwritten with the map
     * key.
     */
    public void putEntry(String key, MonitorEntry me, String client)
    throws Exception
    {
        if (status == Service.RUNNING) {
            synchronized (monitored) {
            Object ob = monitored.get(key);
            if (ob != null) {
                SearchableEntry se = (SearchableEntry)ob;
                // MonitorEntry.update passes its lockingClient here and add passes null; a
                // rejected unlock leaves the stored entry unchanged.
                if (!se.unlock(client)) {
                    throw new ConcurrentModificationException();
                }
            }
            me.key = key;
            // A new SearchableEntry wraps the entry on each put, replacing the previous wrapper
            // for the key.
            monitored.put(key, new SearchableEntry(me));
            }
        }
        else {
            logger.error(new Exception(SVC_HALTED_MSG));
        }
    }
    
    
    /**
     * Reads without taking the map lock and whatever the status. It returns null for an unknown
     * key or a refused lock, otherwise the same object held in the map.
     */
    public MonitorEntry getEntry(String key, String client)
    throws Exception
    {
        MonitorEntry entry = null;
        Object ob = monitored.get(key);
        if (ob != null) {
            SearchableEntry se = (SearchableEntry)ob;
            if (client==null || se.lock(client)) {
                entry = se.me;
            }
        }
        return entry;
    }
    
    /**
     * Removes the key without any lock check; MonitorEntry.delete only requires that the caller
     * loaded the entry with a client name.
     */
    public void deleteEntry(String key)
    throws Exception
    {
        if (status == Service.RUNNING) {
            synchronized (monitored) {
                monitored.remove(key);
            }
        }
        else {
            logger.error(new Exception(SVC_HALTED_MSG));
        }
    }
    
    /**
     * The shorter overloads pass "*" for every criterion they lack, so search("Login") matches
     * every entry whose category is "Login".
     */
    public List search(String category)
    {
        return search(category, WILDCARD, WILDCARD, WILDCARD, WILDCARD);
    }
    
    public List search(String category, String owner)
    {
        return search(category, owner, WILDCARD, WILDCARD, WILDCARD);
    }
    
    public List search(String category, String owner, String resourceId)
    {
        return search(category, owner, resourceId, WILDCARD, WILDCARD);
    }
    
    public List search(String category, String owner, String resourceId, String status)
    {
        return search(category, owner, resourceId, status, WILDCARD);
    }
    
    /**
     * Each criterion is reduced to its hashCode, and null counts as "*". A value whose hash code
     * equals that of "*" is also treated as a wildcard, and distinct strings with equal hash codes
     * match each other.
     */
    public List search(String category, String owner, String resourceId, String status, String eventId)
    {   
        lastSearch = category+","+owner+","+resourceId+","+status+","+eventId;
        
        int w = WILDCARD.hashCode();
        int c=w, o=w, r=w, s=w, e=w;
        if (category != null) { c = category.hashCode(); }
        if (owner != null) { o = owner.hashCode(); }
        if (resourceId != null) { r = resourceId.hashCode(); }
        if (status != null) { s = status.hashCode(); }
        if (eventId != null) { e = eventId.hashCode(); }
         
        return executeSearch(c, o, r, s, e);   
    }
    
    private List executeSearch(int cat, int owner, int resourceId, int status, int eventId)
    {    
        List l = new ArrayList();
        SearchableEntry[] entries = new SearchableEntry[0];
        // Copies the map values into an array before scanning them, holding the map's lock
        // during the copy.
        synchronized (monitored) {
            // The entries are scanned outside the lock, so puts are not blocked during matching;
            // changes made after the copy are not seen.
            entries = (SearchableEntry[])monitored.values().toArray(entries);
        }
    
        int w = WILDCARD.hashCode();
        for (int i=0; i<entries.length; i++) {
            SearchableEntry e = entries[i];
            // Positions 0 to 4 of hash are compared in the same order as the search parameters,
            // category through eventId.
            if ((cat == w || e.hash[0] == cat)
            && (owner == w || e.hash[1] == owner)
            && (resourceId == w || e.hash[2] == resourceId)
            && (status == w || e.hash[3] == status)
            && (eventId == w || e.hash[4] == eventId)
            ) {
                l.add(e.me);
            }
         }
         logger.debug("Returning list with   "+ 
                         l.size() + 
                      "  entries for search = " +  lastSearch);

 
        return l;
    }
    
	/**
	 * startCount is read before the lock is taken, so the logged number is the difference in map
	 * size before and after.
	 */
	public void purge()
	{
		int startCount = monitored.size();

		if (status == Service.RUNNING) {
			synchronized (monitored) {
				Set keyset = monitored.keySet();
				// Keys are copied into a separate list so that entries can be removed from the map
				// without iterating its key set at the same time.
				List keys = new ArrayList();
				String key = null;
				for (Iterator it = keyset.iterator(); it.hasNext(); ) {
					keys.add(it.next());
				}
				for (Iterator it = keys.iterator(); it.hasNext(); ) {
					key = (String)it.next();
					SearchableEntry se = (SearchableEntry)monitored.get(key);
					// Expiry depends on each entry's expireTime: 24 hours for counter and resource
					// entries, one hour for event entries and the base default, unless expireIn
					// changed it.
					if (se.me.isExpired()) {
						monitored.remove(key);
					}
				}
			}
		}

		if (status == Service.RUNNING) {
			logger.debug("TAP: MonitorService purge complete. Removed " +
							String.valueOf(startCount - monitored.size()));
		}
		else {
			logger.debug("TAP: MonitorService is stopped. Purge request ignored"); 
		}
	}
    
	/**
	 * Logs only when the value changes, and writes the sweeper's sleepInterval field directly.
	 */
	public void setUpdateFrequency(int updateFrequency) {
		if (updateFrequency != this.updateFrequency) {
			logger.debug("TAP: ServiceMonitor changing  updateFrequency to "+updateFrequency);
		}
		this.updateFrequency = updateFrequency;
		sweeper.sleepInterval = updateFrequency;
	}

	public int getUpdateFrequency() {
		return this.updateFrequency;
	}

	/**
	 * Trace is not supported; the flag is ignored and getTrace always reports false.
	 */
	public void setTrace(boolean t){
		//do nothing special
	}

	public boolean getTrace(){
		return false;
	}
    
	public void start() {
		status = Service.RUNNING;
	}

	public int status() {
		return status;
	}
    
	/**
	 * Does not stop the sweeper; purge calls simply skip their work while stopped.
	 */
	public void stop() {
		status = Service.STOPPED;
	}

    /**
     * Blank or null arguments fall back to fixed test values. Two calls in the same millisecond
     * produce the same "TR:" key, so the second passes through putEntry's lock check for an
     * existing entry.
     */
    public void test (String category, String user, String resourceId, String status)
    throws Exception
    {
        if (category == null || category.trim().length() == 0) {
            category = "Test Category";
        }
        if (user == null || user.trim().length() == 0) {
            user = "Test User";
        }
        if (resourceId == null || resourceId.trim().length() == 0) {
            resourceId = "Test Resource";
        }
        if (status == null || status.trim().length() == 0) {
            status = "Test Status";
        }
        ResourceEntry re = new ResourceEntry(category, "Test Display Text", user, resourceId);
        re.setStatus(status);
        putEntry("TR:"+String.valueOf(System.currentTimeMillis()), re, null);
        logger.debug("TAP: MonitorService test record added through JMX console, rec: " + re);
    }
    
    /**
     * Collections.sort requires the wrappers to be Comparable. A blank line is added each time the
     * category differs from the previous entry's.
     */
    public String dump()
    {
        int size = monitored.size();
        StringBuffer buf 
            = new StringBuffer("MonitorService contains " +  monitored.size() + " Monitor Entries.");
        List values = new ArrayList(monitored.size());
        synchronized (monitored) {
            values.addAll(monitored.values());
        }
        Collections.sort(values);
        String cat = "";
        
        for (Iterator it = values.iterator(); it.hasNext(); ) {
            MonitorEntry me = ((SearchableEntry)it.next()).me;
            if (!me.category.equals(cat)) {
                cat = me.category;
                buf.append("\n");
            }
            buf.append("\n");
            buf.append(me.toString());
        }
        return buf.toString();
    }
    
    
    /**
     * A category is added each time it differs from the previous entry's, so it appears only once
     * if the sort order keeps equal categories together.
     */
    public List getCategoryKeys() {
        List out = new ArrayList();
        int size = monitored.size();
        List values = new ArrayList(monitored.size());
        synchronized (monitored) {
            values.addAll(monitored.values());
        }
        Collections.sort(values);
        String cat = "";
        
        for (Iterator it = values.iterator(); it.hasNext(); ) {
            MonitorEntry me = ((SearchableEntry)it.next()).me;
            if (!me.category.equals(cat)) {
                cat = me.category;
                out.add(me.category);
            }
        }
        return out;
    }

    /**
     * Collects distinct non-null owners of ResourceEntry objects only, sorted alphabetically; the
     * contains check scans the output list for each entry.
     */
    public List getUsers() {
	    List out = new ArrayList();
        int size = monitored.size();
        List values = new ArrayList(monitored.size());
        synchronized (monitored) {
            values.addAll(monitored.values());
        }
         
        for (Iterator it = values.iterator(); it.hasNext(); ) {
            MonitorEntry me = ((SearchableEntry)it.next()).me;
			if (me instanceof ResourceEntry) {
				ResourceEntry re = (ResourceEntry)me;
				if (re.owner != null && !out.contains(re.owner)) {
					out.add(re.owner);
				}
			}
        }
		Collections.sort(out);
	    return out;
    }
}
