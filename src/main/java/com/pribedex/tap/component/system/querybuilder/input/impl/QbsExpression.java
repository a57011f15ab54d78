/*
 * Holds a named, ordered list of condition inputs, either conditions or subqueries, joined by
 * logical connectors. The input list is created lazily through qbsFactory and is reached through
 * getInputList. The many typed add, set, remove and index overloads all narrow to a few paths.
 * Positional adds go to the superclass's addItem and removeItem, and everything else goes straight
 * to QbsCondInputList. This class overrides QbsBaseExpression's protected item hooks (get, set,
 * add and remove of abstract items, and the list size), plus resetItemList,
 * assignDerivedProperties and cloneItem, so the base class can handle items without knowing their
 * type.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.StrUtils;
import com.pribedex.tap.component.system.querybuilder.enum_.CondResCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondition;
import com.pribedex.tap.component.system.querybuilder.input.IQbsConditionExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLogicalConnector;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQueryExpression;

public class QbsExpression extends QbsBaseExpression
   implements IQbsExpression, IQbsConditionExpression, IQbsSubQueryExpression
{
   private static final long serialVersionUID = 1L;

   /**
    * Every item must be an instance of this class for cloneItem to accept it. equals compares it
    * by class name.
    */
   private Class _listClass;
   private String _name;
   private QbsCondInputList _inputList;

   protected QbsExpression(Class listClass) {
      super();
      setListClass(listClass);
   }

   public void clear() {
      super.clear();
      setName(StrUtils.EMPTY_STRING);
      getInputList().clear();
   }

   public boolean isEmpty() {
      return
         (super.isEmpty() &&
          getName().equals(StrUtils.EMPTY_STRING) &&
          getInputList().isEmpty());
   }

   /**
    * The cast assumes super.equals already rejected objects that are not QbsExpression. Otherwise
    * it would throw ClassCastException. Names are compared ignoring case, and list classes are
    * compared by their fully qualified names.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!super.equals(obj)) {
         return false;
      } else {
         QbsExpression expr = (QbsExpression)obj;
         return
            (getListClass().getName().equals(expr.getListClass().getName()) &&
             getName().equalsIgnoreCase(expr.getName()) &&
             getInputList().equals(expr.getInputList()));
      }
   }

   /**
    * The sum of the base hash, the list class name's hash, the name's hash and the input list's
    * hash.
    */
   public int hashCode() {
      return (super.hashCode() +
              getListClass().getName().hashCode() +
              getName().hashCode() +
              getInputList().hashCode());
   }

   public IQbsExpression cloneToExpression() {
      return (IQbsExpression)clone();
   }

   public IQbsConditionExpression cloneToConditionExpression() {
      return (IQbsConditionExpression)clone();
   }

   public IQbsSubQueryExpression cloneToSubQueryExpression() {
      return (IQbsSubQueryExpression)clone();
   }

   /**
    * Drops the list reference. The next getInputList call builds a new empty list from the
    * factory, so this object no longer refers to the previous one.
    */
   protected void resetItemList() {
      setInputList(null);
   }

   /**
    * Only the name is copied here, and only from another QbsExpression. Any other expression type
    * leaves the name unchanged.
    */
   protected void assignDerivedProperties(QbsBaseExpression expr) {
      if (expr instanceof QbsExpression) {
         QbsExpression expression = (QbsExpression)expr;
         setName(expression.getName());
      }
   }

   /**
    * Deep-copies one item through cloneToCondInput. An item that is not an instance of the list
    * class throws ClassCastException with a message naming both classes.
    */
   protected Object cloneItem(Object item) {
      if (getListClass().isInstance(item)) {
         IQbsCondInput input = (IQbsCondInput)item;
         return input.cloneToCondInput();
      } else {
         String err = new StringBuffer()
            .append("IQbsBaseExpression.cloneItem item ").append(item.getClass().getName())
            .append(" is not compatible with ").append(getListClass().getName()).toString();
         throw new ClassCastException(err);
      }
   }

   public IQbsCondInput getInput(int index) {
      return getInputList().getInput(index);
   }

   public IQbsCondition getCondition(int index) {
      return getInputList().getCondition(index);
   }

   public IQbsSubQuery getSubQuery(int index) {
      return getInputList().getSubQuery(index);
   }

   /**
    * Returns the location shared by every input, or null when they differ or the list is empty.
    * For example, locations A, A give A, while A, B give null at the second input and stop the
    * loop.
    */
   public CondResCode getConstraintLocations() {
      CondResCode loc = null;
      for (int i = 0; i < size(); i++) {
         IQbsCondInput input = getInput(i);
         if (loc == null) {
            loc = input.getConstraintLocation();
         } else if (loc != input.getConstraintLocation()) {
            loc = null;
            break;
         }
      }
      return loc;
   }

   /**
    * Writes the same location into every input currently in the list. Returns this so calls can be
    * chained.
    */
   public IQbsExpression setConstraintLocations(CondResCode location) {
      for (int i = 0; i < size(); i++) {
         IQbsCondInput input = getInput(i);
         input.setConstraintLocation(location);
      }
      return this;
   }

   public IQbsCondInput setInput(int index, IQbsCondInput input) {
      return getInputList().setInput(index, input);
   }

   public IQbsCondition setCondition(int index, IQbsCondition condition) {
      return (IQbsCondition)setInput(index, condition);
   }

   public IQbsSubQuery setSubQuery(int index, IQbsSubQuery subQuery) {
      return (IQbsSubQuery)setInput(index, subQuery);
   }

   /**
    * Overloads without a connector create a default connector from qbsFactory. Overloads without
    * an index append at size(). All of them end in one of the two index-taking addItem forms.
    */
   public IQbsCondInput addInput(IQbsCondInput input) {
      return addInput(qbsFactory.createLogicalConnector(), input);
   }

   public IQbsCondition addCondition(IQbsCondition condition) {
      return (IQbsCondition)addInput(qbsFactory.createLogicalConnector(), condition);
   }

   public IQbsSubQuery addSubQuery(IQbsSubQuery subQuery) {
      return (IQbsSubQuery)addInput(qbsFactory.createLogicalConnector(), subQuery);
   }

   public IQbsCondInput addInput(IQbsLogicalConnector connector, IQbsCondInput input) {
      return addInput(size(), connector, input);
   }

   public IQbsCondition addCondition(IQbsLogicalConnector connector, IQbsCondition condition) {
      return (IQbsCondition)addInput(size(), connector, condition);
   }

   public IQbsSubQuery addSubQuery(IQbsLogicalConnector connector, IQbsSubQuery subQuery) {
      return (IQbsSubQuery)addInput(size(), connector, subQuery);
   }

   public IQbsCondInput addInput(int index, IQbsCondInput input) {
      return addInput(index, qbsFactory.createLogicalConnector(), input);
   }

   public IQbsCondition addCondition(int index, IQbsCondition condition) {
      return (IQbsCondition)addInput(index, qbsFactory.createLogicalConnector(), condition);
   }

   public IQbsSubQuery addSubQuery(int index, IQbsSubQuery subQuery) {
      return (IQbsSubQuery)addInput(index, qbsFactory.createLogicalConnector(), subQuery);
   }

   /**
    * Connector-before-input order. This argument order picks the addItem overload, while the
    * overloads at 621 pass the input before the connector.
    */
   public IQbsCondInput addInput(int index, IQbsLogicalConnector connector, IQbsCondInput input) {
      return (IQbsCondInput)addItem(index, connector, input);
   }

   public IQbsCondition addCondition(int index, IQbsLogicalConnector connector, IQbsCondition condition) {
      return (IQbsCondition)addItem(index, connector, condition);
   }

   public IQbsSubQuery addSubQuery(int index, IQbsLogicalConnector connector, IQbsSubQuery subQuery) {
      return (IQbsSubQuery)addItem(index, connector, subQuery);
   }

   public IQbsCondInput addInput(IQbsCondInput input, IQbsLogicalConnector connector) {
      return addInput(size(), input, connector);
   }

   public IQbsCondition addCondition(IQbsCondition condition, IQbsLogicalConnector connector) {
      return (IQbsCondition)addInput(size(), condition, connector);
   }

   public IQbsSubQuery addSubQuery(IQbsSubQuery subQuery, IQbsLogicalConnector connector) {
      return (IQbsSubQuery)addInput(size(), subQuery, connector);
   }

   public IQbsCondInput addInput(int index, IQbsCondInput input, IQbsLogicalConnector connector) {
      return (IQbsCondInput)addItem(index, input, connector);
   }

   public IQbsCondition addCondition(int index, IQbsCondition condition, IQbsLogicalConnector connector) {
      return (IQbsCondition)addItem(index, condition, connector);
   }

   public IQbsSubQuery addSubQuery(int index, IQbsSubQuery subQuery, IQbsLogicalConnector connector) {
      return (IQbsSubQuery)addItem(index, subQuery, connector);
   }

   /**
    * The condition and subquery variants below cast the removed input. They throw
    * ClassCastException if it is of the other kind.
    */
   public IQbsCondInput removeInput(int index) {
      return (IQbsCondInput)removeItem(index);
   }

   public IQbsCondition removeCondition(int index) {
      return (IQbsCondition)removeInput(index);
   }

   public IQbsSubQuery removeSubQuery(int index) {
      return (IQbsSubQuery)removeInput(index);
   }

   /**
    * Equality-based lookup delegated to the list, while indexOfInputByRef below uses the list's
    * by-reference lookup. Both are shared by the condition and subquery variants.
    */
   public int indexOfInput(IQbsCondInput input) {
      return getInputList().indexOfInput(input);
   }

   public int indexOfCondition(IQbsCondition condition) {
      return indexOfInput(condition);
   }

   public int indexOfSubQuery(IQbsSubQuery subQuery) {
      return indexOfInput(subQuery);
   }

   public int indexOfInputByRef(IQbsCondInput input) {
      return getInputList().indexOfInputByRef(input);
   }

   public int indexOfConditionByRef(IQbsCondition condition) {
      return indexOfInputByRef(condition);
   }

   public int indexOfSubQueryByRef(IQbsSubQuery subQuery) {
      return indexOfInputByRef(subQuery);
   }

   public int addExpression(IQbsExpression expression) {
      return super.addExpression(expression);
   }

   public int addExpression(IQbsConditionExpression expression) {
      return super.addExpression(expression);
   }

   public int addExpression(IQbsSubQueryExpression expression) {
      return super.addExpression(expression);
   }

   /**
    * Typed overloads that only forward to the superclass, so any of the three expression
    * interfaces is accepted.
    */
   public void addExpressionInputsFirst(int index, IQbsExpression expression) {
      super.addExpressionItemsFirst(index, expression);
   }

   public void addExpressionInputsFirst(int index, IQbsConditionExpression expression) {
      super.addExpressionItemsFirst(index, expression);
   }

   public void addExpressionInputsFirst(int index, IQbsSubQueryExpression expression) {
      super.addExpressionItemsFirst(index, expression);
   }

   public void addExpressionConnectorsFirst(int index, IQbsExpression expression) {
      super.addExpressionConnectorsFirst(index, expression);
   }

   public void addExpressionConnectorsFirst(int index, IQbsConditionExpression expression) {
      super.addExpressionConnectorsFirst(index, expression);
   }

   public void addExpressionConnectorsFirst(int index, IQbsSubQueryExpression expression) {
      super.addExpressionConnectorsFirst(index, expression);
   }

   public IQbsCondInput[] toInputArray() {
      return getInputList().toArray();
   }

   /**
    * Copies the list's inputs into an array of the requested interface type. toSubQueryArray below
    * does the same for subqueries.
    */
   public IQbsCondition[] toConditionArray() {
      return (IQbsCondition[])getInputList().getInputList().toArray(new IQbsCondition[0]);
   }

   public IQbsSubQuery[] toSubQueryArray() {
      return (IQbsSubQuery[])getInputList().getInputList().toArray(new IQbsSubQuery[0]);
   }

   /**
    * Base-class hooks that map untyped items onto the input list. Each casts to IQbsCondInput, so
    * a non-input item throws ClassCastException.
    */
   protected Object getAbstractItem(int index) {
      return getInput(index);
   }

   protected Object setAbstractItem(int index, Object item) {
      return setInput(index, (IQbsCondInput)item);
   }

   protected Object addAbstractItem(Object item) {
      return getInputList().addInput((IQbsCondInput)item);
   }

   protected Object addAbstractItem(int index, Object item) {
      return getInputList().addInput(index, (IQbsCondInput)item);
   }

   protected Object removeAbstractItem(int index) {
      return getInputList().removeInput(index);
   }

   protected int sizeOfItemList() {
      return getInputList().size();
   }

   protected Class getListClass() {
      return _listClass;
   }

   protected void setListClass(Class listClass) {
      _listClass = listClass;
   }

   public String getName() {
      if (_name == null) {
         _name = StrUtils.EMPTY_STRING;
      }
      return _name;
   }

   public void setName(String name) {
      _name = name;
   }

   /**
    * Lazily built by the factory, so the list is never null for callers, including after
    * resetItemList.
    */
   protected QbsCondInputList getInputList() {
      if (_inputList == null) {
         _inputList = qbsFactory.createCondInputList();
      }
      return _inputList;
   }

   protected void setInputList(QbsCondInputList inputList) {
      _inputList = inputList;
   }
}
