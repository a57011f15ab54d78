package com.pribedex.tap.component.system.guide;

/**
 * <p>Container for an action item.
 */
public class ActionItemToDisplay {
	private String displayString;
	private String url;
	private boolean checked;
	/**
	 * Also serves as the request parameter name of the checkbox; CheckBoxStateUtilities builds it
	 * as the prefix, then guide id, page id and action index.
	 */
	private String checkboxId;

	/**
	 * @return Returns the checkboxId.
	 */
	public String getCheckboxId() {
		return checkboxId;
	}
	/**
	 * @param checkboxId The checkboxId to set.
	 */
	public void setCheckboxId(String checkboxId) {
		this.checkboxId = checkboxId;
	}
	/**
	 * @return Returns the checked.
	 */
	public boolean isChecked() {
		return checked;
	}
	/**
	 * @param checked The checked to set.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	/**
	 * @return Returns the displayString.
	 */
	public String getDisplayString() {
		return displayString;
	}
	/**
	 * @param displayString The displayString to set.
	 */
	public void setDisplayString(String displayString) {
		this.displayString = displayString;
	}
	/**
	 * @return Returns the url.
	 */
	public String getUrl() {
		return url;
	}
	/**
	 * @param url The url to set.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

}
