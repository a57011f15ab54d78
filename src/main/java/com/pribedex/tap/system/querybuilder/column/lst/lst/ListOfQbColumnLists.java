package com.pribedex.tap.system.querybuilder.column.lst.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

import java.util.ArrayList;
import java.util.List;

public class ListOfQbColumnLists extends QbObjectWithMetadata implements IQbObject {

  private List _list = null;

  public ListOfQbColumnLists(IQbMeta qbMeta) {
    super(qbMeta); 
  }

  public ListOfQbColumnLists(QbObjectWithMetadata obj) {
    super(obj); 
  }

  public void clear() {
    getList().clear();
  }

  public boolean isEmpty() {
    return size()==0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this==obj) {
      return true; 
    }
    if ((obj==null) || (!(getClass().equals(obj.getClass())))) {
      return false; 
    }
    ListOfQbColumnLists lst = (ListOfQbColumnLists)obj;
    return getList().equals(lst.getList());
  }

  @Override
  public int hashCode() {
    return getList().hashCode();
  }

  public ListOfQbColumnLists cloneToListOfColumnLists() {
    return (ListOfQbColumnLists)clone();
  }

  public Object clone() {
    try {
      ListOfQbColumnLists lst = (ListOfQbColumnLists)super.clone();
      // Drops the List that the clone shares with this object so that the clone gets its own.
      lst.reset();
      lst.assign(this);
      return lst;
    } catch (CloneNotSupportedException Ex) {
      return null; 
    } 
  }

  protected void reset() {
    setList((List)null);
  }

  public void assign(Object obj) {
    clear();
    if (obj instanceof ListOfQbColumnLists) {
      ListOfQbColumnLists lst = (ListOfQbColumnLists)obj;
      for (int i=0; i<lst.size(); i++) { 
        // This is a deep copy, because each inner list is cloned together with its columns.
        addColumnList(lst.getColumnList(i).cloneToColumnList());
      }
    }
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    for (int i=0; i<size(); i++) {
      // The output looks like "List 0\n  col..." with the lines of each inner list indented two
      // spaces; an empty inner list prints only its header.
      if (i==0) {
        sb.append("List ");
      }
      else {
        sb.append("\nList ");
      }
      sb.append(i);
      String sLst = getColumnList(i).toString().replaceAll("\n", "\n  ");
      if (!sLst.equals("")) {
        sb.append("\n  ");
        sb.append(sLst);
      }
    }
    return sb.toString();
  }

  /**
   * Returns the element at the specified position in this list.
   */
  public QbColumnList getColumnList(int index) {
    return (QbColumnList)getList().get(index);
  }

  /**
   * Replaces the element at the specified position in this list with the specified element.
   */
  public QbColumnList setColumnList(int index, QbColumnList columns) {
    return (QbColumnList)getList().set(index, columns);
  }

  /**
   * Appends a new column list to the end of this list.
   */
  public QbColumnList addColumnList() {
    return addColumnList(new QbColumnList(this));
  }

  /**
   * Appends the specified element to the end of this list.
   */
  public QbColumnList addColumnList(QbColumnList list) {
    getList().add(list);
    return list;
  }
  
  /**
   * Inserts a new column list at the specified position in this list.
   */
  public QbColumnList addColumnList(int index) {
    return addColumnList(index, new QbColumnList(this)); 
  }
  
  /**
   * Inserts the specified element at the specified position in this list.
   */
  public QbColumnList addColumnList(int index, QbColumnList list) {
    getList().add(index, list);
    return list;
  }
    
  /**
   * Removes the element at the specified position in this list.
   * Returns null for a negative index.
   */
  public QbColumnList removeColumnList(int index) {
    // A negative index yields null, while an index past the end throws.
    if (index < 0) {
      return null; 
    } 
    else {
      return (QbColumnList)getList().remove(index); 
    }
  }

  /**
   * Returns the number of elements in this list.
   */
  public int size() {
    return getList().size();
  }

  /**
   * Returns the number of columns contained in all lists.
   */
  public int numberOfColumnsContained() {
    int result = 0;
    for(int i=0; i<size(); i++) {
      result += getColumnList(i).size();
    }
    return result;
  }
  
  /**
   * Returns an array containing all the columns contained in these lists.
   */
  public QbColumn[] toArrayOfColumns() {
    // The array is sized from the current totals; changing the lists during the copy would break
    // the arraycopy bounds.
    QbColumn[] result = new QbColumn[numberOfColumnsContained()];
    int dstPos = 0;
    for(int i=0; i<size(); i++) {
      QbColumn[] arr = getColumnList(i).toArray();
      int sz = arr.length;

      // Columns are laid out in list order and then column order. For example, lists of sizes 2
      // and 3 fill slots 0-1 and then 2-4.
      System.arraycopy(arr, 0, result, dstPos, sz);
      dstPos += sz;
    }

    return result;
  }
  
  protected List getList() {
    if (_list == null) { 
      _list = new ArrayList(); 
    }
    return _list;
  }
  protected void setList(List list) {
    _list = list; 
  }
   
}
