package com.pribedex.tap.system.locking;

import com.pribedex.tap.system.locking.exceptions.LockingSubsystemException;
import com.pribedex.tap.system.util.TAPException;

import org.apache.log4j.Logger;

/**
 * This is an internal class to the package that centralizes all the common exception handling for the locking 
 * subsystem
 */
class ExceptionUtil {
    
    /**
     * This method converts a generic exception to a LockingSubsystemException.  If the exception is loggable/reportable
     * it will be logged/reported and the meta data updated.
     * 
     * @param log
     * @param msg
     * @param cause
     * @return LockingSubsystemException
     */
    protected static LockingSubsystemException lockingException(Logger log, String msg, Throwable cause) {
        // An incoming LockingSubsystemException is reused as is, so msg is dropped and no second
        // wrapper is built.
        LockingSubsystemException se = null;                
        
        if(cause instanceof LockingSubsystemException) {
            se = (LockingSubsystemException) cause;
        } else {
            se = new LockingSubsystemException( msg, cause );
        }
                
        // Carries the logged flag over from the cause so the same failure is not written to the
        // log twice.
        if(cause instanceof TAPException) {

            TAPException tap = (TAPException) cause;

            if(tap.isLogged()) {
                se.setLogged();
            }
        }
    
        // Logs at most once; the exception comes back marked logged, so later calls through here
        // skip it.
        log(log, se);            
        
        return se;
    }
    
    /**
     * Logs the exception unless it has already been logged, then marks it as logged.
     * 
     * @param log
     * @param lockingException
     */
    private static void log(Logger log, LockingSubsystemException lockingException) {

        // Only the first pass logs; after setLogged every later call is a no-op.
        if(!lockingException.isLogged()) {
            log.error( "Locking Subsystem Exception", lockingException);                
            lockingException.setLogged();
        }                        
    }
}
