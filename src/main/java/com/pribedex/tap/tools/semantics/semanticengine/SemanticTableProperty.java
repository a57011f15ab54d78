package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.IApplyTableComplexSemRules;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.IApplyTableSimpleSemRules;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.SemanticScoringAlgorithm;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class SemanticTableProperty extends SemanticProp
                implements IApplyTableSimpleSemRules, IApplyTableComplexSemRules
{
    //This class encapsulates the Semantic Property
    //Table-Specific Rules associated with a particular 
    //SemanticProperty.
    
    private SemanticTableRule[] rules;//SEMANTIC RULES THAT DEFINE THIS PROPERTY
    private ArrayList potentialTables;//TABLE CANDIDATES
    private ArrayList assignedTbls;//A LIST OF ALL DB TABLES THAT THIS FIELD HAS BEEN ASSIGNED TO

    public SemanticTableProperty()
    {
        rules = null;
        potentialTables = new ArrayList(5);
        assignedTbls = null;
    }

    public SemanticTableProperty(String pName,String pDesc,int r,double p)
    {
        super(pName,pDesc,r,p);
        rules = null;
        potentialTables = new ArrayList(5);
        assignedTbls = null;
    }

	/**
	 * The rules are built in the order they appear in the model. An unknown rule type code makes
	 * construction fail with an exception. Type 5 has no case here, so it is rejected too.
	 */
	public SemanticTableProperty(SemanticModelTypeImpl.TableSemanticPropertyTypeImpl tbl) throws Exception
    {
        super(tbl.getPropertyName(),tbl.getPropertyDesc(),tbl.getMultiplicity().intValue(),tbl.getPriority().intValue());
        potentialTables = new ArrayList(5);
        assignedTbls = null;

        List trules = tbl.getTableSemanticRule();//get list of Table Rules
        ListIterator ruleIter = trules.listIterator();
        int numRules = trules.size();
        int i = 0;
        rules = new SemanticTableRule[numRules];

        //Read through the Semantic Model file and generate Rule Objects
        //corresponding to each of the rules defined for this property, within the model file.

        while (ruleIter.hasNext())
        {
            SemanticModelTypeImpl.TableSemanticPropertyTypeImpl.TableSemanticRuleTypeImpl tRule = (SemanticModelTypeImpl.TableSemanticPropertyTypeImpl.TableSemanticRuleTypeImpl)ruleIter.next();
            int ruleType = tRule.getTableRuletype().intValue();
            String op1 = tRule.getOperand1();
            String op2 = tRule.getOperand2();
            String corr = tRule.getValue();

            SemanticTableRule rule;

            switch (ruleType)
            {
                case 1://NAME IS RULE
                    rule = new SemanticTableRuleTnameIs(this,op1,op2,corr);
                    break;
                case 2://TNAME CONTAINS RULE
                    rule = new SemanticTableRuleContains(this,op1,op2,corr);
                    break;
                case 3://ONE TO M RULE
                    rule = new SemanticTableRuleOneToM(this,op1,op2,corr);
                    break;
                case 4://M TO ONE RULE
                    rule = new SemanticTableRuleMToOne(this,op1,op2,corr);
                    break;
                case 6://COLNAME IS RULE
                    rule = new SemanticTableRuleColname(this,op1,op2,corr);
                    break;
                case 7://ROWCOUNT RULE
                    rule = new SemanticTableRuleRowcount(this,op1,op2,corr);
                    break;
                case 8://FUZZY ROWCOUNT RULE
                    rule = new SemanticTableRuleFuzzyRowcount(this,op1,op2,corr);
                    break;
                case 9://COLCOUNT RULE
                    rule = new SemanticTableRuleColcount(this,op1,op2,corr);
                    break;
                case 10://FUZZY COLCOUNT RULE
                    rule = new SemanticTableRuleFuzzyColcount(this,op1,op2,corr);
                    break;
                case 11://CONTAINS COLUMN RULE
                    rule = new SemanticTableRuleContainsCol(this,op1,op2,corr);
                    break;
                default: Exception e = new Exception("Unsupported Table Rule Type Found");
                         throw e;
            }
            
            rules[i] = rule;
            i++;
        }
    }

    /**
     * This throws if the property was built without a model entry, because rules stays null in
     * that case.
     */
    public int getNumTableSemanticRules() {return rules.length;}
    public int getNumPotentialTables() {return potentialTables.size();}

    /**
     * An empty list gives null. Any other index outside the list is passed on to ArrayList.get.
     */
    public SemanticTableCandidate getTableCandidate(int i)
    {
    	if(potentialTables.size() == 0)
    		return null;
        return (SemanticTableCandidate)potentialTables.get(i);
    }

    /**
     * The index only advances when nothing is removed, so the element that shifts into slot i is
     * checked next. A candidate needs more than 15 to stay. For example, 15 is dropped and 16 is
     * kept.
     */
    public void FilterTables()
    {
        //This operation will filter/remove
        //any tables from the ArrayList of Candidate tables
        //whose score does not exceed 15
        //and should not be considered further.

        for (int i=0;i<potentialTables.size();)
        {
            if (getTableCandidate(i).getScore() <= SemanticScoringAlgorithm.TABLE_NOISE_THRESHOLD)
            {
                potentialTables.remove(i);    
            }
            else
                i++;
        }
    }

//Handles For the Assigned Tables/Properties

    public Object getAssignedTblId(int idx)
    {
        if ((assignedTbls == null) || (idx >= assignedTbls.size()) || (idx < 0))
          return null;
    	return ((SemanticTableCandidate)assignedTbls.get(idx)).getdbTable().getTableId();
    }

    public com.pribedex.tap.system.dbmeta.IDbTable getAssignedDbTable(int idx)
    {
        if ((assignedTbls == null) || (idx >= assignedTbls.size()) || (idx < 0))
          return null;
    	return ((SemanticTableCandidate)assignedTbls.get(idx)).getdbTable();
    }

    /**
     * This returns -1, not 0, when nothing has ever been assigned. Loops that use it as a bound
     * will then run zero times.
     */
    public int getNumAssignedTbls()
    {
    	if (assignedTbls == null) return -1;
    	return assignedTbls.size();
    }
    
    /**
     * There is no null check on assignedTbls here, unlike the two accessors above.
     */
    public SemanticTableCandidate getAssignedTbl(int idx)
    {
        if ((idx < 0) || (idx >= assignedTbls.size()))
          return null;

        return (SemanticTableCandidate)assignedTbls.get(idx);
    }

//END OF APPLY TABLES/PROPERTIES SECTION

    /** Procedure that adds the table to candidates vector.
     *  This will either add a new record, or update the
     *  score of an existing table.  Checks for duplicates
     *  in the arraylist is performed.
     * @param tbl the input table
     * @param score the score to add for the table
     */
    public void addCandidateTable(com.pribedex.tap.system.dbmeta.IDbTable tbl,int score)
    {
        if (potentialTables == null)
        {
            potentialTables = new ArrayList(5);//TABLE CANDIDATES
        }
        
        // The first candidate gets its score directly. Later ones look for a matching table and
        // add to its score, so each table builds up a single total.
        if (potentialTables.isEmpty())
        {
            SemanticTableCandidate cand = new SemanticTableCandidate(tbl,score);
            potentialTables.add(cand);
        }
        else
        {
            SemanticTableCandidate cand = new SemanticTableCandidate(tbl);
            // This relies on SemanticTableCandidate.equals to find an existing entry for the same
            // table.
            int idx = potentialTables.indexOf(cand);//check if exists in list

            if (idx == -1)//if does not exist, create new one
            {
                cand.addScore(score);
                potentialTables.add(cand);
            }
            else//else update existing score for tbl
            {
                cand = (SemanticTableCandidate) potentialTables.get(idx);
                cand.addScore(score);    
            }
        }
    }

    /** Procedure that adds the given table candidate to the
     * assignedTbls ArrayList of this Semantic Property and
     * marks the property as assigned.
     * @param tbl table candidate to be assigned
     */
    public void assignSemanticPropertyToTable(SemanticTableCandidate tbl)
    {
        if (assignedTbls == null)
        {
            assignedTbls = new ArrayList(5);//A LIST OF ALL DB TABLES THAT THIS FIELD HAS BEEN ASSIGNED TO
        }

        assignedTbls.add(tbl);
        assigned = true;
    }

    @Override
    public String toString()
    {
        return super.toString();
    }

    /** prints the Semantic Property for use in Reasoning Display **/
    @Override
    public String printProperty()
    {
        String retstr = super.printProperty();
        int i = 0;
        if (rules == null)
        {
            retstr = retstr + "There are no semantic rules that define this Semantic Property.\n";

        }
        else
        {
            retstr = retstr + "Semantic Rules that define this semantic table property:\n";
            for (i=0;i<getNumTableSemanticRules();i++)
            {
                retstr = retstr + "\t"+rules[i].printRule()+"\n";
            }
        }

        if (potentialTables == null)
        {
            retstr = retstr + "No table candidates selected.\n";
        }
        else
        {
            retstr = retstr + "Potential Table Candidates: \n";
            for (i=0;i<potentialTables.size();i++)
            retstr = retstr + "\t"+potentialTables.get(i).toString()+"\n";
            
        }
        
        if (isAssigned() == true)
        {
            for (i=0;i<getNumAssignedTbls();i++)
            {
                retstr = retstr + "Semantic Property assigned to table: <"+getAssignedDbTable(i).getTableName()+">\n";
            }
        }
        else
        {
            retstr = retstr + "Semantic Property has NOT been assigned.\n";
        }

        retstr = retstr + "Semantic Logic for this property:\n";
        retstr = retstr + reasons.toString();
        
        return retstr;
    }

    /**Procedure to apply Table Simple Semantic Rules on all of the tables and columns in the
     * given database metamanager.
     */
    public void ApplyTableSemRules(com.pribedex.tap.system.dbmeta.IDbMetaMgr dbMetaMgr)
    {
        int numTables = 0;
        int numSchemas = dbMetaMgr.getDbMeta().getSchemas().size();
        int i = 0;//schema index
        int j = 0;//table index
        int rulecnt = 0;//rule index

        int ruleWeight = 0;
        com.pribedex.tap.system.dbmeta.IDbTable currTable = null;

        for(i=0;i<numSchemas;i++)
        {
            List tbls = ((ISchema)dbMetaMgr.getDbMeta().getSchemas().get(i)).getDbTables();
           numTables = tbls.size();
           for (j=0; j<numTables; j++)
           {
               currTable = (com.pribedex.tap.system.dbmeta.IDbTable)tbls.get(j);
                               
               for(rulecnt=0;rulecnt<getNumTableSemanticRules();rulecnt++)
               {
                   // Each rule that passes on a table adds its own weight. For example, a Contains
                   // hit and a Colname hit together give 10 + 5 = 15.
                   if (rules[rulecnt].TestSemanticRule(currTable,reasons))//application of a table semantic rule
                   {//if the current rule applies to current table
                          ruleWeight = rules[rulecnt].getRuleWeight();
                          addCandidateTable(currTable,ruleWeight);//add to Candidate table list with this weight
                   }
               }
            }
        }
    }

    /** Procedure to apply the complex Table Test Rules to the fields and tables.
     *
     */
    public void ApplyComplexTableSemRules(com.pribedex.tap.system.dbmeta.IDbMetaMgr dbMeta,TablePropertyList tprops,ColumnPropertyList cprops)
    {
    	int rulecnt = 0;

        // All rules are run against table properties first, then against column properties.
        // Results go only into the reasons, and no candidate score changes here.
        for(rulecnt=0;rulecnt<getNumTableSemanticRules();rulecnt++)
        {
            rules[rulecnt].TestSemanticRule(dbMeta,tprops,reasons);
        }

        for(rulecnt=0;rulecnt<getNumTableSemanticRules();rulecnt++)
        {
            rules[rulecnt].TestSemanticRule(dbMeta,cprops,reasons);
        }
    }
    
    /** Procedure to evaluate the ranking of potential tables for the
     *  given Semantic Property and decide if the Property can be
     *  assigned to any of those tables.
     */
    public void AssignSemProperty()
     {
         String reason = "";
         SemanticTableCandidate bestSoFar = null;
         SemanticTableCandidate curr = null;
         
         int i = 0;
         if (potentialTables == null)
         {
          reason = "Table Property has NO candidate tables.\n";
          reason = reason+"NO SEMANTIC ASSIGNMENT OF PROPERTY <"+getPropertyName()+">.\n";
          reasons.AddSemanticReasoning(reason);
          return;
        }
        
        int numCandidates = potentialTables.size();

        if (numCandidates == 0)
        {
              reason = "Table Property has NO candidate tables.\n";
              reason = reason+"NO SEMANTIC ASSIGNMENT OF PROPERTY <"+getPropertyName()+">.\n";
              reasons.AddSemanticReasoning(reason);
              return;
        }

        //locate the table candidate with the highest score.
        for (i=0;i<numCandidates;i++)
         {
             if (i == 0)
                 bestSoFar = (SemanticTableCandidate)potentialTables.get(i);
             else
             {
                 curr = (SemanticTableCandidate)potentialTables.get(i);
                 if (curr.getScore() > bestSoFar.getScore())
                    bestSoFar = curr;
             }
         }

        //bestSoFar represents the table candidate with a score higher than
        //any other candidate table, for this semantic property.
        int bestScore = bestSoFar.getScore();
        String bestTblName = "";
        SemanticTableCandidate tbl = null;

        // Assignment needs the best score to be at least 50. This is separate from the "more than
        // 15" filter in FilterTables.
        if (bestScore >= SemanticScoringAlgorithm.TABLE_THRESHOLD)//if assignment threshold reached
        {//unique status SHOULD NOT EVER HAVE THE SCORING HANDLE A UNIQUE PROPERTY WITH MULTIPLE TABLES
           if (getMultiplicity() == UNIQUE)
              reason = "\nAssigning Unique Semantic Property.";
           else if (getMultiplicity() == MULTIPLE)
             reason = "\nAssigning Multiple Semantic Property.";
           
           reasons.AddSemanticReasoning(reason);

           for (i=0;i<potentialTables.size();i++)//find all table candidates to assign
           {
               tbl = getTableCandidate(i);

               // When multiplicity is 1, every candidate that ties the best score is assigned.
               // When it is 2, every candidate at 50 or above is assigned. For any other
               // multiplicity, nothing is assigned and the reason text stays empty.
               if ( (((getMultiplicity() == UNIQUE) && (tbl.getScore() == bestScore) )//UNIQUE SEMPROP
               ||  ((getMultiplicity() == MULTIPLE) && (tbl.getScore() >= SemanticScoringAlgorithm.TABLE_THRESHOLD) )) )//MULT SEMPROP
               {
                   bestTblName = tbl.getdbTable().getTableName();
                   reason = "\tAssigning Semantic Column Property to DbTable <"
                   +bestTblName+">. ";

                   reasons.AddSemanticReasoning(reason);
                   assignSemanticPropertyToTable(tbl);
               }
           }
        }//end if stmt
        else//threshold wasn't reached
        {
           bestTblName = bestSoFar.getdbTable().getTableName();
           reason = "Semantic Property NOT assigned.";
           reason = reason+"Best DbTable is:<"+bestTblName+">. Score = <";
           reason = reason+bestSoFar.getScore()+ ">.  THRESHOLD NOT MET.";

           reasons.AddSemanticReasoning(reason);//give reason for not assigning.
        }
    }//END OF ASSIGNSEMPROPERTY PROCEDURE
}//END OF CLASS DEFINITION
