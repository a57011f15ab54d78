/*
 * Keeps an ordered, index-addressed list of JoinPtr objects, created lazily on first access, with
 * add, remove and lookup operations and star-join level summaries over the tables at either end.
 * Lookups scan from the start and return the first matching index or -1, and the find variants
 * turn -1 into null. Lookups by join compare the underlying QbJoin, so a pointer matches whether
 * or not it is swapped.
 */
package com.pribedex.tap.system.querybuilder.joinptr;

import com.pribedex.tap.system.querybuilder.join.QbJoin;

import java.util.ArrayList;
import java.util.List;

public class JoinPtrList {


  //--------
  // Fields
  //--------

  private List _list = null;


  //----------------------------
  // JoinPtr List Public Methods
  //----------------------------

  public void    clear()           { getList().clear(); }
  public boolean isEmpty()         { return (size() == 0); }

  /**
   * Writes one line per pointer with the left and right alias definitions, oriented by each
   * pointer's swap flag; an empty list yields an empty string.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    for (int i=0; i < size(); i++) {
      if (i > 0) sb.append("\n");
      sb.append("JoinPtr: [");
      sb.append(getJoinPtr(i).getLeftTable().getAliasDef());
      sb.append("] to [");
      sb.append(getJoinPtr(i).getRightTable().getAliasDef());
      sb.append("] ");
    }

    return sb.toString();
  }

  /**
   * On an empty list both sides return -1, so this does too.
   */
  public int largestStarJoinLevel()         {
    return Math.max(largestStarJoinLevelOnLeft(),largestStarJoinLevelOnRight());
  }
  public int largestStarJoinLevelOnLeft()   {
    int level = -1;
    for (int i=0; i < size(); i++) {
      // Maxima use each table's descending-sort level and minima its ascending-sort level, so the
      // largest and smallest results come from different table methods.
      int tblLvl = getJoinPtr(i).getLeftTable().getStarJoinLevelForDescSort();
      level = Math.max(level, tblLvl);
    }
    return level;
  }
  public int largestStarJoinLevelOnRight()  {
    int level = -1;
    for (int i=0; i < size(); i++) {
      int tblLvl = getJoinPtr(i).getRightTable().getStarJoinLevelForDescSort();
      level = Math.max(level, tblLvl);
    }
    return level;
  }

  /**
   * On an empty list this yields Integer.MAX_VALUE; with left levels 2 and 5 and right level 3 it
   * returns 2.
   */
  public int smallestStarJoinLevel()         {
    return Math.min(smallestStarJoinLevelOnLeft(),smallestStarJoinLevelOnRight());
  }
  public int smallestStarJoinLevelOnLeft()   {
    int level = Integer.MAX_VALUE;
    for (int i=0; i < size(); i++) {
      int tblLvl = getJoinPtr(i).getLeftTable().getStarJoinLevelForAscSort();
      level = Math.min(level, tblLvl);
    }
    return level;
  }
  public int smallestStarJoinLevelOnRight()  {
    int level = Integer.MAX_VALUE;
    for (int i=0; i < size(); i++) {
      int tblLvl = getJoinPtr(i).getRightTable().getStarJoinLevelForAscSort();
      level = Math.min(level, tblLvl);
    }
    return level;
  }





  public JoinPtr  getJoinPtr(int index)                                     { return (JoinPtr) getList().get(index); }
  public JoinPtr  setJoinPtr(int index, JoinPtr joinPtr)                    { return (JoinPtr) getList().set(index, joinPtr); }

  public JoinPtr  addJoinPtr(QbJoin baseJoin, boolean swapped)                     { return addJoinPtr(new JoinPtr(baseJoin,swapped)); }
  public JoinPtr  addJoinPtr(JoinPtr joinPtr)                               { getList().add(joinPtr); return joinPtr; }
  public JoinPtr  addJoinPtr(int index, QbJoin baseJoin, boolean swapped)         { return addJoinPtr(index, new JoinPtr(baseJoin, swapped)); }
  public JoinPtr  addJoinPtr(int index, JoinPtr joinPtr)                    { getList().add(index, joinPtr); return joinPtr; }
  /**
   * Appends the same JoinPtr objects held by the other list, so both lists then share those
   * pointers.
   */
  public void     addJoinPtrs(JoinPtrList joinPtrs)                         { for(int i=0;i < joinPtrs.size();i++) addJoinPtr(joinPtrs.getJoinPtr(i)); }

  /**
   * A negative index yields null instead of throwing, so passing a failed lookup's -1 is harmless;
   * an index at or past size still throws from the list.
   */
  public JoinPtr  removeJoinPtr(int index)                                  { if (index < 0) return null; return (JoinPtr) getList().remove(index); }

  /**
   * JoinPtr does not override equals, so this matches by identity exactly as indexOfJoinPtrByRef
   * does.
   */
  public int      indexOfJoinPtr(JoinPtr joinPtr)                           { int retVal = -1; for (int i=0; i<size(); i++) if (getJoinPtr(i).equals(joinPtr)) {retVal = i; break;} return retVal; }
  public int      indexOfJoinPtrByRef(JoinPtr joinPtr)                      { int retVal = -1; for (int i=0; i<size(); i++) if (getJoinPtr(i) == joinPtr)      {retVal = i; break;} return retVal; }

  /**
   * Compares base joins with QbJoin.equals and ignores the swap flag, returning the first pointer
   * over an equal join.
   */
  public int      indexOfJoin(QbJoin join)                                        { int retVal = -1; for (int i=0; i<size(); i++) if (getJoinPtr(i).getBaseJoin().equals(join))   {retVal = i; break;} return retVal; }
  public int      indexOfJoinByRef(QbJoin join)                                   { int retVal = -1; for (int i=0; i<size(); i++) if (getJoinPtr(i).getBaseJoin() == join)        {retVal = i; break;} return retVal; }

  public JoinPtr  findJoinPtr(JoinPtr joinPtr)                              { int i = indexOfJoinPtr(joinPtr);    if (i < 0) return null; return getJoinPtr(i); }
  public JoinPtr  findJoin(QbJoin join)                                           { int i = indexOfJoin(join);          if (i < 0) return null; return getJoinPtr(i); }

  public int      size()                                                    { return getList().size(); }


  //------------------------------------
  // JoinPtr List Class-Private Functions
  //------------------------------------

  protected List   getList()                { if (_list == null)  _list = new ArrayList(); return _list; }
  protected void   setList(List list)       { _list = list; }

}
