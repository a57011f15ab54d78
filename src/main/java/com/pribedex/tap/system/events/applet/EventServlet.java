/*
 * Servlet that answers event polling for a user, chosen by the username and cmd request
 * parameters, and writes a small HTML page. Each user's last time, in epoch milliseconds, lives in
 * a Properties map. init loads that map from a table and stores it in the servlet context as
 * "usertimes", where EventServletContextListener later reads it to save it. The hasnew command
 * asks the remote event bean, found lazily through getSessionRef, whether newer events exist and
 * returns the answer, poll time and debug flag as headers; two other commands read or replace the
 * stored time through request attributes.
 */
package com.pribedex.tap.system.events.applet;

import com.pribedex.tap.system.events.EventException;
import com.pribedex.tap.system.events.EventResources;
import com.pribedex.tap.system.events.ejb.EventRemote;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.UIManager;

import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * <P>Title: EventServlet</P>
 * <P>Description: Class for Event Servlet features.</P>
 */
public class EventServlet extends HttpServlet implements ServletContextListener {

	// request parameters and attribute names
   public static final String CMD            = "cmd";
   /**
    * Values of the cmd parameter; doGet branches on HASNEW, EVENT_LAST_VIEWED and
    * UPDATE_EVENT_LAST_VIEWED, and reports any other value as invalid.
    */
   public static final String HASNEW         = "hasnew";
   public static final String GETNEW         = "getnew";
   public static final String DUMPTIMES      = "dumptimes";
   public static final String SAVE           = "save";
   public static final String EVENT_LAST_VIEWED = "eventLastViewed";
   public static final String UPDATE_EVENT_LAST_VIEWED = "updateEventLastViewed";
   /**
    * Request attribute names: the last-viewed branch writes the latest-request Date, and the
    * update branch reads the just-viewed Date.
    */
   public static final String LATEST_REQUEST_DATE_TIME = "latestRequestDateTime";
   public static final String JUST_VIEWED_DATE_TIME = "justviewedDateTime";
   /**
    * Session attribute set to "true" when hasnew finds newer events; nothing in this servlet
    * clears it.
    */
   public static final String NOTIFY_NEW_EVENT_FLAG = "notifyNewEventFlag";
   private ServletConfig config;
   
   /**
    * Static, but assigned only in init, so log and the error paths need init to have run first.
    */
   public static Logger logger;
	
   /**
    * User name to Long epoch milliseconds; replaced in init by the loaded table and shared through
    * the context with the saving listener.
    */
   Properties userTimes = new Properties();
   String title = "EventServlet";
   String mesg  = "EventServlet";
	
   /**
    * Remote event bean reference, looked up once by getSessionRef and reused after that.
    */
   EventRemote eventX;
	
   public void init(ServletConfig config) throws ServletException {
      // Kept before getServletContext is called below, because super.init is not called and
      // GenericServlet's getServletContext goes through the overridden getServletConfig.
      this.config=config;
      logger = Logger.getLogger( EventServlet.class );		

      // If loading throws, the error is only logged, the empty map from the field stays, and
      // setAttribute is skipped, so the context has no "usertimes".
      try {
         userTimes = loadUserTimes();			

         ServletContext context = getServletContext();
         context.setAttribute("usertimes", userTimes);
      } catch (Exception e) {
         logger.error("Error initializing Event Servlet",e);				
      }
			
   }

