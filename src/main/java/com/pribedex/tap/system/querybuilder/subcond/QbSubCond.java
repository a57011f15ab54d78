/*
 * Tracks a contiguous run of conditions inside one QbConditionalExpression, given by inclusive
 * start and end positions, plus a combine code that records which kinds of condition the run
 * holds: ever, aggregate (Having) or OLAP (Qualify). A subcondition starts as a single position,
 * and combineWith grows it by absorbing an adjacent subcondition when internalResultingCombineCode
 * judges the pair compatible. isCombinable and resultingCombineType ask the same question without
 * changing state. Compatibility is checked on subset expressions rebuilt from the shared
 * underlying expression, comparing output columns, aggregate columns and target locations, and
 * both sides must refer to the very same expression object.
 */
package com.pribedex.tap.system.querybuilder.subcond;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.CondLocCode;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.condition.QbCondition;
import com.pribedex.tap.system.querybuilder.conn.QbLogicalConnector;
import com.pribedex.tap.system.querybuilder.expr.condition.QbConditionalExpression;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

public class QbSubCond extends QbObjectWithMetadata implements IQbObject
{
    // positions are 0-based and both _startPos and _endPos are inclusive
    private QbConditionalExpression _expr;
    /**
     * Both setters clamp positions into the range -1 to the expression's size, so a position can
     * never fall below -1.
     */
    private int _startPos = -1;  // start or end are -1 for an empty subexpr
    private int _endPos = -1;
    private SubCondCombineCode _combineType = SubCondCombineCode.Unknown;
    private String _groupPrefix = "";

    // methods:
    public QbSubCond(IQbMeta qbMeta, QbConditionalExpression expr, int pos)
    {
        super(qbMeta);

        initSubCondition(expr, pos);
    }

    public QbSubCond(QbConditionalExpression expr, int pos)
    {
        super(expr);

        initSubCondition(expr, pos);
    }

    protected void initSubCondition(QbConditionalExpression expr, int pos)
    {
        // The expression must be set before the positions, because setStartPos and setEndPos read
        // getExpr().size() to clamp.
        setExpr(expr);
        setStartPos(pos);
        setEndPos(pos);

        // The combine type comes from the single condition at pos, recursing into any subquery it
        // holds.
        QbCondition cond = expr.getCondition(pos);
        setCombineType(combineTypeOfCondition(cond));
    }

    // reset:
    public void clear()
    {
        // The expression is kept, so later setters that clamp against its size still work after a
        // clear.
        setStartPos(-1);
        setEndPos(-1);
        setCombineType(SubCondCombineCode.Unknown);
        setGroupPrefix("");
    }

    public boolean isEmpty()
    {
        // All four values must be at their cleared defaults; for example, positions of -1 with a
        // non-empty prefix do not count as empty.
        return (getStartPos() == -1 && getEndPos() == -1 &&
            getCombineType()== SubCondCombineCode.Unknown && getGroupPrefix().equals(""));
    }

    // equals:
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if ((obj == null) || (!(getClass().equals(obj.getClass()))))
            return false;

        QbSubCond subCond = (QbSubCond) obj;

