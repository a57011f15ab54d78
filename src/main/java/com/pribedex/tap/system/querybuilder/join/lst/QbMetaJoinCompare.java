/*
 * Compares two query-builder joins by resolving each join's tables and columns into metadata
 * objects and then working out which side's tables match. The constructor resolves both tables and
 * both column lists of each join, then calls equalTableSide. That method records whether Both,
 * Left, Right or Neither side matches, and whether join two's sides should be swapped. If they
 * should, the constructor swaps join two's left and right data so later comparisons line up side
 * for side. Every query method reads that shared classification, and the table and column
 * accessors return null unless exactly one side matched.
 */
package com.pribedex.tap.system.querybuilder.join.lst;

import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.join.JoinSideCode;
import com.pribedex.tap.system.querybuilder.join.QbJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.table.QbTable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A helper class that will compare two QbJoins together and help the 
 * developer measure the similarity of the joins.
 */
class QbMetaJoinCompare extends QbObjectWithMetadata {
    private IQbMetaJoin _joinOne = null;
    /**
     * Join one's resolved tables and column lists; columnsOfNonEqualTableMatching pairs the entry
     * at index i of a left list with index i of the matching right list.
     */
    private IQbMetaTable _joinOneLeftTbl = null;
    private IQbMetaTable _joinOneRightTbl = null;
    private List _joinOneLeftCols = null;
    private List _joinOneRightCols = null;
    
    private IQbMetaJoin _joinTwo = null;
    /**
     * Join two's resolved tables and column lists, which the constructor may exchange left for
     * right after classification.
     */
    private IQbMetaTable _joinTwoLeftTbl = null;
    private IQbMetaTable _joinTwoRightTbl = null;
    private List _joinTwoLeftCols = null;
    private List _joinTwoRightCols = null;
    
    /**
     * Set by equalTableSide when join two's tables matched join one's only in crossed positions,
     * which tells the constructor to swap join two's sides.
     */
    private boolean _secondSwapped = false;
    
    /**
     * Which side holds the same table in both joins, measured after any swap; Neither when no
     * table matches.
     */
    private JoinSideCode _sideWithEqualTables = null;
    
    public QbMetaJoinCompare( QbJoin joinOne, QbJoin joinTwo, boolean allowSwap ) {
        // The metadata source from the base object, built from join one, resolves the names of
        // both joins.
        super( joinOne );
        
        _joinOne = this.getQbMeta().joinByName(joinOne.getQbMetaName());            
        _joinOneLeftTbl = qbMetaTable( joinOne.getLeftTable());
        _joinOneLeftCols = listOfQbMetaColumns( joinOne.getLeftColumns());
        _joinOneRightTbl = qbMetaTable( joinOne.getRightTable());
        _joinOneRightCols = listOfQbMetaColumns( joinOne.getRightColumns());
        
        _joinTwo = this.getQbMeta().joinByName(joinTwo.getQbMetaName());            
        _joinTwoLeftTbl = qbMetaTable( joinTwo.getLeftTable());
        _joinTwoLeftCols = listOfQbMetaColumns( joinTwo.getLeftColumns());
        _joinTwoRightTbl = qbMetaTable( joinTwo.getRightTable());
        _joinTwoRightCols = listOfQbMetaColumns( joinTwo.getRightColumns());
        
        // Classification compares the unswapped fields, so it must run before the swap below,
        // which depends on _secondSwapped.
        this.equalTableSide( allowSwap );
        
        // Example: with allowSwap, join one A to B and join two B to C give a crossed Right match,
        // so join two becomes C to B and both right tables are B.
        if( _secondSwapped ) {
            IQbMetaTable tmpTbl = _joinTwoLeftTbl;
            List tmpCols = _joinTwoLeftCols;
            
            _joinTwoLeftTbl = _joinTwoRightTbl;
            _joinTwoLeftCols = _joinTwoRightCols;
            _joinTwoRightTbl = tmpTbl;
            _joinTwoRightCols = tmpCols;          
        }        
    }
    
    protected IQbMetaTable qbMetaTable( QbTable table ) {
        return this.getQbMeta().tableByName(table.getQbMetaName());
    }
    
    protected List listOfQbMetaColumns( QbColumnList cols ) {
        List retList = new ArrayList();
        
        // The loop stops once retList is null: one unresolved column name makes the whole result
        // null, while an empty column list yields an empty list. Order follows the join's column
        // order.
        for( int i = 0; i < cols.size() && retList != null; i++ ) {
            IQbMetaColumn dbCol = this.getQbMeta().columnByName(cols.getColumn(i).getQbMetaName());
            if( dbCol == null) {
                retList = null;
            } else {
                retList.add( dbCol );
            }
        }
        
        return retList;
    }    
    
