package com.pribedex.tap.ui.tags.htmlcontrols;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/** Child of the AccumulatorListControl tag. Represents each list to be included
 *  (the Selected list and the Availalble list).
 *
 *  Subclass of the BodyTagSupport tag
 */
public class AccumulatorList extends BodyTagSupport
{
    private OptionsMap   map;
    private String       name;

    public OptionsMap getMap()
    {
        return map;
    }

    public void setMap( OptionsMap pmMap )
    {
        this.map = pmMap;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String pmName )
    {
        this.name = pmName;
    }

    // Start a new list and evaluate the body (the list items)
    public int doStartTag() throws JspException
    {
        // Create a new OptionsMap obj to hold the values for the tag
        this.map = new OptionsMap();
        // Each start tag gets a fresh map, so items from an earlier use of a pooled handler never
        // carry over.
        return EVAL_BODY_INCLUDE;
    }

    // Add a name/value pair to the OptionsMap
    public void add( String pmValue, String pmDisplay )
    {
        // Only valid between doStartTag and doEndTag; before doStartTag the map is null and this
        // throws.
        this.map.add( pmValue, pmDisplay );
    }


    /**
     * Find the Parent tag of this tag and call the the appropriate methods to
     * pass the new group of items.
     */
    public int doEndTag() throws JspException
    {
        // Find the enclosing tag (NOTE TO SELF: should only be one high)
        AccumulatorListControl tagHandler = (AccumulatorListControl)TagSupport.findAncestorWithClass ( this, AccumulatorListControl.class );
        // Items and lists are only collected through their enclosing tags, so a stray list fails
        // the page instead of being dropped.
        if( tagHandler == null )
        {
            throw new JspException( "Tag not enclosed by its parent tag" );
        }

        // Set the "name" attribute to the map, for conviencience
        this.map.setName( this.name );

        // Save into the main Control.
        tagHandler.addMap( this.map );
        return EVAL_PAGE;
    }

    public void release()
    {
        // Clearing here lets a pooled handler start from nothing.
        this.map = null;
        this.name = null;
        super.release();
    }
}
