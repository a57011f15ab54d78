/*
 * Renders one object's public getter values as an HTML table, using reflection. exportHtml opens
 * the document with a title and a stylesheet link, then adds a header row naming the class. It
 * then walks every public method of the target, turning each exportable one into a name/value row,
 * and finally closes the table and, unless more is set, the page. startTable and tableRow build
 * the header and row markup and are public, so callers can assemble further tables with them.
 */
package com.pribedex.tap.system.dbmeta.util;

import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ISemantic;

import java.lang.reflect.Method;

public class HtmlExporter extends XmlExporter {

	private final static String HTML_DOC_TAG = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\" \"http://www.w3.org/TR/REC-html40/loose.dtd\">";

	private final static String htmlStart = "<html>" + "<head>" + "<title>";

	private final static String htmlEnd = "</body>";
	
	public static String exportHtml (Object target, String urlBase, boolean more) throws Exception {

		Class targetClass = target.getClass ();

		String className = targetClass.getName();

		String logicalName = getObjectLogicalName(className);

		// Document beginning
		StringBuffer buf = new StringBuffer (beginHtmlDocument (logicalName, urlBase));

		// Table/Addin section beginning
		buf.append(startTable(className));

		// Get all methods
		Method[] methods = targetClass.getMethods ();

		Method meth = null;

		Class cls = null;

		AccessorReturn rtn;

		int i, j;

		// Loop thru methods
		for (i = 0; i < methods.length; i++) {

			meth = methods[i];

			cls = meth.getReturnType();

			String methodName = exportableName(meth);

			// A null name from exportableName means this method is left out of the output.
			if (methodName != null) {

				// Special case: Semantic Properties
				String comp = "SemanticProperty";

				// The semantic-property getter returns an array, so it is expanded into one row
				// per element, labelled by index: with two entries the rows read
				// SemanticProperty[0] and SemanticProperty[1], each showing that element's name.
				if (methodName.equals(comp)) {

					ISemantic sems[] = (ISemantic[])meth.invoke(target,null);

					for (j = 0;j < sems.length; j++) {

						String dispName = new StringBuffer().append(comp).append("[").append(j).append("]").toString();
						buf.append(tableRow(dispName, sems[j].getName()));
					}
				}
				else {	// Otherwise...

					// Only results that are not objects and carry a non-null string become rows;
					// object-valued getters add nothing here.
					rtn = get (target, cls, meth);
						
						// Write string values
						if (!(rtn.isObject) &&  rtn.stringValue != null) {

							buf.append(tableRow(methodName, decode(rtn.stringValue)));
						}
				}

			} // if we have an exportable name

		} // for each method in loop

		// With more set to true only the table is closed, leaving body and html open for content
		// appended after it; with false all of them are closed.
		buf.append(more ? "</table>" : "</table>" + htmlEnd + "</html>");

		return buf.toString ();
	}

	private static String beginHtmlDocument(String clsName, String urlBase) {

		// The logical class name becomes the page title, and urlBase is joined directly to
		// /css/tap-css.css for the stylesheet link.
		return new StringBuffer()

					.append("\n")
					.append(HTML_DOC_TAG)
					.append(htmlStart)
					.append(clsName)
					.append("</title>")
					.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
					.append(urlBase).append("/css/tap-css.css\" ")
					.append("</link></head><body>")
					.toString();
	}
	public static String startTable(String clsName) {

		return new StringBuffer()
					.append("\n").append("<table border=1 align=\"center\">")
					.append("<tr><th bgcolor=\"#D7E1FB\">").append(clsName)
					.append("</th><th bgcolor=\"#D7E1FB\">")
					.append("Value")
					.append("</th></tr>\n")
					.toString();
	}

	public static String tableRow(String property, String value) {

		// Property and value are written into the cells as given, with no escaping.
		return new StringBuffer()
					.append("<tr><td>")
					.append(property)
					.append("</td><td>")
					.append(value)
					.append("</td></tr>")
					.append("\n")
					.toString();
	}
	/**
	 * Creates a DbMeta through DbMetaProvider and prints its full HTML export, closed page
	 * included, to standard output.
	 */
	public static void main(String[] args){
		
		IDbMetaMgr testMgr = null;
		IDbMeta dbMeta = null;
		try{

			testMgr = DbMetaProvider.createInstance("Dummy Value");
			dbMeta = testMgr.getFactory().createDbMeta(testMgr);
		}catch(DbMetaException dme){
		
		}

		try{
			String urlBase = "http://localhost:8080/tap-webapp/";
			String html = exportHtml(dbMeta, urlBase, false);
			
			System.out.println(html);
		}catch(Exception e){

			e.printStackTrace();
		}
	}
} // class HtmlExporter