   /**
    * The page header is written before the parameters are checked, so every outcome, including
    * errors, is an HTML page closed at the end.
    */
   protected void doGet(HttpServletRequest req,HttpServletResponse resp) 
      throws java.io.IOException, ServletException {
      log("doGet: user principal="+req.getUserPrincipal());
      log("doGet: "+req.getRequestURI()+"?"+req.getQueryString());
      resp.setContentType("text/html");				
      java.io.PrintWriter out = resp.getWriter();
      showHeader(out);

      String userName=req.getParameter("username");		
      String cmd=req.getParameter("cmd");
      log("user="+userName+" cmd="+cmd);

      if (userName !=null && cmd !=null) {
         // For a user not seen before this records the current time, so that user's first hasnew
         // compares against now.
         long lastReqTime = getLastTime(userName);
         try {
				
            if (cmd.equals(HASNEW)) {
               // A failed bean lookup throws ServletException, which leaves doGet because only
               // EventException is caught here.
               boolean hasNew = getSessionRef().hasNewerEvents(lastReqTime,
                  userName);
               if (hasNew)
                  req.getSession().setAttribute(NOTIFY_NEW_EVENT_FLAG,"true");		
	
               int  pollTime = getSessionRef().getPollTime();
               log("pollTime="+pollTime);
               resp.setHeader("polltime", String.valueOf(pollTime));							
								
               boolean debug = EventResources.getDebug();   
               log("debug="+debug);
               resp.setHeader("debug", String.valueOf(debug));
	
               showHasNewer(hasNew,out,resp);
            } 
            else if (cmd.equals(EVENT_LAST_VIEWED)) {
               // The stored milliseconds become a Date; this branch writes nothing to the page and
               // only sets the request attribute below.
               Date lastSavedDate = new Date(getLastTime(userName));

               System.out.println("USERNAME: "+userName);
               System.out.println(UIManager.getDateAsString("dd/MMM/yyyy",
                  lastSavedDate)
                  +" "+UIManager.getDateAsString("h:mm a",
                  lastSavedDate));
               req.setAttribute(LATEST_REQUEST_DATE_TIME,lastSavedDate);
            } 
            else if (cmd.equals(UPDATE_EVENT_LAST_VIEWED)) {
               // The just-viewed attribute must already hold a Date; if it is absent,
               // justViewedDateTime is null and getTime throws.
               Date justViewedDateTime = (Date)req.getAttribute(JUST_VIEWED_DATE_TIME);
               // Replaces the user's time in memory only; it reaches storage when the context
               // listener saves the map.
               setLastTime(userName, new Long(justViewedDateTime.getTime()));
            }  
            else {
               out.println("Invalid cmd: "+escapeHtml(cmd));
            }

         } catch(EventException ee) {
            // The EventException itself is neither logged nor shown.
            out.println("<b>Error in Event Subsystem</b>");				
         }
      } else {
         // Reached when either parameter is missing; escapeHtml prints a missing value as "null".
         out.println("<p>ERROR: user="+escapeHtml(userName)+" cmd="+escapeHtml(cmd));
      }

      out.println("</body></html>");
   }

   // escapes request values before they are written into the page
   private static String escapeHtml(String s) {
      // A missing value becomes the text "null" instead of throwing.
      if (s == null) {
         return "null";
      }
      // Ampersands go first so the entities added afterwards are not escaped again; for example
      // "<a&b>" becomes "&lt;a&amp;b&gt;".
      return s.replace("&", "&amp;").replace("<", "&lt;")
         .replace(">", "&gt;").replace("\"", "&quot;");
   }

   public void showHeader(java.io.PrintWriter out) {
      // The meta tag makes the browser reload the page every 60 seconds.
      out.println("<html><head><title>"+mesg+"</title>"+
         "<META HTTP-EQUIV=\"refresh\" CONTENT=\"60;url=''\">"+
         "<link rel=\"stylesheet\" type=\"text/css\" href=\"tap/css/ui-framework.css\">");
      out.println("</head><body>");
   }

   public void showHasNewer(boolean hasNew,PrintWriter out,
      HttpServletResponse resp) {
      log("showHasNewer: hasnew="+hasNew);
      // The header carries the answer as "true" or "false"; the body adds "!" after
      // "Notifications" only when there are newer events.
      resp.setHeader("hasnew", hasNew?"true":"false");
      String s = "<p>Notifications "+(hasNew?"!":"");
      out.println(s);
   }

   public long getLastTime(String user) {
      // Values are Long objects put by this class, so the cast holds unless another component
      // stores a different type under "usertimes".
      Long last = (Long)userTimes.get(user);
      if (last==null) {
         last = new Long(System.currentTimeMillis());
         userTimes.put(user, last);
      }
      log("user="+user+" lastTime="+last);
      return last.longValue();
   }

