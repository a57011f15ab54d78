package com.pribedex.tap.system.locking;

/**
 * This class internally refers the constants to be used in locking system, "READ_LOCK", "WRITE_LOCK" and "LOCK"
 *
 */
final class LockingConst {
	
    /**
     * Lock type strings stored with each lock record.
     */
    static final String READ_LOCK = "read";

    static final String WRITE_LOCK = "write";

    /**
     * Classpath location of the lock properties file.
     */
    static final String LOCK_PROPERTY = "/com/pribedex/tap/system/locking/lock.properties";

    static final String LOCK = "Lock";
}