    /**
     * Straight positions are tried first; crossed positions are tried only when no straight pair
     * matches and allowSwap is true, otherwise the result stays Neither.
     */
    protected void equalTableSide( boolean allowSwap ) {
        _secondSwapped = false;
        _sideWithEqualTables = JoinSideCode.Neither;
                
        boolean oneLeftEqualsTwoLeft = _joinOneLeftTbl.equals( _joinTwoLeftTbl );
        boolean oneRightEqualsTwoRight = _joinOneRightTbl.equals( _joinTwoRightTbl );
        
        if( oneLeftEqualsTwoLeft && oneRightEqualsTwoRight ) {
            _sideWithEqualTables = JoinSideCode.Both;
        } else if( oneLeftEqualsTwoLeft && ! oneRightEqualsTwoRight ) {
            _sideWithEqualTables = JoinSideCode.Left;
        } else if( ! oneLeftEqualsTwoLeft && oneRightEqualsTwoRight ) {
            _sideWithEqualTables = JoinSideCode.Right;            
        } else if( allowSwap ) {
            boolean oneLeftEqualsTwoRight = _joinOneLeftTbl.equals( _joinTwoRightTbl );
            boolean oneRightEqualsTwoLeft = _joinOneRightTbl.equals( _joinTwoLeftTbl );
            
            if( oneLeftEqualsTwoRight && oneRightEqualsTwoLeft ) {
                _sideWithEqualTables = JoinSideCode.Both;     
                _secondSwapped = true;
            } else if( oneLeftEqualsTwoRight && ! oneRightEqualsTwoLeft ) {
                _sideWithEqualTables = JoinSideCode.Left;
                _secondSwapped = true;
            } else if( ! oneLeftEqualsTwoRight && oneRightEqualsTwoLeft ) {
                _sideWithEqualTables = JoinSideCode.Right;
                _secondSwapped = true;
            }                    
        }                
    }           
    
    /**
     * True only for Both, which includes a fully crossed match once the swap has lined the sides
     * up.
     */
    public boolean equalDbTables() {
        return (_sideWithEqualTables == JoinSideCode.Both);        
    }
    
    /**
     * List.equals is used, so order and duplicates count: left columns x, y against y, x give
     * false.
     */
    public boolean equalDbTablesAndDbColumns() {
        return (this.equalDbTables() && 
                _joinOneLeftCols.equals( _joinTwoLeftCols) &&
                _joinOneRightCols.equals( _joinTwoRightCols ));
    }
    
    
    /**
     * Subset means join one's columns on each side all appear in join two's, in any order.
     */
    public boolean equalDbTablesAndDbColumnsSubset() {
        // For example, join one's left x against join two's left x, y passes, and an empty column
        // list on join one always passes its side.
        return (this.equalDbTables() && 
                _joinTwoLeftCols.containsAll( _joinOneLeftCols) &&
                _joinTwoRightCols.containsAll( _joinOneRightCols) );
    }

    /**
     * Superset means join two's columns on each side all appear in join one's, in any order.
     */
    public boolean equalDbTablesAndDbColumnsSuperset() {
        return (this.equalDbTables() && 
                _joinOneLeftCols.containsAll( _joinTwoLeftCols) &&
                _joinOneRightCols.containsAll( _joinTwoRightCols ) );
    }
        
    /**
     * True for any classification except Neither.
     */
    public boolean equalOneDbTable() {
        return (_sideWithEqualTables == JoinSideCode.Both ||
                 _sideWithEqualTables == JoinSideCode.Left ||
                 _sideWithEqualTables == JoinSideCode.Right );
    }
    
    /**
     * With Both, a column match on either side is enough; with a single matching side only that
     * side's columns are compared, in order.
     */
    public boolean equalOneDbTableAndItsDbColumns() {
        if( _sideWithEqualTables == JoinSideCode.Both ) {
            return (_joinOneLeftCols.equals( _joinTwoLeftCols ) ||
                    _joinOneRightCols.equals( _joinTwoRightCols ) );     
        }
        else if( _sideWithEqualTables == JoinSideCode.Left ) {
            return _joinOneLeftCols.equals( _joinTwoLeftCols );            
        }
        else if( _sideWithEqualTables == JoinSideCode.Right ) {
            return _joinOneRightCols.equals( _joinTwoRightCols );
        }
        return false;        
    }
    

