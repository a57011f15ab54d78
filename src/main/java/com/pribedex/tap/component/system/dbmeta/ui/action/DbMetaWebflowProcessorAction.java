package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Base action for the dbmeta editing workflow; subclasses supply the add, delete, save-all,
 * validate and UI-value steps, while this class routes the request to one of them and picks the
 * forward.
 */
public abstract class DbMetaWebflowProcessorAction extends WebflowBaseProcessorAction {

    /**
     * Performs the following business logics for component editing workflow a. process command for saving a WHOLE set of
     * values for viewer and editor POP b. Apply the copy, delete, or save all commands c. compute the final action key
     * (either succeed or failed) d. return the action forward after the forward() method
     *
     * @param mapping struts action mapping configurations
     * @param form struts action form attached to this viewer and editor POP
     * @param request http request
     * @param response http response
     * @Exception ServletException
     */
    public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response) throws ServletException {
        // Starts as "failed" so any branch that is not taken, or that catches a ServletException,
        // still resolves to the failed forward.
        String strFinalActionKey = "failed";

        Logger logger = Logger.getLogger(WebflowBaseProcessorAction.class);

        // Only one command runs per request; the branches are tested in this order and the first
        // match wins.
        if (isCopyCommand(request)) {
            try {
                logger.debug("isCopyCommand: In DbMetaWebflowBaseProcessorAction");
                VOInterface component = null;

                // With the webflow manager disabled the copy step is handed a null component, so
                // overriding implementations must accept null.
                if (isWebflowManagerEnabled(request)) {
                    component = getWebflowManager(request).viewNextWebflowComponent();
                }

                processCopyCommand(request, component);
                strFinalActionKey = succeed(request);
                logger.debug("finalActionKey " + strFinalActionKey);
            } catch (ServletException se) {
                UIManager.setUIActionException(request, se);
            }
        } else if (!isValid(request) && (isCopyCommand(request))) {
            strFinalActionKey = failed(request);
        } else if (isDeleteCommand(request)) {
            try {
                // The component to delete is identified by the viewer resource id, not by the next
                // webflow component.
                processDeleteCommand(request, getViewerResourceId(request));
                strFinalActionKey = succeed(request);
                request.setAttribute("uisystemdelete", "The Component has been Successfully Deleted.");
            } catch (ServletException se) {
                UIManager.setUIActionException(request, se);
            }
        } else if (isSaveAllCommand(request)) {
            try {
                processSaveAllCommand(request);
                strFinalActionKey = succeed(request);
            } catch (ServletException se) {
                UIManager.setUIActionException(request, se);
            }
        }

        // Unknown command types reach here with the key still "failed".
        return getActionForward(request, mapping, strFinalActionKey);
    }

    /**
     * Determines whether or not the uses is copying the component
     *
     * @param request http servlet request
     * @return true if the command type is copy
     */
    public boolean isCopyCommand(HttpServletRequest request) {
        // The constant-free equals call assumes getCommandType never returns null; a null would
        // throw NullPointerException.
        return getCommandType(request).equals("copy");
    }

    /**
     * Determines whether or not the save all command was performed
     *
     * @param request http servlet request
     * @return true if the command type is savall
     */
    public boolean isSaveAllCommand(HttpServletRequest request) {
        return getCommandType(request).equals("saveall");
    }

    /**
     * Process add command (ie. check if the POP is valid and perform predefined add implementation)
     *
     * @param request http request
     * @param component the vo component being added
     * @throws ServletException
     */
    public abstract void processAddCommand(HttpServletRequest request, VOInterface component)
        throws ServletException;

    /**
     * Process copy command (ie. perform predefined copy implementation)
     *
     * @param request http servlet request
     * @param component component being copied
     * @throws ServletException
     */
    public void processCopyCommand(HttpServletRequest request, VOInterface component)
        throws ServletException {
        // The default copy only logs; subclasses that support copy must override it.
        Logger logger = Logger.getLogger(WebflowBaseProcessorAction.class);
        logger.info("processCopyCommand: In WebflowBaseProcessorAction");
        logger.info("processCopyCommand: In WebflowBaseProcessorAction");
    }

    /**
     * Apply the WHOLE set of values for viewer and editor POP into a component in the workflow
     * <p>
     * The component should already be set in the webflow manager. This method is used for batch update
     *
     * @param ValidationExceptions The CheckResult object that keeps track of form validation exceptions
     * @param request http request
     * @param component component to be edited
     * @exception ServletException
     */
    public abstract void applyComponentUIValues(
        HttpServletRequest request,
        VOInterface component,
        UIActionValidator ValidationExceptions)
        throws ServletException;

    /**
     * Process the 'delete' command for editing wizard This would be different for each context And must be
     * implemented by the extending class
     *
     * @param request http servlet request
     * @param componentResId component id
     * @throws ServletException
     */
    public abstract void processDeleteCommand(HttpServletRequest request, Object componentResId)
        throws ServletException;

    /**
     * process the complete set of value prepolutaiton of the component into the next component or into
     * all components in the workflow
     *
     * @param request http servlet request
     * @throws ServletException
     */
    public abstract void processSaveAllCommand(HttpServletRequest request) throws ServletException;

    /**
     * Process the validate command. The purpose is to validate the component.
     *
     * @param request http servlet request
     * @param ValidationExceptions
     * @throws ServletException
     */
    public abstract void processValidateCommand(HttpServletRequest request, UIActionValidator ValidationExceptions)
        throws ServletException;

}
