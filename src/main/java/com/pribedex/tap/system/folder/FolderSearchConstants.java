/*
 * String names of the folder attributes used in searches; each value is the attribute name in
 * lower camel case, for example CREATE_USER is "createUser".
 */
package com.pribedex.tap.system.folder;

/**
 * Folder search constants
 * 
 */
public interface FolderSearchConstants
{
    public static final String NAME = "name";

    public static final String DESCRIPTION = "description";

    public static final String OBJECT_TYPE = "objectType";

    public static final String PATH = "path";

    public static final String CREATE_USER = "createUser";

    public static final String CREATE_DATE = "createDate";

    public static final String MODIFY_USER = "modifyUser";

    public static final String MODIFY_DATE = "modifyDate";
}
