/*
 * Holds one formula-defined output column for the query builder: its output name, the formula
 * text, the source columns and condition expressions it draws on, and settings for sort,
 * visibility, subquery placement, joins, star-join level and aggregate columns. Each list-valued
 * field is created lazily through the shared QbsFactory on first get, so the list getters do not
 * hand back a null field and clear() can empty lists in place. clone() and assign() work as a
 * pair: clone takes a field-by-field copy, detaches its list fields with reset(), then assign()
 * refills it from the source. equals, hashCode and isEmpty all read through the getters, so unset
 * fields count as their defaults.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.SortCode;
import com.pribedex.tap.component.system.querybuilder.enum_.SubQryResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsConditionExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsFormulaColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;

public class QbsFormulaColumn implements IQbsFormulaColumn, IQbConstants
{
    private static final long serialVersionUID = 1L;

	/**
	 * Singleton factory shared by every instance; the lazy getters and the no-argument
	 * addColumn/addExpression use it to create new lists, columns and expressions.
	 */
	protected static QbsFactory qbsFactory = QbsFactory.getInstance();

    private String                _name;
    private IQbsColInputList      _srcCols;
    private IQbsConditionExpressionList _srcExprs;
    private String                _columnFormula;
    private SortCode              _sortDirection;
    private boolean               _hidden;
    private SubQryResCode         _subQryLocation;
    private IQbsJoinTableList       _joinAs;
    private QbNameList            _directJoinResolutionNames;
    private TableJoinCode         _joinType;
    private boolean               _joinTypeExtended;
    /**
     * Integer.MAX_VALUE is the sentinel for not being a star-join center; any other stored value
     * is a level and makes isStarJoinCenter() true.
     */
    private int                   _starJoinLevel = Integer.MAX_VALUE;
    private IQbsColInputList      _aggregateColumns;
    /**
     * Free-form attachment: clear() resets it and isEmpty() checks it, but equals() and hashCode()
     * ignore it.
     */
    private Object                _tag;

    protected QbsFormulaColumn()
    {
    }

    /**
     * Restores every field to the default that isEmpty() checks for; lists are emptied in place
     * through the getters, so a list object a caller obtained earlier is emptied too rather than
     * replaced.
     */
    public void clear()
    {
        setName( "" );
        getSrcCols().clear();
        getSrcExprs().clear();
        setColumnFormula( "" );
        setSortDirection( SortCode.Unknown );
        setHidden( false );
        setSubQryLocation( SubQryResCode.Default );
        getJoinAs().clear();
        getDirectJoinResolutionNames().clear();
        setJoinType( TableJoinCode.Normal );
        setJoinTypeExtended( false );
        setStarJoinLevel( Integer.MAX_VALUE );
        getAggregateColumns().clear();
        setTag( null );
    }

    public boolean isEmpty()
    {
        // True only when every field, the tag included, holds the value clear() sets, so a freshly
        // cleared column reports empty; a null name or formula also counts as empty because the
        // getters turn null into the empty string.
        return getName().equals( "" ) && 
                getSrcCols().isEmpty() && 
                getSrcExprs().isEmpty() &&
               getColumnFormula().equals( "" ) &&
               getSortDirection() == SortCode.Unknown &&
                !isHidden() &&
               getSubQryLocation() == SubQryResCode.Default &&
               getJoinAs().isEmpty() &&
               getDirectJoinResolutionNames().isEmpty() &&
               getJoinType() == TableJoinCode.Normal &&
               !isJoinTypeExtended() &&
               getStarJoinLevel() == Integer.MAX_VALUE &&
               getAggregateColumns().isEmpty() &&
               getTag() == null;
    }

    public boolean equals( Object obj )
    {
        if( this == obj )
            return true;

        // Exact class match, so a subclass instance never equals a plain QbsFormulaColumn even
        // with identical fields.
        if( obj == null || !getClass().equals( obj.getClass() ) )
            return false;

        QbsFormulaColumn fcol = (QbsFormulaColumn)obj;

        // Join tables and resolution names are compared with equalElements and equalNames instead
        // of equals; the tag is left out, matching hashCode.
        return getName().equals( fcol.getName() ) && 
                getSrcCols().equals( fcol.getSrcCols() ) && 
                getSrcExprs().equals( fcol.getSrcExprs() ) &&
               getColumnFormula().equals( fcol.getColumnFormula() ) &&
               getSortDirection() == fcol.getSortDirection() &&
               isHidden() == fcol.isHidden() &&
               getSubQryLocation() == fcol.getSubQryLocation() &&
               getJoinAs().equalElements( fcol.getJoinAs() ) &&
               getDirectJoinResolutionNames().equalNames( fcol.getDirectJoinResolutionNames() ) &&
               getJoinType() == fcol.getJoinType() &&
               isJoinTypeExtended() == fcol.isJoinTypeExtended() &&
               getStarJoinLevel() == fcol.getStarJoinLevel() &&
               getAggregateColumns().equals( fcol.getAggregateColumns() );
    }

    public int hashCode()
    {
        // Sums the same fields equals() compares, so equal columns hash alike; int addition wraps
        // silently, e.g. the default star level Integer.MAX_VALUE plus a positive name hash goes
        // negative, which hashing tolerates.
        return getName().hashCode() + 
                getSrcCols().hashCode() + 
                getSrcExprs().hashCode() + 
               getColumnFormula().hashCode() + 
               getSortDirection().hashCode() + 
               (isHidden() ? 1 : 0) +
               getSubQryLocation().hashCode() +
               getJoinAs().hashCode() + 
               getDirectJoinResolutionNames().hashCode() +
               getJoinType().hashCode() + 
               (isJoinTypeExtended() ? 1 : 0) + 
               getStarJoinLevel() +
               getAggregateColumns().hashCode();
    }

    public IQbsColInput cloneToColInput()
    {
        // Returns null when clone() does, since casting null succeeds.
        return (IQbsColInput)clone();
    }

    public IQbsFormulaColumn cloneToFormulaColumn()
    {
        return (QbsFormulaColumn)clone();
    }

    public Object clone()
    {
        try
        {
            // Object.clone copies field references, so right after this line the copy shares every
            // list object with this column.
            QbsFormulaColumn fcol = (QbsFormulaColumn)super.clone();
            // Detaches the shared lists before assign(), whose first step clear() would otherwise
            // empty this source column's lists through the copy, leaving the original without its
            // columns, expressions and join tables.
            fcol.reset();
            fcol.assign( this );
            return fcol;
        }
        catch( CloneNotSupportedException Ex )
        {
            // Reached only if Object.clone refuses because the runtime class is not Cloneable;
            // callers then receive null.
            return null;
        }
    }

    protected void reset()
    {
        // Nulls the list fields and the tag; strings, enums and primitives stay as copied because
        // assign() overwrites them, and the lazy getters recreate the lists on next access.
        setSrcCols( null );
        setSrcExprs( null );
        setJoinAs( null );
        setDirectJoinResolutionNames( null );
        setAggregateColumns( null );
        setTag( null );
    }

    public void assign( Object obj )
    {
        // Clearing first means an argument that is not a QbsFormulaColumn, or null, leaves this
        // column in its empty state instead of keeping old values.
        clear();

        if( obj instanceof QbsFormulaColumn )
        {
            QbsFormulaColumn fcol = (QbsFormulaColumn)obj;
            setName( fcol.getName() );
            // List fields are set from the source list's cloneTo... methods rather than by passing
            // the source's own list reference.
            setSrcCols( fcol.getSrcCols().cloneToColInputList() );
            setSrcExprs( fcol.getSrcExprs().cloneToConditionExpressionList() );
            setColumnFormula( fcol.getColumnFormula() );
            setSortDirection( fcol.getSortDirection() );
            setHidden( fcol.isHidden() );
            setSubQryLocation( fcol.getSubQryLocation() );
            setJoinAs( fcol.getJoinAs().cloneToJoinTableList() );
            setDirectJoinResolutionNames( fcol.getDirectJoinResolutionNames().cloneToNameList() );
            setJoinType( fcol.getJoinType() );
            setJoinTypeExtended( fcol.isJoinTypeExtended() );
            setStarJoinLevel( fcol.getStarJoinLevel() );
            setAggregateColumns( fcol.getAggregateColumns().cloneToColInputList() );
            // The tag is passed by reference, so both columns end up holding the same tag object.
            setTag( fcol.getTag() );
        }
    }

    // Overridden methods
    public String toString()
    {
        // Builds one comma-separated summary line with angle-bracket placeholders for unset
        // values, then adds indented blocks for aggregate columns, column sources and expression
        // sources only when those lists are non-empty.
        StringBuffer sb = new StringBuffer();

        // name, direction, hide, subQry, [joinAs], [directRes], joinType, starJoin, [formula], tag, aggregateColumns[], colSrcs[], exprSrcs[]
        if( getName().equals( "" ) ) 
        	sb.append( "<outputName>" );
        else
        	sb.append( getName() );
        sb.append( "," );

        if( getSortDirection() == SortCode.Unknown )
            sb.append( "<sortDir>" );
        else
            sb.append( getSortDirection().toString() );

        sb.append( isHidden() ? ",<hidden>" : ",<visible>" );
        
        sb.append( ",subQryLoc=" ).append( getSubQryLocation().toString() );

        sb.append( "," );
        if( getJoinAs().isEmpty() ) 
        	sb.append( "<joinAs>" );
        else
            sb.append( "[" ).append( getJoinAs().toString() ).append( "]" );

        sb.append( "," );
        if( getDirectJoinResolutionNames().isEmpty() )
            sb.append( "<directJoinRes>" );
        else
            sb.append( getDirectJoinResolutionNames().toString() );
        sb.append( ",joinType=" );
        sb.append( getJoinType().toString() );
        if( isJoinTypeExtended() )
            sb.append( "(ext)" );
        else
            sb.append( "(std)" );

        sb.append( "," );
        // Prints the level only for a star-join center; the Integer.MAX_VALUE sentinel shows as
        // noStar.
        if( isStarJoinCenter() )
            sb.append( "starJoin=" ).append( getStarJoinLevel() );
        else
            sb.append( "noStar" );

        sb.append( "," );
        if( getColumnFormula().equals( "" ) ) 
        	sb.append( "<fml>" );
        else
            sb.append( "[" ).append( getColumnFormula() ).append( "]" );

        sb.append( "," );
        sb.append( getTag() == null ? "<tag>" : getTag().toString() );

        if( !getAggregateColumns().isEmpty() )
        {
            sb.append( "\n  <<aggregateColumns>>" );
            // Indents nested multi-line output under its heading: child text "a\nb" becomes "a\n
            // b", and the "\n    " appended before it gives the first line the same indent.
            String sCols = getAggregateColumns().toString().replaceAll( "\n","\n    " );
            // An empty child text adds nothing after the heading.
            if( !sCols.equals( "" ) )
            {
                sb.append( "\n    " );
                sb.append( sCols );
            }
        }

        if( !getSrcCols().isEmpty() )
        {
            sb.append( "\n  <<columnSources>>" );
            String sCols = getSrcCols().toString().replaceAll( "\n","\n    " );
            if( !sCols.equals( "" ) )
            {
                sb.append( "\n    " );
                sb.append( sCols );
            }
        }

        if( !getSrcExprs().isEmpty() )
        {
            sb.append( "\n  <<ExpressionSources>>" );
            String sExprs = getSrcExprs().toString().replaceAll( "\n","\n    " );
            if( !sExprs.equals( "" ) )
            {
                sb.append( "\n    " );
                sb.append( sExprs );
            }
        }

        return sb.toString();
    }


    // Column Methods
    public IQbsColumn getColumn( int index )
    {
        return getSrcCols().getColumn( index );
    }

    /**
     *
     * @param index int the index of the column
     * @param column IQbsColumn new value
     * @return IQbsColumn the old value
     */
    public IQbsColumn setColumn( int index, IQbsColumn column )
    {
        // The cast assumes the element previously at index is an IQbsColumn; setInput's return
        // value is passed through as the old value.
        return (IQbsColumn)getSrcCols().setInput( index, column );
    }

    public IQbsColumn addColumn()
    {
        // Creates a blank column through the factory and appends it, returning whatever the list
        // reports as added.
        return addColumn( qbsFactory.createColumn() );
    }

    /**
     *
     * @param column IQbsColumn the column to add
     * @return IQbsColumn the column that was added
     */
    public IQbsColumn addColumn( IQbsColumn column )
    {
        return getSrcCols().addColumn( column );
    }

    /**
     *
     * @param index int index the list index
     * @param column IQbsColumn the column to add
     * @return IQbsColumn the added column
     */
    public IQbsColumn addColumn( int index, IQbsColumn column )
    {
        return getSrcCols().addColumn( index, column );
    }

    /**
     *
     * @param index int the index of the column
     * @return IQbsColumn the column that was removed
     */
    public IQbsColumn removeColumn( int index )
    {
        // Same cast assumption as setColumn: the removed element must be an IQbsColumn.
        return (IQbsColumn)getSrcCols().removeInput( index );
    }

    /**
     *
     * @param name String
     * @return int the index where found, -1 if not found
     */
    public int indexOfColumn( String name )
    {
        int retVal = -1;

        // Linear scan returning the first match, so with duplicate names the lowest index wins;
        // matching ignores case, and a null name never matches because equalsIgnoreCase(null) is
        // false.
        for( int i = 0; i < sourceColumnCount(); i++ )
        {
            if( (getColumn( i ).getName()).equalsIgnoreCase( name ) )
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    /**
     *
     * @param column IQbsColumn
     * @return int the index where found, -1 if not found
     */
    public int indexOfColumn( IQbsColumn column )
    {
        int retVal = -1;

        for( int i = 0; i < sourceColumnCount(); i++ )
        {
            // Uses the column's equals, so a different object with equal content matches;
            // indexOfColumnByRef below needs the identical object.
            if( getColumn( i ).equals( column ) )
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    /**
     *
     * @param column IQbsColumn
     * @return int the index where found, -1 if not found
     */
    public int indexOfColumnByRef( IQbsColumn column )
    {
        int retVal = -1;

        for( int i = 0; i < sourceColumnCount(); i++ )
        {
            if( getColumn( i ) == column )
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    /**
     *
     * @param name String the column name
     * @return IQbsColumn the column with the matching name, null if not found
     */
    public IQbsColumn findColumn( String name )
    {
        // Inherits indexOfColumn(String)'s case-insensitive, first-match rule.
        int i = indexOfColumn( name );
        if( i < 0 ) return null;

        return getColumn( i );
    }

    /**
     *
     * @param column IQbsColumn the column to look for
     * @return IQbsColumn the column that is equal to the given column, null if not found
     */
    public IQbsColumn findColumn( IQbsColumn column )
    {
        int i = indexOfColumn( column );
        if( i < 0 ) return null;

        return getColumn( i );
    }

    public int sourceColumnCount()
    {
        return getSrcCols().size();
    }

    
    // ConditionExpression Methods
    public IQbsConditionExpression getExpression( int index )
    {
        return getSrcExprs().getConditionExpression( index );
    }

    /**
     *
     * @param index int the index of the expression
     * @param expression IQbsConditionExpression new value
     * @return IQbsConditionExpression the old value
     */
    public IQbsConditionExpression setExpression( int index, IQbsConditionExpression expression )
    {
        return getSrcExprs().setConditionExpression( index, expression );
    }

    public IQbsConditionExpression addExpression()
    {
        return addExpression( qbsFactory.createConditionExpression() );
    }
    
    
	public IQbsConditionExpression addExpression(String name) {
		// The name is set after the expression is appended, on the object addExpression returns.
		IQbsConditionExpression expr = addExpression(qbsFactory.createConditionExpression());
		expr.setName(name);
		return expr;
	}

    /**
     *
     * @param expression IQbsConditionExpression the expression to add
     * @return IQbsConditionExpression the expression that was added
     */
    public IQbsConditionExpression addExpression( IQbsConditionExpression expression )
    {
        return getSrcExprs().addConditionExpression( expression );
    }

    /**
     *
     * @param index int index the list index
     * @param expression IQbsConditionExpression the expression to add
     * @return IQbsConditionExpression the added expression
     */
    public IQbsConditionExpression addExpression( int index, IQbsConditionExpression expression )
    {
        return getSrcExprs().addConditionExpression( index, expression );
    }

    /**
     *
     * @param index int the index of the expression
     * @return IQbsConditionExpression the expression that was removed
     */
    public IQbsConditionExpression removeExpression( int index )
    {
        return getSrcExprs().removeConditionExpression( index );
    }

    /**
     *
     * @param name String
     * @return int the index where found, -1 if not found
     */
    public int indexOfExpression( String name )
    {
        int retVal = -1;

        for( int i = 0; i < sourceExpressionCount(); i++ )
        {
            // Same case-insensitive first-match rule as indexOfColumn(String).
            if( (getExpression( i ).getName()).equalsIgnoreCase( name ) )
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    /**
     *
     * @param expression IQbsConditionExpression
     * @return int the index where found, -1 if not found
     */
    public int indexOfExpression( IQbsConditionExpression expression )
    {
        int retVal = -1;

        for( int i = 0; i < sourceExpressionCount(); i++ )
        {
            if( getExpression( i ).equals( expression ) )
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    /**
     *
     * @param expression IQbsConditionExpression
     * @return int the index where found, -1 if not found
     */
    public int indexOfExpressionByRef( IQbsConditionExpression expression )
    {
        int retVal = -1;

        for( int i = 0; i < sourceExpressionCount(); i++ )
        {
            if( getExpression( i ) == expression )
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    /**
     *
     * @param name String the expression name
     * @return IQbsConditionExpression the expression with the matching name, null if not found
     */
    public IQbsConditionExpression findExpression( String name )
    {
        int i = indexOfExpression( name );
        if( i < 0 ) return null;

        return getExpression( i );
    }

    /**
     *
     * @param expression IQbsConditionExpression the expression to look for
     * @return IQbsConditionExpression the expression that is equal to the given expression, null if not found
     */
    public IQbsConditionExpression findExpression( IQbsConditionExpression expression )
    {
        int i = indexOfExpression( expression );
        if( i < 0 ) return null;

        return getExpression( i );
    }

    public int sourceExpressionCount()
    {
        return getSrcExprs().size();
    }

    // Common aggregate methods
    public String getName()
    {
        // Lazily replaces null with the empty string, so setName(null) and setName("") look the
        // same to every reader.
        if (_name == null) _name = "";

        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getColumnFormula()
    {
        if (_columnFormula == null) _columnFormula = "";

        return _columnFormula;
    }

    public void setColumnFormula(String columnFormula)
    {
        _columnFormula = columnFormula;
    }

    public SortCode getSortDirection()
    {
        // Null enum values fall back to the defaults clear() uses, so equals and isEmpty treat an
        // unset direction as SortCode.Unknown; the other enum getters follow the same pattern.
        if (_sortDirection == null) _sortDirection = SortCode.Unknown;

        return _sortDirection;
    }

    public void setSortDirection(SortCode sortDirection)
    {
        _sortDirection = sortDirection;
    }

    public boolean isHidden()
    {
        return _hidden;
    }

    public void setHidden(boolean hidden)
    {
        _hidden = hidden;
    }

    public SubQryResCode getSubQryLocation()
    {
        if (_subQryLocation == null) _subQryLocation = SubQryResCode.Default;

        return _subQryLocation;
    }

    public void setSubQryLocation(SubQryResCode subQryLocation)
    {
        _subQryLocation = subQryLocation;
    }

    public IQbsJoinTableList getJoinAs()
    {
        // Created on first access through the factory, so setJoinAs(null) behaves like installing
        // a fresh empty list.
        if (_joinAs == null) _joinAs = qbsFactory.createJoinTableList();

        return _joinAs;
    }

    public void setJoinAs(IQbsJoinTableList joinAs)
    {
        _joinAs = joinAs;
    }

    public QbNameList getDirectJoinResolutionNames()
    {
        if (_directJoinResolutionNames == null) _directJoinResolutionNames = new QbNameList();

        return _directJoinResolutionNames;
    }

    public void setDirectJoinResolutionNames(QbNameList directJoinResolutionNames)
    {
        _directJoinResolutionNames = directJoinResolutionNames;
    }

    public TableJoinCode getJoinType()
    {
        if (_joinType == null) _joinType = TableJoinCode.Normal;

        return _joinType;
    }

    public void setJoinType(TableJoinCode joinType)
    {
        _joinType = joinType;
    }

    public boolean isJoinTypeExtended()
    {
        return _joinTypeExtended;
    }

    public void setJoinTypeExtended(boolean extendJoinType)
    {
        _joinTypeExtended = extendJoinType;
    }

    public boolean isStarJoinCenter()
    {
        // Only the Integer.MAX_VALUE sentinel means not a center, so level 0 still counts as a
        // center.
        return _starJoinLevel != Integer.MAX_VALUE;
    }

    public int getStarJoinLevel()
    {
        return _starJoinLevel;
    }

    public void setStarJoinCenter(boolean starJoinCenter)
    {
        // Turning the flag on keeps an existing level: at level 3 setStarJoinCenter(true) leaves
        // 3, while from the sentinel it sets 0; turning it off restores the sentinel.
        if (starJoinCenter)
        {
            if (_starJoinLevel == Integer.MAX_VALUE) _starJoinLevel = 0;
        }
        else
            _starJoinLevel = Integer.MAX_VALUE;
    }

    public void setStarJoinLevel(int starJoinLevel)
    {
        // Negative levels map to the sentinel, so setStarJoinLevel(-1) equals
        // setStarJoinCenter(false); 0 and above are stored as given.
        if (starJoinLevel < 0) starJoinLevel = Integer.MAX_VALUE;

        _starJoinLevel = starJoinLevel;
    }

    public IQbsColInputList getAggregateColumns()
    {
        if (_aggregateColumns == null) _aggregateColumns = qbsFactory.createInputList();

        return _aggregateColumns;
    }

    public void setAggregateColumns(IQbsColInputList aggregateColumns)
    {
        _aggregateColumns = aggregateColumns;
    }

    public Object getTag()
    {
        return _tag;
    }

    public void setTag(Object tag)
    {
        _tag = tag;
    }

    // Property Methods
    protected IQbsColInputList getSrcCols()
    {
        // Source columns are reachable only through this protected getter and the column methods
        // above, whereas getSrcExprs is public.
        if (_srcCols == null) _srcCols = qbsFactory.createInputList();

        return _srcCols;
    }

    protected void setSrcCols(IQbsColInputList srcCols)
    {
        _srcCols = srcCols;
    }

    public IQbsConditionExpressionList getSrcExprs()
    {
        if (_srcExprs == null) _srcExprs = qbsFactory.createConditionExpressionList();

        return _srcExprs;
    }

    public void setSrcExprs(IQbsConditionExpressionList srcExprs)
    {
        _srcExprs = srcExprs;
    }
}
