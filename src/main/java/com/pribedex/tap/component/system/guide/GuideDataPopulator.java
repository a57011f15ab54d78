package com.pribedex.tap.component.system.guide;

import com.pribedex.tap.system.guide.GuideDelegateLocal;
import com.pribedex.tap.system.guide.GuideException;
import com.pribedex.tap.system.guide.TAPGuideWrapper;
import com.pribedex.tap.system.guide.xml.Guide;
import com.pribedex.tap.system.guide.xml.GuideType;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

/**
 * <p>Utility class for populating the contents of GuideDataToDisplay object.
 */
public class GuideDataPopulator {

	private Logger logger = Logger.getLogger(GuideDataPopulator.class);


	/**
	 * Fills all the fields in the GuideDataToDisplay object. If locale is not
	 * supported, the default locale is used instead.
	 * @param locale Locale in which to display the data.
	 * @param guideId Id of the guide currently displayed.
	 * @param pageId Id of the page of the guide that is currently displayed.
	 * @param manager used to handle the states of checkboxes.
	 * @param servlet ServletContext used to check whether the locale is available.
	 * @throws GuideException when the guide lookup fails.
	 */
	public GuideDataToDisplay getGuideDataToDisplay(String locale, String guideId, String pageId, CheckBoxStateUtilities manager,ServletContext servlet) throws GuideException {
		GuideDataToDisplay dataToDisplay = new GuideDataToDisplay();
		Guide guide = null;
		TAPGuideWrapper guideT = null;
		  try {
		    GuideDelegateLocal guideDelegate = new GuideDelegateLocal();
		    guideT = guideDelegate.getGuideById(guideId);

		  } catch (GuideException exp) {
		     logger.error(exp);
		     throw exp;
		  }
		guide = guideT.getGuide();
		GuideType.PageType page = null;
		// A null, empty or unknown pageId selects the page with the lowest numeric id.
		if (pageId != null && ! pageId.equals("")) {
			page = getPageById(guide, pageId);
			if (page == null) {
				page = getFirstPage(guide);
			}
		} else {
			page = getFirstPage(guide);
		}

		// The fallback is decided before any text or link is built, so every string and link on
		// the page uses the same locale.
		if (! isLocaleValid(locale, guideT.getAppName(), servlet)) {
			locale = Constants.DEFAULT_LOCALE;
		}

		dataToDisplay.setGuideName(getDisplayString(locale, guide.getGuideTitle()));
		dataToDisplay.setPageHeading(getDisplayString(locale, page.getPageText()));
		dataToDisplay.setInstructionTextLink(makeLink(locale, guideT.getAppName(), page.getInstruction().getLinkToContent()));
		dataToDisplay.setActionTextLink(makeLink(locale, guideT.getAppName(), page.getActions().getLinkToContent()));
		dataToDisplay.setGuideId(guide.getGuideID());
		dataToDisplay.setPageId(page.getPageID());
		// Checkbox ids use the guide's own id and page id, not the request values.
		dataToDisplay.setActions(makeActionsList(locale, page.getActions().getAction(), manager, guide.getGuideID(), page.getPageID()));

		// We take care of making links for previous and next page (if they exist).
		if (page.getNextPage() == null) {
			dataToDisplay.setNextPageText(null);
			// An empty URL, not null, marks a missing neighbour page; the text is set to null.
			dataToDisplay.setNextPageUrl("");
		} else {
			GuideType.PageType nPage = getPageById(guide, page.getNextPage().getPageID());
			dataToDisplay.setNextPageText(getDisplayString(locale, nPage.getPageText()));
			dataToDisplay.setNextPageUrl(Constants.GUIDE_URL + guideId + Constants.PAGE_URL_EXTENSION + nPage.getPageID());
		}
		if (page.getPrevPage() == null) {
			dataToDisplay.setPreviousPageText(null);
			dataToDisplay.setPreviousPageUrl("");
		} else {
			GuideType.PageType pPage = getPageById(guide, page.getPrevPage().getPageID());
			dataToDisplay.setPreviousPageText(getDisplayString(locale, pPage.getPageText()));
			dataToDisplay.setPreviousPageUrl(Constants.GUIDE_URL + guideId + Constants.PAGE_URL_EXTENSION + pPage.getPageID());
		}

		// We make information about help and related guides.
		if (guide.getRelatedLinks() != null) {
    		if (guide.getRelatedLinks().getHelpLink() != null) {
    			dataToDisplay.setHelpTopics(makeHelpMap(locale, guide.getRelatedLinks().getHelpLink()));
    		}
    		if (guide.getRelatedLinks().getGuideLink() != null) {
    			dataToDisplay.setRelatedGuides(makeGuidesMap(locale, guide.getRelatedLinks().getGuideLink()));
    		}
		}
		return dataToDisplay;
	}

