/*
 * Handles the add, edit, validate and delete steps of a query web flow, turning request fields
 * into a QueryDTO and passing it to a QueryDelegateLocal. processValidateCommand checks the form
 * fields, and applyComponentUIValues copies them onto the DTO. processAddCommand stores the DTO
 * together with a FolderInfo built from the request's current folder. The edit path updates the
 * query and, when a resource id is given, also copies the description onto the query's FolderMeta,
 * which is where QueryPropertyRender reads the description back from. Every delegate call gets a
 * null ApplicationContext, and each QueryComponentException is rethrown as a ServletException.
 */
package com.pribedex.tap.component.system.query.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.MessageBundle;
import com.pribedex.tap.component.system.MessageResourceInterface;
import com.pribedex.tap.component.system.query.QueryComponentException;
import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.component.system.query.QueryDelegateInterface;
import com.pribedex.tap.component.system.query.QueryDelegateLocal;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.FolderInfo;
import com.pribedex.tap.system.finder.Finder;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.folder.FolderMetaId;
import com.pribedex.tap.system.logging.LogEntry;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * <p> QueryProcessor is the "processing" portion of the component; it
 * validates user input data and stores the data.
 */

public class QueryProcessor extends WebflowBaseProcessorAction implements MessageResourceInterface {

    // Define keys for field to retrieve from the UI:
    private static final String LABEL            = "label";
    /**
     * Request parameter names, used both for validation and for reading values; DESCRIPTION is
     * read but never validated, so it is the one optional field.
     */
    private static final String SQL              = "sql";
    private static final String MAX_ROWS         = "maxRows";
    private static final String TIMEOUT          = "queryTimeoutSecs";
    private static final String DESCRIPTION      = "description";

    protected final Logger	    logger           = Logger.getLogger(this.getClass().getName());
    /**
     * Taken from the JVM default locale once, when the class loads, and used for every
     * MessageBundle lookup in this class.
     */
    private static final String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    private static final String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();


    /**
     * Validate data from the UI.
     */

    public void processValidateCommand(HttpServletRequest request,
                                       UIActionValidator validator)
            throws ServletException {
        Logger log = Logger.getLogger (QueryProcessor.class);
        log.debug ("here we are in processValidateCommand");

        validator.validateRequiredString(request, LABEL);
        validator.validateRequiredString(request, SQL);
        // Both numeric fields must be present and parse as ints here, because
        // applyComponentUIValues reads them with getUIValueAsInt.
        validator.validateRequiredInt(request, MAX_ROWS, null);
        validator.validateRequiredInt(request, TIMEOUT, null);
    }

    /**
     * Set values from the UI to the Query object:
     */

    public void applyComponentUIValues(HttpServletRequest request,
                                       VOInterface component,
				                       UIActionValidator validator) {
        Logger log = Logger.getLogger (QueryProcessor.class);
        log.debug ("here we are in applyComponentUIValues");

	 // get component from a base class and convert it to the class you are dealing with.
        QueryDTO query = (QueryDTO)component;

        query.setLabel(validator.getUIValue(request, LABEL));
        query.setSql(validator.getUIValue(request, SQL));
        query.setDescription(validator.getUIValue(request, DESCRIPTION));
        // maxRows and queryTimeoutSecs are the two fields read as ints; the label, SQL and
        // description stay strings.
        query.setMaxRows(validator.getUIValueAsInt(request, MAX_ROWS));
        query.setQueryTimeoutSecs(validator.getUIValueAsInt(request, TIMEOUT));
    }

    /**
     * Insert the query into the current folder.
     */

    public void processAddCommand(HttpServletRequest request, VOInterface component)
            throws ServletException {
        Logger log = Logger.getLogger (QueryProcessor.class);
        log.debug ("here we are in processAddCommand");

        // The delegate calls in this class are always made with a null ApplicationContext.
        ApplicationContext applicationContext = null;
        try {
            QueryDTO queryDto = (QueryDTO)component;
			System.out.println("[Queryprocessor]" + queryDto.getDescription());
            // Places the query under the request's current folder, with its label as the folder
            // item name.
            FolderInfo folderinfo = getFolderInfo(queryDto, request);

            // set description:
            folderinfo.setDescription(queryDto.getDescription());


            QueryDelegateInterface queryDelegate = new QueryDelegateLocal();
            queryDelegate.add(applicationContext, queryDto, folderinfo);
        } catch (QueryComponentException qe) {
            // The error is logged under the REMOTE_EXCEPTION message key, then wrapped with its
            // cause so the original exception stays in the ServletException chain.
            log.error (new LogEntry(MessageBundle.class.getName(),
                                    "REMOTE_EXCEPTION",
                                    this.getClass().getName(),
                                    "QueryDAORemoteHome.JNDI_NAME",
                                    qe.toString()),
                       qe);
            throw new ServletException("Error inserting query", qe);
        }
    }

