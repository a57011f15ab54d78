package com.pribedex.tap.system.monitor;

import com.pribedex.tap.system.SystemConstants;

import org.apache.log4j.Logger;

/**
 * This 'packaged' class is a non-public utility class that is use as an
 * intermediate wrapper for a MonitorEntry; it provides the added ability to
 * manage locking and caching capabilities required for load-balanced search
 * optimization.
 * 
 */
class SearchableEntry implements Comparable, SystemConstants.Global {
    static Logger logger = Logger.getLogger(SearchableEntry.class.getName());
    /**
     * Max lock migration elapsed timer in MS
     */
    static final long MAX_LOCK = 10000;
    /**
     * Search string array indices for fast search implementation.
     */
    static final int CAT = 0;
    static final int OWNER = 1;
    static final int RID = 2;
    static final int STAT = 3;
    static final int EVT = 4;

    MonitorEntry me;
    /**
     * This is essentally the "last" time the entry was updated.
     */
    long timestamp;

    // Load balancing support attributes
    int hash[] = { 0, 0, 0, 0, 0 }; // search string hash
    String lockedBy= null; // lock holder name
    long lockedAt = 0; // time that the lock was obtained, zero is unlocked.

    // Load balancing search strings
    String vals[] = { "*", "*", "*", "*", "*" };

    /**
     * Search strings and their hashes are computed once from the entry's fields at wrapping time;
     * later changes to the wrapped entry are not reflected in vals or hash.
     */
    SearchableEntry(MonitorEntry me) {
        this.me = me;
        this.timestamp = me.timestamp;

        // generate search strings
        if (me.category != null) {
            vals[CAT] = me.category;
        }

        // seek implementation specialization
        if (me instanceof ResourceEntry) {
            ResourceEntry re = (ResourceEntry)me;
            if (re.owner != null) {
                vals[OWNER] = re.owner;
            }
            if (re.resourceId != null) {
                vals[RID] = re.resourceId;
            }
            if (re.status != null) {
                vals[STAT] = re.status;
            }
        } else if (me instanceof EventEntry) {
            EventEntry ee = (EventEntry)me;
            if (ee.eventId != null) {
                vals[EVT] = ee.eventId;
            }
        }

        // Every slot always holds a non-null string here, either a field value or the "*" default,
        // so the hash loop cannot hit a null.
        for (int i=0; i < vals.length; i++) {
            hash[i] = vals[i].hashCode();
        }
    }

    /**
     * Obtain a lock on this entry.
     */
    public synchronized boolean lock(String client) {
        boolean success = false;
        // Calls unlock first so that a lock already held by the same client is renewed with a
        // fresh time, and a lock held longer than MAX_LOCK by another client is broken.
        if (unlock(client)) {
            lockedBy = client;
            lockedAt = System.currentTimeMillis();
            success = true;
        }
        return success;
    }

    /**
     * Release any lock on this entry if it is held by 'client' or if it is
     * hopelessly locked.
     */
    public synchronized boolean unlock(String client) {
        boolean success = false;
        if (lockedBy != null) {
            // The client argument must not be null while the entry is locked, or this throws
            // NullPointerException.
            if (client.equals(lockedBy)) {
                lockedBy = null;
            } else {
                if (lockedAt > 0) {
                    long elapsed = System.currentTimeMillis() - lockedAt;
                    // A foreign lock is only discarded after more than 10000 ms; until then this
                    // returns false and the caller does not get the lock.
                    if (elapsed > MAX_LOCK) {
                        // force unlock
                        lockedBy = null;
                        lockedAt = 0;
                        logger.error("MonitorEntry: discarded MonitorEntry lock for entry  " +
                        this + ", client = " + client);
                    }
                }
            }
        }
        // Reports success whenever the entry ends up unlocked, including when it was never locked.
        if (lockedBy == null) {
            lockedAt = 0;
            success = true;
        }
        return success;
    }

    /**
     * Compare method to enable optional sort by comparator. Comparison is 
     * based on the inverse category order, thus, a sort will essentially sort 
     * the list by category.
     */
    public int compareTo(Object obj) {
        if ((obj != null) && (obj instanceof SearchableEntry)) {
            SearchableEntry sme = (SearchableEntry)obj;
            // Arguments are reversed so the order is descending by category; a null category on
            // either side throws NullPointerException.
            return sme.me.category.compareTo(me.category);
        }
        // Anything that is not a SearchableEntry sorts after this one.
        return -1;
    }
}
