/*
 * Builds category conditions for one database column from its statistics and from SQL counts,
 * creating each condition through the metadata factory for that column. CategorizeColumn first
 * tries one category per frequent value plus an "Other" catch-all. When the values are too many,
 * or the rows they leave over exceed 30% of the table, it clears those conditions and hands off by
 * type to numeric, string or date bucketing. The date path shares instance state: setgrp fills
 * parallel vectors, allgrp turns them into arrays sorted by group number, setcnt stores row
 * counts, and allrows picks the best window with rescore, leaving catcnt, label, crows, seq,
 * value, nullcat and othercat for the condition loop. Those calls must run in that order. Most
 * errors are printed, and several inconsistencies end the process with System.exit.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.ICondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;

import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Fields carry results from one call to the next, so the arrays read by the condition loops always
 * describe the most recent allrows run.
 */
public class Categorize {
	/**
	 * Caps the number of value categories; it is also the character length above which char labels
	 * are shortened.
	 */
	private final int MAXCATS = 20;
	private final int MINCATS = 3;
	/**
	 * Preferred category count: it normalizes the entropy term in rescore, sets the number of
	 * string categories and limits the numeric window width.
	 */
	private final int PREFCATS = 12;
	/**
	 * Largest share of non-null rows that the leftover Other rows, or one merged end category, may
	 * hold before the score is penalized.
	 */
	private final double MAXORATE = 0.3;
	/**
	 * Merged end categories are also compared against MAXOREL times the largest single group in
	 * rescore.
	 */
	private final double MAXOREL = 1.0;
	/**
	 * Parallel vectors filled by setgrp and indexed alike; allgrp copies them into arrays and then
	 * sets them to null.
	 */
	Vector vgrp;
	Vector vval;
	Vector vulab;
	Vector vllab;
	int nullgrp;
	boolean havenullgrp;
	/**
	 * Number of groups including the null group, which allgrp moves to index rangecnt-1.
	 */
	int rangecnt;
	/**
	 * Window bounds: groups 0..hclamp merge into the top category and groups lclamp..rangecnt-2
	 * merge into the bottom one.
	 */
	int hclamp;
	int lclamp;
	/**
	 * Per-group arrays, indexed in descending group-number order once allgrp has run.
	 */
	String[] llab;
	String[] ulab;
	double[] rows;
	String[] val;
	int[] grp;
	/**
	 * Debug level: above 2 the SQL is printed, above 3 intermediate decisions are printed.
	 */
	int dbg;
	/**
	 * Outputs of allrows: catcnt categories, described by the arrays of that length that follow.
	 */
	int catcnt;
	/**
	 * Set when the bottom or top category absorbs groups beyond its own range, which turns its
	 * label into "or less" or "or more".
	 */
	boolean openbot;
	boolean opentop;
	/**
	 * Index of the Null or Other category, or -1 when that category is not created.
	 */
	int nullcat;
	int othercat;
	String[] label;
	double[] crows;
	int[] seq;
	String[] value;
	int[] cgrp;
	/**
	 * Result of rescore for the current hclamp and lclamp; a higher value is better.
	 */
	double score;
	/**
	 * Set at the start of CategorizeColumn, and every other method that creates conditions reads
	 * it.
	 */
	IDbMetaFactory dbMetaFactory = null;
	
	/**
	 * Creates the vectors for the first setgrp calls; CategorizeDates replaces them for each
	 * grouping it tries.
	 */
	Categorize(int nDebugLevel) {
		vgrp = new Vector();
		vulab = new Vector();
		vllab = new Vector();
		vval = new Vector();
		dbg = nDebugLevel;
	}
	
