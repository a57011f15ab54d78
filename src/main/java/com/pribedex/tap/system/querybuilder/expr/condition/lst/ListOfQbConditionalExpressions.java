/*
 * Keeps an ordered list of conditional expressions and passes the table and metadata passes
 * (completing metadata, deduplicating, combining and verifying tables, updating table pointers) to
 * each expression in index order. The backing ArrayList is created on first use by getList, so
 * every member reads it through getList and never touches the field directly. Copies are deep:
 * clone and assign add a fresh clone of each expression. Lookups return the first hit by equality,
 * identity, name or match, and matches compares two lists with or without regard to order.
 */
package com.pribedex.tap.system.querybuilder.expr.condition.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.expr.condition.QbConditionalExpression;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

import java.util.ArrayList;
import java.util.List;

public class ListOfQbConditionalExpressions extends QbObjectWithMetadata implements IQbObject 
{
  /**
   * Stays null until getList first runs; setting it back to null makes the next access start a new
   * empty list.
   */
  private List _list = null;
  
  public ListOfQbConditionalExpressions(IQbMeta qbMeta) 
  {
    super(qbMeta);
  }
  public ListOfQbConditionalExpressions(QbObjectWithMetadata obj)
  {
    super(obj);  
  }    
  
  public void clear()
  {
    getList().clear();
  }
  public boolean isEmpty()
  {
    return (size() == 0);      
  }    

  public boolean equals(Object obj) 
  {
    if (this == obj)
      return true;
    // The exact class is compared, so a subclass instance is never equal to a plain list even with
    // the same expressions.
    if ((obj == null) || (! (this.getClass().equals(obj.getClass())) ))
      return false;
    ListOfQbConditionalExpressions lst = (ListOfQbConditionalExpressions)obj;
    // Element-wise comparison, so two lists are equal only when they hold equal expressions in the
    // same order.
    return (getList().equals(lst.getList()));
  }

  public int hashCode()
  {
    return getList().hashCode();
  }

  // Returns deep copy of this object
  public ListOfQbConditionalExpressions cloneToListOfConditionalExpressions()
  {
    return (ListOfQbConditionalExpressions)this.clone();
  }
  // Returns deep copy of this object
  public Object clone () 
  {
    try 
    {
        // call clone in Object.
        Object obj = super.clone();
        // After the shallow Object copy, this object and the original point at the same _list, so
        // clearing it in assign without the reset would empty the original as well.
        ListOfQbConditionalExpressions lst = ((ListOfQbConditionalExpressions)obj);
        // Drop the list shared with the original, then copy the expressions
        lst.reset();
        lst.assign(this);    
        return lst;
    } 
    catch (CloneNotSupportedException Ex)
    {
        // This should never happen
        return null;
    }
  }    
  protected void reset() 
  {
    setList(null);
  }
    
  public void assign(Object obj)
  {
    // Clearing first means the result holds only the source's expressions, and any argument that
    // isn't this list type leaves the list empty.
    clear();        
    if (obj instanceof ListOfQbConditionalExpressions)
    {
        ListOfQbConditionalExpressions lst = (ListOfQbConditionalExpressions)obj;
        for (int i=0; i<lst.size(); i++)
            addExpression(lst.getExpression(i).cloneToConditionalExpression());                    
    }
  }    
    
  public String toString() 
  {
    StringBuffer sb = new StringBuffer();
    for (int i=0; i<size(); i++)
    {
        if (i == 0)
          sb.append("Expr ");
        else
          sb.append("\nExpr ");
        sb.append(i);
        // Indents every line of a multi-line expression; for expressions printing "a" and "b\nc"
        // the output is "Expr 0\n  a\nExpr 1\n  b\n  c", and an expression printing "" adds only
        // its header.
        String sExpr = getExpression(i).toString().replaceAll("\n", "\n  ");
        if (!sExpr.equals(""))
        {
          sb.append("\n  ");  
          sb.append(sExpr);
        }
    }
    return sb.toString();
  }
 
  // Returns true if the expressions in this list match the expressions in the passed in list.
  public boolean matches(ListOfQbConditionalExpressions lst, boolean ord)
  {
    // Lists of different sizes never match, and two empty lists always do.
    boolean match = (size() == lst.size());
    if (match)
    {
        // If ordering matters, then compare each expression matching each given index
        if (ord)
        {
            // The loop's update step stores the comparison before advancing i, so the condition
            // stops at the first mismatching pair.
            for (int i = 0; (i < size() && match); match = getExpression(i).matches(lst.getExpression(i)), i++);
        }
        // Do not require ordering (expressions can be matched with different indexed expressions)
        else
        {
            // A scratch list holding the same expression references as lst; only its entries are
            // removed below, so lst is left unchanged.
            ListOfQbConditionalExpressions cpy = new ListOfQbConditionalExpressions(this).addExpressions(lst);             
            for (int i = 0; (i < size() && match); i++)
            {
              QbConditionalExpression expr = getExpression(i);
              // Each hit is removed so one expression of lst can't satisfy two of ours; a miss
              // gives index -1, which removeExpression turns into null. For example, [A, A]
              // against [A', B'] fails on the second A.
              match = (cpy.removeExpression(cpy.indexOfMatchingExpression(expr)) != null);
            }            
        }
    }
    return match;
  }  