    /**
     * Same side selection as equalOneDbTableAndItsDbColumns, but it tests with containsAll, so
     * join one's columns on the chosen side need only appear among join two's.
     */
    public boolean equalOneDbTableAndItsDbColumnsSubset() {
        if( _sideWithEqualTables == JoinSideCode.Both ) {
            return (_joinTwoLeftCols.containsAll( _joinOneLeftCols ) ||
                    _joinTwoRightCols.containsAll( _joinOneRightCols ) );     
        }
        else if( _sideWithEqualTables == JoinSideCode.Left ) {
            return _joinTwoLeftCols.containsAll( _joinOneLeftCols );            
        }
        else if( _sideWithEqualTables == JoinSideCode.Right ) {
            return _joinTwoRightCols.containsAll( _joinOneRightCols );                        
        }
        return false;        
    }

    /**
     * Mirror of the subset check: join two's columns on the chosen side must all appear among join
     * one's.
     */
    public boolean equalOneDbTableAndItsDbColumnsSuperset() {
        if( _sideWithEqualTables == JoinSideCode.Both ) {
            return (_joinOneLeftCols.containsAll( _joinTwoLeftCols ) ||
                    _joinOneRightCols.containsAll( _joinTwoRightCols ) );     
        }
        else if( _sideWithEqualTables == JoinSideCode.Left ) {
            return _joinOneLeftCols.containsAll( _joinTwoLeftCols );
        }
        else if( _sideWithEqualTables == JoinSideCode.Right ) {
            return _joinOneRightCols.containsAll( _joinTwoRightCols );            
        }
        return false;                
    }
    
    /**
     * Returns join one's copy of the shared table; null for Both and Neither, since no single
     * table is singled out there.
     */
    public IQbMetaTable equalTable() {
        IQbMetaTable tbl = null;
        
        if( _sideWithEqualTables == JoinSideCode.Left ) {
            tbl = _joinOneLeftTbl;
        } else if ( _sideWithEqualTables == JoinSideCode.Right ) {
            tbl = _joinOneRightTbl;
        }        
        
        return tbl;
    }    
    
    /**
     * The table on the other side of join one from the shared table, or null unless exactly one
     * side matched.
     */
    public IQbMetaTable nonEqualTableInFirstJoin() {
        IQbMetaTable tbl = null;
        
        if( _sideWithEqualTables == JoinSideCode.Left ) {
            tbl = _joinOneRightTbl;
        } else if ( _sideWithEqualTables == JoinSideCode.Right ) {
            tbl = _joinOneLeftTbl;
        }        
        
        return tbl;
    }    

    /**
     * Uses join two's fields after any swap, so Left still means join two's right table differs.
     */
    public IQbMetaTable nonEqualTableInSecondJoin() {
        IQbMetaTable tbl = null;
        
        if( _sideWithEqualTables == JoinSideCode.Left ) {
            tbl = _joinTwoRightTbl;
        } else if ( _sideWithEqualTables == JoinSideCode.Right ) {
            tbl = _joinTwoLeftTbl;
        }        
        
        return tbl;
    }        
    
    
    /**
     * Copies the column list into an array in list order; null unless the classification is Left
     * or Right.
     */
    public IQbMetaColumn[] columnsOfEqualTableInFirstJoin() {
        IQbMetaColumn[] cols = null;
        
        if( _sideWithEqualTables == JoinSideCode.Left ) {
            cols = (IQbMetaColumn[])_joinOneLeftCols.toArray( new IQbMetaColumn[0]);
        } else if ( _sideWithEqualTables == JoinSideCode.Right ) {
            cols = (IQbMetaColumn[])_joinOneRightCols.toArray( new IQbMetaColumn[0]);
        }        
        
        return cols;        
    }
    
    /**
     * Join two's columns on the matching side, after any swap, as an array; null unless exactly
     * one side matched.
     */
    public IQbMetaColumn[] columnsOfEqualTableInSecondJoin() {
        IQbMetaColumn[] cols = null;
        
        if( _sideWithEqualTables == JoinSideCode.Left ) {
            cols = (IQbMetaColumn[])_joinTwoLeftCols.toArray( new IQbMetaColumn[0]);
        } else if ( _sideWithEqualTables == JoinSideCode.Right ) {
            cols = (IQbMetaColumn[])_joinTwoRightCols.toArray( new IQbMetaColumn[0]);
        }        
        
        return cols;                
    }
    