	/**
	 * Reads per-value row counts through a query built by GenericMeta, then either keeps them as
	 * value conditions plus Other or falls back to type-specific bucketing. Exceptions are caught
	 * and printed, and the column mark is removed after the catch.
	 */
	public void CategorizeColumn(ISchema objSchema, IDbTable objTable,
			IDbColumn objColumn,GenericMeta objGenericMeta) {		
		
		String strColumnType = "";
		String strSQL = "";
		ResultSet objRS = null;
		Statement objDBStmt = null;
		int nRowCount = -1;
		// Starts at the table row count; each listed value's count is subtracted from it, so it
		// ends as the number of rows left for Other.
		double nOtherRows = -1;
		int nNumCategories = 0;
		boolean trying = true;
		// Count of the last value listed; a smaller count on the next row is one of the conditions
		// for stopping early.
		long prevrows = 0;
		ICategoryCondition objCatCondition = null;
		ICondition objCondition = null;
		String strRowValue = "";
		boolean common = true;
		boolean blnIncludeOrderByDesc = false;
		String strHavingStmt = "";
		// CategorizeNumbers, CategorizeStrings and CategorizeDates rely on this factory being set
		// here first.
		dbMetaFactory = objSchema.getDbMeta().getDbMetaMgr().getFactory();
		
		try {
			if (objGenericMeta.CheckConnection()==false) {
				System.out.println(Categorize.now() + " Error with the database connection, unable to categorize the columns.");
				return;
			}
			
			// The mark is checked just below and removed at the end of the method, after the
			// catch, so it is also removed when a later step throws.
			objGenericMeta.marknode(null,objColumn,"dbfactsstats");
			strColumnType = objColumn.getType();
			
			// A distinct count of 0 or less, or the type "other", skips categorization entirely.
			int nDistinct = objColumn.getNumRowsFromColStats();
			long nTableRows = objTable.getNumOfRows();
			nOtherRows = nTableRows;
			// Only columns with known distinct values and a usable type are categorized
			if ((nDistinct > 0) && (strColumnType.equalsIgnoreCase("other") == false)) {
				
				if (objGenericMeta.ismarked(null,objColumn,"dbfactsstats")) {
					// If the values beyond the first MAXCATS-1 would exceed 30% of the rows,
					// per-value categories are not tried. With 1000 rows and 400 distinct values,
					// 381 > 300, so the code goes straight to type bucketing; with 100 distinct
					// values, 81 < 300, so values are listed.
					if (nDistinct - MAXCATS+1 >  MAXORATE * nTableRows) {
						common = false; 
					} else {						
						// With at least MAXCATS distinct values, the query is asked for descending
						// order and a having clause. The limit uses long division: 1000 rows give
						// count(*)>2, and 499 rows give count(*)>0.
						if (nDistinct >= MAXCATS) { 
							blnIncludeOrderByDesc = true;
							double lim = nTableRows / 500L;
							strHavingStmt = " having count(*)>" + DbMetaUtil.show(lim, 0);					
						}						
						
						// The result is read as column 1 = value and column 2 = row count.
						strSQL=objGenericMeta.GetColumnValueCountsSQL(objSchema.getSchemaName(),objTable.getTableName(),objColumn.getColumnName(),objColumn.getColumnLength(),blnIncludeOrderByDesc,strHavingStmt);
										
						objDBStmt = objGenericMeta.objConnection.createStatement();										
						
						if (objGenericMeta.nDebugLevel>2) {
							System.out.println(DbMetaUtil.now() + " Executing statement " + strSQL);
						}
						objRS = objDBStmt.executeQuery(strSQL);
						if (objGenericMeta.nDebugLevel>2) {
							System.out.println(DbMetaUtil.now() + " Executed");
						}
						while (objRS.next() && trying) {
						/*
						 * trying is set to false by code if it appears the column
						 * cannot be categorized (for example, too many values)
						 */
							strRowValue = objRS.getString(1);
							
							// A SQL NULL becomes the text "NULL" and an all-space value becomes
							// "blank"; both texts are tested below to choose the Null operator or
							// the value " ".
							if (strRowValue==null) {
								strRowValue = "NULL";
							}
							
							if (strRowValue.trim().equals("")) {
								strRowValue = "blank";
							}
							
							nRowCount = objRS.getInt(2);
							
							// Stops listing once the count has dropped, the column has at least
							// MAXCATS values, the leftover is already under 30%, and adding this
							// value would give 12 to 20 categories. Example: 1000 rows with 15
							// values listed covering 750 rows leaves 250 < 300, so a smaller 16th
							// count stops the loop.
							if (nRowCount < prevrows && nDistinct >  MAXCATS - 1
									&& nOtherRows < MAXORATE * nTableRows
									&& nNumCategories + 1 <= MAXCATS
									&& nNumCategories + 1 >= PREFCATS) {								
									
								trying = false;
										
								if (objGenericMeta.nDebugLevel>3) {
									System.out.println(Categorize.now() + " Not trying.");
									System.out.println(Categorize.now() + " nRowCount="
												+ nRowCount + ", prevrows=" + prevrows);
									System.out.println(Categorize.now() + " nDistinct="
												+ nDistinct + ", MAXCATS="
												+ MAXCATS);
									System.out.println(Categorize.now() + " nOtherRows="
												+ nOtherRows + ", MAXORATE="
												+ MAXORATE);
									System.out.println(Categorize.now() + " nTableRows="
												+ nTableRows + ", nNumCategories="
												+ nNumCategories);
								}									
							} else {							
								// Individual values are recorded when the whole column has at most
								// MAXCATS distinct values, or while fewer than MAXCATS-1 are listed.
								if (nDistinct <= MAXCATS || nNumCategories < MAXCATS - 1) {
									objCatCondition=dbMetaFactory.createCategoryCondition(objColumn);
									String lbl = strRowValue.trim();
									// A char label longer than 20 characters keeps its first 12
									// characters plus "...", so a 25-character value becomes a
									// 15-character label.
									if (strColumnType.equals("char")
										&& lbl.length() > MAXCATS) {
										lbl = lbl.substring(0, 12) + "...";
									}
									objCondition = dbMetaFactory.createCondition(objCatCondition);
									
									objCondition.setLabel(lbl);
									objCondition.setNumOfRows(nRowCount);
									// Sequence numbers follow result order, starting at 0.
									objCondition.setSequenceNumber(nNumCategories);
									if (strRowValue.equals("NULL")) {
										objCondition.setComparisonOperator(OperatorType.Null);
									} else {
										objCondition.setComparisonOperator(OperatorType.Equals);
										if (strRowValue.equals("blank")) {
											objCondition.setValue(" ");
										} else {
											objCondition.setValue(strRowValue);
										}
									}
									nNumCategories++;
									// Example: 1000 table rows and a value with 120 rows leave
									// nOtherRows at 880.
									nOtherRows = nOtherRows - nRowCount;		
									prevrows = nRowCount;										   										
								}								
							} 
						}	
									    
						objRS.close();
						objDBStmt.close();
						// Other is added when at most MAXCATS values were listed and the leftover
						// is under 30%, or whenever the loop stopped early. With 8 distinct values
						// all listed, Other gets 0 rows and sequence 8.
						if ((nNumCategories <= MAXCATS && nOtherRows < MAXORATE * nTableRows) || trying == false)
						{
							objCatCondition=dbMetaFactory.createCategoryCondition(objColumn);
							objCondition = dbMetaFactory.createCondition(objCatCondition);
							objCondition.setLabel("Other");
							objCondition.setSequenceNumber(nNumCategories);
							// The double leftover is truncated to an int by Double.intValue.
							objCondition.setNumOfRows(new Double(nOtherRows).intValue());
							objCondition.setComparisonOperator(OperatorType.Default);
							nNumCategories++;	
							
						} else {
							// The value conditions made above are removed so that the type
							// bucketing starts from an empty list.
							objColumn.clearCategoryConditions();
							common = false;							
						} 									
					}
						
					// common is false either from the first ratio test or from the rejected value
					// list; int, dec and float go to numbers, char to strings, date to dates, and
					// any other type gets no conditions.
					if (common == false ) {
							
						if ((strColumnType.equals("int")
								|| strColumnType.equals("dec") || strColumnType
								.equals("float"))) {							
							CategorizeNumbers(objSchema,objTable,objColumn,objGenericMeta);
						}											
							
						if (strColumnType.equals("char")) {
							CategorizeStrings(objSchema,objTable,objColumn,objGenericMeta);
						}
							
						if (strColumnType.equals("date")) { 					
							CategorizeDates(objSchema,objTable,objColumn,objGenericMeta);
						}									
					}
				}		
			}	
		} catch (Exception e) {
			e.printStackTrace();			
		}
		
		objGenericMeta.unmark(null,objColumn,"dbfactsstats");
	}
	
	/**
	 * Appends one group: its number, its lower-bound value, and its lower and upper labels, at the
	 * same index in all four vectors.
	 */
	void setgrp(int grp, String val, String llbl, String ulbl) {
		vgrp.addElement(new Integer(grp));
		vval.addElement(val);
		vllab.addElement(llbl);
		vulab.addElement(ulbl);
	}

	/**
	 * A null value marks the catch-all group; allgrp requires exactly one group of this kind.
	 */
	void setgrp(int igrp, String nlbl) {
		vgrp.addElement(new Integer(igrp));
		vval.addElement(null);
		vllab.addElement(nlbl);
		vulab.addElement(null);
	}

	/**
	 * Turns the vectors into arrays and zeroes the row counts. It exits the process unless exactly
	 * one group has a null value, moves that group to the last index, sorts the remaining groups
	 * by descending number and exits on a duplicate. Because the vectors are set to null, new
	 * vectors are needed before setgrp is called again.
	 */
	void allgrp() {
		Object o;
		rangecnt = vgrp.size();
		grp = new int[rangecnt];
		ulab = new String[rangecnt];
		llab = new String[rangecnt];
		val = new String[rangecnt];
		rows = new double[rangecnt];
		int inull = -1;
		for (int i = 0; i < rangecnt; i++) {
			grp[i] = ((Integer) vgrp.elementAt(i)).intValue();
			llab[i] = (String) vllab.elementAt(i);
			val[i] = null;
			o = vval.elementAt(i);
			if (o == null) {
				if (inull < 0)
					inull = i;
				else {	
					System.out.println(Categorize.now() + " Multiple null ranges in dicer");
					System.exit(1);
				}
			} else
				val[i] = (String) o;
			ulab[i] = null;
			o = vulab.elementAt(i);
			if (o != null)
				ulab[i] = (String) o;
			rows[i] = 0;
		}
		if (inull < 0) {
			System.out.println(Categorize.now() + " Null range not defined in dicer");
			System.exit(1);
		}
		vulab = null;
		vllab = null;
		vval = null;
		vgrp = null;
		// Swap NULL or unmatched group to position rangecnt-1
		if (inull != rangecnt - 1) {
			int g;
			String s;
			g = grp[rangecnt - 1];
			grp[rangecnt - 1] = grp[inull];
			grp[inull] = g;
			s = val[rangecnt - 1];
			val[rangecnt - 1] = val[inull];
			val[inull] = s;
			s = llab[rangecnt - 1];
			llab[rangecnt - 1] = llab[inull];
			llab[inull] = s;
			s = ulab[rangecnt - 1];
			ulab[rangecnt - 1] = ulab[inull];
			ulab[inull] = s;
		}
		// Sort (high to low) and test for duplicates
		for (int i = 0; i < rangecnt - 2; i++) {
			for (int j = i + 1; j < rangecnt - 1; j++) {
				if (grp[i] == grp[j]) {
					System.out.println(Categorize.now() + " Dup groups in setcnt");
					System.out.println(Categorize.now() + "   grp " + grp[i]);
					String s = Categorize.now() + "   val ";
					if (val[i] == null)
						s = s + "<null>";
					else
						s = s + val[i];
					s = s + " vs. ";
					if (val[j] == null)
						s = s + "<null>";
					else
						s = s + val[j];
					System.out.println(s);
					System.exit(1);
				} else if (grp[i] < grp[j]) {
					int g;
					String s;
					g = grp[i];
					grp[i] = grp[j];
					grp[j] = g;
					s = val[i];
					val[i] = val[j];
					val[j] = s;
					s = llab[i];
					llab[i] = llab[j];
					llab[j] = s;
					s = ulab[i];
					ulab[i] = ulab[j];
					ulab[j] = s;
				}
			}
		}
	}

