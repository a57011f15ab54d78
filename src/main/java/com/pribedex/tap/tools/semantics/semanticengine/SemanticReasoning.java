/*
 * Collects reasoning lines in insertion order and renders them as one tab-indented line each.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import java.util.ArrayList;

public class SemanticReasoning {

	private ArrayList semReasons;
	
	public void AddSemanticReasoning(String str) {
	    semReasons.add(str);
	}

	public void ResetSemanticReasoning() {
	    semReasons.clear();
	}
	public SemanticReasoning()
	{
		semReasons = new ArrayList(100);
	}
    public String toString()
    {
      String str1;
      str1 = "";
      //iterate through the array list and join the contents, one per line
      int numReasons = semReasons.size();
      for(int i = 0; i < numReasons; i++)
      {
    	  // For example, lines a and b give a tab, a, newline, tab, b, newline; with no lines the
    	  // result is empty.
    	  str1 = new StringBuffer().append(str1).append("\t").append((String)semReasons.get(i)).append("\n").toString();
      }
      return str1;
    }
}
