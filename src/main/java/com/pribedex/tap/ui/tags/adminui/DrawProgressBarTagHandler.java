/*
 * Draws a progress bar for one job from the "percents" map that ProgressBarTagHandler stores on
 * the request, so that tag must run earlier in the same request and must have covered this jobID.
 * A value of zero or less prints "Unavailable". Any other value draws a caption with the number
 * above a table whose cells split the full width.
 */
package com.pribedex.tap.ui.tags.adminui;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class DrawProgressBarTagHandler extends TagSupport 
{

  private int jobID; 

  
  public void setJobID(int pjobID) 
  {
    this.jobID = pjobID;
  }

    
    public int doStartTag() 
      throws JspException 
    {

      JspWriter out  = pageContext.getOut();

      try 
      {
      	ServletRequest request = pageContext.getRequest();
      	// Keys are Integer job ids. Both the map and an entry for this.jobID are required, or the
      	// casts and unboxing throw before anything is written.
      	Map percents = (Map) request.getAttribute("percents");
    	int percentage = ((Integer)percents.get(new Integer(this.jobID))).intValue();
    	
        if (percentage <= 0)
        	{
        		out.println("<center>Unavailable</center>");
        	}
        else
        	{
	    	    	
	          	out.println("<div style=\"position: relative; top: 20px; z-index: 1\" >");
	          	out.println("<TABLE WIDTH=\"80%\" VALIGN = \"TOP\" ALIGN=\"CENTER\" HEIGHT=1 BORDER=0>");
	          	out.println("<TR>");
	          	out.println("<TD align = \"center\" ><font color = \"black\" size=\"2\">"+percentage+"%</font></TD>");
	          	out.println("</TR>");
	          	out.println("</TABLE>");
	   	        out.println("</div>");
	   	        out.println("<TABLE border = 2 WIDTH=\"80%\" VALIGN = \"TOP\" ALIGN=\"CENTER\" CELLPADDING=0 CELLSPACING=0> ");
	          	out.println("<TR>");
	          // Example: 30 gives a filled cell 30% wide and a white cell 70% wide. At 100 or
	          // more, one filled cell spans the row, so no zero or negative width is written.
	          if (percentage < 100)
	            {
		          	out.println("<TD  width=\"" + percentage + "%\" BGCOLOR=\"#FFB342\" style=\"border : none\">"+"&nbsp; </TD>");
 		        	out.println("<TD  width=\"" +(100-percentage)+ "%\" BGCOLOR=\"white\" style=\"border : none\">&nbsp;</TD>");
 		      }
		  else
		      {
		        	out.println("<TD  BGCOLOR=\"#FFB342\" style=\"border : none\">&nbsp; </TD>");
		      }
	          	out.println("</TR> </TABLE>");   
		}
 
       } 
      catch (IOException ioe) 
      {
        throw new JspException(ioe);
      } 

      // EVAL_PAGE lets the rest of the page run after the bar.
      return EVAL_PAGE;

   }
   


}