	/**
	 * Method which verifies if the guide in the requested locale exists.
	 * @param locale Locale in which we want to show the guide.
	 * @param appName Name of the application in which we want to show the guide.
	 * @param servlet ServletContext to get the directory where guide is located.
	 * @return True if the guide exists.
	 */
	private boolean isLocaleValid(String locale, String appName, ServletContext servlet) {
		try {
			// Checks that the directory /appName/guide/locale exists in the web application; for
			// example "/app/guide/de".
			if (servlet.getResource(Constants.PATH_SEPARATOR+appName+Constants.PATH_SEPARATOR+Constants.GUIDE_HTML_LOCATION+Constants.PATH_SEPARATOR+locale) == null) {
				return false;
			}
		} catch (MalformedURLException e) {
			return false;
		}
		return true;
	}

	/**
	 * Creates a map from help topics.
	 * @param locale Locale to get the translated string for linktext.
	 * @param helpLinks List of help topics.
	 * @return Map with all help topics (linktext as String key).
	 */
	private Map makeHelpMap(String locale, List helpLinks) {
		Map map = new HashMap();

		Iterator i = helpLinks.iterator();
		while (i.hasNext()) {
			GuideType.RelatedLinksType.HelpLinkType help = (GuideType.RelatedLinksType.HelpLinkType) i.next();
			// Duplicate display texts overwrite earlier entries, and HashMap order is not the
			// order of the guide file.
			map.put(getDisplayString(locale, help.getLinktext()), help.getLinkToFile());
		}
		return map;
	}

	/**
	 * Creates a map from related guides topics. The href link for it is constructed
	 * by appending the guide id to 'Constants.GUIDE_URL'.
	 * @param locale Locale to get the translated string for linktext.
	 * @param guideLinks List of related guides.
	 * @return Map with all related guides (linktext as String key).
	 */
	private Map makeGuidesMap(String locale, List guideLinks) {

		GuideDelegateLocal guideDelegate = null;

		try {
			guideDelegate = new GuideDelegateLocal();
		}catch (GuideException exp) {
			logger.error(exp);
			// Returns null instead of an empty map, so relatedGuides stays null when the delegate
			// cannot be created.
			return null;
		}

		Map map = new HashMap();
		Iterator i = guideLinks.iterator();
		while (i.hasNext()) {
			GuideType.RelatedLinksType.GuideLinkType guide = (GuideType.RelatedLinksType.GuideLinkType) i.next();
			// A failed lookup skips only that related guide; the rest are still added.
			try {
			TAPGuideWrapper guideT = guideDelegate.getGuideById(guide.getGuideID());
			if(guideT != null){
				map.put(getDisplayString(locale,guideT.getGuide().getGuideTitle()), Constants.GUIDE_URL + guide.getGuideID());
			}
			else{
				logger.error(GuideResourceMediator.getMessage("NO_GUIDE_BY_GUIDE_ID"));
			}
			} catch (GuideException exp){
				logger.error(exp);
			}
		}
		return map;
	}

