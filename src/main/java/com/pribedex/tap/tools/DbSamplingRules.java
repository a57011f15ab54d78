/*
 * Creates one default DbTableSamplingUnit per table of the metadata and keeps the units in static
 * fields. Lookups through the static methods therefore see the rules from the most recent
 * constructor call. Each default rule bases a table on itself, uses SMP_BASE_ON_ANOTHER_TABLE, has
 * no SQL sample string, and names its own table as the cluster table.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;

import java.util.ArrayList;
import java.util.List;

public class DbSamplingRules {

	public static DbTableSamplingUnit[] samplingRulesList ;
	/**
	 * Only grows: a later constructor call never resets it, so it holds the longest name seen
	 * across all calls.
	 */
	public static int nMaxTableNameLen = 0 ; // maximum table name length
	public static int nMaxStrategyExplainLen = 0 ; // maximum strategy explanation length

	public DbSamplingRules()
	{
	}
   
	public DbSamplingRules(IDbMetaMgr objDbMetaMgr)
	{
		List<IDbTable> objTables = null;
 
		// With a null manager, neither static field changes.
		if ( objDbMetaMgr != null)
		{
			objTables = objDbMetaMgr.getDbMeta().getAllTables();
			// one sampling rule per table
			samplingRulesList = new DbTableSamplingUnit[objTables.size()];
			for (int i=0;i<objTables.size();i++)    
			{
				samplingRulesList[i] = new DbTableSamplingUnit();

                samplingRulesList[i].setSampleTable(objTables.get(i));
				// set sampletable and based on table to objTables.get(i)
				samplingRulesList[i].setBasedOnTable( objTables.get(i));
				samplingRulesList[i].setUniquePrimaryKey(false);
				
				samplingRulesList[i].setIsBasedOnPrimaryTable(false);
				samplingRulesList[i].setSamplingMethod(Constants.SMP_BASE_ON_ANOTHER_TABLE); // default sampling method
				samplingRulesList[i].setSQLSampleString(null);
				

// cluster index rules
				samplingRulesList[i].setClusterIndex(null);  // clustering leading colum(s)
				samplingRulesList[i].setClusterTable(objTables.get(i).getTableName());

				int thisTableNameLen = (objTables.get(i)).getTableName().length();
				if (nMaxTableNameLen < thisTableNameLen ) nMaxTableNameLen = thisTableNameLen;
				
                  
			}
	    }
	}
		
	/**
	 * Matches on the value returned by getTableId and returns the first matching rule, or null if
	 * none matches.
	 */
	public static DbTableSamplingUnit FindMatchTable(IDbTable objTable)
	{
		for(int i=0;i<samplingRulesList.length;i++){
			if (samplingRulesList[i].getSampleTable().getTableId() == (objTable.getTableId())) {
				return samplingRulesList[i] ;
			}
		}
		return null ;
	}  
	
	/**
	 * Keeps the first spelling of each cluster table name in rule order, comparing without regard
	 * to case; for example, ORDERS, orders, ITEMS gives [ORDERS, ITEMS]. At least one rule must
	 * exist, because element 0 is read unconditionally.
	 */
	public static ArrayList getUniqueClusterTable() {
		
		ArrayList uniqueTbl = new ArrayList();
		
		uniqueTbl.add(samplingRulesList[0].getClusterTable());
		for(int i=1;i<samplingRulesList.length;i++){
			int count = 0;
			for (int j=0;j<uniqueTbl.size();j++) {
				if (samplingRulesList[i].getClusterTable().equalsIgnoreCase((String)uniqueTbl.get(j))){
					count++;
				}
			}
			if (count < 1)
				uniqueTbl.add(samplingRulesList[i].getClusterTable());
			
		}
		
		return uniqueTbl ;
	}
	
}
