package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.component.VOInterface;

/**
 * A stored job group: its label, which jobs name as their group id, and the number of its jobs
 * that may run at the same time (-1 for no limit).
 *
 * @see JobGroupPolicy
 */
public class GroupVO implements VOInterface
{
    private Object id;
    private String label;
    /**
     * Starts at 0 until setMaxLimit is called; -1 stands for no limit.
     */
    private int maxLimit;

    public Object getId()
    {
        return id;
    }

    public void setId(Object id)
    {
        this.id = id;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public int getMaxLimit()
    {
        return maxLimit;
    }

    public void setMaxLimit(int maxLimit)
    {
        this.maxLimit = maxLimit;
    }
}
