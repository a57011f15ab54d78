/*
 * Runs the folder service, the scheduler and notification beans, the lock manager and the default
 * DAO against a started persistence layer and checks their rules. A folder name is unique within
 * its parent, and a moved folder takes its subfolders. A job is listed with its owner and another
 * user cannot remove it, and a notification arrives unread. A second write lock is refused, and a
 * failed id lookup raises DataAccessException. startPersistence runs once before any test and
 * builds the Hibernate session factory and the role list. Each test sets its caller with callAs,
 * and noCaller clears it after every test so one test's caller does not carry over to the next.
 */
package com.pribedex.tap.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pribedex.tap.component.system.queryretry.QueryRetryVO;
import com.pribedex.tap.system.events.RoleParser;
import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.folder.FolderService;
import com.pribedex.tap.system.locking.LockManager;
import com.pribedex.tap.system.locking.exceptions.ObjectLockedException;
import com.pribedex.tap.system.notification.NotificationVO;
import com.pribedex.tap.system.notification.ejb.NotificationLocal;
import com.pribedex.tap.system.notification.ejb.NotificationRemote;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.dataaccessobject.DefaultDAO;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.JobWrapper;
import com.pribedex.tap.system.scheduler.SimpleJob;
import com.pribedex.tap.system.scheduler.UnauthorizedUserException;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import jbossstub.CallerIdentity;

import net.sf.hibernate.cfg.Configuration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules of the services that keep their state in the repository: folders, scheduled jobs,
 * notifications and locks.
 */
public class PersistedServicesTest {

    @BeforeClass
    public static void startPersistence() throws Exception {
        // A database path already set as a system property is kept; otherwise the database goes
        // under a new temporary directory.
        if (System.getProperty("tap.db.path") == null) {
            System.setProperty("tap.db.path", Files.createTempDirectory("tapdb").resolve("tap").toString());
        }
        // The parts of the start-up these services need: the Hibernate factory and the role list.
        new Configuration().configure().buildSessionFactory();
        RoleParser.getRoleList("taproles.xml");
    }

    @After
    public void noCaller() {
        CallerIdentity.clear();
    }

    private static void callAs(final String user, String role) {
        // The first argument supplies the user name, and the second is a one-element list holding
        // the given role.
        CallerIdentity.set(() -> user, Arrays.asList(new String[] {role}));
    }

    @Test
    public void folderIsCreatedListedAndNotDuplicated() throws Exception {
        callAs("tapadmin", "tap.admin");
        FolderService folders = new FolderService("tapadmin");
        Folder root = folders.getFolder();
        folders.addFolder(root.getMetaId(), "Reports", "monthly reports");

        Folder listed = folders.getFolder("/");
        // The root is read again by path "/" after the add, so the count reflects what was stored.
        assertEquals(1, namesIn(listed, "Reports"));
        try {
            folders.addFolder(root.getMetaId(), "Reports", "again");
            fail("a second folder of the same name was added");
        } catch (FolderException expected) {
        }
        // The refused add stored nothing, so the count is still 1.
        assertEquals(1, namesIn(folders.getFolder("/"), "Reports"));
    }

    @Test
    public void aFolderMovedIntoTheRootTakesItsSubfolders() throws Exception {
        callAs("tapadmin", "tap.admin");
        FolderService folders = new FolderService("tapadmin");
        folders.addFolder(folders.getFolder().getMetaId(), "Outer", null);
        folders.addFolder(folders.getFolder("/Outer").getMetaId(), "Inner", null);
        folders.addFolder(folders.getFolder("/Outer/Inner").getMetaId(), "Leaf", null);

        // Moves /Outer/Inner under the root. Leaf, its child, must follow, so afterwards it is
        // found under /Inner and its stored path reads /Inner/Leaf.
        folders.move(folders.getFolder("/Outer/Inner").getMetaId(), folders.getFolder().getMetaId());
        assertEquals(1, namesIn(folders.getFolder("/Inner"), "Leaf"));
        assertEquals("/Inner/Leaf", folders.getFolder("/Inner/Leaf").getFolderMeta().getPath());
    }