	/**
	 * Finds the one array slot with this group number by linear search and stores the count there.
	 * It exits if the number is missing or appears twice; groups never passed in keep the 0 set by
	 * allgrp.
	 */
	void setcnt(int igrp, double cnt) {
		int j = -1;
		for (int i = 0; i < rangecnt; i++) {
			if (grp[i] == igrp) {
				if (j >= 0) {
					System.out.println(Categorize.now() + " Duplicate group numbers in setcnt");
					System.exit(1);
				} else
					j = i;
			}
		}
		if (j < 0) {
			System.out.println(Categorize.now() + " Missing group in setcnt");
			System.out.println(Categorize.now() + " Could not find " + igrp);
			System.exit(1);
		}
		rows[j] = cnt;
	}

	/**
	 * Chooses the window [hclamp, lclamp] over the real groups that gives the highest rescore,
	 * starting from the full range. Windows are then tried from min(rangecnt-3, 19) skipped items
	 * down to 2, that is 3 to 20 categories. Example: 9 real groups plus null gives rangecnt 10,
	 * and the first gap of 7 tries [0,7] and [1,8].
	 */
	void allrows() {
		int besthclamp;
		int bestlclamp;
		double bestscore;
		int gap;
		double hcnt, lcnt;
		// Logic to assign Null and Other categories
		if (dbg > 3) {
			System.out.println(Categorize.now() + " Dicer: " + (rangecnt - 1) + " ranges from "
					+ llab[rangecnt - 2] + " to " + llab[0]);
		}
		besthclamp = 0;
		bestlclamp = rangecnt - 2;
		hclamp = besthclamp;
		lclamp = bestlclamp;
		rescore();
		bestscore = score;
		if (dbg > 3) {
			System.out.println(Categorize.now() + " Initial score " + score + " with "
					+ (rangecnt - 1) + " ranges.");
		}
		// gap==rangecnt-2 would exclude all groups with real values
		gap = rangecnt - 3;
		// Gap == number of items skipped
		if (gap > MAXCATS - 1) {
			gap = MAXCATS - 1;
		}
		for (; gap >= MINCATS - 1; gap--) {
			for (int i = 0; i < rangecnt - 1 - gap; i++) {
				hclamp = i;
				lclamp = i + gap;
				rescore();
				if (bestscore < score) {
					if (dbg > 3) {
						System.out.println(Categorize.now() + " New " + (lclamp - hclamp + 1)
								+ " range dicer, score " + score);
					}
					besthclamp = hclamp;
					bestlclamp = lclamp;
					bestscore = score;
				}
			}
		}
		hclamp = besthclamp;
		lclamp = bestlclamp;
		rescore();
		// One category per group in the window; lastbasic is the bottom category.
		catcnt = lclamp - hclamp + 1;
		int lastbasic = catcnt - 1;
		hcnt = 0.0;
		lcnt = 0.0;
		// hcnt totals groups 0..hclamp and lcnt totals groups lclamp..rangecnt-2, matching the
		// sums used in rescore.
		for (int i = 0; i <= hclamp; i++) {
			hcnt += rows[i];
		}
		for (int i = lclamp; i < rangecnt - 1; i++) {
			lcnt += rows[i];
		}
		nullcat = -1;
		// Null is added only when the null group has rows.
		if (rows[rangecnt - 1] > 0.0) {
			nullcat = catcnt;
			catcnt++;
		}
		othercat = -1;
		// Other, with 0 rows, is added when either end category has nothing merged into it, since
		// then its own group equals the whole merged total.
		if (hcnt == rows[hclamp] || lcnt == rows[lclamp]) {
			othercat = catcnt;
			catcnt++;
		}
		value = new String[catcnt];
		seq = new int[catcnt];
		crows = new double[catcnt];
		cgrp = new int[catcnt];
		label = new String[catcnt];
		if (nullcat >= 0) {
			label[nullcat] = "Null";
			cgrp[nullcat] = grp[rangecnt - 1];
			crows[nullcat] = rows[rangecnt - 1];
		}
		if (othercat >= 0) {
			label[othercat] = "Other";
			// The number one above the null group's, for example 1000000 after 999999, so Other
			// sorts after Null when seq is assigned.
			cgrp[othercat] = 1 + grp[rangecnt - 1];
			crows[othercat] = 0;
		}
		cgrp[0] = grp[hclamp];
		crows[0] = hcnt;
		value[0] = val[hclamp];
		opentop = false;
		// The top category reads "X or more" when group 0 has rows or groups above hclamp add
		// rows; otherwise it reads "X" for equal labels or "X to Y".
		if (rows[0] > 0 || hcnt > rows[hclamp]) {
			label[0] = llab[hclamp] + " or more";			
			opentop = true;
		} else if (llab[hclamp].equals(ulab[hclamp])) {
			label[0] = llab[hclamp];
		} else {
			label[0] = llab[hclamp] + " to " + ulab[hclamp];
			
		}
		cgrp[lastbasic] = grp[lclamp];
		crows[lastbasic] = lcnt;
		value[lastbasic] = val[lclamp];
		openbot = false;
		// The bottom category uses the upper label with "or less" only when groups below lclamp
		// add rows.
		if (lcnt > rows[lclamp]) {
			label[lastbasic] = ulab[lclamp] + " or less";
			openbot = true;
		} else if (llab[lclamp].equals(ulab[lclamp])) {
			label[lastbasic] = llab[lclamp];
		} else {
			label[lastbasic] = llab[lclamp] + " to " + ulab[lclamp];
			
		}
		// Middle categories copy group hclamp+i unchanged.
		for (int i = 1; i < lastbasic; i++) {
			int ii = i + hclamp;
			value[i] = val[ii];
			crows[i] = rows[ii];
			cgrp[i] = grp[ii];
			if (llab[ii].equals(ulab[ii])) {
				label[i] = llab[ii];
			} else {
				label[i] = llab[ii] + " to " + ulab[ii];
			}			
		}		
		
		for (int i = 0; i < catcnt; i++) {
			seq[i] = i;
		}
		// Rearranges seq so that it rises with cgrp. Example: cgrp 202406, 202403, 202312, 999999
		// gives seq 2, 1, 0, 3, so the earliest period is 0 and Null comes last.
		for (int i0 = 0; i0 < catcnt - 1; i0++) {
			for (int i1 = i0 + 1; i1 < catcnt; i1++) {
				if ((cgrp[i0] - cgrp[i1]) * (seq[i0] - seq[i1]) < 0) {
					int i;
					i = seq[i0];					
					seq[i0] = seq[i1];
					seq[i1] = i;
				}
			}
		}		
	}

