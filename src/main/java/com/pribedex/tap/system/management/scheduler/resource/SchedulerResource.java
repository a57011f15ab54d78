/*
 * Forwards scheduler administration calls to a remote scheduler bean: listing jobs, reading
 * status, starting and stopping, and removing jobs for one user, one ID or all jobs. Every public
 * method first calls getRemote(), which looks the bean up through ServiceLocator on first use and
 * caches it in this instance. Failures are logged, and every method except getAllJobs rethrows
 * them as a ManagementException that carries only the original message. purgeAllJobs builds on the
 * listing call and then removes jobs one remote call at a time.
 */
package com.pribedex.tap.system.management.scheduler.resource;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.JobWrapper;
import com.pribedex.tap.system.scheduler.SchedulerException;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class SchedulerResource implements Serializable, ManagementResource {

    /**
     * Shared by all instances; static fields are never part of an instance's serialized form.
     */
    private static transient Logger logger = Logger.getLogger(SchedulerResource.class);

    /**
     * Captured once from the JVM default locale when the class loads; changing these public fields
     * later has no effect on rb, which is already built.
     */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    private static String resourceLanguage = DEFAULT_LANGUAGE;
    private static String resourceCountry = DEFAULT_COUNTRY;
    /**
     * Resolved once during class initialization for the default locale; a missing bundle makes
     * getBundle throw MissingResourceException, which fails loading of this class. It is read only
     * for the null-remote message in getRemote.
     */
    private static ResourceBundle rb =
        ResourceBundle.getBundle(ManagementBundle.class.getName(),
            new Locale(resourceLanguage, resourceCountry));

    /**
     * Null until the first successful getRemote call, then reused; each SchedulerResource instance
     * does its own lookup.
     */
    private SchedulerRemote _schedBean = null;

    /**
     * Unlike the other methods, exceptions leave here unwrapped; a ManagementException from
     * getRemote falls into the generic branch, which prints its stack trace and rethrows it
     * unchanged. The list is returned exactly as the remote call delivers it, including null.
     */
    public List getAllJobs() throws ManagementException, Exception {
        List jobs = null;
        try {
            jobs = getRemote().getAllJobs();
        }
        catch(com.pribedex.tap.system.scheduler.SchedulerException e) {
            logger.error("getAllJobs() SchedulerException " + e.getMessage());
            throw e;
        }
        catch(RemoteException e) {
            logger.error("getAllJobs() RemoteException " + e.getMessage());
            throw e;
        }
        catch(Exception e) {
            e.printStackTrace();
            throw e;
        }

        return jobs;
    }

    /**
     * The 0 initializer is never returned on failure, since every catch branch throws. A
     * ManagementException from getRemote is caught by the generic branch and rewrapped with the
     * same message, and the original exception is not attached as a cause.
     */
    public int getSchedulerStatus() throws ManagementException {
        int status = 0;
        try {
            status = getRemote().getSchedulerStatus();
        }
        catch(com.pribedex.tap.system.scheduler.SchedulerException ee) {
            logger.error("getSchedulerStatus() SchedulerException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(RemoteException ee) {
            logger.error("getSchedulerStatus() RemoteException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(Exception ee) {
            logger.error("getSchedulerStatus() " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        return status;
    }

    /**
     * Same log-and-wrap pattern as getSchedulerStatus; only the message text survives into the
     * ManagementException.
     */
    public void stopScheduler() throws ManagementException {
        try {
            getRemote().stopScheduler();
        }
        catch(com.pribedex.tap.system.scheduler.SchedulerException ee) {
            logger.error("stopScheduler() SchedulerException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(RemoteException ee) {
            logger.error("stopScheduler() RemoteException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(Exception ee) {
            logger.error("stopScheduler() " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
    }

    public void startScheduler() throws ManagementException {
        try {
            getRemote().startScheduler();
        }
        catch(com.pribedex.tap.system.scheduler.SchedulerException ee) {
            logger.error("startScheduler() SchedulerException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(RemoteException ee) {
            logger.error("startScheduler() RemoteException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(Exception ee) {
            logger.error("startScheduler() " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
    }

    /**
     * The username is passed to the remote bean unchanged, so empty or null values are handled
     * there.
     */
    public void purgeUserJobs(String username) throws ManagementException {
        try {
            getRemote().purgeUserJobs(username);
        }
        catch(com.pribedex.tap.system.scheduler.SchedulerException ee) {
            logger.error("purgeUserJobs() SchedulerException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(RemoteException ee) {
            logger.error("purgeUserJobs() RemoteException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(Exception ee) {
            logger.error("purgeUserJobs " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
    }

    /**
     * Delegates to the bean's removeJob; the wrapping keeps callers dealing only with
     * ManagementException.
     */
    public void purgeJob(JobID jobId) throws ManagementException {
        try {
            getRemote().removeJob(jobId);
        }
        catch(com.pribedex.tap.system.scheduler.SchedulerException ee) {
            logger.error("purgeJob() SchedulerExcepiton " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(RemoteException ee) {
            logger.error("purgeJob() RemoteException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(Exception ee) {
            logger.error("purgeJob() " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
    }

    /**
     * Removal is not all-or-nothing: with five jobs where the third has a null ID, the first two
     * are already removed before "JobId Null" is thrown. Each ManagementException thrown inside
     * the try is caught by the generic branch and rewrapped with the same message.
     */
    public void purgeAllJobs() throws ManagementException {
        try {
            List joblist = getRemote().getAllJobs();
            if (joblist == null) {
                logger.error("List Null");
                throw new ManagementException("List Null");
            }
            Object[] wrappers = joblist.toArray();
            JobWrapper wrapper = null;
            if (wrappers == null) {
                logger.error("List Array Null");
                throw new ManagementException("List Array Null");
            }
            for( int i=0;i<wrappers.length;i++){
                // Every element must be a JobWrapper; any other type raises ClassCastException,
                // which the generic branch turns into a ManagementException.
                wrapper = (JobWrapper)wrappers[i];
                if (wrapper == null) {
                    logger.error("Wrapper Null");
                    throw new ManagementException("Wrapper Null");
                }
                JobID id = wrapper.getJobID();
                if (id == null) {
                    logger.error("JobId Null");
                    throw new ManagementException("JobId Null");
                }
                // getRemote returns the cached bean here, so the loop makes one remote removeJob
                // call per job and no further lookups.
                getRemote().removeJob(id);
            }
        }
        catch(com.pribedex.tap.system.scheduler.SchedulerException ee) {
            logger.error("purgeAllJobs() SchedulerException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(RemoteException ee) {
            logger.error("purgeAllJobs() RemoteException " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
        catch(Exception ee) {
            logger.error("purgeAllJobs() " + ee.getMessage());
            ManagementException e = new ManagementException(ee.getMessage());
            throw e;
        }
    }

    /**
     * ServiceLocator.getInstance() runs on every call, but the locator is used only while no bean
     * is cached. The result of getRemoteBean is cast to SchedulerRemote; a bean of another type
     * raises ClassCastException to the caller's generic catch.
     */
    private SchedulerRemote getRemote() throws ManagementException {
        ServiceLocator locator = ServiceLocator.getInstance();
        if (_schedBean == null) {
            if (locator == null) {
                logger.error("Locator");
                ManagementException e = new ManagementException(
                "Can't find ServiceLocator");
                throw e;
            }
            Object schedHome = locator.getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
            if (schedHome == null) {
                logger.error("Can't find SchedulerHome");
                ManagementException e = new ManagementException(
                "Can't find SchedulerHome");
                throw e;
            }
            // The field is set only after a non-null lookup result, so a failed lookup leaves it
            // null and the next call tries again.
            _schedBean = (SchedulerRemote)schedHome;
            if (_schedBean == null) {
                logger.error("Remote NULL");
                ManagementException e = new ManagementException(
                rb.getString("REMOTE_BEAN") + rb.getString("NULL"));
                throw e;
            }
        }
        return _schedBean;
    }

}
