package com.pribedex.tap.component.system.favorite.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.MessageBundle;
import com.pribedex.tap.component.system.MessageResourceInterface;
import com.pribedex.tap.component.system.favorite.FavoriteDAO;
import com.pribedex.tap.component.system.favorite.FavoriteDTO;
import com.pribedex.tap.system.logging.LogEntry;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Action class for Favorite UI module.
 * This class inherits from the WebflowPropertyRenderAction class, and is responsible for preparing,
 * retrieving and creating the favorite shown on the favorite screen.
 *
 *
 */


public class FavoritePropertyRender extends WebflowPropertyRenderAction implements MessageResourceInterface
{
	private static final String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();

	private static final String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
	
	/**
	 * %A FavoritePropertyRender remembers the current url when it carries a query string.
	 */
	public void preparePropertyRender(HttpServletRequest request)
	{
		// store the current url in the user's session if it has parameters
		Logger logger = Logger.getLogger(this.getClass().getName());
		logger.debug("here we are in preparePropertyRender");
			if(request.getParameter("curUrl").indexOf("?")!=-1)
			{
				request.getSession().setAttribute("FavoriteUrl", request.getParameter("curUrl"));
			}
	}

	/**
	 * %A FavoritePropertyRender retrieves the favorite object for the supplied id.
	 */
	public VOInterface retrieveViewerObject( HttpServletRequest request, Object resourceId ) throws ServletException
	{
		ResourceBundle rb = ResourceBundle.getBundle(MessageBundle.class.getName(), new Locale( DEFAULT_LANGUAGE, DEFAULT_COUNTRY ));

		Logger logger = Logger.getLogger(this.getClass().getName());
		logger.debug("here we are in retrieveViewerObject");
		logger.debug("resourceID is of type: " + resourceId.getClass().getName() + " with value: " + resourceId.toString());

		FavoriteDTO favorite = null;

		try
		{
			ResourceId resourceIdObject = new ResourceId(resourceId.toString());
			logger.debug("Retrieving ResourceID = " + resourceIdObject.getId());
			FavoriteDAO dao = FavoriteDAO.getInstance();
			favorite = (FavoriteDTO) dao.getManagedObjectById (FavoriteDTO.class, new Long(resourceId.toString()));
			logger.debug("Got FavoriteDTO: "+ ((favorite!=null)? favorite.getFavoriteName() : "null"));
			return favorite;
		}
		catch ( DataAccessException qe )
		{
			logger.debug("caught: " + qe);
			if( ! qe.isLogged() ) {
				logger.error (
					new LogEntry(MessageBundle.class.getName(), "DAO_EXCEPTION", this.getClass().getName(), "Exception", qe.toString()),
					qe
				);
			}
			throw new ServletException(rb.getString("DAO_EXCEPTION"));
		}
	}

	public VOInterface createViewerObject( HttpServletRequest request)
	{
		Logger logger = Logger.getLogger(this.getClass().getName());
		logger.debug("here we are in createViewerObject");

		return new FavoriteDTO();
	}
}
