package com.pribedex.tap.ui.tags.htmlcontrols;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/** Child of the AccumulatorList tag. Represents each item to be included
 *  in the lists
 *
 *  Subclass of the BodyTagSupport tag
 */
public class AccumulatorListItem extends BodyTagSupport
{
	private String value;
	private String display;
	
    // Allow this tag to know its value/display info from the JSP page
	public void setDisplay( String pmDisplay )
	{
		this.display = pmDisplay;
	}
	
	public void setValue( String pmValue )
	{
		this.value = pmValue;
	}
	

    /**
     * Find the Parent tag of this tag and pass this item's
     * value/display pair to it
     */
	public int doStartTag() throws JspException
	{
		// Find the enclosing tag (NOTE TO SELF: should only be one high)
		AccumulatorList tagHandler = (AccumulatorList)TagSupport.findAncestorWithClass ( this, AccumulatorList.class );
		// Items must sit inside an AccumulatorList; any deeper ancestor of that class also counts.
		if( tagHandler == null )
		{
			throw new JspException( "Tag not enclosed by its parent tag" );
		}

		// Add this item to the enclosing list.
		tagHandler.add( this.value, this.display );

		// This tag has no body to evaluate
		return SKIP_BODY;
	}

    // Garbage collection
    public void release()
	{
		// Cleared so a pooled handler does not reuse a previous item.
		this.value = null;
		this.display = null;
		super.release();
	}
}
