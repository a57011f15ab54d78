/*
 * Accumulates JavaScript source that builds a jsTree. The constructor writes the root variable
 * declaration and its createRoot call, each addNode appends one addChild statement, and toString
 * returns the whole script. Nodes are addressed by JavaScript variable names, so a node must first
 * be added with hasChildren true, which declares its variable, before it is named as another
 * node's parent.
 */
package com.pribedex.tap.system.dbmeta.util;

public class TreeBuffer
{

	StringBuffer buf;
	/**
	 * It doubles as the root's bold display label, since createRoot receives it as display text.
	 */
	String rootStr; // root var for tree
	String frameName;
	String QUOTE = "\"";
	String QUOTECOMMA = "\",";
	String NL = "\n";

	//   constructor
	public TreeBuffer(String rootStr, String rootIcon, String rootURL, String frameName)
	{
		this.rootStr = rootStr;
		this.frameName = frameName;
		// With rootStr objTree this yields var objTree = new jsTree; followed on the next line by
		// objTree.createRoot("icon","<b>objTree</b>","url","frame");
		String initStr = new StringBuffer()
		.append("var ").append(rootStr).append(" = new jsTree; ")
		.append(NL)
		.toString();

		buf = new StringBuffer(initStr);

		buf.append(new StringBuffer()
										   .append(rootStr)
										   .append(".createRoot(").append(QUOTE)
										   .append(rootIcon)
										   .append(QUOTECOMMA)
										   .append(QUOTE).append("<b>").append(rootStr)
										   .append("</b>")
										   .append(QUOTECOMMA)
										   .append(QUOTE+rootURL+QUOTECOMMA)
										   .append(QUOTE+frameName+QUOTE)
										   .append("); ")
										   .append(NL)
										   .toString());
	}

	public void addNode(boolean hasChildren,
						String nodeName,
						String parent,
						String iconURL, String dispStr, String urlStr)
	{
		String prefix = null;

		// A node with children is stored in a JavaScript variable named nodeName so later calls
		// can use it as parent; a leaf's addChild result is discarded. Children of the root go
		// through its .root member, e.g. parent objTree gives var cat =
		// objTree.root.addChild(...).
		if(hasChildren)
			prefix = new StringBuffer()
				.append("var ").append(nodeName).append(" = ").append(parent)
				.append((parent.equals(rootStr))?".root":"")
				.toString();
		else
			prefix = parent + ((parent.equals(rootStr))?".root":"");

		// Every argument is placed between double quotes as given, with no escaping, and the
		// display text is wrapped in bold tags.
		buf.append(new StringBuffer()
									   .append(prefix)
									   .append(".addChild(").append(QUOTE)
									   .append(iconURL)
									   .append(QUOTECOMMA).append(QUOTE)
									   .append( new StringBuffer()
												   .append("<b>")
												   .append(dispStr)
												   .append("</b>").toString())
									   .append(QUOTECOMMA)
									   .append(QUOTE+urlStr+QUOTECOMMA)
									   .append(QUOTE+frameName+QUOTE)
									   .append("); ")
									   .append(NL)
									   .toString());

		return;
	}

	// method to add a node with a final ",toolTip")
	public void addNode(boolean hasChildren,
						String nodeName,
						String parent,
						String iconURL, String dispStr, String urlStr, String toolTip)
	{
		// Same as the six-argument addNode, except the call gains one more quoted argument
		// carrying toolTip after the frame name.
		String prefix = null;

		if(hasChildren)
			prefix = new StringBuffer()
				.append("var ").append(nodeName).append(" = ").append(parent)
				.append((parent.equals(rootStr))?".root":"")
				.toString();
		else
			prefix = parent + ((parent.equals(rootStr))?".root":"");

		buf.append(new StringBuffer()
									   .append(prefix)
									   .append(".addChild(").append(QUOTE)
									   .append(iconURL)
									   .append(QUOTECOMMA).append(QUOTE)
									   .append( new StringBuffer()
												   .append("<b>")
												   .append(dispStr)
												   .append("</b>").toString())
									   .append(QUOTECOMMA)
									   .append(QUOTE+urlStr+QUOTECOMMA)
									   .append(QUOTE+frameName+QUOTECOMMA)
									   .append(QUOTE+toolTip+QUOTE)
									   .append("); ")
									   .append(NL)
									   .toString());

		return;
	}

	/**
	 * The buffer only grows; no method removes or resets statements.
	 */
	public String toString()
	{
		return buf.toString();
	}

	/**
	 * Builds a two-level sample tree and prints the script; each parent here is declared by an
	 * earlier call before its child names it.
	 */
	public static void main (String args[])
	{

		TreeBuffer tree =
			// constructor with rootStr, rootIcon, root URL, frame name
			new TreeBuffer("objTree",
						   "http://webapps/images/test.gif",
						   "http://webapps/images/action.jsp",
						   "xmlframe");

		// child of the root
		tree.addNode(
			true,
			"dbmetaservice", // nodeName
			"objTree", // parentNode
			"http://webapps/images/test.gif", // icon URL
			"DB Meta Root", // display string
			"http://webapps/images/action.jsp"); // URL

		// child of the dbmetaservice Node
		tree.addNode(
			false, // no children
			"dbmetaservice", // nodeName
			"dbmetaservice", // parent nodeName
			"http://webapps/images/test.gif", // icon URL
			"DB Meta Child", // display string
			"http://webapps/images/action.jsp"); // URL

		// another top-level child
		tree.addNode(
			true,
			"catservice", // nodeName
			"objTree", // parentNode
			"http://webapps/images/test.gif", // icon URL
			"DB Meta Child", // display string
			"http://webapps/images/action.jsp"); // URL

		// child of the catservice Node
		tree.addNode(
			false, // no children
			"catservice", // nodeName
			"catservice", // parent nodeName
			"http://webapps/images/test.gif", // icon URL
			"DB Meta Child", // display string
			"http://webapps/images/action.jsp"); // URL

		System.out.println(tree);

		return;
	}

}
// class TreeBuffer