	/**
	 * Creates a list of action items (together with checkbox states).
	 * @param locale Locale to get the translated string for the action text.
	 * @param actionText List of actions of the page.
	 * @param manager used to handle the states of the checkboxes.
	 * @param guideId Id of the guide currently on display.
	 * @param pageId Id of the page of the guide that is currently on display.
	 * @return List of ActionItemToDisplay objects.
	 */
	private List makeActionsList(String locale, List actionText, CheckBoxStateUtilities manager, String guideId, String pageId) {
		List list = new ArrayList();
		Iterator i = actionText.iterator();
		int counter = 0;
		while (i.hasNext()) {
			GuideType.PageType.ActionsType.ActionType action = (GuideType.PageType.ActionsType.ActionType) i.next();
			ActionItemToDisplay toDisplay = new ActionItemToDisplay();
			toDisplay.setDisplayString(getDisplayString(locale, action.getUrltext()));
			toDisplay.setUrl(action.getUrl());
			// Here we set the checked state for the checkbox
			manager.setCheckboxState(toDisplay, counter++, guideId, pageId);
			list.add(toDisplay);
		}
		return list;
	}

	/**
	 * Creates a link directly to a file which contains content for given locale.
	 * @param locale Locale for which we want to get translation.
	 * @param appName Name of the application in which we want to display the guide.
	 * @param filename Name of the file to get the link from.
	 * @return Path to the file for the given locale.
	 */
	private String makeLink(String locale, String appName, String filename) {
		StringBuffer buffer = new StringBuffer();
		// Example: locale "en", app "app", file "a.html" gives "/app/guide/en/a.html".
		buffer.append(Constants.PATH_SEPARATOR).append(appName).append(Constants.PATH_SEPARATOR).append(Constants.GUIDE_HTML_LOCATION).append(Constants.PATH_SEPARATOR).append(locale).append(Constants.PATH_SEPARATOR).append(filename);
		return  buffer.toString();
	}

	/**
	 * Gets the proper resource bundle for given locale and returns the value of
	 * resource with given key.
	 * @param locale Locale of the resource bundle.
	 * @param key Key of the resource.
	 * @return The translated string, or an error message if the key is missing.
	 */
	private String getDisplayString(String locale, String key) {
		// Uses the bundle lookup's locale fallback, so an unknown locale can still get
		// default-bundle text.
		ResourceBundle resources = ResourceBundle.getBundle(Constants.RESOURCES, new Locale(locale));
		try {
			return resources.getString(key);
		} catch (MissingResourceException ex) {
			logger.error(GuideResourceMediator.getMessage("MISSING_RESOURCE_ERROR_MESSAGE") + "\"" + key + "\" ");
			logger.error(ex);
			// A missing key yields visible error text, not an exception, so the page still
			// renders.
			return GuideResourceMediator.getMessage("MISSING_RESOURCE_ERROR_MESSAGE") + "\"" + key + "\" ";
		}
	}

	/**
	 * Returns null when no page has that id; the neighbour-page callers dereference the result without a check.
	 */
	private GuideType.PageType getPageById(Guide guide, String pageId) {
		List pageList = guide.getPage();
		Iterator i = pageList.iterator();
		while (i.hasNext()) {
			GuideType.PageType page = (GuideType.PageType) i.next();
			if (page.getPageID().equals(pageId)) {
				return page;
			}
		}
		return null;
	}

	private GuideType.PageType getFirstPage(Guide guide) {
		List pageList = guide.getPage();
		Iterator i = pageList.iterator();
		// Throws NoSuchElementException for a guide with no pages, and NumberFormatException if an
		// id is not an integer.
		GuideType.PageType firstPage = (GuideType.PageType) i.next();
		// PageIDs are expected to be numerical; the page with the lowest id is the first one.
		int minPageId = Integer.parseInt(firstPage.getPageID());
		while (i.hasNext()) {
			GuideType.PageType page = (GuideType.PageType) i.next();
			minPageId = (minPageId > Integer.parseInt(page.getPageID())) ? Integer.parseInt(page.getPageID()) : minPageId;
		}
		// Converting back to a string fails to match ids with leading zeros; for example "01"
		// becomes "1".
		return getPageById(guide, minPageId + "");
	}
}
