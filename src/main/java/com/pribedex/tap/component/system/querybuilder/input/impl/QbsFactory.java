/*
 * Builds the query builder objects and the input objects that describe a query, handing each back
 * through its interface. The metadata-based creators wrap an IDbMetaMgr in a new QbMeta before
 * passing it to QueryBuilder or QbTableJoins. Every create method returns a newly constructed
 * object on each call, and nothing is cached except Class objects. The expression creators give
 * QbsExpression an element class, which is looked up by name once and kept in static fields shared
 * by every caller. The date and connector creators either set the new object's mode or pass
 * nesting options straight through to its constructor.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSourceList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondition;
import com.pribedex.tap.component.system.querybuilder.input.IQbsConditionExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsDate;
import com.pribedex.tap.component.system.querybuilder.input.IQbsExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsFactory;
import com.pribedex.tap.component.system.querybuilder.input.IQbsFormulaColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTable;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsListOfColumnSourceLists;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLockTable;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLockTableList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLogicalConnector;
import com.pribedex.tap.component.system.querybuilder.input.IQbsMultiSetQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsOlap;
import com.pribedex.tap.component.system.querybuilder.input.IQbsQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSample;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleCase;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleValues;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSingleSetQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQueryExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsTable;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.querybuilder.IQueryBuilder;
import com.pribedex.tap.system.querybuilder.ITableJoins;
import com.pribedex.tap.system.querybuilder.builders.QueryBuilder;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.impl.QbMeta;
import com.pribedex.tap.system.querybuilder.tablejoins.QbTableJoins;

/**
 * Implementation of the IQbsFactory interface.  This is a 
 * singleton class.  The static method <code>getInstance()</code>
 * returns the one and only instance of this class.
 *
 */
public class QbsFactory implements IQbsFactory {
	//
	//   Static variables
	//

	private static QbsFactory qbsFactory = new QbsFactory();

  // lazily resolved element types for the expression objects
  static Class qbsCondInputClass = null;
  /**
   * Stays null until createConditionExpression first runs, then holds the IQbsCondition class for
   * every later call.
   */
  static Class qbsConditionClass = null;
  /**
   * Stays null until createSubQueryExpression first runs; if two first calls race, each looks the
   * class up and assigns the same Class object.
   */
  static Class qbsSubQueryClass = null;
  

	//
	//  Static methods
	//

  /**
   * Gets the singleton instance of this class.
   * 
   * @return the singleton instance of this class.
   */
  public static QbsFactory getInstance() {
    // The instance is created eagerly when the class is initialized, so this never returns null
    // and every caller shares one factory.
    return qbsFactory;
  }



	//
	//   Implementation
	//

  /** Private constructor. */
	private QbsFactory () {};



	/**
	 * Each call wraps the manager in a new QbMeta, so two calls with the same manager give two
	 * separate metadata objects.
	 */
	public IQbMeta createQbMeta(IDbMetaMgr dbMetaMgr) {
		return new QbMeta(dbMetaMgr);
	}



	/**
	 * Uses the given metadata as is, which lets several builders share one IQbMeta.
	 */
	public IQueryBuilder createQueryBuilder(IQbMeta qbMeta) {
		return new QueryBuilder(qbMeta);
	}



	/**
	 * Goes through createQbMeta, so this builder gets metadata of its own that no other builder
	 * shares.
	 */
	public IQueryBuilder createQueryBuilder(IDbMetaMgr dbMetaMgr) {
		return new QueryBuilder(this.createQbMeta(dbMetaMgr));
	}



	/**
	 * Like createQueryBuilder, this reuses the caller's metadata unchanged.
	 */
	public ITableJoins createTableJoins(IQbMeta qbMeta) {
		return new QbTableJoins(qbMeta);
	}



