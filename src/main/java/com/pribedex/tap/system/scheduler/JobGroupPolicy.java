/*
 * Caps how many jobs of each group may be admitted at once by keeping a per-group count beside a
 * per-group maximum. The constructor builds the table from a configured default limit and from the
 * groups stored in the database. validate looks up a job's group through the Scheduler, admits the
 * job and raises the count when below the maximum, and release lowers that count. The two must be
 * paired for each admitted job, as nothing in this class otherwise resets the counts.
 */
package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.config.ConfigurationSettings;
import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.dataaccessobject.DAOFactory;
import com.pribedex.tap.system.persistence.dataaccessobject.DefaultDAO;
import com.pribedex.tap.system.security.ACL;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Limits the number of jobs of a group that may run at the same time.
 *
 * @see JobPolicy
 */

public class JobGroupPolicy implements JobPolicy, SystemConstants.Scheduler  
{
    /**
     * Maps group label to its GroupInfo; the default group sits under DEFAULT_GROUP_ID, and a
     * database label equal to that key replaces the entry.
     */
    private HashMap groupsInfo; 
    private Scheduler scheduler; 
    private int defaultGroupLimit;
    private static final String DEFAULT_GROUP_ID = "DEFAULT_GROUP_ID";
    /**
     * -1 stands for no limit; validate admits every job of a group whose maximum is -1.
     */
    public final String DEFAULT_MAX_GROUP_LIMIT = "-1";
    private Logger logger = Logger.getLogger(JobGroupPolicy.class.getName());

    public JobGroupPolicy(Scheduler schdlr)
    {
        Vector groups = null;
        GroupVO grpVO = null;
        String groupLbl = "";

        groupsInfo = new HashMap();
        scheduler = schdlr;
        
        try
        {
            String keyValue = ConfigurationSettings.findSetting("com.pribedex.tap.system.scheduler", "GROUP_LIMIT", DEFAULT_MAX_GROUP_LIMIT);
            // A missing setting falls back to -1; a value below 1, e.g. 0, or text that is not a
            // number also ends as -1, so the default group is then unlimited.
            defaultGroupLimit = Integer.parseInt(keyValue);
            if(defaultGroupLimit < 1)
                defaultGroupLimit = Integer.parseInt(DEFAULT_MAX_GROUP_LIMIT);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            logger.error(nfe);
            defaultGroupLimit = Integer.parseInt(DEFAULT_MAX_GROUP_LIMIT);
        }

        GroupInfo defaultGrp = new GroupInfo(defaultGroupLimit);
        groupsInfo.put(DEFAULT_GROUP_ID, defaultGrp);

        ACL publicACL = new ACL (1);

        try
        {
            // If this read fails the table keeps only the default group, and jobs naming any other
            // group are then never validated.
            groups = DAOFactory.getDAO(DefaultDAO.class.getName()).getAllVO(GroupVO.class, publicACL);
        }
        catch(DataAccessException dae)
        {
            logger.error(this, dae);
            return;
        }

        if(groups != null)
        {
            trace("No. of groups found in the database:" + groups.size());
            for(Enumeration enumeration = groups.elements(); enumeration.hasMoreElements(); )
            {
                grpVO = (GroupVO)enumeration.nextElement();
                if(grpVO != null)
                {
                    groupLbl = grpVO.getLabel();
                    // Groups with a null or empty label are skipped, since jobs with such a group
                    // ID are routed to the default group instead.
                    if(groupLbl != null && !"".equals(groupLbl)) 
                    {
                        trace("JobGroupPolicy::Reading persisted data -- Group Label: '" 
                            + groupLbl + "'   Max Limit: " + grpVO.getMaxLimit());

                        GroupInfo gInfo = new GroupInfo(grpVO.getMaxLimit());
                        groupsInfo.put(groupLbl, gInfo);
                     }
                }
            }
        }
    }

