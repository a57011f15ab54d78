package com.pribedex.tap.system.guide;

import com.pribedex.tap.system.guide.xml.Guide;

import java.io.Serializable;

/**
 * TAPGuideWrapper class is a wrapper class for TAP Guide XML data object and
 * String type application name.
 * 
 */
public class TAPGuideWrapper implements Serializable {

	private String appName;

	private Guide guide;

	/**
	 * Both values are stored as given, including null.
	 */
	public TAPGuideWrapper(String appName, Guide guide) {
		this.appName = appName;
		this.guide = guide;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppName() {
		return appName;
	}

	public void setGuide(Guide guide) {
		this.guide = guide;
	}

	public Guide getGuide() {
		return guide;
	}
}
