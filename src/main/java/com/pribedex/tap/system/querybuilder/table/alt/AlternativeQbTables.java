/*
 * Keeps an ordered list of QbTable alternatives, plus an optional selected entry tracked by index,
 * where -1 means none. Most traversal methods walk the list and delegate the same call to each
 * table, so the list acts as one unit during query setup. Every mutator that can shift positions
 * also adjusts or clears the selected index, so the index stays either -1 or valid. Lookups come
 * in two kinds: by equals (attribute equivalence) and by reference (same instance).
 */
package com.pribedex.tap.system.querybuilder.table.alt;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class AlternativeQbTables 
    extends QbObjectWithMetadata 
    implements IQbObject 
{
    /**
     * Raw list of QbTable, created on first use by getList; every access goes through getList, so
     * a null value here just means empty.
     */
    private List _list = null;
    /**
     * Either -1 or a valid position, because setSelectedTableIndex maps any out-of-range value to
     * -1.
     */
    private int  _selectedTableIndex = -1;

    public AlternativeQbTables( IQbMeta qbMeta ) {
        super( qbMeta );
    }
    public AlternativeQbTables( QbObjectWithMetadata obj ) {
        super( obj );
    }

    public void clear() 
    {
        getList().clear();
        // Clearing shifts every position away, so any earlier selection would point at the wrong
        // table or past the end.
        setSelectedTableIndex( -1 );  // set to 'none' each time the list is cleared
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Order-sensitive comparison of the lists plus the same selected index; an exact class match
     * is required, so subclass instances never compare equal. For an order-insensitive comparison
     * see equalElements.
     */
    public boolean equals(Object obj) 
    {
        return 
            this == obj ||
            ( obj != null && getClass().equals( obj.getClass() ) &&
              getList().equals(( (AlternativeQbTables) obj).getList() ) &&
              getSelectedTableIndex() == ((AlternativeQbTables)obj).getSelectedTableIndex() 
            );
    }

    public int hashCode() {
        // Matches equals by combining the list hash with the selected index, e.g. list hash 40
        // with selection 2 gives 42, and no selection adds 0.
        return getList().hashCode() + (getSelectedTableIndex()<0 ? 0 : getSelectedTableIndex());
    }
    
    public AlternativeQbTables cloneToAlternativeTables() {
        return (AlternativeQbTables) clone();
    }
    
    /**
     * Deep copy: super.clone leaves the copy sharing _list with this object, so reset must drop it
     * before assign. Otherwise assign's clear would empty this object's own list. Returns null if
     * cloning is refused.
     */
    public Object clone() 
    {
        AlternativeQbTables lst = null;
        try
        {
            lst = (AlternativeQbTables) super.clone();
            lst.reset();
            lst.assign( this );
        }
        catch ( CloneNotSupportedException Ex )
        {
            return null;
        }
        
        return lst;
    }
    
    protected void reset() 
    {
        setList( null );
    }

    /**
     * Replaces the contents with copies made by cloneToTable, so the two objects share no table
     * instances. Any argument that is not an AlternativeQbTables leaves this list empty with no
     * selection.
     */
    public void assign(Object obj) 
    {
        clear();
        if ( obj instanceof AlternativeQbTables)
        {
            AlternativeQbTables lst = (AlternativeQbTables) obj;
            for ( int i = 0; i < lst.size(); i++ ) {
                QbTable tbl = lst.getTable( i );
                addTable( tbl.cloneToTable() );
            }
            // Must come after the tables are added, since setSelectedTableIndex rejects any index
            // not below the current size.
            setSelectedTableIndex( lst.getSelectedTableIndex() );
        }
    }

    public String toString() 
    {
        StringBuffer sb = new StringBuffer();
        for ( int i = 0; i < size(); i++ ) {
            if ( i > 0 )
                sb.append("\n");
            // The selected table is flagged inline so the text form shows which alternative is
            // chosen.
            if ( i == getSelectedTableIndex() )
                sb.append("<**SelTbl**>,");
            sb.append( getTable(i).toString() );
        }
        return sb.toString();
    }

    public String toShortString() 
    {
        StringBuffer sb = new StringBuffer();
        for ( int i = 0; i < size(); i++ ) {
            sb.append("[").append( getTable(i).toShortString() ).append("]");
        }
        return sb.toString();
    }

    public void clearSelectedTable() 
    {
        setSelectedTableIndex( -1 );
    }

    public void clearTemporaryProperties() 
    {
        for ( int i = 0; i < size(); i++ )
           getTable(i).clearTemporaryProperties();
    }

    /**
     * The loop stops at the first concrete table; the count methods below always scan the whole
     * list.
     */
    public boolean containsConcreteTables() {
        boolean concTbl = false;

        for ( int i = 0; i < size() && !concTbl; i++ )
            concTbl = getTable(i).isConcreteTable();

        return concTbl;
    }

    public int numberOfConcreteTables() {
        int concTbl = 0;

        for ( int i = 0; i < size(); i++ )
            concTbl += (getTable(i).isConcreteTable()) ? 1 : 0;

        return concTbl;
    }

    public int numberOfNonConcreteTables() {
        int nonTbl = 0;

        for ( int i = 0; i < size(); i++ )
            nonTbl += (getTable(i).isConcreteTable()) ? 0 : 1;
        
        return nonTbl;
    }

    public boolean containsDerivedTables() {
        boolean dervTbl = false;

        for ( int i = 0; i < size() && !dervTbl; i++ )
            dervTbl = getTable(i).isDerivedTable();

        return dervTbl;
    }

    public int numberOfDerivedTables() {
        int dervTbl = 0;

        for ( int i = 0; i < size(); i++ )
            dervTbl += (getTable(i).isDerivedTable()) ? 1 : 0;

        return dervTbl;
    }

    public boolean containsTableFormulaTables() {
        boolean fmlTbl = false;

        for ( int i = 0; i < size() && !fmlTbl; i++ )
            fmlTbl = getTable( i ).isTableFormulaTable();

        return fmlTbl;
    }

    public int numberOfTableFormulaTables() {
        int fmlTbl = 0;

        for ( int i = 0; i < size(); i++ )
            fmlTbl += (getTable( i ).isTableFormulaTable()) ? 1 : 0;

        return fmlTbl;
    }

    // convert from MetaTable to QbTable, when available
    public void completeMetadataTableInfo() {
        for ( int i = 0; i < size(); i++ )
        {
           QbTable qbTable = getTable( i );
           qbTable.completeMetadataTableInfo();
        }
    }
    
    /**
     * Deduplicates inside each table first, then removes equal alternatives from this list.
     */
    public AlternativeQbTables deduplicateTables() 
    {
        // deduplicate first element list alternatives 
        deduplicateTablesOnly();
        // deduplicate actual alternatives
        deduplicate();
        
        return this;
    }
    
    public AlternativeQbTables deduplicateTablesOnly() 
    {
        for ( int i = 0; i < size(); i++ )
        {
           QbTable qbTable = getTable( i );
           qbTable.deduplicateTables();
        }
        return this;
    }

    /**
     * Pairwise scan: for each position i, every later equal table is removed. The table at i has
     * its temporary properties cleared before comparing. Example: [A,B,A] with selection 2. At
     * i=0, j=2 matches, so the selection moves to 0 and index 2 is removed, giving [A,B] with
     * selection 0.
     */
    public AlternativeQbTables deduplicate() 
    {
        for ( int i = 0; i < size(); i++ )
        {
            QbTable thisTable = getTable( i );
            
            thisTable.clearTemporaryProperties();
            
            // now scan rest of list trailing this one, and remove
            // every later table equal to this one, moving the
            // selection to this one if a removed table was selected
            int j = i+1;
            while ( j < size() )
            {
                QbTable otherTable = getTable( j );
                
                if ( thisTable.equals( otherTable ) )
                {
                    // Moves the selection onto the surviving equal table before removal, so
                    // removeTable does not clear it.
                    if ( getSelectedTableIndex() == j )
                        setSelectedTableIndex( i );
                    
                    removeTable( j );
                    // j is not advanced because the removal shifted the next candidate down into
                    // position j.
                    continue;
                }
                j++;
            }
        }
        return this;
    }

    /**
     * True when sizes match, the selected tables are equal or both absent, and both lists hold the
     * same distinct tables in any order. Duplicates are ignored once sizes match: [A,A,B] and
     * [A,B,B] compare equal. The set step depends on QbTable's equals and hashCode.
     */
    public boolean equalElements( AlternativeQbTables altTables ) 
    {
        boolean equal;
        
        if ( size() != altTables.size() )
            equal = false;
        else
            equal = getSelectedTable() == null 
                    ? altTables.getSelectedTable() == null
                    : getSelectedTable().equals(altTables.getSelectedTable());
        
        if ( equal )
        {
            // compare as sets, ignoring order and duplicates
            HashSet thisSet  = new HashSet( getList() );
            HashSet otherSet = new HashSet( altTables.getList() );
            
            equal = thisSet.equals(otherSet);
        }
        
        return equal;
    }

    public void fillAltTables() {
        for ( int i = 0; i < size(); i++ )
            getTable(i).fillAltTables();
    }

    /**
     * Replaces each table with the equal instance held in uniqueTables, so several lists end up
     * pointing at the same objects. A table with no match either raises QbQueryException or stays
     * as is. Replacing the selected position clears the selection through setTable.
     */
    public void updateTablePointers( DistinctQbTables uniqueTables, 
        boolean throwError ) 
    {
        for ( int i = 0; i < size(); i++ )
        {
           QbTable thisTable = getTable( i );
           QbTable refTable  = uniqueTables.findTable( thisTable );
           
           if ( refTable == null )
           {
              if ( throwError )
              {
                  final String err = "AlternativeQbTables.updateTablePointers"
                          + " table not found in reference list (internal error)";
                  throw new QbQueryException( err );
              }
           } 
           else if ( refTable != thisTable ) // else, OK
           {
               // update [this] list with ref tbl pointers
               setTable( i, refTable );
           }
        }
    }


    /**
     * Stops at the first table whose verification returns false, and returns that result.
     */
    public boolean verifyAltTables( ListOfAlternativeQbTables srcTables, boolean throwError ) 
    {
        // verify children's alttables
        boolean altTablesVerified = true;
        
        for ( int i = 0; i < size() && altTablesVerified; i++ )
            altTablesVerified = getTable( i ).verifyAltTables( srcTables, throwError );
        
        return altTablesVerified;
    }
    
    public boolean verifyAltTables( boolean throwError ) 
    {
        // verify children's alttables
        boolean altTablesVerified = true;
        
        for ( int i = 0; i < size() && altTablesVerified; i++ )
            altTablesVerified = getTable( i ).verifyAltTables( throwError );
        
        return altTablesVerified;
    }

    // returns true if any table changed
    public boolean completeTableListsForKeyColumns() {
        boolean chg = false;
        for ( int i = 0; i < size(); i++ ) {
            chg |= getTable(i).completeTableListsForKeyColumns();
        }
        return chg;
    }

    public void expressLogicLinkage() {
        for ( int i = 0; i < size(); i++ ) {
           getTable(i).expressLogicLinkage();
        }
    }

    public void moveConditionsToFinalLocation() {
        for ( int i = 0; i < size(); i++ )
            getTable(i).moveConditionsToFinalLocation();
    }

    public void moveDerivedTablesToFinalLocation() {
        for ( int i = 0; i < size(); i++ )
            getTable(i).moveDerivedTablesToFinalLocation();
    }

    public void fillMissingAliases( int depth ) 
    {
        for ( int i = 0; i < size(); i++ )
            getTable(i).fillMissingAliases( depth );
    }

    public void setupTables() 
    {
        for ( int i = 0; i < size(); i++ )
            getTable(i).setupTables();
    }

    public void setupTableJoinsSources() 
    {
        for ( int i = 0; i < size(); i++ )
            getTable(i).setupTableJoinsSources();
    }

    public void completeMetadataColumnInfo() 
    {
        for ( int i = 0; i < size(); i++ ) 
        {
            QbTable tbl = getTable( i );
            tbl.completeMetadataColumnInfo(); // fix both tables and their columns
        }
    }

    /**
     * Matches by equals, not identity, so an equivalent but distinct QbTable counts as
     * overlapping.
     */
    public boolean overlaps( QbTable table ) {
        return indexOfTable(table)>= 0;
    }
    
    /**
     * True as soon as any table of otherTables has an equal table in this list.
     */
    public boolean overlaps( AlternativeQbTables otherTables ) 
    {
        boolean overlap = false;
        
        for ( int i = 0; i < otherTables.size() && !overlap; i++ )
            overlap = overlaps( otherTables.getTable(i) );
        
        return overlap;
    }

    public QbTable getTable( int index ) {
        return (QbTable) getList().get( index );
    }

    /**
     * Returns the table previously at index. The selection is dropped only when that exact slot is
     * overwritten.
     */
    public QbTable setTable( int index, QbTable table ) {
        // if replacing current selected table, clear selection
        if ( index == getSelectedTableIndex() )
            setSelectedTableIndex( -1 );
        return (QbTable) getList().set( index, table );
    }

    // create default, add to list, return it
    public QbTable addTable() {
        return addTable( new QbTable( this ) );
    }

    // assumes caller has set Parent property correctly
    public QbTable addTable( QbTable table ) {
        getList().add( table );
        return table;
    }

    public QbTable addTable( int index ) {
        return addTable( index, new QbTable( this ) );
    }
    
    /**
     * Inserting shifts every position from index onward, so the selection is cleared instead of
     * adjusted.
     */
    public QbTable addTable( int index, QbTable table ) 
    {
        // if adding table, clear selection
        setSelectedTableIndex( -1 );
        
        getList().add( index, table );
        return table;
    }

    /**
     * Adds the same instances, not copies, so the tables are shared between both lists afterwards.
     */
    public void addTables( AlternativeQbTables tables ) {
        for ( int i = 0; i < tables.size(); i++ )
            addTable( tables.getTable( i ) );
    }

    /**
     * A negative index yields null; an index at or past size is passed to List.remove, which
     * throws IndexOutOfBoundsException. Example: with selection 3, removing index 1 leaves
     * selection 2 on the same table. The decrement runs after removal and stays below the new
     * size.
     */
    public QbTable removeTable( int index ) 
    {
        if ( index < 0 )
            return null;
        
        // if removing current selected table, clear selection
        if ( index == getSelectedTableIndex() )
            setSelectedTableIndex( -1 );
        
        // return removed table, keeping the selection on the same table when it follows the removed one
        QbTable removed = (QbTable ) getList().remove( index );
        if ( index < getSelectedTableIndex() )
            setSelectedTableIndex( getSelectedTableIndex() - 1 );
        return removed;
    }

    public void removeTable( QbTable table ) {
        // Removes every table equal to the argument, rescanning from the start after each removal
        // because positions shift.
        for ( int removeIndex = indexOfTable( table ); removeIndex >= 0; removeIndex = indexOfTable( table ) ) {
            removeTable( removeIndex );
        }
    }

    // equality comparison (i.e., attribute equivalence, rather than same table)
    public int indexOfTable( QbTable table ) 
    {
        int retVal = -1;

        for ( int i = 0; i < size(); i++ )
        {
            if ( getTable( i ).equals( table ) )
            {
                retVal = i;
                break;
            }
        }
        return retVal;
    }

    // equality comparison (i.e., same table) 
    public int indexOfTableByRef( QbTable table ) 
    {
        int retVal = -1;

        for ( int i = 0; i < size(); i++ )
        {
            if ( getTable( i ) == table )
            {
                retVal = i;
                break;
            }
        }
        return retVal;
    }

    /**
     * Returns the first table whose alias matches, ignoring case.
     */
    public int indexOfTableByAlias( String alias ) 
    {
        int retVal = -1;

        for ( int i = 0; i < size(); i++ )
        {
            if ( getTable( i ).getAliasDef().equalsIgnoreCase( alias ) ) // case-insensitive
            {
                retVal = i;
                break;
            }
        }
        return retVal;
    }

    /**
     * Both the database name and the table name must match, ignoring case; the first match wins.
     */
    public int indexOfTableByName( String databaseName, String tableName ) 
    {
        int retVal = -1;

        for ( int i = 0; i < size(); i++ )
        {
            if ( getTable( i ).getDatabaseName().equalsIgnoreCase( databaseName ) 
              && getTable( i ).getTableName().equalsIgnoreCase( tableName ) ) // case-insensitive
            {
                retVal = i;
                break;
            }
        }
        return retVal;
    }

    /**
     * Returns the list's own element, which may be a different instance that only equals the
     * argument.
     */
    public QbTable findTable( QbTable table ) 
    {
        int i = indexOfTable( table );
        if ( i < 0 )
            return null;
        else
            return getTable( i );
    }

    public QbTable findTableByRef( QbTable table ) 
    {
        int i = indexOfTableByRef( table );
        if ( i < 0 )
            return null;
        else
            return getTable( i );
    }

    public QbTable findTableByAlias( String alias ) {
        int i = indexOfTableByAlias( alias );
        if ( i < 0 )
            return null;
        else
            return getTable( i );
    }

    public QbTable findTableByTableName( String databaseName, String tableName ) 
    {
        int i = indexOfTableByName( databaseName, tableName );
        if ( i < 0 )
            return null;
        else
            return getTable( i );
    }

    public int size() {
        return getList().size();
    }

    /**
     * Removal shifts positions, so the selected table is kept as an object first and found again
     * by reference afterwards. If it was removed, the selection becomes -1. Which tables stay is
     * decided by List.retainAll, i.e. by QbTable.equals.
     */
    public boolean retainAll( AlternativeQbTables altTbls )
    {
        QbTable selTable = getSelectedTable();
        boolean chg = getList().retainAll( altTbls.getList() );
        setSelectedTableIndex( selTable == null ? -1 : indexOfTableByRef( selTable ) );
        return chg;
    }

    /**
     * Same as the other retainAll, but checks membership against a read-only view of the distinct
     * tables.
     */
    public boolean retainAll( DistinctQbTables distTbls )
    {
        QbTable selTable = getSelectedTable();
        boolean chg = getList().retainAll( distTbls.unmodifiableList() );
        setSelectedTableIndex( selTable == null ? -1 : indexOfTableByRef( selTable ) );
        return chg;
    }

    /**
     * The view follows later changes to this list, and any attempt to modify it throws
     * UnsupportedOperationException.
     */
    public List unmodifiableList() 
    {
        // returns a READ ONLY view of the internal list
        return Collections.unmodifiableList( getList() );
    }

    public QbTable[] toArray() 
    {
        // The zero-length typed array makes List.toArray return a QbTable[] sized to the list.
        return (QbTable[]) getList().toArray( new QbTable[0] );
    }

    public int getSelectedTableIndex() {
        return _selectedTableIndex;
    }

    public void setSelectedTableIndex( int index ) {
        // Any value outside 0..size-1, including an index set before the tables are added, becomes
        // -1.
        if ( index >= 0 && index < size() )
            _selectedTableIndex = index;
        else
            _selectedTableIndex = -1;
    }
    
    public QbTable getSelectedTable() {
        if (_selectedTableIndex >= 0 && _selectedTableIndex < size())
            return getTable( _selectedTableIndex );
        else
            return null;
    }

    /**
     * Selects by identity: an equal but different instance is not found. A null argument clears
     * the selection, and a table not in the list raises QbQueryException, leaving the previous
     * selection in place.
     */
    public void setSelectedTable( QbTable table ) 
    {
        boolean found = false;
        
        if ( table != null )
        {
            for ( int i = 0; i < size(); i++ )
            {
                if ( getTable( i ) == table )
                {
                    _selectedTableIndex = i;
                    found = true;
                    break;
                }
            }
        }
        else
        {
            _selectedTableIndex = -1;
            found = true;
        }
        
        if ( !found )
        {
            final String sErr = "AlternativeQbTables.setSelectedTable:" 
                       + " table [" + table.toShortString() + "]"
                       + " not found in list";
            throw new QbQueryException( sErr);
        }
    }    

    /**
     * Lazy creation lets reset and setList store null safely; all readers get an empty list
     * instead.
     */
    protected List getList() {
        if ( _list == null )
            _list = new ArrayList();
        return _list;
    }

    protected void setList( List list ) {
        _list = list;
    }
    
}
