package com.pribedex.tap.tools.metaedits.impl;

/**
 * Defines the version of the JAXB RI that generated this package.
 */
public class JAXBVersion {
	public static final String version = "1.0.3";

}