    /**
     * Counts the direct subfolders of folder whose name equals name; a count of 1 shows the name
     * is present and not duplicated.
     */
    private static int namesIn(Folder folder, String name) {
        int count = 0;
        for (Iterator it = folder.listFolders().iterator(); it.hasNext();) {
            if (name.equals(((FolderMeta) it.next()).getName())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void jobIsListedAndKeptFromOtherUsers() throws Exception {
        SchedulerRemote scheduler = (SchedulerRemote) ServiceLocator.getInstance()
            .getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
        SimpleJob job = new SimpleJob();
        job.setJobLabel("nightly");
        // The task class is named by a string and gets an empty parameter map.
        job.addTask("com.pribedex.tap.system.scheduler.TestTask", new HashMap());

        // The job is added as tapdev, so the listing must show tapdev as its owner; the |= keeps
        // listed true once any wrapper matches both the id and the user.
        callAs("tapdev", "tap.tapdev");
        JobID id = scheduler.addJob(job, "nightly-event");
        boolean listed = false;
        for (Iterator it = scheduler.getAllJobs().iterator(); it.hasNext();) {
            JobWrapper wrapper = (JobWrapper) it.next();
            listed |= wrapper.getJobID().equals(id) && "tapdev".equals(wrapper.getUserId());
        }
        assertTrue(listed);

        // The caller switches to tapuser before removeJob, so the removal comes from a user other
        // than the owner and must raise UnauthorizedUserException.
        callAs("tapuser", "tap.tapuser");
        try {
            scheduler.removeJob(id);
            fail("another user removed the job");
        } catch (UnauthorizedUserException expected) {
        }
    }

    @Test
    public void notificationReachesTheInbox() throws Exception {
        NotificationRemote notifier = (NotificationRemote) ServiceLocator.getInstance()
            .getRemoteBean("com.pribedex.tap.system.notification.ejb.NotificationBean");
        // The timestamp makes the description unique to this run, so the inbox loop counts only
        // this notification even if earlier runs left others.
        String description = "A folder was created at " + System.currentTimeMillis();
        notifier.notify("tapuser", "TAP.FOLDER", "1", "created", "Folder created", "/tap/finder.do", "INFO", description);

        NotificationLocal inbox = (NotificationLocal) ServiceLocator.getInstance()
            .getLocalBean("java:comp/env/ejb/Notification");
        int found = 0;
        for (Iterator it = inbox.getAllNotifications("tapuser").iterator(); it.hasNext();) {
            NotificationVO notification = (NotificationVO) it.next();
            if (description.equals(notification.getDescription())) {
                // A fresh notification must carry read status 'N'.
                assertEquals('N', notification.getReadStatus());
                found++;
            }
        }
        // Exactly one match: the notify call must store the notification once.
        assertEquals(1, found);
    }

    @Test
    public void secondWriteLockIsRefused() throws Exception {
        callAs("tapadmin", "tap.admin");
        FolderService folders = new FolderService("tapadmin");
        folders.addFolder(folders.getFolder().getMetaId(), "Locked", null);
        FolderMeta meta = (FolderMeta) folders.getFolder("/Locked").getFolderMeta();
        ResourceId resource = meta.getResourceId();
        assertNotNull(resource);

        // tapdev takes the write lock first, and a write lock on the same resource for tapuser
        // must then be refused.
        LockManager.getInstance().lockByResourceId("write", resource, "tapdev");
        try {
            LockManager.getInstance().lockByResourceId("write", resource, "tapuser");
            fail("a locked resource was locked again");
        } catch (ObjectLockedException expected) {
        }
    }

    @Test
    public void aLookupByIdThatFailsInThePersistenceManagerIsReported() throws Exception {
        try {
            // The id of a query retry is a string; the container turns the cast error into a RemoteException.
            new DefaultDAO().getVOById(QueryRetryVO.class, Long.valueOf(5));
            fail("the failed lookup was taken for a missing row");
        } catch (DataAccessException expected) {
        }
    }
}
