package com.pribedex.tap.ui.tags.render;

import com.pribedex.tap.system.finder.MetaObj;
import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderMeta;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * This class is used to create the folder hierarchy tree from the root folder
 * stored in the request.
 * <P>
 * The UI creation logic is controlled by the type: the finder type targets the
 * finder frame, the select_folder type is used to select a folder location.
 */
public class FolderRenderTag extends TagSupport
{

	private String type = null;

	public static final String FINDER_FRAME_URL = "findercontentlist.do";
	public static final String FINDER_TYPE = "finder";
	public static final String FINDER_FRAME_NAME = "finderFrame";
	public static final String SELECT_FOLDER_TYPE = "select_folder";
	
	public static final String TV_DOT_GIF = "/tap/tap/image/dot_l.gif";
	public static final String TV_PLUS_GIF = "/tap/tap/image/plusik_l.gif";
	public static final String IMGSRC = "imgsrc";
	public static final String STYLE = "style";
	
	private static final String STYLE_NAME = "td_finder_tv_text";


	// --- JSP Page Names used for folder hierachy tree 
	private static final String START_FOLDER_ENTRY_JSP 	= "/tap/jsp/framework/finder/FolderTvStartItem.jsp";
	private static final String START_SUB_FOLDER_ENTRY_JSP = "/tap/jsp/framework/finder/FolderTvStartSub.jsp";
	private static final String END_SUB_FOLDER_ENTRY_JSP  = "/tap/jsp/framework/finder/FolderTvEndSub.jsp";
	private static final String END_FOLDER_ENTRY_JSP 		= "/tap/jsp/framework/finder/FolderTvEndItem.jsp";


	/**
	 * Sets the type of tree rendering.
	 * 
	 * @param type either finder or select_folder
	 */
	public void setType(String type)
	{
		this.type = type;
	}



	/**
	 * Returns the type used for processing.
	 * 
	 * @return the rendering type
	 */
	public String getType()
	{
		return type;	
	}

	/**
	 * The Entry Point for the JSP Execution.
	 * Renders the folder tree.
	 * 
	 * @throws	JspException when a fatal error is found.
	 */
	public int doStartTag() throws JspException
	{
		Logger logger = Logger.getLogger(
		folderRenderTagClass == null ? (folderRenderTagClass = classForName("com.pribedex.tap.ui.tags.render.FolderRenderTag")) : folderRenderTagClass);

		if( type != null )
		{
			createFolderTree();
		}
		else
		{
			logger.error("FolderRenderTag (doStartTag): undefined type: " + type);
		}

		return(EVAL_BODY_INCLUDE);
	}



	/**
	 * This method creates the navigation skeleton.
	 */
	private void createFolderTree()
	{

		Logger logger = Logger.getLogger(
		folderRenderTagClass == null ? (folderRenderTagClass = classForName("com.pribedex.tap.ui.tags.render.FolderRenderTag")) : folderRenderTagClass);

		try
		{
			logger.debug("*** Creating FOLDER TREE ");
			MetaObj rootFolder = (MetaObj)pageContext.getRequest().getAttribute("tap_folder");
			if( rootFolder != null )
			{
				setupFolderTree(rootFolder);
			}
			else
			{
				pageContext.getOut().println("Unable to create folder tree");
			}
		}
		catch(IOException ioe)
		{
			logger.error("FolderRenderTag (createSystemTree): IOException.", ioe);
		}
	}

	/**
	 * Returns a flag indicating whether the folder is viewable from the 
	 * user perspective. Currently every folder is viewable.
	 * 
	 * @param folder the folder object to check
	 * 
	 * @return always true
	 */
	private boolean isViewableFolder(Folder folder)
	{
		return true;
	}



	/**
	 * Determines whether this folder has any sub-folder information.
	 * 
	 * @param folder the folder object to check
	 * 
	 * @return true if the folder has any contents
	 */
	private boolean hasSubTree(MetaObj folder)
	{
		List folderList = folder.getContents();
		if( folderList != null && folderList.size() > 0 )
			return true;
		else
			return false;
	}


