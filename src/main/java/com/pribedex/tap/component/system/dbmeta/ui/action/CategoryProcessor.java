/*
 * Handles the Category Manager page's edit and save commands against the IDbMetaMgr kept in the
 * session under "dbmeta". prepare routes to applyComponentUIValues, which dispatches on the
 * command value. Edit rewrites the category's description and replaces all its semantic tags from
 * a comma separated list. Save does the same edit, stamps the manager's modified date and sends it
 * to the remote DbMeta bean. Failures are recorded as the "formerror" request attribute instead of
 * thrown, and forward reads that flag to choose the "failed" or "success" mapping.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.DbMetaMgrRel;
import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ISemantic;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 'Category Manager' component user activities implementation class.
 * <p>
 * Provides user interactivity such as <code>edit</code> and <code>save</code>
 * on the <code>Category Manager</code> component page.
 * </p>
 */
public class CategoryProcessor extends ActionUtil {

    protected void prepare(HttpServletRequest request, HttpServletResponse response)
        throws ServletException
    {
        // All processing for this action happens in applyComponentUIValues.
        applyComponentUIValues(request);
    }

    /**
     * applyComponentUIValues.
     *
     * Apply the values that was made by the component
     * UI to the component view MGR and UI MGRs.
     *
     * @param request
     *         The request object
     */
    private void applyComponentUIValues(HttpServletRequest request)
    {

        String categoryId = getRequestValue(request, "categoryid");
        String label = getRequestValue(request, "categorylabel");
        String semantic = getRequestValue(request, "categorysemantic");
        String command = getRequestValue(request, "command");
        String tableId = getRequestValue(request, "tableid");
        String columnId = getRequestValue(request, "columnid");
        // The ids are echoed before dispatch, so the resulting page has them even when the command
        // fails.
        request.setAttribute("tableid", tableId);
        request.setAttribute("columnid", columnId);
        // A missing command, or one other than edit or save (case ignored), does nothing and leads
        // to the success forward.
        if(command != null)
        {
            try
            {
                if (command.equalsIgnoreCase("edit")) {

                    // A missing or non-numeric categoryid makes Integer.parseInt throw
                    // NumberFormatException, which the catch below turns into the formerror flag.
                    processEditCommand(request,
                            Integer.parseInt(categoryId),
                            label, semantic);
                } else
                if (command.equalsIgnoreCase("save")) {

                    processSaveCommand(request,
                            Integer.parseInt(categoryId),
                            label, semantic);
                }
            } catch(Exception e) {
                // Every exception from either command, ServletException included, is reduced to
                // this flag plus a stack trace, so nothing reaches the caller.
                request.setAttribute("formerror", new Boolean(true));
                e.printStackTrace();
            }
        }
    }

    /**
     * processEditCommand.
     *
     * @param request
     *         The request object
     * @param categoryID
     *         The category id
     * @param categoryLabel
     *         Label Name
     * @param semantic
     *         Comma separated semantic values
     */
    private void processEditCommand(HttpServletRequest request,
                int categoryID, String categoryLabel, String semantic)
            throws ServletException
    {
        IDbMetaMgr dbmetaMgr = getDbMetaMgr(request);
        ICategoryCondition dbcategory =
            dbmetaMgr.getCategoryCondition(new Integer(categoryID));
        IDbMetaFactory dbMetaFactory = null;
        // The label is the category's description; a missing one is stored as a single space.
        if(categoryLabel == null)
            categoryLabel = " ";
        dbcategory.setDescription(categoryLabel);
        // Remove all semantics
        try
        {
            // Existing tags are cleared first so the submitted list fully replaces them; a null
            // semantic therefore leaves the category with no semantics.
            dbcategory.unTagAllSemantics();
        } catch(DbMetaException dme) {
            throw new ServletException("Failed untag this category from all Semantics.");
        }

        if(semantic != null) {
            int i = 0;

            String sem;
            int j=0;int comma;
            int prevIndex=0;
            // Splits the list on commas. For "a,b,c", the first two passes find commas at 1 and 3
            // and take "a" and "b" starting at i. The last pass finds none, takes "c" from
            // prevIndex 4 to the end, and sets i to 5, which ends the loop.
            while(i < semantic.length()) {
                comma = semantic.indexOf(",", i);
                if(comma > 0) {
                    sem = semantic.substring(i,comma);
                    i = comma + 1;
                } else {
                    sem = semantic.substring(prevIndex, semantic.length());
                    i = semantic.length();
                }
                // Create new semantic:
                dbMetaFactory = dbmetaMgr.getFactory();
                try
                {
                    // Reuses the semantic the manager's DbMeta already has under that name and
                    // creates one through the factory only when the lookup returns null; either
                    // way the category is tagged with it.
                    ISemantic semObj = dbmetaMgr.getDbMeta().getSemantic(sem) != null ? dbmetaMgr.getDbMeta().getSemantic(sem) : dbMetaFactory.createSemantic(dbmetaMgr.getDbMeta(),sem);
                    dbcategory.tag(semObj);

                    prevIndex = comma + 1;
                    j++;
                } catch(DbMetaException dme) {
                    throw new ServletException("Failed to create an instance of Semantic");
                }
            }
        }
    }

    /**
     * processSaveCommand.
     *
     * @param request
     *         The request object
     * @param categoryID
     *         The category id
     * @param categoryLabel
     *         Label Name
     * @param semantic
     *         Comma separated semantic values
     */
    private void processSaveCommand(HttpServletRequest request, int categoryID, String categoryLabel, String semantic) throws ServletException {
        // The edit runs first, so save stores what an edit with the same values produces; a
        // ServletException from it propagates to applyComponentUIValues.
        processEditCommand(request, categoryID, categoryLabel, semantic);
        IDbMetaMgr dbmetaMgr = getDbMetaMgr(request);

        // set the date which this dbmeta was modified.

        Date date=new Date();
        long currentDate=date.getTime();
        ((DbMetaMgrRel) dbmetaMgr).setModifiedDate(new Timestamp(currentDate));

        try
        {
            // The remote bean is looked up by name through ServiceLocator and given the whole
            // in-session manager to store.
            DbMetaRemote dao  = (DbMetaRemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean");
            dao.updateDbMeta(dbmetaMgr);
        }
        catch(DbMetaException e)
        {
            // Storage failures are flagged rather than rethrown, so the in-session edits stay
            // applied even though the save failed.
            request.setAttribute("formerror", new Boolean(true));
            e.printStackTrace();
        }
        catch(RemoteException e)
        {
            request.setAttribute("formerror", new Boolean(true));
            e.printStackTrace();
        }
    }

    private IDbMetaMgr getDbMetaMgr(HttpServletRequest request)
        throws ServletException
    {
        // Edits are made to this session-held object; when it is absent the command fails with a
        // ServletException.
        IDbMetaMgr dbvo = (IDbMetaMgr) request.getSession().getAttribute("dbmeta");

        if (dbvo == null) {
            throw new ServletException("Missing DbMetaMgr");
        }
        return dbvo;
    }

    public ActionForward forward(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws ServletException
    {
        // An absent flag counts as no errors.
        boolean hasErrors = false;
        Boolean errors =
        (Boolean)request.getAttribute("formerror");
        if(errors != null)
            hasErrors = errors.booleanValue();
        if (hasErrors)
            return mapping.findForward("failed");
        else
            return mapping.findForward("success");
    }
}
