/*
 * Gathers the schema-wide metadata lists (schemas, structures, cross-structure links, legends,
 * time intervals and semantics) and places them in the request. prepare first calls getDbMetaVO,
 * which reuses the manager in the session under "dbmeta" or, when absent, loads it from the remote
 * DbMeta bean by the "viewerobjectid" parameter and caches it there. getSummary then reads the
 * lists from that manager, drops semantics owned by "TAP", and echoes the command type. The same
 * session attribute is the one DisplayColumnsAction and DisplayCategoriesAction require.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ISemantic;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.util.I18N;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class DisplayElementsAction extends ActionUtil {
    Logger logger = Logger.getLogger(DisplayElementsAction.class);

    /**
     * Get session object named dbmeta.
     * If this object does not exist, then load it from the DbMeta bean using the
     * viewer object id and put it in the session.
     *
     * @param request
     * @throws ServletException
     */
    public IDbMetaMgr getDbMetaVO(HttpServletRequest request)
            throws ServletException {
        // The localized bundle is used only for the missing-id error message.
        I18N _i18n = I18N.getinstance(request.getLocale());
        IDbMetaMgr dbMgr = (IDbMetaMgr)request.getSession().getAttribute("dbmeta");
        String strId = null;

        try {
            // Once a manager is cached, viewerobjectid is ignored; a different id in a later
            // request does not reload it while the attribute stays in the session.
            if (dbMgr == null) {
                strId = request.getParameter("viewerobjectid");

                if (strId == null) {
                    throw new ServletException(_i18n.getString("tap.missingDbMetaId"));
                }

                String strJNDIName = "com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean";
                // The bean is found through the service locator by its JNDI name; a
                // RemoteException from the lookup or the fetch is wrapped in a ServletException.
                DbMetaRemote dbMetaRemote = (DbMetaRemote)ServiceLocator.getInstance().getRemoteBean(strJNDIName);

                // The id must parse as a long, so "42" becomes 42L.
                Long lngId = new Long(strId);
                dbMgr = dbMetaRemote.getDbMetaById(lngId);
                request.getSession().setAttribute("dbmeta", dbMgr);
            }
        } catch (RemoteException e) {
            throw new ServletException(e);
        } catch (DbMetaException de) {
            // A DbMetaException is only logged: nothing is cached and the method returns null,
            // which getSummary turns into empty lists.
            logger.error("DisplayTablesAction: getDbMetaVO failed!" + de);
        }

        return dbMgr;
    }

    /**
     * Get the required information and put them into request object.
     */
    private void getSummary(HttpServletRequest request,
            IDbMetaMgr dbMgr) {
        List objDatabaseList = new ArrayList();
        List objStructureList = new ArrayList();
        List objCrossStructureList = new ArrayList();
        List objLegendList = new ArrayList();
        List objTimeIntervalList = new ArrayList();
        List objSemanticList = new ArrayList();

        // "commandtype" wins; "command" is read only when it is absent, and the attribute may
        // still end up null.
        String strCommandType = this.getRequestValue(request, "commandtype");

        if (strCommandType == null) {
            strCommandType = this.getRequestValue(request, "command");
        }

        logger.debug("command in DisplayElemsnts " + strCommandType);

        // Every list starts empty, so each attribute is set even when no manager was loaded.
        if (dbMgr != null) {
            objDatabaseList = dbMgr.getDbMeta().getSchemas();
            objStructureList = dbMgr.getDbMeta().getStructures();
            objCrossStructureList = dbMgr.getDbMeta().getCrossStructureLinks();
            objLegendList = dbMgr.getDbMeta().getLegends();
            objTimeIntervalList = dbMgr.getDbMeta().getTimeIntervals();
            objSemanticList = dbMgr.getDbMeta().getSemantics();
        }

        request.setAttribute("commandtype", strCommandType);

        request.setAttribute("databaseList", objDatabaseList);
        request.setAttribute("structureList", objStructureList);
        request.setAttribute("crossStructureList", objCrossStructureList);
        request.setAttribute("legendList", objLegendList);
        request.setAttribute("timeIntervalList", objTimeIntervalList);
        request.setAttribute("semanticList",
            this.getFilterSemanticList(objSemanticList, "TAP"));
    }

    /**
     * Returns the semantics of the given list whose owner application is not
     * the given one.
     */
    private List getFilterSemanticList(List pSemanticList, String pOwnerApp) {
        // Owners are compared case-insensitively, so for owners TAP, APP1 and tap only APP1 is
        // kept; a null owner is kept, since equalsIgnoreCase(null) is false.
        int intSemanticSize = pSemanticList.size();
        // Presized to the input size, the most the filtered list can hold.
        List objSemanticList = new ArrayList(intSemanticSize);

        for (int intIndex = 0; intIndex < intSemanticSize; intIndex++) {
            ISemantic objSemantic = (ISemantic)pSemanticList.get(intIndex);

            if (!(pOwnerApp.equalsIgnoreCase(objSemantic.getOwnerApp()))) {
                objSemanticList.add(objSemantic);
            }
        }

        return objSemanticList;
    }

    /**
     * Override prepare() method from ActionUtil.
     *
     * @param request
     * @throws ServletException
     */
    protected void prepare(HttpServletRequest request,
            HttpServletResponse response)
                throws ServletException {
        // getDbMetaVO may return null here after a logged load failure, and getSummary handles
        // that case.
        getSummary(request, getDbMetaVO(request));
    }
}
