/*
 * Adapts a database column descriptor for the query builder, keeping links to the owning meta and,
 * optionally, to the containing table. Name, length, decimals and key flags come straight from the
 * descriptor. The column type is found by cutting any bracketed part off the SQL type and looking
 * the rest up in the owner's type map. Qualified names put the table's name or full name in front
 * of the column name when a table with a non-empty name is set.
 */
package com.pribedex.tap.system.querybuilder.qbmeta.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.enum_.ColumnTypeCode;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;

import java.util.Map;

public class QbMetaColumn implements IQbMetaColumn, IQbConstants {

    // association to the containing meta
    private QbMeta _owner = null;

    // the dbMeta data describing this column
    private IDbColumn _dbColumn = null;

    // association to the containing table
    private QbMetaTable _table = null;

    /**
     * Leaves both the descriptor and the table null, so getName and every other descriptor-based
     * getter throw NullPointerException until setDbColumn is called.
     */
    protected QbMetaColumn(QbMeta owner) {
        setOwner(owner);
    }

    protected QbMetaColumn(QbMeta owner, IDbColumn dbColumn) {
        this(owner);
        setDbColumn(dbColumn);
    }

    protected QbMetaColumn(QbMeta owner, IDbColumn dbColumn, QbMetaTable table) {
        this(owner, dbColumn);
        setTable(table);
    }

    public String toString() {
        return toShortString();
    }

    public String toShortString() {
        return getName();
    }

    protected IDbColumn getDbColumn() {
        return _dbColumn;
    }

    protected void setDbColumn(IDbColumn dbColumn) {
        _dbColumn = dbColumn;
    }

    public String getName() {
        return getDbColumn().getColumnName();
    }

    /**
     * Example: table name "ORDERS" and column "ID" give "ORDERS.ID". A null table or a table whose
     * name is "" gives just "ID".
     */
    public String getFullName() {
        if (getTable() == null ? false : !getTable().getName().equals(""))
            return new StringBuffer().append(getTable().getName()).append(".").append(getName()).toString();
        else
            return getName();
    }

    /**
     * Works like getFullName but uses the table's full name. If the table's full name is
     * "S.ORDERS", column "ID" gives "S.ORDERS.ID".
     */
    public String getUniqueName() {
        if (getTable() == null ? false : !getTable().getFullName().equals(""))
            return new StringBuffer().append(getTable().getFullName()).append(".").append(getName()).toString();
        else
            return getName();
    }

    /**
     * Example: the SQL type "DECIMAL(18,2)" is cut to "DECIMAL" before the lookup. The map is
     * keyed by exact string, so a type with no entry returns null.
     */
    public ColumnTypeCode getColumnType() {
        String fullColTyp = getDbColumn().getSqltype();

        // indexOf returns -1 when there is no "(", and the whole type string is then used as the
        // key.
        int pos = fullColTyp.indexOf("(");

        if (pos >= 0)
            fullColTyp = fullColTyp.substring(0, pos);

        Map dbTypsMapName = getOwner().getDbTypesMapTeradataName();

        return (ColumnTypeCode) dbTypsMapName.get(fullColTyp);
    }

    public int getColumnLength() {
        return getDbColumn().getColumnLength();
    }

    public int getColumnDecimals() {
        return getDbColumn().getFracdigits();
    }

    public boolean isPrimaryKey() {
        return getDbColumn().isPartOfPrimaryKey();
    }

    public boolean isForeignKey() {
        return getDbColumn().isForeignKey();
    }

    public IQbMetaTable getTable() {
        return _table;
    }

    protected void setTable(QbMetaTable table) {
        _table = table;
    }

    protected QbMeta getOwner() {
        return _owner;
    }

    protected void setOwner(QbMeta owner) {
        _owner = owner;
    }

}
