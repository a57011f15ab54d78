/*
 * Exposes a table list under join-table types by delegating each operation to the
 * QbsSimpleTableList base and casting between IQbsJoinTable and QbsSimpleTable. Lookups, additions
 * and removals therefore follow the base class's rules, and every IQbsJoinTable passed in must be
 * a QbsSimpleTable at runtime or the cast throws ClassCastException.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTable;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;

public class QbsJoinTableList extends QbsSimpleTableList implements IQbsJoinTableList 
{
    private static final long serialVersionUID = 1L;

    protected QbsJoinTableList()
    {
    }

    public IQbsJoinTableList deduplicate()
    {
        return (IQbsJoinTableList)deduplicateInternal();
    }

    public boolean equalElements(IQbsJoinTableList joinTableList)
    {
        // The argument must be a QbsSimpleTableList at runtime; the comparison itself is left to
        // equalElementsInternal.
        return equalElementsInternal((QbsSimpleTableList) joinTableList);
    }

    public IQbsJoinTableList cloneToJoinTableList()
    {
        return (QbsJoinTableList)clone();
    }

    // Table Methods
    public IQbsJoinTable addJoinTable()
    {
        return addJoinTable( qbsFactory.createJoinTable() );
    }
    
    public IQbsJoinTable addJoinTable( String databaseName, String tableName )
    {
        // Builds the table through the shared factory and appends it along the same path as
        // addJoinTable(IQbsJoinTable).
        return addJoinTable( qbsFactory.createJoinTable( databaseName, tableName ) );
    }

    public IQbsJoinTable addJoinTable( IQbsJoinTable joinTable )
    {
        return addTable( (QbsSimpleTable) joinTable );
    }

	public void addJoinTables(IQbsJoinTableList joinTables) 
	{
		addTables( (QbsSimpleTableList) joinTables);
	}
	
    public IQbsJoinTable getJoinTable(int index)
    {
        return getTable(index);
    }

    public IQbsJoinTable setJoinTable(int index, IQbsJoinTable joinTable)
    {
        return setTable( index, (QbsSimpleTable) joinTable);
    }

    public IQbsJoinTable removeJoinTable(int index)
    {
        return removeTable( index );
    }

    public int indexOfJoinTable(String fullName)
    {
        return indexOfTable( fullName );
    }
    public int indexOfJoinTable(String databaseName, String tableName)
    {
        return indexOfTable( databaseName, tableName );
    }
    public int indexOfJoinTable(IQbsJoinTable joinTable)
    {
        return indexOfTable( (QbsSimpleTable) joinTable);
    }

    public int indexOfJoinTableByRef(IQbsJoinTable joinTable)
    {
        return indexOfTableByRef( (QbsSimpleTable) joinTable );
    }

    public IQbsJoinTable findJoinTable(String fullName)
    {
        return findTable(fullName);
    }
    public IQbsJoinTable findJoinTable(String databaseName, String tableName)
    {
        return findTable(databaseName, tableName);
    }
    public IQbsJoinTable findJoinTable(IQbsJoinTable joinTable)
    {
        return findTable( (QbsSimpleTable) joinTable);
    }

    public IQbsJoinTable[] toArray()
    {
        // An array cast checks the runtime array type, so this succeeds only if toArrayInternal
        // builds an IQbsJoinTable[] or a subtype array, not a plain Object[].
        return (IQbsJoinTable[]) toArrayInternal();
    }
}
