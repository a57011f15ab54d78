package com.pribedex.tap.system.scheduler;

/**
 * Holds information of a group. It basically holds the maximum number of jobs for a particular group 
 * and the number of jobs executing that belong to the group.  
 */

//default scope
class GroupInfo 
{
    /**
     * Upper bound of jobs of this group allowed to run at once; -1 means no limit, and 0 lets no
     * job run.
     */
    int maxCount;
    /**
     * Number of jobs of this group currently admitted; raised by JobGroupPolicy.validate and
     * lowered by release.
     */
    int currentCount;

    public GroupInfo()
    {
        maxCount = 0;
        currentCount = 0;
    }

    public GroupInfo(int count)
    {
        maxCount = count;
        currentCount = 0;
    }

    public int getMaxCount()
    {
        return maxCount;
    }

    public void setMaxCount(int maxCount)
    {
        this.maxCount = maxCount;
    }

    public int getCurrentCount()
    {
        return currentCount;
    }

    public void setCurrentCount(int currentCount)
    {
        this.currentCount = currentCount;
    }
}
