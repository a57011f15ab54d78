package com.pribedex.tap.system.scheduler;

import java.io.Serializable;

/**
 * Identifies a job in the scheduler. Two JobIDs are equal when their ids are equal, so the
 * MemoryStore finds a job with any JobID carrying the job's id.
 */
public class JobID implements Serializable
{
    private int id;

    /**
     * Constructor. The id stays 0 until setId is called.
     */
    public JobID()
    {
    }

    /**
     * Constructor.
     *
     * @param id  the job id.
     */
    public JobID(int id)
    {
        this.id = id;
    }

    /**
     * Constructor.
     *
     * @param id  the job id, a Number such as the Integer id of a stored JobWrapper.
     */
    public JobID(Object id)
    {
        setId(id);
    }

    public int getId()
    {
        return id;
    }

    /**
     * @param id  the job id, a Number.
     */
    public void setId(Object id)
    {
        // Any Number is accepted and cut to an int, so Long 5 and Integer 5 give equal JobIDs. A
        // non-Number throws ClassCastException, and null throws NullPointerException.
        this.id = ((Number)id).intValue();
    }

    public boolean equals(Object obj)
    {
        return (obj instanceof JobID) && ((JobID)obj).id == id;
    }

    public int hashCode()
    {
        // The id itself is the hash, which keeps it consistent with equals.
        return id;
    }

    public String toString()
    {
        return String.valueOf(id);
    }
}
