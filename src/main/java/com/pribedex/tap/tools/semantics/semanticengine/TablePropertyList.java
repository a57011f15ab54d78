/*
 * Holds the table semantic properties in insertion order and runs each processing stage over all
 * of them by delegating to each property. The stages are simple rules, complex rules that see both
 * the table and column property lists, noise filtering and final assignment. The order of the
 * stages is left to the caller. Lookups by index return null instead of throwing when out of
 * range.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;

import java.util.ArrayList;

/**
 * @description   List of Table Semantic Properties in the system.
 */
public class TablePropertyList {
	
	
   private ArrayList tableProperties;
   
   public TablePropertyList()
   {
      tableProperties = new ArrayList(10);
   }
   
   public int getNumSemanticTableProperties() {
	   return tableProperties.size();
   }
   
   public void addSemanticTableProperty(SemanticTableProperty tprop) 
   {
	   tableProperties.add(tprop);
   }
   
   /**
    * Returns null for a negative index, an empty list or an index at or past the size; for
    * example, get(3) on a list of three returns null.
    */
   public SemanticTableProperty get(int i) 
   {
	   if (i < 0)
		   return null;
	   
	   if (tableProperties.size() == 0)
		   return null;
	   
	   if (i >= tableProperties.size())
		   return null;
	   
	   return (SemanticTableProperty)tableProperties.get(i);
   }
   
   public String printProperties() 
   {
	   String str = "";
	   for(int i=0; i<this.getNumSemanticTableProperties(); i++)
	   {
		   str += get(i).printProperty();
	   }
	   return str;
   }
   
   public String toString() 
   {
	   String str = "Table Property list contains <";
	   str += this.getNumSemanticTableProperties();
	   str += ">.";
	    
	   return str;
   }
   
   public void ApplySimpleTableSemanticRules(IDbMetaMgr dbMeta)
   {
	   int numTblProperties = this.getNumSemanticTableProperties();

	   // The count is read once before the loop, so properties added during the loop are not
	   // visited.
	   for(int i=0; i<numTblProperties; i++)
	   {
	      get(i).ApplyTableSemRules(dbMeta);
	   }

   } 

   public void ApplySimpleColumnSemanticRules(IDbMetaMgr dbMeta)
   {
	   
	 
   }
   
   /**
    * Hands tprops and cprops unchanged to every property, so complex rules can find other
    * properties by name; tprops may be this same list.
    */
   public void ApplyComplexTableSemRules(IDbMetaMgr dbMeta, TablePropertyList tprops, ColumnPropertyList cprops)
   {
	   int numTblProperties = this.getNumSemanticTableProperties();

	   for(int i=0; i<numTblProperties; i++)
	   {
	      get(i).ApplyComplexTableSemRules(dbMeta, tprops, cprops);
	   }

   } 


   public void FilterNoiseTables()
   {
	   int numTblProperties = this.getNumSemanticTableProperties();

	   for(int i=0; i<numTblProperties; i++)
	   {
	      get(i).FilterTables();
	   }

   }

   public void AssignSemProperty()
   {
	   int numTblProperties = this.getNumSemanticTableProperties();

	   for(int i=0; i<numTblProperties; i++)
	   {
	      get(i).AssignSemProperty();
	   }

   }

}
