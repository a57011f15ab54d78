/*
 * Prepares the request attributes for a folder finder page: a recursive tree of all folders, a
 * filtered and sorted listing of the current folder, and drop-down options for object type,
 * creator and modifier. prepare runs setDisplayAttribute, setFolderTreeView and
 * searchCurrentFolder in that order, and forward always returns the "success" mapping.
 * searchCurrentFolder stores its results in a remote cache and exposes the cache handle and page
 * count. getCachedPage later reads pages of ROWS_PER_PAGE rows from that handle. Sort column and
 * order persist across requests in the session attributes "sortColumn" and "sortOrder". The
 * object-type filter, attribute filter and chosen creator are also kept in the session.
 */
package com.pribedex.tap.system.finder.ui.action;

import com.pribedex.tap.component.system.tapObject.TapObjectDTO;
import com.pribedex.tap.system.finder.Finder;
import com.pribedex.tap.system.finder.FinderException;
import com.pribedex.tap.system.finder.MetaObj;
import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateRemote;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.folder.FolderSearchSpecification;
import com.pribedex.tap.system.folder.ObjectAttributeSearchResult;
import com.pribedex.tap.system.folder.ObjectAttributeSearchSpecification;
import com.pribedex.tap.system.persistence.search.AndExpression;
import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.EqExpression;
import com.pribedex.tap.system.persistence.search.GeExpression;
import com.pribedex.tap.system.persistence.search.LikeExpression;
import com.pribedex.tap.system.persistence.search.LtExpression;
import com.pribedex.tap.system.persistence.search.OrExpression;
import com.pribedex.tap.system.persistence.search.SortOrder;
import com.pribedex.tap.system.persistence.search.hibernate.HibernateObjectAttributeSearchMechanism;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;
import com.pribedex.tap.ui.util.SelectOption;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action behind the Finder: folder tree, search options and paged folder contents.
 */
public class FinderAction extends ActionUtil 
{
    /**
     * Means "no restriction". It is compared with the object type and both user ids to skip
     * building a criterion, and it is the first option in each drop-down list.
     */
    public static final String OPTION_ALL  = "all";

    /**
     * Values of the selected_action parameter that decide which single criterion
     * searchCurrentFolder builds. ACTION_LIKE only changes which controls are shown; no criterion
     * is built for it.
     */
    public static final String ACTION_CREATED_BY = "action_created_by";
    public static final String ACTION_MODIFIED_BY = "action_modified_by";
    public static final String ACTION_CREATED = "action_created";
    public static final String ACTION_LIKE = "action_like";
    public static final String ACTION_NAME = "action_name";
    public static final String ACTION_DESCRIPTION = "action_description";


    /**
     * Request attribute names that receive either "" or SELECTED, so the page can mark which
     * search action is chosen.
     */
    public static final String ACTION_CREATED_BY_SELECTED = "action_created_by_selected";
    public static final String ACTION_MODIFIED_BY_SELECTED = "action_modified_by_selected";
    public static final String ACTION_CREATED_SELECTED = "action_created_selected";
    public static final String ACTION_LIKE_SELECTED = "action_like_selected";
    public static final String ACTION_NAME_SELECTED = "action_name_selected";
    public static final String ACTION_DESCRIPTION_SELECTED = "action_description_selected";

    /**
     * Request parameter names for the search inputs. SELECTED_OBJECT_TYPE, SELECTED_CREATE_USERID
     * and SELECTED_MODIFY_USERID are also reused as attribute names that carry lists of
     * SelectOption back to the page.
     */
    public static final String SELECTED_ACTION = "selected_action";
    public static final String SELECTED_OBJECT_TYPE = "selected_object_type";
    public static final String SELECTED_CREATE_USERID = "selected_create_userId";
    public static final String SELECTED_MODIFY_USERID = "selected_modify_userId";
    public static final String SELECTED_TEXT = "selected_text"; // name & description && like
    public static final String SELECTED_DATE = "selected_date"; // created
    public static final String SELECTED_DATE2 = "selected_date2"; // for created 

    /**
     * Attribute names whose values are NONE or INLINE, deciding which search input control the
     * page shows.
     */
    public static final String SELECTED_CREATE_USERID_DISPLAY = "selected_create_userId_display";
    public static final String SELECTED_MODIFY_USERID_DISPLAY = "selected_modify_userId_display";
    public static final String SELECTED_TEXT_DISPLAY = "selected_text_display";
    public static final String SELECTED_DATE_DISPLAY = "selected_date_display";

    /**
     * Used both as the request parameter read and as the request attribute written by
     * setDisplayAttribute.
     */
    public static final String DISPLAY_TYPE = "display";
    	// Display Types
	public static final String DISPLAY_TYPE_POPUP = "popup";
	public static final String DISPLAY_TYPE_WORKSPACE = "workspace";

