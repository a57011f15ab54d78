package com.pribedex.tap.system.scheduler;

/**
 * Thrown in the case when a non-active job is supposed to get executed   
 */

public class JobNotActiveException extends SchedulerException
{
    /**
     * Constructor.
     */
    public JobNotActiveException()
    {
        // Carries no message; use the message constructors to say which job was inactive.
        super();
    }

    /**
     * Constructor.
     *
     * @param message  the Exception message.
     */
    public JobNotActiveException(final String message)
    {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message  the Exception message.
     * @param cause    the cause of the Exception.
     */
    public JobNotActiveException(final String message, final Throwable cause)
    {
        // Keeps the underlying cause so the original failure stays in the stack trace.
        super(message, cause);
    }
}