    public boolean validate(JobID jobId)
    {
        JobWrapper jWrapper = null;
        String groupId;
        boolean executeFlag = false;
        GroupInfo gInfo = null;

        if(jobId == null) return executeFlag;

        try
        {
            jWrapper = scheduler.getJobWrapper(jobId);
        }
        catch(SchedulerException se)
        {
            // When the exception reports itself as already logged the method does not return here,
            // but jWrapper is still null, so the null check below refuses the job.
            if(se.isLogged() == false)
            {
                logger.error(se);
                logger.debug("JobGroupPolicy::validate() -- Failed to get the job wrapper for the specified job");
                return executeFlag;
            }
        }
        if(jWrapper == null) return executeFlag;

        groupId = jWrapper.getGroupId();

        trace("JobGroupPolicy::validate() -- Job ID: " + jobId.toString()
            + " Group ID: " + groupId);

        // Empty or missing group IDs use the default group; an ID with no entry in the table
        // leaves gInfo null and the job is refused.
        if(groupId != null && !"".equals(groupId))
        {
            if(DEFAULT_GROUP_ID.equals(groupId))
                gInfo = (GroupInfo)groupsInfo.get(DEFAULT_GROUP_ID);
            else
                gInfo = (GroupInfo)groupsInfo.get(groupId);

        }
        else
        {
            gInfo = (GroupInfo)groupsInfo.get(DEFAULT_GROUP_ID);
        }

        if(gInfo != null)
        {
            // Unlimited groups still count admitted jobs, so release decrements them the same way.
            if(gInfo.getMaxCount() == -1) // infinite limit set for this group
            {
                gInfo.setCurrentCount(gInfo.getCurrentCount() + 1);
                executeFlag = true;
            }
            else
            {
               // E.g. with maximum 2 and two jobs admitted, the count is 2, the test fails and a
               // third job is refused until a release brings the count back to 1.
               if(gInfo.getCurrentCount() < gInfo.getMaxCount())
               {
                   trace("JobGroupPolicy::validate() -- Current count for group ID: '" + groupId 
                       + "' is "+ gInfo.getCurrentCount());

                   gInfo.setCurrentCount(gInfo.getCurrentCount() + 1);
                   executeFlag = true;
                }
            }
        }
                
        trace("JobGroupPolicy::validate() -- Job ID: " + jobId.toString() 
            + " is " + ((executeFlag == true) ? "validated" : "invalidated")); 

        return executeFlag;
    }

    public void release(JobID jobId)
    {
        JobWrapper jWrapper = null;
        String groupId;
        GroupInfo gInfo = null;

        if(jobId == null) return;

        try
        {
            jWrapper = scheduler.getJobWrapper(jobId);
        }
        catch(SchedulerException se)
        {
            if(se.isLogged() == false)
            {    
                logger.error(se);
                logger.debug("JobGroupPolicy::release() -- Failed to get the job wrapper for the specified job");
                return;
            }
        }
        if(jWrapper == null) return;

        groupId = jWrapper.getGroupId();

        if(groupId != null && !"".equals(groupId))
        {
            trace("JobGroupPolicy::release() -- Job ID: " + jobId.toString()
                + " Group ID: " + groupId);
            gInfo = (GroupInfo)groupsInfo.get(groupId);
        }
        else
        {
            gInfo = (GroupInfo)groupsInfo.get(DEFAULT_GROUP_ID);
        }

        if(gInfo != null)
        {
            // The count is lowered without any check, so each call must match an earlier
            // successful validate for the same job.
            gInfo.setCurrentCount(gInfo.getCurrentCount() - 1);
            
            trace("JobGroupPolicy::release() -- Current count for Group ID: '" 
                + groupId + "' is now set to "+ gInfo.getCurrentCount()); 
        }
    }

    private void trace(String msg)
    {
        if(ConsoleTrace.tracing(this)) System.out.println(msg);
    }
}
