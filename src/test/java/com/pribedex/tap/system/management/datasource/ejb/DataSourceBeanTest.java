package com.pribedex.tap.system.management.datasource.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pribedex.tap.system.management.datasource.actions.DataSource;
import com.pribedex.tap.system.management.datasource.resource.DataSourceResource;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class DataSourceBeanTest {

    @BeforeClass
    public static void useTemporaryDatabase() throws Exception {
        if (System.getProperty("tap.db.path") == null) {
            System.setProperty("tap.db.path", Files.createTempDirectory("tapdb").resolve("tap").toString());
        }
    }

    @Test
    public void dataSourcesAreCreatedModifiedAndDeletedByKey() throws Exception {
        DataSourceResource resource = new DataSourceResource();
        resource.deleteAllDataSources();
        resource.createDataSource(new DataSource("tap.admin", "sales", "orders", "java:/OrdersDS"));
        resource.createDataSource(new DataSource("tap.admin", "sales", "stock", "java:/StockDS"));

        resource.modifyDataSource(new DataSource("tap.admin", "sales", "orders", "java:/Orders2DS"));
        resource.deleteDataSource(new DataSource("tap.admin", "sales", "stock", "unused"));

        assertEquals(1, resource.getDataSources().length);
        assertEquals("java:/Orders2DS",
            resource.getDataSource(new DataSource("tap.admin", "sales", "orders", "unused")).getJndiName());
        assertNull(resource.getDataSource(new DataSource("tap.admin", "sales", "stock", "unused")));
    }
}
