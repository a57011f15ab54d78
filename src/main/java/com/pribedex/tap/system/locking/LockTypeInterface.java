package com.pribedex.tap.system.locking;

/**
 * Lets callers pass typed lock objects; managers store only the string from getLockType.
 */
public interface LockTypeInterface {
    /**
     * This method returns the LockType under which an entity is locked.
     */
    String getLockType();    
}
