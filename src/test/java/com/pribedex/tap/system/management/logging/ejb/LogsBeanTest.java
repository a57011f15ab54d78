package com.pribedex.tap.system.management.logging.ejb;

import static org.junit.Assert.assertEquals;

import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.logging.resource.LoggingResource;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class LogsBeanTest {

    @BeforeClass
    public static void useTemporaryDatabase() throws Exception {
        if (System.getProperty("tap.db.path") == null) {
            System.setProperty("tap.db.path", Files.createTempDirectory("tapdb").resolve("tap").toString());
        }
    }

    @Test
    public void deletesARangeAndListsNewestFirst() throws Exception {
        LoggingResource logs = new LoggingResource();
        logs.deleteAll();
        QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
        for (int hour = 10; hour <= 12; hour++) {
            qe.executeUpdate("INSERT INTO TAP_LOG (Log_Id, Machine_Name, Machine_Dttm) VALUES (?, ?, ?)",
                Arrays.asList(new Object[] {"log" + hour, "m" + hour, Timestamp.valueOf("2999-01-01 " + hour + ":00:00")}));
        }

        logs.deleteFromTo("2999-01-01 10:30:00", "2999-01-01 11:30:00");

        // The rows are dated in the future, so they come before any row the program logs meanwhile.
        XmlRowSet rows = logs.getXmlRowSet(2);
        assertEquals(2, rows.getNumRows());
        assertEquals("m12", rows.getValue(0, ManagementConstants.IMACHINEID));
        assertEquals("m10", rows.getValue(1, ManagementConstants.IMACHINEID));
    }
}
