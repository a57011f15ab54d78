package com.pribedex.tap.system.querybuilder.tableanalysis;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.AlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.lst.ListOfDistinctQbTables;

/** A join analyzer that takes a list of tables with alternative tables, and creates a table list with 
 * some of the list's tables optionally set to alternatives for those tables.  It deduplicates the set of possible 
 * table lists generated and selects a best choice of alternatives that minimizes total cost of the joins.
 * Cartesian products are allowed.  */
public class QbTableListAnalyzer extends QbObjectWithMetadata implements IQbObject
{
    // ==== Constructor & Initialization.
    /** Constructor.  */
    public QbTableListAnalyzer(IQbMeta qbMeta)
    {
        super(qbMeta);
    }
    
    /** Constructor */
    public QbTableListAnalyzer(IQbMeta qbMeta, ListOfAlternativeQbTables input)
    {
        super(qbMeta);
        setAltTables(input);
    }
    
    /** Constructor */
    public QbTableListAnalyzer(QbObjectWithMetadata obj)
    {
        super(obj);
    }
    
    /** Constructor */
    public QbTableListAnalyzer(QbObjectWithMetadata obj, ListOfAlternativeQbTables input)
    {
        super(obj);
        setAltTables(input);
    }

    /** {@inheritDoc} */
    public void clear()
    {
        setAltTables(null);
        getPermutations().clear();
    }
    
    /** {@inheritDoc} */
    public boolean isEmpty()
    {
        // Both getters create empty members on demand, so this never sees null fields.
        return ( getAltTables().isEmpty() && getPermutations().isEmpty() );
    }

    /** {@inheritDoc} */
    public boolean equals( Object obj )
    {
        if( this==obj ) return true;
        if( obj==null || ! getClass().equals(obj.getClass()) ) return false;
        QbTableListAnalyzer ana = (QbTableListAnalyzer)obj;
        return ( getAltTables().equals( ana.getAltTables()     ) &&
        		 getPermutations().equals(    ana.getPermutations() ) );
    }
    
    /** {@inheritDoc} */
    public int hashCode()
    {
        // Sum of the two member hashes, matching equals which compares both members.
        return getAltTables().hashCode() +
        	   getPermutations().hashCode();
    }
    
    /** Clones this object into a new instance of the same type.
     *  @return The object as an instance of QbTableListAnalyzer.  */
    public QbTableListAnalyzer cloneToTableListAnalyzer()
    {
        return (QbTableListAnalyzer)clone();
    }
    
    /** {@inheritDoc} */
    public Object clone()
    {
        QbTableListAnalyzer ana;
        
        try
        {
            // The shallow copy shares the input and output lists with this object; reset detaches
            // them before assign fills in clones.
            ana = (QbTableListAnalyzer)super.clone();   // clones everything but objects (just pointer to same object)
            ana.reset();    // so we don't have pointers to same objects as original
            ana.assign(this);   // so we have clones of objects
            return ana;
        }
        catch(CloneNotSupportedException Ex)    // should never happen
        {
            // Returns null instead of throwing, so callers such as cloneToTableListAnalyzer would
            // pass the null on.
            return null;
        }
    }
    
    /** Resets all member objects to default values initialized via their default constructors rather than NULL.  */
    protected void reset()
    {
        setPermutations(null);
        setAltTables(null);
    }
    
    /** {@inheritDoc} */
    public void assign( Object obj )
    {
        // Clearing first means a non-analyzer argument leaves this object empty rather than
        // unchanged.
        clear();
        if( obj instanceof QbTableListAnalyzer )
        {
            QbTableListAnalyzer ana = (QbTableListAnalyzer)obj;
            setAltTables(  ana.getAltTables().cloneToListOfAlternativeTables() );
            setPermutations( ana.getPermutations().cloneToListOfDistinctTables() );
        }
    }

    /** {@inheritDoc} */
    public String toString()
    {
    	StringBuffer sb = new StringBuffer();
    	// Nested lines are indented two spaces so the input and output sections stay visually
    	// separate.
    	sb.append("<<inputListOfAlternativeQbTables>>\n  ").append( getAltTables().toString().replaceAll("\n","\n  ") );
    	sb.append("\n<<outputListOfDistinctQbTables>>\n  ").append( getPermutations().toString().replaceAll("\n","\n  ") );
    	return sb.toString();
    }
    
    /** Given a table list with alternatives, determines the best allowable alternative for each table to minimize total join cost.
     *  Allows Cartesian products (joins with no conjuncts).
     *  @param input List of tables where each table may have one or more alternative tables.
     *  @return Table list with optional alternative tables set according to step above.   */
    public DistinctQbTables buildBestTableList( ListOfAlternativeQbTables input )
    {
        setAltTables(input);
        return buildBestTableList();
    }
    