    /**
     * Update the query by calling processEditCommandEx without a resourceID.
     */

    public void processEditCommand (HttpServletRequest request,
                                    VOInterface component)
		throws ServletException {
        Logger log = Logger.getLogger (QueryProcessor.class);
        log.debug ("Here we are in processEditCommand!");

        // With a null resourceId, processEditCommandEx skips the folder lookup, so only the query
        // row is updated and its folder description stays as it was.
        processEditCommandEx (request, component, null);
    }

    /**
     * Update the query items in the database by using the resourceID
     * passed in.
     */

    public void processEditCommandEx (HttpServletRequest request,
                                    VOInterface component,
									String resourceId)
		throws ServletException {
        Logger log = Logger.getLogger (QueryProcessor.class);
        log.debug ("Here we are in processEditCommandEx...resourceId is " +
				((resourceId != null)? resourceId: "null"));

		ResourceBundle.getBundle (MessageBundle.class.getName(),
				new Locale (DEFAULT_LANGUAGE, DEFAULT_COUNTRY));
		ApplicationContext applicationContext = null;
		ResourceId realResourceId = null;

		// check resourceId...

		if (resourceId != null) {
			// The raw string id is wrapped only when one is given; otherwise realResourceId stays
			// null and is passed to update as null.
			realResourceId = new ResourceId(resourceId);
		}

		try {
			QueryDelegateInterface queryDelegate = new QueryDelegateLocal();
			// The folder lookup is made only when a resourceId was passed in; without one there is
			// no folder meta to update.
			ResourceId id = realResourceId;
			Object object = (id != null) ? queryDelegate.getByResourceIdOfFolder (applicationContext, id) : null;
			FolderMeta foldermeta = (FolderMeta) object;

			if ((foldermeta != null) && (component != null)){
				// Copies the edited description onto the folder meta, which keeps it consistent
				// with what the property render shows after the update.
				foldermeta.setDescription(((QueryDTO) component).getDescription());
			}

			// The query itself is updated whether or not a folder meta was found.
			queryDelegate.update (applicationContext, (QueryDTO)component, realResourceId);
			// foldermeta may be null when no lookup was made or it found nothing; updateMeta is
			// called only when there is one.
			if (foldermeta != null) {
				queryDelegate.updateMeta(foldermeta);
			}
			System.out.println("[processValidateCommand].[processEditCommandEx]" + foldermeta);
		} catch (QueryComponentException qce) {
			throw new ServletException(qce);
		}
	}


    /**
     * delete
     */

    public void processDeleteCommand(HttpServletRequest request,
                                        Object id)
            throws ServletException {
        Logger log = Logger.getLogger (QueryProcessor.class);
        log.debug ("Here we are in processDeleteCommand!");
        ResourceBundle.getBundle (MessageBundle.class.getName(),
                new Locale (DEFAULT_LANGUAGE, DEFAULT_COUNTRY));
        ApplicationContext applicationContext = null;

        try {
            QueryDelegateInterface queryDelegate = new QueryDelegateLocal();
            // The id must be a String: it is cast before being wrapped in a ResourceId, so any
            // other type throws ClassCastException.
            queryDelegate.deleteByResourceId(applicationContext, new ResourceId((String)id));
        } catch (QueryComponentException qce) {
            throw new ServletException(qce);
        }
    }


    /**
     * Build the folder info that places the query in the current folder.
     */
    private FolderInfo getFolderInfo(QueryDTO query, HttpServletRequest request) {
        Logger logger = Logger.getLogger (QueryProcessor.class);
        ResourceBundle.getBundle (MessageBundle.class.getName(),
                new Locale (DEFAULT_LANGUAGE, DEFAULT_COUNTRY));
        FolderInfo folderinfo = new FolderInfo ();
        // The current folder must be present, because the result of getCurrentFolder is
        // dereferenced with no null check, unlike in QueryListRender.
        FolderMetaId queryParentFolderMetaId = Finder.getCurrentFolder(request).getMetaId();


        // When the folder has no meta id, the FolderInfo is returned empty, with neither a parent
        // folder nor an item name; processAddCommand then sets only its description.
        if (queryParentFolderMetaId != null) {
            logger.debug ("Folder was selected - folderMetaId = " + queryParentFolderMetaId.getId());
            folderinfo.setFolderMetaId(queryParentFolderMetaId);
            folderinfo.setFolderItemName(query.getLabel());
        }
        return folderinfo;
    }
}