   public void setLastTime(String user, Long time) {
      userTimes.put(user, time);
   }

   /**
    * Builds a fresh map with one entry per row that has both a user name and a timestamp; the name
    * is trimmed and the time is stored as Long milliseconds.
    */
   public Properties loadUserTimes() 
      throws QueryException, RemoteException {
      String query =
         "SELECT USER_NAME, USER_DTTM FROM TAP_EVENT_USER_TIME;" ;
      QueryEngineRemote qe = 
         ServiceLocator.getInstance().getQueryEngine();
      QueryResult         queryResult  ;
      XmlRowSet            rowset         ;
      String []            colNames   = null ;
      Properties    resultProps = new Properties();
      String     tmpNameStr = null ;
      Timestamp               tmpTm = null ;
      Long     timeLong = null ;
      log("beginning loadUserTimes");
      int count = 0 ;
      try {
         queryResult  = qe.executeQuery(query, false) ;
   
         rowset       = queryResult.getRowSet() ;
   
         for (int i=0; i < rowset.getNumRows(); i++) 
         {
            count++;
            log("loadUserTimes: processing row="+count);
            colNames = rowset.getColNames() ;
   
            for (int j=0; j < rowset.getNumCols(); j++) {
							
               // User_Name field
               if (colNames[j].equals("User_Name")) {
                  log("loadUserTimes: processing username col");
                  tmpNameStr  = ((String)rowset.getValue(i,j)).trim();
                  log("loadUserTimes: username="+tmpNameStr);
               }
               // User_Dttm field
               else if (colNames[j].equals("User_Dttm")) {
                  log("loadUserTimes: processing usertime col");
                  tmpTm = (Timestamp) rowset.getValue(i,j) ;
                  log("loadUserTimes: usertime="+tmpTm);
                  timeLong = new Long(tmpTm.getTime());
               } // end of "else if User_Dttm"
            } // end of "for j to col"
            if (tmpNameStr != null && tmpTm != null) {
               resultProps.put(tmpNameStr,timeLong);
            } else {
               log("loadUserTimes: cannot put null value!");
            }
         } // end of "for i to row"
         log("number of users whose times were loaded at startup="+count);
					
      } catch (QueryException query_error) {
         logger.error("Query Error loading Event User Times",query_error);				
         throw query_error;
      }
      return resultProps;

   }   

   // get a ref to the events ejb
   public EventRemote getSessionRef() throws ServletException {
      // The lookup runs only while no reference is cached; a null lookup result throws and caches
      // nothing, so the next call tries again.
      if (eventX==null) {
         ServiceLocator locator = ServiceLocator.getInstance();
         Object obj = locator.getRemoteBean("com.pribedex.tap.system.events.ejb.EventBean");
         log("object returned by getRemoteBean was="+obj);
         if (obj==null) {
            logger.error("Event bean reference is NULL");        
            throw new ServletException("cannot find EventBean");
         }
	
         eventX = (EventRemote)obj;
      }
      return eventX;
   }

   /**
    * Only logs the context name; it does not load or publish any data.
    */
   public void contextInitialized(ServletContextEvent sce) {
      ServletContext context = sce.getServletContext();
      if (context !=null) { 	
         log("servlet context initialized for "+
            context.getServletContextName());
      } else {
         log("WARNING servlet context initializing servletContextL");
      }
    }

   public void contextDestroyed(ServletContextEvent sce) {
      ServletContext context = sce.getServletContext();
      if (context !=null) { 	
         log("servlet context Destroyed for "+
            context.getServletContextName());
      } else {
         log("WARNING servlet context NULL destroying servletContextL");
      }
   } 
   /**
    * logs the message at debug level
    */
   public void log(String s) {
      // Overrides GenericServlet.log(String), so this servlet's messages go to log4j at debug
      // level instead of the container log.
      logger.debug(s);
   }
   /**
    * Nothing is saved here; the listener saves the "usertimes" map when the context is destroyed.
    */
   public void destroy() {
   }
   public ServletConfig getServletConfig() {
      return config;
   }
}
