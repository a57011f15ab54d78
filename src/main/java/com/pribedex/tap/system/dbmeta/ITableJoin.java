/*
 * Declares a taggable join between a left and a right IDbTable, owned by an IDbMeta. It gives each
 * side's id and table, a MultipleType and an explicit-join flag for each side, a cost, a
 * description, and its list of IColumnJoin entries.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.MultipleType;

import java.util.List;

public interface ITableJoin extends ITaggable
{
    Object getTableJoinId();

    String getDescription();

    void setDescription(String description);

    Object getLeftTableId();

    IDbTable getLeftTable();

    Object getRightTableId();

    IDbTable getRightTable();

    MultipleType getLeftMultiple();

    void setLeftMultiple(MultipleType leftMult);

    MultipleType getRightMultiple();

    void setRightMultiple(MultipleType rightMult);

    boolean isLeftExplicitJoin();

    void setLeftExplicitJoin(boolean leftExplicit);

    boolean isRightExplicitJoin();

    void setRightExplicitJoin(boolean rightExplicit);

    double getCost();

    void setCost(double cost);

    List getColumnJoins();

    void addColumnJoin(IColumnJoin columnJoin);

    void removeColumnJoin(IColumnJoin columnJoin);

    IDbMeta getDbMeta();
}
