/*
 * Presents a QbJoin as seen from one end: a swap flag decides whether left and right are
 * exchanged, so one shared join can be walked in either direction without being copied or changed.
 * Each left or right getter reads the opposite side of the base join when swapped, while the cost
 * getters pass straight through.
 */
package com.pribedex.tap.system.querybuilder.joinptr;

import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.JoinMultCode;
import com.pribedex.tap.system.querybuilder.common.QbCondOpCodeList;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.join.QbJoin;
import com.pribedex.tap.system.querybuilder.table.QbTable;

public class JoinPtr {

  //--------
  // Fields
  //--------

  private QbJoin  _baseJoin = null;
  /**
   * When true, every left getter answers from the base join's right side and every right getter
   * from its left side; the base join is only read here and never modified.
   */
  private boolean _swapped  = false;


  //--------------
  // Constructors
  //--------------

  public JoinPtr(QbJoin baseJoin, boolean swapped)  { setBaseJoin(baseJoin);  setSwapped(swapped);  }


  //------------------------
  // Join Inquiry Functions
  //------------------------

  public QbTable            getLeftTable()            { if (isSwapped()) return getBaseJoin().getRightTable();            return getBaseJoin().getLeftTable();            }
  public QbTable            getRightTable()           { if (isSwapped()) return getBaseJoin().getLeftTable();             return getBaseJoin().getRightTable();           }
  public QbColumnList       getLeftColumns()          { if (isSwapped()) return getBaseJoin().getRightColumns();          return getBaseJoin().getLeftColumns();          }
  public QbCondOpCodeList   getOperators()            {
    // Always throws QbQueryException, swapped or not, so operators cannot be read through a
    // pointer.
    throw new QbQueryException ("Not supported (would have to make a copy to swap)");
  }
  public QbColumnList       getRightColumns()         { if (isSwapped()) return getBaseJoin().getLeftColumns();           return getBaseJoin().getRightColumns();         }
  public JoinMultCode       getLeftMultiplicity()     { if (isSwapped()) return getBaseJoin().getRightMultiplicity();     return getBaseJoin().getLeftMultiplicity();     }
  public JoinMultCode       getRightMultiplicity()    { if (isSwapped()) return getBaseJoin().getLeftMultiplicity();      return getBaseJoin().getRightMultiplicity();    }
  public TableJoinCode      getLeftAdjJoinType()      { if (isSwapped()) return getBaseJoin().getRightAdjJoinType();      return getBaseJoin().getLeftAdjJoinType();      }
  public TableJoinCode      getRightAdjJoinType()     { if (isSwapped()) return getBaseJoin().getLeftAdjJoinType();       return getBaseJoin().getRightAdjJoinType();     }

  /**
   * Costs come from the base join unchanged and are the same in both orientations.
   */
  public double             getBaseCost()             { return getBaseJoin().getBaseCost(); }
  public double             getExtendedCost()         { return getBaseJoin().getExtendedCost(); }
  public double             getCost()                 { return getBaseJoin().getCost(); }

  //-------------------------------
  // JoinPtr Class-Private Functions
  //-------------------------------

  protected   QbJoin    getBaseJoin()                     { return _baseJoin; }
  protected   void      setBaseJoin(QbJoin baseJoin)      { _baseJoin = baseJoin; }

  protected   boolean   isSwapped()                       { return _swapped; }
  protected   void      setSwapped(boolean swapped)       { _swapped = swapped; }


}
