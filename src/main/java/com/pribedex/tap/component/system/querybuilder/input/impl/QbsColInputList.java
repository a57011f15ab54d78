/*
 * Keeps an ordered list of query-builder column inputs (plain columns, formula columns and
 * subqueries) in one lazily created backing list. Every operation reaches the list through
 * getInputList, so it is created on first use, and setInputList(null) returns it to that state.
 * The typed add methods either build a new entry through the shared factory or take one from the
 * caller, and pass it to addInput. The typed getters cast whatever sits at an index. Cloning
 * empties the copy's list reference and then refills it through assign with the cloneToColInput
 * result of each entry.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsColInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsFormulaColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery;

public class QbsColInputList implements IQbsColInputList {

  private static final long serialVersionUID=1;

  /**
   * Shared by all instances; the no-argument and index-only add methods use it to create the new
   * entry they append or insert.
   */
  protected static com.pribedex.tap.component.system.querybuilder.input.impl.QbsFactory qbsFactory=QbsFactory.getInstance();
  private java.util.List _inputList;

  protected QbsColInputList() {
    super();
  }

  public void clear() {
    getInputList().clear();
  }

  public boolean isEmpty() {
    return size()==0;
  }

  public boolean equals(
      Object obj) {
    if (this==obj) 
      return true;
    // Comparing getClass means a subclass instance never equals a plain QbsColInputList, even with
    // the same entries; otherwise equality rests on the backing lists' element-wise equals.
    if (obj!=null && this.getClass().equals(obj.getClass())) {  
      com.pribedex.tap.component.system.querybuilder.input.impl.QbsColInputList lst=(com.pribedex.tap.component.system.querybuilder.input.impl.QbsColInputList)obj;
      return getInputList().equals(lst.getInputList());
    } else 
      return false;
  }

  public int hashCode() {
    // Follows the backing list's hash, so two lists that are equal by the check above also hash
    // alike.
    return getInputList().hashCode();
  }

  public IQbsColInputList cloneToColInputList() {
    return (QbsColInputList)clone();
  }

  public Object clone() {
    try {
      // super.clone copies the _inputList reference, so the copy would share the source's list.
      // reset drops that reference; without it, assign's clear() would empty the source too and
      // then copy nothing.
      com.pribedex.tap.component.system.querybuilder.input.impl.QbsColInputList lst=(com.pribedex.tap.component.system.querybuilder.input.impl.QbsColInputList)super.clone();
      lst.reset();
      lst.assign(this);
      return lst; 
    } catch (CloneNotSupportedException Ex) { 
      // Callers such as cloneToColInputList then receive null.
      return null; 
    } 
  }

  protected void reset() {
    setInputList(null);
  }

  public void assign(Object obj) {
    // Clearing comes first, so assigning an object that is not a QbsColInputList leaves this list
    // empty.
    clear();
    if (obj instanceof QbsColInputList) {
      com.pribedex.tap.component.system.querybuilder.input.impl.QbsColInputList lst=(com.pribedex.tap.component.system.querybuilder.input.impl.QbsColInputList)obj;
      for (int i=0; i<lst.size(); i++) {
        addInput(lst.getInput(i).cloneToColInput());
      }
    }
  }

  public String toString() {
    StringBuffer sb=new StringBuffer();
    for (int i=0; i<size(); i++) {
      if (i>0)
        sb.append("\n");
      sb.append(getInput(i).toString());
    }
    return sb.toString();
  }

  public IQbsColInput getInput(
      int index) {
     return (IQbsColInput)getInputList().get(index);    
  }

  public IQbsColInput setInput(
      int index,
      IQbsColInput input) {
    return (IQbsColInput)getInputList().set(index, input);
  }

  public IQbsColumn getColumn(
      int index) {
    // The cast throws ClassCastException if the entry at index is a different kind of input; the
    // same holds for the next two getters.
    return (IQbsColumn)getInput(index);
  }

  public IQbsFormulaColumn getFormulaColumn(
      int index) {
    return (IQbsFormulaColumn)getInput(index);
  }

  public IQbsSubQuery getSubQuery(
      int index) {
    return (IQbsSubQuery)getInput(index);
  }

  public IQbsColInput addInput(
      IQbsColInput input) {
    getInputList().add(input);
    // Returning the argument itself lets the typed add methods cast it back to the type they were
    // given or created.
    return input;
  }

  public IQbsColInput addInput(
      int index,
      IQbsColInput input) {
    getInputList().add(index, input);
    return input;
  }

  public IQbsColumn addColumn() {
    return (IQbsColumn)addInput(qbsFactory.createColumn());
  }

  public IQbsColumn addColumn(
      int index) {
    return (IQbsColumn)addInput(index, qbsFactory.createColumn());
  }

  public IQbsColumn addColumn(
      IQbsColumn column) {
    return (IQbsColumn)addInput(column);
  }

  public IQbsColumn addColumn(
      int index,
      IQbsColumn column) {
    return (IQbsColumn)addInput(index, column);
  }

  public IQbsFormulaColumn addFormulaColumn() {
    return (IQbsFormulaColumn)addInput(qbsFactory.createFormulaColumn());
  }

  public IQbsFormulaColumn addFormulaColumn(
      int index) {
    return (IQbsFormulaColumn)addInput(index, qbsFactory.createFormulaColumn());
  }

  public IQbsFormulaColumn addFormulaColumn(
      IQbsFormulaColumn formulaColumn) {
    return (IQbsFormulaColumn)addInput(formulaColumn);
  }

  public IQbsFormulaColumn addFormulaColumn(
      int index,
      IQbsFormulaColumn formulaColumn) {
    return (IQbsFormulaColumn)addInput(index, formulaColumn);
  }

  public IQbsSubQuery addSubQuery() {
    return (IQbsSubQuery)addInput(qbsFactory.createSubQuery());
  }

  public IQbsSubQuery addSubQuery(
      int index) {
    return (IQbsSubQuery)addInput(index, qbsFactory.createSubQuery());
  }

  public IQbsSubQuery addSubQuery(
      IQbsSubQuery subQuery) {
    return (IQbsSubQuery)addInput(subQuery);
  }

  public IQbsSubQuery addSubQuery(
      int index,
      IQbsSubQuery subQuery) {
    return (IQbsSubQuery)addInput(index, subQuery);
  }

  public void addInputs(
      IQbsColInputList inputs) {
    for (int i=0; i<inputs.size(); i++) { 
      addInput(inputs.getInput(i));
    }
  }

  public void addInputs(
      int index, 
      IQbsColInputList inputs) {
    // j advances with i so the inserted entries keep their order: inserting [a,b] at 1 into [x,y]
    // gives [x,a,b,y]. Entries are added by reference, not cloned.
    for (int i=0, j=index; i<inputs.size(); i++, j++) { 
      addInput(j, inputs.getInput(i));
    }
  }

  public IQbsColInput removeInput(
      int index) {
    // A negative index yields null instead of an exception, so removeInput(indexOfInput(name))
    // does nothing when the name is absent; an index at or past size still throws from
    // List.remove.
    if (index<0)
      return null;
    return (IQbsColInput)getInputList().remove(index);
  }

  public int indexOfInput(
      String name) {
    int i;
    int retVal=-1;
    for (i=0; i<size(); i++) {   
      // Returns the first entry whose name matches; an entry whose getName() is null makes this
      // call throw NullPointerException.
      if (getInput(i).getName().equals(name)) {
        retVal=i;
        break;
      }
    }
    return retVal;
  }

  public int indexOfInput(
      IQbsColInput input) {
    int i;
    int retVal=-1;
    for (i=0; i<size(); i++) {
      // Matches by equals, unlike indexOfInputByRef below, which finds only the identical object.
      if (getInput(i).equals(input)) {
        retVal=i;
        break;
      }
    }
    return retVal;
  }

  public int indexOfInputByRef(
      IQbsColInput input) {
    int i;
    int retVal=-1;
    for (i=0; i<size(); i++) {
      if (getInput(i)==input) {
        retVal=i;
        break;
      }
    }
    return retVal;
  }

  public IQbsColInput findInput(
      String name) {
    int i;
    i=indexOfInput(name);
    if (i<0) 
      return null;
    return getInput(i);
  }

  public IQbsColInput findInput(
      IQbsColInput input) {
    int i;
    i=indexOfInput(input);
    if (i<0) 
      return null;
    return getInput(i);
  }

  public int size() {
    return getInputList().size();
  }

  public IQbsColInput[] toArray() {
    // The zero-length typed array makes toArray return an IQbsColInput[] of the right size, so the
    // cast succeeds.
    return (IQbsColInput[])getInputList().toArray(new IQbsColInput[0]);
  }

  /**
   * Get <code>inputList</code> attribute
   * @return the input list, created empty on first use
   */
  protected java.util.List getInputList() {
    // Starts with capacity zero; the list grows on the first add.
    if (_inputList==null) 
      _inputList=new java.util.ArrayList(0);
    return _inputList;
  }

  /**
   * Set <code>inputList</code> attribute. If (inputList==null) the attribute will be initialized in lazy mode.
   * @param inputList the new input list
   */
  protected void setInputList(
      java.util.List inputList) {
    _inputList=inputList;
  }
}
