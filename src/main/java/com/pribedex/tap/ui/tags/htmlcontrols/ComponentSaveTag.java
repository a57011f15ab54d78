/*
 * Renders a component save button by copying its five attributes into request attributes and
 * including ComponentSaveButton.jsp. The container's page context is kept in pc through
 * setPageContext. That call must come before doStartTag, because every request access goes through
 * pc.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class ComponentSaveTag extends TagSupport
{
	/** The page context of the current request. */
	private PageContext pc = null;

	private static final String SAVE_COMPONENT_BUTTON_JSP = "/tap/jsp/framework/finder/ComponentSaveButton.jsp";

	private static final String JS_SCRIPTS = "jv_scripts";
    private static final String INPUT_NAME = "input_name";
    private static final String DISABLE_FOLDER = "disable_folder";

	/**
	 * Public, so other code can read the button text attribute under the same key.
	 */
	public static final String BUTTON_TEXT = "button_text";

    private String inputName;
    private String disableFolder;
	private String buttonText;
	private static final String FORM_NAME = "form_name";

	private String jvScripts;
	private String formName;
      
	/**
	 * The context is stored here and not passed on to the superclass, so this tag reaches the
	 * request only through pc.
	 */
	public void setPageContext( PageContext p )
	{
		this.pc = p;
	}

	public int doStartTag() throws JspException
	{
		Logger log = Logger.getLogger(ComponentSaveTag.class);

		 
		try
		{
			pc.getRequest().setAttribute( JS_SCRIPTS, getJvScripts() );
			pc.getRequest().setAttribute( FORM_NAME, getformName() );
			pc.getRequest().setAttribute( BUTTON_TEXT, getButtonText() );
			pc.getRequest().setAttribute( INPUT_NAME, getInputName() );
			pc.getRequest().setAttribute( DISABLE_FOLDER, getDisableFolder() );

			pc.include( SAVE_COMPONENT_BUTTON_JSP );
			// release also clears pc, so the tag needs a fresh setPageContext call before it is
			// used again.
			release();
		}
		catch (ServletException se)
		{
			// Include errors are logged and not rethrown, and the tag body is still evaluated.
			log.error( "ComponentSaveTag: Servlet Exception.", se);
		}
		catch (IOException ioe)
		{
			log.error( "ComponentSaveTag: Servlet Exception.", ioe);
		}
			return EVAL_BODY_INCLUDE;
	}

	public void release()
	{
		super.release();
		this.jvScripts = null;
		this.pc = null;
		this.buttonText = null;
		this.formName = null;
	}

	public String getJvScripts()
	{
		return jvScripts;
	}

	public void setJvScripts( String jvScripts )
	{
		this.jvScripts = jvScripts;
	}

	public String getformName()
	{
		return formName;
	}

	public void setformName( String formName )
	{
		this.formName = formName;
	}

	public String getButtonText()
	{
		return buttonText;
	}

	public void setButtonText( String buttonText )
	{
		this.buttonText = buttonText;
	}

	public String getInputName()
	{
		return inputName;
	}

	public void setInputName( String inputName )
	{
		this.inputName = inputName;
	}

	public String getDisableFolder()
	{
		return disableFolder;
	}

	public void setDisableFolder( String disableFolder )
	{
		this.disableFolder = disableFolder;
	}
}
