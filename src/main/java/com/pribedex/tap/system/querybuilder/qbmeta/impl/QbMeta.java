/*
 * Builds an in-memory copy of the database metadata held by an IDbMetaMgr, wrapped in
 * query-builder objects, and answers lookups on it. Setting the manager from the constructor
 * clears the maps and runs loadAll, which fills them in dependency order: types, schemas, tables,
 * columns, join multiplicities, joins, each table's outgoing joins, then costs. Tables and columns
 * are kept both by upper-cased name and by metadata id, and the id maps let joins resolve their
 * endpoints. Every name lookup upper-cases its argument, so lookups ignore case as far as
 * toUpperCase does.
 */
package com.pribedex.tap.system.querybuilder.qbmeta.impl;

import com.pribedex.tap.component.system.querybuilder.enum_.ColumnTypeCode;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.querybuilder.builders.QbCostCalculator;
import com.pribedex.tap.system.querybuilder.common.JoinMultCode;
import com.pribedex.tap.system.querybuilder.join.JoinOp;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaSchema;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QbMeta
  implements IQbMeta
{
  /**
   * Source of all metadata; every map below is filled from it by loadAll and emptied by clearAll
   * when it changes.
   */
  private IDbMetaMgr _dbMetaMgr          = null;
  /**
   * Upper-cased type names from ColumnTypeCode.toStrings, each mapped to its ColumnTypeCode; one
   * code may appear under several names.
   */
  private Map   _dbTypesMapTeradataName  = null;
  private Map   _schemasMapName          = null;
  /**
   * Tables by upper-cased full name, and in the next map by their metadata id; tables whose id is
   * null are only in the name map.
   */
  private Map   _tablesMapName           = null;
  private Map   _tablesMapId             = null;
  /**
   * Columns by upper-cased unique name, and in the next map by column id, which buildJoinColumns
   * uses to resolve join endpoints.
   */
  private Map   _columnsMapName          = null;
  private Map   _columnsMapId            = null;
  /**
   * Join multiplicity codes by upper-cased symbol.
   */
  private Map   _joinMultsMapSymbol      = null;
  /**
   * Joins by upper-cased name; joins that share a name are merged into the first one stored, see
   * addJoinToMap.
   */
  private Map   _joinsMapNames           = null;

  /**
   * Passes the manager to setDbMetaMgr, so a non-null manager is loaded in full before the
   * constructor returns.
   */
  public QbMeta( IDbMetaMgr dbMetaMgr )
  {
    super();
    setDbMetaMgr(dbMetaMgr);
  }


  /**
   * Copies the map values into an array sized to the map; the order is HashMap iteration order and
   * so unspecified. The other all methods work the same way.
   */
  public IQbMetaSchema[] allSchemas()
  {
    int            sz      = getSchemasMapName().size();
    Iterator       src     = getSchemasMapName().values().iterator();
    QbMetaSchema[] schemas = new QbMetaSchema[sz];
    for( int i=0; src.hasNext(); ++i )
      schemas[i] = (QbMetaSchema)src.next();
    return schemas;
  }

  /**
   * The key is upper-cased, so an unknown name returns null and a null name throws
   * NullPointerException. The other by-name lookups behave the same.
   */
  public IQbMetaSchema schemaByName( String schemaName )
  {
    return (QbMetaSchema)getSchemasMapName().get(schemaName.toUpperCase());
  }


  public IQbMetaTable[] allTables()
  {
    int           sz     = getTablesMapName().size();
    Iterator      src    = getTablesMapName().values().iterator();
    QbMetaTable[] tables = new QbMetaTable[sz];
    for( int i=0; src.hasNext(); ++i )
      tables[i] = (QbMetaTable)src.next();
    return tables;
  }

  public IQbMetaTable tableByName( String tableName )
  {
    return (QbMetaTable)getTablesMapName().get(tableName.toUpperCase());
  }


  public IQbMetaColumn[] allColumns()
  {
    int            sz      = getColumnsMapName().size();
    Iterator       src     = getColumnsMapName().values().iterator();
    QbMetaColumn[] columns = new QbMetaColumn[sz];
    for( int i=0; src.hasNext(); ++i )
      columns[i] = (QbMetaColumn)src.next();
    return columns;
  }

  public IQbMetaColumn columnByName( String columnName )
  {
    return (QbMetaColumn)getColumnsMapName().get(columnName.toUpperCase());
  }


  public IQbMetaJoin[] allJoins()
  {
    int          sz    = getJoinsMapNames().size();
    Iterator     src   = getJoinsMapNames().values().iterator();
    QbMetaJoin[] joins = new QbMetaJoin[sz];
    for( int i=0; src.hasNext(); ++i )
      joins[i] = (QbMetaJoin)src.next();
    return joins;
  }

  public IQbMetaJoin joinByName( String joinName )
  {
    return (QbMetaJoin)getJoinsMapNames().get(joinName.toUpperCase());
  }

  /**
   * Finds the join only if QbMetaJoin.getName gives, for this pair of tables, the name under which
   * addJoinToMap keyed it; loadJoins adds both directions, so the argument order picks which one.
   */
  public IQbMetaJoin joinByTablesJoined( IQbMetaTable leftTable,
                                         IQbMetaTable rightTable )
  {
    return joinByName(QbMetaJoin.getName(leftTable,rightTable));
  }


  public JoinMultCode[] allJoinMults()
  {
    int             sz        = getJoinMultsMapSymbol().size();
    Iterator        src       = getJoinMultsMapSymbol().values().iterator();
    JoinMultCode[] joinMults = new JoinMultCode[sz];
    for( int i=0; src.hasNext(); ++i )
      joinMults[i] = (JoinMultCode)src.next();
    return joinMults;
  }

  public JoinMultCode joinMultBySymbol( String joinMultSymbol )
  {
    return (JoinMultCode)getJoinMultsMapSymbol().get(joinMultSymbol.toUpperCase());
  }


  /**
   * Drops the manager and nulls every map; the lazy getters create fresh empty maps on next
   * access, so no getter returns null afterwards.
   */
  protected void clearAll()
  {
    _dbMetaMgr = null;
    setDbTypesMapTeradataName(null );
    setSchemasMapName(        null );
    setTablesMapName(         null );
    setTablesMapId(           null );
    setColumnsMapName(        null );
    setColumnsMapId(          null );
    setJoinMultsMapSymbol(    null );
    setJoinsMapNames(         null );
  }

  /**
   * Order matters: tables look up schemas by name, columns walk the loaded tables, joins resolve
   * tables and columns through the id maps and multiplicities through joinMultBySymbol, per-table
   * join lists need the merged joins, and costs come last once everything is in place.
   */
  protected void loadAll()
  {
    loadDbTypes();
    loadSchemas();
    loadTables();
    loadColumns();
    loadJoinMults();
    loadJoins();
    loadJoinsForTables();
    loadCosts();
  }

  /**
   * Each ColumnTypeCode can give several names; if two codes share a name, put keeps the one
   * iterated last.
   */
  protected void loadDbTypes()
  {
    Map dbTypesMap = getDbTypesMapTeradataName();
    for( Iterator allDbColTyps = ColumnTypeCode.ColumnTypeCodes.iterator(); allDbColTyps.hasNext(); )
    {
      ColumnTypeCode dbColTyp = (ColumnTypeCode)allDbColTyps.next();
      String[]   dbColTypNames = dbColTyp.toStrings();
      for( int i=0; i<dbColTypNames.length; ++i )
        dbTypesMap.put(dbColTypNames[i].toUpperCase(),dbColTyp);
    }
  }

  /**
   * Schemas are keyed by upper-cased name; a second schema with the same upper-cased name replaces
   * the first.
   */
  protected void loadSchemas()
  {
    Map schemasMapName = getSchemasMapName();
    List schemas       = getDbMetaMgr().getDbMeta().getSchemas();
    for( int i=0; i<schemas.size(); ++i )
    {
      QbMetaSchema schema = new QbMetaSchema(this,(ISchema)schemas.get(i));
      schemasMapName.put(schema.getName().toUpperCase(),schema);
    }
  }

  protected void loadTables()
  {
    IDbMetaMgr metaMgr      =  getDbMetaMgr();

    List    tables          =  metaMgr.getDbMeta().getAllTables();
    Map     tablesMapName   =  getTablesMapName();
    Map     tablesMapId     =  getTablesMapId();

    for( int i=0; i<tables.size(); ++i )
    {
      // The schema is found by its upper-cased name in the map loadSchemas filled; a schema not
      // found there leaves the table with a null schema.
      ISchema     dbSchema   = ((IDbTable)tables.get(i)).getSchema();
      String       schemaName = dbSchema.getSchemaName().toUpperCase();
      QbMetaSchema schema     = (QbMetaSchema)getSchemasMapName().get(schemaName);

      QbMetaTable table = new QbMetaTable(this,(IDbTable)tables.get(i),schema);
      tablesMapName.put(table.getFullName().toUpperCase(),table);
      // Tables without a metadata id stay reachable by name but cannot be found by findTableById,
      // so no join can resolve to them.
      if( table.getDbMetaId()!=null )
        tablesMapId.put(table.getDbMetaId(),table);
    }
  }


  protected void loadColumns()
  {
    getDbMetaMgr();
    Iterator   tables          = getTablesMapName().values().iterator();
    getDbTypesMapTeradataName();
    Map        columnsMapName  = getColumnsMapName();
    Map        columnsMapId    = getColumnsMapId();

    // For each table its columns are wrapped in their metadata order and registered by unique name
    // and, when they have one, by column id; the table gets its column array before its primary
    // and foreign key columns are set up.
    while( tables.hasNext() )
    {
      QbMetaTable table     = (QbMetaTable)tables.next();
      List        dbCols    = table.getDbTable().getDbColumns();
      QbMetaColumn[] qbCols = new QbMetaColumn[dbCols.size()];

      for( int i=0; i<dbCols.size(); ++i )
      {
        QbMetaColumn column = new QbMetaColumn(this,(IDbColumn)dbCols.get(i),table);
        qbCols[i]           = column;
        columnsMapName.put(column.getUniqueName().toUpperCase(),column);
        if( ((IDbColumn)dbCols.get(i)).getColumnId()!=null )
          columnsMapId.put(((IDbColumn)dbCols.get(i)).getColumnId(),column);
      }

      table.setColumns(qbCols);
      table.setupPrimaryKeyColumns();
      table.setupForeignKeyColumns();
    }
  }

  protected void loadJoinMults()
  {
    List multList = JoinMultCode.JoinMultCodes;
    Map  multMap  = getJoinMultsMapSymbol();
    for( int i=0; i<multList.size(); ++i )
    {
      JoinMultCode joinMult = (JoinMultCode)multList.get(i);
      multMap.put(joinMult.symbol().toUpperCase(),joinMult);
    }
  }

  protected void loadJoins()
  {
    IDbMetaMgr  metaMgr      = getDbMetaMgr();
    Map         joinsMapNames= getJoinsMapNames();
    List        tJoins       = metaMgr.getDbMeta().getTableJoins();

    // Each metadata table join yields two QbMetaJoin objects over the same column lists: a forward
    // join left to right and a reverse join right to left, with columns, multiplicities and
    // operator rows swapped. Ids or symbols not found give null tables, columns or multiplicities.
    for( int i=0; i<tJoins.size(); ++i )
    {
      ITableJoin dbJoin      = (ITableJoin)tJoins.get(i);
      QbMetaTable leftTable   = findTableById(dbJoin.getLeftTableId());
      QbMetaTable rightTable  = findTableById(dbJoin.getRightTableId());
      QbMetaColumn[][] joinCols= buildJoinColumns(metaMgr,dbJoin);
      CondOpCode[][]joinColOps=buildJoinColumnOperators(dbJoin);
      // The multiplicity's XML string serves as the symbol looked up in the map loadJoinMults
      // filled.
      JoinMultCode leftMult   = joinMultBySymbol(dbJoin.getLeftMultiple().getXmlString());
      JoinMultCode rightMult  = joinMultBySymbol(dbJoin.getRightMultiple().getXmlString());

      QbMetaJoin fwdJoin = fillJoin(new QbMetaJoin(this,dbJoin),
                                    leftTable,
                                    joinCols[0],
                                    leftMult,
                                    joinColOps[0],
                                    rightTable,
                                    joinCols[1],
                                    rightMult);
      QbMetaJoin revJoin = fillJoin(new QbMetaJoin(this,dbJoin),
                                    rightTable,
                                    joinCols[1],
                                    rightMult,
                                    joinColOps[1],
                                    leftTable,
                                    joinCols[0],
                                    leftMult);

      // Here the forward join is linked to its reverse; both then go through addJoinToMap.
      fwdJoin.setRevJoin(revJoin);
      addJoinToMap(joinsMapNames,fwdJoin);
      addJoinToMap(joinsMapNames,revJoin);
    }
  }

  /**
   * Sets both tables and multiplicities and adds the columns and operators as one join path;
   * returns the same join so the caller can keep it.
   */
  protected QbMetaJoin fillJoin( QbMetaJoin     join,
                                 QbMetaTable    leftTable,
                                 QbMetaColumn[] leftCols,
                                 JoinMultCode   leftMult,
                                 CondOpCode[]   operators,
                                 QbMetaTable    rightTable,
                                 QbMetaColumn[] rightCols,
                                 JoinMultCode   rightMult )
  {
    join.setLeftTable(     leftTable );
    join.setRightTable(    rightTable );
    join.addJoinPathColumns( leftCols, operators, rightCols );
    join.setLeftMult(      leftMult );
    join.setRightMult(     rightMult );
    return join;
  }

  /**
   * Row 0 holds left columns and row 1 right columns, index i coming from the i-th column join;
   * for example three column joins give a 2 by 3 array, and no column joins give two empty rows.
   */
  protected QbMetaColumn[][] buildJoinColumns( IDbMetaMgr metaMgr, ITableJoin dbJoin )
  {
    List   colJoins = dbJoin.getColumnJoins();
    int    nrCols   = colJoins.size();
    QbMetaColumn[][] columnPair = new QbMetaColumn[2][nrCols];
    QbMetaColumn[] leftCols     = columnPair[0];
    QbMetaColumn[] rightCols    = columnPair[1];

    for( int i=0; i<nrCols; ++i )
    {
      IColumnJoin dbColJoin = (IColumnJoin)colJoins.get(i);
      leftCols[i]  = findColumnById(dbColJoin.getLeftColumnId());
      rightCols[i] = findColumnById(dbColJoin.getRightColumnId());
    }

    return columnPair;
  }

  /**
   * Row 0 holds each column join's operator after JoinOp.verifyOperator and
   * JoinOp.defaultOperator; row 1 holds JoinOp.swapOperator of the same entry, used by the reverse
   * join where left and right columns change places.
   */
  protected CondOpCode[][] buildJoinColumnOperators( ITableJoin dbJoin )
  {
    List colJoins = dbJoin.getColumnJoins();
    int  nrOps    = colJoins.size();
    CondOpCode[][] ops   = new CondOpCode[2][nrOps];
    for( int i=0; i<nrOps; ++i )
    {
      IColumnJoin dbColJoin = (IColumnJoin)colJoins.get(i);
      CondOpCode          op        = CondOpCode.fromDbMetaOperatorType(dbColJoin.getOperator());
      ops[0][i]             = JoinOp.defaultOperator(JoinOp.verifyOperator(op));
      ops[1][i]             = JoinOp.swapOperator(ops[0][i]);
    }
    return ops;
  }

  /**
   * The first join under a name is stored; a later one with the same upper-cased name is folded
   * into it by adding its path and columns, and the stored join's multiplicities are widened to
   * cover both. The later object itself is not put in the map.
   */
  protected void addJoinToMap( Map joinsMapNames, QbMetaJoin join )
  {
    String     joinName = join.getName().toUpperCase();
    QbMetaJoin joinInMap= (QbMetaJoin)joinsMapNames.get(joinName);
    if( joinInMap==null )
      joinsMapNames.put(joinName,join);
    else if( joinInMap!=null )
    {
      joinInMap.addJoinPathJoin(join);
      joinInMap.addJoinPathColumns(join);
      joinInMap.setLeftMult(resolveMultiplicity(joinInMap.getLeftMult(),join.getLeftMult()));
      joinInMap.setRightMult(resolveMultiplicity(joinInMap.getRightMult(),join.getRightMult()));
    }
  }

  /**
   * Equal codes, null included, are returned as they are. Otherwise the result includes zero if
   * either input does and many if either does; for example a code with many but not zero combined
   * with one with zero but not many yields the code including both. A null multOne with a
   * different multTwo throws NullPointerException.
   */
  protected JoinMultCode resolveMultiplicity( JoinMultCode multOne, JoinMultCode multTwo )
  {
    if( multOne==multTwo )
      return multOne;

    boolean includesZero  = multOne.includesZero()||multTwo.includesZero();
    boolean includesMany = multOne.includesMany()||multTwo.includesMany();
    return JoinMultCode.getJoinMultThatIncludes(includesZero,includesMany);
  }


  /**
   * Every table first gets an empty list, so tables that are no join's left table end up with an
   * empty array. Each stored join is then added to its left table's list; that table must be one
   * of the loaded tables, as the list is used without a null check.
   */
  protected void loadJoinsForTables()
  {
    Map    joinListMapTable = new HashMap();
    Iterator iter = getTablesMapName().values().iterator();
    while( iter.hasNext() )
    {
      QbMetaTable key = (QbMetaTable)iter.next();
      joinListMapTable.put(key,new ArrayList());
    }

    iter = getJoinsMapNames().values().iterator();
    while( iter.hasNext() )
    {
      QbMetaJoin  join         = (QbMetaJoin)iter.next();
      List        joinsForTable= (List)joinListMapTable.get(join.getLeftTable());
      joinsForTable.add(join);
    }

    iter = joinListMapTable.entrySet().iterator();
    while( iter.hasNext() )
    {
      Map.Entry tableToJoins = (Map.Entry)iter.next();
      QbMetaTable  table    =(QbMetaTable)tableToJoins.getKey();
      List         joinList = (List)tableToJoins.getValue();
      QbMetaJoin[] joins    = (QbMetaJoin[])joinList.toArray(new QbMetaJoin[0]);
      table.setJoins(joins);
    }
  }


  /**
   * Costs are computed by a QbCostCalculator over this fully loaded metadata, tables before joins,
   * and stored on each object.
   */
  protected void loadCosts()
  {
    QbCostCalculator calc = new QbCostCalculator(this);
    Iterator iter = getTablesMapName().values().iterator();
    while( iter.hasNext() )
    {
      QbMetaTable  table    =(QbMetaTable)iter.next();
      table.setCost(calc.calculateCost(table));
    }

    iter = getJoinsMapNames().values().iterator();
    while( iter.hasNext() )
    {
      QbMetaJoin join    = (QbMetaJoin)iter.next();
      join.setCost(calc.calculateCost(join));
    }
  }


  /**
   * Returns null for an unknown id, and for a null id because loadTables and loadColumns put no
   * null keys; findColumnById behaves the same.
   */
  protected QbMetaTable findTableById( Object tableId )
  {
    return (QbMetaTable)getTablesMapId().get(tableId);
  }

  protected QbMetaColumn findColumnById( Object columnId )
  {
    return (QbMetaColumn)getColumnsMapId().get(columnId);
  }

  protected IDbMetaMgr getDbMetaMgr()
  {
    return _dbMetaMgr;
  }

  /**
   * clearAll runs only when the manager differs from the current one, so passing the current
   * manager again skips it yet reloads into the existing maps; a null manager loads nothing.
   */
  protected void setDbMetaMgr( IDbMetaMgr dbMetaMgr )
  {
    if( _dbMetaMgr!=dbMetaMgr )
      clearAll();
    _dbMetaMgr = dbMetaMgr;
    if( _dbMetaMgr!=null )
      loadAll();
  }

  /**
   * Each map getter creates an empty HashMap on first use or after clearAll, so callers never see
   * null; the setters store the given map, null included.
   */
  protected Map getDbTypesMapTeradataName()
  {
    if( _dbTypesMapTeradataName==null )
      _dbTypesMapTeradataName = new HashMap();
    return _dbTypesMapTeradataName;
  }

  protected void setDbTypesMapTeradataName( Map dbTypesMapTeradataName )
  {
    _dbTypesMapTeradataName = dbTypesMapTeradataName;
  }

  protected Map getSchemasMapName()
  {
    if( _schemasMapName==null )
      _schemasMapName = new HashMap();
    return _schemasMapName;
  }

  protected void setSchemasMapName( Map schemasMapName )
  {
    _schemasMapName = schemasMapName;
  }

  protected Map getTablesMapName()
  {
    if( _tablesMapName==null )
      _tablesMapName = new HashMap();
    return _tablesMapName;
  }

  protected void setTablesMapName( Map tablesMapName )
  {
    _tablesMapName = tablesMapName;
  }

  protected Map getTablesMapId()
  {
    if( _tablesMapId==null )
      _tablesMapId = new HashMap();
    return _tablesMapId;
  }

  protected void setTablesMapId( Map tablesMapId )
  {
    _tablesMapId = tablesMapId;
  }

  protected Map getColumnsMapName()
  {
    if( _columnsMapName==null )
      _columnsMapName = new HashMap();
    return _columnsMapName;
  }

  protected void setColumnsMapName( Map columnsMapName )
  {
    _columnsMapName = columnsMapName;
  }

  protected Map getColumnsMapId()
  {
    if( _columnsMapId==null )
      _columnsMapId = new HashMap();
    return _columnsMapId;
  }

  protected void setColumnsMapId( Map columnsMapId )
  {
    _columnsMapId = columnsMapId;
  }

  protected Map getJoinMultsMapSymbol()
  {
    if( _joinMultsMapSymbol==null )
      _joinMultsMapSymbol = new HashMap();
    return _joinMultsMapSymbol;
  }

  protected void setJoinMultsMapSymbol( Map joinMultsMapSymbol )
  {
    _joinMultsMapSymbol = joinMultsMapSymbol;
  }

  protected Map getJoinsMapNames()
  {
    if( _joinsMapNames==null )
      _joinsMapNames = new HashMap();
    return _joinsMapNames;
  }

  protected void setJoinsMapNames( Map joinsMapNames )
  {
    _joinsMapNames = joinsMapNames;
  }

}