    /**
     * Null unless exactly one side matched; otherwise the shared columns in join one's order.
     */
    public IQbMetaColumn[] columnsOfEqualTableInBothJoins() {
        Set both = this.columnsOfEqualTableInBothJoinsAsSet();
        if( both == null ) { return null; }
                
        return (IQbMetaColumn[]) both.toArray( new IQbMetaColumn[0]);
    }    
    
    /**
     * The LinkedHashSet keeps join one's order and drops duplicates, and retainAll intersects it
     * with join two's list: join one a, b, c against join two c, a gives a, c.
     */
    protected Set columnsOfEqualTableInBothJoinsAsSet() {
        Set both = null;
        
        if( _sideWithEqualTables == JoinSideCode.Left ) {
            both = new LinkedHashSet(_joinOneLeftCols);
            both.retainAll( _joinTwoLeftCols );
        } else if ( _sideWithEqualTables == JoinSideCode.Right ) {
            both = new LinkedHashSet(_joinOneRightCols);
            both.retainAll( _joinTwoRightCols );
        }
        
        return both;
    }    
    
    /**
     * Join one's columns on the side that differs between the joins, as an array; null unless
     * exactly one side matched.
     */
    public IQbMetaColumn[] columnsOfNonEqualTableInFirstJoin() {
        IQbMetaColumn[] cols = null;
        
        if( _sideWithEqualTables == JoinSideCode.Left ) {
            cols = (IQbMetaColumn[])_joinOneRightCols.toArray( new IQbMetaColumn[0]);
        } else if ( _sideWithEqualTables == JoinSideCode.Right ) {
            cols = (IQbMetaColumn[])_joinOneLeftCols.toArray( new IQbMetaColumn[0]);
        }
        
        return cols;        
    }    

    /**
     * Join two's columns on its differing side, after any swap; null unless exactly one side
     * matched.
     */
    public IQbMetaColumn[] columnsOfNonEqualTableInSecondJoin() {
        IQbMetaColumn[] cols = null;
        
        if( _sideWithEqualTables == JoinSideCode.Left ) {
            cols = (IQbMetaColumn[])_joinTwoRightCols.toArray( new IQbMetaColumn[0]);
        } else if ( _sideWithEqualTables == JoinSideCode.Right ) {
            cols = (IQbMetaColumn[])_joinTwoLeftCols.toArray( new IQbMetaColumn[0]);
        }
        
        return cols;                
    }        
    
    /**
     * Both arrays come from join one, so index i of eqCols and of cols are the two ends of the
     * same column pairing.
     */
    public IQbMetaColumn[] columnsOfNonEqualTableInFirstJoinMatchingSecond() {
        IQbMetaColumn[] eqCols = this.columnsOfEqualTableInFirstJoin();
        IQbMetaColumn[] cols = this.columnsOfNonEqualTableInFirstJoin();
        
        return this.columnsOfNonEqualTableMatching( eqCols, cols );        
    }    
    /**
     * The same pairing drawn from join two's swapped-aligned sides, so the result lists join two's
     * non-equal columns.
     */
    public IQbMetaColumn[] columnsOfNonEqualTableInSecondJoinMatchingFirst() {
        IQbMetaColumn[] eqCols = this.columnsOfEqualTableInSecondJoin();
        IQbMetaColumn[] cols = this.columnsOfNonEqualTableInSecondJoin();
        
        return this.columnsOfNonEqualTableMatching( eqCols, cols );
    }    
    
    // Picks the columns of the non-equal side whose paired equal-side column is shared by both joins
    protected IQbMetaColumn[] columnsOfNonEqualTableMatching( IQbMetaColumn[] eqCols, IQbMetaColumn[] cols ) {
        // Null here means neither Left nor Right was found, in which case eqCols is also null, so
        // returning early keeps the loop from reading it.
        Set commonCols = this.columnsOfEqualTableInBothJoinsAsSet();
        if( commonCols == null ) { return null; }
        
        List resultCols = new ArrayList();
        
        // Example: eqCols a, b with cols p, q and shared set b keeps only q, in the order of
        // eqCols.
        for( int i = 0; i < eqCols.length; i++ ) {
            if( commonCols.contains( eqCols[i]) ) {
                resultCols.add( cols[i]);
            }
        }
        
        return (IQbMetaColumn[]) resultCols.toArray( new IQbMetaColumn[0]);  
    }
    
}
