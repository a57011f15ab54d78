package com.pribedex.tap.ui.tags.htmlcontrols.grid.db;

import static org.junit.Assert.*;

import com.pribedex.tap.ui.tags.htmlcontrols.grid.ControlColumnTag;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.hsqldb.jdbc.JDBCDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JdbcModelTest
{
    private JDBCDataSource ds;
    private Connection keepAlive;
    private List columns;

    @Before
    public void createTable() throws Exception
    {
        ds = new JDBCDataSource();
        ds.setDatabase("jdbc:hsqldb:mem:gridtest");
        ds.setUser("sa");
        keepAlive = ds.getConnection();
        Statement st = keepAlive.createStatement();
        st.execute("create table fruit (id integer, name varchar(20))");
        String[] names = { "fig", "apple", "kiwi", "date", "banana", "cherry", "grape" };
        for (int i = 0; i < names.length; i++)
            st.execute("insert into fruit values (" + (i + 1) + ", '" + names[i] + "')");

        columns = new ArrayList();
        columns.add(column("id"));
        columns.add(column("name"));
    }

    @After
    public void dropTable() throws Exception
    {
        keepAlive.createStatement().execute("drop table fruit");
        keepAlive.close();
    }

    private static ControlColumnTag column(String dataField)
    {
        ControlColumnTag col = new ControlColumnTag();
        col.setDataField(dataField);
        return col;
    }

    // the calls DBGridTag makes for a grid of 3 rows a page and 2 pages, sorted by one column
    private JdbcModel run(String[] sortColumns, boolean ascending) throws Exception
    {
        JdbcModel model = new JdbcModel(ds);
        model.setMstrSQL("select id, name from fruit");
        model.setSortOrder(sortColumns, ascending);
        model.setColumnsList(columns);
        model.setTotalRecords(3 * 2);
        model.execute();
        return model;
    }

    @Test
    public void theSecondPageOfASortedGrid() throws Exception
    {
        JdbcModel model = run(new String[] { "name" }, true);

        assertEquals(6, model.getRecordCount());
        model.setRecordPointer(3);
        assertEquals("date", model.nextRecord().getObject("name"));
        assertEquals("fig", model.nextRecord().getObject("NAME"));
        DataRecord last = model.nextRecord();
        assertEquals("grape", last.getObject("name"));
        assertEquals(new Integer(7), last.getObject("id"));
        // only pageSize * pages rows were fetched
        assertNull(model.nextRecord());
    }

    @Test
    public void descendingSortSkipsUnsetSlots() throws Exception
    {
        JdbcModel model = run(new String[] { null, "id" }, false);

        model.setRecordPointer(0);
        assertEquals(new Integer(7), model.nextRecord().getObject("id"));
        assertEquals(new Integer(6), model.nextRecord().getObject("id"));
    }

    @Test
    public void withoutSortOrNoLimitTheSqlOrderAndAllRowsAreKept() throws Exception
    {
        JdbcModel model = new JdbcModel(ds);
        model.setMstrSQL("select id, name from fruit");
        model.setColumnsList(columns);
        model.execute();

        assertEquals(7, model.getRecordCount());
        assertEquals("fig", model.nextRecord().getObject("name"));
        model.cleanup();
        assertEquals(0, model.getRecordCount());
        assertNull(model.nextRecord());
    }
}
