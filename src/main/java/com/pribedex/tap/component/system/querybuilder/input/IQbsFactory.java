package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.querybuilder.IQueryBuilder;
import com.pribedex.tap.system.querybuilder.ITableJoins;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

/**
 * The IQbsFactory factory interface should be implemented to get all of the query builder objects for use
 * by IQueryBuilder and other interfaces and classes.
 */
public interface IQbsFactory {

    /**
     * Builds query-builder metadata on top of a database metadata manager.
     */
    public abstract IQbMeta createQbMeta(IDbMetaMgr dbmetamgr);

    /**
     * The query builder can be built from query-builder metadata or straight from a database
     * metadata manager.
     */
    public abstract IQueryBuilder createQueryBuilder(IQbMeta qbMeta);

    public abstract IQueryBuilder createQueryBuilder(IDbMetaMgr dbmetamgr);

    /**
     * The table-joins overloads take the same two kinds of source.
     */
    public abstract ITableJoins createTableJoins(IQbMeta qbMeta);

    public abstract ITableJoins createTableJoins(IDbMetaMgr dbmetamgr);

    public abstract IQbsQuery createQuery();

    public abstract IQbsColumn createColumn();

    public abstract IQbsFormulaColumn createFormulaColumn();

    public abstract IQbsCondition createCondition();

    public abstract IQbsSubQuery createSubQuery();

    public abstract IQbsSingleSetQuery createSingleSetQuery();

    public abstract IQbsColInputList createInputList();

    public abstract IQbsExpression createExpression();

    public abstract IQbsConditionExpression createConditionExpression();

    public abstract IQbsListOfColumnSourceLists createListOfColumnSourceLists();

    public abstract IQbsColumnSourceList createColumnSourceList();

    public abstract IQbsTable createTable();

    /**
     * Table overloads take database and table names plus an optional column name in the table.
     */
    public abstract IQbsTable createTable(String databaseName, String tableName);

    public abstract IQbsTable createTable(String databaseName, String tableName, String columnNameInTable);

    /**
     * Flags whether the table was missing from the database metadata.
     */
    public abstract IQbsTable createTable(String databaseName, String tableName, boolean missingFromDbMeta);

    /**
     * Gives a column name in the table and flags whether the table was missing from the database metadata.
     */
    public abstract IQbsTable createTable(String databaseName, String tableName, String columnNameInTable, boolean missingFromDbMeta);

    public abstract IQbsJoinTable createJoinTable();

    public abstract IQbsJoinTable createJoinTable(String databaseName, String tableName);

    public abstract IQbsLockTable createLockTable();

    public abstract IQbsLockTable createLockTable(String databaseName, String tableName);

    public abstract IQbsOlap createOlap();

    public abstract IQbsSample createSample();

    public abstract IQbsSampleCase createSampleCase();

    public abstract IQbsSampleExpression createSampleExpression();

    public abstract IQbsSampleValues createSampleValues();

    /**
     * createDate leaves the mode open, while the fixed and floating forms set it at creation.
     */
    public abstract IQbsDate createDate();

    public abstract IQbsDate createFixedDate();

    public abstract IQbsDate createFloatingDate();

    public abstract IQbsLogicalConnector createLogicalConnector();

    /**
     * Connector overloads add an unlink flag, a nesting level and NOT nesting levels.
     */
    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, boolean unlink);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, int nesting);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, boolean unlink, int nesting);

    /**
     * Nesting level of the connector and nesting level of its NOT.
     */
    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, int nesting, int notNesting);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, boolean unlink,
            int nesting, int notNesting);

    /**
     * Takes one NOT nesting level per NOT as an int array.
     */
    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, int nesting,
            int[] notNestings);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, boolean unlink, int nesting,
            int[] notNestings);

}