	/**
	 * Set up each folder tree sub-menu item that the user can select.
	 * 
	 * @param folder the folder object to include in the tree
	 */
	private void setupFolderTree(MetaObj folder)
	{

		Logger logger = Logger.getLogger(
		folderRenderTagClass == null ? (folderRenderTagClass = classForName("com.pribedex.tap.ui.tags.render.FolderRenderTag")) : folderRenderTagClass);

		try
		{
			ServletRequest request = pageContext.getRequest();

			boolean hasSubT = hasSubTree(folder);

			if( hasSubT )
			{
				request.setAttribute(IMGSRC, TV_PLUS_GIF);
				request.setAttribute("has_sub_folder", "yes");
			} 
			else
			{
				request.setAttribute(IMGSRC, TV_DOT_GIF);
				request.setAttribute("has_sub_folder", "no");
			}

			if(type.trim().equalsIgnoreCase(FINDER_TYPE))
			{
				request.setAttribute("target_frame_name", FINDER_FRAME_NAME);

				// Optional filter parameters are read but not used
				pageContext.getRequest().getParameter("object_type_filter");

				pageContext.getRequest().getParameter("attribute_name_filter");
				pageContext.getRequest().getParameter("attribute_value_filter");

				// Set URL for opening new location
				request.setAttribute("target_frame_url", FINDER_FRAME_URL);
			}
			else if(type.trim().equalsIgnoreCase(SELECT_FOLDER_TYPE))
			{
				request.setAttribute("target_frame_name", "");
				request.setAttribute("target_frame_url", "");
			}
			else
			{
				throw new IOException("invalid type for folder-tree-view-tag");
			}

			request.setAttribute(STYLE, STYLE_NAME);
			request.setAttribute("folder_name", folder.getName());
			request.setAttribute("path_name", folder.getPathName());
			request.setAttribute("folder_meta_id", folder.getMetaId());

			pageContext.include(START_FOLDER_ENTRY_JSP);

			if( hasSubT ) // folder has sub-tree
			{
				pageContext.include(START_SUB_FOLDER_ENTRY_JSP);

				List subFolders = folder.getContents();
				Iterator iSubFolder = subFolders.iterator();
				while( iSubFolder.hasNext() )
				{
					MetaObj subFolderMeta = (MetaObj) iSubFolder.next();
					logger.debug("Sub Folder: " + subFolderMeta.getName());
					setupFolderTree(subFolderMeta); // recurse sub-folders
				}

				pageContext.include(END_SUB_FOLDER_ENTRY_JSP);
			}

			pageContext.include(END_FOLDER_ENTRY_JSP);
		}
		catch(ServletException se)
		{
			logger.error("FolderRenderTag (createItem): Servlet Exception.", se);
		}
		catch(IOException ioe)
		{
			logger.error("FolderRenderTag (createItem): IOException.", ioe);
		}
	}


	/**
	 * This method releases any resources allocated during tag processing
	 */
	public void release()
	{
		type = null;
	}



	/**
	 * Displays folder content for each sub-folder object to logger.
	 * 
	 * @param folder the folder object to list information for
	 */
	private void listInfo(Folder folder)
	{
		Logger logger = Logger.getLogger(
		folderRenderTagClass == null ? (folderRenderTagClass = classForName("com.pribedex.tap.ui.tags.render.FolderRenderTag")) : folderRenderTagClass);

		folder.listFolders();

		if( folder != null )
		{
			logger.debug("Information about this folder");
			Iterator iter = folder.listContents().iterator();
			logger.debug("*******Content List*********");
			while( iter.hasNext() )
			{
				FolderMeta info = (FolderMeta)iter.next();
				logger.debug(info.getName() + "  " + info.getDescription() + "  Class=" + info.getClass().getName());
				logger.debug(info);
			}

			logger.debug("*******Folder List*********");
			iter = folder.listFolders().iterator();
			while( iter.hasNext() )
			{
				FolderMeta info = (FolderMeta)iter.next();
				logger.debug("FolderName=" + info.getName() + ",  " + info.getDescription());
			}

			logger.debug("*******Item List*********");
			iter = folder.listResources().iterator();
			while( iter.hasNext() )
			{
				FolderMeta item = (FolderMeta)iter.next();
				logger.debug("ObjectName=" + item.getName() + ", Type=  " + item.getObjectType());
			}
		}
		else
		{
			logger.debug("Folder is empty");
		}
	}


	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	static Class folderRenderTagClass;
}
