package com.pribedex.tap.system.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pribedex.tap.component.system.role.LocalRoleBeanHelper;
import com.pribedex.tap.system.monitor.MonitorEntry;
import com.pribedex.tap.system.monitor.ResourceEntry;
import com.pribedex.tap.system.monitor.ejb.MonitorServiceRemote;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBHome;

import jbossstub.CallerIdentity;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceLocatorTest {

    @BeforeClass
    public static void useTemporaryDatabase() throws Exception {
        if (System.getProperty("tap.db.path") == null) {
            System.setProperty("tap.db.path", Files.createTempDirectory("tapdb").resolve("tap").toString());
        }
    }

    @Test
    public void queryEngineUpdatesThenQueries() throws Exception {
        QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
        qe.executeUpdate("CREATE TABLE SL_ITEM (ID INTEGER, NAME VARCHAR(20))");
        assertEquals(1, qe.executeUpdate("INSERT INTO SL_ITEM VALUES (1, 'one')"));

        QueryResult result = qe.executeQuery("SELECT NAME FROM SL_ITEM WHERE ID = 1;", false);
        assertEquals(1, result.getNumRows());
        assertEquals("one", result.getRowSet().getValue(0, 0));
    }

    @Test
    public void queryEngineRunsABatch() throws Exception {
        QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
        int[] counts = qe.executeBatch(new String[] {"CREATE TABLE SL_BATCH (ID INTEGER)",
            "INSERT INTO SL_BATCH VALUES (1)", "INSERT INTO SL_BATCH VALUES (2)"});
        assertArrayEquals(new int[] {0, 1, 1}, counts);

        QueryResult result = qe.executeQuery("SELECT ID FROM SL_BATCH WHERE ID > ?", Arrays.asList(new Object[] {Integer.valueOf(1)}));
        assertEquals(1, result.getNumRows());
    }

    @Test
    public void monitorEntryIsFoundBySearch() throws Exception {
        new ResourceEntry("sl-test", "running", "tapdev", null).add("sl-key");

        MonitorServiceRemote monitor = (MonitorServiceRemote) ServiceLocator.getInstance()
            .getRemoteBean("com.pribedex.tap.system.monitor.ejb.MonitorServiceBean");
        List found = monitor.search("sl-test", "tapdev");
        assertEquals(1, found.size());
        assertEquals("running", ((MonitorEntry) found.get(0)).getDisplayText());
        assertEquals(0, monitor.search("sl-test", "someoneelse").size());
    }

    @Test
    public void roleBeanAnswersForTheCaller() {
        CallerIdentity.set(() -> "tapdev", Arrays.asList(new String[] {"tap.tapdev"}));
        try {
            LocalRoleBeanHelper roles = new LocalRoleBeanHelper();
            assertArrayEquals(new String[] {"tap.admin", "tap.tapdev", "tap.tapuser"}, roles.getRoleNames());
            assertArrayEquals(new String[] {"tap.tapdev"}, roles.getRolesOfUser());
        } finally {
            CallerIdentity.clear();
        }
    }

    @Test
    public void unknownBeanGivesNull() {
        assertNull(ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.NoSuchBean"));
    }

    @Test(expected = ServiceLocatorException.class)
    public void unknownHomeThrows() throws Exception {
        ServiceLocator.getInstance().getRemoteHome("com.pribedex.tap.NoSuchBean", EJBHome.class);
    }
}
