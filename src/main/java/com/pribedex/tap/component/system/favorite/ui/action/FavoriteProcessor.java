/*
 * Fills a favorite from the request, the session and the user principal, then adds, updates or
 * deletes favorites through the shared FavoriteDAO singleton. applyComponentUIValues fills a
 * FavoriteDTO, the add and edit commands persist the DTO they receive, and the delete command
 * removes a favorite by id. The favorite's URL comes from the session attribute FavoriteUrl, which
 * the property render action stores only when the current URL carries a query string. That
 * attribute is reset after it is read, so each stored URL goes into one favorite at most. Data
 * access failures are logged but not rethrown.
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
 * %A FavoriteProcessor class add favorite to tap.
 *
 *
 */


public class FavoriteProcessor extends WebflowBaseProcessorAction  implements MessageResourceInterface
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
   	Logger.getLogger(FavoriteProcessor.class).debug("here we are in processValidateCommand");
   	// Marks favoriteName as a required request value, with the check itself done by the validator.
   	validator.validateRequiredString(request, FAVORITE_NAME);
   }

   /**
    * %A applyComponentUIValues fills the favorite from the request, session and servlet context.
    */
   public void applyComponentUIValues( HttpServletRequest request, VOInterface component, UIActionValidator validator )
   {
   	Logger.getLogger(FavoriteProcessor.class).debug("here we are in applyComponentUIValues");

   	// get favoriteDto
    FavoriteDTO favorite = (FavoriteDTO)component;
    ServletContext servletContext = request.getSession().getServletContext();

    // get favoriteName & favoriteTitle & favoriteUrl

    favorite.setFavoriteName(validator.getUIValue(request, FAVORITE_NAME));
    // The title is taken from the session as it stands and stays null when no favoriteTitle
    // attribute was set.
    favorite.setFavoriteTitle((String)request.getSession().getAttribute("favoriteTitle"));
    String favUrl = (String)request.getSession().getAttribute("FavoriteUrl");
    // A missing URL or the NotInitialized marker falls back to home.do; for example, a session
    // holding "list.do?id=7" keeps that URL for the favorite.
    if(favUrl!=null && !"NotInitialized".equals(favUrl))
    {
   	 favorite.setFavoriteUrl(favUrl);
    }
    else
     favorite.setFavoriteUrl("home.do");
    // The reset happens after the URL is read, so a later favorite made without a new URL being
    // stored gets home.do instead of this one.
    request.getSession().setAttribute("FavoriteUrl", "NotInitialized");
    // get username
    Principal principal = request.getUserPrincipal();
    // On an anonymous request there is no principal, and the create user stays as the DTO already
    // had it.
    if(principal!=null)
    {
      favorite.setCreateUser(principal.getName());
    }
    favorite.setobjecttype("F");
   }

   /**
    * %This processAddCommand process adding data to favorite table.
    */
   public void processAddCommand( HttpServletRequest request, VOInterface component) throws ServletException

   {
   	Logger log = Logger.getLogger(FavoriteProcessor.class);
   	log.debug("here we are in processAddCommand");
   	// get favoriteDto
   	FavoriteDTO favoriteDto = (FavoriteDTO)component;
   	FavoriteDAO fdao = FavoriteDAO.getInstance();
   	try{
   		// On a DataAccessException the error is only logged, so the method returns normally and
   		// the caller cannot tell that nothing was added.
   		fdao.addManagedObject(favoriteDto);
   	}
   	catch (DataAccessException de)
   	{
   		log.error("Unable to add favorite Object");
   	}
   }
   /**
    * %This processEditCommand process editing data in favorite table.
    */
   public void processEditCommand( HttpServletRequest request, VOInterface component) throws ServletException

   {
     Logger log = Logger.getLogger(FavoriteProcessor.class);
     log.debug("Here we are in processEditCommand!");
     // get favoriteDto
     FavoriteDTO favoriteDto = (FavoriteDTO)component;
     FavoriteDAO fdao = FavoriteDAO.getInstance();
     try{
       // As with adding, a failed update is logged and the method still returns normally.
       fdao.updateManagedObject(favoriteDto);
     }
     catch (DataAccessException de)
     {
       log.error("Unable to update favorite Object");
     }

   }
   /**
    * %This processDeleteCommand process deleting data from favorite table.
    */
   public void processDeleteCommand( HttpServletRequest request, Object id ) throws ServletException
   {
     Logger log = Logger.getLogger(FavoriteProcessor.class);
     log.debug("Here we are in processDeleteCommand!");
     FavoriteDAO fdao = FavoriteDAO.getInstance();
     try{
    	// The id must be a String holding a number; for example, "42" becomes the Long key 42.
    	fdao.deleteManagedObjectById(FavoriteDTO.class, new Long((String)id));
     }
     catch (DataAccessException de)
     {
       log.error("Unable to delete favorite Object");
     }
   }

}
