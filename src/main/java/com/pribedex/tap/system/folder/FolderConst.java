package com.pribedex.tap.system.folder;

/**
 * Constants
 *
 */
public class FolderConst {


    static public final String FOLDER_COMPONENT = "TAP_FOLDER_SERVICE";
    /**
     * Name length limit; the path limit above is counted separately.
     */
    static public final long COMPONENT_VERSION =1;


    public static final String FOLDER_OBJECT_TYPE = "TAP.FOLDER";
    
    // Maximum folder path length
    public static final long MAX_FOLDER_PATH_LEN  = 1024;

    // Maximum folder name length
    public static final long MAX_FOLDER_NAME_LEN  = 64;

    // characters which are illegal in the name of a folder, metadata object, or
    // attribute
    public static final char[] ILLEGAL_CHARS =  new char[] {'\\','/',':','*','?','\"','<','>','|','&',';'};

	// attributes of TAP_ROOT
	protected static final String TAP_ROOT_NAME = "TAP_ROOT";
	/**
	 * The root's folder name is the path separator itself, unlike normal folder names.
	 */
	protected static final String TAP_ROOT_FOLDER_NAME = "/";
	protected static final String TAP_ROOT_DESCRIPTION = "TAP Root Folder";
	// root is owned by tapadmin
	protected static final String TAP_ROOT_USER = "tapadmin";	

}
