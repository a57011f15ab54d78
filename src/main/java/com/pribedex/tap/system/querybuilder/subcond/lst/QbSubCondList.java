package com.pribedex.tap.system.querybuilder.subcond.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.conn.QbLogicalConnector;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.subcond.QbSubCond;
import com.pribedex.tap.system.querybuilder.subcond.SubCondCombineCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of an ordered list of sub conditions.
 * Represented by objects of type QbSubCond.
 * The list may be the condition list of a particular expression,
 * it may be a condition list that includes the conditions of
 * possibly multiple expressions, and it may be the condition
 * list that relates to the entire input or output tables of
 * one or more partial queries or the entire query.
 *
 */
public class QbSubCondList extends QbObjectWithMetadata implements IQbObject
{
    /**
     * Created on first access by getList(), so a null field reads as an empty list; clone() relies
     * on this by nulling it in reset().
     */
    private List        _list           = null;


    /**
     * Constructor.
     *
     * @param qbMeta query metadata
     * 
     * @see com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta
     */
    public QbSubCondList (IQbMeta qbMeta)
    {
        super (qbMeta);
    }

    /**
     * Builds a list that takes its metadata from an existing object, as ListOfQbSubCondLists does
     * when it adds a new empty list.
     */
    public QbSubCondList (QbObjectWithMetadata obj)
    {
        super (obj);
    }

    /**
     * {@inheritDoc}
     */
    public void clear()
    {
        // Removes entries but keeps the list instance; references to the removed sub conditions
        // stay valid.
        getList().clear();
    }

