/*
 * Declares two ways to work out the join multiplicity between two tables, once from
 * database-metadata tables and once from query-input tables, each giving either codes or display
 * symbols.
 */
package com.pribedex.tap.system.querybuilder;

import com.pribedex.tap.component.system.querybuilder.input.IQbsTable;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.IJoinMultiplicity;
import com.pribedex.tap.system.querybuilder.common.JoinMultCode;

public interface ITableJoins
{
  IJoinMultiplicity determineJoinMultiplicity(IDbTable dbTable0, IDbTable dbTable1);
  String[] determineJoinMultiplicitySymbols(IDbTable dbTable0, IDbTable dbTable1);
  JoinMultCode[] determineJoinMultiplicity(IQbsTable tbl0, IQbsTable tbl1);
  String[] determineJoinMultiplicitySymbols(IQbsTable tbl0, IQbsTable tbl1);
}
