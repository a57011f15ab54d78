/*
 * Makes a GuideType the XML root element that unmarshalling returns.
 */
package com.pribedex.tap.system.guide.xml;

public interface Guide extends javax.xml.bind.Element,com.pribedex.tap.system.guide.xml.GuideType {


}