    /**
     * NONE and INLINE are the show/hide values for the input controls above; SELECTED is the
     * markup placed on the chosen action option.
     */
    public static final String NONE = "none";
    public static final String INLINE = "inline";
    public static final String SELECTED = "selected='selected'";

    /**
     * Names shared by the paging parameters and attributes. searchCurrentFolder writes them, and
     * getCachedPage reads them back from the next request.
     */
    public static final String CACHE_HANDLE = "cache_handle";
    public static final String CURRENT_PAGE = "current_page";
    public static final String TOTAL_NUM_PAGE = "total_num_page";
    public static final String ENABLE_PREV = "enable_prev";
    public static final String ENABLE_NEXT = "enable_next";
    public static final String GO_TO_PAGE = "go_to_page";
    public static final String SORT_COLUMN = "sort_column";
    public static final String SORT_ASCENDING = "sort_ascending";


    /** SQLs for Select Options */
    private static final String SQL_OBJECT_TYPE = 
		"select distinct object_type from tap_folder_meta where path_name like ";

    /**
     * Like SQL_OBJECT_TYPE, this is only a prefix; getDistinctList appends a quoted LIKE pattern
     * for the current folder path.
     */
    private static final String SQL_CREATE_USERID = 
		"select distinct create_user from tap_folder_meta where path_name like ";

    private static final String SQL_MODIFY_USERID = 
		"select distinct modify_user from tap_folder_meta where path_name like ";

	private static final String OBJECT_ATTRIBUTES_TARGET = "query";

    /* number of rows to display per page */
    private static final int ROWS_PER_PAGE = 24;

    /**
     * Runs a distinct-value query limited to rows under the current folder and returns the first
     * column's values. It returns null when the query yields no row set, or when a QueryException
     * or RemoteException occurs; those exceptions are only logged. For example, path "/reports"
     * produces the suffix "'/reports/_%'". Because "_" matches one character, only paths with at
     * least one character after the slash match.
     */
    protected Object[] getDistinctList(HttpServletRequest request, String sqlTemplate) 
    {
        Logger logger = Logger.getLogger("com.pribedex.tap.system.finder.Finder");
        Folder currentFolder = Finder.getCurrentFolder(request);
        String pathName = currentFolder.getPath();

        // Forces a trailing slash so the pattern matches only descendants. Without it, "/rep"
        // would also match a sibling such as "/reports".
        if(pathName.charAt(pathName.length()-1) != '/') pathName += '/';

        // "select distinct object_type from tap_folder_meta where path_name like ...
        String sql = sqlTemplate + "'" + pathName.replace("'", "''") + "_%'";

        Object[] objTypes = null;

        try 
        {
            QueryEngineRemote qe  = ServiceLocator.getInstance().getQueryEngine();
            QueryResult queryResult = qe.executeQuery(sql);
            XmlRowSet xmlRowSet = queryResult.getRowSet();

            if(xmlRowSet != null)
		{
                // Column 0 is the only column each template selects.
                objTypes = xmlRowSet.getColumnValues(0);
            }
        } 
        catch (QueryException qe) { logger.error("FinderAction: getDistinctList() - QueryException exception"); }
        catch (RemoteException re) { logger.error("FinderAction: getDistinctList() - RemoteException exception "); }

        return objTypes;
    }

    /**
     * Find out if the folder contains subfolder
     */
    private boolean hasSubTree(Folder folder)
    {
        // The tree recursion in createFolderTree uses this to decide whether to walk children; a
        // null list counts as none.
        List folderList = folder.listFolders();
        if (folderList != null && folderList.size() > 0)
        {
            return true;
        }
        return false;
    }


    /**
     * Recursively create the folder tree structure
     */
    protected MetaObj createFolderTree(Folder folder, FolderDelegateInterface folderDelegate) throws FinderException
    {
        // Builds the tree depth first. Each folder becomes a MetaObj holding its name, path, meta
        // id and a contents list of child MetaObjs. Any FolderException at any depth is logged and
        // rethrown as a FinderException, so one failing folder aborts the whole tree.
        Logger log = Logger.getLogger("com.pribedex.tap.system.finder.Finder");
        MetaObj metaObj = new MetaObj();
        try
        {
            metaObj.setName(folder.getName());
            metaObj.setPathName(folder.getPath());
            metaObj.setMetaId(folder.getMetaId().getId());
            // Leaf folders get an empty list rather than null, so consumers can iterate contents
            // without a null check.
            List contents = new ArrayList();
            // Is there a subtree?
            if (hasSubTree(folder))
            {
                List subFolders = folder.listFolders();
                for (Iterator iSubFolder = subFolders.iterator(); iSubFolder.hasNext(); )
                {
                    FolderMeta subFolderMeta = (FolderMeta) iSubFolder.next();
                    // listFolders yields FolderMeta entries, not folders, so each child is loaded
                    // through the delegate by id before recursing into it.
                    Folder subFolder = folderDelegate.getFolder(subFolderMeta.getFolderMetaId());
                    contents.add(createFolderTree(subFolder, folderDelegate));
                }
            }
            metaObj.setContents(contents);
            return metaObj;
        }
        catch(FolderException e)
        {
            log.error("FinderAction.createFolderTree(): Servlet Exception." , e);
            throw new FinderException(e.getMessage(),e);
        }
    }

