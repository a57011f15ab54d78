/*
 * Records the current page as a recent entry and renders the form to add it. The page is only
 * recorded when it isn't already stored. doStartTag builds recentUrl and passes it to checkLast
 * through the field, which then asks FavoriteDAO for a matching recent entry. If none exists, it
 * fills session attributes for the form and trims the recent list. It then includes a JSP that
 * reads those attributes. recentName must be set through setrecentName before doStartTag runs, and
 * release clears it.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.component.system.favorite.FavoriteDAO;
import com.pribedex.tap.component.system.favorite.FavoriteDTO;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.webflow.WebflowActionConstants;
import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class MostRecentUrlRecord extends TagSupport implements WebflowActionConstants, HTMLTagConstants {
    /**
     * Used as the favorite title and as the prefix of the generated favorite name.
     */
    private String recentName = null;
    /**
     * The request fields are overwritten on each doStartTag. recentUrl must be assigned before
     * checkLast, which reads it instead of taking a parameter.
     */
    HttpServletRequest req;
    String url = null;
    String qString = null;
    String recentUrl = null;
    /**
     * Filled on first use by loadClass and reused on later calls.
     */
    static Class recentProcessorClass;
    static Class favoriteDtoClass;

    public MostRecentUrlRecord() {
        super();
    }

    public int doStartTag() throws JspException {
        // The logger is named after RecentProcessor rather than this tag, so its output appears
        // under that category.
        Logger log = Logger.getLogger(recentProcessorClass == null ? (recentProcessorClass = loadClass("com.pribedex.tap.component.system.favorite.ui.action.RecentProcessor")) : recentProcessorClass);
        Random generator = new Random();
        req = (HttpServletRequest)pageContext.getRequest();
        url = req.getRequestURL().toString();
        qString = req.getQueryString();
        // The context attribute is the fallback when the request has no query string.
        recentUrl = (String)pageContext.getSession().getServletContext().getAttribute("RecentUrl");
        if (qString != null) {
            // URL and query are joined with no separator. For example, ".../x.do" with "id=7"
            // gives ".../x.doid=7". checkLast looks entries up by this exact string.
            recentUrl = (new StringBuffer()).append(url).append(qString).toString();
        }
        // "NotInitialized" means nothing is recorded; with no query string and no context
        // attribute, recentUrl is null and this call throws.
        if (recentUrl.equals("NotInitialized")) {
            return SKIP_BODY;
        }
        // An existing recent entry for recentUrl means the page is already recorded, so nothing is
        // rendered.
        if (checkLast()) {
            return SKIP_BODY;
        } else {
            // The name is recentName plus a random int, so "Home" and 42 give "Home42". A negative
            // draw gives "Home-42", and a null recentName gives "null42".
            pageContext.getSession().setAttribute("favoriteName", (new StringBuffer()).append(recentName).append(Integer.toString(generator.nextInt())).toString());
            pageContext.getSession().setAttribute("favoriteTitle", recentName);
            pageContext.getSession().setAttribute("formName", "add");
            String cmd = UIManager.getStoredValue(pageContext, "previouscommand");
            String id = UIManager.getStoredValue(pageContext, "previousid");
            pageContext.getSession().setAttribute("Cmd", cmd);
            pageContext.getSession().setAttribute("Id", id);
            pageContext.getSession().setAttribute("key", "webflowid");
            String viewerObjId = (String)pageContext.getRequest().getAttribute("viewerobjectid");
            String commandType = (String)pageContext.getRequest().getAttribute("command");
            String page = (String)pageContext.getRequest().getAttribute("page");
            String navStateFlag = (String)pageContext.getRequest().getAttribute("navstateflag");
            String webflowKey = (String)pageContext.getRequest().getAttribute("webflowid");
            // Only these five values are turned from null into "", so the session attributes built
            // from them are never null.
            viewerObjId = viewerObjId == null ? "" : viewerObjId;
            commandType = commandType == null ? "" : commandType;
            page = page == null ? "" : page;
            navStateFlag = navStateFlag == null ? "" : navStateFlag;
            webflowKey = webflowKey == null ? "" : webflowKey;
            // Stored UI values, when present, replace the request attributes for command type and
            // viewer id.
            if (UIManager.hasStoredUIValues(pageContext)) {
                commandType = UIManager.getStoredValue(pageContext, "previouscommand");
                viewerObjId = UIManager.getStoredValue(pageContext, "previousid");
            }
            pageContext.getSession().setAttribute("Name", "favoritepropertyform");
            pageContext.getSession().setAttribute("Action", "favoriteprocessor.do");
            pageContext.getSession().setAttribute("Target", "");
            pageContext.getSession().setAttribute("Method", "post");
            pageContext.getSession().setAttribute("ViewerObjId", viewerObjId);
            pageContext.getSession().setAttribute("CommandType", commandType);
            pageContext.getSession().setAttribute("Page", page);
            pageContext.getSession().setAttribute("NavStateFlag", navStateFlag);
            // Both keys name the favorite property render action, so the included form posts back
            // to that flow.
            pageContext.getSession().setAttribute("WebflowKey", "com.pribedex.tap.component.system.favorite.ui.action.FavoritePropertyRender");
            pageContext.getSession().setAttribute("webflowid", "com.pribedex.tap.component.system.favorite.ui.action.FavoritePropertyRender");
            pageContext.getSession().setAttribute("CommandType", commandType);
            try {
                FavoriteDTO favoriteDto = new FavoriteDTO();
                FavoriteDAO fdao = FavoriteDAO.getInstance();
                Collection coll = fdao.getAllRecents();
                // Only the first entry returned by the iterator is deleted, one per call. A list
                // of seven therefore drops to six, not to four. Which entry goes first depends on
                // the order getAllRecents returns.
                if(coll.size() >= 5){
                    Iterator it = coll.iterator();
                    if(it.hasNext()){
                        favoriteDto = (FavoriteDTO)it.next();
                        fdao.deleteManagedObjectById(favoriteDtoClass == null ? (favoriteDtoClass = loadClass("com.pribedex.tap.component.system.favorite.FavoriteDTO")) : favoriteDtoClass, favoriteDto.getId());
                    }
                }
                // The included JSP reads the session attributes set above. It is skipped if a DAO
                // call before it throws.
                pageContext.include("/tap/jsp/global/render/MostRecentProperty.jsp");
            } catch(DataAccessException e){
                // The failure is only logged at debug level, and the tag still returns SKIP_BODY.
                log.debug("exception accoured in checkLast element of MostRecent");
            } catch(Exception e){
                log.debug("exception accoured while including MostRecentProperty.jsp file");
            }
            return SKIP_BODY;
        }
    }

    public int doEndTag() {
        // Lets the rest of the JSP page be evaluated after the tag.
        return EVAL_PAGE;
    }

    public void setrecentName(String name) {
        recentName = name;
    }

    /**
     * Returns true when a recent entry for recentUrl already exists; any exception is logged and
     * reported as false, so the page is recorded again.
     */
    private boolean checkLast(){
        Logger log = Logger.getLogger(recentProcessorClass == null ? (recentProcessorClass = loadClass("com.pribedex.tap.component.system.favorite.ui.action.RecentProcessor")) : recentProcessorClass);
        boolean res = false;
        try {
            Collection coll = FavoriteDAO.getInstance().getSelectedRecent(recentUrl);
            Iterator iter = coll.iterator();
            if(iter.hasNext()){
                res = true;
            }
        } catch (Exception e) {
            log.debug((new StringBuffer()).append("Exception in MostRecent.jsp").append(e).toString());
        }
        return res;
    }

    /**
     * Only recentName is reset; the request fields keep their values until the next doStartTag
     * overwrites them.
     */
    public void release() {
        super.release();
        recentName = null;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so callers don't have to
     * catch a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
