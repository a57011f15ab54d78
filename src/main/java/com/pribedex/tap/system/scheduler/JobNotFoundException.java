package com.pribedex.tap.system.scheduler;

/**
 * Thrown when no job matches the given JobID.
 */
public class JobNotFoundException extends SchedulerException
{
    /**
     * Always built with both a message and a cause.
     */
    public JobNotFoundException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
