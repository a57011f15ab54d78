package com.pribedex.tap.tools.metaedits;

/**
 * Property contract for the root: a list of dbschema entries.
 */
public interface MetaeditType {


    /**
     * the getter for the dbschema list.
     */
    java.util.List getDbschema();

}