	/**
	 * Builds fresh metadata through createQbMeta rather than sharing any existing IQbMeta.
	 */
	public ITableJoins createTableJoins(IDbMetaMgr dbMetaMgr) {
		return new QbTableJoins(this.createQbMeta(dbMetaMgr));
	}



/*-------------------------------------------------------
 *
 *   Factory methods for query input objects
 *
 */
public IQbsQuery createQuery() {
    return new QbsQuery();
}

public IQbsColumn createColumn() {
    return new QbsColumn();
}

public IQbsFormulaColumn createFormulaColumn() {
    return new QbsFormulaColumn();
}

public IQbsCondition createCondition() {
    return new QbsCondition();
}

public IQbsSubQuery createSubQuery() {
    return new QbsSubQuery();
}

public IQbsSingleSetQuery createSingleSetQuery() {
    return new QbsSingleSetQuery();
}

public IQbsColInputList createInputList() {
    return new QbsColInputList();
}

/**
 * The ternary assigns the static field on the first call and reuses it afterwards, passing the
 * IQbsCondInput class as the element class of the new expression.
 */
public IQbsExpression createExpression() {
    return new QbsExpression(qbsCondInputClass 
    ==  null
      ?  qbsCondInputClass = classForName(
            "com.pribedex.tap.component.system.querybuilder.input.IQbsCondInput" )
      :  qbsCondInputClass );
}

/**
 * Builds the same QbsExpression type as createExpression, but with IQbsCondition as its element
 * class, cached in a separate field.
 */
public IQbsConditionExpression createConditionExpression() {
    return new QbsExpression(qbsConditionClass
          ==  null
            ?  qbsConditionClass = classForName(
            "com.pribedex.tap.component.system.querybuilder.input.IQbsCondition" )
            :  qbsConditionClass );
}

public IQbsListOfColumnSourceLists createListOfColumnSourceLists() {
    return new QbsListOfColumnSourceLists();
}

public IQbsColumnSourceList createColumnSourceList() {
    return new QbsColumnSourceList();
}

public IQbsTable createTable() { 
    return new QbsTable();
}

/**
 * The names are passed straight to QbsTable with no checking here, so null or empty values reach
 * its constructor unchanged.
 */
public IQbsTable createTable(String databaseName, String tableName) { 
    return new QbsTable(databaseName, tableName);
}

public IQbsTable createTable(
                    String databaseName, 
                    String tableName,
                    String columnNameInTable ) {
    return new QbsTable(databaseName, 
                     tableName,
                     columnNameInTable);
}

/**
 * The boolean is handed on unchanged; what missingFromDbMeta changes is decided inside QbsTable.
 */
public IQbsTable createTable(
                    String databaseName, 
                    String tableName,
                    boolean missingFromDbMeta) {
    return new QbsTable( databaseName, 
                     tableName,
                     missingFromDbMeta);
}

public IQbsTable createTable(
                    String databaseName,
                    String tableName,
                    String columnNameInTable,
                    boolean missingFromDbMeta) {
    return new QbsTable( databaseName,
                     tableName,
                     columnNameInTable,
                     missingFromDbMeta);
}

/**
 * Join tables and lock tables are both built as QbsSimpleTable, so that one class serves both the
 * IQbsJoinTable and IQbsLockTable return types.
 */
public IQbsJoinTable createJoinTable() {
    return new QbsSimpleTable(); 
}

public IQbsJoinTable createJoinTable(String databaseName, String tableName) {
    return new QbsSimpleTable(databaseName, tableName);
}

/**
 * Gives a separate new object on every call, so a lock table never shares state with a join table
 * made for the same names.
 */
public IQbsLockTable createLockTable() {
    return new QbsSimpleTable(); 
}

public IQbsLockTable createLockTable(String databaseName, String tableName) {
    return new QbsSimpleTable(databaseName, tableName);
}

public IQbsOlap createOlap() {
    return new QbsOlap();
}

public IQbsSample createSample() {
    return new QbsSample();
}

public IQbsSampleCase createSampleCase() {
    return new QbsSampleCase();
}

public IQbsSampleExpression createSampleExpression() {
    return new QbsSampleExpression();
}

public IQbsSampleValues createSampleValues() {
    return new QbsSampleValues();
}

public IQbsDate createDate() {
    return new QbsDate();
}

/**
 * Builds the object through createDate and then calls setToFixed, so the caller only ever receives
 * it after the switch.
 */
public IQbsDate createFixedDate() {
    IQbsDate dateObj = createDate();
    dateObj.setToFixed();
    return dateObj;
}

/**
 * Same steps as createFixedDate, but calls setToFloating before returning the object.
 */
public IQbsDate createFloatingDate() {
    IQbsDate dateObj = createDate();
    dateObj.setToFloating();
    return dateObj;
}

public IQbsLogicalConnector createLogicalConnector() {
    return new QbsLogicalConnector();
}

/**
 * Each overload from here on forwards its arguments unchanged to the QbsLogicalConnector
 * constructor with the same parameters.
 */
public IQbsLogicalConnector createLogicalConnector(LogicConnCode connector) {
    return new QbsLogicalConnector(connector);
}

public IQbsLogicalConnector createLogicalConnector(
       LogicConnCode connector,  boolean unlink) {
    return new QbsLogicalConnector(  connector, unlink);
}

public IQbsLogicalConnector createLogicalConnector(
       LogicConnCode connector, int nesting) {
    return new QbsLogicalConnector(  connector, nesting);
}

public IQbsLogicalConnector createLogicalConnector( 
           LogicConnCode connector, boolean unlink, 
           int nesting) {
    return new QbsLogicalConnector(connector, unlink,
        nesting);
}

public IQbsLogicalConnector createLogicalConnector( 
        LogicConnCode connector, int nesting, int notNesting) {
    return new QbsLogicalConnector(connector, nesting, 
        notNesting);
}

public IQbsLogicalConnector createLogicalConnector( 
           LogicConnCode connector, 
           boolean unlink,
           int nesting, int notNesting) {
    return new QbsLogicalConnector(connector, unlink,
        nesting, notNesting);
}

/**
 * The int[] forms take several not-nesting values where the overloads above take a single int.
 */
public IQbsLogicalConnector createLogicalConnector( 
           LogicConnCode connector, int nesting,
           int[] notNestings) {
    return new QbsLogicalConnector(connector, nesting,
        notNestings);
}

public IQbsLogicalConnector createLogicalConnector( 
             LogicConnCode connector,   
             boolean unlink,
             int nesting, int[] notNestings) {
    return new QbsLogicalConnector(connector, unlink,
        nesting, notNestings);
}


