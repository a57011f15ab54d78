package com.pribedex.tap.system.querybuilder.expr;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.common.QbInputException;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.conn.QbLogicalConnector;
import com.pribedex.tap.system.querybuilder.conn.lst.QbLogicalConnectorList;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

/**
 * Represents an expression of one or more objects combined using logical
 * connectors (AND, OR, etc), and which can be used as a subexpression of another expression.
 * 
 */
public abstract class QbExpression extends QbObjectWithMetadata implements IQbObject, IQbConstants
{
  // Constructors
  public QbExpression(IQbMeta qbMeta)
  {
    super(qbMeta);
  }

  public QbExpression(QbObjectWithMetadata obj)
  {
    super(obj);
  }

  // Methods
  // Methods that must be implemented by the subclass
  protected abstract void clearItemList();

  protected abstract int itemListHashCode();

  protected abstract boolean itemListsAreEqual(QbExpression otherExpr);

  protected boolean itemListsMatch(QbExpression otherExpr)
  {
    return false;
  }

  protected abstract void resetItemList();

  protected abstract void assignItemList(QbExpression otherExpr);

  protected abstract Object getAbstractItem(int pIndex);

  protected abstract Object setAbstractItem(int index, Object obj);

  protected abstract Object addAbstractItem(Object obj);

  protected abstract Object addAbstractItem(int index, Object obj);

  protected abstract Object removeAbstractItem(int index);

  protected abstract int sizeOfItemList();

  // Implemented methods
  public void clear()
  {
    clearItemList();
    getConnectorList().clear();
    getLeadingConnector().clear();
    getTrailingConnector().clear();
  }

  public boolean isEmpty()
  {
    return itemListIsEmpty() && getLeadingConnector().isEmpty() && getTrailingConnector().isEmpty();
  }

  protected boolean itemListIsEmpty()
  {
    return size() == 0;
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }

