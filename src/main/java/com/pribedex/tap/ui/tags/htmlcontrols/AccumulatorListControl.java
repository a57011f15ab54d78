package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.ui.tags.HTMLTagConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * A utility that composes an exclusive-OR List form control of HTML "Options"
 * style widget.  It builds a leftside and rightside list and allows the user to
 * move entries between the lists.
 *
 *Purpose :  A general purpose, and easy to configure control that displays lists of 
 * data in a two list select like WinGUI with number of options for add, remove, move
 * up and to move down.
 *
 *Reference to EJB's: NA
 */
public final class AccumulatorListControl extends BodyTagSupport implements HTMLTagConstants
{

    private String       mode = "master";
    private int          size = 5;
    private boolean      multiselect = true;
    /**
     * Holds at most two lists: the first map added fills slot 0 and every later one overwrites
     * slot 1.
     */
    private OptionsMap[] mapArray = new OptionsMap [2];
    private String       list1, list2;

    public void setMode( String pmMode )
    {
        // Mode is kept lower case and trimmed for the JSP; a null mode throws here.
        pmMode = pmMode.toLowerCase().trim();
        this.mode = pmMode;
    }

    public void setMultiselect( boolean pmBoolean )
    {
        this.multiselect = pmBoolean;
    }

    public void setSize( int pmSize )
    {
        // Size is capped at 20 before the absolute value is taken, so -30 becomes 30, not 20.
        if( pmSize > 20 )
        {
            pmSize = 20;
        }
        this.size = Math.abs( pmSize );
    }

    // Add a Map obj to our array.  Two should be called.
    public void addMap( OptionsMap pmMap )
    {
        // With a third list the second is replaced, so only the first and last lists declared are
        // shown.
        if( this.mapArray[0] == null )
        {
            this.mapArray[0] = pmMap;
        }
        else
        {
            this.mapArray[1] = pmMap;
        }
    }

    /**
     * Store the list data as request attributes and include the
     * control's JSP to render the html
     */
    public int doEndTag() throws JspException
    {
        HttpServletResponse res = (HttpServletResponse) pageContext.getResponse();
        HttpServletRequest  req = (HttpServletRequest)  pageContext.getRequest();

        // Allow the users to not add an entire OptionsMap to avoid errors
        OptionsMap mapOne = this.mapArray[0];
        OptionsMap mapTwo = this.mapArray[1];
        this.mapArray = new OptionsMap [2];
        // A missing list is replaced by an empty map, so the JSP always gets two maps; its name is
        // then null.
        if( mapOne == null )
        {
            mapOne = new OptionsMap();
        }
        if( mapTwo == null )
        {
            mapTwo = new OptionsMap();
        }

        // Store the names of the two forms to use for posting
        this.list1 = mapOne.getName();
        this.list2 = mapTwo.getName();

        // Output /////////////////////////////////////////////////
        try
        {
            pageContext.getRequest().setAttribute("mapOne",mapOne.getTm());
            pageContext.getRequest().setAttribute("mapTwo",mapTwo.getTm());
            pageContext.getRequest().setAttribute("mode",mode);
            pageContext.getRequest().setAttribute("size",new Integer(size));
            // The list height is 17 pixels per row, so the default size 5 gives 85.
            pageContext.getRequest().setAttribute("height",new Integer(size*17));
            pageContext.getRequest().setAttribute("multiselect",new Boolean(multiselect));
            pageContext.getRequest().setAttribute("list1",list1);
            pageContext.getRequest().setAttribute("list2",list2);
            // Include the control's jsp
            pageContext.include("/tap/jsp/global/htmlcontrols/AlcControl.jsp");
        }
        catch (Exception e)
        {
            // A failed include is logged and the rest of the page still renders.
            pageContext.getServletContext().log("Error while writing the respose : Accumulator List Control", e);
        }

        return EVAL_PAGE;
    }

    //  This tag release's the resources used by this tag for garbage collection
    public void release()
    {
        this.mode = null;
        this.list1 = null;
        this.list2 = null;
        // After release the array is null, so addMap throws until the setter-free handler is
        // rebuilt by the container.
        this.mapArray = null;
        super.release();
    }
}