	/** 
	  * set the display attribute of the response based on the request parameter: display
	  */
	protected void setDisplayAttribute(HttpServletRequest request)
	{
		// Anything other than exactly "popup", including a missing parameter, falls back to
		// workspace.
		String sDisplay = request.getParameter(DISPLAY_TYPE);
		if (sDisplay != null && sDisplay.equals(DISPLAY_TYPE_POPUP))
		{
			request.setAttribute(DISPLAY_TYPE, DISPLAY_TYPE_POPUP);
		}
		else
		{
			request.setAttribute(DISPLAY_TYPE, DISPLAY_TYPE_WORKSPACE);
		}
	}


	/**
	 * Serves a later page of an earlier search without searching again. It reads the page number,
	 * total page count and cache handle from the request, then fetches ROWS_PER_PAGE entries from
	 * the remote cache starting at goToPage * ROWS_PER_PAGE. For example, go_to_page=2 gives start
	 * index 48, which covers rows 48 to 71.
	 */
	protected void getCachedPage(HttpServletRequest request) throws FinderException
	 {
		try
		{
			String currentPage = request.getParameter(CURRENT_PAGE);
			String savedCacheHandle = request.getParameter(CACHE_HANDLE);
			String savedNumOfPages = request.getParameter(TOTAL_NUM_PAGE);
			String savedGoToPage = request.getParameter(GO_TO_PAGE);
           
            // Sort settings are written to the session only when sent, so a request without them
            // keeps the previous choice.
            if ( request.getParameter(SORT_COLUMN) != null )	
            {
			    request.getSession().setAttribute("sortColumn", request.getParameter(SORT_COLUMN));
            }

            if ( request.getParameter(SORT_ASCENDING) != null )	
            {
			    request.getSession().setAttribute("sortOrder", request.getParameter(SORT_ASCENDING));
            }

			String savedSortColumn = (String)request.getSession().getAttribute("sortColumn");
			String savedSortAscending = (String)request.getSession().getAttribute("sortOrder");
           
			// A missing go_to_page means the first page (index 0).
			if(savedGoToPage == null) savedGoToPage = "0";

			int goToPage = 0;
			int totalNumPages = 1;

			// Parsing stops at the first failure. If go_to_page parses but total_num_page is
			// missing or bad, goToPage keeps its value and totalNumPages stays 1. If go_to_page
			// fails, both stay at 0 and 1.
			try {
				goToPage = Integer.parseInt(savedGoToPage);
				totalNumPages = Integer.parseInt(savedNumOfPages);
			}catch(NumberFormatException nfe) {
				nfe.printStackTrace();
			}
			int startIndex = goToPage * ROWS_PER_PAGE;
           
			FolderDelegateInterface folderDelegate = new FolderDelegateRemote();
			List contents = folderDelegate.getCachedEntries(savedCacheHandle, startIndex, ROWS_PER_PAGE);
           
			request.setAttribute("content_list", contents);
			request.setAttribute(CURRENT_PAGE, new Integer(goToPage));
			request.setAttribute(TOTAL_NUM_PAGE, new Integer(totalNumPages));
			request.setAttribute(CACHE_HANDLE, savedCacheHandle);
			// The defaults here match those used by searchCurrentFolder: sort by "name",
			// ascending.
			request.setAttribute(SORT_COLUMN, savedSortColumn == null? "name":savedSortColumn);
			request.setAttribute(SORT_ASCENDING, savedSortAscending == null? "true":savedSortAscending);

			// Set the next & previous flags
			if ( goToPage > 0 ) 
				request.setAttribute(ENABLE_PREV, "true");
			else
				request.setAttribute(ENABLE_PREV, "false");
           
			// Page indexes are zero based. With 3 pages, index 1 enables next and index 2 disables
			// it.
			if (goToPage < (totalNumPages - 1)) 
				request.setAttribute(ENABLE_NEXT, "true");
			else
				request.setAttribute(ENABLE_NEXT, "false");
		}
		catch(FolderException e)
		{
			e.printStackTrace();
			throw new FinderException(e.getMessage(),e);
		}
	}