        // The expression is compared by identity, so subconditions over distinct but equal
        // expressions are never equal.
        return (getExpr() == subCond.getExpr() &&
            getStartPos() == subCond.getStartPos() &&
            getEndPos() == subCond.getEndPos() &&
            getCombineType() == subCond.getCombineType() &&
            getGroupPrefix().equals(subCond.getGroupPrefix()));
    }

    public int hashCode()
    {
        // The expression is left out, which is consistent with equals; positions only add up, so
        // 1..4 and 2..3 both contribute 5.
        return getStartPos() + getEndPos() + getCombineType().hashCode() + getGroupPrefix().hashCode();
    }

    public QbSubCond cloneToSubCond()
    {
        return (QbSubCond) clone();
    }

    public Object clone()
    {
        try
        {
            // super.clone gives a field copy; reset and assign then rewrite the fields, and the
            // clone shares this object's expression.
            QbSubCond subCond = (QbSubCond) super.clone();

            subCond.reset();

            subCond.assign(this);

            return subCond;
        }
        catch (CloneNotSupportedException Ex)
        {
            // A refused clone yields null, and cloneToSubCond passes that null on.
            return null;
        }
    }

    protected void reset()
    {
        // Fields:
        // appropriate defaults for all fields
    }

    public void assign(Object obj)
    {
        // Clearing first means a non-QbSubCond argument leaves this object cleared but still bound
        // to its old expression.
        clear();

        if (obj instanceof QbSubCond)
        {
            QbSubCond subCond = (QbSubCond) obj;

            // Properties:
            setExpr(subCond.getExpr());
            setStartPos(subCond.getStartPos());
            setEndPos(subCond.getEndPos());
            setCombineType(subCond.getCombineType());
            setGroupPrefix(subCond.getGroupPrefix());
        }
    }

    // more methods:
    public String toString()
    {
        // For a prefix "g" covering positions 2..4 with code EverOnly, this gives
        // "[g~2~4~{EverOnly}]".
        StringBuffer sb = new StringBuffer();

        sb.append("[").append(getGroupId());
        sb.append("{").append(getCombineType().toString());
        sb.append("}]");

        return sb.toString();
    }

    // properties . . . some calculated, some just set/get:
    protected SubCondCombineCode combineTypeOfNonSubQueryCondition(QbCondition condition)
    {
        // A subquery condition itself yields Unknown (ordinal 0, no bits), so its kind comes only
        // from the nested conditions merged in combineTypeOfCondition.
        if (condition.isSubQueryCondition())
            return SubCondCombineCode.Unknown;

        else if (condition.isQualifyClauseCondition())
            return SubCondCombineCode.OlapOnly;
        else if (condition.isHavingClauseCondition())
            return SubCondCombineCode.AggOnly;

        // Any condition that is neither a Qualify nor a Having condition counts as an ever
        // condition.
        return SubCondCombineCode.EverOnly;
    }

    protected SubCondCombineCode combineTypeOfCondition(QbCondition condition)
    {
        // The result is the bitwise union of this condition's own code and the codes of every
        // condition in its subquery, found recursively.
        SubCondCombineCode combine = combineTypeOfNonSubQueryCondition(condition);

        if (condition.hasSubQuery())
        {
            // A subquery holding more than one query can never be merged.
            if (condition.getSubQuery().nrQry() > 1)
                return SubCondCombineCode.Uncombinable;

            QbConditionalExpression expr = condition.getSubQuery().getQry().getConditions();
            for (int i=0; i < expr.size(); i++)
            {
                SubCondCombineCode other = combineTypeOfCondition(expr.getCondition(i));
                // For example, Unknown (0) merged with nested EverOnly (1) and AggOnly (2) gives
                // EverAndAgg (3); once Uncombinable appears, the result stays Uncombinable.
                combine = SubCondCombineCode.combineCombineTypes(combine, other);
            }
        }
        return combine;
    }

    public boolean isCombinable(QbSubCond other, QbLogicalConnector conn)
    {
        SubCondCombineCode combine = resultingCombineType(other, conn);

        // Asks without changing either subcondition.
        return (combine != SubCondCombineCode.Uncombinable);
    }

    public SubCondCombineCode resultingCombineType(QbSubCond other, QbLogicalConnector conn)
    {
        return internalCombineWith(other, conn, false);
    }

    public SubCondCombineCode combineWith(QbSubCond other)
    {
        // No connector is supplied; when the two are adjacent, the connector is read from the
        // expression between them.
        return internalCombineWith(other, null, true);
    }

    protected SubCondCombineCode internalCombineWith(QbSubCond other, QbLogicalConnector conn, boolean doCombine)
    {
        SubCondCombineCode resultingCombineCode;

        // Throws QbQueryException unless both subconditions share the same expression object.
        QbConditionalExpression expr = checkCommonExpr(other, "internalCombineWith");

        // This run directly precedes other: for this at 2..3 and other at 4..6, the connector
        // between 3 and 4 is used, and on combining this becomes 2..6. The caller's conn is
        // overwritten here.
        if (getEndPos() + 1 == other.getStartPos())
        {
            conn = expr.getConnector(getEndPos(), other.getStartPos());
            resultingCombineCode = internalResultingCombineCode(this, conn, other);

            if (doCombine)
            {
                // Only this object grows; other keeps its positions.
                setEndPos(other.getEndPos());
                setCombineType(resultingCombineCode);
            }
        }
        else if (other.getEndPos() + 1 == getStartPos())
        {
            // Other directly precedes this, so on combining this run's start moves back to other's
            // start.
            conn = expr.getConnector(other.getEndPos(), getStartPos());
            resultingCombineCode = internalResultingCombineCode(other, conn, this);

            if (doCombine)
            {
                setStartPos(other.getStartPos());
                setCombineType(resultingCombineCode);
            }
        }
        else
        {
            // When the runs are not adjacent, the caller's hypothetical connector is used, and
            // actually combining is refused with an exception.
            resultingCombineCode = internalResultingCombineCode(other, conn, this);

            if (doCombine)
            {
                String err = "QbSubCond.internalCombineWith: two subExpressions must be adjacent before they can be combined";
                throw new QbQueryException(err);
            }
        }

        return resultingCombineCode;
    }

    /**
     * Applies its tests in order (connector forcing an unlink, equal structure, equal target
     * location, bitwise union, negated nesting, then mix rules), and any failing test returns
     * Uncombinable.
     */
    protected static SubCondCombineCode internalResultingCombineCode(QbSubCond first, QbLogicalConnector conn, QbSubCond second)
    {
        // first force an Unlink regardless of input values of logical connector
        if (conn.forcesUnlink())
            return SubCondCombineCode.Uncombinable;

        if (!first.isEqualStructure(second))
            return SubCondCombineCode.Uncombinable;

        // must be an equal target location for query unnesting to work
        if (!first.isEqualTargetLocation(second))
            return SubCondCombineCode.Uncombinable;

        SubCondCombineCode combineFirst = first.getCombineType();
        SubCondCombineCode combineSecond = second.getCombineType();
        // The union of both codes is Uncombinable whenever either side is, because bit 8 survives
        // the OR.
        SubCondCombineCode combineCombined = SubCondCombineCode.combineCombineTypes(combineFirst, combineSecond);

        if (combineCombined == SubCondCombineCode.Uncombinable)
            return combineCombined;

        if (conn != null)
        {
            // Under a negated connector with extra NOT nesting, a second operand that mixes
            // condition kinds cannot be merged.
            if (conn.hasNot() && conn.getAdditionalNotNesting(0) > 0)
            {
                if (combineSecond.isMix())
                    return SubCondCombineCode.Uncombinable;
            }
        }

        SubCondCombineCode retVal = SubCondCombineCode.Uncombinable;

        // A union holding only one kind is accepted directly, for example EverOnly with EverOnly
        // gives EverOnly.
        if (!combineCombined.isMix())
            retVal = combineCombined;
        else if (!SubCondCombineCode.combineTypesOverlap(combineFirst, combineSecond))
        {
            // Disjoint kinds, such as EverOnly (1) with AggOnly (2) giving EverAndAgg (3), are
            // merged only when the connector is not OR. The three-kind result is accepted only for
            // EverAndAgg with OlapOnly in either order, so EverOnly with AggAndOlap is rejected.
            if (!conn.isOr())
            {
                if (combineCombined != SubCondCombineCode.EverAndAggAndOlap)
                    retVal = combineCombined;
                else if (combineFirst == SubCondCombineCode.EverAndAgg && combineSecond == SubCondCombineCode.OlapOnly)
                    retVal = combineCombined;
                else if (combineFirst == SubCondCombineCode.OlapOnly && combineSecond == SubCondCombineCode.EverAndAgg)
                    retVal = combineCombined;
            }
        }
        else
        {
            // the operands overlap . . . need to make sure they have the same operands
            if (combineCombined == SubCondCombineCode.EverAndAgg || combineCombined == SubCondCombineCode.EverAndOlap)
            {
                // Overlapping kinds, for example EverAndAgg (3) with EverOnly (1), merge only when
                // the shared kinds' conditions match exactly on both sides.
                if (first.isEqualEverConditions(second))
                    retVal = combineCombined;
            }
            else if (combineCombined == SubCondCombineCode.AggAndOlap)
            {
                if (first.isEqualAggregateConditions(second))
                    retVal = combineCombined;
            }
            else if (combineCombined == SubCondCombineCode.EverAndAggAndOlap)
            {
                if (first.isEqualEverConditions(second) && first.isEqualAggregateConditions(second))
                    retVal = combineCombined;
            }
        }

        return retVal;
    }

    protected boolean isEqualTargetLocation(QbSubCond other)
    {
        CondLocCode thisLoc = buildCondExpr().buildCommonCondTgtLoc(false);
        CondLocCode otherLoc = other.buildCondExpr().buildCommonCondTgtLoc(false);

        // The locations are compared by identity, and a missing location on this side means no
        // match.
        return (thisLoc != null && thisLoc == otherLoc);
    }

    protected boolean isEqualConditions(QbSubCond other)
    {
        // Identical subconditions match at once; otherwise runs of equal length in the same
        // expression are compared condition by condition, and for offsets after the first,
        // connector by connector.
        boolean retVal = equals(other);

        if (!retVal && getExpr() == other.getExpr() && exprSize() == other.exprSize())
        {
            // compare the conditions and connectors position by position
            QbConditionalExpression expr = getExpr();
            retVal = true;
            for (int offset=0; offset < exprSize() && retVal; offset++)
            {
                int thisPos = getStartPos() + offset;
                int otherPos = other.getStartPos() + offset;

                QbCondition thisCond = expr.getCondition(thisPos);
                QbCondition otherCond = expr.getCondition(otherPos);
                retVal = thisCond.equals(otherCond);

                if (retVal && offset > 0)
                {
                    QbLogicalConnector thisConn = expr.getConnector(thisPos - 1, thisPos);
                    QbLogicalConnector otherConn = expr.getConnector(otherPos - 1, otherPos);

                    retVal = thisConn.equals(otherConn);
                }
            }
        }
        return retVal;
    }

    // compares only the Where clause conditions, ignoring Qualify and Having conditions
    protected boolean isEqualEverConditions(QbSubCond other)
    {
        boolean retVal = equals(other);
        if (!retVal)
        {
            // The ever-only subsets keep every condition whose code has the ever bit, including
            // mixed subquery conditions.
            QbConditionalExpression thisExpr = buildEverOnlyCondExpr();
            QbConditionalExpression otherExpr = other.buildEverOnlyCondExpr();

            retVal = thisExpr.equals(otherExpr);
        }
        return retVal;
    }

    // compares only the aggregate conditions
    protected boolean isEqualAggregateConditions(QbSubCond other)
    {
        boolean retVal = equals(other);
        if (!retVal)
        {
            QbConditionalExpression thisExpr = buildAggOnlyCondExpr();
            QbConditionalExpression otherExpr = other.buildAggOnlyCondExpr();

            retVal = thisExpr.equals(otherExpr);
        }
        return retVal;
    }

    protected boolean isEqualOutputStructure(QbSubCond other)
    {
        QbConditionalExpression thisExpr = buildCondExpr();
        QbConditionalExpression otherExpr = other.buildCondExpr();

        QbColumnList thisOut = thisExpr.buildCommonOutputColumnList(false);
        QbColumnList otherOut = otherExpr.buildCommonOutputColumnList(false);

        // If either side has no common output column list, the structures are treated as
        // different.
        if (thisOut == null || otherOut == null)
            return false;

        QbColumn thisCol = thisExpr.buildCommonPrimaryColumn(false);
        QbColumn otherCol = otherExpr.buildCommonPrimaryColumn(false);

        return (thisCol.equals(otherCol) && thisOut.equals(otherOut));
    }

    protected boolean isEqualAggregateStructure(QbSubCond other)
    {
        QbConditionalExpression thisExpr = buildAggOnlyCondExpr();
        QbConditionalExpression otherExpr = other.buildAggOnlyCondExpr();

        int thisSz = thisExpr.size();
        int otherSz = otherExpr.size();

        // either side may have no aggregate conditions
        if (thisSz == 0 || otherSz == 0)
            return true;

        QbColumnList thisAgg = thisExpr.buildCommonAggregateColumnList(false);
        QbColumnList otherAgg = otherExpr.buildCommonAggregateColumnList(false);

        if (thisAgg == null || otherAgg == null)
            return false;

        return thisAgg.equals(otherAgg);
    }

    protected boolean isEqualStructure(QbSubCond other)
    {
        return (isEqualOutputStructure(other) && isEqualAggregateStructure(other));
    }

    protected QbConditionalExpression buildCondExpr()
    {
        // Both flags are set, so the result holds every condition whose code has the aggregate or
        // ever bit; pure OLAP conditions are left out.
        return buildSubsetCondExpr(true, true);
    }

    protected QbConditionalExpression buildAggOnlyCondExpr()
    {
        return buildSubsetCondExpr(true, false);
    }

    protected QbConditionalExpression buildEverOnlyCondExpr()
    {
        return buildSubsetCondExpr(false, true);
    }

    protected QbConditionalExpression buildSubsetCondExpr(boolean retAggs, boolean retEvers)
    {
        // construct an expression holding only the requested kinds of conditions of this subexpr
    
        QbConditionalExpression retVal = new QbConditionalExpression(this);

        // The range is inclusive. Each kept condition after the first brings the connector that
        // preceded it in the original expression, even if the condition before it was dropped. For
        // example, with ever conditions at 2 and 4 and an aggregate condition at 3, the ever-only
        // result is condition 2, then connector(3,4), then condition 4.
        for (int i=getStartPos(); i <= getEndPos(); i++)
        {
            QbCondition cond = getExpr().getCondition(i);
            SubCondCombineCode combine = combineTypeOfCondition(cond);
    
            boolean isAgg = combine.hasAggs();
            boolean isEver = combine.hasEvers();
    
            if ((retAggs && isAgg) || (retEvers && isEver))
            {
                if (retVal.size() == 0)
                    retVal.addCondition(cond);
                else
                    retVal.addCondition(getExpr().getConnector(i-1, i), cond);
            }
        }
    
        return retVal;
    }

    protected QbConditionalExpression checkCommonExpr(QbSubCond other, String method)
    {
        // The expressions are compared by identity, not by equals.
        if (getExpr() != other.getExpr())
        {
            String err = "QbSubCond." + method + ": Operation invalid when subConditions refer to different underlying expressions";
            throw new QbQueryException(err);
        }
        return getExpr();
    }

    public int exprStartNesting()
    {
        int startPos = getStartPos();

        // A run starting at position 0, or at -1, has no prior connector, so its nesting is 0.
        if (startPos <= 0)
            return 0;

        return getExpr().getConnector(startPos-1, startPos).getNotNesting();
    }

    public int exprEndNesting()
    {
        int endPos = getEndPos();
        // A run ending at the last condition has no following connector, so its nesting is 0.
        if (endPos >= getExpr().size() - 1)
            return 0;

        return getExpr().getConnector(endPos, endPos+1).getNesting();
    }

    public int exprNesting()
    {
        int startNesting = exprStartNesting();
        int endNesting = exprEndNesting();

        // Returns the larger of the two, with the start nesting winning a tie.
        if (startNesting >= endNesting)
            return startNesting;

        return endNesting;
    }

    public QbLogicalConnector exprPriorConnector()
    {
        int startPos = getStartPos();

        // Returns null when nothing precedes the run; callers must check for null.
        if (startPos <= 0)
            return null;

        return getExpr().getConnector(startPos-1, startPos);
    }

    public QbLogicalConnector exprNextConnector()
    {
        int endPos = getEndPos();

        // Returns null when the run reaches the last condition.
        if (endPos >= getExpr().size() - 1)
            return null;

        return getExpr().getConnector(endPos, endPos+1);
    }

    public int exprSize()
    {
        // The end position is inclusive, so positions 2..4 give 3.
        return getEndPos() - getStartPos() + 1;
    }

    public String getGroupId()
    {
        // For example, prefix "g" with positions 2..4 gives "g~2~4~".
        return getGroupPrefix() + "~" + getStartPos() + "~" + getEndPos() + "~";
    }

    public QbConditionalExpression getExpr()
    {
        return _expr;
    }

    protected void setExpr(QbConditionalExpression expr)
    {
        _expr = expr;
    }

    public int getStartPos()
    {
        return _startPos;
    }

    protected void setStartPos(int startPos)
    {
        _startPos = startPos;

        // The upper clamp is the expression's size, one past its last index.
        if (_startPos < -1)
            _startPos = -1;

        else if (_startPos > getExpr().size())
            _startPos = getExpr().size();
    }

    public int getEndPos()
    {
        return _endPos;
    }

    protected void setEndPos(int endPos)
    {
        _endPos = endPos;

        // Uses the same clamping as setStartPos: below -1 becomes -1, and above the size becomes
        // the size.
        if (_endPos < -1)
            _endPos = -1;

        else if (_endPos > getExpr().size())
            _endPos = getExpr().size();
    }

    public SubCondCombineCode getCombineType()
    {
        return _combineType;
    }

    public void setCombineType(SubCondCombineCode combineType)
    {
        _combineType = combineType;
    }

    public String getGroupPrefix()
    {
        // A null prefix is replaced lazily, so equals, hashCode, isEmpty and getGroupId can call
        // methods on it safely.
        if (_groupPrefix == null)
            _groupPrefix = "";

        return _groupPrefix;
    }

    public void setGroupPrefix(String groupId)
    {
        _groupPrefix = groupId;
    }
}
