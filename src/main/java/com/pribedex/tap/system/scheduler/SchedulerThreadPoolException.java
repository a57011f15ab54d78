package com.pribedex.tap.system.scheduler;

/**
 *  A scheduler thread pool exception.
 */
public class SchedulerThreadPoolException extends SchedulerException {

    /**
     * Constructs the scheduler thread pool exception.
     */
    public SchedulerThreadPoolException() {
    }

    /**
     * Constructs  scheduler thread pool exception with message.
     * @param message The message associated with this exception.
     */
    public SchedulerThreadPoolException(String message) {
        super(message);
    }

    /**
     * Constructs scheduler thread pool exception with message and cause.
     * @param message A message associate with this exception.
     * @param cause the casue for this exception.
     */    
    public SchedulerThreadPoolException(String message, Throwable cause) {
        // Keeps the cause chained so the pool failure that triggered this exception is reported
        // with it.
        super(message, cause);
    }

    /**
     * Constructs scheduler thread pool exception with cause.
     * @param cause the casue for this exception.
     */
    public SchedulerThreadPoolException(Throwable cause) {
        // Wraps the cause without a separate message.
        super(cause);
    }
}
