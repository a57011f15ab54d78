package com.pribedex.tap.system.scheduler;

/**
 * Thrown in the case when a job being aborted is not in progress   
 */

public class JobNotInProgressException extends SchedulerException
{
    /**
     * Constructor.
     */
    public JobNotInProgressException() 
    {
        // Carries no message; use the message constructors to say which job could not be aborted.
        super();
    }

    /**
     * Constructor.
     *
     * @param message  the Exception message.
     */
    public JobNotInProgressException(final String message) 
    {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message  the Exception message.
     * @param cause    the cause of the Exception.
     */
    public JobNotInProgressException(final String message, final Throwable cause) 
    {
        // Keeps the underlying cause so the original failure stays in the stack trace.
        super(message, cause);
    }
}
