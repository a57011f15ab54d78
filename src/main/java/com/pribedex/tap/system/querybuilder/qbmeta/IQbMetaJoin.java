/*
 * Describes a directed join from a left table to a right table for the query builder. A join may
 * hold several join paths, each pairing left columns with right columns through operators.
 * numberOfJoinPaths counts the paths, and the ForAllJoinPaths methods cover every path at once.
 * Multiplicities on each side, a reverse join and cost values complete the description.
 */
package com.pribedex.tap.system.querybuilder.qbmeta;

import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.system.querybuilder.common.JoinMultCode;
import com.pribedex.tap.system.querybuilder.common.ListOfQbNameLists;
import com.pribedex.tap.system.querybuilder.qbmeta.impl.QbMetaJoin;

public interface IQbMetaJoin
{
  public String toString();
  public String toShortString();
  
  public String getName();

  public IQbMetaTable     getLeftTable();
  public IQbMetaTable     getRightTable();

  public IQbMetaColumn[] getLeftColumns( ListOfQbNameLists leftNames,
                                         ListOfQbNameLists rightNames );
  public IQbMetaColumn[] getLeftColumnsEquijoin( ListOfQbNameLists leftNames,
                                                 ListOfQbNameLists rightNames );

  public IQbMetaColumn[][] getLeftColumnsForAllJoinPaths();
  public IQbMetaColumn[][] getLeftColumnsEquijoinForAllJoinPaths();

  public CondOpCode[] getOperators( ListOfQbNameLists leftNames,
                                    ListOfQbNameLists rightNames );

  public CondOpCode[][] getOperatorsForAllJoinPaths();

  public IQbMetaColumn[] getRightColumns( ListOfQbNameLists leftNames,
                                          ListOfQbNameLists rightNames );
  public IQbMetaColumn[] getRightColumnsEquijoin( ListOfQbNameLists leftNames,
                                                  ListOfQbNameLists rightNames );

  public IQbMetaColumn[][] getRightColumnsForAllJoinPaths();
  public IQbMetaColumn[][] getRightColumnsEquijoinForAllJoinPaths();

  public int numberOfJoinPaths();

  public JoinMultCode     getLeftMult();
  public JoinMultCode     getRightMult();

  /**
   * Returns the same join seen from the other side; in QbMeta, loadJoins sets it on each forward
   * join it builds, with tables, columns and multiplicities swapped.
   */
  public QbMetaJoin       getRevJoin();

  public boolean isEquijoin();
  public boolean isManyToMany();

  public double getCost();
  public double getStoredCost();
}