  public void completeMetadataTableInfo()
  {
    for (int i=0; i<size(); i++)
        getExpression(i).completeMetadataTableInfo();    
  }  
  public void deduplicateTables()
  {
    for (int i=0; i<size(); i++)
        getExpression(i).deduplicateTables();    
  }  
  public ListOfAlternativeQbTables buildCombinedTables()
  {
    // Built with this list as its metadata source; each expression's alternative table lists are
    // appended in order.
    ListOfAlternativeQbTables allTables = new ListOfAlternativeQbTables(this);
    for (int i=0; i<size(); i++)
       allTables.addTableLists( getExpression(i).buildCombinedTables() );
    return allTables;
  }  
  public DistinctQbTables buildCombinedTablesSelected()
  {
    DistinctQbTables allSelectedTables = new DistinctQbTables(this);
    for (int i=0; i<size(); i++)
      allSelectedTables.addTables( getExpression(i).buildCombinedTablesSelected() );
    return allSelectedTables;
  }  
  public void updateTablePointers(DistinctQbTables uniqueTables, boolean throwError)
  {
    for (int i=0; i<size(); i++)
        getExpression(i).updateTablePointers(uniqueTables, throwError);    
  }
  public boolean verifyAltTables(ListOfAlternativeQbTables altTables, boolean throwError)
  {
    boolean altTablesVerified = true;  
    // Stops at the first expression that fails verification and returns false; an empty list
    // verifies as true.
    for (int i=0; i<size()&&altTablesVerified; i++)
        altTablesVerified = getExpression(i).verifyAltTables(altTables, throwError);
    return altTablesVerified;
  }
  public void fillSelectedTableOfAllColumns(DistinctQbTables tables)
  {
    for (int i=0; i<size(); i++)
        getExpression(i).fillSelectedTableOfAllColumns(tables);        
  }  
  public void completeMetadataColumnInfo()
  {
    for (int i=0; i<size(); i++)
        getExpression(i).completeMetadataColumnInfo();    
  }
  
  // The following methods are specific to this object type
  public QbConditionalExpression getExpression(int index)
  {
    // An index outside 0..size-1 throws IndexOutOfBoundsException from the ArrayList.
    return (QbConditionalExpression)getList().get(index);
  }
  public QbConditionalExpression setExpression(int index, QbConditionalExpression expr)
  {
    return (QbConditionalExpression)getList().set(index, expr);
  }
  public QbConditionalExpression addExpression()
  { 
    // The new expression takes this list as its metadata source and goes at the end.
    return addExpression(new QbConditionalExpression(this));
  }
  public QbConditionalExpression addExpression(QbConditionalExpression expr) 
  {
    getList().add(expr);
    return expr;
  }
  public QbConditionalExpression addExpression(int index)
  {
   // Inserts at index, shifting later expressions up by one; index may equal size to append.
   return addExpression(index, new QbConditionalExpression(this));
  }
  public QbConditionalExpression addExpression(int index, QbConditionalExpression expr)
  {
    getList().add(index, expr);
    return expr;
  } 
  public ListOfQbConditionalExpressions addExpressions(ListOfQbConditionalExpressions expressionsToAdd)
  {
     for (int i=0; i<expressionsToAdd.size(); i++)
       addExpression(expressionsToAdd.getExpression(i));    
     return this;
  }
  public QbConditionalExpression removeExpression(int index)
  {
    // A negative index yields null, so the -1 from the index-of methods can be passed straight in.
    if (index < 0)
      return null;
    return (QbConditionalExpression)getList().remove(index);
  } 
  
  public int indexOfExpression(QbConditionalExpression expr)
  { 
    int retVal = -1;
    for (int i=0; i<size(); i++)
    {
        // Uses the expressions' equals, unlike indexOfExpressionByRef, which requires the same
        // instance.
        if (getExpression(i).equals(expr))
        {
          retVal = i;
          break;
        }  
    }
    return retVal;
  }
  
  public int indexOfExpressionByRef(QbConditionalExpression expr)
  { 
    int retVal = -1;
    for (int i=0; i<size(); i++)
    {
        if (getExpression(i) == expr)
        {
          retVal = i;
          break;
        }  
    }
    return retVal;
  }
  
  public int indexOfExpressionByName(String name)
  { 
    int retVal = -1;
    for (int i=0; i<size(); i++)
    {
        // The comparison ignores case, and a null name never finds anything.
        if (getExpression(i).getName().equalsIgnoreCase(name))
        {
          retVal = i;
          break;
        }  
    }
    return retVal;
  }
  
  public int indexOfMatchingExpression(QbConditionalExpression expr)
  { 
     int retVal = -1;
     for (int i=0; i<size(); i++)
     {
         // Returns the first expression that reports a match, which the unordered branch of
         // matches relies on to pick which entry to consume.
         if (getExpression(i).matches(expr))
         {
           retVal = i;
           break;
         }  
     }
     return retVal;
   }

  public QbConditionalExpression findExpression(QbConditionalExpression expr)
  { 
    // Yields null instead of throwing when no equal expression exists.
    int i = indexOfExpression(expr);
    if (i < 0)
       return null;
    else
       return getExpression(i);
  }
  
  public QbConditionalExpression findExpressionByName(String name)
  { 
    int i = indexOfExpressionByName(name);
    if (i < 0)
       return null;
    else
       return getExpression(i);
  }
  
  public QbConditionalExpression findMatchingExpression(QbConditionalExpression expr)
  { 
    int i = indexOfMatchingExpression(expr);
    if (i < 0)
       return null;
    else
       return getExpression(i);
  }
  
  public int size()
  {
    return getList().size();
  }
  protected List getList() 
  {
    // Creating the list lazily lets reset simply drop the reference.
    if (_list == null)  
    {
      _list = new ArrayList();
    }
    return _list;
  } 
  protected void setList(List list) 
  {
     _list = list;
  }
}
