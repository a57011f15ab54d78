/*
 * Serves the time-interval screens for a metadata manager that the caller supplies.
 * displaySummaryUI places every interval on the request. displayDetailUI places one interval on
 * the request, with the list of interval types and the current command. processEditCommand
 * validates the submitted form fields and copies them onto an existing interval. Request values
 * are read through getRequestValue, and problems surface as ServletException.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ITimeInterval;
import com.pribedex.tap.system.dbmeta.enum_.TimeIntervalType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class TimeIntervalAction extends DbMetaActionUtil {

    /**
     * The Class is loaded only while the static field is still null and is then stored there, so
     * later instances reuse it for their logger.
     */
    private Logger log = Logger.getLogger(timeIntervalActionClass == null ? (timeIntervalActionClass = loadClass("com.pribedex.tap.component.system.dbmeta.ui.action.TimeIntervalAction")) : timeIntervalActionClass);
    static Class timeIntervalActionClass;

    public TimeIntervalAction() {
    }

    private void getDbMetaTimeIntervals(HttpServletRequest request, IDbMetaMgr dbMgr)
            throws ServletException {

        List lstTimeIntervals = new ArrayList();

        // With a null manager the view still receives an empty list rather than null, so it can
        // iterate without a check.
        if (dbMgr != null) {
            lstTimeIntervals = dbMgr.getDbMeta().getTimeIntervals();
        }

        request.setAttribute("tableintervals", lstTimeIntervals);
    }

    private void getDbMetaTimeInterval(HttpServletRequest request, IDbMetaMgr dbMgr)
            throws ServletException {

        String strTimeIntervalId = "";
        strTimeIntervalId = getRequestValue(request, "timeintervalid");

        if (strTimeIntervalId == null) {
            throw new ServletException("Missing Time Interval Id");
        }

        ITimeInterval objTimeInterval = null;
        if (dbMgr != null) {
            // new Integer(String) throws NumberFormatException for a non-numeric id, and this is
            // not caught. With a null manager the "timeinterval" attribute is set to null.
            objTimeInterval = dbMgr.getTimeInterval(new Integer(strTimeIntervalId));
        }
        request.setAttribute("timeinterval", objTimeInterval);

        request.setAttribute("timeintervaltypes", TimeIntervalType.TimeIntervalTypes);
        request.setAttribute("command", getRequestValue(request, "command"));

    }

    public void processEditCommand(HttpServletRequest request, IDbMetaMgr dbMgr)
            throws ServletException {

        String strName = null;
        String strTimeIntervalId = null;

        strTimeIntervalId = getRequestValue(request, "timeintervalid");
        strName = getRequestValue(request, "txttiname");

        if (strTimeIntervalId == null) {
            throw new ServletException("TimeInterval Id is Missing");
        }

        if (strName == null) {
            throw new ServletException("TimeInterval Name is Missing");
        }

        String strDescription = getRequestValue(request, "txttidescription");
        String strOrder = getRequestValue(request, "txttiorder");

        String strDisplayOrder = getRequestValue(request, "txttidisplayorder");

        String strNoOfIntervals = getRequestValue(request, "txtnumberofbase");

        int intOrder = 0;
        int intDisplayOrder = 0;
        int intNoOfIntervals = 0;

        // All three numbers are parsed before the interval is looked up or changed.
        // Integer.parseInt throws NumberFormatException on null or on text such as "abc", so a
        // missing order, display order or base-interval count aborts the edit with the interval
        // untouched.
        try {

            intOrder = Integer.parseInt(strOrder);
            intDisplayOrder = Integer.parseInt(strDisplayOrder);
            intNoOfIntervals = Integer.parseInt(strNoOfIntervals);

        } catch (NumberFormatException nfe) {
            throw new ServletException("Invalid Order/DisplayOrder/NoOfIntervals Fields. Check the Shalow Validation.");
        } catch (Exception e) {
            throw new ServletException("Exception while Saving data for TimeInterval object:" + e.getMessage());
        }

        String strTimeIntervalCode = getRequestValue(request, "txtticode");
        String strTableDefinitionCode = getRequestValue(request, "txttitimedefinition");

        String strCurrent = getRequestValue(request, "chkcurrent");
        // Only "yes", in any letter case, sets the flag. A missing or other value stores false, so
        // an unchecked box clears a flag that was set earlier.
        boolean isCurrent = "yes".equalsIgnoreCase(strCurrent);

        String strBaseInterval = getRequestValue(request, "chkbaseinterval");
        boolean isBaseInterval = "yes".equalsIgnoreCase(strBaseInterval);

        String strDbJumpFunction = getRequestValue(request, "txtdbjump");

        if (dbMgr == null) {
            throw new ServletException("DbMeta Not Specified.");
        }

        // The interval is fetched only after every check above has passed. A null result means the
        // id is unknown to this manager.
        ITimeInterval objTimeInterval = dbMgr.getTimeInterval(new Integer(strTimeIntervalId));
        if (objTimeInterval == null) {
            throw new ServletException("TimeInteval Is Missing. [in Edit Command]");
        }

        // The name is set first and may be rejected with DbMetaException. In that case its message
        // is passed on and no other field has been changed yet.
        try {
            objTimeInterval.setName(strName);
        } catch (DbMetaException e) {
            throw new ServletException(e.getMessage());
        }

        if (strDescription != null) {
            objTimeInterval.setDescription(strDescription);
        }
        if (strOrder != null) {
            objTimeInterval.setOrder(intOrder);
        }
        if (strDisplayOrder != null) {
            objTimeInterval.setDisplayOrder(intDisplayOrder);
        }
        if (strNoOfIntervals != null) {
            objTimeInterval.setNumberOfBaseIntervals(intNoOfIntervals);
        }

        if (strTimeIntervalCode != null) {
            // The submitted code string is turned into a TimeIntervalType before it is stored.
            objTimeInterval.setTimeIntervalCode(TimeIntervalType.getTimeInterval(strTimeIntervalCode));
        }

        if (strTableDefinitionCode != null) {
            objTimeInterval.setTableDefinedCode(strTableDefinitionCode);
        }

        objTimeInterval.setCurrent(isCurrent);
        objTimeInterval.setBaseInterval(isBaseInterval);

        if (strDbJumpFunction != null) {
            objTimeInterval.setDbJumpFunction(strDbJumpFunction);
        }

        // The id is echoed back so that the next view can redisplay the same interval.
        request.setAttribute("timeintervalid", strTimeIntervalId);
    }

    public void displayDetailUI(HttpServletRequest request, IDbMetaMgr dbMgr)
            throws ServletException {
        getDbMetaTimeInterval(request, dbMgr);
    }

    public void displaySummaryUI(HttpServletRequest request, IDbMetaMgr dbMgr)
            throws ServletException {
        getDbMetaTimeIntervals(request, dbMgr);
    }

    /**
     * ClassNotFoundException is wrapped in the unchecked NoClassDefFoundError, so the logger field
     * initializer needs no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
