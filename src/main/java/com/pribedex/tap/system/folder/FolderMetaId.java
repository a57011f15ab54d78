package com.pribedex.tap.system.folder;

import java.io.Serializable;

/**
 * Unique pointer to an asset in Folder Services
 */
public class FolderMetaId implements Serializable {
    // the data identifying the folder.
    private String id;


    /**
     * default constructor (for internal use)
     */
    public FolderMetaId( ) {
        // Leaves id null until setId is called; toString and getId then return null.
        return;
    }
    
    /**
     * Creates an instance of FolderMetaId from the string
     * @param stringValue
     */
    public FolderMetaId( String stringValue ) {
        // The string is stored as given, with no check, so null or empty values are accepted.
        this.id = stringValue;
        return;
    }
    
    public String getId( ) {
        return this.id;
    }
    /**
     * This should not be set by external programs.
     * 
     * @param id
     */
    protected void setId( String id ) {
        // Protected, so only this package and subclasses can change the id after construction.
        this.id = id;
        return;
    }
    
    /**
     * Returns string passed when the object was constructed.
     */
    public String toString( ) {
    	return this.id;
    }

}