    /**
	* A search based on the "search" button is used to populate the folder content section.
     */
    protected void searchCurrentFolder(HttpServletRequest request) throws FinderException 
    {
        try 
        {
            // Reads search inputs from request parameters and session state, then builds a folder
            // criterion and possibly an object-attribute criterion, runs the search, and publishes
            // the first page. It also publishes paging data, the cache handle and every
            // select-option list the page needs.
            Folder currentFolder = Finder.getCurrentFolder(request);

			String selectedAction = request.getParameter(SELECTED_ACTION);

			// Only a request carrying object_type_filter replaces the three session filter values.
			// Later requests without it keep using the stored filter.
			if ( request.getParameter("object_type_filter") != null ) 
			{
				request.getSession().setAttribute("object_type",  request.getParameter("object_type_filter"));
				request.getSession().setAttribute("attribute_name",  request.getParameter("attribute_name_filter"));
				request.getSession().setAttribute("attribute_value",  request.getParameter("attribute_value_filter"));
			}

			String filterObjectType = request.getParameter("filter_object_type");
			String sessionObjectType = (String)request.getSession().getAttribute("object_type");

			String selectedObjectType = "";

			// The session filter holds short names that are mapped to DTO class names. An
			// unrecognised value leaves selectedObjectType as "", which is later treated as "all".
			if (sessionObjectType != null)
			{
				if (sessionObjectType.equals("query"))
					selectedObjectType = "com.pribedex.tap.component.system.query.QueryDTO";
				else if (sessionObjectType.equals("resultset"))
					selectedObjectType = "com.pribedex.tap.component.system.resultset.ResultSetDTO";
				else if(sessionObjectType.equals("all")) 
					selectedObjectType = "all";

			} 
			else 
			{
				// Without a session filter, the object type comes straight from the request
				// parameter.
				selectedObjectType = request.getParameter(SELECTED_OBJECT_TYPE);
			}

			String selectedCreateUserId = request.getParameter(SELECTED_CREATE_USERID);
			String selectedModifyUserId = request.getParameter(SELECTED_MODIFY_USERID);
			String selectedText = request.getParameter(SELECTED_TEXT);
			String selectedDate = request.getParameter(SELECTED_DATE);
			String selectedDate2 = request.getParameter(SELECTED_DATE2);
			String savedCacheHandle = request.getParameter(CACHE_HANDLE);

			if ( request.getParameter(SORT_COLUMN) != null )	
			{
				request.getSession().setAttribute("sortColumn", request.getParameter(SORT_COLUMN));
			}

			if ( request.getParameter(SORT_ASCENDING) != null )	
			{
				request.getSession().setAttribute("sortOrder", request.getParameter(SORT_ASCENDING));
			}

			
			String savedSortColumn = (String)request.getSession().getAttribute("sortColumn");
			String savedSortAscending = (String)request.getSession().getAttribute("sortOrder");
			
			String remoteUser = request.getRemoteUser();

			// When a session filter exists, its attribute name overrides the action and the input.
			// "name" and "description" become text searches, and "modified" becomes a created-date
			// search using the stored value.
			if (sessionObjectType != null) 
			{
				String objColName = (String)request.getSession().getAttribute("attribute_name");
				String objValue = (String)request.getSession().getAttribute("attribute_value");

				if(objColName.equals("name"))
				{
					selectedText= objValue; 
					selectedAction = "action_name";
				}
				else if(objColName.equals("description"))
				{
					selectedText= objValue;
					selectedAction = "action_description";
				}
				else if(objColName.equals("modified"))
				{
					selectedDate = objValue;
					selectedAction = "action_created";
				}
			}

			Criterion objectAttributeCriterion = null;

			ObjectAttributeSearchSpecification objectAttributeSearchSpecification = new ObjectAttributeSearchSpecification();
			HibernateObjectAttributeSearchMechanism mechanism = new HibernateObjectAttributeSearchMechanism();

			// Object-attribute criteria exist only for a specific object type. Each
			// EASel/EATxtName pair that has both parts filled gives an equality test. When both
			// pairs are filled, they are joined with OR.
			if(selectedObjectType != null && !selectedObjectType.equals("all"))
			{
				// Parameter 1
				String attributeName1 = request.getParameter("EASel1");
				String attributeValue1 = request.getParameter("EATxtName1");

				// Parameter 2
				String attributeName2 = request.getParameter("EASel2");
				String attributeValue2 = request.getParameter("EATxtName2");

				Criterion objectAttributeCriterion1 = null;
				Criterion objectAttributeCriterion2 = null;

				objectAttributeSearchSpecification.setObjectType(selectedObjectType);
				mechanism.setObjectClassName(selectedObjectType);

				if ( attributeName1 != null && attributeName1.length() != 0 && attributeValue1 != null && attributeValue1.length() != 0 )
				{
					objectAttributeCriterion1 = new EqExpression(attributeName1, attributeValue1);
				}

				if ( attributeName2 != null && attributeName2.length() != 0 && attributeValue2 != null && attributeValue2.length() != 0 && attributeValue2 != null)
				{
					objectAttributeCriterion2 = new EqExpression(attributeName2, attributeValue2);
				}

				if (objectAttributeCriterion1 != null && objectAttributeCriterion2 != null)
				{
					objectAttributeCriterion = new OrExpression(objectAttributeCriterion1, objectAttributeCriterion2);
				}
				else if (objectAttributeCriterion1 != null)
				{
					objectAttributeCriterion = objectAttributeCriterion1;
				}
				else if (objectAttributeCriterion2 != null)
				{
					objectAttributeCriterion = objectAttributeCriterion2;
				}
			}
			
			
			// With no action chosen, the search defaults to filtering by creator.
			if(selectedAction == null || selectedAction.length() == 0) selectedAction = ACTION_CREATED_BY;

			boolean useFilterObjectTypeOnly = false;

			// filter_object_type wins over every other source of the object type. It also limits
			// the object-type drop-down to that single value.
			if(filterObjectType != null && filterObjectType.length() > 0) 
			{
				selectedObjectType = filterObjectType;
				useFilterObjectTypeOnly = true;
			} 
			else if(selectedObjectType == null || selectedObjectType.length() == 0) 
			{
				selectedObjectType = OPTION_ALL;
			}

			// Remember the chosen creator in the user's session; fall back to the remote user.
			if(selectedCreateUserId == null && request.getSession().getAttribute("user_login_value") == null)
			{
				selectedCreateUserId = remoteUser;
			}
			else
			{
				// A creator given in the request is remembered in the session; a later request
				// without one reuses it. With neither a request value nor a session value, the
				// remote user is used but not stored.
				if(selectedCreateUserId != null) 
				{
					request.getSession().setAttribute("user_login_value", selectedCreateUserId);
				} 
				else 
				{
					Object sessionLoginValue = request.getSession().getAttribute("user_login_value");
					if(sessionLoginValue != null)
					{
						selectedCreateUserId = sessionLoginValue.toString();
					}
					else
					{
						selectedCreateUserId = request.getSession().getAttribute("user_login_value").toString();
					}
				}
			}
			
			// Get the ModifyUserID
			if(selectedModifyUserId == null || selectedModifyUserId.length() == 0)
			{
				// Unlike the creator, the modifier is not remembered; an empty or missing value
				// always falls back to the remote user.
				selectedModifyUserId = remoteUser;
			}

			// Nulls become "" so the length checks below can run without null tests, and so the
			// page echoes an empty field.
			if(selectedText == null) selectedText = "";
			request.setAttribute("selected_text", selectedText);

			if(selectedDate == null) selectedDate = "";
			request.setAttribute("selected_date", selectedDate);

			if(selectedDate2 == null) selectedDate2 = "";
			request.setAttribute("selected_date2", selectedDate2);

			if(savedSortColumn == null) savedSortColumn = "name";
			if(savedSortAscending == null) savedSortAscending = "true";
		   
			FolderSearchSpecification fsSpec = new FolderSearchSpecification();
			Criterion selectionCriterion = null;
			Criterion objectCriterion = null;
			Criterion modifierCriterion = null;

			Criterion modifierCriterion1 = null;
			Criterion modifierCriterion2 = null;
			Criterion modifierCriterion3 = null;
			Criterion modifierCriterion4 = null;
		   
			// Any type other than "all" restricts results by objectType equality.
			if(!selectedObjectType.equals(OPTION_ALL)) 
			{
				objectCriterion = new EqExpression("objectType", selectedObjectType);
			}
		   
			// Exactly one modifier criterion is built, chosen by the action. A user id of "all",
			// empty text or an empty date builds none, so the search is not narrowed on that
			// input.
			if(selectedAction.equals(ACTION_CREATED_BY) && !selectedCreateUserId.equals(OPTION_ALL))
			{
					modifierCriterion = new EqExpression("createUser", selectedCreateUserId);
			}
			else if(selectedAction.equals(ACTION_MODIFIED_BY) && !selectedModifyUserId.equals(OPTION_ALL))
			{
					modifierCriterion = new EqExpression("modifyUser", selectedModifyUserId);
			}
			else if(selectedAction.equals(ACTION_NAME) && selectedText.length() > 0)
			{
					// The text is wrapped for a substring match: "sales" becomes the pattern
					// "%sales%".
					modifierCriterion = new LikeExpression("name", ("%" + selectedText + "%"), true);
			}
			else if(selectedAction.equals(ACTION_DESCRIPTION) && selectedText.length() > 0)
			{
					modifierCriterion = new LikeExpression("description", ("%" + selectedText + "%"), true);
			}
			else if(selectedAction.equals(ACTION_CREATED) && selectedDate.length() > 0)
			{
				// Dates are expected as day/abbreviated month/four-digit year. Parsing with a
				// ParsePosition returns null on failure instead of throwing.
				java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("dd/MMM/yyyy");
				java.util.Date date = simpleDateFormat.parse(selectedDate, new java.text.ParsePosition(0));
				// A date that does not parse adds no date criterion.
				if(date != null)
				{
				java.sql.Date sqlDate = new java.sql.Date(date.getTime());
				// selectedDate2 is "" when absent, so it fails to parse and the search falls back
				// to a single-day match.
				java.util.Date date2 = simpleDateFormat.parse(selectedDate2, new java.text.ParsePosition(0));
			
				// check for date range
				if(date2 != null)
				{
					// Builds createDate >= first AND (createDate < second OR createDate = second),
					// so both ends of the range are included.
					java.sql.Date sqlDate1 = new java.sql.Date(date.getTime());
					java.sql.Date sqlDate2 = new java.sql.Date(date2.getTime());
				
					modifierCriterion1 = new GeExpression("createDate",sqlDate1);
					modifierCriterion2 = new LtExpression("createDate",sqlDate2);
					modifierCriterion3 = new EqExpression("createDate",sqlDate2);

					modifierCriterion4 = new OrExpression(modifierCriterion2, modifierCriterion3);
					modifierCriterion = new AndExpression(modifierCriterion1, modifierCriterion4);
				}
				else
					modifierCriterion = new EqExpression("createDate", sqlDate);
				}
			}
		   
		   
			// Set the attributes for search options
			request.setAttribute(ACTION_CREATED_BY_SELECTED, "");
			// Every marker is cleared before the chosen action sets its own, so only one control
			// shows as active.
			request.setAttribute(ACTION_MODIFIED_BY_SELECTED, "");
			request.setAttribute(ACTION_CREATED_SELECTED, "");
			request.setAttribute(ACTION_NAME_SELECTED, "");
			request.setAttribute(ACTION_DESCRIPTION_SELECTED, "");
			request.setAttribute(SELECTED_CREATE_USERID_DISPLAY, NONE);
			request.setAttribute(SELECTED_MODIFY_USERID_DISPLAY, NONE);
			request.setAttribute(SELECTED_TEXT_DISPLAY, NONE);
			request.setAttribute(SELECTED_DATE_DISPLAY, NONE);

			if(selectedAction.equals(ACTION_CREATED_BY)) 
			{
				request.setAttribute(SELECTED_CREATE_USERID_DISPLAY, INLINE);
				request.setAttribute(ACTION_CREATED_BY_SELECTED, SELECTED);
			} 
			else if(selectedAction.equals(ACTION_MODIFIED_BY)) 
			{
				request.setAttribute(SELECTED_MODIFY_USERID_DISPLAY, INLINE);
				request.setAttribute(ACTION_MODIFIED_BY_SELECTED, SELECTED);
			} 
			else if(selectedAction.equals(ACTION_NAME)) 
			{
				request.setAttribute(SELECTED_TEXT_DISPLAY, INLINE);
				request.setAttribute(ACTION_NAME_SELECTED, SELECTED);
			} 
			else if(selectedAction.equals(ACTION_DESCRIPTION)) 
			{
				request.setAttribute(SELECTED_TEXT_DISPLAY, INLINE);
				request.setAttribute(ACTION_DESCRIPTION_SELECTED, SELECTED);
			}
			else if(selectedAction.equals(ACTION_LIKE)) 
			{
				request.setAttribute(SELECTED_TEXT_DISPLAY, INLINE);
				request.setAttribute(ACTION_LIKE_SELECTED, SELECTED);
			} 
			else if(selectedAction.equals(ACTION_CREATED)) 
			{
				request.setAttribute(ACTION_CREATED_SELECTED, SELECTED);
				request.setAttribute(SELECTED_DATE_DISPLAY, INLINE);
			} 
			else 
			{
				// Any unrecognised action is displayed as created-by, even though no creator
				// criterion was built for it above.
				request.setAttribute(SELECTED_CREATE_USERID_DISPLAY, INLINE);
				request.setAttribute(ACTION_CREATED_BY_SELECTED, SELECTED);
			}


			// Combine object type and text search
			if (objectCriterion != null && modifierCriterion != null ) 
			{
				// Object type and modifier criteria are combined with AND. If neither exists, the
				// folder search runs with no selection criterion.
				selectionCriterion = new AndExpression(objectCriterion, modifierCriterion);
			}
			else if (objectCriterion != null)
			{
				selectionCriterion = objectCriterion;
			}
			else if (modifierCriterion != null)
			{
				selectionCriterion = modifierCriterion;
			}

			List sortOrders = new ArrayList();
			boolean bAscending = true;
			// Only the exact string "false" sorts descending; any other value sorts ascending.
			if(savedSortAscending.equals("false")) bAscending = false;
			sortOrders.add(new SortOrder(savedSortColumn, bAscending));
			request.setAttribute("sort_column", savedSortColumn);
			request.setAttribute("sort_ascending", savedSortAscending);

			FolderDelegateInterface folderDelegate = new FolderDelegateRemote();
			// The previous search's cache is deleted before the new search creates a fresh cache
			// and handle.
			if(savedCacheHandle != null) 
			{
				// Got a cache handle, delete it first.
				folderDelegate.deleteCache(savedCacheHandle);
			}


			fsSpec.setFromFolderId(currentFolder.getMetaId());
			fsSpec.setSortOrders(sortOrders);
			// Only the first page is returned now. The full result count comes from the cache and
			// is used to compute the page total.
			fsSpec.setEntriesToReturn(ROWS_PER_PAGE);

			if (selectionCriterion != null)
			{
				fsSpec.setSelectionCriterion(selectionCriterion);
				objectAttributeSearchSpecification.setFolderSearchCriterion(selectionCriterion);
				objectAttributeSearchSpecification.setFromFolderId(currentFolder.getMetaId());
			}


			ObjectAttributeSearchResult result = null;

			// When attribute criteria exist, the object-attribute search replaces the folder
			// search. It carries the folder selection criterion and start folder set above, if
			// any.
			if (objectAttributeCriterion != null) 
			{
				objectAttributeSearchSpecification.setObjectSearchCriterion(objectAttributeCriterion);
				objectAttributeSearchSpecification.setEntriesToReturn(ROWS_PER_PAGE);

				objectAttributeSearchSpecification.setSearchMechanism(mechanism);

				result = folderDelegate.searchObjectAttributes(objectAttributeSearchSpecification);
			} 
			else 
			{
				result = folderDelegate.searchFolders(fsSpec);
			}

			// The page count is a ceiling division. For example, 50 rows gives 2 full pages plus a
			// remainder of 2, which makes 3 pages. 48 rows gives exactly 2 pages, and 0 rows gives
			// 0.
			int totalNumberOfRows = result.getNumberOfCachedEntries();
			int rowDivRowsPerPage = totalNumberOfRows / ROWS_PER_PAGE;
			int rowModRowsPerPage = totalNumberOfRows % ROWS_PER_PAGE;
			int numberOfPages = rowDivRowsPerPage;
			
			if(rowModRowsPerPage > 0) numberOfPages++;

			request.setAttribute("current_page", new Integer(0));
			request.setAttribute("total_num_page", new Integer(numberOfPages));
			request.setAttribute("enable_prev", "false");
			if(numberOfPages > 1) request.setAttribute("enable_next", "true");
			else request.setAttribute("enable_next", "false");

			Object cacheHandle = result.getCacheHandle();
			request.setAttribute(CACHE_HANDLE, cacheHandle.toString());
			List contents = result.getResults();
			request.setAttribute("content_list", contents);
			setCurrentFolder(request, currentFolder);

			// Prepare the options for object types
			HashMap objectMetaDataList = (HashMap)request.getSession().getServletContext().getAttribute("object_metadate_list");
			List selectOptionsObjType = new ArrayList();
			Object[] objectTypes = null;

			// A filter type lists only itself and omits the "all" option. Otherwise, every
			// distinct type stored under the current folder is offered.
			if(useFilterObjectTypeOnly)  
			{
				objectTypes = new String[1];
				objectTypes[0] = selectedObjectType;
			}
			else
			{
				objectTypes = getDistinctList(request, SQL_OBJECT_TYPE);
				// 'all' is only offered when not restricted to a filter object type
				selectOptionsObjType.add(new SelectOption(OPTION_ALL, OPTION_ALL, selectedObjectType.equals(OPTION_ALL)));
			}

			if(objectMetaDataList != null)
			{
				for(int i = 0; i < objectTypes.length; i++) 
				{
					String objType = (String)objectTypes[i];
					TapObjectDTO objectDTO = (TapObjectDTO)objectMetaDataList.get(objType);
					if(objectDTO != null) 
					{	
						String objDisplayName = objectDTO.getDisplayName();
						selectOptionsObjType.add(new SelectOption(objDisplayName, objType, selectedObjectType.equals(objType)));
					}
				}
			}

			request.setAttribute(SELECTED_OBJECT_TYPE, selectOptionsObjType);


			// Get the CreateUserID
			Object[] createUserIds = getDistinctList(request, SQL_CREATE_USERID);
			List selectOptionsCreateUserId = new ArrayList();
			boolean foundUser = false;

			// The list is "all" first, then each distinct creator under the folder. The chosen
			// creator is appended as a selected option if it is not among them, for example a
			// remote user who created nothing here.
			selectOptionsCreateUserId.add(new SelectOption(OPTION_ALL, OPTION_ALL, selectedCreateUserId.equals(OPTION_ALL)));

			for(int i = 0; i < createUserIds.length; i++) 
			{
				String userId = (String)createUserIds[i];
				selectOptionsCreateUserId.add(new SelectOption(userId, userId, selectedCreateUserId.equals(userId)));
				
				if(selectedCreateUserId.equals(userId)) foundUser = true;
			}

			if(foundUser == false) selectOptionsCreateUserId.add(new SelectOption(selectedCreateUserId, selectedCreateUserId, true));
			request.setAttribute(SELECTED_CREATE_USERID, selectOptionsCreateUserId);


			// Get the ModifyUserID
			Object[] modifyUserIds = getDistinctList(request, SQL_MODIFY_USERID);
			List selectOptionsModifyUserId = new ArrayList();
			// This reuses the flag and follows the same pattern as the creator list: "all", then
			// the distinct modifiers, then the chosen modifier if it was missing.
			foundUser = false;
			selectOptionsModifyUserId.add(new SelectOption(OPTION_ALL, OPTION_ALL, selectedModifyUserId.equals(OPTION_ALL)));

			for(int i = 0; i < modifyUserIds.length; i++) 
			{
				String userId = (String)modifyUserIds[i];
				selectOptionsModifyUserId.add(new SelectOption(userId, userId, selectedModifyUserId.equals(userId)));
				
				if(selectedModifyUserId.equals(userId)) foundUser = true;
			}

			if(foundUser == false) selectOptionsModifyUserId.add(new SelectOption(selectedModifyUserId, selectedModifyUserId, true));
			request.setAttribute(SELECTED_MODIFY_USERID, selectOptionsModifyUserId);

		}
		catch(FolderException e)
		{
			e.printStackTrace();
			throw new FinderException(e.getMessage(),e);
		}
	}


