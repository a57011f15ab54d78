package com.pribedex.tap.component.system.guide;

import java.util.List;
import java.util.Map;

/**
 * <p>Holder class for the guide and page information obtained
 * by making a client request.
 */
public class GuideDataToDisplay {
	private String guideName;
	private String pageHeading;
	private String instructionTextLink;
	private String actionTextLink;
	private List actions;
	private String nextPageText;
	/**
	 * Empty, not null, when there is no next page; nextPageText is null in that case.
	 */
	private String nextPageUrl;
	private String previousPageText;
	private String previousPageUrl;
	private Map helpTopics;
	private Map relatedGuides;
	private String guideId;
	private String pageId;

	/**
	 * @return Returns the actions.
	 */
	public List getActions() {
		return actions;
	}

	/**
	 * @param actions The actions to set.
	 */
	public void setActions(List actions) {
		this.actions = actions;
	}

	/**
	 * @return Returns the actionTextLink.
	 */
	public String getActionTextLink() {
		return actionTextLink;
	}

	/**
	 * @param actionTextLink The actionTextLink to set.
	 */
	public void setActionTextLink(String actionTextLink) {
		this.actionTextLink = actionTextLink;
	}

	/**
	 * @return Returns the guideName.
	 */
	public String getGuideName() {
		return guideName;
	}

	/**
	 * @param guideName The guideName to set.
	 */
	public void setGuideName(String guideName) {
		this.guideName = guideName;
	}

	/**
	 * @return Returns the helpTopics.
	 */
	public Map getHelpTopics() {
		return helpTopics;
	}

	/**
	 * @param helpTopics The helpTopics to set.
	 */
	public void setHelpTopics(Map helpTopics) {
		this.helpTopics = helpTopics;
	}

	/**
	 * @return Returns the instructionTextLink.
	 */
	public String getInstructionTextLink() {
		return instructionTextLink;
	}

	/**
	 * @param instructionTextLink The instructionTextLink to set.
	 */
	public void setInstructionTextLink(String instructionTextLink) {
		this.instructionTextLink = instructionTextLink;
	}

	/**
	 * @return Returns the nextPageText.
	 */
	public String getNextPageText() {
		return nextPageText;
	}

	/**
	 * @param nextPageText The nextPageText to set.
	 */
	public void setNextPageText(String nextPageText) {
		this.nextPageText = nextPageText;
	}

	/**
	 * @return Returns the nextPageUrl.
	 */
	public String getNextPageUrl() {
		return nextPageUrl;
	}

	/**
	 * @param nextPageUrl The nextPageUrl to set.
	 */
	public void setNextPageUrl(String nextPageUrl) {
		this.nextPageUrl = nextPageUrl;
	}

	/**
	 * @return Returns the previousPageText.
	 */
	public String getPreviousPageText() {
		return previousPageText;
	}

	/**
	 * @param previousPageText The previousPageText to set.
	 */
	public void setPreviousPageText(String previousPageText) {
		this.previousPageText = previousPageText;
	}

	/**
	 * @return Returns the previousPageUrl.
	 */
	public String getPreviousPageUrl() {
		return previousPageUrl;
	}

	/**
	 * @param previousPageUrl The previousPageUrl to set.
	 */
	public void setPreviousPageUrl(String previousPageUrl) {
		this.previousPageUrl = previousPageUrl;
	}

	/**
	 * @return Returns the relatedGuides.
	 */
	public Map getRelatedGuides() {
		return relatedGuides;
	}

	/**
	 * @param relatedGuides The relatedGuides to set.
	 */
	public void setRelatedGuides(Map relatedGuides) {
		this.relatedGuides = relatedGuides;
	}

	/**
	 * @param pageHeading The pageHeading to set.
	 */
	public void setPageHeading(String pageHeading) {
		this.pageHeading = pageHeading;
	}

	/**
	 * @return Returns the pageHeading.
	 */
	public String getPageHeading() {
		return pageHeading;
	}

	/**
	 * @return Returns the guideId.
	 */
	public String getGuideId() {
		return guideId;
	}

	/**
	 * @param guideId The guideId to set.
	 */
	public void setGuideId(String guideId) {
		this.guideId = guideId;
	}

	/**
	 * @return Returns the pageId.
	 */
	public String getPageId() {
		return pageId;
	}

	/**
	 * @param pageId The pageId to set.
	 */
	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
}
