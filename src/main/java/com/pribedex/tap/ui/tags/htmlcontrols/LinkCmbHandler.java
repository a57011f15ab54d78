package com.pribedex.tap.ui.tags.htmlcontrols;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Dispaly the parent-child selection box using DHTML with two different select boxes
 * Parent select box selection will cause changes in the cildren select box values
 * Usage
<tap:linkcmb name="cmb_b" id="cmb_a" childlinkid="cmb_c" parentselecteditem="id_a" 
	selecteditem="id_c" elements="<%=Tree%>" args="style='width:200'" />    
<tap:linkcmb name="cmb_b" id="cmb_a" elements="<%=Tree%>" args="style='width:200'" />  
*/
public class LinkCmbHandler extends TagSupport{

	/** 
	 * elements from the servlet will contain the parent as Key
	 * and its values as Object[] ....elements as value in the map   
	 */
	private Map elements = null;	
	/** ID of the rendered combo box*/
	private String id = null;	
	/** ID of the child combo box*/
	private String childlinkid = null;
    /** Name of the rendered combo box*/
	private String name = null;	
	/** selected item in the rendered combo box*/	
	private String selecteditem = null;
	/** selected items in the parent combo box*/
	private String parentselecteditem = null;
	/** Exrtra Arguments in the combo box*/
	private String args = null;
	
	/** constractor */
	public LinkCmbHandler() {
	}
	
	/**
	 * Map of parent key to Object[]{display name, ArrayList of Object[]{child id, child name}}.
	 */
	public void setElements(final Map elements) {
		System.out.println("Before setting parent map"+elements);
		this.elements = elements;
	}

	public Map getElements() {
		return this.elements;
	}
	
