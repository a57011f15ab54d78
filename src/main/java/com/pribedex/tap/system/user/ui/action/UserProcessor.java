/*
 * Reads a user's settings from an HTTP request and saves each one as a row in a per-user
 * preference table through a remote query engine, then puts the user ID, the user name and the
 * last save status on the request as attributes. prepare copies the request parameters into
 * instance fields. If the request gives no user ID, it finds one from the user name. It then calls
 * setUserPreferences once for each preference key, passing a fixed category for that key.
 * setUserPreferences updates the existing row for that user and key or inserts a new row with the
 * next preference ID, and writes its outcome to the shared save_error field. The query engine is
 * looked up once and shared by all instances.
 */
package com.pribedex.tap.system.user.ui.action;

import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UserProcessor extends ActionUtil {

    //preference keys
    public static final String SELECTED_USERNAME  = "UserName";
    public static final String SELECTED_ID  = "UserID";
    public static final String SELECTED_HOMEPAGE = "HomePage";
    /**
     * The dotted values are the key_str strings stored in the preference table, while
     * SELECTED_USERNAME, SELECTED_ID and PREFERENCE_ERROR also serve as request attribute names in
     * prepare.
     */
    public static final String SELECTED_EMAIL = "notification.delivery.mail_id";
    public static final String SELECTED_TIMEZONE = "TimeZone";
    public static final String SELECTED_PRIORITY = "notification.delivery.mechanism";
    public static final String SELECTED_JOB_COMPLETION_EVENT = "JobCompletionEvent";
    public static final String SELECTED_CC = "notification.mail.ccopted";
    public static final String SELECTED_BCC = "notification.mail.bccopted";
    public static final String SELECTED_ATTACHMENT = "notification.mail.attachmentopted";
    public static final String SELECTED_USERID = "SELECTED_USERID";
    public static final String SELECTED_USERNAMES = "SELECTED_USERNAME";
    public static final String PREFERENCE_ERROR = "PREFERENCE_ERROR";
    

    //selected properties
    private String selected_username  = "";
    private String selected_userid  = "";
    private String selected_homepage = "";
    private String selected_email = "";
    private String selected_timezone = "";
    private String selected_priority = "";
    private String selected_job_completion_event = "";
    private String selected_cc = "";
    private String selected_bcc = "";
    private String selected_attachment = "";
    private String selected_role = "";
    private String userfilter = "";
    /**
     * Holds the outcome message of the latest setUserPreferences call that set it; a
     * QueryException leaves it unchanged, and as instance state it carries over between calls on
     * the same object.
     */
    private String save_error = "";

    /**
     * Both statics are set once at class initialization, so a failure in getInstance or
     * getQueryEngine here fails the loading of this class.
     */
    private static ServiceLocator servLocator = ServiceLocator.getInstance();
    private static QueryEngineRemote queryengine = servLocator.getQueryEngine();

    /**
     * Reads the user's settings from the request and stores them as preferences
     * @param request request in question
     * @param response response from request
     */
    protected void prepare(HttpServletRequest request, HttpServletResponse response) throws ServletException {

        // getParameter returns null for a parameter the request lacks, so any of these fields may
        // be null after this block.
        userfilter = request.getParameter("userfilter");
        selected_username  = request.getParameter("username");
        selected_userid = request.getParameter("userid");
        selected_homepage = request.getParameter("homepage");
        selected_email = request.getParameter("emailaddress");
        selected_timezone = request.getParameter("timezone");
        selected_priority = request.getParameter("NOTIFICATION_PRIORITY");
        selected_job_completion_event = request.getParameter("JOB_COMPLETION_EVENT");
        selected_cc = request.getParameter("CCOPTION");
        selected_bcc = request.getParameter("BCCOPTION");
        selected_attachment = request.getParameter("ATTACHMENTOPTION");
        selected_role = request.getParameter("USERROLE");

        try{
            // Without a userid parameter, the ID is found from the user name; a failed lookup
            // returns "", which setUserPreferences rejects, so in that case no preference is
            // saved.
            if (selected_userid == null)
            {
                selected_userid = this.getUserByName(selected_username);
            }

            // setUserPreferences catches its own exceptions, so one failed save does not stop the
            // later ones, and save_error ends up holding the message of the last call that set it.
            this.setUserPreferences(request, response, SELECTED_USERNAME,selected_username,"UIFramework",selected_role,selected_userid);
            this.setUserPreferences(request, response, SELECTED_HOMEPAGE,selected_homepage,"LOGON",selected_role,selected_userid);
            this.setUserPreferences(request, response, SELECTED_EMAIL,selected_email,"Notification",selected_role,selected_userid);
            this.setUserPreferences(request, response, SELECTED_TIMEZONE,selected_timezone,"Scheduler",selected_role,selected_userid);
            this.setUserPreferences(request,response, SELECTED_PRIORITY,selected_priority,"Notification",selected_role,selected_userid);
            this.setUserPreferences(request, response, SELECTED_JOB_COMPLETION_EVENT,selected_job_completion_event,"Notification",selected_role,selected_userid);
            this.setUserPreferences(request, response, SELECTED_CC,selected_cc,"MailPref",selected_role,selected_userid);
            this.setUserPreferences(request, response, SELECTED_BCC,selected_bcc,"MailPref",selected_role,selected_userid);
            this.setUserPreferences(request, response, SELECTED_ATTACHMENT,selected_attachment,"MailPref",selected_role,selected_userid);

            request.setAttribute(SELECTED_ID, selected_userid);
            request.setAttribute("userfilter",selected_userid);
            request.setAttribute(PREFERENCE_ERROR,save_error);
            request.setAttribute(SELECTED_USERNAME,selected_username);
        }catch (Exception ex)
        {
            // Any exception is logged and swallowed here, so the request attributes after the
            // failing step stay unset and no ServletException reaches the caller.
            log("DEBUG: Page Redirection Error: " + ex.getMessage());
        }

    }

    private void log(String mess) {
        // Debug and error messages go to standard output only.
        System.out.println(mess);
    }

    // doubles single quotes so a value cannot end its SQL string literal
    private static String sqlText(String value) {
        // For example, O'Brien becomes O''Brien; a null value stays null.
        return value == null ? null : value.replace("'", "''");
    }

    // execute sql
    private String getUserByID(String UserID){
        try{

            String SQLString = "SELECT user_id, user_name FROM tap_user where UserID = " + UserID ;

            QueryResult result = queryengine.executeQuery(SQLString, false);

            if(result == null){
                log("DEBUG: User ID Not Valid ");
                return "";
            }

            String SQLUserID = "";
            String SQLUserName = "";

            XmlRowSet rowSet = result.getRowSet();

            for(int i=0; i<rowSet.getNumRows(); i++){
                SQLUserID = rowSet.getValue(i,0).toString();
                SQLUserName = rowSet.getValue(i,1).toString();
                log("DEBUG: Data retrieved for iteration:"+ i);
            }

            return SQLUserName;

        }catch(Exception ex){
            log("DEBUG: Query General Exception: " + ex.getMessage());
            return "";
        }
    }

    // execute sql
    private String getUserByName(String UserName){
        try{

            String SQLString = "SELECT user_id, user_name FROM tap_user where User_Name = '" + sqlText(UserName) +"'" ;


            QueryResult result = queryengine.executeQuery(SQLString, false);

            if(result== null){
                log("DEBUG: User Name Not Valid ");
                return "";
            }

            String SQLUserID = "";
            String SQLUserName = "";

            XmlRowSet rowSet = result.getRowSet();

            // Each row overwrites the previous values, so with several rows named alike the last
            // row's ID is returned, and with no rows the initial "" is returned.
            for(int i=0; i<rowSet.getNumRows(); i++){
                SQLUserID = rowSet.getValue(i,0).toString();
                SQLUserName = rowSet.getValue(i,1).toString();
            }

            return SQLUserID;

        }catch(Exception ex){
            log("DEBUG: Query General Exception: " + ex.getMessage());
            return "";
        }
    }



    /**
     * Saves one preference for one user and key, returning the preference ID as a string, or "0"
     * when the input is rejected, the query yields no result or the save throws.
     */
    private String setUserPreferences (HttpServletRequest request, HttpServletResponse response,
            String key_str, String value_str, String cat_name, String role_name, String user_id ){


        // Key, value, category and user ID must not be empty strings, and a non-null user ID must
        // match an optional minus sign followed by digits because it is placed unquoted in the
        // SQL; "42" and "-7" pass, "4a" does not.
        if (!"".equals(key_str) && !"".equals(value_str) && !"".equals(cat_name) && !"".equals(user_id)
                && (user_id == null || user_id.matches("-?\\d*"))){

            try{

                String db_pref = "";
                String db_key = "";
                String db_value = "";
                String db_role  = "";
                String db_user = "" ;


                // TRIM(BOTH FROM ...) strips surrounding spaces from the key before comparing, so
                // " TimeZone " finds a stored TimeZone row, and ordering by the first column sorts
                // rows by preference_id.
                String SQLString = "SELECT preference_id, key_str, value_str, role_name,user_id from tap_user_preference where User_id = " + user_id
                    + " and key_str = trim (both from '" + sqlText(key_str) + "') order by 1";

                QueryResult result = queryengine.executeQuery(SQLString, false);

                if(result == null){
                log("Query Execution Issue");
                return "0";
                }

                XmlRowSet rowSet = result.getRowSet();

                // With the rows ordered by preference_id, the loop leaves the values from the
                // highest-ID row, and that ID is what this branch returns.
                if (result.getNumRows() > 0 ){
                    for(int i=0; i<rowSet.getNumRows(); i++){
                    db_pref = rowSet.getValue(i,0).toString();
                    db_key = rowSet.getValue(i,1).toString();
                    db_value = rowSet.getValue(i,2).toString();
                    db_role = rowSet.getValue(i,3).toString();
                    db_user = rowSet.getValue(i,4).toString();
                    }

                    //If no role was given, use the stored one
                    role_name = (role_name.equals("") ? db_role : role_name);

                    // The WHERE clause matches on user and key only, so every matching row gets
                    // the new value and role, not just db_pref.
                    SQLString = "UPDATE TAP_USER_PREFERENCE SET value_str = '" + sqlText(value_str) + "', role_name = '" + sqlText(role_name) + "' where User_id = " + user_id
                                                + " and key_str = trim (both from '" + sqlText(key_str) + "') ";

                    int y = queryengine.executeUpdate(SQLString);
                    save_error = "New record Updated : " + y;
                    log("\n record updated");
                    return db_pref;
                }else{
                    log("about to insert a new record");

                    // The new ID is the largest existing preference ID plus one, or 1 when the
                    // table is empty through COALESCE; a maximum of 41 gives 42.
                    SQLString = "SELECT (COALESCE(MAX(Preference_Id),0))+1 as pref from TAP_USER_PREFERENCE " ;
                    result = queryengine.executeQuery(SQLString, false);

                    XmlRowSet rowSet1 = result.getRowSet();

                    String MaxPref = rowSet1.getValue(0,0).toString();

                    // The key is stored as passed, without the trimming used in the lookup, along
                    // with the category, which only the insert writes.
                    SQLString = "INSERT INTO TAP_USER_PREFERENCE (Preference_Id, Key_Str, Value_Str, Role_Name, Category, User_Id) VALUES " +
                                "(" + MaxPref +", '" + sqlText(key_str) + "', '" + sqlText(value_str) + "', '" + sqlText(role_name) + "', '" + sqlText(cat_name) + "'," + user_id + ")" ;

                    int x = queryengine.executeUpdate(SQLString);
                    save_error = "New record Inserted" + x ;
                    log("\n new record inserted");
                    return MaxPref;
                }


            }catch(QueryException qe){
                log("DEBUG: Query Exception in Update");
                log("Error in Information Insertion: " + qe.getMessage());
            }catch (Exception ex){
                log("\n Exception");
                log("DEBUG: Query General Exception: " + ex.getMessage());
                save_error = "Error while performing insert";
            }
            return "0";

        }else{
            // A rejected input is reported both in save_error and on standard output, naming the
            // key involved.
            save_error = "INSERT VALUE ERROR: The information provided to serUserPreferences Function for Key " + key_str + "is invalid" ;
            log("INSERT VALUE ERROR: The information provided to serUserPreferences Function for Key " + key_str + "is invalid");
            return "0";
        }

    }

  }
