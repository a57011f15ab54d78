/*
 * Handles the commands of the DbMeta list view against the remote DbMeta EJB, which each command
 * looks up by the same JNDI name. Save All walks the numbered id and label fields posted with the
 * list and stores changed labels. Copy clones the DbMeta named by the viewerobjectid parameter and
 * inserts the clone, and Delete removes the DbMeta named by that parameter. Add, validate and
 * applying UI values do nothing. RemoteException is rethrown as ServletException, while
 * DbMetaException is handed to UIManager and logged instead of being thrown.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.MessageResourceInterface;
import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.DbMetaMgrRel;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction;

import java.rmi.RemoteException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Processes the commands of the DbMeta list view.
 */
public class DbMetaProcessor extends DbMetaWebflowProcessorAction implements MessageResourceInterface {

    Logger logger = Logger.getLogger(DbMetaProcessor.class);

	String command = null;

	/**
	 * Process the "Save All" command.  This part saves any changes made to the dbmeta list view table.
	 * 
	 */
	public void processSaveAllCommand(HttpServletRequest request)throws ServletException{
            logger.debug("processSaveAllCommand");        
            // listsize gives the row count. A missing or non-numeric value makes Integer.parseInt
            // throw, and the catch below turns that into a ServletException.
            String listSize = getRequestValue( request, "listsize" );// Get number of rows from the browser
            logger.debug("no of items in the list: " + listSize);
            DbMetaRemote dbMetaRemote=(DbMetaRemote)
                                                                                    ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean");
            int intIndex=0;
            try {
                    // Rows are numbered from zero, so with listsize "3" the fields id0/label0,
                    // id1/label1 and id2/label2 are read. Each changed row is updated in its own
                    // remote call, so rows handled before a failing row keep their new labels.
                    for(intIndex = 0; intIndex < (Integer.parseInt(listSize)); intIndex++) {
                            String id = getRequestValue( request, "id" + intIndex );
                            String strLabel = getRequestValue( request, "label" + intIndex );
                            logger.debug("ID is:" + id + " and label is:" + strLabel);
                            if( id == null)
                            {
                                    // A missing id becomes an empty string, which new Long rejects
                                    // with NumberFormatException, so that row fails the whole
                                    // command rather than being skipped.
                                    id = "";
                            }
                            Long lngId = new Long ( id );
                            IDbMetaMgr dbMgr = dbMetaRemote.getDbMetaById(lngId);
                            if( dbMgr ==  null)
                            {
                                    throw new ServletException ("Error: DBMgr object is not found for the ID:" +id);
                            }

                            //Set the new label and update the server
                            String strOldLabel =((DbMetaMgrRel) dbMgr).getLabel();
                            // A null label leaves the row as it is, and an unchanged label avoids
                            // a remote update call.
                            if( strLabel != null && !strLabel.equals(strOldLabel))
                            {
                                    ((DbMetaMgrRel) dbMgr).setLabel(strLabel);
                                    dbMetaRemote.updateDbMeta(dbMgr);
                            }
                    }
            } catch (Exception e) {
                    // Every failure in the loop, including the ServletException for an unknown id,
                    // is caught here and rethrown as a new ServletException that carries only the
                    // original message.
                    throw new ServletException ("Exception in For loop:" + e.getMessage());
            }
	}

	public void processAddCommand(HttpServletRequest request,
								  VOInterface component)
		throws ServletException {
		// do nothing
	}

       
	public void processValidateCommand(HttpServletRequest request,
								   WebflowBaseProcessorAction.UIActionValidator validator)
		throws ServletException {
		// do nothing
	}

	public void applyComponentUIValues(HttpServletRequest request,
									   VOInterface component,
									   WebflowBaseProcessorAction.UIActionValidator validator)
		throws ServletException {
		// do nothing
	}

	/**
	 *  Call the EJB's delete method to remove the selected DbMeta.
	 */
	public void processDeleteCommand(HttpServletRequest request, Object oid)
		throws ServletException 
        {
            logger.debug("processDeleteCommand");
		IDbMetaMgr dbMgr = null;
       		String strId =null;
		try {
            if (dbMgr == null) {
                    strId = request.getParameter("viewerobjectid");
                    logger.debug("Copy id -" +strId );
                    // This ServletException matches neither handler below, so it reaches the
                    // caller. A non-numeric id makes new Long throw NumberFormatException, which
                    // also passes straight through.
                    if (strId == null)
                   	throw new ServletException("Missing DbMeta ID");
                    String jndiName = "com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean";
                    DbMetaRemote dbMetaRemote = (DbMetaRemote)ServiceLocator.getInstance().getRemoteBean(jndiName);                            
                    Long lngId = new Long(strId);
                    dbMgr = dbMetaRemote.getDbMetaById(lngId);
                    //Remove the DbMeta from DBMgr Table and also from the file system
                    dbMetaRemote.deleteDbMeta(dbMgr);
            }
		} catch (RemoteException e) {
			// RemoteException aborts the request as a ServletException. DbMetaException is instead
			// stored on the request through UIManager and logged, so the command returns normally
			// and the view can show the error.
			throw (new ServletException(e));
		} catch (DbMetaException de){
			UIManager.setUIActionException(request, de);
			logger.error("DbMetaProcessor: getDbMetaVO failed!" + de);
		}
	}

        /**
	 *  Call the EJB to create a copy of the selected DbMeta and insert it.
	 */
	public void processCopyCommand(HttpServletRequest request, VOInterface component)
		throws ServletException 
        {
            logger.debug("processCopyCommand");
            IDbMetaMgr dbMgr = null;
	    String strId =null;
            try {
            	if (dbMgr == null) {
                    strId = request.getParameter("viewerobjectid");
                    logger.debug("Copy id " + strId);
                    if (strId == null)
                   	throw new ServletException("Missing DbMeta ID");
                    String jndiName = "com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean";
                    DbMetaRemote dbMetaRemote = (DbMetaRemote)ServiceLocator.getInstance()
                                    .getRemoteBean(jndiName);                            
                    Long lngId = new Long(strId);
                    dbMgr = dbMetaRemote.getDbMetaById(lngId);
                    // createCopy builds the copy and a second remote call inserts it. The new name
                    // is logged only after the insert returns.
                    logger.info("Copying DbMeta Name " + dbMgr.getName());
                    IDbMetaMgr dbMgrNew = dbMetaRemote.createCopy(dbMgr);                            
                    dbMetaRemote.insertDbMeta(dbMgrNew);
                    logger.info("Copied as DbMeta Name " + dbMgrNew.getName());
            	}
            } catch (RemoteException e) {
                    // As in delete, remote failures are rethrown, while DbMetaException is
                    // recorded for the view and the method returns normally.
                    throw (new ServletException(e));
            } catch (DbMetaException de){
                    UIManager.setUIActionException(request, de);
                    logger.error("DbMetaProcessor: getDbMetaVO failed!" + de);
            }
        }
}
