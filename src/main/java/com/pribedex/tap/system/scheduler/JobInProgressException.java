package com.pribedex.tap.system.scheduler;

/**
 * Thrown when a job cannot be changed because it is running.
 */
public class JobInProgressException extends SchedulerException
{
    /**
     * Always built with both a message and a cause.
     */
    public JobInProgressException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
