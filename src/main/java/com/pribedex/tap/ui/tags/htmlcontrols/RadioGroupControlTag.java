package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;

/**
 * This class is responsible for rendering a radio control in a Html form.
 */

public class RadioGroupControlTag extends DataBoundHTMLControls implements HTMLTagConstants {
	/**
	 * Specifies the alignment of the radio control.
	 */
	String align = "horizontal";

        /**
         * Specifies whether the radio control is disabled in edit mode.
         */
        boolean disableOnEdit = false;

	/**
	 * Processes the radio tag by setting the viewer object, creating the radio
	 * control and releasing the resources.
	 */
	public int doStartTag() throws JspException {
		// Viewer object must be set before the control is built, since its values come from the
		// component.
		try {
			setViewerObject();
			createRadioGroupControl();
			// Resets align and disableOnEdit to defaults for the next use of the tag instance.
			release();
		 	return EVAL_BODY_INCLUDE;
		} catch (ServletException se) {
			throw new JspException(se);
		} catch (IOException ioe) {
			throw new JspException(ioe);			
		}
	}
	
        /**
         * Sets the alignment of the raido control.
         */
	public void setAlign(String align) {
	 	this.align = align;
	}

        /**
         * Sets whether to disable the radio control during edit mode.
         */
	public void setDisableOnEdit(boolean disableOnEdit) {
		this.disableOnEdit = disableOnEdit;
	}


	/**
	 * Creates the radio control.
	 */
	private void createRadioGroupControl() throws ServletException, IOException,
																 JspException {
		    styleClass = "radio";
		  	// On validation errors the submitted value is shown, then stored UI values, then the
		  	// bound property of the viewer object; a null at each stage becomes "".
		  	if(hasErrors()) {
			 value = getErrorValue(name);
			 value = (value == null) ? "" : value;
             // An invalid field switches to the "radio-invalid" style, which later sets Style to
             // false.
             if (!isValid(name)) {
              styleClass = "radio-invalid";
              setErrorMessage(name);
             }

			} else {
                        if (UIManager.hasStoredUIValues(pageContext)) {
                                value = UIManager.getStoredValue(pageContext, name);
                                value = (value == null) ? "" : value;
                        } else {
				Object viewerObj = getComponent();
                                if (viewerObj != null) {
                                        Object dataObj = getProperty(viewerObj, name);
                                        String objectId = UIManager.getObjectId(dataObj);
                                        value = (objectId == null) ? "" : objectId;
                                } else {
                                        value = "";
                                }
			}
		}

		// Retrieves the list values for the current radio control.
		Vector list = (Vector) getBindList(name);
		// A missing bind list becomes an empty Vector, so the JSP renders no options.
		list = (list == null) ? new Vector() : list; 
	
		//Set attributes to be used by the JSP radio control script.
		pageContext.getRequest().setAttribute("RadioList", list);
		pageContext.getRequest().setAttribute("Value", value);
		pageContext.getRequest().setAttribute("CheckedControl", "checked");
							
		// Flag to disable the control in edit mode.
                boolean disableEdit = false;
		
		// set only if disableOnEdit is set and command type is edit
		if (disableOnEdit && UIManager.isCommandType(pageContext, "edit")) {
		disableEdit = true;
		} 
		
		pageContext.getRequest().setAttribute("DisableEdit", disableEdit);

                //Flag to hide the input hidden control.
                boolean doHidden = false;

		pageContext.getRequest().setAttribute("HiddenType", "hidden");

		//Disable the radio control if it is set explicitly or the viewer is in view mode.		
                String disableControl = (disableOnEdit && UIManager.isCommandType(pageContext, "edit")) ||
			UIManager.isCommandType(pageContext, "view") ? "disabled" : "";				

                pageContext.getRequest().setAttribute("DisableControl", disableControl);

		pageContext.getRequest().setAttribute("RadioType", "radio");		
		pageContext.getRequest().setAttribute("Name", name);
		pageContext.getRequest().setAttribute("StyleClass", styleClass);
		pageContext.getRequest().setAttribute("VerticalAlign", "vertical");
		pageContext.getRequest().setAttribute("Align", align);
		// Style is true only when no invalid style was applied.
		if (styleClass.equalsIgnoreCase("radio")) {
		 	pageContext.getRequest().setAttribute("Style", new Boolean(true));
		} else {
			pageContext.getRequest().setAttribute("Style", new Boolean(false));
		}		
		pageContext.include("/tap/jsp/global/htmlcontrols/RadioGroupControl.jsp");		
	}

	/**
	 * Releases the attributes of the radio control.
	 */
	public void release() {
		super.release();
		align="horizontal";
		disableOnEdit = false;		
	}	
}
