/*
 * Holds one fixed version string; GuideImpl's static version field references this class.
 */
package com.pribedex.tap.system.guide.xml.impl;

public class JAXBVersion {

    public final static java.lang.String version = "1.0.6";

}
