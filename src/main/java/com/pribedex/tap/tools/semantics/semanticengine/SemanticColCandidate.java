package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;

import java.util.Objects;

/**
 * A data structure to facilitate keeping 
 * information about candidate columns that
 * were collected as a result of applying some
 * semantic rule to a table.
 * 
 *
 */

public class SemanticColCandidate {

	/**
	 * The column can be null after the no-argument constructor, yet toString and equals
	 * dereference it.
	 */
	private IDbColumn	dbCol;
	private String		dbTblName;
	private int			score;
	
	/**
	 * Default constructor
	 */
	public SemanticColCandidate(){
		this.dbCol = null;
		this.dbTblName = null;
		this.score = 0;
	}
	
	/**
	 * Constructor that takes the IDbColumn.
	 * @param col
	 */
	public SemanticColCandidate(IDbColumn col){
		this.dbCol = col;
		this.dbTblName = null;
		this.score = 0;
	}
	
	/**
	 * Constructor that takes the IDbColumn, an integer score 
	 * and the table name.
	 * 
	 * It is assumed that the name of the column can be
	 * obtained from the IDbColumn object itself.
	 * 
	 * @param col
	 * @param sc
	 */
	public SemanticColCandidate(IDbColumn col, int sc, String tName){
		// The table name is stored but not used by equals, so candidates from different tables
		// with the same column name and id compare equal.
		this.dbCol = col;
		this.dbTblName = tName;
		this.score = sc;
	}
	
	
	public int getScore() { return score; }
	
	/**
	 * 
	 * @return the name of the candidate table object
	 */
	public String getTblName() { return dbTblName; }
	
	public void setTblName(String tName) { this.dbTblName = tName; }
	
	/**
	 * Returns the embedded IDbColumn object, through
	 * which the information about the candidate column
	 * is accessed.
	 */
	public IDbColumn getDbColumn(){
		return dbCol;
	}
	
	/**
	 * Method to add some score to the score
	 * for this candidate column.
	 * 
	 * @param sc
	 */
	public void addScore(int sc){
		// Scores accumulate; for example a score of 10 plus addScore(5) gives 15, and negative
		// values lower it.
		this.score += sc;
	}
	
	/**
	 * Method to return information about this 
	 * candidate columnt. 
	 */
	public String toString(){
		String str = "Candidate Column: <" 
			         + this.dbTblName + ">.<";
		str = str + this.dbCol.getColumnName() + "> has SCORE = " + this.score;
		return str;
	}

	/**
	 * Equality uses only the column name and column id. hashCode uses the same fields.
	 */
	public boolean equals(Object otherObj) {
        // a quick test to see if the objects are identical
        if (this == otherObj) return true;
        // must return false if the explicit parameter is null
        if (otherObj == null) return false;

        // if the classes don't match, they can't be equal
        if (getClass() != otherObj.getClass())
            return false;

        // now we know otherObj is a non-null SemanticColCandidate
        SemanticColCandidate other = (SemanticColCandidate) otherObj;

        // test whether fields have identical values 
        if (Objects.equals(this.dbCol.getColumnName(), other.dbCol.getColumnName()) && this.dbCol.getColumnId() == other.dbCol.getColumnId())
        	return true;
        else
	        return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.dbCol.getColumnName(), this.dbCol.getColumnId());
	}


	
}
