package com.pribedex.tap.system.dbmeta.jaxb.impl;

/**
 * provides version number information
 * 
 */
public class JAXBVersion {

    /**
     * version number String
     * 
     */
    public final static String version = "1.0.4";

}
