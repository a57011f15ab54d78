/*
 * Root of the scheduler exceptions: its four constructors each pass their message and cause
 * unchanged to TAPException, so subclasses such as JobNotFoundException only forward theirs.
 */
package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.util.TAPException;

/**
 * Base exception of the scheduler.
 */
public class SchedulerException extends TAPException
{
    public SchedulerException()
    {
        super();
    }

    public SchedulerException(String message)
    {
        super(message);
    }

    public SchedulerException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SchedulerException(Throwable cause)
    {
        super(cause);
    }
}
