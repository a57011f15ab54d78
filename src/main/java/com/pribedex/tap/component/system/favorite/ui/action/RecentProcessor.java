/*
 * Fills in and stores "recent" entries, which share the favorite table but carry object type R, as
 * steps of a webflow. Validation only requires the favoriteName request parameter.
 * applyComponentUIValues takes the name and title from session attributes, the URL from a
 * servlet-context attribute with a fallback, and the creator from the logged-in principal. Add,
 * edit and delete each go through the shared FavoriteDAO singleton. A DataAccessException is
 * logged and not rethrown, so the caller carries on as if the call had succeeded.
 */
package com.pribedex.tap.component.system.favorite.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.MessageResourceInterface;
import com.pribedex.tap.component.system.favorite.FavoriteDAO;
import com.pribedex.tap.component.system.favorite.FavoriteDTO;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction;

import java.security.Principal;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Action class for Favorite UI module.
 * This class inherits from the WebflowBaseProcessorAction class.
 * %A RecentProcessor class add recent to tap.
 *
 *
 */


public class RecentProcessor extends WebflowBaseProcessorAction  implements MessageResourceInterface
{

   private static final String FAVORITE_NAME = "favoriteName";

   protected final Logger logger = Logger.getLogger(this.getClass().getName());

   private static final String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();

   private static final String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
   /**
    * %A processValidateCommand validate FavoriteName field.
    */
   public void processValidateCommand( HttpServletRequest request, UIActionValidator validator) throws ServletException
   {
   	Logger.getLogger(RecentProcessor.class).debug("here we are in processValidateCommand");
   	// This checks the request parameter named favoriteName, whereas applyComponentUIValues reads a
   	// session attribute of the same name.
   	validator.validateRequiredString(request, FAVORITE_NAME);
   }

   /**
    * %A applyComponentUIValues fills the recent from the session and servlet context.
    */
   public void applyComponentUIValues( HttpServletRequest request, VOInterface component, UIActionValidator validator )
   {
   	Logger.getLogger(RecentProcessor.class).debug("here we are in applyComponentUIValues");

   	// get favoriteDto
    FavoriteDTO favorite = (FavoriteDTO)component;
    // RecentUrl is read from the servlet context, which is shared across sessions, rather than
    // from this user's session.
    ServletContext servletContext = request.getSession().getServletContext();

    // get favoriteName & favoriteTitle
    String recName = (String)request.getSession().getAttribute(FAVORITE_NAME);
    String recTitle = (String)request.getSession().getAttribute("favoriteTitle");

    // Missing session attributes are copied through as null.
    favorite.setFavoriteName(recName);
    favorite.setFavoriteTitle(recTitle);
    // get RecentUrl
    String recUrl = (String)servletContext.getAttribute("RecentUrl");
    // With no RecentUrl stored, the entry points to home.do instead.
    if(recUrl!=null)
    {
   	 favorite.setFavoriteUrl(recUrl);
    }
    else
     favorite.setFavoriteUrl("home.do");

    // get username
    Principal principal = request.getUserPrincipal();
    // An unauthenticated request leaves createUser as it was on the DTO.
    if(principal!=null)
    {
      favorite.setCreateUser(principal.getName());
    }
    // "R" matches the marker that FavoriteDAO's recent queries filter on, so this entry is
    // returned by getAllRecents and getSelectedRecent.
    favorite.setobjecttype("R");

   }
   /**
    * %This processAddCommand process adding data to favorite table.
    */
   public void processAddCommand( HttpServletRequest request, VOInterface component) throws ServletException

   {
   	Logger log = Logger.getLogger(RecentProcessor.class);
   	log.debug("here we are in processAddCommand");
   	// get favoriteDto
   	FavoriteDTO favoriteDto = (FavoriteDTO)component;
   	FavoriteDAO fdao = FavoriteDAO.getInstance();
   	try{
   		// The object returned by addManagedObject is not used here.
   		fdao.addManagedObject(favoriteDto);
   	}
   	catch (DataAccessException de)
   	{
   		// Only a message is logged, without the exception, and the method returns normally.
   		log.error("Unable to add recent Object");
   	}
   }
   /**
    * %This processEditCommand process editing data in favorite table.
    */
   public void processEditCommand( HttpServletRequest request, VOInterface component) throws ServletException

   {
   	  Logger log = Logger.getLogger(RecentProcessor.class);
   	  log.debug("Here we are in processEditCommand!");
      // get favoriteDto
      FavoriteDTO favoriteDto = (FavoriteDTO)component;
      FavoriteDAO fdao = FavoriteDAO.getInstance();
      try{
      	fdao.updateManagedObject(favoriteDto);
      }
      catch (DataAccessException de)
      {
    	// As with add, the failure is logged and the method returns without an error.
    	log.error("Unable to update recent Object");
      }

   }
   /**
    * %This processDeleteCommand process deleting data from favorite table.
    */
   public void processDeleteCommand( HttpServletRequest request, Object id ) throws ServletException
   {
      Logger log = Logger.getLogger(RecentProcessor.class);
      log.debug("Here we are in processDeleteCommand!");
      FavoriteDAO fdao = FavoriteDAO.getInstance();
      try{
    	// The id is passed as received and is not converted to Long, unlike the lookup in
    	// FavoritePropertyRender.
    	fdao.deleteManagedObjectById(FavoriteDTO.class, id);
      }
      catch (DataAccessException de)
      {
    	log.error("Unable to delete recent Object");
      }
   }

}
