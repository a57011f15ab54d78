package com.pribedex.tap.system.scheduler;

/**
 * Throw in the case when an invalid cron type is specified as the field @see Cron    
 */

public class InvalidCronTypeException extends SchedulerException
{
    /**
     * Constructor.
     */
    public InvalidCronTypeException() 
    {
        // Carries no message; use the message constructors when the offending cron type is known.
        super();
    }

    /**
     * Constructor.
     *
     * @param message  the Exception message.
     */
    public InvalidCronTypeException(final String message) 
    {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message  the Exception message.
     * @param cause    the cause of the Exception.
     */
    public InvalidCronTypeException(final String message, final Throwable cause) 
    {
        // Keeps the underlying cause so the original failure stays in the stack trace.
        super(message, cause);
    }
}
