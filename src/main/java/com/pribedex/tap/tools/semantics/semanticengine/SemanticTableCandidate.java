package com.pribedex.tap.tools.semantics.semanticengine;

/**
 * This pairs a table with a running score. Two candidates for the same table are meant to match
 * under equals.
 */
public class SemanticTableCandidate
{
    //This class encapsulates the information
    //about a showing that a candidate DbTable
    //may, or may not, be legitimate for use
    //towards attaching a table-level Semantic
    //Property to, in the processing of a Semantic
    //Property.  It is simply a table and a Score
    //that has been determined by the Scoring algorithm.

    private com.pribedex.tap.system.dbmeta.IDbTable dbTable;
    private int score;

    public SemanticTableCandidate()
    {
        dbTable = null;
        score = 0;
    }

    public SemanticTableCandidate(com.pribedex.tap.system.dbmeta.IDbTable tbl)
    {
        dbTable = tbl;
        score = 0;
    }

    public SemanticTableCandidate(com.pribedex.tap.system.dbmeta.IDbTable tbl,int sc)
    {
        dbTable = tbl;
        score = sc;
    }

    public int getScore(){return score;}
    public com.pribedex.tap.system.dbmeta.IDbTable getdbTable(){return dbTable;}

    /**
     * Scores build up from repeated rule hits. For example, weights of 10, 10 and 5 give 25.
     */
    public void addScore(int sc)
    {
        score = score + sc;
    }

    public String toString()
    {
        String str = "Candidate Table: <";
        str = str +dbTable.getTableName() + "> has SCORE = " + score;
        return str;
    }

    @Override
    public boolean equals(Object otherObj)//vital for case when inserting into ArrayList to prevent duplicates
    {
        if (this == otherObj) return true;
        if (otherObj == null) return false;
        if (getClass() != otherObj.getClass()) return false;
        
        SemanticTableCandidate other = (SemanticTableCandidate) otherObj;
 
        // Table names and ids are compared by content, so equal ones match even as distinct objects.
        // This equals drives indexOf in addCandidateTable, and hashCode uses the same fields.
        if (java.util.Objects.equals(dbTable.getTableName(), other.dbTable.getTableName()) && java.util.Objects.equals(dbTable.getTableId(), other.dbTable.getTableId()))
        return true;//if this equals other table candidate object
        return false;//otherwise not equal
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(dbTable.getTableName(), dbTable.getTableId());
    }
} //END OF SEMANTICTABLECANDIDATE.JAVA
