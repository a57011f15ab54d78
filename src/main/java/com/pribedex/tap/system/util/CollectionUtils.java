/*
 * Converts raw ArrayLists into Object arrays, copying the element references in list order.
 */
package com.pribedex.tap.system.util;

import com.pribedex.tap.system.query.DataColumn;

import java.util.ArrayList;

public class CollectionUtils
{
  /**
   * Copies the elements of the list into an Object array.
   */
  public static Object[] getArrayFromArrayList(ArrayList list)
  {
    Object [] objList = new Object[list.size()];
    for(int i=0; i < list.size(); i++)
      objList[i] = list.get(i);
    return objList;
  }
  public static Object [][] get2DArrayFromArrayList(ArrayList list)
  {
    // A null or empty list gives null, not an empty array.
    if(list == null || list.size() == 0) return (Object [][])null;
    // Each element must be an Object[] or a subtype, or the cast throws ClassCastException.
    Object [][] objList = new Object[list.size()][];
    for(int i=0; i < list.size(); i++)
      objList[i] = (Object [])list.get(i);
    return objList;
  }

  public static void main(String[] args) {
    ArrayList list = new ArrayList();
    list.add(new DataColumn());
    list.add(new DataColumn());
    DataColumn[] cols2 = (DataColumn[]) list.toArray();
  }

}
