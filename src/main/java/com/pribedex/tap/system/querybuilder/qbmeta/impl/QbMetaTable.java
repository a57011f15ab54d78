/*
 * Wraps one database table descriptor for the query builder, tying it to its owning QbMeta, an
 * optional schema, and arrays of column and join wrappers. Name, virtual flag, id and stored cost
 * are read through the IDbTable each time, so those getters need a non-null dbTable. The column
 * array is supplied from outside with setColumns, and setupPrimaryKeyColumns and
 * setupForeignKeyColumns then pick the key subsets out of it, so they must run after it. The
 * working cost starts at Double.MAX_VALUE until setCost changes it.
 */
package com.pribedex.tap.system.querybuilder.qbmeta.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaSchema;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;

public class QbMetaTable implements IQbMetaTable, IQbConstants {
	private    QbMeta            _owner    = null;
	private    IDbTable          _dbTable  = null;
	private    QbMetaSchema      _schema   = null;
	/**
	 * Stays null until setColumns is called, and both key-setup methods read its length, so
	 * calling them earlier throws a NullPointerException.
	 */
	private    QbMetaColumn[]    _columns  = null;
	private    QbMetaJoin[]      _joins    = null;
	/**
	 * Derived subsets of _columns that hold the same column objects, in column order; they are
	 * null until the matching setup method runs.
	 */
	private    QbMetaColumn[]    _pkCols   = null;
	private    QbMetaColumn[]    _fkCols   = null;
	/**
	 * Starts at the largest double, so a table whose cost was never set still passes the positive
	 * test in toShortString and prints that huge value.
	 */
	private    double            _cost     = Double.MAX_VALUE;

	/**
	 * The constructors chain, so owner is set first, then dbTable, then schema; each later
	 * constructor adds one field to the previous one.
	 */
	protected  QbMetaTable(QbMeta      owner)                              { super();        setOwner(owner   );                                                                                                            }
	protected  QbMetaTable(QbMeta      owner, IDbTable dbTable)            { this(owner);    setDbTable(dbTable);                                                                                                           }
	protected  QbMetaTable(QbMeta      owner, IDbTable dbTable, QbMetaSchema schema)
                                                                           { this(owner,dbTable); setSchema(schema);                                                                                                        }
	@Override
	public     String               toString()                             { return toShortString();                                                                                                                                }
	public     String               toShortString()                        { 
		StringBuffer sb = new StringBuffer();
		// The schema prefix is added only when a schema is attached and its name is not empty; for
		// example, schema "sales", table "orders" and cost 2.0 give "sales.orders (2.0)".
		if (getSchema()!=null) { if (!getSchema().getName().equals("")) { sb.append(getSchema().getName()).append("."); }}
		sb.append(getName());
		// Only a positive cost is shown, so a cost of 0 or below leaves just the name.
		if (getCost()>0) { sb.append(" (").append(getCost()).append(")"); }
		return sb.toString();                                                                                                                            }

	/**
	 * Uses two passes over the same column array, first counting the matches and then filling, so
	 * the result array has exactly that size and keeps column order. For example, columns id
	 * (key), name, org_id (key) give [id, org_id], and no key columns give an empty array rather
	 * than null.
	 */
	protected  void                 setupPrimaryKeyColumns()               {
		QbMetaColumn[]   allCols  =  (QbMetaColumn[])getColumns();
		int              sz       =  0            ;
		for (int i=0; i<allCols.length; i++) { if (allCols[i].getDbColumn().isPartOfPrimaryKey()) sz++; }
		QbMetaColumn[]   pkCols   =  new QbMetaColumn[sz];
		int              j        =  0;
		for (int i=0; i<allCols.length; i++) { if (allCols[i].getDbColumn().isPartOfPrimaryKey()) pkCols[j++] = allCols[i]; }
		setPkCols(pkCols);                                                                                                                               }
	/**
	 * Works like the primary-key setup but tests isForeignKey, so a column that is both a key part
	 * and a foreign key appears in both arrays.
	 */
	protected  void                 setupForeignKeyColumns()               {
		QbMetaColumn[]   allCols  =  (QbMetaColumn[])getColumns();
		int              sz       =  0            ;
		for (int i=0; i<allCols.length; i++) { if (allCols[i].getDbColumn().isForeignKey()) sz++; }
		QbMetaColumn[]   fkCols   =  new QbMetaColumn[sz];
		int              j        =  0;
		for (int i=0; i<allCols.length; i++) { if (allCols[i].getDbColumn().isForeignKey()) fkCols[j++] = allCols[i]; }
		setFkCols(fkCols);                                                                                                                               }

	protected   IDbTable                getDbTable()                        { return       _dbTable      ;                                                                                                               }
	protected   void                    setDbTable(IDbTable     dbTable)    { _dbTable    = dbTable      ;                                                                                                               }

	@Override
	public      String                  getName()                           { return getDbTable().getTableName();                                                                                                          }
	/**
	 * Applies the same rule as toShortString for the schema prefix, but never appends the cost.
	 */
	public      String                  getFullName()                       { if (getSchema()!=null) { if (!getSchema().getName().equals("")) { return getSchema().getName() + "." + getName(); }}
	                                                                          return getName();                                                                    }

	@Override
	public      boolean                 isVirtual()                         { return getDbTable().isVirtual();                                                                                                             }

	/**
	 * Returns the descriptor's table id as the identity of this table within the metadata.
	 */
	protected  Object                getDbMetaId()                       { return getDbTable().getTableId();                                                                                                            }

	@Override
	public      IQbMetaSchema           getSchema()                         { return       _schema      ;                                                                                                                }
	protected   void                    setSchema(QbMetaSchema  schema)     { _schema    = schema       ;                                                                                                                }
	protected   QbMeta               getOwner()                          { return       _owner       ;                                                                                                                }
	protected   void                    setOwner(QbMeta     owner)       { _owner    = owner        ;                                                                                                                }

	@Override
	public      IQbMetaColumn[]         getColumns()                        { return       _columns     ;                                                                                                                }
	protected  void                 setColumns(QbMetaColumn[]  columns)    { _columns   = columns      ;                                                                                                                }
	@Override
	public      IQbMetaJoin[]           getJoins()                          { return       _joins       ;                                                                                                                }
	protected  void                 setJoins(QbMetaJoin[]   joins)         { _joins     = joins        ;                                                                                                                }

	@Override
	public      IQbMetaColumn[]         getPkCols()                         { return      _pkCols       ;                                                                                                                }
	protected  void                 setPkCols(QbMetaColumn[] pkCols)       { _pkCols   = pkCols        ;                                                                                                                }
	@Override
	 public     IQbMetaColumn[]         getFkCols()                         { return      _fkCols       ;                                                                                                                }
	protected  void                 setFkCols(QbMetaColumn[] fkCols)       { _fkCols   = fkCols        ;                                                                                                                }

	/**
	 * Reads the cost held by the database descriptor; it is separate from the working _cost
	 * returned by getCost, which only setCost changes.
	 */
	public    double                   getStoredCost()                     { return getDbTable().getCost();                                                                                                               }
	@Override
	public    double                   getCost()                           { return   _cost            ;                                                                                                                }
	protected void                     setCost(double     cost)            { _cost   = cost            ;                                                                                                                }

}
