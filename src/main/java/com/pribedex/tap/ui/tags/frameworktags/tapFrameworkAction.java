package com.pribedex.tap.ui.tags.frameworktags;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class tapFrameworkAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception{
		

		// Fetches this same application's sample page over plain HTTP at the server's own local
		// address and port, so the server must be able to reach itself.
		URL myUrl=new URL("http", request.getLocalAddr(),request.getLocalPort(),request.getContextPath() +"/pluginSample.jsp");
		
		BufferedReader bis=new BufferedReader(new InputStreamReader((InputStream)myUrl.openConnection().getContent()));
		try {
		
		String ln = bis.readLine();
		StringBuffer result=new StringBuffer();
		boolean blnFoundText=false;
		int intDivCount=0;
		
		// Collect the lines following the "workspace" marker up to its closing div
		while(ln!=null)
		{
		  	if(!blnFoundText)
		  	{
		  		// indexOf(...) > 0 skips a match at column 0, so a marker at the very start of a
		  		// line is not found.
		  		if(ln.indexOf("workspace")>0)
		  			blnFoundText=true;
		  	}
		  	else
		  	{
				// The closing line is not appended; nested divs raise the count and their close
				// tags lower it again.
				if(ln.indexOf("</div>")>0 && intDivCount==0) break;
				if(ln.indexOf("</div>")>0)intDivCount-=1;
				if(ln.indexOf("<div")>0)intDivCount+=1;
		  		result.append(ln);
		  	}
			ln = bis.readLine();
		}
		
		
		request.setAttribute("pluginWorkspace",result.toString());
		
		// Reading continues from where the first loop stopped, so the properties marker must come
		// after the workspace section in the page.
		blnFoundText=false;
		result=new StringBuffer();
		
		// Continue with the lines following the "properties" marker
		while(ln!=null)
		{
		  	if(!blnFoundText)
		  	{
		  		// The div count carries over from the first loop, which leaves it at zero when
		  		// the workspace section closes.
		  		if(ln.indexOf("properties")>0)blnFoundText=true;
		  	}
		  	else
		  	{
				if(ln.indexOf("</div>")>0 && intDivCount==0) break;
				if(ln.indexOf("</div>")>0)intDivCount-=1;
				if(ln.indexOf("<div")>0)intDivCount+=1;
		  		result.append(ln);
		  	}
			ln = bis.readLine();
		}
		// If the page ends before either marker, the matching attribute is set to an empty string.
		request.setAttribute("pluginProperties",result.toString());
		} finally {
			bis.close();
		}
		return(mapping.findForward("tap_success"));
	}
	
	private String getWorkspace(BufferedReader bis)
	{
		return("");
	}
	

}
