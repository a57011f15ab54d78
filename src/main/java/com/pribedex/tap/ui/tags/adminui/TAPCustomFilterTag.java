/*
 * Writes one HTML select per use, in one of two modes chosen by which attribute the page set. With
 * stringItems, a comma-separated list becomes the "list1" select. Its onChange runs script from
 * buildScript, which defines usersList and filterList arrays from request attributes, then calls
 * change on the "schedulerform" form. With listItems, the array becomes the "list2" select, and
 * the option equal to the "sub" request attribute is marked selected. Setting both throws, and
 * setting neither writes nothing. Text placed in markup goes through escapeHtml, and text placed
 * in script strings goes through escapeJs.
 */
package com.pribedex.tap.ui.tags.adminui;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class TAPCustomFilterTag extends TagSupport
{
	/**
	 * Used only when stringItems is null; each element is cast to String.
	 */
	private Object[] listItems; 
  	private String stringItems; 
  	/**
  	 * Chooses which request attribute fills filterList: "Events", "Jobs" or "logs", matched
  	 * case-sensitively. Any other value leaves filterList undefined in the script.
  	 */
  	private String fitem;
  	
  	  public void setListItems(Object[] listItems)
  	{
  		this.listItems = listItems;    		
  	}
  	  
  	  
  	  public void setStringItems(String stringItems)
    	{		    		
  		 this.stringItems = stringItems;		    		
  	}
    	  
    	  
  	  public void setFitem(String fitem)
  	{		    		
  		this.fitem = fitem;		    		
  	}
    	  
    	  
  	  
    	public int doStartTag() throws JspException
	{
		try
        {
        	  // there are two modes based on the attributes from the jsp, the select is drawn base on those data
        	
        	JspWriter out = pageContext.getOut();
        	
		  if(stringItems != null && listItems != null)
        	throw new JspTagException("Cannot have two empty attributes");
        	
		  
		  if(stringItems != null)
        	{
        	//print this as the first select, where all the filter items are
		  		  
        	String selectedItem = pageContext.getRequest().getParameter("list1");
        	
			// StringTokenizer skips empty tokens and does not trim, so "a,,b" gives a and b, while
			// "a, b" gives a and " b".
			StringTokenizer st = new StringTokenizer(stringItems,",");
        
			StringBuffer sb = new StringBuffer(30);
        	StringBuffer sb1 = new StringBuffer(30);
        	
        	sb1.append(buildScript(fitem, pageContext.getRequest()));
	    	sb.append("<select name='list1' onChange=\""+sb1+"; change(document.forms['schedulerform'],usersList,filterList);\">\n");	    	
			while(st.hasMoreTokens())
        	{
        		String item = st.nextToken();
    		  	// The raw item, not its escaped form, is compared with the submitted list1 value,
    		  	// so the choice from the last submit stays selected.
    		  	sb.append(	" <option value='"+escapeHtml(item)+"'" + (item.equals(selectedItem)?"selected":"") + ">" + escapeHtml(item) + "</option>\n");
	        	}
			sb.append("</select>\n");
			
			out.print(sb.toString());		        		
	        	}
        	else if(listItems != null)
        	{	        	
	        	
        	//draw the second select
        	String sub = (String)pageContext.getRequest().getAttribute("sub");  
            
        	System.out.println("********"+sub);
        	
	        StringBuffer sb = new StringBuffer(30);    
        	sb.append("<select name='list2'>\n");
        	
        	for(int i = 0; i < listItems.length; i++)
        		{
        		  	String item = (String)listItems[i];
    		  		// With no value attribute, the browser submits the option's text.
    		  		sb.append(	" <option "+ (item.equals(sub)?"selected":"") +" >" + escapeHtml(item) + "</option>\n");
	        	}
    		  	sb.append("</select>\n");
        	out.print(sb.toString());
        	} 
        }
        catch(IOException ex)
        {
        	throw new JspTagException(ex.getMessage());
        }
        // SKIP_BODY means no body content inside the tag is evaluated.
        return SKIP_BODY;
	}
	
	private String buildScript(String fitem, ServletRequest request)
	{
		StringBuffer sb2 = new StringBuffer();
        	
		sb2.append("var usersList = new Array();\n");
        	
		// The usersList attribute must hold an array here. Each element is written through
		// String.valueOf, so a null element becomes 'null'.
		Object[] userList = (Object[])request.getAttribute("usersList");
		for(int i = 0; i < userList.length; i++)
        	{
        		sb2.append(" usersList["+i+"] = '"+escapeJs(userList[i])+"';");
        	}
		
		if("Events".equals(fitem))
		{    	
			Object[] eventItems = (Object[])request.getAttribute("eventItems");
			
			sb2.append("var filterList = new Array();\n");
			
			// In each of the three branches, a null or empty source array gives a one-entry list
			// holding a placeholder, so filterList always has at least one item.
			if (eventItems == null || eventItems.length==0)
				sb2.append(" filterList[0] = 'NO EVENTS'");
			else
			{
    			for(int i = 0; i < eventItems.length; i++)
    			{
			 	sb2.append(" filterList["+i+"] = '"+escapeJs(eventItems[i])+"';");
    			}
			}
          }
		else if ("Jobs".equals(fitem))
		{
		
			Object[] jobs = (Object[])request.getAttribute("jobsGroup");
			
			sb2.append("var filterList = new Array();\n");
			
			if (jobs==null || jobs.length==0)
				sb2.append(" filterList[0] = 'NO JOB GROUPS'");
			else
			{
		    		for(int i = 0; i < jobs.length; i++)
		    		{
			 	sb2.append(" filterList["+i+"] = '"+escapeJs(jobs[i])+"';");
		    		}
			}
		}
		else if ("logs".equals(fitem))
		{
			Object[] logs = (Object[])request.getAttribute("logs");
			
			sb2.append("var filterList = new Array();\n");
			
			if (logs==null || logs.length==0)
				sb2.append(" filterList[0] = 'NO LOGS'");
			else
			{
		    		for(int i = 0; i < logs.length; i++)
		    		{
			 	sb2.append(" filterList["+i+"] = '"+escapeJs(logs[i])+"';");
		    		}
			}
			
			
		}
		
		return sb2.toString();
	}
	
	private static String escapeHtml(String s)
	{
		StringBuffer out = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
	
	private static String escapeJs(Object o)
	{
		String s = String.valueOf(o);
		StringBuffer out = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\\')
				out.append("\\\\");
			else if (c < 0x20 || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
					|| c == '\u2028' || c == '\u2029')
			{
				String hex = Integer.toHexString(c);
				out.append("\\u");
				for (int j = hex.length(); j < 4; j++)
					out.append('0');
				out.append(hex);
			}
			else
				out.append(c);
		}
		return out.toString();
	}
	
}