    /** Builds and returns the table list with the lowest cost based on the alternative table definitions in the _altTables member.
     *  The join analyzer objects is then ready to build a new table list, or set another input.  */
    public DistinctQbTables buildBestTableList()
    {
        DistinctQbTables bestTableList = null;
        //      This also automatically clears alternative table member properties that were set to
        //      indicate likelyPresent or likelyAbsent.  For more details, see AlternativeTable.clear().
        getAltTables().clearTemporaryProperties();
        // Permutations from an earlier run are dropped so repeated calls with the same input do
        // not accumulate results.
        getPermutations().clear();
        buildAllDistinctPermutations();
        // With no input lists there are no permutations, so an empty table list is returned
        // instead of indexing into an empty list.
        if( getPermutations().size()==0 )
            bestTableList = new DistinctQbTables(this);
        else
        {
            // Removing duplicate table lists comes before cost work, so each distinct list is
            // costed once.
            getPermutations().deduplicate();
            getAltTables().setupTableJoinsSources();  // ... partial joins (only if not already set up)
            //      We cannot make correct join determinations just on partial joins, because
            //      all the information we need may be spread across multiple permutations.
            //      Therefore, we completely followup this information (which may involve having
            //      the referenced alternative table joins complete themselves).  Now set up
            //      joins on the hypotheses that each alternative is included/excluded for each possible table.
            getPermutations().completeJoinsAndDetermineCost();
            // Taking entry 0 depends on completeJoinsAndDetermineCost leaving the list sorted with
            // the cheapest first.
            bestTableList = getPermutations().getTableList(0); // ... sorted list so take first
        }
        // Clearing again on exit means the likelyPresent and likelyAbsent flags set during costing
        // never outlive this call.
        getAltTables().clearTemporaryProperties();    // clears likelyPresent and likelyAbsent from non-temp AlternativeTable's
        return bestTableList;
    }
    
    /** Makes a lower-level clone of the alternative tables.  Builds the set of combinations of tables and their alternative tables.
     *  For each combination, adds the various permutations of it, to the output of distinct table
     *  lists so far.
     */ 
    protected void buildAllDistinctPermutations()
    {
        // The recursion reads getAltTables() directly; this clone is used only for the size check.
        ListOfAlternativeQbTables altTables = getAltTables().cloneToListOfAlternativeTables();
        if( altTables.size()>0 )
        {
            //      Build all permutations of a query against a combination of the listed tables and
            //      their alternatives, and add each to the set of distinct table lists found so far.
            //      The join analyzer is a QbObjectWithMetadata, so it provides pointer to metadata needed.
            DistinctQbTables tableStack = new DistinctQbTables(this);
            // Recursion starts at index 0 with an empty stack; each completed path copies the
            // stack into the permutations list.
            addTablesToPermutations( tableStack, 0 );
            //      _permutations, a set of DistinctQbTables's, contains the permutations that were added.
            if( tableStack.size()!=0 )
            {
                String err = "QbTableListAnalyzer.buildAllDistinctPermutations: Internal table stack underflow or overflow";
                throw new QbQueryException( err );
            } 
        }
    }
    
    /**  Adds the tables in the List of alternative tables that is currently inputted, via recursion.
     * The top of the stack is index currentTableListIndex.  When we reach the top of the stack,
     * we add this table list to the list of output permutations.  
     *  @param tableStack Current combination of tables about to be assigned to least significant index.
     *  @param currentTableListIndex Zero-based index of current stack table for which alternatives are appended.
     */
    protected void addTablesToPermutations( DistinctQbTables tableStack, int currentTableListIndex )
    {   // Enters with tableStack on entry containing only members with index < currentTableListIndex.
        ListOfAlternativeQbTables allAltTables = getAltTables();
        // Precondition: the index lies within the input list, which the caller guarantees by
        // stopping the recursion at the last index.
        AlternativeQbTables altTables = allAltTables.getTableList(currentTableListIndex);
        // For each of N tables listed at this index ...
        for( int i=0; i<altTables.size(); ++i )
        {
            QbTable altTbl = altTables.getTable(i);
            //  Find the first table in the list with this alias (i.e. tables with the same alias are treated as the same table).
            QbTable foundTbl = tableStack.findTable(altTbl);
            QbTable addedTbl = null;
            if( foundTbl==null )
                addedTbl = tableStack.addTable(altTbl);
            // Recursion depth equals the number of input lists; with lists of sizes 2, 3 and 1
            // this reaches the else branch 2*3*1 = 6 times, adding six table lists.
            if( currentTableListIndex<(allAltTables.size()-1) )
            {   // We have more tables that we can add to the stack, so iterate again (recursively) ...
                addTablesToPermutations( tableStack, currentTableListIndex+1 );
            }
            else
                //  ... and add each resulting set of permutations to the growing set
                getPermutations().addTableList().addTables(tableStack);
            // Pop only what this frame pushed, so the stack holds exactly the tables below this
            // index on return; skipping this leaves entries behind and trips the size check in
            // buildAllDistinctPermutations.
            if( addedTbl!=null )
                tableStack.removeTable( tableStack.size()-1 );
        }
    }
    
    /** Returns a pointer to the input of alternative table lists, creating an empty one if none is set.  */
    public ListOfAlternativeQbTables getAltTables()
    {
        // Lazy creation makes getAltTables never return null, even after setAltTables(null) or
        // reset.
        if( _altTables==null )
            _altTables = new ListOfAlternativeQbTables(this);
        return _altTables;
    }
    
    /** Sets the input of alternative tables, clearing the permutations if the input changes.  */
    public void setAltTables( ListOfAlternativeQbTables altTables )
    {
        // The permutations were built from the old input, so they are discarded whenever a
        // different list object is set; setting the same list keeps them.
        if( _altTables!=altTables )
            getPermutations().clear();
        _altTables = altTables;
    }
    
    /** Gets the output of DistinctTables's.  */
    public ListOfDistinctQbTables getPermutations()
    {
        // Lazy creation makes getPermutations never return null, even after setPermutations(null).
        if( _permutations==null )
            _permutations = new ListOfDistinctQbTables(this);
        return _permutations;
    }
    
    /** Sets the output list of DistinctTables's.  Normally this is set internally by this class.  */
    protected void setPermutations( ListOfDistinctQbTables permutations )
    {
        _permutations = permutations;
    }
    
    private ListOfAlternativeQbTables _altTables;   // Input: Optional according to getAltTables/setAltTables.
    private ListOfDistinctQbTables _permutations;   // Output: optional according to get/set.
}
