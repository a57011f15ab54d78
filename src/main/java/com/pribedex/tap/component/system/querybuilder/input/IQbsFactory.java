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
     * metadata manager; the parameter named here is an IQbMeta despite its name.
     */
    public abstract IQueryBuilder createQueryBuilder(IQbMeta dbmetamgr);

    public abstract IQueryBuilder createQueryBuilder(IDbMetaMgr dbmetamgr);

    /**
     * The table-joins overloads take the same two kinds of source.
     */
    public abstract ITableJoins createTableJoins(IQbMeta dbmetamgr);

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
     * Table overloads take database and table names plus optional alias choices.
     */
    public abstract IQbsTable createTable(String databaseName, String tableName);

    public abstract IQbsTable createTable(String databaseName, String tableName, String tableAlias);

    /**
     * Asks whether a new alias should be made rather than naming one.
     */
    public abstract IQbsTable createTable(String databaseName, String tableName, boolean isNewAlias);

    /**
     * Gives a wanted alias and states whether a new one must be made.
     */
    public abstract IQbsTable createTable(String databaseName, String tableName, String wantAlias, boolean forceNewAlias);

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
     * Connector overloads add a NOT flag, a date interval id and parenthesis counts.
     */
    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, boolean notLogical);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, int dateIntervalId);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, boolean notLogical, int dateIntervalId);

    /**
     * Counts of left and right parentheses placed around the connector.
     */
    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, int leftParCount, int rightParCount);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, boolean notLogical,
            int leftParCount, int rightParCount);

    /**
     * Takes the indexes of protected constraints as an int array.
     */
    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, int dateIntervalId,
            int[] protectedConstraints);

    public abstract IQbsLogicalConnector createLogicalConnector(LogicConnCode connector, boolean notLogical, int dateIntervalId,
            int[] protectedConstraints);

}
