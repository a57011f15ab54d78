package com.pribedex.tap.ui.tags.render;

import com.pribedex.tap.ui.action.webflow.WebflowActionConstants;
import com.pribedex.tap.ui.tags.HTMLTagConstants;
import com.pribedex.tap.ui.util.PageableList;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * The List Render Tag that is used when displaying a listing of users, groups, or
 * any list having paging capabilities.  The list rendering will display the column headers and 
 * will initiate a JSP page rendering process for the interior table data elements.
 * 
 *
 */
public class ListRenderTag extends TagSupport implements WebflowActionConstants, HTMLTagConstants
{
	/**
	 * View-style actions are on by default; copy, import, export, save-all and multi-select start
	 * off.
	 */
	private boolean enableAdd 	= true;
	private boolean enableEdit 	= true;
	private boolean enableDelete = true;
	private boolean enableView 	= true;
	private String listTitle 	= null;	  
	private String propertyAction = null;
	private String listAction = null;
	private ResourceBundle labels = null;
	private boolean enableCopy = false;
	private boolean enableImport = false;
	private boolean enableExport = false;
	private String exportAction  =null;
	private boolean enableSaveAll = false;
	private boolean multiSelect = false;
	
	private Vector tableHeaders = null;
	
	private String formName = null;
	


	/**
	 * The Entry Point for the JSP Execution.
	 * It translates the list title and includes the start of the list.
	 */
	public int doStartTag() throws JspException
	{		
		HttpSession session = pageContext.getSession();
		// A "locale" stored in the session takes precedence; the request locale is used only when
		// the session has none. This needs the page to have a session.
		Locale currentLocale = (Locale)session.getAttribute("locale");
		if (currentLocale == null) {
			currentLocale = pageContext.getRequest().getLocale();
		}
	    labels = ResourceBundle.getBundle("messages", currentLocale);
	    // On entry listTitle holds a message key, and here it is replaced by the translated text.
	    // A missing key throws MissingResourceException and a null key throws
	    // NullPointerException, both before any output.
	    listTitle = labels.getString(listTitle);
	    
		try
		{
			createStartGroupList();
			return EVAL_BODY_INCLUDE;
		}
		catch(ServletException se)
		{
			throw new JspException(se);
		}
		catch(IOException ioe)
		{
			throw new JspException(ioe);
		}
	}
	
	/**
	 * Includes the end of the list and resets the tag.
	 */
	public int doEndTag() throws JspException
	{
		try
		{
			// Column headers come from child TableHeaderTags during the body, so headers and rows
			// can only be emitted at the end tag.
			createEndGroupList();
			release();
		}
		catch(ServletException se)
		{
			throw new JspException(se);
		}
		catch(IOException ioe)
		{
			throw new JspException(ioe);
		}

		return(EVAL_PAGE);

	}
	
	/**
	 * Set title for the list.
	 */
	public void setListTitle(String listTitle)
	{
		this.listTitle = listTitle;
	}
		
	/**
	 *  Set action element that will process request for this list.
	 */
	public void setPropertyAction(String propertyAction)
	{
		this.propertyAction = propertyAction;
	}
	
	/**
	 * Set the ListAction.
	 */
	public void setListAction(String listAction)
	{
	    this.listAction = listAction;	
	}

    /**
	 * Set the FormName.
	 */
	public void setFormName(String formName)
	{
		this.formName = formName;
	}

	/**
	 * Set whether or not the add capability should occur.
	 */
	public void setEnableAdd(boolean enableAdd)
	{
		this.enableAdd = enableAdd;
	}
	
	/**
	 * Set whether or not the edit capability should occur.
	 */
	public void setEnableEdit(boolean enableEdit)
	{
		this.enableEdit = enableEdit;
	}
	
	/**
	 * Set whether or not the delete capability should occur.
	 */
	public void setEnableDelete(boolean enableDelete)
	{
		this.enableDelete = enableDelete;
	}
	
	/**
	 * Set whether or not the view capability should occur.
	 */
	public void setEnableView(boolean enableView)
	{
		this.enableView = enableView;
	}
	
	/**
	 * Add Table header element.
	 */
	public void addTableHeader(TableHeaderTag header)
	{
		if (tableHeaders == null)
		{
			tableHeaders = new Vector();
		}
			
		// Each header is stored as an array of label, property name and Boolean editable, in the
		// order the child tags run, which is the column order.
		tableHeaders.addElement(new Object[] {header.getLabel(),header.getPropertyName(),
				                              new Boolean(header.isEditable())});
	}
	
	
	/**
	 *  The span is one greater than the number of headers.
	 */
	private int getTableRowSpan()
	{
		// For example, 3 headers give a span of 4. Headers must be non-null here;
		// createTableHeaders checks that first.
		return tableHeaders.size() + 1;	   
	}
		 
	
	/**
	 * Get the list containing the table row entries from the request.
	 */
	private List getGroupList()
	{
		return (List) pageContext.getRequest().getAttribute("grouplist");
	}
		
	/**
	 * Get the PageableList object from the request scope.
	 */
	private PageableList getPageableList()
	{
		return (PageableList) pageContext.getRequest().getAttribute("pageable");
	}
	
