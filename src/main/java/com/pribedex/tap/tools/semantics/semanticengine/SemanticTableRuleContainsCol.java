package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

import java.util.List;

/**
 * @description   Test Table contains Semantic Column Property Rule
 */
public class SemanticTableRuleContainsCol extends SemanticTableRule implements ITestScoringSemanticRule{


	//default constructor
   public SemanticTableRuleContainsCol()
   {
	   super();
	   // Weight 50 is the default, the same as the table name rule and five times the row count
	   // and join rules.
	   defWeight = 50;
   }

   public SemanticTableRuleContainsCol(SemanticTableProperty prop, String op1, String op2, String corr)
   {
	  super(prop, op1, op2, corr);
	  defWeight = 50;
   }
   
   @Override
   public String toString()
   {
	    String str = "Table contains semantic column property <";
	    str += getOperand1() + ">. ";
	    return str;
   }
   
   @Override
   public String printRule() {
		return toString() + super.printRule();
   }

   /*
    * Adds weight to every candidate table that contains a column assigned to the
    * rule's semantic column property. Returns false if the column property is
    * missing or has no assigned columns.
    */
	
   public boolean TestSemanticRule(IDbMetaMgr dbMeta, 
		   						   ColumnPropertyList cProps, 
                                   SemanticReasoning semReasons)
   {
	 boolean foundProperty = false;
	 SemanticColumnProperty prop = null;
	 String reason = "";
	 String propName = getOperand1();
	 
	 for(int i=0; i<cProps.getNumSemanticColumnProperties(); i++)
     {
		// Names match ignoring case, so "Cust_Id" and "CUST_ID" find the same property.
		if (propName.equalsIgnoreCase(cProps.get(i).getPropertyName()) )
		{
			prop = cProps.get(i);
            foundProperty = true;
            break;
		}
     }
     
	 // A missing property adds an error line to the reasoning and scores nothing, so a misspelled
	 // operand shows up in the output.
	 if (foundProperty == false) 
     {
         reason  = "***ERROR in Table contains Column Property Rule. ";
         reason += "Column Property <" + getOperand1();
         reason += "> not found.\n";
         semReasons.AddSemanticReasoning(reason);    
         return false;
     }

     // A property that matched no columns can't place any table, so this is also reported as an
     // error.
     if (prop.isAssigned() == false)
     {
        reason  = "***ERROR in Table contains Column Property Rule. "; 
        reason += " Column Property <"+ getOperand1();
        reason += "> has not assigned semantic properties to any columns.\n";
        semReasons.AddSemanticReasoning(reason);    
        return false;
     }

     IDbTable myCandTbl = null;
     IDbColumn candCol = null;
     List tblCols = null;
     Object candColId = null;
     boolean foundCol = false;
	 
     // Every pair of assigned column and candidate table is checked. A table holding two assigned
     // columns gets the rule weight twice.
     for(int i=0; i<prop.getNumAssignedCols(); i++)
     {
    	candCol = prop.getAssignedCol(i).getDbColumn(); // retrieve the actual database column
    	candColId = candCol.getColumnId(); // retrieve this column's id
    	for(int j=0; j<this.getMyProperty().getNumPotentialTables(); j++)
        {
           myCandTbl = this.getMyProperty().getTableCandidate(j).getdbTable(); // retrieve database table
           tblCols = myCandTbl.getDbColumns();  // retrieve all the columns in this table
           
           /* 
            * Iterate over this table's list of columns and compare each column id the the
            * column id of this potential column. If they match, then this property's
            * candidate table contains the this column.
            */
           foundCol = false;
           // Columns are matched on their id, not their name, so a column with the same name in
           // another table does not count.
           for(int k=0; k<tblCols.size(); k++)
           {
        	   if ( ((IDbColumn)tblCols.get(k)).getColumnId() == candColId) 
        	   {
        		   foundCol = true;
        		   break; 
        	   }
           }
           
           // found a match...
           if (foundCol)
           {
        	   reason = "Table <";
               reason += myCandTbl.getTableName();
               reason += "> contains semantic property <";
        	   reason += prop.getPropertyName();
               reason += ">.";
        	   semReasons.AddSemanticReasoning(reason);    
               // Weight is added each time a match is found, and these additions add up.
               this.getMyProperty().addCandidateTable(myCandTbl, this.getRuleWeight());
           }
        }
     }
     
     return true;
      
   }
   
   
   
}