    /**
     * {@inheritDoc}
     * 
     * @return true if this SubCondList contains no conditions, otherwise false
     * If the List is empty then return true, if not return false
     */
    public boolean isEmpty()
    {
        return ( size() == 0 );
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals ( Object obj )
    {
        if ( this == obj )
            return true;

        // Exact class match, so a subclass instance never equals a QbSubCondList even with the
        // same entries.
        if ( obj == null  ||  !getClass().equals ( obj.getClass() ) )
            return false;

        QbSubCondList   lst     = (QbSubCondList) obj;

        // Order matters: the same sub conditions in a different order are not equal, because
        // List.equals compares position by position.
        return ( getList().equals ( lst.getList() ) );
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode()
    {
        // Derived only from the list so that it agrees with equals(); it changes whenever entries
        // are added or removed.
        return ( getList().hashCode() );
    }

    /**
     * Create a clone of this object.
     * (Invokes {@link #clone}).
     *
     * @return a copy of this object
     */
    public QbSubCondList cloneToSubCondList()
    {
        return ( (QbSubCondList) clone() );
    }

    /**
     * Create a clone of this object.
     * (Used by {@link #cloneToSubCondList}).
     *
     * @return a copy of this object as an Object
     */
    public Object clone()
    {
        QbSubCondList   lst;

        try
        {
            // super.clone() copies the field, so the clone would share the same ArrayList; reset()
            // detaches it before assign() fills a fresh one.
            lst = (QbSubCondList) super.clone();
            lst.reset();
            lst.assign ( this );
            return ( lst );
        }
        catch ( CloneNotSupportedException Ex )
        {
            // The clone is then null and cloneToSubCondList() returns null, so callers that chain
            // calls on it would fail.
            return ( null );
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void reset()
    {
        setList ( null );
    }

    /**
     * {@inheritDoc}
     */
    public void assign ( Object obj )
    {
        QbSubCondList   lst;

        // Clearing first means assigning from a non-QbSubCondList leaves this list empty rather
        // than unchanged.
        clear();
        if ( obj instanceof QbSubCondList )
        {
            lst = (QbSubCondList) obj;
            // Each entry is cloned, so the copy can be merged or edited without touching the
            // source; assigning a list to itself would first clear it and copy nothing.
            for ( int i = 0; i < lst.size(); i++ )
                addSubCond ( lst.getSubCond ( i ).cloneToSubCond() );
        }
    }

    /**
     * Return the string representation of the object.
     *
     * @return String representation
     */
    public String toString()
    {
        StringBuffer    sb  = new StringBuffer();

        for ( int i = 0;  i < size(); i++ )
        {
            // Entries are separated by "," with no trailing comma; an empty list gives "".
            if ( i > 0 )
                sb.append ( "," );
            sb.append ( getSubCond ( i ).toString() );
        }
        return ( sb.toString() );
    }

	/**
     * Returns true if the presently selected (combinable) SubConds in the specified
     * range can be combined.
     *
	 * @param startIndex first index of the range of SubConds
	 * @param endIndex last index of the range of SubConds
	 * @return true if SubConds can be combined
	 */
	public boolean isCombinable ( int startIndex, int endIndex )
	{
        SubCondCombineCode  res;

        res = resultingCombineType ( startIndex, endIndex );
        return ( res != SubCondCombineCode.Uncombinable );
	}

	/**
     * Returns an adjusted endIndex if the presently selected (combinable) SubConds in the
     * specified range can be combined.
     *
	 * @param startIndex first index of the range of SubConds
	 * @param endIndex last index of the range of SubConds
	 * @return adjusted endIndex value
	 */
	public int isCombinableTo ( int startIndex, int endIndex )
	{
        // If no shorter range is combinable the start index comes back, meaning a range of one
        // entry.
        int     retVal  = startIndex;

        // Searches from the widest range downward, so the first hit is the largest combinable
        // range; i == startIndex is never tested.
        for ( int i = endIndex; i > startIndex; i-- )
		{
            if ( isCombinable ( startIndex, i ) )
			{
                retVal = i;
                break;
			}
		}
		return ( retVal );
	}

	/**
     * Returns the combine type that results from combining all SubConds
	 * in the specified range pairwise, in both directions.
	 *
     * @param startIndex first index of the range of SubConds
     * @param endIndex last index of the range of SubConds
     * @return Combine type that results from recursive combines
	 */
    public SubCondCombineCode resultingCombineType ( int startIndex, int endIndex )
	{
        int                     i;
        SubCondCombineCode      retVal, brk, res;
        QbSubCond               scOne, scTwo;
        QbLogicalConnector      connTmp, connOverall, conn;

		// define overall connector and adjust if an or logic is found.
		connTmp = new QbLogicalConnector();
		// Starts as AND and switches to OR for the whole range once any entry's prior connector is
		// OR; the loop stops at the first OR found.
		connOverall = new QbLogicalConnector ( LogicConnCode.AND );
        for ( i = startIndex; i <= endIndex  &&  connOverall.isAnd(); i++ )
		{
            conn = getSubCond ( i ).exprPriorConnector();
            if ( conn != null  &&  conn.isOr() )
                connOverall.setConnector ( LogicConnCode.OR );
		}

		// start with unknown type and do loop until invalid combine type is reached
        retVal = SubCondCombineCode.Unknown;
        // Uncombinable ends both loops early because no later pair can undo it.
        brk = SubCondCombineCode.Uncombinable;
        for ( int one = startIndex; one <= endIndex  &&  retVal != brk; one++ )
		{
            scOne = getSubCond ( one );
			// check result for one - two and for two - one; a temporary connector is used
            // so that the sc objects are not changed
            for ( int two = one + 1; two <= endIndex   &&  retVal != brk; two++ )
			{
                scTwo = getSubCond ( two );
				// adjust a temp connector with the  overall connector
                connTmp.assign ( connOverall );
				// Unlike scOne below, scTwo's prior connector is not checked for null here, so
				// every entry after startIndex must have one.
				if ( scTwo.exprPriorConnector().hasNot() )
					connTmp.addNot();
				res = scOne.resultingCombineType ( scTwo, connTmp );
                // Stays Unknown when scOne has no prior connector, so only the one-to-two
                // direction counts for that pair.
                SubCondCombineCode contextTwoExp = SubCondCombineCode.Unknown;
				// apply necessary annotations to the connector
                if ( scOne.exprPriorConnector() != null )
				{
                    connTmp.assign ( connOverall );
                    if ( scOne.exprPriorConnector().hasNot() )
						connTmp.addNot();
                    contextTwoExp = scTwo.resultingCombineType(scOne, connTmp);
				}
                // The two directions are merged first, then folded into the running result for the
                // whole range.
                res = SubCondCombineCode.combineCombineTypes ( res, contextTwoExp );
                retVal = SubCondCombineCode.combineCombineTypes ( retVal, res );

			}
		}
        return ( retVal );
	}

	/**
     * Merge specified subConds and if result is not 'unknown' then set the combine type in the
     * first SubCond to the final result. Return the index of
     * the first subCond in the combined set.
     * <b> Note:</b> performs no verifications nor corrections to the combine type.
     * <b> Note:</b> advances over the specified range
     * while repeatedly combining the startIndex subCond
     * with the subCond at startIndex+1.
     * <b> Note:</b> A subCond removed as a result of the merger is discarded.
     *
     * @param startIndex first index of the range of SubConds
     * @param endIndex last index of the range of SubConds
     * @return adjusted index of first entry
     */
    public int combineSubConds ( int startIndex, int endIndex )
	{
        return ( combineSubConds ( startIndex, endIndex, SubCondCombineCode.Unknown ) );
	}

	/**
     * Merge specified subConds and if result is not 'unknown' then set the combine type in the
     * first SubCond to the final result. Return the index of
     * the first subCond in the combined set.
     * <b> Note:</b> performs no verifications nor corrections to the combine type.
     * <b> Note:</b> advances over the specified range
     * while repeatedly combining the startIndex subCond
     * with the subCond at startIndex+1.
     * <b> Note:</b> Entries that are combined are discarded.
     *
	 * @param startIndex first index of the range of SubConds
	 * @param endIndex last index of the range of SubConds
	 * @param result new result type
	 * @return index of first subCond
	 */
    public int combineSubConds ( int startIndex, int endIndex, SubCondCombineCode result )
	{
		// Always merges the entry right after startIndex into startIndex, so endIndex - startIndex
		// merges leave one entry in place of the range. Example: start 2, end 5 merges 3, 4 and 5
		// into 2, and the list shrinks by three.
		for ( int i = startIndex; i < endIndex; i++ )
		{
			getSubCond ( startIndex ).combineWith ( getSubCond ( startIndex + 1 ) );
			removeSubCond ( startIndex + 1 );
		}
        // Unknown is the marker for keeping whatever combine type the merges left.
        if ( result != SubCondCombineCode.Unknown )
			getSubCond ( startIndex ).setCombineType ( result );
		return ( startIndex );
	}

	/**
     * Find the end index of the nesting set of conditions
	 * at the current startIndex nesting level.
     * <p><b> Note:</b> This works off of the assumption that the parser has been
	 * successful at updating the the conn expressions
	 * with proper parentheses references.
     * <p><b> Note:</b> This should also work
	 * if the list contains multiple expressions as long as
	 * the proper and() or or() markup has been set in the
	 * to-be-merged conditions.
     * <p><b> Note:</b> isCombinable() does not perform such verifications
	 * Instead, always use isCombinableTo() prior to merger attempts.
	 * Use this method as input for isCombinableTo().
	 *
     * @param startIndex first index of the range of SubConds
     * @return end index of the current nesting level
	 */
    public int findEndOfCurrentNestingLevel ( int startIndex )
	{
        int     i                   = startIndex;
        int     end                 = size() - 1;
        // The range is the run of consecutive entries that share the first entry's end nesting
        // value.
        int     startNesting        = getSubCond ( i ).exprEndNesting();
        int     currentNesting      = startNesting;

        while ( i <= end  &&  getSubCond ( i ).exprEndNesting() == startNesting )
            i++;
        // Always at least startIndex, because the first entry matches itself.
        return ( i - 1 );
	}

	/**
     * Find the index of the last subcond entry
	 * which completely included within the specified range.
     * <p><b> Note:</b> This method is used to support document
	 * text removal for the benefit of replacer-text generation.
	 *
	 * @param subCondIndex input index of the range of SubConds
	 * @param exprCondIndex beginning text location (cond.getEndPos() is used to compute it)
	 * @return the index of last subcond or -1 if such entry does not exist
	 */
    public int findLastCompleteSubCond ( int subCondIndex, int exprCondIndex )
	{
		int			subCondCnt	= subCondIndex;
		// Throws if subCondIndex is out of range; an empty list cannot be searched.
		int			exprCondCnt	= getSubCond ( subCondCnt ).getEndPos();

		// Moves forward while each entry ends at or before exprCondIndex. Example: end positions
		// 5, 9 and 14 with exprCondIndex 10 stop at index 2 and return 1.
		while ( exprCondCnt <= exprCondIndex )
		{
			subCondCnt++;
			if ( subCondCnt >= size() )
			{
				// flag an end of the list condition
				exprCondCnt = exprCondIndex + 1;
				break;
			}
			exprCondCnt = getSubCond ( subCondCnt ).getEndPos();
		}
		// Returns subCondIndex - 1, which is -1 at index 0, when the first entry already ends
		// after exprCondIndex.
		return ( subCondCnt - 1 );
	}

    /**
     * Access subCond.
     *
     * @param index index of subCond.
     * @return requested subCond (may be null)
     */
    public QbSubCond getSubCond ( int index )
    {
        // Throws IndexOutOfBoundsException for a bad index; null comes back only if a null was
        // stored.
        return ( (QbSubCond) getList().get ( index ) );
    }

    /**
     * Replace a subCond.
     *
     * @param index index of subCond.
     * @param subCond subCond (must not be null and is not cloned)
     * @return old subCond
     */
    public QbSubCond setSubCond ( int index, QbSubCond subCond )
    {
        return ( (QbSubCond) getList().set ( index, subCond ) );
    }

    /**
     * Add a subCond.
     *
     * @param subCond subCond (must not be null and is not cloned)
     * @return added subCond
     */
    public QbSubCond addSubCond ( QbSubCond subCond )
    {
        getList().add ( subCond );
        return ( subCond );
    }

    /**
     * Add a subCond.
     *
     * @param index index to insert subCond.
     * @param subCond subCond (must not be null and is not cloned)
     * @return added SubCond
     */
    public QbSubCond addSubCond ( int index, QbSubCond subCond )
    {
        getList().add ( index, subCond );
        return ( subCond );
    }

    /**
     * Remove a subCond.
     *
     * @param index index of subCond.
     * @return removed SubCond
     */
    public QbSubCond removeSubCond ( int index )
    {
        // avoid removal if index is invalid
        if ( index < 0 )
            return ( (QbSubCond) null );
        // Negative indexes return null, but an index at or beyond size() still throws.
        return ( (QbSubCond) getList().remove ( index ) );
    }

    /**
     * Return the number of subCond items.
     *
     * @return number of subCond items
     */
    public int size()
    {
        return ( getList().size() );
    }

    /**
     * @return Property list
     */
    protected List getList()
    {
        if ( _list == null )
            _list = new ArrayList();
        return _list;
    }

    /**
     * @param list Sets list
     */
    protected void setList ( List list )
    {
        _list = list;
    }
}
