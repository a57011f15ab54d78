package com.pribedex.tap.system.scheduler;

/**
 * Thrown when the scheduler refuses a job operation because the user is not authorized.
 */
public class UnauthorizedUserException extends SchedulerException
{
    /**
     * Always built with both a message and a cause.
     */
    public UnauthorizedUserException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
