/*
 * Base class for the DbMeta Struts actions: it reads a command, runs the matching handler against
 * the IDbMetaMgr held in the session, and picks the forward from the result. prepare calls
 * applyComponentUIValues, which resolves the command (a request attribute first, then a request
 * parameter), stores it as "dbmeta.command" and dispatches to one of the overridable process or
 * display hooks. Handlers signal failure by setting the "formerror" request attribute. forward
 * later reads those two attributes, so it relies on applyComponentUIValues having run for the same
 * request. The save handlers copy request values into the manager through the edit hooks, stamp a
 * modified date and persist it through the remote DbMeta bean.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.DbMetaMgrRel;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.util.I18N;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The <code>DbMetaActionUtil</code> provides the common command handling
 * for the DbMeta UI actions.
 *
 */
public abstract class DbMetaActionUtil extends ActionUtil implements DbMetaUIConstants 
{
	/**
	 * The Class is looked up once through classForName and cached in the static
	 * dbMetaActionUtilClass, so every subclass logs under this base class name.
	 */
	private Logger log = Logger.getLogger(dbMetaActionUtilClass == null ? dbMetaActionUtilClass = classForName("com.pribedex.tap.component.system.dbmeta.ui.action.DbMetaActionUtil") : dbMetaActionUtilClass);

    /**
     * Reassigned to the request's locale on every applyComponentUIValues call; it is an instance
     * field, so it holds whichever locale was applied last.
     */
    protected I18N i18n;

    /**
     * Applies the current values from this DbMeta component to the specified request.
     *
     * @param req The <code>Request</code> instance to be applied to.
     * @throws javax.servlet.ServletException
     *
     */
    private void applyComponentUIValues(HttpServletRequest req) throws ServletException
    {
    	String command = getRequestValue(req, "command");
    	req.setAttribute("dbmeta.command", command);
    	req.setAttribute("commandtype", getRequestValue(req, "commandtype"));

    	// Runs outside the try below, so a session without "dbmeta" throws ServletException out of
    	// prepare instead of setting formerror.
    	IDbMetaMgr dbmetaMgr = getDbMetaMgr(req);
    	i18n = I18N.getinstance(req.getLocale());

    	log.debug("In the ROOT DbMetaActionUtil. The Command is:" + command + ":And the current class is:" + this.getClass().getName());
        //handle the command commands.
        if(command != null)
        {
        	try{
	            // Matching ignores case; an unknown command matches no branch, sets no error, and
	            // forward then falls through to "success".
	            if (command.equalsIgnoreCase("edit"))
	            {
	            	processEditCommand(req,dbmetaMgr);
	            	// forward reads "dbmeta.command", not this attribute, so an edit or save still
	            	// resolves to the "save" forward.
	            	req.setAttribute("command", "detail_ui");
	            }
	            else if (command.equalsIgnoreCase("save"))
	            {
	            	processSaveCommand(req,dbmetaMgr);
	            	req.setAttribute("command", "detail_ui");
	            }
	            else if (command.equalsIgnoreCase("saveall"))
	            {
	            	processSaveAllCommand(req,dbmetaMgr);
	            }
	            else if (command.equalsIgnoreCase("editall")) {
	            	processEditAllCommand(req,dbmetaMgr);
	            }
	            else if (command.equalsIgnoreCase("detail_ui"))
	            {
	            	displayDetailUI(req,dbmetaMgr);
	            }
	            else if (command.equalsIgnoreCase("summary_ui"))
	            {
	            	displaySummaryUI(req,dbmetaMgr);
	            }
        	}
        	catch(Exception e)
        	{
        		// Any handler exception, including a ClassCastException from the DbMetaMgrRel
        		// casts, is absorbed here; the flag sends forward to "failed".
        		req.setAttribute("formerror", new Boolean(true));
        		e.printStackTrace();
        	}
        }
        else
        {
        	log.debug("Command is Missing.");

            req.setAttribute("formerror", new Boolean(true));

        }
    }

    /**
     * Default no-op; subclasses override it to copy request values into the manager before
     * processSaveAllCommand persists it.
     */
    public void processEditAllCommand(HttpServletRequest req,IDbMetaMgr mgr) throws ServletException {}

    public void processSaveAllCommand(HttpServletRequest req,IDbMetaMgr mgr) throws ServletException 
    {
    	processEditAllCommand(req,mgr);
    	// Fetches the session manager again; when called from applyComponentUIValues this is the
    	// same object passed in as mgr.
    	IDbMetaMgr dbmetaMgr = getDbMetaMgr(req);
    	Date currentDate = new Date();    	
    	((DbMetaMgrRel)dbmetaMgr).setModifiedDate(new Timestamp(currentDate.getTime()));
    	
    	try {
    		DbMetaRemote dao = (DbMetaRemote)ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean");
    		dao.updateDbMeta(dbmetaMgr);
    	} catch(DbMetaException e) { 			
    		req.setAttribute("formerror", new Boolean(true));
    		e.printStackTrace();
    	} catch(RemoteException e) { 			
    		req.setAttribute("formerror", new Boolean(true));
    		e.printStackTrace();
    	}
    }

