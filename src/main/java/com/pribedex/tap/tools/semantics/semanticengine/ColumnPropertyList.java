package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ISemanticPropertyList;

import java.util.ArrayList;

/**
 * Holds the SemanticColumnProperty entries in insertion order; the table-only rule methods do
 * nothing here.
 */
public class ColumnPropertyList implements ISemanticPropertyList{

	private ArrayList colProperties = new ArrayList(10);
	
	/* ====== This is the method to get the number of Column Properties =========================== */
	public int getNumSemanticColumnProperties() {
		return colProperties.size();
	}
	
	/* ======= This is the method to add one column property to the list =======================*/
	public void addSemanticColumnProperty(SemanticColumnProperty cprop) {
		colProperties.add(cprop);
	}

	/* ====== This is the accessor method for the list of semantic column properties =============*/
	public SemanticColumnProperty get(int i) {
		// Out-of-range or negative indexes return null instead of throwing; an empty list also
		// returns null for every index.
		if (i < 0) return null;
		if (colProperties.size() == 0) return null;
		if (i >= colProperties.size()) return null;
		return (SemanticColumnProperty)colProperties.get(i);
	}

	/* ====== This is the method to print out the column properties ================================= */
	public String printProperties() {
		String str = "";
		// An empty list yields the empty string.
		for (int i = 0; i < this.getNumSemanticColumnProperties(); i++) {
			str = str + this.get(i).printProperty();
		}
		return str;
	}
//	 ======= This is the method to give some information ==============================
	public String toString() {
		String str = "";
		str = "Column Property List contains <"
			  + this.getNumSemanticColumnProperties()
			  + "> Semantic Column Properties.";
		return str;
	}


	/* (non-Javadoc)
	 * @see com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ISemanticPropertyList#ApplySimpleTableSemanticRules()
	 */
	public void ApplySimpleTableSemanticRules(IDbMetaMgr dbMgr) {

	}

	/* (non-Javadoc)
	 * @see com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ISemanticPropertyList#ApplySimpleColumnSemanticRules()
	 */
	public void ApplySimpleColumnSemanticRules(IDbMetaMgr dbMgr) {
		// The count is read once, so properties added while rules run are not visited in this
		// pass.
		int numColProperties = this.getNumSemanticColumnProperties();
		for (int i=0; i<numColProperties; i++) {
			SemanticColumnProperty property =  this.get(i);
			property.ApplyColSemRules(dbMgr);
		}
	}

	/* (non-Javadoc)
	 * @see com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ISemanticPropertyList#ApplyComplexTableSemRules()
	 */
	public void ApplyComplexTableSemRules(IDbMetaMgr dbMgr, TablePropertyList tprops, ColumnPropertyList cprops) {

	}

	/* (non-Javadoc)
	 * @see com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ISemanticPropertyList#AssignSemProperty()
	 */
	public void AssignSemProperty() {
		// Assignment is delegated to each property in list order; on an empty list nothing
		// happens.
		int numColProperties = this.getNumSemanticColumnProperties();
		for (int i=0; i<numColProperties; i++) {
			SemanticColumnProperty property =  this.get(i);
			property.AssignSemProperty();
		}

	}

}
