/*
 * Runs a full-text search over a Lucene index and shows only the pages the user may see. GET and
 * POST both go to performSearch, which reads the query from the s1Txt parameter. It picks an
 * analyzer for the request locale, or falls back to the configured default, then parses the query
 * against the contents field and searches the configured index directory. A hit is kept only if
 * the caller holds at least one of the comma-separated roles in its roles field. Kept hits become
 * maps of title, tooltip and file path, which are forwarded to the results JSP.
 */
package com.pribedex.tap.component.system.search.servlet;

import com.pribedex.tap.system.search.utils.SearchUtils;
import com.pribedex.tap.system.search.utils.Searcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.Query;

public class SearchServlet  extends HttpServlet {
      
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        doPost(req,res);  
    }

    public void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        performSearch(req,res);
    }

    public void performSearch(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {

        getServletContext();
        String strQuery = req.getParameter("s1Txt");
        
        // A missing or empty query returns without writing any response or forwarding.
        if (strQuery != null && strQuery.length()!=0) {
            String indexDir= getServletConfig().getInitParameter("index_dir");
            String strDefaultLocale = getServletConfig().getInitParameter("default_locale");
            try{
                File fileIndexDir = new File(indexDir);
                
                // The request locale goes through getBaseLocale before the analyzer map lookup;
                // that locale and the default both go on to Searcher.search.
                String strLocale = SearchUtils.getBaseLocale(req.getLocale().toString());
                Analyzer objAnalyzer = (Analyzer) SearchUtils.getAnalyzerMap().get(strLocale);
                
                //if no analyzer is returned, use default locale
                if (objAnalyzer == null)
                    objAnalyzer = (Analyzer) SearchUtils.getAnalyzerMap().get(SearchUtils.getBaseLocale(strDefaultLocale));
                if (objAnalyzer == null)
                    throw new Exception("Analyzer not Found . . .");
                
                // Query syntax errors surface here as an exception, which the catch below turns
                // into a ServletException.
                Query objQuery = QueryParser.parse(strQuery,"contents",objAnalyzer);

                Hits hits = Searcher.search(fileIndexDir, objQuery,strLocale,strDefaultLocale);

                //Filter results by user access
                ArrayList objFilteredResults = new ArrayList();
                for (int i=0;i<hits.length();i++){
                    Document doc = hits.doc(i);
                    String jspFileName = doc.get("filepath");
                    String strContent = doc.get("contents");
                    String jspStringRoles = doc.get("roles");
                    String strTitle = doc.get("title");
                    // Example: "tap.admin,,tap.tapuser" splits into three entries. The empty one
                    // is skipped by the check below, and a user in tap.tapuser matches on the
                    // third.
                    String[] strRoles = jspStringRoles.split(",");
                    for(int intIndex = 0; intIndex < strRoles.length; intIndex++){
                        String strRoleString = strRoles[intIndex];
                        if(strRoleString != null && !strRoleString.equals("") && req.isUserInRole(strRoleString)){
                            HashMap objResultMap = new HashMap();
                            String strToolTip = Searcher.getToolTip(strContent,objQuery,objAnalyzer);
                            objResultMap.put("title",strTitle);
                            objResultMap.put("tip",strToolTip);
                            objResultMap.put("filename",jspFileName);
                            objFilteredResults.add(objResultMap);
                            // Stops at the first matching role, so each hit is added at most once.
                            break;
                        }
                    }
                }
                req.setAttribute("results",objFilteredResults);
                RequestDispatcher rd = req.getRequestDispatcher("/tap/jsp/framework/search/SearchResults.jsp");
                rd.forward(req,res);
            }catch(Exception objException) {
                System.out.println("Query Parser Exception Do Not Enter Terms like EOF ? etc");
                System.out.println("OR");
                System.out.println("ERROR: "+ objException);
                throw new ServletException(objException);
            }
        }
    }
}
