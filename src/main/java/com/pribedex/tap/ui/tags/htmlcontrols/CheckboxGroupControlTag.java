/*
 * Renders one checkbox per entry in the bound list named by name, including
 * CheckboxGroupControl.jsp once for each entry with that entry's request attributes. Which boxes
 * are ticked comes from the first source available: values kept from a failed validation, stored
 * UI values, or the named property of the viewer object. Boxes are disabled in view mode, and also
 * in edit mode when disableOnEdit is set. doStartTag loads the viewer object, renders, and then
 * resets the tag's attributes.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.ui.UIManager;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;

/**
 * Checkbox Group control takes data from viewer object and
 * for every element in the data iterator it creates one checkbox
 * control.
 */

public class CheckboxGroupControlTag extends DataBoundHTMLControls
{
	String align  = "horizontal";
    boolean disableOnEdit = false;

	public int doStartTag() throws JspException
    {
		try
		{
			setViewerObject();

			createCheckboxGroupControl();

			// release restores align and disableOnEdit to their defaults after each rendering.
			release();

			return EVAL_BODY_INCLUDE;
		}
		catch( ServletException se )
		{
			throw new JspException(se);
		}
		catch ( java.io.IOException ioe )
		{
			throw new JspException(ioe);
		}
	}

	public void setAlign(String align)
	{
		this.align = align;
	}

    public void setDisableOnEdit(boolean disableOnEdit)
	{
		this.disableOnEdit = disableOnEdit;
	}
	
	private  void createCheckboxGroupControl() throws ServletException, IOException, JspException
    {
        styleClass = "checkbox";
		
        List    values = null;
        // Error values take precedence so the user's rejected choices are shown again. A field
        // that failed validation also gets the invalid style and its message.
        if (hasErrors())
        {
            values = getErrorValues(name);
            values = values == null ? new Vector() : values;

            if( !isValid(name) )
            {
                styleClass = "checkbox-invalid";
                setErrorMessage(name);
            }
        }
        else if (UIManager.hasStoredUIValues(pageContext))
        {
            values = UIManager.getStoredValues(pageContext, name);
            
            values = values == null ? new Vector() : values;
        }
        else
        {
            // Without a viewer object, or when its property is null, no box starts ticked. A
            // non-null property must be a Vector, since it is cast to one.
            Object  viewerObj = getComponent();
            if (viewerObj != null)
            {
                Object obj = getProperty(viewerObj, name);
                if (obj != null)
                    values = (Vector)obj;
                
                values = values == null ? new Vector() : values;
            }
            else
            {
                values = new Vector();
            }
        }


        if(styleClass.equalsIgnoreCase("checked"))
            pageContext.getRequest().setAttribute("Style",new Boolean(true));
        else
            pageContext.getRequest().setAttribute("Style",new Boolean(false));

		// Each entry must be a VOInterface. Its id, as a string, is both the checkbox's id
		// attribute and the key matched against the ticked values.
		List list = (Vector)getBindList(name);
        list = list == null ? new Vector() : list;

		if(list != null)
		{
			for(int count=0; count<list.size(); count++)
			{
                VOInterface dataObj = (VOInterface)list.get(count);
                
    			String id = dataObj.getId().toString();
    			String label = dataObj.getLabel();

				String checked ="";

                if(values != null && checkValue(id, values))
					checked ="checked";

                // In view mode every box gets "disabled". In edit mode a box is disabled only when
                // disableOnEdit is true.
                String disableControl = "";
                if ((disableOnEdit && UIManager.isCommandType(pageContext, "edit")) ||
                    UIManager.isCommandType(pageContext, "view"))
                {
                    disableControl = "disabled";
                }

				// The fragment draws one box per item.
				pageContext.getRequest().setAttribute("Name",name);
				// These attributes are overwritten on every pass, so each include sees only the
				// current entry's values.
				pageContext.getRequest().setAttribute("Align",align );
                pageContext.getRequest().setAttribute("Checked",checked);
                pageContext.getRequest().setAttribute("Label",label);
				pageContext.getRequest().setAttribute("Id",id);
                pageContext.getRequest().setAttribute("DisableControl",disableControl);
                pageContext.getRequest().setAttribute("DisableOnEdit", new Boolean(disableOnEdit));
                boolean type = UIManager.isCommandType(pageContext, "edit");
                pageContext.getRequest().setAttribute("CommandType", new Boolean(type));
                pageContext.include("/tap/jsp/global/htmlcontrols/CheckboxGroupControl.jsp");
			}
		}

    }

	/**
	 * Returns true when the id that UIManager.getObjectId gives for any value equals id. Values
	 * whose id is null are skipped. For id "7" and values with ids "3" and "7", the second
	 * comparison returns true.
	 */
	private boolean checkValue(String id, List values)
    {
		for(int count=0; count<values.size(); count++)
		{
            String compareId = UIManager.getObjectId(values.get(count));
            if( compareId != null )
            {
                if(id.equals(compareId))
                    return true;
            }
		}
		return false;
	}

	public void release()
	{
		super.release();
		align = "horizontal";
        disableOnEdit = false;
	}
}
