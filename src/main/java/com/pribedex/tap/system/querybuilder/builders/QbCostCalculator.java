/*
 * Estimates costs for tables, joins and subqueries, clamping base values to caps derived from
 * Float.MAX_VALUE. Table and join costs come from stored values when those are valid. QbJoin and
 * DistinctQbTables costs are products of per-table costs computed in one shared loop, and
 * subqueries multiply the costs of their parts.
 */
package com.pribedex.tap.system.querybuilder.builders;

import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.join.QbJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

public class QbCostCalculator extends QbObjectWithMetadata
{
  /*======================================
    Constructor
  ======================================*/
  public QbCostCalculator(IQbMeta qbMeta)
  {
    super (qbMeta);
  }
  public QbCostCalculator(QbObjectWithMetadata obj)
  {
    super (obj);
  }

  /**
   * The table cap is the fourth root of Float.MAX_VALUE (about 4.3e9) and the join cap its square
   * root (about 1.8e19), so two capped tables multiplied give about the join cap.
   */
  public static final double MAX_BASE_TABLE_COST = Math.sqrt(Math.sqrt(Float.MAX_VALUE));
  public static final double MAX_BASE_JOIN_COST  = Math.sqrt(Float.MAX_VALUE) ;
  public double calculateCost(IQbMetaTable table)
  {
    double cost = table.getStoredCost() ;
    // A zero, negative or oversized stored cost falls back to the cap; a stored cost of 500 is
    // returned as 500.
    return cost <= 0 || cost > MAX_BASE_TABLE_COST  ?  MAX_BASE_TABLE_COST  :  cost ;
  }

  public double calculateCost(DistinctQbTables distinctTables)
  {
    return internalCalculateCost(distinctTables) ;
  }

  public double calculateCost(IQbMetaJoin join)
  {
    double cost = join.getStoredCost() ;
    // With no stored cost, the join costs the product of its two sides, e.g. 10 × 20 = 200, which
    // is then clamped like a stored value.
    if (cost <= 0)
    {
      double costLeft  = join.getLeftTable().getCost() ;
      double costRight = join.getRightTable().getCost();
      cost = costLeft * costRight;
    }
    return cost <= 0 || cost > MAX_BASE_JOIN_COST  ?  MAX_BASE_JOIN_COST  :  cost ;
  }

  public double calculateCost(QbJoin join)
  {
    DistinctQbTables dTables = new DistinctQbTables(this);
    dTables.addTable(join.getLeftTable());
    dTables.addTable(join.getRightTable());
    return internalCalculateCost(dTables) ; 
  }

  public double calculateCost(QbSubQuery query)
  {
    // Zero or one part costs 0; otherwise parts costing below 1 count as the table cap.
    if (query.nrQry() <= 1)
    {
      return 0 ;
    }
    double cost = 1 ;
    for (int i=0; i < query.nrQry(); i++)
    {
      double qryCost = query.getQry(i).getCost() ;
      cost *= qryCost < 1 ? MAX_BASE_TABLE_COST : qryCost ;
    }
    return cost ;
  }

  protected double internalCalculateCost(DistinctQbTables dTables)
  {
    double cost = 1 ;
    for (int i=0; i < dTables.size(); i++)
    {
      double tblCost = dTables.getTable(i).getCost() ;
      // A cost below 1 counts as the table cap, so costs 5 and 0 give 5 × 4.3e9; an empty set
      // costs 1.
      cost *= tblCost < 1 ? MAX_BASE_TABLE_COST : tblCost ;
    }
    return cost ;
  }

} // end public class QbCostCalculator