	/**
	 * Publishes the folder's meta id and path, which the page presumably sends back to identify
	 * the current folder.
	 */
	protected void setCurrentFolder(HttpServletRequest request, Folder currentFolder)
	{
		request.setAttribute("current_folder_meta_id", currentFolder.getMetaId().getId());
		request.setAttribute("current_path_name", currentFolder.getPath());
	}
   
   /**
    * Builds the full tree from the folder returned by the delegate's no-argument getFolder and
    * stores it under "tap_folder".
    */
   protected void setFolderTreeView(HttpServletRequest request) throws FinderException 
   {
		Logger logger = Logger.getLogger("com.pribedex.tap.system.finder.ui.action.FinderAction");

		try
		{
			FolderDelegateInterface folderDelegate = new FolderDelegateRemote();
			MetaObj folderTree = createFolderTree(folderDelegate.getFolder(), folderDelegate);

			request.setAttribute("tap_folder", folderTree);
		} 
		catch(FolderException e)
		{
		   logger.error(e.getMessage(),e);
		   throw new FinderException(e.getMessage(),e);
		}
   }

    /**
     * The order matters only in that any FinderException stops the remaining steps. It becomes a
     * ServletException that carries only the message, not the cause.
     */
    protected void prepare(HttpServletRequest request, HttpServletResponse response) throws ServletException 
    {
        Logger logger = Logger.getLogger("com.pribedex.tap.system.finder.ui.action.FinderAction");
        try 
        {
			// Set the attribute: display.
			setDisplayAttribute(request);

            // Set folder tree view
            setFolderTreeView(request);

            // Search based on inputs from search options
            searchCurrentFolder(request);
        }
        catch(FinderException e)
        {
            logger.error(e.getMessage(),e);
            throw new ServletException(e.getMessage());
        }
    }

    /**
     * Every request to this action forwards to the "success" mapping, with no failure branch.
     */
    public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServletException 
    {
		return mapping.findForward("success");
    }
}
