package com.pribedex.tap.component.util;

import com.pribedex.tap.component.VOInterface;

/**
 * A bare id and label pair, as bound to checkbox, select and radio lists.
 */
public class SimpleVO implements VOInterface {

	private Object id = null;
	private String label = null;

	/**
	 * The constructor takes a String id, but setId accepts any object, so getId may later return
	 * another type.
	 */
	public SimpleVO(String id, String label) {
		this.id = id;
		this.label = label;
	}

	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
