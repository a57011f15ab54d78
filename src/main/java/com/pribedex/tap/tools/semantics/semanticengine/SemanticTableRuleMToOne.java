package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

import java.util.List;

/**
 * @description   Test MTO Rule
 */
public class SemanticTableRuleMToOne extends SemanticTableRule implements ITestScoringSemanticRule{

	/**
	 * hasCardinality is set only by checkForCardinality. cardinality is meaningful only while
	 * hasCardinality is true.
	 */
	boolean hasCardinality;
	int cardinality;

	//default constructor
   public SemanticTableRuleMToOne()
   {
	   super();
	   defWeight = 10;
	   // Operand 2 must be set by the time this runs, since the cardinality is read from it.
	   checkForCardinality();
   }

   public SemanticTableRuleMToOne(SemanticTableProperty prop, String op1, String op2, String corr)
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
		   	// An empty operand 2 means no cardinality check, and cardinality stays 0.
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
		   // A value that is not an integer, such as "many", turns the check off instead of
		   // failing construction. The rule still scores joins.
		   hasCardinality = false;
		   cardinality = 0;
		   
		   String str = "Error: Rule <";
		   str += getMyProperty().getPropertyName();
           str += "> has a Many to 1 Relationship w/Table <";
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
       
	   String str = "Tablename has a Many to 1 Relationship with Table <";
	   str += getOperand1() + ">. ";
	   if (hasCardinality)
	   {
		   str += "\n\t\tCardinality is " + Integer.toString(cardinality) + " to 1. ";
	   }
	   
	    
	    return str;
   }
   
   @Override
   public String printRule() {
		return toString() + super.printRule();
   }

   /*
    * Function that checks the many to 1 table relationship to see if they have
    * the desired cardinality relationship. i.e. if Table A has many to 1 
    * relationship with Table B, then does table A have N times the amount of rows
    * that Table B does?
    */
   private boolean TestMto1Cardinality(IDbTable myTable, IDbTable otherTable)
   {
	   long myRowCount = myTable.getNumOfRows();
	   long otherRowCount = otherTable.getNumOfRows();
	   // The long row counts are divided before the cast to double, so 250 rows against 100 gives
	   // 2, not 2.5.
	   double realCardinality = (otherRowCount == 0) ? 0 : (double)(myRowCount / otherRowCount);
	   
	   // A cardinality of 1 needs equal row counts. N above 1 needs at least N times as many rows:
	   // 300 rows against 100 passes for N = 3. A cardinality of 0 or less always gives false.
	   if (cardinality == 1)
		   return (myRowCount == otherRowCount);
	   
	   else if (cardinality > 1)
		   return (realCardinality >= ((double)cardinality));
	   
	   else
	      return false;
   }
   
   /*
    * Adds weight to every candidate table that has a many to one join with a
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
         reason  = "***ERROR in Many to One Table Rule. ";
         reason += "Table Property <" + getOperand1();
         reason += "> not found.\n";
         semReasons.AddSemanticReasoning(reason);    
         return false;
     }

	 reason = "Testing Many to One against property: <";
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
        // The tables joined to each candidate come from the database metadata. Each join counts as
        // a match only when that table is a candidate of the other property.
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
     	   	     reason += "> has a Many to One relationship with property <";
     	   	     reason += "table <" + otherCandTbl.getTableName() + ">.";
                 semReasons.AddSemanticReasoning(reason);

                 // Test Many to 1 Cardinality
                 if (TestMto1Cardinality(myCandTbl, otherCandTbl) == true)
                 {
                	foundTblCardinality = true;  
                	// A pair that meets the cardinality adds 50 to both properties' tables. This
                	// happens for every matching pair, so the amounts add up.
                	this.getMyProperty().addCandidateTable(myCandTbl, 50);
                 	otherProp.addCandidateTable(otherCandTbl, 50);
                	
                	reason = "Found M to 1 ["+ Integer.toString(cardinality) + ":1] Cardinality between ";
        	   	    reason += myCandTbl.getTableName();
     	   	        reason += " and " + otherCandTbl.getTableName() + ". ";
                    semReasons.AddSemanticReasoning(reason);
                 }
                 
              }
           }
           
        }

        // The rule weight is added once per candidate table, however many joins matched.
        if (foundTbl)
        	this.getMyProperty().addCandidateTable(myCandTbl, this.getRuleWeight());
        
     }
     
     return true;
      
   }
   
   
   
}