	/**
	 * Scores the current window by adding a category-count term, four fill terms for the merged
	 * ends and a normalized entropy term. All terms use only the real groups, never the null
	 * group.
	 */
	void rescore() {
		score = 0.0;
		double p;
		int ccnt;
		ccnt = lclamp - hclamp + 1;
		// Category count scores 2 between the shoulders and falls off outside them
		double hishoulder = 16.0;
		double loshoulder = 7.5;
		// Examples: 20 categories score 2 - 2*4/5 = 0.4, 5 categories score 2*3/5.5 ≈ 1.09, and 3
		// categories score about 0.36.
		if (ccnt > hishoulder) {
			score += 2.0 - 2.0 * (ccnt - hishoulder) / (MAXCATS + 1.0 - hishoulder);
		} else if (ccnt < loshoulder) {
			score += 2.0 * (ccnt - MINCATS + 1) / (loshoulder - MINCATS + 1.0);
		} else
			score += 2.0;
		double hcnt = 0.0;
		double lcnt = 0.0;
		double mcnt = 0.0;
		double sumcnt = 0.0;
		for (int i = 0; i < rangecnt - 1; i++) {
			sumcnt += rows[i];
			if (i <= hclamp)
				hcnt += rows[i];
			if (i >= lclamp)
				lcnt += rows[i];
			if (rows[i] > mcnt) {
				mcnt = rows[i];
			}
		}
		// Penalize excess fill in upper clamped group
		score += (MAXORATE * sumcnt - hcnt) / (MAXORATE * sumcnt);

		// The term is 0 when the merged top equals the largest single group and negative when it
		// is larger.
		score += (MAXOREL * mcnt - hcnt) / (MAXOREL * mcnt);
		// Penalize excess fill in lower clamped group
		score += (MAXORATE * sumcnt - lcnt) / (MAXORATE * sumcnt);

		score += (MAXOREL * mcnt - lcnt) / (MAXOREL * mcnt);
		// Entropy of the categorization, normalized by the preferred category count
		double rcnt;
		double sume = 0;
		for (int i = hclamp; i <= lclamp; i++) {
			rcnt = rows[i];
			if (i == hclamp)
				rcnt = hcnt;
			if (i == lclamp)
				rcnt = lcnt;
			p = rcnt / sumcnt;
			if (p >= 1) {
				sume += 0;
			} else if (p <= 0) {
				sume += 0;
			} else {
				sume += p * Math.log(p);
			}
		}
		// more categories are better
		score -= 5 * sume / Math.log(PREFCATS);
	}

