/*
 * Orders vertices so that those with more disjoint neighbor sets come first and, on a tie, the one
 * with the lower effective cost comes first.
 */
package com.pribedex.tap.system.querybuilder.tablejoins.utils;

import com.pribedex.tap.system.querybuilder.common.JoinMultCode;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.tablejoins.JoinOpts;

import java.util.Comparator;

/**
 * A comparator that sorts vertices by descending number of disjoint neighbor sets, then by effective cost.
 */
class VertexSortByNumberOfDisjointNeighbors implements Comparator {
	VertexSortByNumberOfDisjointNeighbors(JoinOpts joinOpts) {
		this.joinOpts = joinOpts;
	}
	public int compare(Object o1, Object o2)
			throws ClassCastException {
		QbVertex v1 = (QbVertex) o1;
		QbVertex v2 = (QbVertex) o2;
		int dj1 = v1.getDisjointNeighbors().countDisjointSets();
		int dj2 = v2.getDisjointNeighbors().countDisjointSets();
		// The reversed subtraction gives descending order: 3 sets against 1 gives -2, putting v1
		// first.
		int diff = dj2 - dj1;
		if (diff == 0 && joinOpts.useMultiplicityBasedCost())
		{
			getMultiplicityCost(v1);
			getMultiplicityCost(v2);
		}
		if (diff == 0)
		{
			// An unset cost falls back to the table cost through getEffCostDef, and the difference
			// is reduced to -1, 0 or 1.
			double diffCost = v1.getEffCostDef() - v2.getEffCostDef();
			if (diffCost < 0)
			{
				diff = -1;
			}
			else if (diffCost > 0)
			{
				diff = 1;
			}
		}
		return diff;
	}
	/**
	 * Averages a score over the neighbor edges and scales it by 1000. For each edge, a right side
	 * that includes many adds 16 and one that includes zero adds 2; a left side that is not many
	 * adds 4 and one that includes zero adds 1. One edge with a right side of zero-or-many and a
	 * left side of exactly one scores 16+2+4=22, giving 22000. With no edges, 0/0 is NaN, which
	 * the int cast turns into 0.
	 */
	int getMultiplicityCost(QbVertex v)
    {
		int totalCost = 0;
		QbEdgeList el = v.getNeighbors();
		int sz = el.size();
		for (int i = 0; i < sz; i++)
		{
			IQbMetaJoin join = el.getEdge(i).getJoin();
			JoinMultCode left = join.getLeftMult();
			JoinMultCode right = join.getRightMult();
			int rightCost =
				16 * (right.includesMany() ? 1 : 0)
				+
				2 * (right.includesZero() ? 1 : 0);
			int leftCost =
				4 * (left.includesMany() ? 0 : 1)
				+
				1 * (left.includesZero() ? 1 : 0);
			totalCost = totalCost + rightCost + leftCost;
		}
		return (int) (1000.0 * totalCost / el.size());
	}
	private JoinOpts joinOpts;
}
