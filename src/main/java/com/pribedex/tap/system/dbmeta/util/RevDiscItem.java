/*
 * Mutable holder for two int numbers and two double arrays, exposed both as public fields and
 * through getters and setters.
 */
package com.pribedex.tap.system.dbmeta.util;

public class RevDiscItem
{
	public int tno;
	public int cno;
	public double counts[];
	public double rev[];

	public RevDiscItem(){ }
	public RevDiscItem(
		int inhtno, int incno,
		double incounts[],
		double inrev[])
	{
		tno = inhtno;
		cno = incno;
		// Arrays are kept by reference, not copied, so later changes made by the caller show
		// through.
		counts = incounts;
		rev = inrev;
		return;
	}
	public void setTno(int inhtno) { tno = inhtno; return; }
	public void setCno(int incno) { cno = incno; return; }
	public void setCounts(double incounts[]) { counts = incounts; return; }
	public void setRev(double inrev[]) { rev = inrev; return; }

	public int getTno() { return tno; }
	public int getCno() { return cno; }
	public double[] getCounts() { return counts; }
	public double[] getRev() { return rev; }

}