	/**
	 * The protected creators from here on are reachable only from this package and subclasses, and
	 * each returns a new collection or expression on every call.
	 */
	protected IQbsJoinTableList createJoinTableList() {
		return new QbsJoinTableList();
	}



	protected IQbsLockTableList createLockTableList() {
		return new QbsLockTableList();
	}



	protected IQbsConditionExpressionList createConditionExpressionList() {
		return new QbsConditionExpressionList();
	}



	/**
	 * Follows the same lookup-once pattern as createExpression, with IQbsSubQuery as the element
	 * class.
	 */
	protected IQbsSubQueryExpression createSubQueryExpression() {
		return new QbsExpression(qbsSubQueryClass == null 
      ? qbsSubQueryClass = classForName(
			"com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery" )
			: qbsSubQueryClass );
	}



	protected IQbsMultiSetQuery createMultiSetQuery() {
		return new QbsMultiSetQuery();
	}



	/**
	 * Unlike most other creators, this returns the concrete class rather than an interface.
	 */
	protected QbsLogicalConnectorList createLogicalConnectorList() {
		return new QbsLogicalConnectorList();
	}



	protected QbsCondInputList createCondInputList() {
		return new QbsCondInputList();
	}								  



	protected QbsSingleSetQueryList createSingleSetQueryList() {
		return new QbsSingleSetQueryList();
	}								  



	//  convenience method for calling Class.forName()
	static Class classForName(String className) {
  	// Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
  	// expression creators need no throws clause; only the exception's message is carried over.
  	try {
		return Class.forName(className);
	} catch (ClassNotFoundException cnfe) {
		throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
	}
	}

}