    /**
     * Subclasses copy the request's edited fields into dbmetaMgr; processSaveCommand calls this
     * before stamping and persisting.
     */
    public abstract void processEditCommand(HttpServletRequest req,IDbMetaMgr dbmetaMgr) throws ServletException;

    /**
     * Same flow as save-all but for a single edit. The cast needs the session manager to be a
     * DbMetaMgrRel, and persistence failures only set formerror.
     */
    public void processSaveCommand(HttpServletRequest req,IDbMetaMgr dbmetaMgr) throws ServletException {
    	processEditCommand(req,dbmetaMgr);
    	Date currentDate = new Date();    	
    	((DbMetaMgrRel)dbmetaMgr).setModifiedDate(new Timestamp(currentDate.getTime()));
    		
		try {
        		DbMetaRemote dao = (DbMetaRemote)ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean");
        		dao.updateDbMeta(dbmetaMgr);
    		} catch(DbMetaException e) { 			
    			req.setAttribute("formerror", new Boolean(true));
    			e.printStackTrace();
    		} catch(RemoteException e) { 			
    			req.setAttribute("formerror", new Boolean(true));
    			e.printStackTrace();
    		}
    }

    public abstract void displayDetailUI( HttpServletRequest req,IDbMetaMgr mgr ) throws ServletException;

    /**
     * Default no-op, so summary_ui renders whatever the manager already holds unless a subclass
     * fills request attributes.
     */
    public void displaySummaryUI( HttpServletRequest req,IDbMetaMgr mgr ) throws ServletException {}

    public ActionForward forward(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest req,
        HttpServletResponse res)
        throws ServletException
    {
    	String command = (String) req.getAttribute("dbmeta.command");
    	boolean hasErrors = false;
    	Boolean errors = (Boolean) req.getAttribute("formerror");
		if (errors!=null) {
			hasErrors = errors.booleanValue();
    	}
		// The error flag outranks the command, so a failed save goes to "failed" even though the
		// command was "save".
		if (hasErrors) {
			return mapping.findForward("failed");
		}
		else if ("summary_ui".equalsIgnoreCase(command)) {
			return mapping.findForward("summary");
		}
		else if ("saveall".equalsIgnoreCase(command)) {
			return mapping.findForward("saveall");
		}
		else if ("detail_ui".equalsIgnoreCase(command)) {
			return mapping.findForward("detail");
		}
		else if ("save".equalsIgnoreCase(command) || "edit".equalsIgnoreCase(command)){
			return mapping.findForward("save");
		}
		else {
	        log.error("Error:Mapping should never be forwarded to SUCCESS, which is about to happen now.");
	        return mapping.findForward("success");
		}
    }

    /**
     * Final so that subclasses all share the session key "dbmeta" and the missing-manager failure.
     */
    public final IDbMetaMgr getDbMetaMgr(HttpServletRequest req) throws ServletException 
    {

		IDbMetaMgr dbMgr = (IDbMetaMgr) req.getSession().getAttribute( "dbmeta" );
		if( dbMgr == null )
			throw new ServletException( "Missing IDbMetaMgr." );
		else
			return dbMgr;

	}
	/**
	 * True for null and for a String equal to "null" in any case, e.g. "NULL" gives true and ""
	 * gives false; any other non-null object gives false.
	 */
	public final boolean isNull(Object str_source)
    {
        boolean bAns = false;
        if( str_source instanceof String )
        {
            if(str_source == null || "null".equalsIgnoreCase( (String)str_source ) )
            {
                bAns =true;
            }
        }else
            if( str_source == null)
            {
                bAns = true;
            }
        return bAns;
    }
    /**
     * An attribute that is null or only whitespace falls back to the parameter; e.g. attribute "
     * " with parameter "save" gives "save". The result can still be null.
     */
    public final String getRequestValue(HttpServletRequest request, String key) {
    	String ans = (String) request.getAttribute(key);
    	if( ans == null || ans.trim().length() <= 0 ) {
    		ans = request.getParameter(key);
    	}
    	return ans;
    }
	
    protected void prepare(HttpServletRequest req, HttpServletResponse res) throws ServletException
	{
        //Apply all the UI values to the component value object.
        applyComponentUIValues(req);
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can be
	 * used in a field initializer.
	 */
	static Class classForName(String className)
    {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
	
	static Class dbMetaActionUtilClass;
	
}
