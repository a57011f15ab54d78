package com.pribedex.tap.system.folder.ui.action;

import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateRemote;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMetaId;
import com.pribedex.tap.system.folder.FolderPermissionsSettings;

import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Action class for managing the default folder security, which is stored
 * as the tap.admin permissions of the root folder
 *
 */
public class FolderSecurityAdminProcessorAction extends FolderPermAction {

    /**
     * Unlike FolderPermProcessorAction, errorMessage is kept in a field and reset in prepare().
     * Messages such as "have been set" also travel through it and are written as error_message.
     */
    private Logger logger = Logger.getLogger(FolderSecurityAdminProcessorAction.class);
    private FolderDelegateInterface fdelegate;
    private String errorMessage = "";
    private FolderMetaId rootMetaId = null;
    private ResourceBundle rb;
    
    public FolderSecurityAdminProcessorAction() {
        try {
        	// If construction fails, fdelegate stays null and prepare() tries to create it again.
        	this.fdelegate = new FolderDelegateRemote();        	
        }
        catch (FolderException fe) {
            logger.error("could not get folder delegate!", fe);
        }        	
    }
    
   /**
    * Performs the setting of permissions for the specified user
    *
    * @param request   Http request that was made to call this. Should contains 
    *                  that the permissions settings inside it
    */
    protected void
    processSetCommand(HttpServletRequest request)
        throws FolderException {
			
			// Set creates its own delegate instead of using the field, so it can work even when
			// the constructor failed to make one.
			try {
			    FolderPermissionsSettings permSettings = createSettings(request);
				// set it using a FolderDelegateRemote
				FolderDelegateInterface fdelegate = new FolderDelegateRemote();
				// the default permissions are the tap.admin permissions of the root folder
				fdelegate.setPermissions(getRootMetaId(), permSettings, "tap.admin");
				
				// This success text is stored as errorMessage, so forward() sends a successful set
				// to "failed".
				this.errorMessage = "Default folder permissions have been set";
			}
			catch(FolderException fe) {
				logger.error("Could not set permissions", fe);
				this.errorMessage = "Could not set permissions";
			}
            // ...then show the current settings
			showCurrentSettings(request);		
	}
    
	/**
	 * Removes the permissions set for the specified user
	 *
	 * @param request   Http request that was made to call this. Should contains 
	 *                  that the permissions settings inside it
	 */
	protected void
	processDeleteCommand(HttpServletRequest request)
	    throws FolderException {
			
		   // remove the permissions  
		   try {
		   	// The default settings live under the name "tap.admin" on the root folder.
		   	fdelegate.removePermissions(getRootMetaId(), "tap.admin", "FOLDER.PERM.TYPE");
		   	this.errorMessage = "Default folder permissions have been removed";
		   }	  
		   catch (FolderException fe) {
		   	logger.error("Could not remove default folder permissions", fe);
		   	this.errorMessage = "Could not remove default folder permissions";
		   }	 
					  
		   // ...then show the current settings 
		   showCurrentSettings(request);
	   
				
	}

    
    //=========================================================================
    // * Implementation specific methods
    //=========================================================================
	/**
	 * @param request
	 */
	protected void showCurrentSettings(HttpServletRequest request) throws FolderException {
		// show the current settings
		FolderPermissionsSettings permSettings = null;
		// A lookup failure is read as "security not enabled" rather than reported.
		try {
			 permSettings = (FolderPermissionsSettings)
			fdelegate.getPermissions(getRootMetaId(), "tap.admin", "FOLDER.PERM.TYPE", false);
		}
		catch(FolderException fe) {
			logger.info("Could not retrieve the default folder permissions...folder security is not enabled", fe);
		}
				   
		if (permSettings != null) {
			request.setAttribute("information_message", "Folder Security is ENABLED." );
			request.setAttribute("explicit_settings", "true");		   	
		}
		else {
			// Renders an empty settings object so the form still draws when nothing is stored.
			permSettings = new FolderPermissionsSettings();
			request.setAttribute("information_message", "Folder Security is NOT ENABLED" );
			request.setAttribute("explicit_settings", "false");
		}		   

		renderSettings(request, permSettings);
		// need to reset the error message
		request.setAttribute("error_message", this.errorMessage);		   	
	}
    
    /**
     * The command defaults to "foldersecurity", which shows the current state. The debug text
     * carries the other class's name.
     */
    protected void
    prepare(HttpServletRequest request, HttpServletResponse response)
        throws ServletException {
        	
		// Get the command from the request
		String sCmd = request.getParameter("cmd");
		logger.debug("FolderPermProcessorAction: cmd = " + sCmd);
		if ((sCmd == null) || (sCmd.length() == 0))
			sCmd = "foldersecurity";
		
		// rb is loaded here, but the messages in this class are hard-coded English.
		rb = FolderUtil.getResourceBundleForLocaleInRequest(request);			

		// reset the error message
		this.errorMessage = "";
		try {
			if (fdelegate == null)
				fdelegate = new FolderDelegateRemote();
			// Determine what action to take
			if (sCmd.equals("set"))
				processSetCommand(request);
			else if (sCmd.equals("delete"))
				processDeleteCommand(request);
			else if (sCmd.equals("foldersecurity"))
				showCurrentSettings(request);
		}
		catch (FolderException e) {
		    request.setAttribute("error_message", e.getMessage());
		}		
	}    
	
	/**
	 * The root id is fetched once and cached for the lifetime of the action instance.
	 */
	private FolderMetaId getRootMetaId() throws FolderException {
		if (this.rootMetaId == null) {
			this.rootMetaId = fdelegate.getFolder().getFolderMeta().getFolderMetaId();
		}
		
		return rootMetaId;
	}

}  // endFolderSecurityAdminProcessorAction
