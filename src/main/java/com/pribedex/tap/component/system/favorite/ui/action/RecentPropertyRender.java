/*
 * Supplies the favorite property-render webflow with the object to display. retrieveViewerObject
 * looks up a FavoriteDTO by the given resource id through the FavoriteDAO singleton, and
 * createViewerObject returns a fresh FavoriteDTO without any lookup. A DataAccessException is
 * logged unless it is already marked as logged, then rethrown as a ServletException whose text
 * comes from MessageBundle.
 */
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

public class RecentPropertyRender extends WebflowPropertyRenderAction implements MessageResourceInterface {
    /**
     * Captured once at class load from the JVM default locale, so error text follows the server's
     * locale, not the request's, and later changes to the default locale are not seen.
     */
    private static final String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    private static final String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

	/* (non-Javadoc)
     * @see com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction#preparePropertyRender(javax.servlet.http.HttpServletRequest)
     */
    public void preparePropertyRender(HttpServletRequest request) {
        Logger logger = Logger.getLogger(getClass().getName());
        logger.debug("here we are in preparePropertyRender");
    }
    /* (non-Javadoc)
     * @see com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction#retrieveViewerObject(javax.servlet.http.HttpServletRequest, java.lang.Object)
     */
    public VOInterface retrieveViewerObject(HttpServletRequest request, Object resourceID) throws ServletException {
        // Loaded before the try so the catch block can read the DAO_EXCEPTION text.
        ResourceBundle rb = ResourceBundle.getBundle(MessageBundle.class.getName(), new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY));
        Logger logger = Logger.getLogger(getClass().getName());
        logger.debug("here we are in retrieveViewerObject");
        // A null resourceID throws NullPointerException here, before the try, so it never reaches
        // the DAO or the ServletException path.
        logger.debug("resourceID is of type: " + resourceID.getClass().getName() + " with value: " + resourceID.toString());
        VOInterface voIf = null;
		FavoriteDTO dto = null;
		
		try {
            // The ResourceId is used only for the log line below; the DAO receives the raw
            // resourceID object.
            ResourceId id = new ResourceId(resourceID.toString());
            logger.debug("Retrieving ResourceID = " + id.getId());
            dto = (FavoriteDTO) FavoriteDAO.getInstance().getManagedObjectById(FavoriteDTO.class, resourceID);
            // A missing record yields null, which is returned as the viewer object rather than
            // raised as an error.
            logger.debug("Got FavoriteDTO: " + (dto != null ? dto.getFavoriteName() : "null"));
			voIf = dto;
		} catch (DataAccessException qe) {
			logger.debug("caught: " + qe);
			// Skipping already-logged exceptions keeps one failure from producing two error
			// entries.
			if (!qe.isLogged()) {
				logger.error(new LogEntry(MessageBundle.class.getName(), "DAO_EXCEPTION", this.getClass().getName(), "Exception", qe.toString()), qe);
			}
			// Only the localized message reaches the caller; the exception's details go to the log
			// above.
			throw new ServletException(rb.getString("DAO_EXCEPTION"));
		}
        return voIf;
    }
    /* (non-Javadoc)
     * @see com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction#createViewerObject(javax.servlet.http.HttpServletRequest)
     */
    public VOInterface createViewerObject(HttpServletRequest request) {
        Logger logger = Logger.getLogger(getClass().getName());
        logger.debug("here we are in createViewerObject");
        return new FavoriteDTO();
    }
}
