package com.pribedex.tap.system.datasources.ejb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pribedex.tap.system.datasources.DataSourceResources;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class DataSourceSelectorBeanTest {

    @BeforeClass
    public static void useTemporaryDatabase() throws Exception {
        if (System.getProperty("tap.db.path") == null) {
            System.setProperty("tap.db.path", Files.createTempDirectory("tapdb").resolve("tap").toString());
        }
    }

    @Test
    public void reportsWhetherARowWasWritten() {
        DataSourceResources resources = new DataSourceResources();
        assertFalse(resources.setDataSourceJndi("tap.tapuser", "hr", "staff", "java:/StaffDS"));
        assertTrue(resources.addDataSource("tap.tapuser", "hr", "staff", "java:/StaffDS"));
        assertTrue(resources.setDataSourceJndi("tap.tapuser", "hr", "staff", "java:/Staff2DS"));
        assertTrue(resources.rmDataSource("tap.tapuser", "hr", "staff"));
        assertFalse(resources.rmDataSource("tap.tapuser", "hr", "staff"));
    }
}
