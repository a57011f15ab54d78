/*
 * Prepares a user-list page by putting a selected user, the full user list and that user's
 * preferences into request attributes for the view. prepare reads the "userfilter" parameter, or
 * falls back to the logged-in principal, and resolves between user id and user name through
 * tap_user. It then takes the "UserID" parameter, or else the filter, as the user whose role and
 * preferences are loaded. Each helper builds SQL text, runs it on one static query engine and
 * walks the returned XmlRowSet. getUserPreferences reads userfilter and userrole, so prepare must
 * set both before calling it; load failures become a PREFERENCE_ERROR attribute rather than
 * exceptions.
 */
package com.pribedex.tap.system.user.ui.action;

import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.user.UserDelegateRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;

import java.rmi.RemoteException;
import java.security.Principal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UserListAction extends ActionUtil
{
    /**
     * Request attribute names; SELECTED_EMAIL, SELECTED_PRIORITY, SELECTED_CC, SELECTED_BCC and
     * SELECTED_ATTACHMENT also equal preference keys stored in key_str, but getUserPreferences
     * matches those keys by literal strings, so changing a constant here does not change which key
     * is read.
     */
    public static final String SELECTED_USERNAME = "UserName";
    public static final String SELECTED_ID = "UserID";
    public static final String SELECTED_HOMEPAGE = "HomePage";
    public static final String SELECTED_EMAIL = "notification.delivery.mail_id";
    public static final String SELECTED_TIMEZONE = "TimeZone";
    public static final String SELECTED_PRIORITY = "notification.delivery.mechanism";
    public static final String SELECTED_JOB_COMPLETION_EVENT = "JobCompletionEvent";
    public static final String SELECTED_CC = "notification.mail.ccopted";
    public static final String SELECTED_BCC = "notification.mail.bccopted";
    public static final String SELECTED_ATTACHMENT = "notification.mail.attachmentopted";
    /**
     * Attribute names for the two parallel arrays published by getUserList; note that
     * SELECTED_USERNAMES holds the singular text "SELECTED_USERNAME".
     */
    public static final String SELECTED_USERID = "SELECTED_USERID";
    public static final String SELECTED_USERNAMES = "SELECTED_USERNAME";
    /**
     * getUserList writes this attribute with the same literal text rather than through the
     * constant, so both must stay equal.
     */
    public static final String PREFERENCE_ERROR = "PREFERENCE_ERROR";

    /**
     * Instance state written by prepare and getUserPreferences; the empty defaults let the
     * equals("") checks run without a null test.
     */
    private String selected_username = "";
    private String selected_userid = "";
    private String selected_homepage = "";
    private String selected_email = "";
    private String selected_timezone = "";
    private String selected_priority = "";
    private String selected_job_completion_event = "";
    private String selected_cc = "";
    private String selected_bcc = "";
    private String selected_attachment = "";
    /**
     * userfilter ends up holding a user id as text, taken from the parameter or resolved from the
     * principal's name; userrole is set in prepare and published as USER_ROLE.
     */
    private String userfilter = "";
    private String userrole = "";

    /**
     * Initialised once at class load and shared by every instance; if getQueryEngine throws here,
     * the class fails to initialise.
     */
    private static ServiceLocator servLocator = ServiceLocator.getInstance();
    private static QueryEngineRemote queryengine = servLocator.getQueryEngine();

    protected void prepare(HttpServletRequest request, HttpServletResponse response)
        throws ServletException
    {
        try
        {
            new UserDelegateRemote();
            userfilter = request.getParameter("userfilter");
            log("User Filter - "+userfilter);
            Principal up = request.getUserPrincipal();
            // With no filter parameter the principal's name is turned into an id, e.g. principal
            // "jdoe" with row (7, jdoe) gives userfilter "7" and selected_username "jdoe". If both
            // are null, getUserByID(null) queries user_id = NULL and returns "" when a result
            // comes back.
            if(userfilter==null && up!=null)
            {
              userfilter = getUserByName(up.getName());
              selected_username = up.getName();
            }
            else
            {
              selected_username = getUserByID(userfilter);
            }
            log("User Filter - "+ "after update "+userfilter+":"+(up != null ? up.getName() : null));
            // These attributes can be overwritten later: getUserPreferences sets "UserName" again
            // through SELECTED_USERNAME when its query succeeds.
            request.setAttribute("UserID",userfilter);
            request.setAttribute("UserName",selected_username);
            // An explicit UserID parameter chooses whose role and preferences are shown,
            // independently of the filter used for the name.
            selected_userid = request.getParameter("UserID");
            if(selected_userid == null)
                selected_userid = userfilter;
            userrole = getRoleByID(selected_userid);
            // Preferences are loaded only when the list loaded; otherwise PREFERENCE_ERROR is
            // already set and no preference attributes appear.
            if(getUserList(request, response))
                getUserPreferences(request, response, selected_userid);
        }
        catch(Exception e)
        {
		    // Exceptions are only printed, so the page renders with whatever attributes were set
		    // before the failure.
		    System.out.println(e);
		}
    }

    /**
     * Writes to standard output; used for all tracing in this class.
     */
    private void log(String mess) {
        System.out.println(mess);
    }

    // Only plain integers are put into the SQL text; anything else becomes NULL
    private static String sqlNumber(String value)
    {
        // Trims first, so " 42 " becomes 42 while "4.2" or "" become NULL; in SQL a comparison
        // with NULL matches no rows.
        if (value == null || !value.trim().matches("-?\\d+"))
            return "NULL";
        return value.trim();
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String sqlText(String value)
    {
        // A null name passes through and string concatenation then puts the text null into the
        // query; for example O'Brien becomes O''Brien.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Each row overwrites SQLRoleID, so with several distinct roles the last row wins, and with no
     * ORDER BY that row's order is left to the database. No rows, a null result or any exception
     * all give "".
     */
    private String getRoleByID(String UserID)
    {
        try
        {
            //  Execute the query to receive the role of the user
            String SQLString = "SELECT DISTINCT (role_name) AS role_name "+
                               "FROM TAP_USER_PREFERENCE WHERE User_ID = "+sqlNumber(UserID);

            //  Execute the query in the query engine & return result object
            QueryResult result = queryengine.executeQuery(SQLString, false);

            if (result != null ){
                String SQLRoleID = "";
                XmlRowSet rowSet = result.getRowSet();
                // The loop bound comes from the row set itself, so zero rows skip the loop and
                // return the initial "".
                for (int i = 0; i < rowSet.getNumRows(); i++){
                    // Retrieve values of 'role_name' column
                    SQLRoleID=rowSet.getValue(i, 0).toString();
                    log("DEBUG: Role Data retrieved for iteration:"+i);
                }
                return SQLRoleID;
            }
            else {
                log("DEBUG: User ID Not Valid ");
                return "";
            }

        }
        catch (Exception ex)
        {
            log("DEBUG: Query General Exception: "+ex.getMessage());
        }
        return "";
    }

    /**
     * Returns the user_name of the last matching row, or "" when nothing matches, the result is
     * null or the query fails.
     */
    private String getUserByID(String UserID)
    {
        try
        {
            //  Execute the query to receive the user name for the user Id
            String SQLString   = "SELECT user_id, user_name FROM tap_user where user_id = "+sqlNumber(UserID);

            //  Execute the query in the query engine & return result object
            QueryResult result = queryengine.executeQuery(SQLString, false);

            if (result != null ){
                String SQLUserID="";
                String SQLUserName="";
                XmlRowSet rowSet = result.getRowSet();
                for (int i = 0; i < rowSet.getNumRows(); i++){
                    // Retrieve values of 'user_id' and 'user_name' columns
                    SQLUserID=rowSet.getValue(i, 0).toString();
                    SQLUserName=rowSet.getValue(i, 1).toString();
                    log("DEBUG: Data retrieved for iteration:"+i);
                }
                return SQLUserName;
            }
            else {
                log("DEBUG: User ID Not Valid ");
                return "";
            }

        }
        catch (Exception ex)
        {
            log("DEBUG: Query General Exception: "+ex.getMessage());
        }
        return "";
    }


    /**
     * Looks up by name and returns the id of the last matching row, or "" on no match, null result
     * or failure; prepare stores this id as userfilter.
     */
    private String getUserByName(String UserName)
    {
        try
        {
            //  Execute the query to receive the user Id for the user name
            String SQLString   = "SELECT user_id, user_name FROM tap_user where User_Name = '"+sqlText(UserName)+"'";

            //  Execute the query in the query engine & return result object
            QueryResult result = queryengine.executeQuery(SQLString, false);

            if (result != null ){
                String SQLUserID="";
                String SQLUserName="";
                XmlRowSet rowSet = result.getRowSet();
                for (int i = 0; i < rowSet.getNumRows(); i++){
                    // Retrieve values of 'user_id' and 'user_name' columns
                    SQLUserID=rowSet.getValue(i, 0).toString();
                    SQLUserName=rowSet.getValue(i, 1).toString();
                    log("DEBUG: Data retrieved for iteration:"+i);
                }
                return SQLUserID;
            }
            else {
                log("DEBUG: User Name Not Valid ");
                return "";
            }

        }
        catch (Exception ex)
        {
            log("DEBUG: Query General Exception: "+ex.getMessage());
        }
        return "";
    }

    private boolean getUserList(HttpServletRequest request, HttpServletResponse response)
    {
        try
        {
            //  Execute the query to receive the list of user Ids
            String SQLString   = "SELECT user_id, user_name FROM tap_user ORDER BY user_id";
            QueryResult result = null;
            log("DEBUG: About to Execute TAB Query "+SQLString);

            //  Execute the query in the query engine & return result object
            result = queryengine.executeQuery(SQLString, false);

            if (result != null ){
                log("DEBUG: data lists being created :"+result.getNumRows());
                // Arrays are sized from the result's count but filled by the row set's count, so
                // the two counts must agree or the index error lands in the general catch and the
                // method returns false.
                String [] SQLUserIDs = new String[result.getNumRows()];
                String [] SQLUserNames = new String[result.getNumRows()];
                XmlRowSet rowSet = result.getRowSet();
                log("DEBUG: Rowset recieved ");
                for (int i = 0; i < rowSet.getNumRows(); i++){
                    // Retrieve values of 'User_ID' and 'User_Name' columns
                    log("DEBUG: Data being retrieved for iteration:"+i);
                    // Index i ties an id to its name across both arrays, in user_id order from the
                    // query.
                    SQLUserIDs[i]=rowSet.getValue(i, 0).toString();
                    SQLUserNames[i]=rowSet.getValue(i, 1).toString();
                    log("DEBUG: Data retrieved for iteration:"+i);

                }
                // Both arrays are published together; a view must read them as pairs by index.
                request.setAttribute(SELECTED_USERID, SQLUserIDs);
                request.setAttribute(SELECTED_USERNAMES, SQLUserNames);
                log("DEBUG: Session Variables populated successfully "  );
                return true;
            }
            else {
                // A null result is treated as no data; returning false makes prepare skip the
                // preference load.
                request.setAttribute("PREFERENCE_ERROR", "Error in Information Retrieval: No Data Found");
                return false;
            }

        }
        catch (QueryException qe)
        {
            log("DEBUG: Query Exception");
            request.setAttribute("PREFERENCE_ERROR", "Error in Information Retrieval: "+qe.getMessage());
            return false;
        }
        catch (RemoteException re)
        {
            log("DEBUG: Remote Exception");
            request.setAttribute("PREFERENCE_ERROR", "Error in Information Retrieval: "+re.getMessage());
            return false;
        }
        catch (Exception ex)
        {
            log("DEBUG: Query General Exception: "+ex.getMessage());
            request.setAttribute("PREFERENCE_ERROR", "Error in Information Retrieval: "+ex.getMessage());
            return false;
        }
    }

    /**
     * The join requires the user to exist in tap_user; "order by 1" sorts by key_str, so a
     * repeated key keeps the value of its last row.
     */
    private void getUserPreferences(HttpServletRequest request, HttpServletResponse response, String userf)
    {
        try
        {
            //  Execute the query to loop through the user preferences table & retrieve the preferences
            String SQLString   = "SELECT key_str, value_str from tap_user_preference as a "+
                                 "inner join tap_user as b on a.user_id = b.user_id where b.user_id = "+sqlNumber(userf)+" order by 1";
            QueryResult result = null;
            log("DEBUG: About to Execute TAB Query "+SQLString);

            //  Execute the query in the query engine & return result object
            result = queryengine.executeQuery(SQLString, false);

            if (result != null){
                log("DEBUG: data lists being created :"+result.getNumRows());
                String [] SQLKeys = new String[result.getNumRows()];
                String [] SQLValue = new String[result.getNumRows()];
                XmlRowSet rowSet = result.getRowSet();
                log("DEBUG: Rowset recieved ");
                //First initialize all the variables
                selected_username = "";
                selected_homepage = "";
                selected_email = "";
                selected_timezone = "";
                selected_priority = "";
                selected_job_completion_event = "";
                selected_cc = "";
                selected_bcc = "";
                selected_attachment = "";


                for (int i = 0; i < rowSet.getNumRows(); i++){
                    //Assign Values of retrived key/pairs to corresponding variables
                    log("DEBUG: Data being retrieved for iteration:"+i);
                    SQLKeys[i]=rowSet.getValue(i, 0).toString();
                    SQLValue[i]=rowSet.getValue(i, 1).toString();

                    // Independent checks against literal keys; unknown keys are ignored and each
                    // matching key overwrites its field.
                    if (SQLKeys[i].equals("UserName"))
                        selected_username = SQLValue[i];
                    if (SQLKeys[i].equals("HomePage"))
                        selected_homepage = SQLValue[i];
                    if (SQLKeys[i].equals("notification.delivery.mail_id"))
                        selected_email = SQLValue[i];
                    if (SQLKeys[i].equals("TimeZone"))
                        selected_timezone = SQLValue[i];
                    if (SQLKeys[i].equals("notification.delivery.mechanism"))
                        selected_priority = SQLValue[i];
                    if (SQLKeys[i].equals("JobCompletionEvent"))
                        selected_job_completion_event = SQLValue[i];
                    if (SQLKeys[i].equals("notification.mail.ccopted"))
                        selected_cc = SQLValue[i];
                    if (SQLKeys[i].equals("notification.mail.bccopted"))
                        selected_bcc = SQLValue[i];
                    if (SQLKeys[i].equals("notification.mail.attachmentopted"))
                        selected_attachment = SQLValue[i];
                    log("DEBUG: Data retrieved for iteration:"+i);
                }

                //Print all the retrieved values
                log("UserName: "+selected_username);
                log("HomePage: "+selected_homepage);
                log("notification.delivery.mail_id: "+selected_email);
                log("TimeZone: "+selected_timezone);
                log("notification.delivery.mechanism: "+selected_priority);
                log("JobCompletionEvent: "+selected_job_completion_event);
                log("notification.mail.ccopted: "+selected_cc);
                log("notification.mail.bccopted: "+selected_bcc);
                log("notification.mail.attachmentopted: "+selected_attachment);
                log("-----------------------------------------");

                //Values that were not retrieved get a default, the user name falls back to the user filter
                selected_username = (selected_username.equals("")? userfilter:selected_username);
                // An empty home page gets a fixed default address instead.
                selected_homepage = (selected_homepage.equals("")? "http://localhost:8080/tap":selected_homepage);
                selected_email = (selected_email.equals("")? "":selected_email);
                selected_priority = (selected_priority.equals("")? "0":selected_priority);
                selected_job_completion_event = (selected_job_completion_event.equals("")? "notify":selected_job_completion_event);
                selected_cc = (selected_cc.equals("")? "false":selected_cc);
                selected_bcc = (selected_bcc.equals("")? "false":selected_bcc);
                selected_attachment = (selected_attachment.equals("")? "false":selected_attachment);


                //Print all the intialized retrieved values, if any values are empty defaut hard coded values will be the assigned
                log("UserName: "+selected_username);
                log("HomePage: "+selected_homepage);
                log("notification.delivery.mail_id: "+selected_email);
                log("TimeZone: "+selected_timezone);
                log("notification.delivery.mechanism: "+selected_priority);
                log("JobCompletionEvent: "+selected_job_completion_event);
                log("notification.mail.ccopted: "+selected_cc);
                log("notification.mail.bccopted: "+selected_bcc);
                log("notification.mail.attachmentopted: "+selected_attachment);

                //Set these intialized values to request variables
                request.setAttribute(SELECTED_USERNAME, selected_username);
                request.setAttribute(SELECTED_HOMEPAGE, selected_homepage);
                request.setAttribute(SELECTED_EMAIL, selected_email);
                request.setAttribute(SELECTED_TIMEZONE, selected_timezone);
                request.setAttribute(SELECTED_PRIORITY, selected_priority);
                request.setAttribute(SELECTED_JOB_COMPLETION_EVENT, selected_job_completion_event);
                request.setAttribute(SELECTED_CC, selected_cc);
                request.setAttribute(SELECTED_BCC, selected_bcc);
                request.setAttribute(SELECTED_ATTACHMENT, selected_attachment);
                // userrole was computed by prepare before this method ran; here it is only
                // published.
                request.setAttribute("USER_ROLE", userrole);
                log("DEBUG: Request variables set from getUserPreferences function");
            }
            else
            {
                // Same message as getUserList uses for a null result, so the view cannot tell
                // which query found nothing.
                request.setAttribute(PREFERENCE_ERROR, "Error in Information Retrieval: No Data Found");
            }
        }
        catch (QueryException qe)
        {
            // Failures only set the error attribute; fields reset earlier in this call may remain
            // empty for this instance.
            log("DEBUG: Query Exception");
            request.setAttribute(PREFERENCE_ERROR, "Error in Information Retrieval: "+qe.getMessage());
        }
        catch (RemoteException re)
        {
            log("DEBUG: Remote Exception");
            request.setAttribute(PREFERENCE_ERROR, "Error in Information Retrieval: "+re.getMessage());
        }
        catch (Exception ex)
        {
            log("DEBUG: Query General Exception: "+ex.getMessage());
            request.setAttribute(PREFERENCE_ERROR, "Error in Information Retrieval: "+ex.getMessage());
        }
    }
}
