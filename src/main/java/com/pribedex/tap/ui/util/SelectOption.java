package com.pribedex.tap.ui.util;

/**
 * One option of an HTML select list: the text shown, the value submitted and whether the option
 * is selected.
 */
public class SelectOption {

	/**
	 * The fields are set only in the constructor, so an option never changes once made.
	 */
	private String label;
	private String value;
	private boolean selected;

	public SelectOption(String label, String value, boolean selected) {
		this.label = label;
		this.value = value;
		this.selected = selected;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public boolean isSelected() {
		return selected;
	}
}