    if (obj == null || !getClass().equals(obj.getClass()))
    {
      return false;
    }
    else
    {
      QbExpression expr = (QbExpression) obj;
      return itemListsAreEqual(expr)
              && getConnectorList().equals(expr.getConnectorList())
              && getLeadingConnector().equals(expr.getLeadingConnector())
              && getTrailingConnector().equals(expr.getTrailingConnector());
    }
  }

  /**
   * Checks to see if expressions match: same class, matching item lists and
   * equal connectors.
   * 
   * @param expr
   *          : the expression to match
   */
  protected boolean matches(QbExpression expr)
  {
    return !(expr == null || !getClass().equals(expr.getClass()))
            && itemListsMatch(expr)
            && getConnectorList().equals(expr.getConnectorList())
            && getLeadingConnector().equals(expr.getLeadingConnector())
            && getTrailingConnector().equals(expr.getTrailingConnector());

  }

  public int hashCode()
  {
    return itemListHashCode() + getConnectorList().hashCode() + getLeadingConnector().hashCode()
            + getTrailingConnector().hashCode();
  }

  public QbExpression cloneToExpression()
  {
    return (QbExpression) clone();
  }

  public Object clone()
  {
    try
    {
      // super.clone() is shallow, so the copy would share the item and connector objects. reset()
      // detaches them before assign() fills in independent copies.
      QbExpression expr = (QbExpression) super.clone();
      expr.reset();
      expr.assign(this);
      return expr;
    }
    catch (CloneNotSupportedException Ex)
    {
      // A null return here is passed on by cloneToExpression as well.
      return null;
    }

  }

  protected void reset()
  {
    resetItemList();
    setConnectorList(null);
    setLeadingConnector(null);
    setTrailingConnector(null);
  }

  public void assign(Object obj)
  {
    // The target is cleared even when the source is null or of a different class, so such an
    // assign leaves this expression empty.
    clear();
    if (obj == null || !getClass().equals(obj.getClass()))
    {
      return;
    }
    else
    {
      QbExpression expr = (QbExpression) obj;
      setLeadingConnector(expr.getLeadingConnector().cloneToLogicalConnector());
      setConnectorList(expr.getConnectorList().cloneToLogicalConnectorList());
      assignItemList(expr);
      setTrailingConnector(expr.getTrailingConnector().cloneToLogicalConnector());
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < size(); i++)
    {
      if (i > 0)
      {
        sb.append("\n");
      }
      // For i = 0 this reads the leading connector. Each item is indented by two spaces, including
      // its own inner lines.
      sb.append(getConnector(i - 1, i).toString());
      sb.append("\n  ");
      sb.append(getAbstractItem(i).toString().replaceAll("\n", "\n  "));
    }
    if (size() > 0)
    {
      sb.append("\n");
      sb.append(getTrailingConnector().toString());
    }
    return sb.toString();
  }

  /**
   * Returns a <code>StringBuffer</code> containing the characters to preceed
   * an element at the indicated position.
   */
  public StringBuffer prevNestingToSql(int index)
  {
    StringBuffer ret = new StringBuffer();
    // An opening parenthesis is written for each level by which the nesting after the item exceeds
    // the NOT depth before it. For example, NOT depth 0 and next nesting 2 give "((".
    int prv = index <= 0 ? 0 : getConnector(index - 1, index).getNotNesting();
    int nxt = index >= size() - 1 ? 0 : getConnector(index, index + 1).getNesting();
    for (int i = prv; i < nxt; i++)
    {
      ret.append("(");
    }

    return ret;
  }

  /**
   * Returns a <code>StringBuffer</code> containing the characters to follow
   * an element at the indicated position.
   */
  public StringBuffer nextNestingToSql(int index)
  {
    StringBuffer ret = new StringBuffer();

    // Closing parentheses are written for each level that the connector before the item is deeper
    // than the connector after it. The first and last items use 0 on the outer side.
    int prv = index <= 0 ? 0 : getConnector(index - 1, index).getNesting();
    int nxt = index >= size() - 1 ? 0 : getConnector(index, index + 1).getNesting();
    for (int i = nxt; i < prv; i++)
    {
      ret.append(")");
    }
    return ret;
  }

  /**
   * Gets the connector between the two adjacent item positions. A prior index
   * of -1 gives the leading connector, and a prior index equal to the size of
   * the connector list gives the trailing connector.
   * 
   * @param priorIndex
   *          : the index of the item before the connector
   * @param nextIndex
   *          : the index of the item after the connector
   * @return the connector
   * @exception QbInputException
   *              : if the indexes are not adjacent.
   */
  public QbLogicalConnector getConnector(int priorIndex, int nextIndex)
  {
    checkConnectorIndexes("getConnector", priorIndex, nextIndex);

    // -1 selects the leading connector, and the inner list size selects the trailing connector.
    // Any other value is passed to the list, which handles it.
    if (priorIndex == -1)
    {
      return getLeadingConnector();
    }
    else if (priorIndex == getConnectorList().size())
    {
      return getTrailingConnector();
    }
    else
    {
      return getConnectorList().getLogicalConnector(priorIndex);
    }
  }

  /**
   * Sets the connector between the two adjacent item positions. A prior index
   * of -1 sets the leading connector, and a prior index equal to the size of
   * the connector list sets the trailing connector.
   * 
   * @param priorIndex
   *          : the index of the item before the connector
   * @param nextIndex
   *          : the index of the item after the connector
   * @param connector
   *          : the connector to place at the given position
   * @return the connector previously at that position
   * @exception QbInputException
   *              : if the indexes are not adjacent.
   */
  public QbLogicalConnector setConnector(int priorIndex, int nextIndex, QbLogicalConnector connector)
  {
    checkConnectorIndexes("setConnector", priorIndex, nextIndex);

    if (priorIndex == -1)
    {
      return setLeadingConnector(connector);
    }
    else if (priorIndex == getConnectorList().size())
    {
      return setTrailingConnector(connector);
    }
    else
    {
      return getConnectorList().setLogicalConnector(priorIndex, connector);
    }
  }

  public QbLogicalConnector getLeadingConnector()
  {
    // A connector is created lazily, so the getter never returns null even after reset() or after
    // a setter was given null.
    if (_leadingConnector == null)
    {
      _leadingConnector = new QbLogicalConnector();
    }
    return _leadingConnector;
  }

  public QbLogicalConnector setLeadingConnector(QbLogicalConnector connector)
  {
    // The previous value is read through the getter, so a null field is first replaced by a new
    // connector, and that new connector is what gets returned.
    QbLogicalConnector retVal = getLeadingConnector();
    _leadingConnector = connector;
    return retVal;
  }

  public QbLogicalConnector getTrailingConnector()
  {
    if (_trailingConnector == null)
    {
      _trailingConnector = new QbLogicalConnector();
    }
    return _trailingConnector;
  }

  public QbLogicalConnector setTrailingConnector(QbLogicalConnector connector)
  {
    QbLogicalConnector retVal = getTrailingConnector();
    _trailingConnector = connector;
    return retVal;
  }

  /**
   * Adds an expression item to the end of the list, with an empty connector on
   * the left side of the newly added item.
   * 
   * @return the result of adding the item to the item list
   */
  protected Object addItem(Object item)
  {
    return addItem(new QbLogicalConnector(), item);
  }

  /**
   * Adds an expression item to the end of a list, with a specified connector
   * added after the last item in the list but before this item.
   * 
   * @param connector
   *          : the connector to add; it is NOT cloned, so changes made after
   *          addition affect the 'connector' added.
   * @param item
   *          : the item to add
   * @return the result of adding the item to the item list
   */
  protected Object addItem(QbLogicalConnector connector, Object item)
  {
    return addItem(size(), connector, item);
  }

  /**
   * Adds an expression item to an expression before the given index, with an
   * empty connector on the left side of the item.
   * 
   * @param index
   * @param item
   * @return the result of adding the item to the item list
   */
  protected Object addItem(int index, Object item)
  {
    return addItem(index, new QbLogicalConnector(), item);
  }

  /**
   * Adds an expression item to an expression before the given index, with a
   * specified connector on the left side of the new item.
   * 
   * @param index
   *          : the index to insert the item BEFORE. So if index=0, insert it at
   *          the 0 position in the array.
   * @param connector
   *          : the connector to add; it is NOT cloned, so changes made after
   *          addition affect the 'connector' added.
   * @param item
   *          : the item to add
   */
  protected Object addItem(int index, QbLogicalConnector connector, Object item)
  {
    // The list invariant is checked both before and after the change. A failure on entry means
    // earlier code left the lists inconsistent, and a failure on exit means this insertion did.
    checkLists("addItem");
    // A negative nesting means "unspecified". Before the item is inserted, such a connector takes
    // the nesting of the connector that currently sits at this gap, so it joins the neighbours at
    // the same depth.
    defaultConnectorNesting(index - 1, index, connector);
    Object retVal = addAbstractItem(index, item);
    // With no other items there is no inner connector to add. A non-empty connector becomes the
    // leading connector, and an empty one leaves the existing leading connector in place.
    if (size() <= 1)
    {
      if (!connector.isEmpty())
      {
        // Use the given connector as the leading connector
        setLeadingConnector(connector);
      }
    }
    else
    {
      // Inserting at the front pushes the old leading connector into the inner list at slot 0, so
      // it now sits between the new first item and the old first item. The new connector becomes
      // the leading connector.
      if (index == 0)
      {
        // Just added an item to the beginning of a list with other items
        getConnectorList().addLogicalConnector(0, getLeadingConnector());
        setLeadingConnector(connector);
      }
      else
      {
        // Just added an item in the middle or at the end of a list with
        // other items present
        getConnectorList().addLogicalConnector(index - 1, connector);
      }
    }
    checkLists("addItem");
    return retVal;
  }

  /**
   * Adds an expression item to the end of the list, with a specified connector
   * on the right side of the new item.
   * 
   * @param item
   *          : the item to add
   * @param connector
   *          : the connector to add; it is NOT cloned, so changes made after
   *          addition affect the 'connector' added.
   * @return the result of adding the item to the item list
   */
  protected Object addItem(Object item, QbLogicalConnector connector)
  {
    return addItem(size(), item, connector);
  }

  /**
   * Adds an expression item to an expression before the given index, with a
   * specified connector on the right side of the new item.
   * 
   * @param index
   *          : the index to insert the expression item at
   * @param item
   *          : the item to add
   * @param connector
   *          : the connector to add; it is NOT cloned, so changes made after
   *          addition affect the 'connector' added.
   */
  protected Object addItem(int index, Object item, QbLogicalConnector connector)
  {
    checkLists("addItem");
    defaultConnectorNesting(index - 1, index, connector);
    // This must run before the item is inserted, because it reads the connector that is currently
    // at the insertion gap. After the insertion, that gap belongs to a different pair of items.
    transferLastNot(index - 1, index, connector);
    Object retVal = addAbstractItem(index, item);
    if (size() <= 1)
    {
      if (!connector.isEmpty())
      {
        // Add a trailing connector
        setTrailingConnector(connector);
      }
    }
    else
    {
      // After insertion, index >= size()-1 means the item went to the end. The old trailing
      // connector becomes the last inner connector, and the given connector becomes the trailing
      // connector.
      if (index >= size() - 1)
      {
        // Just added an item at the end of a list with other items
        getConnectorList().addLogicalConnector(getTrailingConnector());
        setTrailingConnector(connector);
      }
      else
      {
        // Just added an item at the beginning or in the middle of a list with
        // other items
        getConnectorList().addLogicalConnector(index, connector);
      }
    }
    checkLists("addItem");
    return retVal;
  }

  /**
   * Gives the connector, if its nesting is negative, the nesting of the
   * connector currently in place at the insertion point.
   * 
   * @param priorIndex
   *          : the index of the item that comes BEFORE the insertion point; so
   *          for an insertion at the beginning of the expression, it is -1
   * @param nextIndex
   *          : the index of the item that comes AFTER the insertion point
   * @param connector
   *          : the logical connector to add
   */
  protected void defaultConnectorNesting(int priorIndex, int nextIndex, QbLogicalConnector connector)
  {
    if (connector.getNesting() < 0 && nextIndex >= 0)
    {
      // Use nesting of the connector currently at this position
      connector.setNesting(getConnector(priorIndex, nextIndex).getNesting());
    }
  }

  /**
   * If the connector currently at the insertion point has a NOT whose nesting
   * is at least the nesting of the connector being added, the last NOT is
   * moved from that connector onto the connector being added.
   * 
   * @param priorIndex
   *          : the index of the item that comes BEFORE the insertion point; so
   *          for an insertion at the beginning of the expression, it is -1
   * @param nextIndex
   *          : the index of the item that comes AFTER the insertion point
   * @param connector
   *          : the connector to add
   */
  protected void transferLastNot(int priorIndex, int nextIndex, QbLogicalConnector connector)
  {
    if (nextIndex >= 0)
    {
      QbLogicalConnector priorConn = getConnector(priorIndex, nextIndex);
      // A NOT is moved only when its depth reaches the new connector's depth. For example, with
      // nesting 1 and a NOT at depth 2 on the old connector, the NOT moves to the new connector at
      // 1 plus the NOT's additional nesting.
      if (priorConn.hasNot() && priorConn.getNotNesting() >= connector.getNesting())
      {
        // Move the last NOT onto the connector being added, keeping its
        // additional nesting relative to that connector's nesting
        connector.addNot(connector.getNesting() + priorConn.getAdditionalNotNesting());
        priorConn.removeNot();
      }
    }
  }

  /**
   * Removes the item at the given index together with one adjacent connector:
   * the connector to the left of the item if its nesting is at least that of
   * the connector to the right, otherwise the connector to the right.
   * 
   * @param index
   *          : the index of the item to remove
   * @return the item removed, as returned by the item list
   */
  protected Object removeItem(int index)
  {
    checkLists("removeItem");
    // The item is removed before any connector is read. After removal, getConnector(index-1,index)
    // and getConnector(index,index+1) are the connectors on the left and right of the gap the item
    // left behind.
    Object retVal = removeAbstractItem(index);
    if (retVal != null)
    {
      int priorNesting = getConnector(index - 1, index).getNesting();
      int nextNesting = getConnector(index, index + 1).getNesting();
      // The connector with the higher or equal nesting is the one removed, so the gap keeps the
      // shallower, outer connector. For example, with left nesting 2 and right nesting 0, the left
      // connector goes and the right one stays.
      boolean removeLeadingConnector = priorNesting >= nextNesting;

      // Besides removing the appropriate connector, the last NOT of the
      // connector to the left may need to be dropped.
      boolean removeClosestLeadingNot = false;
      if (getConnector(index - 1, index).hasNot())
      {
        int priorNotNesting = getConnector(index - 1, index).getNotNesting();
        if (removeLeadingConnector)
        {
          // When the left connector is removed, its last NOT is also dropped if the NOT sat at
          // least as deep as the remaining right connector. Otherwise the NOT is carried over.
          removeClosestLeadingNot = priorNotNesting >= nextNesting;
        }
        else
        {
          // When the right connector is removed, the left connector's last NOT goes only if it was
          // nested deeper than the left connector itself and at least as deep as the right
          // connector.
          removeClosestLeadingNot = priorNotNesting > priorNesting && priorNotNesting >= nextNesting;
        }
      }
      removeAppropriateConnector(index, removeLeadingConnector, removeClosestLeadingNot);
    }
    checkLists("removeItem");
    return retVal;
  }

  // Removes the connector to the left or to the right of a removed item and
  // moves its NOTs onto the remaining adjacent connector
  protected void removeAppropriateConnector(int index, boolean removeLeading, boolean removeClosestLeadingNot)
  {
    QbLogicalConnector connRemoved;
    if (removeLeading)
    {
      if (getConnector(index - 1, index) == getLeadingConnector())
      {
        // This could only be the first item in the list, and therefore the
        // following connector moves into the leading connector position
        connRemoved = getLeadingConnector();
        // An empty inner list here means the removed item was the only one. The trailing connector
        // is copied into the leading position so that the two fields do not share one object.
        if (getConnectorList().size() == 0)
        {
          // This was the only item in the list
          setLeadingConnector(getTrailingConnector().cloneToLogicalConnector());
        }
        else
        {
          // The first inner connector moves up to become the leading connector, and it is then
          // removed from the list. This keeps items = connectors + 1.
          setLeadingConnector(getConnector(0, 1));
          getConnectorList().removeLogicalConnector(0);
        }
      }
      else
      {
        // Getting rid of a higher priority left connector
        connRemoved = getConnector(index - 1, index);
        getConnectorList().removeLogicalConnector(index - 1);
      }
      // This NOT is removed from the removed connector before its remaining NOTs are copied
      // further down, so that it is not carried over.
      if (removeClosestLeadingNot)
      {
        connRemoved.removeNot();
      }
    }
    else
    {
      if (getConnector(index, index + 1) == getTrailingConnector())
      {
        // This could only be the last item in the list, and therefore the
        // preceeding connector moves into the trailing connector position
        connRemoved = getTrailingConnector();
        if (getConnectorList().size() == 0)
        {
          // This was the only item in the list
          setTrailingConnector(getLeadingConnector().cloneToLogicalConnector());
        }
        else
        {
          setTrailingConnector(getConnector(index - 1, index));
          getConnectorList().removeLogicalConnector(index - 1);
        }
      }
      else
      {
        // Getting rid of a higher priority right connector
        connRemoved = getConnector(index, index + 1);
        getConnectorList().removeLogicalConnector(index);
      }
      if (removeClosestLeadingNot)
      {
        // In this branch the left connector is the one that stays, so its closest NOT is removed
        // from it directly.
        getConnector(index - 1, index).removeNot();
      }
    }

    // Apply the remaining NOTs (if any) from the removed connector onto the
    // connector that takes its place.
    if (connRemoved.hasNot())
    {
      QbLogicalConnector connTarget;
      if (removeLeading)
      {
        // After removal, these indexes point at the connector that now occupies the gap.
        connTarget = getConnector(index - 1, index);
      }
      else
      {
        connTarget = getConnector(index - 1, index);
      }
      // NOTs are re-added from the last one to the first. Each keeps its depth relative to the
      // connector it belongs to: the target's nesting plus the removed NOT's additional nesting.
      for (int i = connRemoved.numberOfNots() - 1; i >= 0; i--)
      {
        // Add back the NOT, but maintain additional nesting level relative
        // to the new connector nesting
        connTarget.addNot(connTarget.getNesting() + connRemoved.getAdditionalNotNesting(i));
      }
    }
  }

  /**
   * Adds a expression to the end of the list, with connectors tied on the
   * right and left of the newly added expression according to the
   * leading/trailing connectors of the newly added expression.
   * 
   * @param expression
   *          : the expression to add to the list; its connectors are used
   *          directly and their nesting may be changed.
   * @return the original size of the list (before addition)
   */
  protected int addExpression(QbExpression expression)
  {
    int retVal = size();
    boolean emptyLeadingConnector = expression.getLeadingConnector().isEmpty();
    boolean emptyTrailingConnector = getTrailingConnector().isEmpty();
    int nestingOffset = 0;
    // An offset is taken from the trailing connector only when this expression already has at
    // least two items.
    if (size() > 1 && getTrailingConnector().getNotNesting() >= 0)
    {
      nestingOffset = getTrailingConnector().getNotNesting();
    }

    // For example, with offset 2 and an added expression of 2 items, its leading connector, inner
    // connector and trailing connector (i = 0..2) each get +2 nesting. These are changed in place
    // on the argument.
    if (nestingOffset > 0 && expression.size() > 0)
    {
      // Shift the nesting of the added expression's connectors by the NOT
      // nesting of this expression's trailing connector.
      for (int i = 0; i <= expression.size(); i++)
      {
        QbLogicalConnector conn = expression.getConnector(i - 1, i);
        conn.setNesting(conn.getNesting() + nestingOffset);
      }
    }

    // When the added expression has no leading connector but this expression has a trailing one,
    // each item is attached by its right-hand connector. The addItem variant that takes a
    // right-hand connector then moves the current trailing connector into the gap between the old
    // items and the new ones.
    if (emptyLeadingConnector && !emptyTrailingConnector)
    {
      // Add each item with the connector on its right, so that this
      // expression's trailing connector joins the old and new items
      for (int i = 0; i < expression.size(); i++)
      {
        addItem(expression.getAbstractItem(i), expression.getConnector(i, i + 1));
      }
    }
    else
    {
      // Add each item with the connector on its left
      for (int i = 0; i < expression.size(); i++)
      {
        addItem(expression.getConnector(i - 1, i), expression.getAbstractItem(i));
      }
    }
    // The argument's trailing connector object is taken over directly, without cloning.
    if (!expression.getTrailingConnector().isEmpty())
    {
      // Take over the added expression's trailing connector
      setTrailingConnector(expression.getTrailingConnector());
    }
    return retVal;
  }

  /**
   * Inserts the items of the expression at the given index, each with the
   * connector to its right, and then adds the NOTs of the expression's leading
   * connector to the connector before the inserted items.
   * 
   * @param index
   *          : the index into the expression item list to add this expression
   * @param expression
   *          : the expression to add to the list; its connectors are used
   *          directly and their nesting may be changed.
   */
  protected void addExpressionItemsFirst(int index, QbExpression expression)
  {
    applyNestingOffsetToAddedExpression(index, expression);

    // Put the items into place first
    for (int i = expression.size() - 1; i >= 0; i--)
    {
      addItem(index, expression.getAbstractItem(i), expression.getConnector(i, i + 1));
    }

    // Handle the leading connector in the expression item list
    QbLogicalConnector leadConn = expression.getLeadingConnector();
    if (leadConn.hasNot())
    {
      QbLogicalConnector firstConn = getConnector(index - 1, index);
      for (int i = 0; i < leadConn.numberOfNots(); i++)
      {
        firstConn.addNot(firstConn.getNesting() + leadConn.getAdditionalNotNesting(i));
      }
    }
  }

  /**
   * Inserts the items of the expression at the given index, each with the
   * connector to its left.
   * 
   * @param index
   *          : the insertion point
   * @param expression
   *          : the list of items and known connectors to be added. Note that
   *          the first connector (the leading connector) is also added in
   *          this case
   */
  protected void addExpressionConnectorsFirst(int index, QbExpression expression)
  {
    applyNestingOffsetToAddedExpression(index, expression);

    // Now put in the items and connectors before them
    for (int i = 0; i < expression.size(); i++)
    {
      addItem(index + i, expression.getConnector(i - 1, i), expression.getAbstractItem(i));
    }

  }

  /**
   * Applies the NOT nesting of the connector at the insertion point as an
   * offset to the connectors of the inserted expression.
   * 
   * @param index
   *          : the insertion point
   * @param expression
   *          : the expression being inserted
   */
  protected void applyNestingOffsetToAddedExpression(int index, QbExpression expression)
  {
    // Uses the NOT depth of the connector at the insertion gap. Only positive values shift the
    // argument's connectors, including its leading and trailing connectors, in place.
    int nestingOffset = getConnector(index - 1, index).getNotNesting();

    if (nestingOffset > 0)
    {
      // Shift the nesting of all connectors of the inserted expression
      for (int i = 0; i <= expression.size(); i++)
      {
        QbLogicalConnector conn = expression.getConnector(i - 1, i);
        conn.setNesting(conn.getNesting() + nestingOffset);
      }
    }
  }

  /**
   * Removes the items within the indicated bounds, each one together with an
   * adjacent connector.
   * 
   * @param startIndex
   *          : the index of the start of the sub-expression to remove
   * @param endIndex
   *          : the index of the end of the sub-expression to remove
   * @return always false
   */
  public boolean removeSubExpression(int startIndex, int endIndex)
  {
    boolean retVal = false;
    // The loop always removes at startIndex, because later items shift down after each removal. It
    // stops once endIndex is passed or no item remains at startIndex.
    for (int i = startIndex >= 0 ? startIndex : 0; i <= endIndex && startIndex < size(); i++)
    {
      removeItem(startIndex);
    }
    return retVal;
  }

  /**
   * Replaces an item given by the index with the provided
   * <code>expression</code> object, and maintains the existing connecting
   * operators. Make sure that the new expression has the same type of
   * abstract 'items' as the object being replaced.
   * 
   * @param index
   *          : the index of the object to replace
   * @param expression
   *          : the object to use for replacement
   * @return the delta (can be negative) representing the change in
   *         <code>index</code> values that occur beyond the replacement point
   */
  public int replaceItem(int index, QbExpression expression)
  {
    if (expression.size() == 0)
    {
      removeItem(index);
    }
    else
    {
      // The new items are shifted to the deeper of the NOT depth on the left and the nesting on
      // the right, never below 0. For example, left NOT depth 1 and right nesting 2 give an offset
      // of 2.
      int priorOffset = getConnector(index - 1, index).getNotNesting();
      int nextOffset = getConnector(index, index + 1).getNesting();
      int offset = Math.max(0, Math.max(priorOffset, nextOffset));

      // Nest the connectors between the new items based on the nesting of
      // the old connectors
      for (int i = 1; i < expression.size(); i++)
      {
        QbLogicalConnector conn = expression.getConnector(i - 1, i);
        conn.setNesting(conn.getNesting() + offset);
      }

      // Replace the item concerned
      setAbstractItem(index, expression.getAbstractItem(0));

      // Add the remaining items of the new expression after the replaced item
      for (int i = 1; i < expression.size(); i++)
      {
        QbLogicalConnector conn = expression.getConnector(i - 1, i);
        Object item = expression.getAbstractItem(i);
        addItem(index + i, conn, item);
      }
    }

    // Offset of positions is the expressionSize - 1 items (since the replace
    // item is left where it was)
    return expression.size() - 1;
  }

  /**
   * Adds a set of parentheses around the items indicated by the starting and
   * ending index of <code>startIndex</code> and <code>endIndex</code>. No NOT
   * operators preceeding the expression are included in the parentheses.
   * 
   * @param startIndex
   *          : the index of the 1st item of the list that should be
   *          Parenthesized
   * @param endIndex
   *          : the index of the last item of the list that should be
   *          parenthesized
   */
  public void addParentheses(int startIndex, int endIndex)
  {
    addParentheses(startIndex, endIndex, (short) 0);
  }

  /**
   * Adds a set of parentheses around the items indicated by the starting and
   * ending index of <code>startIndex</code> and <code>endIndex</code>.
   * 
   * @param startIndex
   *          : the index of the 1st item of the list that should be
   *          Parenthesized
   * @param endIndex
   *          : the index of the last item of the list that should be
   *          Parenthesized
   * @param leadingNotsToInclude
   *          : the number of NOT operators preceeding the Parenthesized
   *          expression that should be included within the Parenthesized
   *          expression; in other words, 0 = no NOTs, 1 = include immediately
   *          preceeding NOT, 2 = include preceeding two NOTs, etc.
   */
  public void addParentheses(int startIndex, int endIndex, short leadingNotsToInclude)
  {
    // Only the connectors strictly between startIndex and endIndex are deepened. The connectors at
    // the outer edges stay where they are.
    for (int i = startIndex; i < endIndex; i++)
    {
      QbLogicalConnector conn = getConnector(i, i + 1);
      conn.setNesting(conn.getNesting() + 1);
    }

    if (endIndex > 0)
    {
      QbLogicalConnector firstConn = getConnector(startIndex, startIndex + 1);
      QbLogicalConnector leadConn = getConnector(startIndex - 1, startIndex);
      // Leading NOTs are pulled inside the new parentheses only while the leading connector's NOT
      // depth is below the raised first inner connector. Up to leadingNotsToInclude NOTs, counted
      // from the last one, each gain one level.
      if (leadConn.getNotNesting() < firstConn.getNesting())
      {
        // Raise the additional nesting of up to leadingNotsToInclude of the
        // last NOTs so that they fall inside the parentheses.
        for (int i = leadConn.numberOfNots() - 1, j = 0; i >= 0 && j < leadingNotsToInclude; i--, j++)
        {
          leadConn.setAdditionalNotNesting(i, leadConn.getAdditionalNotNesting(i) + 1);
        }
      }
    }
  }

  /**
   * Removes a set of parentheses around the items indicated by the starting and
   * ending index of <code>startIndex</code> and <code>endIndex</code>. If the
   * leading connector has a NOT, the additional nesting of its last NOT drops
   * by one, or, when that is not possible and there are several NOTs, the last
   * NOT is removed.
   * 
   * @param startIndex
   *          : the index of the 1st item of the list that is Parenthesized
   * @param endIndex
   *          : the index of the last item of the list that is Parenthesized
   */
  public void removeParentheses(int startIndex, int endIndex)
  {
    for (int i = startIndex; i < endIndex; i++)
    {
      QbLogicalConnector conn = getConnector(i, i + 1);
      // Nesting is never lowered below 0.
      if (conn.getNesting() > 0)
      {
        conn.setNesting(conn.getNesting() - 1);
      }
    }

    if (endIndex > 0)
    {
      QbLogicalConnector leadConn = getConnector(startIndex - 1, startIndex);
      if (leadConn.hasNot())
      {
        int notNest = leadConn.getAdditionalNotNesting();
        int nbrNots = leadConn.numberOfNots();
        // A single NOT is never removed here; only its depth drops. With several NOTs, the last
        // one's depth drops only while it is above 1; otherwise the last NOT is removed.
        if ((nbrNots == 1 && notNest > 0) || (nbrNots > 1 && notNest > 1))
        {
          // Decrement the nesting of the last NOT
          leadConn.setAdditionalNotNesting(notNest - 1);
        }
        else if (nbrNots > 1)
        {
          // Remove the last nested NOT
          leadConn.removeNot();
        }
      }
    }
  }

  /**
   * @see <code>minimumNestingDepth(int, int)</code>
   */

  public int minimumNestingDepth()
  {
    return minimumNestingDepth(0, Integer.MAX_VALUE);
  }

  /**
   * @see <code>minimumNestingDepthNotZero(int, int)</code>
   */
  public int minimumNestingDepthNotZero()
  {
    return minimumNestingDepthNotZero(0, Integer.MAX_VALUE);
  }

  /**
   * Returns the minimum Nesting depth inside of the starting and ending indexes
   * for all of the connectors between those items
   * 
   * @param startIndex
   *          : the index of the 1st item of the list examined
   * @param endIndex
   *          : the index of the last item of the list examined
   * @return the value of the smallest Nesting depth found, or a value of zero
   *         (0) if there are no connectors between the items
   */
  public int minimumNestingDepth(int startIndex, int endIndex)
  {
    // Integer.MAX_VALUE marks "nothing found". A range with one item or none has no inner
    // connectors, so 0 is returned.
    int retVal = Integer.MAX_VALUE;

    if (startIndex < 0)
    {
      startIndex = 0;
    }
    if (endIndex >= size())
    {
      endIndex = size() - 1;
    }

    for (int i = startIndex + 1; i <= endIndex; i++)
    {
      int nesting = getConnector(i - 1, i).getNesting();
      if (nesting < retVal)
      {
        retVal = nesting;
      }
    }
    if (retVal == Integer.MAX_VALUE)
    {
      // Default value, since we didn't find anything
      return 0;
    }
    else
    {
      return retVal;
    }
  }

  /**
   * Returns the minimum Nesting depth inside of the starting and ending indexes
   * for all of the connectors between those items, not counting any depth that
   * is zero.
   * 
   * @param startIndex
   *          : the index of the 1st item of the list examined
   * @param endIndex
   *          : the index of the last item of the list examined
   * @return the value of the smallest non-zero Nesting depth found, or a value
   *         of zero (0) if there is none
   */
  public int minimumNestingDepthNotZero(int startIndex, int endIndex)
  {
    int retVal = Integer.MAX_VALUE;

    if (startIndex < 0)
    {
      startIndex = 0;
    }
    if (endIndex >= size())
    {
      endIndex = size() - 1;
    }

    for (int i = startIndex + 1; i <= endIndex; i++)
    {
      int nesting = getConnector(i - 1, i).getNesting();
      if ((nesting < retVal) && (nesting > 0))
      {
        retVal = nesting;
      }
    }
    if (retVal == Integer.MAX_VALUE)
    {
      // Default value, since we didn't find anything or only zeros
      return 0;
    }
    else
    {
      return retVal;
    }
  }

  /**
   * @see <code>maximumNestingDepth(int, int)</code>
   */
  public int maximumNestingDepth()
  {
    return maximumNestingDepth(0, Integer.MAX_VALUE);
  }

  /**
   * Returns the maximum Nesting depth inside of the starting and ending indexes
   * for all of the connectors between those items
   * 
   * @param startIndex
   *          : the index of the 1st item of the list examined
   * @param endIndex
   *          : the index of the last item of the list examined
   * @return the value of the largest Nesting depth found
   */
  public int maximumNestingDepth(int startIndex, int endIndex)
  {
    if (startIndex < 0)
    {
      startIndex = 0;
    }
    if (endIndex >= size())
    {
      endIndex = size() - 1;
    }

    // The starting value is the additional NOT nesting of the connector before startIndex. The
    // inner connectors are compared by their full NOT depth.
    int retVal = getConnector(startIndex - 1, startIndex).getAdditionalNotNesting();

    for (int i = startIndex + 1; i <= endIndex; i++)
    {
      int nesting = getConnector(i - 1, i).getNotNesting();
      if (nesting > retVal)
      {
        retVal = nesting;
      }
    }

    return retVal;
  }

  protected int itemNestingDepth(int index)
  {
    // An item's depth is the deeper of the NOT depth before it and the nesting of the connector
    // after it.
    int priorNest = getConnector(index - 1, index).getNotNesting();
    int nextNest = getConnector(index, index + 1).getNesting();
    return Math.max(priorNest, nextNest);
  }

  public int size()
  {
    return sizeOfItemList();
  }

  /**
   * Gets the connector list; if it doesn't exist, then create and return an
   * empty connector list.
   */
  protected QbLogicalConnectorList getConnectorList()
  {
    if (_connectorList == null)
    {
      _connectorList = new QbLogicalConnectorList();
    }
    return _connectorList;
  }

  /**
   * Sets the connector list to the specified list.
   */
  protected void setConnectorList(QbLogicalConnectorList connectorList)
  {
    _connectorList = connectorList;
  }

  protected void checkConnectorIndexes(String sMethod, int priorIndex, int nextIndex)
  {
    // Connector positions are addressed as a pair of adjacent item indexes. Any gap other than 1
    // throws QbInputException.
    if (nextIndex - priorIndex != 1)
    {
      String msg = new StringBuffer().append(getClass().getName()).append(".").append(sMethod).append(
              ": Connector indexes are not adjacent: ").append(priorIndex).append(",").append(nextIndex).toString();
      throw new QbInputException(msg);
    }
  }

  /**
   * Invariant of the two lists: either both are empty, or the item list holds exactly one more
   * entry than the connector list. For example, 3 items need 2 inner connectors, because the
   * leading and trailing connectors are kept in separate fields. Any other state throws
   * QbInputException.
   */
  protected void checkLists(String sMethod)
  {
    if ((sizeOfItemList() != 0 || getConnectorList().size() != 0)
            && (sizeOfItemList() != getConnectorList().size() + 1))
    {
      String msg = new StringBuffer().append(getClass().getName()).append(".").append(sMethod).append(
              ": Internal Error: Internal lists are in an invalid state").toString();
      throw new QbInputException(msg);
    }
  }

  // Attributes
  private QbLogicalConnectorList _connectorList = null;
  private QbLogicalConnector _leadingConnector = null;
  private QbLogicalConnector _trailingConnector = null;

}
