package com.pribedex.tap.component.system.guide.ui.action;

import com.pribedex.tap.component.system.guide.CheckBoxStateUtilities;
import com.pribedex.tap.component.system.guide.GuideDataPopulator;
import com.pribedex.tap.component.system.guide.GuideDataToDisplay;
import com.pribedex.tap.component.system.guide.GuideListPopulator;
import com.pribedex.tap.component.system.guide.GuideListToDisplay;
import com.pribedex.tap.component.system.guide.GuideResourceMediator;
import com.pribedex.tap.system.guide.GuideException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * A Controller Class for Guides
 * 
 *
 */
public class GuideRenderer extends Action {
    
    private Logger logger = Logger.getLogger(GuideRenderer.class);
    
    /**
     * Executes GuideRenderer Action class
     * 
     * @param  mapping  The ActionMapping used to select this instance
     * @param  form     The Form Bean for this request
     * @param  request  The Interface is used as a bean and is populated before it comes to a selected action.
     * @param  response The HttpServletResponse interface is used populated by the servlet and 
     *                  accessed within the struts action.
     * 
     * @return Forwards to the guide page if a guide id is given, otherwise to the guide list page.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws GuideException {
                
        // Only the language is kept, so a country variant of the request locale is never used for
        // bundle lookups.
        String locale = request.getLocale().getLanguage();                                
        String guideId = request.getParameter("guideid");
        String pageId = request.getParameter("pageid");
        // A missing guideid or pageid is logged as "null".
        logger.debug(GuideResourceMediator.getMessage("REQUEST_FOR_GUIDE") + guideId + " " + pageId + " " + locale);
                        
        CheckBoxStateUtilities checkBoxStateUtilities = new CheckBoxStateUtilities(request);
        
        // The previous page's checkbox state is saved before branching, so it is recorded whether
        // the list page or a guide page is shown next.
        checkBoxStateUtilities.saveOldPageState();
        
        // An absent or empty guideid shows the list of all guides. Any other value is passed on as
        // a guide id.
        if 	(guideId == null || guideId.equals("")) {
            GuideListToDisplay guideListToDisplay = new GuideListPopulator().getGuideListToDisplay(locale);
            request.setAttribute("guidelist", guideListToDisplay);
            return mapping.findForward("listpage");
        }
        
        // pageId may be null here. It is passed through unchecked, together with the checkbox
        // state saved above.
        GuideDataToDisplay guideToDisplay = new GuideDataPopulator().getGuideDataToDisplay(locale, guideId, pageId, checkBoxStateUtilities, getServlet().getServletContext());
        request.setAttribute("data", guideToDisplay);
                                
        return mapping.findForward("showpage");        
    }
    
}
