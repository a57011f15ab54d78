package com.pribedex.tap.system.scheduler;

/**
 * Thrown when a scheduler call gets an invalid argument.
 */
public class InvalidArgumentException extends SchedulerException
{
    /**
     * Always built with both a message and a cause.
     */
    public InvalidArgumentException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
