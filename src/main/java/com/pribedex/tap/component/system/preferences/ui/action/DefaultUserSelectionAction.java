/*
 * Shows and saves the default preferences kept for each role in TAP_DEFAULT_PREFERENCE, where each
 * preference is one row holding an id, a key and a value. The form's pageaction picks the path:
 * "view" loads the rows of the selected role into the form and the request, "" loads the rows of
 * tap.admin, and "update" writes the form back. For each of ten keys the form carries both the
 * value and the row id, and "-1" as the id means no row was loaded for that key. An update first
 * rewrites the rows whose id is known, then inserts a row for each key still missing, giving it
 * the next free id. Updates forward to "successfullyupdated"; every other path forwards to
 * "displaypref".
 */
package com.pribedex.tap.component.system.preferences.ui.action;

import com.pribedex.tap.component.system.preferences.UserPrefDTO;
import com.pribedex.tap.i18n.TimeZoneHelper;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DefaultUserSelectionAction extends Action
{
    //~ Static fields/initializers // =============================================
    private static ServiceLocator     servLocator   = ServiceLocator.getInstance();
    /**
     * Looked up once when the class loads and shared by every request; every SELECT, UPDATE and
     * INSERT in perform goes through this engine.
     */
    private static QueryEngineRemote  queryengine   = servLocator.getQueryEngine();

    //~ Methods // ================================================================

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String quoteValue(String value)
    {
        // A null value is returned as null, so the caller's concatenation writes the text null
        // between the quotes. For example, O'Brien becomes O''Brien.
        return value == null ? null : value.replace("'", "''");
    }

    // Renders a key column value as a plain numeric SQL literal
    private static String numericValue(String value)
    {
        // The value is trimmed and parsed as a BigDecimal, so anything that is not a number throws
        // NumberFormatException before any SQL is built. For example, " 0042 " becomes "42" and
        // "1E3" becomes "1000".
        return new java.math.BigDecimal(value.trim()).toPlainString();
    }

	/**
	 * Any request whose pageaction is not "update" ends with the "displaypref" forward, even when
	 * loading fails.
	 */
	@Override
    public ActionForward perform(ActionMapping actionMapping,
                                 ActionForm aForm,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
                          throws IOException,
                                 ServletException
    {
        // Marks which preference rows were already updated; the rest get inserted
        boolean[] blnFound = new boolean[10];
        // Each index belongs to one key: 0 TimeZoneOffset, 1 HomePage, 2 MyEvent, 3 mail id, 4
        // delivery mechanism, 5 attachment, 6 cc, 7 bcc, 8 TimeZone, 9 UserName. Only the update
        // path reads or sets these flags.
        for(int j=0; j<10;j++)
            blnFound[j] = false;

        request.getParameter("role");
        // The role parameter is stored in the session only when it is present. The value
        // "tapadmin" is accepted only from a caller in role tap.admin; any other value is stored
        // as given.
        if (request.getParameter("role") != null && (!"tapadmin".equals(request.getParameter("role")) || request.isUserInRole("tap.admin")))
        {
            String rolea = request.getParameter("role");
            HttpSession session = request.getSession();
            session.setAttribute("role", rolea);
        }
        // equals is called on the pageaction itself, so the form must never hold null here or this
        // line throws. The three branches are tried in order, and a value matching none of them
        // skips straight to the final forward.
        if(((UserPrefDTO)aForm).getPageaction().equals("view"))
        {
            try
            {
                java.util.ArrayList arrOffset = new java.util.ArrayList();
                java.util.ArrayList lstUsernames = new java.util.ArrayList();
                HttpSession existingSession = request.getSession();
                ((UserPrefDTO)aForm).setPageaction("update");
                // The selected role is read before the form fields below are reset to their
                // defaults; that reset does not touch the selected role.
                String curruser = ((UserPrefDTO)aForm).getUserselected();
                ((UserPrefDTO)aForm).setPageaction("");
                ((UserPrefDTO)aForm).setHomepage("/tap");
                ((UserPrefDTO)aForm).setMyevent("");
                ((UserPrefDTO)aForm).setNotificationdeliverymailid("user@mail.example");
                ((UserPrefDTO)aForm).setNotificationdeliverymechanism("");
                ((UserPrefDTO)aForm).setNotificationmailattachmentopted("false");
                ((UserPrefDTO)aForm).setNotificationmailbccopted("false");
                ((UserPrefDTO)aForm).setNotificationmailccopted("false");
                ((UserPrefDTO)aForm).setUsername("");
                ((UserPrefDTO)aForm).setIdhomepage("-1");
                ((UserPrefDTO)aForm).setIdmyevent("-1");
                ((UserPrefDTO)aForm).setIdnotificationdeliverymailid("-1");
                ((UserPrefDTO)aForm).setIdnotificationdeliverymechanism("-1");
                ((UserPrefDTO)aForm).setIdnotificationmailattachmentopted("-1");
                ((UserPrefDTO)aForm).setIdnotificationmailbccopted("-1");
                ((UserPrefDTO)aForm).setIdnotificationmailccopted("-1");
                ((UserPrefDTO)aForm).setIdoffset("-1");
                ((UserPrefDTO)aForm).setIdtimezone("-1");
                ((UserPrefDTO)aForm).setIdusername("-1");
                // The page is always offered the same three role names, whatever rows the table
                // holds.
                lstUsernames.add("tap.admin");
                lstUsernames.add("tap.tapdev");
                lstUsernames.add("tap.tapuser");
                request.setAttribute("users", lstUsernames);
                request.setAttribute("currentuser", curruser);
                // Only rows whose Role_Name equals the selected role are read, with its quotes
                // doubled so the name stays one SQL literal.
                String SQLString =      "SELECT * from TAP_DEFAULT_PREFERENCE where Role_Name='"+quoteValue(curruser)+"'";
                QueryResult result =            queryengine.executeQuery(SQLString, false);
                // A null result leaves the form on the defaults set above, with every id at "-1",
                // so a later update inserts every key.
                if ( result != null )
                {
                    // The arrays are sized from the result's row count, while the loop bound comes
                    // from the row set. Column 0 is read as the row id, column 1 as the key and
                    // column 2 as the value, following the column order that SELECT * returns.
                    String[] SQLKeys =                  new String[result.getNumRows()];
                    String[] SQLValue =                 new String[result.getNumRows()];
                    String[] SQLId =                    new String[result.getNumRows()];
                    XmlRowSet rowSet =                  result.getRowSet();
                    for ( int i=0; i < rowSet.getNumRows(); i++ )
                    {
                        // A null cell would make toString throw. The catch below only prints the
                        // error, so the rows after it stay unread and the form keeps whatever was
                        // set so far.
                        SQLId[i] = rowSet.getValue(i, 0).toString();
                        SQLKeys[i] = rowSet.getValue(i, 1).toString();
                        SQLValue[i] = rowSet.getValue(i, 2).toString();

                        // Each key is tested on its own and keys not listed are ignored. If two
                        // rows share a key, the later row's value and id win.
                        if (SQLKeys[i].equals("TimeZoneOffset"))
                            {
                            ((UserPrefDTO)aForm).setOffset(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdoffset(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("notification.delivery.mechanism"))
                        {
                            ((UserPrefDTO)aForm).setNotificationdeliverymechanism(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationdeliverymechanism(SQLId[i]);
                            // Most loaded values are also placed on the request under their key
                            // name; TimeZoneOffset and UserName only go into the form.
                            request.setAttribute("notification.delivery.mechanism", ((UserPrefDTO)aForm).getNotificationdeliverymechanism());
                        }
                        if (SQLKeys[i].equals("MyEvent"))
                        {
                            ((UserPrefDTO)aForm).setMyevent(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdmyevent(SQLId[i]);
                            request.setAttribute("MyEvent", ((UserPrefDTO)aForm).getMyevent());
                        }
                        if (SQLKeys[i].equals("notification.delivery.mail_id"))
                        {
                            ((UserPrefDTO)aForm).setNotificationdeliverymailid(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationdeliverymailid(SQLId[i]);
                            request.setAttribute("notification.delivery.mail_id", ((UserPrefDTO)aForm).getNotificationdeliverymailid());
                        }
                        if (SQLKeys[i].equals("notification.mail.attachmentopted"))
                        {
                            ((UserPrefDTO)aForm).setNotificationmailattachmentopted(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationmailattachmentopted(SQLId[i]);
                            request.setAttribute("notification.mail.attachmentopted", ((UserPrefDTO)aForm).getNotificationmailattachmentopted());
                        }
                        if (SQLKeys[i].equals("notification.mail.ccopted"))
                        {
                            ((UserPrefDTO)aForm).setNotificationmailccopted(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationmailccopted(SQLId[i]);
                            request.setAttribute("notification.mail.ccopted", ((UserPrefDTO)aForm).getNotificationmailccopted());
                        }
                        if (SQLKeys[i].equals("notification.mail.bccopted"))
                        {
                            ((UserPrefDTO)aForm).setNotificationmailbccopted(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationmailbccopted(SQLId[i]);
                            request.setAttribute("notification.mail.bccopted", ((UserPrefDTO)aForm).getNotificationmailbccopted());
                        }
                        if (SQLKeys[i].equals("UserName"))
                        {
                            ((UserPrefDTO)aForm).setUsername(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdusername(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("TimeZone"))
                        {
                            ((UserPrefDTO)aForm).setTimezone(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdtimezone(SQLId[i]);
                            request.setAttribute("TimeZone", ((UserPrefDTO)aForm).getTimezone());
                        }
                        if (SQLKeys[i].equals("HomePage"))
                        {
                            ((UserPrefDTO)aForm).setHomepage(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdhomepage(SQLId[i]);
                            request.setAttribute("HomePage", ((UserPrefDTO)aForm).getHomepage());
                        }
                    }
                }
            }
            catch(Exception e)
            {
                // Load errors are only printed; the method goes on to the "displaypref" forward
                // with a partly filled form.
                e.printStackTrace();
            }
        }
        else
        if(((UserPrefDTO)aForm).getPageaction().equals(""))
        {
            // This path matches "view", but the role is fixed to tap.admin and no per-key request
            // attributes are set.
            try
            {
                java.util.ArrayList arrOffset = new java.util.ArrayList();
                java.util.ArrayList lstUsernames = new java.util.ArrayList();
                HttpSession existingSession = request.getSession();
                ((UserPrefDTO)aForm).setPageaction("update");

                String s = new String();
                ((UserPrefDTO)aForm).setPageaction("");
                ((UserPrefDTO)aForm).setHomepage("/tap");
                ((UserPrefDTO)aForm).setMyevent("");
                ((UserPrefDTO)aForm).setNotificationdeliverymailid("user@mail.example");
                ((UserPrefDTO)aForm).setNotificationdeliverymechanism("");
                ((UserPrefDTO)aForm).setNotificationmailattachmentopted("false");
                ((UserPrefDTO)aForm).setNotificationmailbccopted("false");
                ((UserPrefDTO)aForm).setNotificationmailccopted("false");
                ((UserPrefDTO)aForm).setUsername("");
                lstUsernames.add("tap.admin");
                lstUsernames.add("tap.tapdev");
                lstUsernames.add("tap.tapuser");
                ((UserPrefDTO)aForm).setIdhomepage("-1");
                ((UserPrefDTO)aForm).setIdmyevent("-1");
                ((UserPrefDTO)aForm).setIdnotificationdeliverymailid("-1");
                ((UserPrefDTO)aForm).setIdnotificationdeliverymechanism("-1");
                ((UserPrefDTO)aForm).setIdnotificationmailattachmentopted("-1");
                ((UserPrefDTO)aForm).setIdnotificationmailbccopted("-1");
                ((UserPrefDTO)aForm).setIdnotificationmailccopted("-1");
                ((UserPrefDTO)aForm).setIdoffset("-1");
                ((UserPrefDTO)aForm).setIdtimezone("-1");
                ((UserPrefDTO)aForm).setIdusername("-1");
                request.setAttribute("users", lstUsernames);
                // The page is told tap.admin is current, to match the fixed role in the query
                // below.
                request.setAttribute("currentuser", "tap.admin");
                // The role is written into the SQL literal, so no quoting is needed here.
                String SQLString =  "SELECT * from TAP_DEFAULT_PREFERENCE where Role_Name='tap.admin'";
                QueryResult result =            queryengine.executeQuery(SQLString, false);
                if ( result != null )
                {
                    String[] SQLKeys =                  new String[result.getNumRows()];
                    String[] SQLValue =                 new String[result.getNumRows()];
                    String[] SQLId =                    new String[result.getNumRows()];
                    XmlRowSet rowSet =                  result.getRowSet();
                    // As in the view path, column 0 is the id, column 1 the key and column 2 the
                    // value; a later row with the same key overwrites an earlier one.
                    for ( int i=0; i < rowSet.getNumRows(); i++ )
                    {
                        SQLId[i] = rowSet.getValue(i, 0).toString();
                        SQLKeys[i] = rowSet.getValue(i, 1).toString();
                        SQLValue[i] = rowSet.getValue(i, 2).toString();
                        // The key tests are independent, so their order here, which differs from
                        // the view path, does not change the result.
                        if (SQLKeys[i].equals("TimeZoneOffset"))
                        {
                            ((UserPrefDTO)aForm).setOffset(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdoffset(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("notification.delivery.mechanism"))
                        {
                            ((UserPrefDTO)aForm).setNotificationdeliverymechanism(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationdeliverymechanism(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("MyEvent"))
                        {
                            ((UserPrefDTO)aForm).setMyevent(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdmyevent(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("notification.delivery.mail_id"))
                        {
                            ((UserPrefDTO)aForm).setNotificationdeliverymailid(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationdeliverymailid(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("notification.mail.attachmentopted"))
                        {
                            ((UserPrefDTO)aForm).setNotificationmailattachmentopted(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationmailattachmentopted(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("UserName"))
                        {
                            ((UserPrefDTO)aForm).setUsername(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdusername(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("notification.mail.ccopted"))
                        {
                            ((UserPrefDTO)aForm).setNotificationmailccopted(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationmailccopted(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("notification.mail.bccopted"))
                        {
                            ((UserPrefDTO)aForm).setNotificationmailbccopted(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdnotificationmailbccopted(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("TimeZone"))
                        {
                            ((UserPrefDTO)aForm).setTimezone(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdtimezone(SQLId[i]);
                        }
                        if (SQLKeys[i].equals("HomePage"))
                        {
                            ((UserPrefDTO)aForm).setHomepage(SQLValue[i]);
                            ((UserPrefDTO)aForm).setIdhomepage(SQLId[i]);
                        }
                    }
                }
            }
            catch(Exception e)
            {
                // As in the view path, failures are printed and the page is still shown.
                e.printStackTrace();
            }
        }
        else
        if(((UserPrefDTO)aForm).getPageaction().equals("update"))
        {
            ((UserPrefDTO)aForm).setPageaction("");
            // Any exception in this block is rethrown below, so unlike the load paths, a failed
            // update never reaches the success forward.
            try
            {
                String curruser =       new String();
                // The selected role becomes Role_Name on every row inserted below; rows updated by
                // id keep the role they already have.
                curruser =              ((UserPrefDTO)aForm).getUserselected();
                ((UserPrefDTO)aForm).setPageaction("view");
                ((UserPrefDTO)aForm).setPageaction("");

                // On entry the offset field holds a time zone ID. TimeZone.getTimeZone falls back
                // to GMT for an ID it does not know. The number computed from that zone replaces
                // the ID in the form, so the TimeZoneOffset row stores that number as text, not
                // the ID.
                long timediff = TimeZoneHelper.getDifferenceInDates(TimeZone.getTimeZone(((UserPrefDTO)aForm).getOffset()));
                Long myTime =       new Long(timediff);
                ((UserPrefDTO)aForm).setOffset(Long.toString(timediff));


                String SQLString = "";
                // An id other than "-1" means this key's row was loaded earlier, so its value is
                // rewritten by primary key and its flag is set, which keeps the insert stage from
                // adding a duplicate. A non-numeric id fails in numericValue and aborts the
                // update.
                if(!((UserPrefDTO)aForm).getIdoffset().equals("-1"))
                {
                    // Only Value_Str changes; the key, role and category of the existing row are
                    // left as they are.
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getOffset()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdoffset()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[0] = true;
                }
                // The TimeZone row is flagged at index 8, not in the order the updates run.
                if(!((UserPrefDTO)aForm).getIdtimezone().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getTimezone()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdtimezone()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[8] = true;
                }
                // The HomePage value is written as stored in the form, which the view and blank
                // paths set to "/tap" when no row exists.
                if(!((UserPrefDTO)aForm).getIdhomepage().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getHomepage()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdhomepage()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[1] = true;
                }
                if(!((UserPrefDTO)aForm).getIdmyevent().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getMyevent()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdmyevent()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[2] = true;
                }
                // The mail id row is flagged at index 3.
                if(!((UserPrefDTO)aForm).getIdnotificationdeliverymailid().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getNotificationdeliverymailid()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdnotificationdeliverymailid()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[3] = true;
                }
                if(!((UserPrefDTO)aForm).getIdnotificationdeliverymechanism().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getNotificationdeliverymechanism()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdnotificationdeliverymechanism()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[4] = true;
                }
                // The flag values are plain strings such as "false", so they are stored quoted
                // like every other value.
                if(!((UserPrefDTO)aForm).getIdnotificationmailattachmentopted().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getNotificationmailattachmentopted()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdnotificationmailattachmentopted()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[5] = true;
                }
                // The cc row uses index 6 and the bcc row index 7, which is why the insert stage
                // below checks them in the order 7 then 6.
                if(!((UserPrefDTO)aForm).getIdnotificationmailccopted().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getNotificationmailccopted()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdnotificationmailccopted()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[6] = true;
                }
                if(!((UserPrefDTO)aForm).getIdnotificationmailbccopted().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getNotificationmailbccopted()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdnotificationmailbccopted()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[7] = true;
                }
                // The UserName row is flagged at index 9, the last slot of the array.
                if(!((UserPrefDTO)aForm).getIdusername().equals("-1"))
                {
                    SQLString = "Update TAP_DEFAULT_PREFERENCE set Value_Str = '" +  quoteValue(((UserPrefDTO)aForm).getUsername()) + "'where Preference_Id=" +  numericValue(((UserPrefDTO)aForm).getIdusername()) + "";
                    queryengine.executeUpdate(SQLString);
                    blnFound[9] = true;
                }

                SQLString = "";

                // Each key still unflagged gets a new row. The next id is read as the current
                // maximum plus one, and COALESCE makes it 1 when the table is empty. That id is
                // stored in the form so that the form now points at the new row. For example, with
                // a maximum of 57, TimeZoneOffset gets 58, and the next missing key reads 58 and
                // gets 59, because each insert runs before the next SELECT.
                if(!blnFound[0])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    // The result is not checked for null here, unlike the load paths; a null
                    // result throws and is rethrown as ServletException.
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdoffset(MaxPref.toString());
                    // The new row takes the converted offset, the selected role and the category
                    // Scheduler.
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'TimeZoneOffset', '"+quoteValue(((UserPrefDTO)aForm).getOffset())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'Scheduler')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[0] = true;
                }
                if(!blnFound[1])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdhomepage(MaxPref.toString());
                    // HomePage rows are filed under the category UIFramework.
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'HomePage', '"+quoteValue(((UserPrefDTO)aForm).getHomepage())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'UIFramework')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[1] = true;
                }
                if(!blnFound[2])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdmyevent(MaxPref.toString());
                    // MyEvent rows are filed under the category Notification, like both delivery
                    // keys below.
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'MyEvent', '"+quoteValue(((UserPrefDTO)aForm).getMyevent())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'Notification')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[2] = true;
                }
                if(!blnFound[3])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdnotificationdeliverymailid(MaxPref.toString());
                    // The mail id is inserted under its dotted key name, the same name the load
                    // paths match on.
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'notification.delivery.mail_id', '"+quoteValue(((UserPrefDTO)aForm).getNotificationdeliverymailid())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'Notification')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[3] = true;
                }
                if(!blnFound[4])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdnotificationdeliverymechanism(MaxPref.toString());
                    // The delivery mechanism may be the empty string set as its default, and that
                    // empty value is stored as is.
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'notification.delivery.mechanism', '"+quoteValue(((UserPrefDTO)aForm).getNotificationdeliverymechanism())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'Notification')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[4] = true;
                }
                if(!blnFound[5])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdnotificationmailattachmentopted(MaxPref.toString());
                    // The mail flags are filed under the category MailPref.
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'notification.mail.attachmentopted', '"+quoteValue(((UserPrefDTO)aForm).getNotificationmailattachmentopted())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'MailPref')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[5] = true;
                }
                // bcc is inserted before cc, so when both are missing bcc gets the lower id; the
                // order has no other effect.
                if(!blnFound[7])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdnotificationmailbccopted(MaxPref.toString());
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'notification.mail.bccopted', '"+quoteValue(((UserPrefDTO)aForm).getNotificationmailbccopted())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'MailPref')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[7] = true;
                }
                // The cc row is inserted after bcc and shares the MailPref category.
                if(!blnFound[6])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdnotificationmailccopted(MaxPref.toString());
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'notification.mail.ccopted', '"+quoteValue(((UserPrefDTO)aForm).getNotificationmailccopted())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'MailPref')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[6] = true;
                }
                // TimeZone rows are filed under Scheduler, like TimeZoneOffset, and store the zone
                // as the form holds it, not the converted number.
                if(!blnFound[8])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdtimezone(MaxPref.toString());
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'TimeZone', '"+quoteValue(((UserPrefDTO)aForm).getTimezone())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'Scheduler')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[8] = true;
                }

                // UserName rows are filed under UIFramework, like HomePage.
                if(!blnFound[9])
                {
                    SQLString =     "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_DEFAULT_PREFERENCE ";
                    QueryResult result =    queryengine.executeQuery(SQLString, false);
                    XmlRowSet rowSet1 =     result.getRowSet();
                    String MaxPref =    rowSet1.getValue(0, 0).toString();
                    ((UserPrefDTO)aForm).setIdusername(MaxPref.toString());
                    // After this insert every key has a row for the role, and the form holds the
                    // ids of all of them.
                    SQLString =         "INSERT INTO TAP_DEFAULT_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category) VALUES ("+MaxPref+", 'UserName', '"+quoteValue(((UserPrefDTO)aForm).getUsername())+"', '"+ quoteValue(((UserPrefDTO)aForm).getUserselected())+"', 'UIFramework')";
                    queryengine.executeUpdate(SQLString);
                    blnFound[9] = true;
                }

            }
            catch(Exception e)
            {
                e.printStackTrace();
                // This method issues no rollback, so statements that ran before the failure stay
                // applied when the exception is raised.
                throw new ServletException(e);
            }
            // The success forward is reached only when every update and insert ran without an
            // exception.
            return actionMapping.findForward("successfullyupdated");
        }
        // The view and blank paths, and any pageaction matching no branch, end here.
        return actionMapping.findForward("displaypref");
    }
}
