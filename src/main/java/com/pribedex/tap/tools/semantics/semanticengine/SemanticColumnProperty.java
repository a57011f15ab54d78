package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.IApplyColSimpleSemRules;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.IScoreAndAssignProp;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.SemanticScoringAlgorithm;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/*
    This class implements the Semantic Properties that deal with Columns
    objects. This class extends the base class SemanticProp, and adds
    some additional capablities to deal with Columns. The Semantic Rules
    that are defined in the Semantic Model are prepared by this class and
    then stored in the RULES array. */

public class SemanticColumnProperty extends SemanticProp
        implements IApplyColSimpleSemRules, IScoreAndAssignProp {

    /**
     * One entry per rule in the semantic model, in model order; filled only by the model-driven
     * constructor and null otherwise.
     */
    private SemanticColumnRule[] rules = null;
    /**
     * Holds SemanticColCandidate entries, one per distinct column, created lazily on the first
     * candidate so a property never matched keeps it null.
     */
    private ArrayList potentialColumns = null;
    /**
     * Stays null until the first assignment, which getNumAssignedCols reports as -1 rather than 0.
     */
    private ArrayList assignedCols = null;

    public SemanticColumnProperty() {
        super();
        rules = null;
        potentialColumns = null;
        assignedCols = null;
    }

    public SemanticColumnProperty(String pName, String pDesc, int r, double p) {
        super(pName, pDesc, r, p);
        rules = null;
        potentialColumns = null;
        assignedCols = null;
    }

    /**
     * Builds one rule object per column rule in the model. Any rule type outside 1 to 7 aborts
     * construction with an exception, so a property is never left with a partially filled rules
     * array.
     */
    public SemanticColumnProperty(SemanticModelTypeImpl.ColumnSemanticPropertyTypeImpl col) throws Exception {
        // The model's multiplicity and priority are narrowed to int before reaching the base
        // constructor.
        super(col.getPropertyName(), col.getPropertyDesc(), col.getMultiplicity().intValue(), col.getPriority().intValue());
        potentialColumns = null;
        assignedCols = null;
        List crules = col.getColumnSemanticRule();
        ListIterator ruleIter = crules.listIterator();
        int numRules = crules.size();
        int i = 0;

        // Sized from the list up front, so each slot is filled exactly once by the loop below.
        rules = new SemanticColumnRule[numRules];

        while (ruleIter.hasNext()) {
            SemanticModelTypeImpl.ColumnSemanticPropertyTypeImpl.ColumnSemanticRuleTypeImpl cRule =
                    (SemanticModelTypeImpl.ColumnSemanticPropertyTypeImpl.ColumnSemanticRuleTypeImpl) ruleIter.next();
            int ruleType = cRule.getColumnRuleType().intValue();
            String op1 = cRule.getOperand1();
            String op2 = cRule.getOperand2();
            String corr = cRule.getValue();
            SemanticColumnRule rule = null;
            // The numeric rule type selects the rule class: 1 name is, 2 name contains, 3
            // datatype, 4 distinct values, 5 fuzzy distinct values, 6 primary key, 7 foreign key.
            switch (ruleType) {
                case 1:
                    rule = new SemanticColumnRuleCnameIs(this, op1, op2, corr);
                    break;
                case 2:
                    rule = new SemanticColumnRuleCnameContains(this, op1, op2, corr);
                    break;
                case 3:
                    rule = new SemanticColumnRuleDatatype(this, op1, op2, corr);
                    break;
                case 4:
                    rule = new SemanticColumnRuleDistinctVals(this, op1, op2, corr);
                    break;
                case 5:
                    rule = new SemanticColumnRuleFuzzyDVals(this, op1, op2, corr);
                    break;
                case 6:
                    rule = new SemanticColumnRuleIsPK(this, op1, op2, corr);
                    break;
                case 7:
                    rule = new SemanticColumnRuleIsFK(this, op1, op2, corr);
                    break;
                default:
                    Exception e = new Exception("Unsupported Column Rule Type Found");

                    throw e;
            } // switch

            rules[i] = rule;
            i++;
        } // while

    }

    /* getNumColumnSemanticRules()
        Returns the number of rules that have been define for this property.
     */
    public int getNumColumnSemanticRules() {
        // Only valid for properties built from the model; the other constructors leave rules null.
        return rules.length;
    }

    /* addCandidateColumn(IDbColumn)
        Adds the column passed in as a candidate column for this property.
     */

    public void addCandidateColumn(IDbColumn col, int score, String tName) {
        // Candidates accumulate across rule matches, so one column matched by several rules ends
        // up with the sum of their weights. For example, a name-is match (50) plus a datatype
        // match (5) gives 55.
        if (potentialColumns == null)
            potentialColumns = new ArrayList(5);

        // The first candidate takes its score and table name through the constructor, skipping the
        // indexOf lookup on an empty list.
        if (potentialColumns.isEmpty()) {
            SemanticColCandidate cand = new SemanticColCandidate(col, score, tName);

            potentialColumns.add(cand);
        } else {
            // This probe object is used only for lookup through indexOf, so it relies on
            // SemanticColCandidate's equality to find an existing entry for the same column.
            SemanticColCandidate cand = new SemanticColCandidate(col);
            int idx = potentialColumns.indexOf(cand);
            if (idx == -1) {
                cand.addScore(score);
                cand.setTblName(tName);
                potentialColumns.add(cand);
            } else {
                cand = (SemanticColCandidate) potentialColumns.get(idx);
                // For an existing candidate the table name is overwritten with the latest one
                // passed in, and the new weight is added to its running score.
                cand.setTblName(tName);
                cand.addScore(score);
            }
        }
    }


    /* getAssignedColId(int)
        Returns the id of the assigned column at the given index, or null
        if the property has not been assigned or the index is out of range.
     */
    public Object getAssignedColId(int idx) {
        // Returns null both when nothing is assigned and when the index is out of range, so a
        // caller cannot tell the two cases apart.
        if ((assignedCols == null) ||
                (idx >= assignedCols.size()) || (idx < 0)) {
            return null;
        }


        return ((SemanticColCandidate) assignedCols.get(idx)).getDbColumn().getColumnId();
    }

    public IDbColumn getAssignedDbColumn(int idx) {
        if ((assignedCols == null) ||
                (idx >= assignedCols.size()) || (idx < 0)) {
            return null;
        }


        return ((SemanticColCandidate) assignedCols.get(idx)).getDbColumn();
    }

    /* getNumAssignedCols()
        Returns the number of columns that the property has been assigned to,
        or -1 if it has not been assigned to any column.
     */
    public int getNumAssignedCols() {
        // -1 means never assigned, which is distinct from an empty list.
        if (assignedCols == null) {
            return -1;
        } else {
            return assignedCols.size();
        }
    }

    public SemanticColCandidate getAssignedCol(int idx) {
        // Unlike the getters above, this does not check for a null list, so it must only be called
        // after at least one assignment.
        if ((idx < 0) || (idx >= assignedCols.size())) {
            return null;
        }

        return (SemanticColCandidate) assignedCols.get(idx);

    }

    public String getAssignedColsDbTable(int idx) {
        if ((idx < 0) || (idx >= assignedCols.size())) {
            return null;
        }

        return ((SemanticColCandidate) assignedCols.get(idx)).getTblName();

    }

    public int getNumColCandidates() {
        // Must only be called after at least one candidate has been added, because the list is
        // created lazily.
        return potentialColumns.size();
    }

    public SemanticColCandidate getColCandidate(int idx) {
        // Only the upper bound is checked; callers pass indexes counting up from 0.
        if (idx >= potentialColumns.size())
            return null;

        return (SemanticColCandidate) potentialColumns.get(idx);
    }

    /**
     * Appends without checking for duplicates and sets the inherited assigned flag, so
     * printProperty reports the property as assigned.
     */
    public void assignSemanticPropertyToColumn(SemanticColCandidate col) {
        if (assignedCols == null)
            assignedCols = new ArrayList(5);

        assignedCols.add(col);
        assigned = true;
    }

    public String toString() {
        return super.toString();
    }

    public String printProperty() {
        String retstr = super.toString() + "\n";
        int i = 0;

        if (rules == null) {
            retstr += "There are no semantic rules that define this Semantic Column Property.\n";
        } else {
            retstr += "Semantic Rules for this Column Property:\n";
            for (i = 0; i < getNumColumnSemanticRules(); i++) {
                retstr += "\t" + rules[i].printRule() + "\n";
            }
        }

        retstr += "\n";
        if (potentialColumns == null) {
            retstr += "No column candidates selected.\n";
        } else {
            retstr += "Potential Column Candidates: \n";
            for (i = 0; i < potentialColumns.size(); i++) {
                retstr += "\t" + potentialColumns.get(i).toString() + "\n";
            }
        }

        // The wording follows multiplicity: 1 means a unique assignment, and any other value is
        // reported as multiple.
        if (isAssigned() == true) {
            if (getMultiplicity() == UNIQUE) {
                retstr += "\nSemantic Property has been UNIQUELY assigned to the following column:\n";
            } else {
                retstr += "\nMULTIPLE assignment of semantic property to the following columns:\n";
            }

            for (i = 0; i < getNumAssignedCols(); i++) {
                SemanticColCandidate col = ((SemanticColCandidate) assignedCols.get(i));
                retstr += "\t<" + col.getTblName() + ">.<" + col.getDbColumn().getColumnName() + ">\n";
            }
        } else {
            retstr += "\nSemantic Property has NOT been assigned.";
        }

        retstr += "\n";
        retstr += "Semantic Logic for this property:\n";
        // The reasons log collects matches from every rule and every column tested by
        // ApplyColSemRules, together with the assignment decisions.
        retstr += reasons.toString();

        return retstr;
    }

    /* ApplyColSemRules
            Analyzes the column metadata for the columns and has each of
            the Column rules test themselves. The rule will determine whether
            or not it has been matched.
        */


    public void ApplyColSemRules(IDbMetaMgr dbMetaMgr) {
        // Walks every column of every table and tests each rule against it. Each matching rule
        // adds its weight to that column's candidate score, so one column can be scored several
        // times.
        int numTables = 0;
        int numCols = 0;
        int numSchemas = dbMetaMgr.getDbMeta().getSchemas().size();

        int i = 0, j = 0, k = 0, rulecnt = 0, ruleWeight = 0;

        for (i = 0; i < numSchemas; i++) {
            IDbMeta dbMeta = dbMetaMgr.getDbMeta();

            List tbls = ((ISchema) dbMeta.getSchemas().get(i)).getDbTables();
            numTables = tbls.size();

            for (j = 0; j < numTables; j++) {
                List cols = ((IDbTable) tbls.get(j)).getDbColumns();
                numCols = cols.size();

                for (k = 0; k < numCols; k++) {
                    IDbColumn currCol = (IDbColumn) cols.get(k);

                    for (rulecnt = 0; rulecnt < getNumColumnSemanticRules(); rulecnt++) {
                        if (rules[rulecnt].TestSemanticRule(currCol, reasons)) {
                            ruleWeight = rules[rulecnt].getRuleWeight();
                            // The candidate is recorded with the name of the table currently being
                            // scanned, which later appears in the assignment reasons.
                            addCandidateColumn(currCol, ruleWeight, (((IDbTable) tbls.get(j)).getTableName()));
                        }
                    } // for each rule

                } // for each column in the table

            } // for each table in the schema

        } // for each schema
    }

    /* AssignSemProperty
            Analyzes the potential columns that were chosen as a result
            of the SemanticColumnProperty.ApplyColSemRules() method and eliminates all
            but the best candidate columns for the property. Uses a score threshold
            of 30 to eliminate weak candidates; if the best candidate does not reach
            it, the property is not assigned.
        */

    public void AssignSemProperty() {
        // Must run after ApplyColSemRules, because it works only on the candidates and scores that
        // call accumulated.
        String reason = "";
        SemanticColCandidate bestSoFar = null;
        SemanticColCandidate curr = null;
        // A null list and an empty list are reported with the same reasoning text; either way the
        // property stays unassigned.
        if (potentialColumns == null) {
            reason = "Column Property has NO candidate columns.\n";
            reason += "NO SEMANTIC ASSIGNMENT OF PROPERTY <" + getPropertyName() + ">.\n";
            reasons.AddSemanticReasoning(reason);
            return;
        } else {
            int numCandidates = potentialColumns.size();
            if (numCandidates == 0) {
                reason = "Column Property has NO candidate columns.\n";
                reason += "NO SEMANTIC ASSIGNMENT OF PROPERTY <" + getPropertyName() + ">.\n";
                reasons.AddSemanticReasoning(reason);
                return;
            }

            // A strict greater-than keeps the earliest candidate on ties. This only affects the
            // value used for bestScore, since ties are handled again in the loop below.
            for (int i = 0; i < numCandidates; i++) {
                if (i == 0) {
                    bestSoFar = (SemanticColCandidate) potentialColumns.get(i);
                } else {
                    curr = (SemanticColCandidate) potentialColumns.get(i);
                    if (curr.getScore() > bestSoFar.getScore()) {
                        bestSoFar = curr;
                    }
                }

            } // keep the highest score
        }

        /* If the best score so far is below 30 it is a weak candidate
            and the Semantic Property is NOT assigned. */

        int bestScore = bestSoFar.getScore();
        String bestColName = "";
        String bestTblName = "";
        SemanticColCandidate col = null;
        // 30 is the minimum winning score. For example, one name-contains match (10) plus a
        // datatype match (5) scores 15 and is rejected, while a single name-is match (50) passes.
        if (bestScore < SemanticScoringAlgorithm.COLUMN_THRESHOLD) {
            bestColName = bestSoFar.getDbColumn().getColumnName();
            reason = "Semantic Property NOT assigned.";
            reason += "Best DbColumn is:<" + bestColName + ">. Score = <" + bestSoFar.getScore() + ">.  THRESHOLD NOT MET.";
            reasons.AddSemanticReasoning(reason);
        } else {
            // Any multiplicity other than 1 or 2 writes an empty reason here, and no column is
            // assigned in the loop below.
            if (getMultiplicity() == UNIQUE) {
                reason = "\nAssigning Unique Semantic Property.";
            } else if (getMultiplicity() == MULTIPLE) {
                reason = "\nAssigning Multiple Semantic Property.";
            }
            reasons.AddSemanticReasoning(reason);

            // if multiplicity is 1 and best score = other score or multiplicity is 2 (multiple),
            //   then assign it
            for (int i = 0; i < potentialColumns.size(); i++) {
                col = getColCandidate(i);
                // With multiplicity 1, every candidate tied at the best score is assigned, so a
                // unique property can still end up on several columns. With multiplicity 2, every
                // candidate scoring 30 or more is assigned.
                if (((getMultiplicity() == UNIQUE) && col.getScore() == bestScore) ||
                        ((getMultiplicity() == MULTIPLE) && col.getScore() >= SemanticScoringAlgorithm.COLUMN_THRESHOLD)) {
                    // then add it it is assigned to this column

                    bestColName = col.getDbColumn().getColumnName();
                    bestTblName = col.getTblName();

                    reason = "\tAssigning Semantic Column Property to DbColumn <" + bestTblName +
                            ">.<" + bestColName + ">.";
                    reasons.AddSemanticReasoning(reason);
                    assignSemanticPropertyToColumn(col);
                }
            }   // assignment
        }   // weak best candidate
    }   // method

}   // class
