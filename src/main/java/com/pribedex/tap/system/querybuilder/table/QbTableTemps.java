package com.pribedex.tap.system.querybuilder.table;

import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.joinptr.JoinPtrList;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

/**
 *     QbTable object representation - temporary properties related to query building.
 */
class QbTableTemps
{
    private QbObjectWithMetadata  _owner                 = null;  // QbTableManager or QbQuery

    private String   _tempAlias             = "";
    private int      _joinOccurance         = 0;
    private IQbMetaTable    _joinSource     = null;
    private IQbMetaColumn[] _joinSourceColumns = null;

    // flag indicating that this table was added by QbTable.setupTableJoinsSources
    // note, this flag should be used for short term use only (created and deleted in same object)
    // by negation, a table without this flag is one which was part of the original model
    private boolean _addedByTableJoins = false;

    // tables identified in other expressions related to this table (JOIN components) (ref. RI Joins)
    private DistinctQbTables _tableJoinsTables      = null; 

    // list of columns in this table identified in JOINS with other table(s)
    private QbNameList       _tableJoinsColumnNames = null;

    // the current joins present in parent's logic which involve this table
    private JoinPtrList _currentJoins = null;

    public QbTableTemps( QbObjectWithMetadata owner )
    {
        // init member variables
        setOwner( owner );
    }

    // provide access to the eventual container of this table
    // this would normally be a QbQuery (LATERAL subquery) or QbTableManager (normal query)
    protected QbObjectWithMetadata getOwner()
    {
        return _owner;
    }
    
    protected void setOwner( QbObjectWithMetadata owner )
    {
        _owner = owner;
    }

    public String getTempAlias() {
        return _tempAlias;
    }

    public void setTempAlias( String tempAlias) {
        this._tempAlias = tempAlias;
    }

    public int getJoinOccurance() {
        return _joinOccurance;
    }

    public void setJoinOccurance(int joinOccurance) {
        // Negative counts are clamped to zero, so the stored occurrence count is never below zero.
        if ( joinOccurance < 0 )
            joinOccurance = 0;
        this._joinOccurance = joinOccurance;
    }

    public IQbMetaTable getJoinSource() {
        return _joinSource;
    }

    public void setJoinSource(IQbMetaTable joinSource) {
        this._joinSource = joinSource;
    }

    public IQbMetaColumn[] getJoinSourceColumns() {
        // Null is replaced by an empty array so callers never get null back, even after
        // setJoinSourceColumns(null).
        if ( _joinSourceColumns == null )
            _joinSourceColumns = new IQbMetaColumn[0];
        return _joinSourceColumns;
    }

    // convenience method, grows the join source columns to at least minSize (keeping existing entries), and returns them
    public IQbMetaColumn[] getJoinSourceColumns( int minSize )
    {
        // lazy instantiation
        getJoinSourceColumns();

        int newSize = Math.max( _joinSourceColumns.length, minSize );
        IQbMetaColumn[] newCols = new IQbMetaColumn[newSize];

        // Existing entries keep their indexes; new trailing slots are null. With 2 entries and
        // minSize 5 the result has 5 slots, [0] and [1] copied and [2..4] null. A minSize at or
        // below the current length still yields a fresh array of the same length.
        System.arraycopy( _joinSourceColumns, 0, newCols, 0, _joinSourceColumns.length );

        setJoinSourceColumns( newCols );

        // The returned array replaces the stored one, so references taken before this call no
        // longer see later writes.
        return _joinSourceColumns;
    }
    
    public void setJoinSourceColumns(IQbMetaColumn[] joinSourceColumns) {
        this._joinSourceColumns = joinSourceColumns;
    }

    public boolean isAddedByTableJoins() {
        return _addedByTableJoins;
    }

    public void setAddedByTableJoins(boolean addedByTableJoins) {
        this._addedByTableJoins = addedByTableJoins;
    }

    public DistinctQbTables getTableJoinsTables() 
    {
        // lazy instantiation
        if ( _tableJoinsTables == null )
            _tableJoinsTables = new DistinctQbTables( getOwner() );
        
        return _tableJoinsTables;
    }

    public void setTableJoinsTables(DistinctQbTables tableJoinsTables) {
        this._tableJoinsTables = tableJoinsTables;
    }

    public QbNameList getTableJoinsColumnNames() 
    {
        // lazy instantiation
        if ( _tableJoinsColumnNames == null )
            _tableJoinsColumnNames = new QbNameList();

        return _tableJoinsColumnNames;
    }

    public void setTableJoinsColumnNames(QbNameList tableJoinsColumnNames) {
        this._tableJoinsColumnNames = tableJoinsColumnNames;
    }

    public JoinPtrList getCurrentJoins() 
    {
        // lazy instantiation
        if ( _currentJoins == null )
            _currentJoins = new JoinPtrList();

        return _currentJoins;
    }

    public void setCurrentJoins(JoinPtrList currentJoins) {
        this._currentJoins = currentJoins;
    }
}