	/**
	 * This method creates the start information up to the point where the 
	 * table rows are emitted.
	 */
	private void createStartGroupList() throws ServletException, IOException
	{
		createTableTitle();		
		// The title, paging and delete attributes are set before this include so that the start
		// page can read them.
		pageContext.include("/tap/jsp/global/render/ListRenderStart.jsp");
	}
	
	/**
	 * This method generates the table header elements.
	 */
	private void createTableHeaders() throws JspException
	{
		ServletRequest request = pageContext.getRequest();
		
		if ( tableHeaders == null)
		{
			throw new JspException("List Render Tag could not find Table Headers.");	
		}
				
		request.setAttribute("TableHeaders", tableHeaders);			
	}
	
	/**
	 * This method creates the end information form the point the JSP Render is included to the end.
	 */
	private void createEndGroupList() throws JspException, ServletException, IOException
	{  
		ServletRequest request = pageContext.getRequest();
		// EnableAdd and EnableMultiSelect are Boolean objects, while the other flags are passed as
		// "true" or "false" strings.
		request.setAttribute("EnableAdd", new Boolean(enableAdd));
		
		// Must run before createTableData: it throws a JspException when no header was added,
		// whereas the row span calculation would otherwise fail on null.
		createTableHeaders();
		createTableData();
		createTableBottom();
		
		request.setAttribute("EnableMultiSelect", new Boolean(multiSelect));
		
		pageContext.include("/tap/jsp/global/render/ListRenderEnd.jsp");
	}
	
	
	/**
	 * This methods sets up the system object delete scope message, if present.
	 */
	private void createDeleteMessage()
	{
		ServletRequest request = pageContext.getRequest();
	
		// Copied only when present; with no message, the scope key attribute is not set by this
		// tag.
		String message = (String) pageContext.getRequest().getAttribute("uisystemdelete");
		if ( message != null)
		{
			request.setAttribute("Ui_system_delete_scope_key", message);
		}		
	}
	
	/**
	 * This method sets up the title information and the paging controls.
	 */
	private void createTableTitle()
	{
		ServletRequest request = pageContext.getRequest();
		request.setAttribute("ListTitle", listTitle);
	    createPageControls();
		createDeleteMessage();
	}
	
	/**
	 * Currently renders nothing.
	 */
	private void createTableBottom()
	{

	}
	
	/**
	 * This method creates the paging control information.
	 */
	private void createPageControls()
	{		
		ServletRequest request = pageContext.getRequest();
		
		request.setAttribute("ListAction",listAction);			
		// Requires a PageableList under the request attribute "pageable"; every value is turned
		// into a string for the page.
		request.setAttribute("HasPrevious",String.valueOf(getPageableList().hasPrevious()));
		request.setAttribute("GetPreviousPage",String.valueOf(getPageableList().getPreviousPage()));
		request.setAttribute("GetPageCount",String.valueOf(getPageableList().getPageCount()));
		request.setAttribute("GetNextPage",String.valueOf(getPageableList().getNextPage()));
		request.setAttribute("GetCurrentPageNum",String.valueOf(getPageableList().getCurrentPageNum()));
		request.setAttribute("HasNext",String.valueOf(getPageableList().hasNext()));
	}
	
	/**
	 * This method creates the table data information.
	 */
	private void createTableData()
	{
		ServletRequest request = pageContext.getRequest();
		
		List groupList = getGroupList();
		request.setAttribute("GroupList", groupList);	
		
		request.setAttribute("GetTableRowSpan", String.valueOf(getTableRowSpan()));		
		request.setAttribute("EnableEdit", Boolean.toString(enableEdit));
		request.setAttribute("EnableView", Boolean.toString(enableView));
		request.setAttribute("EnableDelete", Boolean.toString(enableDelete));
		
		request.setAttribute("PropertyAction", propertyAction);
		request.setAttribute("FormName", formName);
		request.setAttribute("EnableCopy", Boolean.toString(enableCopy));	
		request.setAttribute("EnableImport", Boolean.toString(enableImport));
		request.setAttribute("EnableExport", Boolean.toString(enableExport));
		request.setAttribute("ExportAction", exportAction);
		request.setAttribute("EnableSaveAll", Boolean.toString(enableSaveAll));
		
	}
	
	/**
	 * This method releases any resources allocated during tag processing
	 */
	public void release()
	{
	    super.release();	        	
	    enableAdd = true;
	    enableEdit = true;
	    enableDelete = true;
	    enableView = true;
	    listTitle = null;
	    tableHeaders = null;
	    enableCopy = false;
	    enableImport = false;
	    enableExport = false;		
		formName = null;	
	}

	public boolean isMultiSelect() {
		return multiSelect;
	}
	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}
	public boolean isEnableView() {
		return enableView;
	}

	
	public boolean isEnableSaveAll() {
		return enableSaveAll;
	}
	public void setEnableSaveAll(boolean enableSaveAll) {
		this.enableSaveAll = enableSaveAll;
	}
	
	public void setEnableCopy(boolean enableCopy)
	{
		this.enableCopy = enableCopy;
	}
	
	public void setEnableImport(boolean enableImport)
	{
		this.enableImport = enableImport;
	}

	
	public void setEnableExport(boolean enableExport)
	{
		this.enableExport = enableExport;
	}
	
	
	public void setExportAction(String exportAction)
	{
		this.exportAction = exportAction;
	}	
    		
}
