package com.pribedex.tap.system.search.utils;

import java.io.File;
import java.io.StringReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.highlight.Fragmenter;
import org.apache.lucene.search.highlight.Highlighter;
import org.apache.lucene.search.highlight.QueryScorer;
import org.apache.lucene.search.highlight.SimpleFragmenter;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;

	/**
	 * <p>Searcher: Demarcarion for search</p>
	 * 
	 *
	 */
	
	public class Searcher {
	
	  /** The searcher of each index folder, by the folder's name. */
	  private static final Map searchers = Collections.synchronizedMap(new HashMap());
	  
	  /**
	   * <p>search: will perform the search based on the query and returns the hits
	   * based on the index files of various locales</p>
	   * 
	   * <p/>After getting the pIndexDir it will verify the corresponding index
	   * folder based on the current locale. Otherwise, it will check for the
	   * corresponding language folder. Otherwise, it will pick the index folder
	   * that corresponds to the default locale.
	   *   
	   * @param pIndexDir 	File the index directory
	   * @param pQuery 		Query query along with search terms
	   * @param pLocale 		String Current Locale
	   * @param pDefaultLocale 	String Default Locale
	   * @return 			'Hits' that will be the result of the query Operation
	   * 			 Returns null, in case of an exception 
	   */
	  public static Hits search(File pIndexDir,
	                            Query pQuery, 
	                            String pLocale,
	                            String pDefaultLocale) {
	    try {
	      
	      String strLanguage = SearchUtils.getBaseLocale(pLocale);        
	      // The root index directory is the fallback when none of the locale folders exist.
	      Directory objIndexFsDir = FSDirectory.getDirectory(pIndexDir, false);
	      
	      // Folders are tried from the most specific to the least: the full locale such as
	      // "fr_CA", then the language "fr", then the default locale.
	      if (new File(pIndexDir + "/" + pLocale).isDirectory()) {
	        objIndexFsDir = FSDirectory.getDirectory(pIndexDir + "/" + pLocale, false);
	      } else if (new File(pIndexDir + "/" + strLanguage).isDirectory()) {
	        objIndexFsDir = FSDirectory.getDirectory(pIndexDir + "/" + strLanguage, false);
	      } else if (new File(pIndexDir + "/" + pDefaultLocale).isDirectory()) {
	        objIndexFsDir = FSDirectory.getDirectory(pIndexDir + "/" + pDefaultLocale, false);
	      }

	      // Any failure to open a directory throws an exception rather than giving null, so such
	      // failures reach the catch block below.
	      if (objIndexFsDir == null) {
	        System.out.println("ERROR : Index Dir not Found");
	        return null;
	      }        
	        
	      // One searcher per index folder is kept and shared, and opened anew only once the index
	      // has been rebuilt, so a search opens no files of its own.
	      IndexSearcher objIndexSearcher = (IndexSearcher) searchers.get(objIndexFsDir.toString());
	      if (objIndexSearcher == null || !objIndexSearcher.getIndexReader().isCurrent()) {
	        objIndexSearcher = new IndexSearcher(objIndexFsDir);
	        searchers.put(objIndexFsDir.toString(), objIndexSearcher);
	      }
	      return objIndexSearcher.search(pQuery);

	    } catch(Exception objException) {
	    	// Every failure, including a missing or unreadable index, is logged with this same
	    	// message and returns null.
	    	SearchLogger.logMessage("ERROR", "Analyzer is Not available for this locale");
	    	SearchLogger.logMessage("ERROR", objException.toString());	      
	      return null;
	    }
	  }
        
    /**
     * <p>getToolTip: Returns the best highlighted fragments of contents
     * for the query, separated by "..."</p>
     */
    public static String getToolTip(String contents, Query pQuery,Analyzer pAnalyzer)throws Exception{
       // Specify the size of each context 
       QueryScorer scorer = new QueryScorer(pQuery); 
       
       Highlighter highlighter = new Highlighter(scorer); 
       // Fragments are about 50 characters each, and at most 5 are joined with "..." between them.
       Fragmenter fragmenter = new SimpleFragmenter(50); 
       highlighter.setTextFragmenter(fragmenter); 
       // Get highlighted text fragments 
        TokenStream tokenStream = pAnalyzer.tokenStream("f", new StringReader(contents)); 
        return highlighter.getBestFragments(tokenStream, contents, 5,"...");
        
    }
}