	public void setId(final String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
	
	public void setName(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
		
	public void setChildlinkid(final String id) {
		this.childlinkid = id;
	}

	public String getChildlinkid() {
		return this.childlinkid;
	}	
		
	public void setSelecteditem(final String selecteditem) {
		this.selecteditem = selecteditem;
	}

	public String getSelecteditem() {
		return this.selecteditem;
	}
		
	public void setParentselecteditem(final String parentselecteditem) {
		this.parentselecteditem = parentselecteditem;
	}

	public String getParentselecteditem() {
		return this.parentselecteditem;
	}
	
	public void setArgs(final String args) {
		this.args = args;
	}
	
	public String getArgs() {
		return this.args;
	}

	public int doEndTag() {
		try {
			final JspWriter out = pageContext.getOut();	
			// A non-blank child link id renders the parent select; otherwise this tag renders the
			// child select.
			if(childlinkid != null && childlinkid.trim().length() > 0) renderParent(out);
			else renderChild(out);
		}
		catch(Exception ex){
			// Any failure, including a null map, is printed and swallowed so the page keeps
			// rendering.
			ex.printStackTrace();
		}
		return TagSupport.EVAL_PAGE;
	}
	

	/** Builds the parent html*/
	public void renderParent(JspWriter out) throws IOException{

		final StringBuffer sb = new StringBuffer();
		sb.append("var parentsid"+id+"=new Array();");
        
        // Each pass over the key set must meet the same order, because the arrays are matched by
        // index.
        Set parentkeys = elements.keySet();
        Iterator iter1 = parentkeys.iterator();
        String elementname = null;
		while(iter1.hasNext()) {
        elementname = (String)iter1.next();
		sb.append("parentsid"+id+".push('"+escapeJs(elementname)+"');");			
		}	
        
        Iterator iter2 = parentkeys.iterator();
        sb.append("var parentsname"+name+"=new Array();");
        List l = null;
        while(iter2.hasNext()){
            elementname = (String)iter2.next();
         	Object[] parentarray = (Object[])elements.get(elementname);
	         // Display names must sit in the same order as the ids pushed above.
	         sb.append("parentsname"+name+".push('"+escapeJs(parentarray[0])+"');");
        }
        				
        			
        			
		sb.append("var childsid"+id+"=new Array();");
		sb.append("var childsname"+name+"=new Array();");
		sb.append("for(i=0;i<parentsid"+id+".length;i++) {");		
		sb.append("childsid"+id+"[i]=new Array();");
        sb.append("childsname"+name+"[i]=new Array(); }");
	

        Set parentkeys1 = elements.keySet();
        Iterator iter3 = parentkeys1.iterator();
        // Index ties each child list to its parent position in parentsid.
        int ind = 0;
        while(iter3.hasNext()) {
                String parentname = (String)iter3.next();
            Object[] parentarray = (Object[])elements.get(parentname);	
            List arrlist = (ArrayList)parentarray[1];
            Iterator iter4 = arrlist.iterator();
            while(iter4.hasNext()){
                Object[] child = (Object[])iter4.next();
                sb.append("childsid"+id+"["+ind+"].push('"+escapeJs(child[0].toString())+"');");
                sb.append("childsname"+name+"["+ind+"].push('"+escapeJs(child[1].toString())+"');");
            }
            ind++;
        }

            
        // The JavaScript arrays are rebuilt inline on every change event; the id, name and args
        // are written unescaped and unquoted.
        out.println(
	("<select id="
        +id
        +" name="
        +name
        +" "
        +args
        +" onChange=\""
        +sb
        +"populate("+id+","+childlinkid+",eval('parentsname"+name+"'),"
	+"eval('childsname"+name+"'),eval('childsid"+id+"') );\">")); 
        
        
        
        
        
        
	Set elementskeys = elements.keySet();
	Iterator elementiter = elementskeys.iterator();
        String optionname = null;
	while(elementiter.hasNext()) {
            optionname = (String)elementiter.next();
            Object[] parentarray = (Object[])elements.get(optionname);
            String displayname = (String)parentarray[0];
            
            // Selection matches the key ignoring case; a null selected item selects nothing.
            out.println("<option value=\""+escapeHtml(optionname)+"\" "+((optionname.equalsIgnoreCase(selecteditem))?"selected":"")+">"+escapeHtml(displayname)+"</option>");
        }
	out.println("</select>");
	}	

	/** Builds the cild html*/
	public void renderChild(JspWriter out) throws IOException{
		out.println("<select id="+id+"  name="+name+" "+args+">");
		// When the parent selected item is not a key in the map, the select is rendered with
		// no options.
		Object[] al = (Object[])elements.get(getParentselecteditem());
                List lst = (al == null) ? new ArrayList() : (ArrayList)al[1];
                Iterator childiter = lst.iterator();
                while(childiter.hasNext()) {
                Object[] childs = (Object[])childiter.next();
                out.println("<option value=\""+escapeHtml(childs[0].toString())+"\" "+((childs[0].toString().equalsIgnoreCase(selecteditem))?"selected":"")+">"+escapeHtml(childs[1].toString())+"</option>");
                }
		
		out.println("</select>");
	}

	/** Encodes a value for output as HTML text or a quoted attribute value */
	private static String escapeHtml(Object value) {
		String s = String.valueOf(value);
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': buf.append("&lt;"); break;
				case '>': buf.append("&gt;"); break;
				case '&': buf.append("&amp;"); break;
				case '"': buf.append("&quot;"); break;
				case '\'': buf.append("&#39;"); break;
				default: buf.append(c);
			}
		}
		return buf.toString();
	}

	/** Encodes a value for use inside a quoted JavaScript string literal */
	private static String escapeJs(Object value) {
		String s = String.valueOf(value);
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == ' ' || c == '_' || c == '-' || c == '.' || c == ',') {
				buf.append(c);
			} else {
				String hex = Integer.toHexString(c);
				buf.append("\\u");
				for (int j = hex.length(); j < 4; j++) {
					buf.append('0');
				}
				buf.append(hex);
			}
		}
		return buf.toString();
	}
}
