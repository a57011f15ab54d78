package com.pribedex.tap.system.querybuilder.sample.expr;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.expr.condition.QbConditionalExpression;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.sample.values.QbSampleValues;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

/**
 * Class defining sample expression; part of syntax element <b>QbSampleCase</b>.
 * Syntax: See. {@link com.pribedex.tap.system.querybuilder.sample.exprcase.QbSampleCase}
 */
public class QbSampleExpression extends QbObjectWithMetadata
    implements IQbObject, IQbConstants
{
    /**
     * Empties both parts in place rather than dropping them, so objects already handed out by the
     * getters stay attached to this instance.
     */
    public void clear()
    {
        getExpression().clear();
        getSamples().clear();
    }
    
    public boolean isEmpty()
    {
        // Both getters create their part on first use, so this never sees null and a fresh object
        // counts as empty.
        return getExpression().isEmpty() && getSamples().isEmpty();
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        	return true;
        // Requires the exact same class, so a subclass instance is never equal to a plain one even
        // with the same content.
        if (obj == null || !getClass().equals(obj.getClass()))
        	return false;
    
        QbSampleExpression expr = (QbSampleExpression)obj;
        return getExpression().equals(expr.getExpression()) &&
        	   getSamples().equals(expr.getSamples());
    }
    
    public int hashCode() {
    	// Sum of the part hashes, consistent with equals comparing the same two parts.
    	return getExpression().hashCode() + getSamples().hashCode();
    }
    
    public QbSampleExpression cloneToSampleExpression()
    {
        return (QbSampleExpression)this.clone();
    }

    public Object clone()
    {
        try
        {
            // Right after super.clone the copy still shares the original's expression and samples,
            // so they are dropped before assign builds deep copies; without reset, assign's clear
            // would empty the original's parts too.
            QbSampleExpression expr = (QbSampleExpression)super.clone();
            expr.reset();
            expr.assign(this);
            return expr;
        }
        catch (CloneNotSupportedException Ex)
        {
            // Returns null instead of throwing; callers such as cloneToSampleExpression pass that
            // null on.
            return null;
        }
    }

    protected void reset()
    {
        setExpression(null);
        setSamples(null);
    }
    
    public void assign(Object obj)
    {
        // Clears first, so assigning an object of another type leaves this expression empty
        // instead of unchanged.
        clear();
        if (obj instanceof QbSampleExpression) {
            QbSampleExpression expr = (QbSampleExpression)obj;
            // Stores clones, so later edits to the source never reach this object.
            setExpression(expr.getExpression().cloneToConditionalExpression());
            setSamples(expr.getSamples().cloneToSampleValues());
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // Empty parts print placeholders, e.g. an empty object prints "<samples>,<expression>".
        if (getSamples().isEmpty()) {
            sb.append("<samples>");
        } else {
            sb.append(getSamples().toString());
        }
        if (getExpression().isEmpty()) {
            sb.append(",").append("<expression>");
        } else {
            // Indents every line of a multi-line expression by two spaces to nest it under the
            // samples.
            String expr = getExpression().toString().replaceAll("\n", "\n  ");
            if (!expr.equals(""))
                sb.append("\n  ").append(expr);
        }
        return sb.toString();
    }

    public void completeMetadataTableInfo()
    {
        getExpression().completeMetadataTableInfo();
    }

    public void deduplicateTables()
    {
        getExpression().deduplicateTables();
    }

   /**
    * Builds a {@link ListOfAlternativeQbTables} object containing the combined
    * tables of the conditional expression.
    * 
    * @return A list containing all combined tables of the expression.
    */
   public ListOfAlternativeQbTables buildCombinedTables()
   {
       return getExpression().buildCombinedTables();
   }
   
   /**
    * Updates expression pointers so they point to one of system tables from the
    * given <code>uniqueTables</code> list.
    * 
    * @param uniqueTables The list of system tables.
    * @param throwError Parameter specifying whether to throw an error if
    *                   a pointer can't be resolved.
    */
    public void updateTablePointers(DistinctQbTables uniqueTables, boolean throwError)
    {
        getExpression().updateTablePointers(uniqueTables, throwError);
    }
    
   /**
    * Verifies the tables of the conditional expression against the given list.
    *
    * @param altTables List of all table pointers analyzed by query.
    * @param throwError Parameter specifying whether to throw an error if
    *                   verification fails.
    *                   
    * @return Returns true if the verification didn't produce any error.
    */ 
    public boolean verifyAltTables(ListOfAlternativeQbTables altTables, boolean throwError)
    {
        return getExpression().verifyAltTables(altTables, throwError);
    }

    /**
     * Goes through all columns of the expression and sets the selected table based
     * on the provided table list
     * 
     * @param tables Tables to take from
     */
    public void fillSelectedTableOfAllColumns(DistinctQbTables tables)
    {
        getExpression().fillSelectedTableOfAllColumns(tables);
    }
    
   /**
    * Completes metadata of all columns of the expression.
    */ 
    public void completeMetadataColumnInfo()
    {
        getExpression().completeMetadataColumnInfo();
    }

    public String toSqlDbg()
    {
        SqlString sql = new SqlString();
        return addToSqlString(0, sql).toSql();
    }

    public SqlString addToSqlString(int indents, SqlString sql)
    {
        // Renders "WHEN <expression>" then "THEN <samples>" on a new line at the same indent, with
        // the two parts one level deeper.
        sql.addLine(indents, "WHEN").addDirectlyToCurrentLine(" ");
        getExpression().addToSqlString(indents+1, sql);
        sql.endCurrentLine().addLine(indents, "THEN").addDirectlyToCurrentLine(" ");
        getSamples().addToSqlString(indents+1, sql);
        return sql;
    }

    public QbConditionalExpression getExpression()
    {
        // Created on demand with this object as owner; setExpression(null) only resets it until
        // the next get.
        if (_expression == null)
            _expression = new QbConditionalExpression(this);
        return _expression;
    }

    public void setExpression(QbConditionalExpression expression)
    {
        _expression = expression;
    }

    public QbSampleValues getSamples()
    {
        if (_samples == null)
            _samples = new QbSampleValues(this);
        return _samples;
    }

    public void setSamples(QbSampleValues samples)
    {
        _samples = samples;
    }

    public QbSampleExpression(IQbMeta qbMeta)
    {
        super(qbMeta);
    }

    public QbSampleExpression(QbObjectWithMetadata obj)
	{
	    super(obj);
	}

	private QbConditionalExpression _expression = null;
    private QbSampleValues          _samples    = null;
}
