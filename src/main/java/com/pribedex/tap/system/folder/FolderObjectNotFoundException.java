package com.pribedex.tap.system.folder;

/**
 * Exception thrown when a resource is not found
 */
public class FolderObjectNotFoundException extends FolderException {
    /**
     * Folder exception constructor
     * @param message message shown when this exception is thrown
     */
    public FolderObjectNotFoundException( String message ) {
        // Only a message is passed; no cause is kept for a missing object.
        super( message );
    }

}
