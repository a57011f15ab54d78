package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondition;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** QbsCondInputList represents a list of condition inputs (conditions and subqueries).*/
public class QbsCondInputList implements Serializable, IQbObject
{
  private static final long serialVersionUID = 1L;
  protected static QbsFactory qbsFactory = QbsFactory.getInstance();
  private List _inputList;

  protected QbsCondInputList()
  {
  }

  /** Removes all inputs from this list.*/
  public void clear()
  {
    getInputList().clear();
  }

  /** Returns true if this input list has no input.*/
  public boolean isEmpty()
  {
    return this.size() == 0;
  }

  /**
   * Equal only to an object of exactly the same runtime class whose inputs are equal in the same
   * order.
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null || !this.getClass().equals(obj.getClass()))
    {
      return false;
    }
    QbsCondInputList lst = (QbsCondInputList)obj;
    return this.getInputList().equals(lst.getInputList());
  }

  public int hashCode()
  {
    return this.getInputList().hashCode();
  }

  /** Returns a QbsCondInputList which is an exact copy of this QbsCondInputList.</br>*/
  public QbsCondInputList cloneToCondInputList()
  {
    return (QbsCondInputList)clone();
  }

  /**
   * super.clone() would share _inputList. reset clears that reference first, and assign then fills
   * a new list with cloned inputs. Returns null only if cloning is not supported.
   */
  public Object clone()
  {
    try
    {
      QbsCondInputList lst = (QbsCondInputList)super.clone();
      // Must run before assign, whose clear() would otherwise empty the list shared with the
      // original.
      lst.reset();
      lst.assign(this);
      return lst;
    }
    catch(CloneNotSupportedException Ex)
    {
      return null;
    }
  }

  /**
   * This method is only supposed to be called during cloning to avoid issue with inherited data members.
   * Here it drops the shared list so the clone gets its own; subclasses may override this method to
   * initialize further data members as required at clone time.*/
  protected void reset()
  {
    setInputList(null);
  }

  /**
   * Copies the value of obj into this condition list.
   *
   * @param obj the object where the value is taken from.*/
  public void assign(Object obj)
  {
    this.clear();

    if (obj instanceof QbsCondInputList)
    {
      QbsCondInputList lst = (QbsCondInputList)obj;
      for (int i = 0; i < lst.size(); i++)
      {
        // Inputs are cloned, so the copy shares no elements with the source.
        addInput(lst.getInput(i).cloneToCondInput());
      }
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < this.size(); i++)
    {
      if (i > 0)
      {
        sb.append("\n");
      }
      sb.append(getInput(i).toString());
    }

    return sb.toString();
  }

  public IQbsCondInput getInput(int index)
  {
    return (IQbsCondInput)this.getInputList().get(index);
  }

  public IQbsCondInput setInput(int index, IQbsCondInput input)
  {
    return (IQbsCondInput)this.getInputList().set(index, input);
  }

  public IQbsCondition getCondition(int index)
  {
    return (IQbsCondition)this.getInput(index);
  }

  public IQbsSubQuery getSubQuery(int index)
  {
    return (IQbsSubQuery)this.getInput(index);
  }

  public IQbsCondInput addInput(IQbsCondInput input)
  {
    this.getInputList().add(input);
    return input;
  }

  public IQbsCondInput addInput(int index, IQbsCondInput input)
  {
    this.getInputList().add(index, input);
    return input;
  }

  public IQbsCondition addCondition()
  {
    return (IQbsCondition)this.addInput(qbsFactory.createCondition());
  }

  public IQbsCondition addCondition(int index)
  {
    return (IQbsCondition)this.addInput(index, qbsFactory.createCondition());
  }

  public IQbsCondition addCondition(IQbsCondition condition)
  {
    return (IQbsCondition)this.addInput(condition);
  }

  public IQbsCondition addCondition(int index, IQbsCondition condition)
  {
    return (IQbsCondition)this.addInput(index, condition);
  }

  public IQbsSubQuery addSubQuery()
  {
    return (IQbsSubQuery)this.addInput(qbsFactory.createSubQuery());
  }

  public IQbsSubQuery addSubQuery(int index)
  {
    return (IQbsSubQuery)this.addInput(index, qbsFactory.createSubQuery());
  }

  public IQbsSubQuery addSubQuery(IQbsSubQuery subQuery)
  {
    return (IQbsSubQuery)this.addInput(subQuery);
  }

  public IQbsSubQuery addSubQuery(int index, IQbsSubQuery subQuery)
  {
    return (IQbsSubQuery)this.addInput(index, subQuery);
  }

  /**
   * Adds the same instances, not copies.
   */
  public void addInputs(QbsCondInputList inputs)
  {
    for (int i = 0; i < inputs.size(); i++)
    {
      this.addInput(inputs.getInput(i));
    }
  }

  /**
   * j advances with each insert, so the inputs keep their order starting at index. For example,
   * inserting [X, Y] at 1 into [A, B] gives [A, X, Y, B]. Passing this list as inputs would grow
   * it while iterating.
   */
  public void addInputs(int index, QbsCondInputList inputs)
  {
    for (int i = 0, j = index; i < inputs.size(); i++, j++)
    {
      this.addInput(j, inputs.getInput(i));
    }
  }

  /** Removes the input and returns it.
   *
   * @param index the index of input to be removed
   * @return the input removed from the list, could be null*/
  public IQbsCondInput removeInput(int index)
  {
    // A negative index, such as -1 from indexOfInput, returns null; an index past the end still
    // throws.
    if (index < 0)
      return null;
    return (IQbsCondInput)this.getInputList().remove(index);
  }

  public int indexOfInput(IQbsCondInput input)
  {
    int retVal = -1;
    for (int i = 0; i < this.size(); i++)
    {
      if (this.getInput(i).equals(input))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }
  
  /**
   * Matches by identity rather than equals.
   */
  public int indexOfInputByRef(IQbsCondInput input)
  {
    int retVal = -1;
    for (int i = 0; i < this.size(); i++)
    {
      if (this.getInput(i) == input)
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }  

  /*** Returns the size of the input list.*/
  public int size()
  {
    return this.getInputList().size();
  }

  public IQbsCondInput[] toArray()
  {
    return (IQbsCondInput[])this.getInputList().toArray(new IQbsCondInput[0]);
  }

  /**
   * The list is created on first use, so a null left by reset() is harmless.
   */
  protected List getInputList()
  {
    if (_inputList == null)
    {
      _inputList = new ArrayList(0);
    }
    return _inputList;
  }

  protected void setInputList(List inputList)
  {
    _inputList = inputList;
  }
}