	/**
	 * Medium-length time of day in the default locale, used as a prefix for log lines.
	 */
	public static String now() {
		return DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date());
	}
	
	/**
	 * Replaces the column's conditions with the categories from allrows, mapping nullcat to Null,
	 * othercat to Default and the others to GreaterEquals with their lower value. Factory
	 * exceptions are printed, and conditions created before the failure remain.
	 */
	void AddCategories(IDbColumn objColumn, GenericMeta objGenericMeta) {
		try {
			ICategoryCondition objCatCondition = null;
			ICondition objCondition = null;
			
			objColumn.clearCategoryConditions();
			
			for (int i = 0; i < catcnt; i++) {
				objCatCondition=dbMetaFactory.createCategoryCondition(objColumn);
				objCondition = dbMetaFactory.createCondition(objCatCondition);
				objCondition.setNumOfRows( new Double(crows[i]).intValue());
				objCondition.setLabel(label[i]);
				objCondition.setSequenceNumber(seq[i]);
				if( i == nullcat ) {
					objCondition.setComparisonOperator(OperatorType.Null);
				} else if( i == othercat ) {
					objCondition.setComparisonOperator(OperatorType.Default);
				} else if( openbot && seq[i] == 0 ) {
					int i1;				
					for( i1 = 0; seq[i1] != 1; i1++ );
					objCondition.setComparisonOperator(OperatorType.LessEquals);
					objCondition.setValue(value[i1]);
				} else {
					objCondition.setComparisonOperator(OperatorType.GreaterEquals);
					objCondition.setValue(value[i]);
				}
			}
			
		} catch(DbMetaException dme) {
			dme.printStackTrace();
			
		}
	}
	
	
	/**
	 * Buckets values by a leading prefix, lengthening the prefix until enough distinct buckets
	 * appear, and then packs the ordered buckets into about PREFCATS categories by cumulative row
	 * share, plus a Null catch-all. It returns with no conditions when GenericMeta rejects the
	 * column or its length, when the prefix outgrows the column, or when invalid characters
	 * persist.
	 */
	private void CategorizeStrings(ISchema objSchema,IDbTable objTable,IDbColumn objColumn,GenericMeta objGenericMeta) {		
		
		double[] cnt;
		int buckets;
		int nProcessingColumnLen = 0 ;
		int nDistinct = 0;
		int seqno;
		
		int nActualColumnLen = 0;
		nActualColumnLen = objColumn.getColumnLength();
		if (objGenericMeta.IsCharacterCategorizationPossible() == false) {
			return;
		}		
        
		nProcessingColumnLen = objColumn.getColumnLength();
		if (objGenericMeta.IsCategorizableColumnLength(nProcessingColumnLen) == false) {
			return;
		}
		   
		// Grouping starts from a prefix of at most 3 characters.
		if (nProcessingColumnLen > 3) {
			nProcessingColumnLen = 3;
		}
		 		
		String qch = objGenericMeta.getSQLQuote();
		String cname = qch + objColumn.getColumnName() + qch;
		String fulltname = qch + objSchema.getSchemaName() + qch + "."
				+ objTable.getTableName();
		
		nDistinct = objColumn.getNumRowsFromColStats();
		// Target of 3*MAXCATS = 60 buckets; with 40 distinct values the target becomes 39 and the
		// full column length is used, so the first query groups whole values.
		double bigbucks = 3 * MAXCATS;

		if( bigbucks >= nDistinct ) {
			bigbucks = nDistinct-1;
			nProcessingColumnLen = nActualColumnLen;
		}

		buckets = 0;
		Vector str1 = null;
		Vector cnt1 = null;
		Vector min1 = null;
		Vector max1 = null;
		boolean okchars = true;
		int panic = 0;
		// Lengthen the grouping prefix until enough buckets are found
		while( buckets < bigbucks ) {
			if( nProcessingColumnLen > nActualColumnLen ) return;
			str1 = new Vector();
			cnt1 = new Vector();
			min1 = new Vector();
			max1 = new Vector();
			String cexpr = cname;
			// Pads with spaces before cutting, so shorter values still yield a prefix of full
			// length, for example substr(col||'   ',1,3).
			if( nProcessingColumnLen < nActualColumnLen ) {
				String empty = "'";
				for( int i=0; i<nProcessingColumnLen; i++ ) empty = empty + " ";
				empty = empty + "'";
				cexpr = "substr(" + cname + "||" + empty + ",1," + nProcessingColumnLen + ")";
			}
			String sql = "";
			sql =
			 "select " + cexpr +
			",count(*)"+
			",min("+cname+")" +
			",max("+cname+")" +
			" from " + fulltname+
			" where "+cname+" is not null"+
			" group by " + cexpr+
			" order by " + cexpr;
			
			try{
				if (dbg>2) System.out.println(Categorize.now()+" Executing statement "+sql);
				ResultSet r = objGenericMeta.ExecuteSQLStmt( sql );
				if (dbg>2) System.out.println(Categorize.now()+" Executed");
				okchars = true;
				// Reading stops at the first row whose min or max fails DbMetaUtil.validDBchar,
				// after that row has been added, so buckets counts only the rows read.
				while( okchars && r.next() ) {
					str1.addElement( r.getString(1) );
					cnt1.addElement( new Double( r.getDouble(2) ) );
					String ss = r.getString(3);
					okchars = okchars && DbMetaUtil.validDBchar( ss );
					min1.addElement( ss );
					ss = r.getString(4);
					okchars = okchars && DbMetaUtil.validDBchar( ss );
					max1.addElement( ss );
				}
				
				Statement s = r.getStatement();
				r.close();
				s.close();
			} catch( Exception e ) {
				System.out.println(Categorize.now()+" Failed in char dicer");
				System.out.println(Categorize.now()+" Error: "+e);
				e.printStackTrace();
				System.exit(1);
			}
			
			buckets = cnt1.size();
			if( dbg > 3 ) {
				System.out.println(Categorize.now()+" Got "+buckets+", target "+bigbucks);
			}
			
			// A pass with invalid characters still lengthens the prefix; after 11 such passes the
			// method returns.
			if (okchars == false) {
				if(dbg > 3 ) {
					System.out.println(Categorize.now()+" Garbage chars!!");
				}				
				panic++;
				if( panic > 10 ) {
					return;
				}
			}
			nProcessingColumnLen++;
		}

		
		cnt = new double[buckets];
		double dsum = 0;
		for( int i=0; i<buckets; i++ ) {
			cnt[i] = ((Double) cnt1.elementAt(i)).doubleValue();
			dsum += cnt[i];
		}
		// If the loop ended on a pass with invalid characters, no conditions are made.
		if (okchars == false) {
			return;
		}
		
		double rsum = 0;
		seqno = 0;
		int[] seq = new int[buckets];
		// A bucket keeps the current seqno, which advances when that bucket's rows cross a
		// multiple of dsum/12. With dsum 1200, counts 60, 60 and 90 get seq 0, 0 and 1.
		for( int i=0; i<buckets; i++ ) {
			seq[i] = seqno;
			if( (int) ((rsum+cnt[i]) * PREFCATS / dsum) > (int) (rsum * PREFCATS / dsum) ) seqno++;
			rsum += cnt[i];
		}
		
		int itop = cnt1.size()-1;
		int ibot = itop;
		if( dbg > 3 ) {
			System.out.println(Categorize.now()+" Buckets "+buckets+", cats "+seq[itop]);
		}

		ICategoryCondition objCatCondition = null;
		ICondition objCondition = null;
		
		// Walks down from the last bucket, and each run of buckets sharing a seq becomes one
		// condition.
		while( itop >= 0 ) {
			ibot = itop;
			while( ibot > 0 && seq[ibot-1] == seq[itop] ) ibot--;
			double rows = 0.0;
			for( int i=ibot; i<=itop; i++ ) rows += cnt[i];
			try {
				objCatCondition=dbMetaFactory.createCategoryCondition(objColumn);
			}catch (DbMetaException dme){
			}
			
			try {
				objCondition = dbMetaFactory.createCondition(objCatCondition);
			}catch (DbMetaException dme){
			}
			
			objCondition.setNumOfRows( new Double(rows).intValue());
			
			String label = null;
			String sbot,stop,lbot,ltop;
			sbot = (String) str1.elementAt(ibot);
			stop = (String) str1.elementAt(itop);
			lbot = (String) min1.elementAt(ibot);
			ltop = (String) max1.elementAt(itop);
			if( sbot == null ) sbot = "Null";
			if( stop == null ) stop = "Null";
			if( lbot == null ) lbot = "Null";
			if( ltop == null ) ltop = "Null";
			// The prefix plus "..." is shown when the real min or max is more than 5 characters
			// longer; prefix "abc" with min "abcdefghij" shows "abc...", and with min "abcd" it
			// shows "abcd".
			if( sbot.length()+5 < lbot.length() ) sbot = sbot + "..."; else sbot = lbot;
			if( stop.length()+5 < ltop.length() ) stop = stop + "..."; else stop = ltop;
			if( sbot.equals(stop) ) label = sbot;
			else label = sbot + "-" + stop;						
			objCondition.setLabel(label);
			
			objCondition.setSequenceNumber(seq[itop]);
			// The lowest category, seq 0, tests LessEquals against its top prefix; every other
			// category tests GreaterEquals against its bottom prefix.
			if( seq[itop] == 0 ) {
				objCondition.setComparisonOperator(OperatorType.LessEquals);
				objCondition.setValue((String) str1.elementAt(itop));
			} else {
				objCondition.setComparisonOperator(OperatorType.GreaterEquals);
				objCondition.setValue((String) str1.elementAt(ibot));
			}
			itop = ibot - 1;
			
		}
		
			
		try {
			objCatCondition=dbMetaFactory.createCategoryCondition(objColumn);
		}catch (DbMetaException dme){
		}
		
		try {
			objCondition = dbMetaFactory.createCondition(objCatCondition);
		}catch(DbMetaException dme) {			
		}
		// The catch-all takes the column's null count and the sequence after the last bucket.
		objCondition.setNumOfRows(objColumn.getNumOfNull());
		objCondition.setLabel("Null");
		objCondition.setSequenceNumber(seq[buckets-1]+1);
		objCondition.setComparisonOperator(OperatorType.Default);	     
			
	}
	
	/**
	 * Takes the mean and deviation of the values, trims to mean ± 3 deviations, and recomputes
	 * them. It then tries four step widths from the 1-2-5 series, counts rows per step-wide bin in
	 * SQL, and keeps the merge of bottom and top bins with the lowest sum of p ln p, that is the
	 * most even spread. Conditions and a catch-all follow.
	 */
	private void CategorizeNumbers(ISchema objSchema,IDbTable objTable,IDbColumn objColumn,GenericMeta objGenericMeta) {
		
		
		String type = objColumn.getType();
		boolean bestopenbot=false;
		boolean bestopentop=false;
		int bestbot=0;
		double bestentropy=0.;
		double beststep=0.;
		int[] bestcnts=null;
		double p;
		int fracdigits;
		
		if( type.equals("int") || type.equals("dec") || type.equals("float") ) {
		}
		else {
			System.out.println(Categorize.now()+" Called numdicer with "+type);
			System.exit(1);
		}

		// A parse failure of min or max propagates to the catch in CategorizeColumn.
		double dmin = Double.parseDouble(objColumn.getMinValue());		
		double dmax = Double.parseDouble(objColumn.getMaxValue());
		double dnull = new Double(objColumn.getNumOfNull());
		
		String qch = objGenericMeta.getSQLQuote();
		String cname = qch + objColumn.getColumnName() + qch;
		String fulltname = qch + objSchema.getSchemaName() + qch + "."
				+ objTable.getTableName();

		fracdigits = 0;
		if( type.equals("dec") ) fracdigits=objColumn.getFracdigits();

		// Adding 0.0E0 makes the database sum floating-point values; the three results are the
		// count, the sum and the sum of squares.
		String sql ="select count(*),sum(0.0E0+"+cname+"),sum((0.0E0+"+cname+")*"+cname+") from "+fulltname+" where "+cname+" is not null";
		double nColRowCnt = 0;
		double nSumColVals = 0;
		double nVariance = 0;
		try{
			if( dbg > 2 ) System.out.println(Categorize.now()+" Executing statement "+sql);
			ResultSet r = objGenericMeta.ExecuteSQLStmt(sql);
			if( dbg > 2 ) System.out.println(Categorize.now()+" Executed");
			if( r.next() ) {
				nColRowCnt = r.getDouble(1); if( r.wasNull() ) nColRowCnt = 0;
				nSumColVals = r.getDouble(2); if( r.wasNull() ) nSumColVals = 0;
				nVariance = r.getDouble(3); if( r.wasNull() ) nVariance = 0;
			}
			
			Statement s = r.getStatement();
			r.close();
			s.close();
		} catch( Exception e ) {
			System.out.println(Categorize.now()+" Failed in numeric dicer: s1, sx, sxx");
			System.out.println(Categorize.now()+" Error: "+e);
			e.printStackTrace();
			System.exit(1);
		}
			
		double mean = nSumColVals / nColRowCnt;
		// Variance is sum of squares / n - mean²; values 2, 4, 6 give 56/3 - 16 ≈ 2.67 and a
		// deviation of about 1.63. A negative result from rounding is set to 0.
		double nStrDeviation = nVariance / nColRowCnt - (mean * mean);
		if (nStrDeviation < 0) {
			nStrDeviation = 0;
		} else {
			nStrDeviation = Math.sqrt(nStrDeviation);
		}			
		
		// Example: mean 4 and deviation 1.63 give 8.9 and -0.9, which are clamped to max 6 and min
		// 2.
		double dtop = mean + 3 * nStrDeviation; if( dtop > dmax ) dtop = dmax;
		double dbot = mean - 3 * nStrDeviation; if( dbot < dmin ) dbot = dmin;
		
		// The same statistics are taken again over only the rows inside the trimmed range; int
		// bounds are shown with 0 fraction digits.
		if( type.equals("int") ) sql = sql+" and "+cname+" between "
 +DbMetaUtil.show(dbot,0)+" and "+DbMetaUtil.show(dtop,0);
		else sql = sql+" and "+cname+" between "
 +DbMetaUtil.show(dbot,objColumn.getFracdigits())+" and "+DbMetaUtil.show(dtop,objColumn.getFracdigits());
		
		try{
			if( dbg > 2 ) System.out.println(Categorize.now()+" Executing statement "+sql);
			ResultSet r = objGenericMeta.ExecuteSQLStmt(sql);
			if( dbg > 2 ) System.out.println(Categorize.now()+" Executed");
			if( r.next() ) {					
				nColRowCnt = r.getDouble(1); if( r.wasNull() ) nColRowCnt = 0;
				nSumColVals = r.getDouble(2); if( r.wasNull() ) nSumColVals = 0;
				nVariance = r.getDouble(3); if( r.wasNull() ) nVariance = 0;
			}
			
			Statement s = r.getStatement();
			r.close();
			s.close();
		} catch( Exception e ) {
			System.out.println(Categorize.now()+" Failed in numeric dicer: skimmed variance");
			System.out.println(Categorize.now()+" Error: "+e);
			e.printStackTrace();
			System.exit(1);
		}
		
		mean = nSumColVals / nColRowCnt;
		nStrDeviation = nVariance / nColRowCnt - (mean * mean);
		if (nStrDeviation < 0) {
			nStrDeviation = 0;
		} else {
			nStrDeviation = Math.sqrt(nStrDeviation);
		}	
		
		// Float digits are 1 plus the number of multiplications by 10 needed to bring max(|mean|,
		// deviation) to at least 1: 0.004 gives 4 and 3.5 gives 1.
		if( type.equals("float") ) {
			double amt = mean;
			if( amt < 0 ) amt = -amt;
			if( nStrDeviation > amt ) amt = nStrDeviation;
			fracdigits = 1;
			while( amt < 1 ) {
				amt *= 10;
				fracdigits++;
			}
		}
		
		// Example: deviation 800 gives a guess of 100, the power of ten settles at 10, and 50 <
		// 100 makes the first step 50 with prefix 5.
		double guess = 1.5 * nStrDeviation / PREFCATS;
		double step;
		step = 1.;
		while( step > guess ) step /= 10;
		while( step * 10 < guess ) step *= 10;
		// Now step is power of 10 <= guess
		// Choose 1,2,5 times step <= guess
		int prefix = 1;
		if( step * 5 < guess ) { prefix = 5; step *= 5; }
		else if( step * 2 < guess ) { prefix = 2; step *= 2; }
		// Int columns never use a step below 1.
		if( type.equals("int") && step < 1 ) {
			step = 1;
			prefix = 1;
		}
		
		bestopenbot = true;
		bestopentop = true;
		bestbot = 0;
		bestentropy = 1e+20;
		beststep = 0.;
		bestcnts = null;
		for( int i = 0; i < 4; i++ ) {				
			int cno = 0;
			// mult moves down until mult*step is at or below mean - 3 deviations; bin k then holds
			// values in [(mult+k-1)*step, (mult+k)*step).
			int mult = (int) Math.round(mean / step);
			while( mult * step > mean - 3 * nStrDeviation ) mult--; // down
					
			String cexp = null;
			// Oracle decode returns the highest ocno whose greatest(bound, col) equals col, that
			// is col >= bound, and 0 otherwise, which gives the same bin numbering as the case
			// expression.
			if (objGenericMeta.GetDatabaseType().equalsIgnoreCase("Oracle") ) {					
				int ocno = 0;
				while( (mult + ocno) * step - step < mean + 3 * nStrDeviation ) ocno++;
				cno = ocno + 1;
				cexp = "decode(" + cname;
				while( ocno > 0 ) {
					cexp = cexp + ",greatest("+DbMetaUtil.show( (mult+ocno-1)*step,fracdigits)+","+cname+"),"+ocno;
					ocno--;
				}
				cexp = cexp + ",0)";
			} else {				
				cno = 0;
				double base;					
				cexp = "case";
				while( (base=(mult+cno)*step) - step < mean + 3 * nStrDeviation ) {
					String compare = "<"+DbMetaUtil.show( (base),fracdigits);
					// A boundary past the column max becomes "<= max", so the max value falls in
					// that bin, and a boundary below the min becomes "< min".
					if( base > dmax) compare = "<="+DbMetaUtil.show( dmax,fracdigits);
					if( base < dmin) compare = "<"+DbMetaUtil.show( dmin,fracdigits);
					cexp = cexp + " when "+cname+compare+" then "+cno;
					cno++;
				}
				cexp = cexp + " else "+cno+" end";
				cno++;
			}

			sql = "select "+cexp+",count(*) from "+fulltname+" where "+cname+" is not null group by "+cexp;

			int[] cnts = new int[cno];				
			try{													
				if( dbg > 2 ) System.out.println(Categorize.now()+" Executing statement "+sql);
				ResultSet r = objGenericMeta.ExecuteSQLStmt(sql);
				if( dbg > 2 ) System.out.println(Categorize.now()+" Executed");
				while( r.next() ) {
					// Row counts are stored by the bin number the query returns, from 0 to cno-1.
					cnts[r.getInt(1)] = r.getInt(2);
				}
				
				Statement s = r.getStatement();
				r.close();
				s.close();
			} catch( Exception e ) {
				System.out.println(Categorize.now()+" Failed in numeric dicer: test width "+i);
				System.out.println(Categorize.now()+" Error: "+e);
				e.printStackTrace();
				return;
			}



			// First and last non-empty bins; merged windows never reach past them.
			int minj0 = 0;
			while( cnts[minj0] == 0 ) minj0++;
			int maxj1 = cno - 1;
			while( cnts[maxj1] == 0 ) maxj1--;
			double sum = 0;
			for( int j=0; j<cno; j++ ) sum += cnts[j];
			if( dbg > 3 ) {
				System.out.println(Categorize.now()+" Doing category counts, cno="+cno
				 +" minj0="+minj0+" maxj1="+maxj1+" sum="+sum);
			}
			// Try every bottom/top split and keep the one with the lowest entropy sum
			for( int j0 = minj0; j0 < maxj1; j0++ ) {
				// Bins 0..j0 form the bottom category and bins j1.. form the top one, with at most
				// PREFCATS-1 = 11 categories per window.
				for( int j1 = j0+1; j1<=maxj1 && j1-j0+1 <= PREFCATS - 1; j1++ ) {
					if( j1 > maxj1 )
					 j1 = maxj1;
					int top = 0;
					int bot = 0;
					double entropy = 0.0;
					for( int j=0; j<cno; j++ ) {
						if( j<=j0 ) {
							bot += cnts[j];
						}
						else if( j>=j1 )
							top += cnts[j];
						else {
							p = ((double) cnts[j]) / sum;
							if( p <= 0.0 || p >= 1.0 ) continue;
							entropy += p * Math.log(p);
						}
					}
					p = ((double) top) / sum;
					if( .0 < p && p < 1. ) entropy += p * Math.log(p);
					p = ((double) bot) / sum;
					if( .0 < p && p < 1. ) entropy += p * Math.log(p);
					// The bin ending at zero is bin -mult; a split keeps a negative sum only when
					// j0 <= -mult < j1, so for columns spanning zero, splits that merge that bin
					// into the top or pass it in the bottom score 0.
					if( dmin < 0 && dmax > 0 && (j0>-mult || -mult>=j1) ) entropy = 0.0;
					if( entropy < bestentropy ) {
						bestentropy = entropy;
						bestopenbot = j0>minj0;
						bestopentop = j1<maxj1;
						beststep = step;
						// bestcnts[0] is the merged bottom, the last entry is the merged top, and
						// bestbot*step is the upper edge of the bottom category.
						bestbot = mult + j0;
						bestcnts = new int[j1-j0+1];
						bestcnts[0] = bot;
						bestcnts[j1-j0] = top;
						for( int j=1; j<j1-j0; j++ ) { bestcnts[j] = cnts[j+j0]; }
					}
				}
			}
			// Steps go 50 → 100 → 200 → 500 from the example above: doubling, then times 2.5, then
			// doubling again.
			if( prefix == 1 ) {
				step += step;
				prefix = 2;
			}
			else if( prefix == 2 ) {
				step += step + step / 2;
				prefix = 5;
			}
			else {
				step += step;
				prefix = 1;
			}
		}
			
		// epsilon is 10^-fracdigits, so a bin [10,20) with 0 digits is labelled "10-19".
		double epsilon = 1.0;
		for( int j=0; j<fracdigits; j++ ) epsilon /= 10;
		String sep = "-";
		// With negative values, " to " avoids labels like "-5--1".
		if( dmin < 0 ) sep = " to ";

		ICategoryCondition objCatCondition = null;
		ICondition objCondition = null;		
			
		// Conditions are created from the top category down, while seq j counts from the bottom;
		// with bestbot 2, step 10 and j=1, lim is 30 and the label is "20-29".
		for( int jj = 0; jj < bestcnts.length; jj++ ) {
			int j = bestcnts.length-1-jj;
			double lim = (bestbot + j) * beststep;
			String botbound = DbMetaUtil.show( lim-beststep,fracdigits);
			String topbound = DbMetaUtil.show( lim-epsilon,fracdigits);
			String label = botbound+sep+topbound;
			if( j == 0 && bestopenbot ) label = topbound+" or less";
			if( j == bestcnts.length-1 && bestopentop ) label = botbound+" or more";
			
			try {
				objCatCondition=dbMetaFactory.createCategoryCondition(objColumn);
			}catch (DbMetaException dme){
			}
			
			try {
				objCondition = dbMetaFactory.createCondition(objCatCondition);
			}catch (DbMetaException dme){
			}
			objCondition.setSequenceNumber( j );
			objCondition.setLabel(label);
			objCondition.setNumOfRows(bestcnts[j]);
			// Only the open bottom tests LessEquals against its upper bound; the open top tests
			// GreaterEquals against its lower bound like the middle categories.
			if( j == 0 && bestopenbot ) {
				objCondition.setComparisonOperator(OperatorType.LessEquals);
				objCondition.setValue(topbound);
			}
			else {
				objCondition.setComparisonOperator(OperatorType.GreaterEquals);
				objCondition.setValue(botbound);
			}
			
		}
		
		try {
			objCatCondition=dbMetaFactory.createCategoryCondition(objColumn);
		}catch (DbMetaException dme){
		}
		
		try {
			objCondition = dbMetaFactory.createCondition(objCatCondition);
		}catch (DbMetaException dme){
		}
		
		// The catch-all is labelled "NULL" when both ends are open and "Other" otherwise, and it
		// takes the column's null count.
		if( bestopentop && bestopenbot )
			objCondition.setLabel("NULL");
		else
			objCondition.setLabel("Other");
		
		if( dnull == 0 )
			objCondition.setNumOfRows(0);
		else
			objCondition.setNumOfRows(new Double(dnull).intValue());
		objCondition.setSequenceNumber(bestcnts.length);
		objCondition.setComparisonOperator(OperatorType.Default);
		
	}
	
	private BigInteger convertToBigInt(int i){
		return new BigInteger(new Integer(i).toString());
	}
	
	private BigInteger convertToBigInt(double d){
		return new BigInteger(new Double(d).toString());
	}
	
	/**
	 * Parses min and max as year-month text and tries 5-year, yearly, quarterly and monthly
	 * groups. Each grouping builds numbered groups, counts rows with one SQL expression, and runs
	 * allrows. A grouping whose score is at least the best so far replaces the conditions; the
	 * search stops at the first lower score or when the expression passes 5000 characters.
	 */
	private void CategorizeDates(ISchema objSchema,IDbTable objTable,IDbColumn objColumn,GenericMeta objGenericMeta) {
		
		String qch = objGenericMeta.getSQLQuote();
		String cname = qch + objColumn.getColumnName() + qch;
		String fulltname = qch + objSchema.getSchemaName() + qch + "."
				+ objTable.getTableName();
		String min = objColumn.getMinValue();
		String max = objColumn.getMaxValue();
		if( dbg > 3 ) System.out.println(Categorize.now()+" fullname="+fulltname+", col="+cname+", "+min+" to "+max );
		// A min with no "-" exits with a message; a max with no "-" exits silently.
		if( min.indexOf( "-" ) < 0 ) {
			System.out.println("Error, min date is "+min);
			System.exit(1);
		}
		if( max.indexOf( "-" ) < 0 ) {
			System.exit(1);
		}
		while( min.indexOf("-") < 4 ) min = "0"+min;
		while( max.indexOf("-") < 4 ) max = "0"+max;
		
		int minyyyy = Integer.parseInt(min.substring(0,4));
		int minmm = Integer.parseInt(min.substring(5,7));
		int maxyyyy = Integer.parseInt(max.substring(0,4));
		int maxmm = Integer.parseInt(max.substring(5,7));
		boolean looking = true;
		double bestdice = -1;
		// Try 5-year, yearly, quarterly and monthly groupings
		for( int i = 0; i < 4; i++ ) {
			if( looking ) {
				String grp = cname; // This item will be updated later. It is a temporary name.
				if( i < 4 ) {
					int miny = minyyyy;
					int maxy = maxyyyy;
					int minm = minmm;
					int maxm = maxmm;
					int dy = 1;
					int dm = 0;
					// 5-year groups: years 2013 to 2021 become 2010 to 2025, starting in January,
					// so the group list reaches one period past the rounded max.
					if( i == 0 ) {
						while( miny % 5 != 0 ) miny--;
						while( maxy % 5 != 0 ) maxy--;
						maxy += 5;
						minm = 1;
						maxm = 1;
						dy = 5;
						dm = 0;
					}
					if( i == 1 ) {
						minm = 1;
						maxm = 1;
						maxy += 1;
						dy = 1;
						dm = 0;
					}
					// Months round down to 1, 4, 7 or 10, and max moves one quarter on: month 11
					// becomes 10, then 13, which wraps to January of the next year.
					if( i == 2 ) {
						while( (minm-1) % 3 != 0 ) minm--;
						while( (maxm-1) % 3 != 0 ) maxm--;
						maxm += 3;
						if( maxm > 12 ) { maxm -= 12; maxy++; }
						dy = 0;
						dm = 3;
					}
					if( i == 3 ) {
						maxm++;
						if( maxm > 12 ) { maxm -= 12; maxy++; }
						dy = 0;
						dm = 1;
					}
					int im = maxm;
					int iy = maxy;
					// each grouping collects its own groups, since allgrp drops the vectors
					vgrp = new Vector();
					vval = new Vector();
					vllab = new Vector();
					vulab = new Vector();
					if (objGenericMeta.GetDatabaseType().equalsIgnoreCase("Oracle")){
						grp = "decode("+cname;						
					} else {
						grp = "case";
					}
					// Walks back from (maxy, maxm) to (miny, minm) inclusive by dy years or dm
					// months, adding one group per period.
					while( iy > miny || (iy == miny && im >= minm )) {
						String lbl = null;
						String ulbl = null;
						switch (i) {
						case 0: 
							ulbl = Integer.toString(iy + 4);
							lbl = Integer.toString(iy);
							
							break;
						case 1: 
							lbl = Integer.toString(iy);
							ulbl = lbl;
							
							break;
						case 2: 
							switch( im ) {
							case 1: lbl = "1Q "+iy; break;
							case 4: lbl = "2Q "+iy; break;
							case 7: lbl = "3Q "+iy; break;
							case 10: lbl = "4Q "+iy; break;
							}
							ulbl = lbl;
							break;
						case 3: 
							switch( im ) {
							case 1: lbl = "Jan "+iy; break;
							case 2: lbl = "Feb "+iy; break;
							case 3: lbl = "Mar "+iy; break;
							case 4: lbl = "Apr "+iy; break;
							case 5: lbl = "May "+iy; break;
							case 6: lbl = "Jun "+iy; break;
							case 7: lbl = "Jul "+iy; break;
							case 8: lbl = "Aug "+iy; break;
							case 9: lbl = "Sep "+iy; break;
							case 10: lbl = "Oct "+iy; break;
							case 11: lbl = "Nov "+iy; break;
							case 12: lbl = "Dec "+iy; break;
							}
							ulbl = lbl;
							break;
						}
						// Group numbers are yyyymm: April 2024 is 202404 with value "2024-04-01",
						// and each is below the 999999 used for the catch-all.
						int grpno = iy * 100 + im;
						String sim = Integer.toString(im);
						if( im < 10 ) sim = "0" + sim;
						String val = iy+"-"+sim+"-01";
						setgrp(grpno, val, lbl, ulbl);
						// Each group adds a database-specific fragment from GenericMeta to the
						// decode or case expression.
						grp += objGenericMeta.GetDateCategorizationGreatestGroupStmt(val,cname,grpno);
						
						if( dm > 0 ) {
							im -= dm;
							if( im < 1 ) {
								im += 12;
								iy--;
							}
						}						
						else iy -= dy;
						
					}
					// The catch-all with a null value is the group allgrp requires; rows that the
					// expression maps to 999999 are counted in it.
					setgrp(999999, "Null");
					// allgrp must run before the query so that setcnt finds the arrays.
					allgrp();					
					if( objGenericMeta.GetDatabaseType().equalsIgnoreCase("Oracle") ) {
						grp += ",999999)";
					} else {
						grp += " else 999999 end";
					}
				}
				
				String sql = "select "+grp+",count(*) from "+fulltname+" group by "+grp;
				// Too long an expression ends the search, for example monthly groups over many
				// years, and the conditions already written are kept.
				if( grp.length() > 5000 ) {
					looking = false;
					break;
				}
				try {
					if( dbg>2 ) System.out.println(Categorize.now()+" Executing statement "+sql);
					ResultSet r = objGenericMeta.ExecuteSQLStmt(sql);
					if( dbg>2 ) System.out.println(Categorize.now()+" Executed");
					// With no result set, every group keeps 0 rows.
					if( r != null ) {
						while( r.next() ) {
							int grpno = r.getInt(1);
							double cnt = r.getDouble(2);
							setcnt(grpno, cnt);
						}						
						
						Statement s = r.getStatement();
						r.close();
						s.close();
					}					
					
				} catch( Exception e ) {
					System.out.println(Categorize.now()+" Failed in date dicer");
					System.out.println(Categorize.now()+" Error: "+e);
					e.printStackTrace();
					System.exit(1);
				}
					allrows();
					// Ties favour the finer grouping, and while the kept score is negative any
					// later grouping replaces it; a lower score sets looking to false, so finer
					// groupings are skipped.
					if( bestdice < 0 || score >= bestdice ) {						
						ICategoryCondition objCatCondition = null;
						ICondition objCondition = null;
						
						// The conditions of an earlier, worse grouping are replaced.
						objColumn.clearCategoryConditions();
						for( int ic=0; ic<catcnt; ic++ ) {
							try {
								objCatCondition=dbMetaFactory.createCategoryCondition(objColumn);
							}catch (DbMetaException dme){
							}
							
							try {
								objCondition = dbMetaFactory.createCondition(objCatCondition);
							}catch (DbMetaException dme){
							}
							objCondition.setLabel(label[ic]);
							objCondition.setNumOfRows(new Double(crows[ic]).intValue());
							objCondition.setSequenceNumber(seq[ic]);
							if( ic == nullcat ) {
								objCondition.setComparisonOperator(OperatorType.Null);
							} else if( ic == othercat ) {
								objCondition.setComparisonOperator(OperatorType.Default);
							} else if( openbot && seq[ic] == 0 ) {
								int i1;				
								for( i1 = 0; seq[i1] != 1; i1++ );
								objCondition.setComparisonOperator(OperatorType.LessEquals);
								objCondition.setValue(value[i1]);
							} else {
								objCondition.setComparisonOperator(OperatorType.GreaterEquals);
								objCondition.setValue(value[ic]);
							}
						}
						bestdice = score;												
					} else looking = false;
				}				
			}// for loop ends		
		
	}
}
