package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

import java.util.List;

/**
 * @description   Test OTM Rule
 */
public class SemanticTableRuleOneToM extends SemanticTableRule implements ITestScoringSemanticRule{

	boolean hasCardinality;
	int cardinality;
	
	//default constructor
   public SemanticTableRuleOneToM()
   {
	   super();
	   defWeight = 10;
	   
	   // The cardinality is parsed once, at construction, from operand 2.
	   checkForCardinality();
   }

   public SemanticTableRuleOneToM(SemanticTableProperty prop, String op1, String op2, String corr)
   {
	  super(prop, op1, op2, corr);
	  defWeight = 10;
	  
	  checkForCardinality();
   }
   
   /*
    * Function that is called at the time of instantiation to determine if the
    * rule has a cardinality value.
    * 
    * If the cardinality is not an integer value, then the cardinality check
    * is removed.
    */
   private void checkForCardinality()
   {
	   try {
		   	// An empty operand 2 means no cardinality, and the value stays 0.
		   	if (getOperand2().equals("") == true) {
		   		hasCardinality = false;
		   	}
		   	else
		   	{
		   		hasCardinality = true;
		   	    cardinality = Integer.parseInt( getOperand2() );
		   	}
	   }
	   catch(NumberFormatException nfe)
	   {
		   // A value that is not an integer is reported on stderr, and the rule goes on without
		   // the cardinality check.
		   hasCardinality = false;
		   cardinality = 0;
		   
		   String str = "Error: Rule <";
		   str += getMyProperty().getPropertyName();
           str += "> has a 1 to Many Relationship w/Table <";
           str += getOperand1();
           str += "> has invalid cardinality value of <";
           str += getOperand2();
           str += ">. Cardinality check has been removed.";
           System.err.println(str);		   
	   }
   }

   
   @Override
   public String toString()
   {
	    String str = "Tablename has a 1 to Many Relationship with Table <";
	    str += getOperand1() + ">. ";
	    
	    if (hasCardinality) {
		   str += "\n\t\tCardinality is 1 to " + Integer.toString(cardinality) + ". ";
	   }
	    
	    return str;
   }
   
   @Override
   public String printRule() {
		return toString() + super.printRule();
   }

   /*
    * Function that checks the 1 to Many table relationship to see if they have
    * the desired cardinality relationship. i.e. if Table A has 1 to Many 
    * relationship with Table B, then does table B have N times the amount of rows
    * that Table A does?
    */
   public boolean Test1toMCardinality(IDbTable myTable, IDbTable otherTable)
   {
	   long myRowCount = myTable.getNumOfRows();
	   long otherRowCount = otherTable.getNumOfRows();
	   // Here the other table is on the many side, so its row count is divided by this table's.
	   // The long division drops the fraction: 250 / 100 gives 2.
	   double realCardinality = (myRowCount == 0) ? 0 : (double)(otherRowCount / myRowCount);
	   
	   // Cardinality 1 needs equal row counts. N above 1 needs a ratio of at least N. A
	   // cardinality of 0 or less always gives false.
	   if (cardinality == 1)
		   return (myRowCount == otherRowCount);
	   
	   else if (cardinality > 1)
		   return (realCardinality >= ((double)cardinality));
	   
	   else
	      return false;
   }
   
   /*
    * Adds weight to every candidate table that has a 1 to many join with a
    * candidate table of the other property; pairs that also meet the cardinality
    * get extra weight on both sides. Returns false if the other property is not found.
    */
   public boolean TestSemanticRule(IDbMetaMgr dbMeta, 
		   						TablePropertyList tProps, 
		   						SemanticReasoning semReasons)
   {
	 boolean foundProperty = false;
	 SemanticTableProperty otherProp = null;
	 String reason = "";
	 String propName = getOperand1();
	 
	 for(int i=0; i<tProps.getNumSemanticTableProperties(); i++)
     {
		if (propName.equalsIgnoreCase(tProps.get(i).getPropertyName()) )
		{
            otherProp = tProps.get(i);
            foundProperty = true;
            break;
		}
     }
     
	 
	 if (foundProperty == false) 
     {
         reason  = "***ERROR in One to Many Table Rule. ";
         reason += "Table Property <" + getOperand1();
         reason += "> not found.\n";
         semReasons.AddSemanticReasoning(reason);    
         return false;
     }

	 reason = "Testing One to Many against property: <";
	 reason += otherProp.getPropertyName() + ">.";
	 semReasons.AddSemanticReasoning(reason);

	 IDbTable myCandTbl = null;
	 IDbTable otherCandTbl = null;
	 List tJoins;
	 boolean foundTbl = false;
	 boolean foundTblCardinality = false;
	 
     for(int i=0; i<this.getMyProperty().getNumPotentialTables(); i++)
     {
        myCandTbl = this.getMyProperty().getTableCandidate(i).getdbTable();
        tJoins = dbMeta.getDbMeta().getTableJoins(myCandTbl);
        foundTbl = false;
        foundTblCardinality = false;

        for(int j=0; j<tJoins.size(); j++)
        {
           otherCandTbl = (IDbTable)tJoins.get(j);
           
           for(int k=0; k<otherProp.getNumPotentialTables(); k++)
           {
              if (otherCandTbl == otherProp.getTableCandidate(k).getdbTable())
              {
                 foundTbl = true;

                 reason = "Found Table <";
     	   	     reason += myCandTbl.getTableName();
     	   	     reason += "> has a One to Many relationship with table<";
     	   	     reason += otherCandTbl.getTableName() + ".>";
                 semReasons.AddSemanticReasoning(reason);

                 // Test 1 to M Cardinality 
                 if (this.Test1toMCardinality(myCandTbl, otherCandTbl) == true)
                 {
                	foundTblCardinality = true;
                 	// Both tables of a pair that meets the cardinality get 50, once per matching
                 	// pair.
                 	this.getMyProperty().addCandidateTable(myCandTbl, 50);
                 	otherProp.addCandidateTable(otherCandTbl, 50);
                	
                	reason = "Found 1 to M [1:"+ Integer.toString(cardinality) + "] Cardinality between ";
        	   	    reason += myCandTbl.getTableName();
     	   	        reason += " and " + otherCandTbl.getTableName() + ". ";
                    semReasons.AddSemanticReasoning(reason);
                 }
              }
           }
           
        }

        // The rule weight is added once per candidate table that has any matching join.
        if (foundTbl)
        	this.getMyProperty().addCandidateTable(myCandTbl, this.getRuleWeight());
        
     }
     
     return true;
      
   }
   
   
   
}
