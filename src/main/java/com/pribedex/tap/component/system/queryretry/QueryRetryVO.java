package com.pribedex.tap.component.system.queryretry;

import com.pribedex.tap.component.VOInterface;

/**
 * A query-retry policy: how many times a failed query is run again, and how long to wait between
 * the runs.
 */
public class QueryRetryVO implements VOInterface {

	private Object id = null;
	private String label = null;
	/**
	 * Both counts default to 0 until set. No range is checked, so zero or negative values are
	 * stored as given.
	 */
	private int retryCount;
	private int retryInterval;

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

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public int getRetryInterval() {
		return retryInterval;
	}

	public void setRetryInterval(int retryInterval) {
		this.retryInterval = retryInterval;
	}
}
