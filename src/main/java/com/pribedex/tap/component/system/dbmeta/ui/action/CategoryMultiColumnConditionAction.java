/*
 * Applies UI edits to a category multi column condition and prepares its detail page. Every method
 * resolves the condition the same way. It looks first by the catmulticolumnid request value; if
 * the manager finds none, it asks the column named by columnid for its own multi column condition.
 * processEditAllCommand updates label, description and hideable, processEditCommand updates the
 * full set of fields, and displayDetailUI publishes the resolved object for rendering. Edits
 * change the object held by the manager directly, and bad numbers are reported as
 * ServletExceptions.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.ICategoryMultiColumnCondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Provides subroutine and commands to manipulate a Category Multi Column Condition Object.
 */

public class CategoryMultiColumnConditionAction extends DbMetaActionUtil {

    /**
     * Log4j logger for this class.
     */
    private Logger log = Logger.getLogger(CategoryMultiColumnConditionAction.class);

    /**
     * Processes an edit multi column command, from the UI JSP file.
     * @param request<code>HttpServletRequest</code> object.
     * @param dbMgr <code>IDbMetaMgr</code> object.
     * @throws ServletException
     */

    public void processEditAllCommand(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {
        // The edit-all form carries only label, description and hideable, plus the ids used to
        // locate the condition and echo back.
        String strTableId = getRequestValue(request, "tableid");
        String strColumnId = getRequestValue(request, "columnid");
        String strCatMultiColumnId = getRequestValue(request, "catmulticolumnid");
        String strLabel = getRequestValue(request, "txtlabel");
        String strDescription = getRequestValue(request, "txtdescription");
        String strHideable = getRequestValue(request, "hideable");

        ICategoryMultiColumnCondition objCatMultiColumnCondition = null;
        IDbColumn objDBcolumn = null;
        if (dbMgr != null) {
            try {
                // new Integer throws NumberFormatException for a null or non-numeric id.
                // catmulticolumnid must therefore be sent even when the column fallback is
                // intended; the exception becomes a ServletException.
                objCatMultiColumnCondition = dbMgr.getCategoryMultiColumnCondition(new Integer(strCatMultiColumnId));

                // Fallback when the id is not known to the manager. For example, with
                // catmulticolumnid 7 unknown and columnid 12, column 12's multi column condition
                // is edited instead.
                if (objCatMultiColumnCondition == null) {
                    int iColumnId = Integer.parseInt(strColumnId);
                    objDBcolumn = dbMgr.getDbColumn(new Integer(iColumnId));
                    objCatMultiColumnCondition = objDBcolumn.getCategoryMultiColumn();
                }
            } catch (NumberFormatException e) {
                throw new ServletException(e);
            }
            if (!isNull(strLabel)) {
                objCatMultiColumnCondition.setLabel(strLabel);
            }
            if (!isNull(strDescription)) {
                objCatMultiColumnCondition.setDescription(strDescription);
            }
            // Hideable is rewritten on every submit: "yes" in any case sets it, and an unchecked
            // or missing value clears it.
            objCatMultiColumnCondition.setHideable("yes".equalsIgnoreCase(strHideable));
        }

        request.setAttribute("columnid", strColumnId);
        request.setAttribute("tableid", strTableId);
        // Sets the command attribute to "detail_ui" alongside the echoed ids, so later handling of
        // this request sees the detail command.
        request.setAttribute("command", "detail_ui");
    }

    /**
     * Processes an edit command, from the UI JSP file.
     * @param request <code>HttpServletRequest</code> object.
     * @param dbmetaMgr <code>IDbMetaMgr</code> object.
     * @throws ServletException
     */

    public void processEditCommand(HttpServletRequest request, IDbMetaMgr dbmetaMgr) throws ServletException {

        // Each field arrives as a string; an empty one, per isNull, leaves the matching property
        // unchanged.
        String strTableID = getRequestValue(request, "tableid");
        String strColumnId = getRequestValue(request, "columnid");
        String strCatMultiColumnId = getRequestValue(request, "catmulticolumnid");
        String strLabel = getRequestValue(request, "txtlabel");
        String strDescription = getRequestValue(request, "txtdescription");
        String strValue = getRequestValue(request, "txtvalue");
        String strComparisionOperator = getRequestValue(request, "comparisionoperator");
        String strValue2 = getRequestValue(request, "txtvalue2");
        String strHideable = getRequestValue(request, "hideable");
        String strGroupMultiColumn = getRequestValue(request, "groupmulticolumn");
        String strDisplayOrder = getRequestValue(request, "txtdisplayorder");
        String strTip = getRequestValue(request, "txttip");
        String strNumOfRows = getRequestValue(request, "txtnumofrows");
        String strOuterJoin = getRequestValue(request, "outerjoin");

        ICategoryMultiColumnCondition objCatMultiColumnCondition = null;
        IDbColumn objDBcolumn = null;

        if (dbmetaMgr != null) {
            try {
                objCatMultiColumnCondition = dbmetaMgr.getCategoryMultiColumnCondition(new Integer(strCatMultiColumnId));

                // Same fallback as processEditAllCommand, except that a column id resolving to no
                // column is reported with its id.
                if (objCatMultiColumnCondition == null) {
                    int intColumnId = Integer.parseInt(strColumnId);
                    objDBcolumn = dbmetaMgr.getDbColumn(new Integer(intColumnId));
                    if (isNull(objDBcolumn)) {
                        throw new ServletException("Missing DB Column object of Id:" + intColumnId);
                    }
                    objCatMultiColumnCondition = objDBcolumn.getCategoryMultiColumn();
                }
            } catch (NumberFormatException e) {
                throw new ServletException(e);
            }

            // Stops the edit with a ServletException when neither lookup produced a condition,
            // before any setter runs.
            if (objCatMultiColumnCondition == null) {
                throw new ServletException("Category Multi Column Condition is Missing.");
            }

            if (!isNull(strLabel)) {
                objCatMultiColumnCondition.setLabel(strLabel);
            }
            if (!isNull(strDescription)) {
                objCatMultiColumnCondition.setDescription(strDescription);
            }
            if (!isNull(strValue)) {
                objCatMultiColumnCondition.setValue(strValue);
            }
            if (!isNull(strComparisionOperator)) {
                // The operator text is converted through OperatorType.getOperatorType before it is
                // stored.
                objCatMultiColumnCondition.setComparisonOperator(OperatorType.getOperatorType(strComparisionOperator));
            }
            if (!isNull(strValue2)) {
                objCatMultiColumnCondition.setValue2(strValue2);
            }

            // Hideable and outer join act as checkboxes and are reset on every submit; only "yes",
            // ignoring case, turns them on.
            objCatMultiColumnCondition.setHideable("yes".equalsIgnoreCase(strHideable));
            objCatMultiColumnCondition.setOuterJoin("yes".equalsIgnoreCase(strOuterJoin));
            if (!isNull(strGroupMultiColumn)) {
                // The group object and its id are both set from the same value, so the two stay
                // consistent.
                objCatMultiColumnCondition.setGroupMultiColumn(dbmetaMgr.getGroupMultiColumn(new Integer(strGroupMultiColumn)));
                objCatMultiColumnCondition.setGroupMultiColumnId(new Integer(strGroupMultiColumn));
            }
            // Display order and number of rows are parsed together, and a bad value in either
            // becomes a ServletException carrying the parser message.
            try {
                if (!isNull(strDisplayOrder)) {
                    objCatMultiColumnCondition.setDisplayOrder(new Integer(strDisplayOrder));
                }
                if (!isNull(strNumOfRows)) {
                    objCatMultiColumnCondition.setNumOfRows(new Integer(strNumOfRows));
                }
            } catch (NumberFormatException ne) {
                throw new ServletException("Unable to set the Display Order. InValid Number Format" + ne.getMessage());
            }

            if (!isNull(strTip)) {
                objCatMultiColumnCondition.setTip(strTip);
            }

        }
        // Only the ids are echoed back; when dbmetaMgr is null the method republishes them and
        // changes nothing.
        request.setAttribute("columnid", strColumnId);
        request.setAttribute("tableid", strTableID);
    }

    /**
     * Executes all sub-routines which prepares to display the
     * Category Multi Column Condition Detail UI page.
     * <p><b>Note:</b></p>
     * Executes this sub-routines before forwarding to that
     * page. This private method get a Category Multi Column Condition Object.
     * @param request the <code>HttpServletRequest</code> object.
     * @param dbMgr the <code>IDbMetaMgr</code> object.
     * @throws ServletException
     */

    private void getDbMetaCategoryMultiColumnCondition(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {

        // catmulticolumnid is the only required id; columnid is needed only when the fallback
        // lookup runs.
        String strTableID = getRequestValue(request, "tableid");
        String strColumnId = getRequestValue(request, "columnid");
        String strCatMultiColumnId = getRequestValue(request, "catmulticolumnid");
        if (strCatMultiColumnId == null) {
            throw new ServletException("Missing Category Multi Column Condition Id");
        }
        IDbColumn objDBcolumn = null;
        ICategoryMultiColumnCondition objCatMultiColumnCondition = null;

        if (dbMgr != null) {
            try {
                objCatMultiColumnCondition = dbMgr.getCategoryMultiColumnCondition(new Integer(strCatMultiColumnId));

                if (objCatMultiColumnCondition == null) {
                    int intColumnId = Integer.parseInt(strColumnId);
                    objDBcolumn = dbMgr.getDbColumn(new Integer(intColumnId));
                    if (isNull(objDBcolumn)) {
                        throw new ServletException("Missing DB Column object of Id:" + intColumnId);
                    }
                    objCatMultiColumnCondition = objDBcolumn.getCategoryMultiColumn();
                }
            } catch (NumberFormatException e) {throw new ServletException(e);}
        }

        // The object is null when dbMgr is null; the ids are published as the raw request strings.
        request.setAttribute("catmulticolumnobj", objCatMultiColumnCondition);
        request.setAttribute("columnid", strColumnId);
        request.setAttribute("tableid", strTableID);
        request.setAttribute("catmulticolumnid", strCatMultiColumnId);
    }

    /**
     * Executes all sub-routines which prepares to display the
     * Category Multi Column Condition Detail UI page.
     * <p><b>Note:</b></p>
     * Executes this sub-routines before forwarding to that
     * page.
     *
     * @param request the <code>HttpServletRequest</code> object.
     * @param dbMgr the <code>IDbMetaMgr</code> object.
     * @throws ServletException
     */


    public void displayDetailUI(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {
        // All request attributes for the detail page are set by
        // getDbMetaCategoryMultiColumnCondition.
        getDbMetaCategoryMultiColumnCondition(request, dbMgr);

    }
}
