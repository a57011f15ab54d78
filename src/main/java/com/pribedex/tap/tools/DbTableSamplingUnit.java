/*
 * Holds one table's sampling rule and derives two parts of it from column metadata.
 * guessClusterIndex picks the cluster index: the primary key columns when there are any, otherwise
 * the single column with the best score. CreateRandomSelectionStr builds a dialect-specific SQL
 * predicate meant to keep roughly the fraction nNumPrimaryTblRows over the table's row count. It
 * does so by applying random coefficients to the numeric columns, and dshow formats the numbers
 * written into that predicate. getJoinColOfTbl returns one side's column names from a table join.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ITableJoin;

import java.util.List;
import java.util.Random;

public class DbTableSamplingUnit {

	private IDbTable m_objSampleTable = null;
	private String m_objSampleColumn = null;
	private IDbTable m_objBasedOnTable = null;
	private String m_objBasedOnColumn = null;
	private boolean m_isBasedOnPrimaryTable = false ;
	private boolean m_uniquePrimaryKey = false ;

    /**
     * Null means not yet computed; guessClusterIndex leaves any non-null value untouched.
     */
    private String m_objClusterIndex = null; // clustering leading colum(s)
   private String m_objClusterTable = null; // table name containing cluster

	private int mSampleMethod = Constants.SMP_BASE_ON_ANOTHER_TABLE ;
	/**
	 * Overwritten by CreateRandomSelectionStr, which leaves it empty when no column qualifies.
	 */
	private String mSampleSQLString = "" ;
	private String m_SampleRule;

	/*
    BaseonTable expresses the table to which the Sampletable is based on
    For example: if you are sampling "ORDER_ITEM" table by "ORDER_STATS", the
    Sampletable is obviously ORDER_ITEM, BaseonTable is ORDER_STATS
    */

    public IDbTable getSampleTable() { return m_objSampleTable;}
    public String getSampleColumn() { return m_objSampleColumn;}
    public IDbTable getBasedOnTable() { return m_objBasedOnTable;}
    public String getBasedOnColumn() { return m_objBasedOnColumn;}
	public boolean isUniquePrimaryKey() { return m_uniquePrimaryKey ;}
    public String getClusterIndex() { return m_objClusterIndex;}
    public String getClusterTable() { return m_objClusterTable;}

	public int getSamplingMethod() { return mSampleMethod;}
	public String getSQLSampleString() { return mSampleSQLString;}
	public String getSampleRule() { return m_SampleRule;}

    public boolean isBasedOnPrimaryTable() { return m_isBasedOnPrimaryTable;}

    public void setSampleTable(IDbTable vTable) { m_objSampleTable = vTable;}
    public void setSampleColumn(String sampleColumn) { m_objSampleColumn = sampleColumn;}
    public void setBasedOnTable(IDbTable m_objBasedOnTable) { this.m_objBasedOnTable = m_objBasedOnTable;}
    public void setBasedOnColumn(String basedOnColumn) { m_objBasedOnColumn = basedOnColumn;}
    public void setUniquePrimaryKey(boolean m_uniquePrimaryKey) { this.m_uniquePrimaryKey = m_uniquePrimaryKey;}
	
	public void setClusterIndex(String m_objClusterIndex) { this.m_objClusterIndex = m_objClusterIndex;}
	public void setClusterTable(String m_objClusterTable) { this.m_objClusterTable = m_objClusterTable;}

	public void setSamplingMethod(int type) { mSampleMethod = type ;}
	public void setSQLSampleString(String vSQL) { mSampleSQLString = vSQL ;}
  public void setSampleRule(String m_SampleRule) { this.m_SampleRule = m_SampleRule;}

    public void setIsBasedOnPrimaryTable(boolean m_isPrimaryTable) { this.m_isBasedOnPrimaryTable = m_isPrimaryTable;}
              
	// get all columns that build a join between two tables ; if not related at all, return ""
	public String getJoinColOfTbl( IDbMetaMgr objMetaHelper, ITableJoin objTblJoin, IDbTable objTable)
	{
		List objColJoinList;
		String leftJoinCols = "",rightJoinCols = "";

		objColJoinList = objTblJoin.getColumnJoins();

		// Both name lists are built in column-join order, whichever side is finally returned.
		for (int j = 0; j < objColJoinList.size(); j++)
		{
				IColumnJoin objColumnJoin = (IColumnJoin)objColJoinList.get(j);
				IDbColumn objLeftColumn = objMetaHelper.getDbColumn(objColumnJoin.getLeftColumnId());
				IDbColumn objRightColumn = objMetaHelper.getDbColumn(objColumnJoin.getRightColumnId());
				// Add join colum to sampleColumn
				if (leftJoinCols == null || leftJoinCols.equalsIgnoreCase(""))
				{
					leftJoinCols = objLeftColumn.getColumnName();
				}
				else
				{
					leftJoinCols = leftJoinCols + "," + objLeftColumn.getColumnName();
				}
				
				if (rightJoinCols == null || rightJoinCols.equalsIgnoreCase(""))
				{
					rightJoinCols = objRightColumn.getColumnName();
				}
				else
				{
					rightJoinCols = rightJoinCols + "," + objRightColumn.getColumnName();
				}
				
		}      
			
		// The left side wins if the table is on both sides. For joins A.X=B.Y and A.Z=B.W with
		// objTable B, the result is "Y,W".
		if (objTable.getTableId().equals(objTblJoin.getLeftTableId())) {
			return leftJoinCols ;			
		} else if (objTable.getTableId().equals(objTblJoin.getRightTableId())) {
			return rightJoinCols ;
		} else return "" ;
    }
	
	//guess cluster index for this sub_table
	/*
	Primary key columns are always used when present. Otherwise the column with
	the lowest score wins: short numeric types score best, and columns with few
	distinct values compared to the row count are penalized.
	*/
	public void guessClusterIndex() 
	{
	    if (m_objClusterIndex != null)
	        return; // it's already computed
	    // Higher than any reachable score, so the first column always replaces it and sets the
	    // cluster fields.
	    double bestscore = 1.0E20;
	    String pkList =null;
	    
	    long numOfTolRows = m_objSampleTable.getNumOfRows();
	    
	 
	    List cols = m_objSampleTable.getDbColumns() ;
	    for(int i=0;i < cols.size(); i++) {
	        IDbColumn dbColumn = (IDbColumn) cols.get(i);
	        String columnType = dbColumn.getSqltype();
	        // The description is read as the number of fraction digits; only the exact text "0"
	        // affects the score.
	        String fracDigit = dbColumn.getDescription();
	        boolean primaryKey  = dbColumn.isPartOfPrimaryKey();
	        int numOfDistRows    = dbColumn.getNumRowsFromColStats();
	        int columnLength    = dbColumn.getColumnLength();
	        
	        if (fracDigit == null)
	            fracDigit = "";
	         
	         // An unknown length of 0 becomes 1000, so a char column of unknown length scores
	         // poorly.
	         if (columnLength == 0)
	             columnLength = 1000 ; // big enough
	         
	         double score = 100.0;
	         if (columnType.equals("int"))
	             score = 4.0;
	         if (columnType.equals("dec") && fracDigit.equals("0"))
	             score = 8.0;
	         if (columnType.equals("char"))
	             score = columnLength;
	         double thisdist =  numOfDistRows;
	         // Fewer distinct values than rows is penalized: under 20% multiplies the score by 10,
	         // under 90% by 3, and anything else below the row count by 2. With 1000 rows, an int
	         // column with 150 distinct values scores 40, while a char(10) with 950 scores 20 and
	         // wins.
	         if (thisdist < 0.2 * numOfTolRows) {
	             score = 10.0 * score;
	         } else if (thisdist < 0.9 * numOfTolRows){
	             score = 3.0 * score;
	         } else if (thisdist < numOfTolRows)
	             score = 2.0 * score;
	         
	         if (primaryKey) {
	             String pkcolname = dbColumn.getColumnName();
	             // A score of zero beats every non-key column, so the first key column visited
	             // sets the uniqueness flag and the cluster table.
	             score = 0.0;
	             if (pkList == null) 
	                 pkList = pkcolname;
	             else
	                 pkList = pkList + "," + pkcolname;
	         }
	       
	          // The strict comparison keeps the earlier column when scores tie.
	          if (score < bestscore) {
	             m_objClusterIndex = dbColumn.getColumnName();
	             m_uniquePrimaryKey = thisdist == numOfTolRows ;
	             m_objClusterTable = m_objSampleTable.getTableName();         
	             bestscore =  score ;
	          
	          }
	    }
	    // When any key column is present, the single best column is replaced by all key column
	    // names in column order, marked unique.
	    if (pkList != null) {
	        m_objClusterIndex = pkList;
	        m_uniquePrimaryKey = true ;
	    }
	 }
	
	
	public void CreateRandomSelectionStr(long nNumPrimaryTblRows, String dialect)
	{
    String ans = ""; 
		int i;
		IDbColumn objColumn = null ;
		Random rand = new Random() ;
		int nNumNulls = -1 ;

		// Starting value of the constant term, between 900000 and 1080000.
		double offset = 900000.0 * (1.0 + 0.2 * rand.nextDouble());

        mSampleSQLString = "";
        
        if (nNumPrimaryTblRows > m_objSampleTable.getNumOfRows()) {
            mSampleSQLString = "" ;
        }
        
        // construct the linear part of expression
	    List cols = m_objSampleTable.getDbColumns() ;
         
		for (i=0;i<cols.size(); i++) {
			objColumn = (IDbColumn) cols.get(i);
			   String strDataType = objColumn.getType();
			   nNumNulls = objColumn.getNumOfNull() ;

			   String strMin = objColumn.getMinValue() ;
			   String strMax = objColumn.getMaxValue() ;

			   // Only columns whose getType is int, dec or float, with no nulls and with distinct
			   // non-empty min and max values, contribute a term.
			   if (!(strDataType.equals("int") ||
			   		strDataType.equals("dec") ||
			   		strDataType.equals("float"))) {
			   			continue;
			   }
			   		   
   				if (nNumNulls != 0)
					continue ;
				if (strMin.equals("") ||strMax.equals(""))
					continue ;
				if (strMin.equals(strMax))
					continue ;

				// Scales the column's range onto a random span of 700000 to 1400000. Subtracting
				// min times factor from the offset makes each term contribute 0 at the column's
				// minimum, so the sum is at least the offset when values lie within their recorded
				// ranges.
				double factor = 700000.0 * (1.0 + rand.nextDouble()) /
				(Double.parseDouble(strMax) - Double.parseDouble(strMin)) ;

				String term = dshow(factor) + "*\"" + objColumn.getColumnName() + "\"" ;
				offset = offset - Double.parseDouble(strMin) * factor ;
				
				if (ans.equals("")) {
					ans = term ;
				} else {
					ans += "+" + term ;
				}				
		}
		
		if (ans.equals("")) {
			// no usable column, leave the sample string empty
			return ;
		} else {
			// A negative offset string already starts with "-", so only a non-negative offset
			// needs a "+".
			String soff = dshow(offset) ;
			if (offset < 0.0)
				ans += soff ;
			else
				ans += "+" + soff ;
		}
	
		//collected linear expression
		double rows = (double)m_objSampleTable.getNumOfRows();
		// The predicate keeps rows whose value mod this modulus is below lim, about lim/mod of
		// them, and lim/mod equals nNumPrimaryTblRows/rows. The modulus grows by 1.2 to 1.3 times
		// until lim reaches 136. For example, 1000 primary rows over 10000 gives lim 13.7 at 137,
		// so mod rises past 1360 and the fraction stays 0.1.
		double mod = 137;
		double lim = mod*(double) nNumPrimaryTblRows / rows;
		while (lim < 136.0) {
			mod = mod * (1.2 + 0.1 * rand.nextDouble());
			lim = mod*(double) nNumPrimaryTblRows / rows;
		}

		
		String intcast = "cast(" + ans + " as integer)" ;
		// Both the modulus and the limit are truncated to int when written into the SQL.
		String modby = Integer.toString((int) mod) ;
		String modexpr = intcast + " mod " + modby ;
		// Picks the mod syntax for the dialect, matched ignoring case; any other dialect keeps the
		// infix "mod" form.
		if (dialect.equalsIgnoreCase("DB2") || dialect.equalsIgnoreCase("ORACLE")) {
				modexpr = "mod(" + intcast + ", " + modby + ")" ;
		}
		if (dialect.equalsIgnoreCase("sql server")) {
				modexpr = intcast + "%" + modby ;
		}
		// With DB2 this yields, for example, mod(cast(<sum> as integer), 1450)<145.
		ans = modexpr + "<" + Integer.toString((int) lim) ;
		
		mSampleSQLString = ans ;
			return ;
	}
	
	/**
	 * Formats d as a mantissa in [1, 10] cut to six characters, followed by a power-of-ten
	 * exponent. For example, 2500.0 becomes 2.5000E3 and -0.05 becomes -5.0000E-2.
	 */
	private String dshow(double d)
		{
			if (d == 0.0)
				return "0.0E0" ;
			double ad = d;
			String sign = "";
			if (d < 0.0)
			{
				sign = "-";
				ad = -d;
			}
			int e = 0;
			while (ad < 1.0)
			{
				e--;
				ad *= 10.0;
			}
			while (ad > 10.0)
			{
				e++;
				ad /= 10.0;
			}
			// The padding guarantees at least six characters before the cut; digits beyond the
			// sixth are dropped, not rounded.
			String s = Double.toString(ad) + "00000000";
			return sign + s.substring(0, 6) + "E" + e;
		}

	 }
