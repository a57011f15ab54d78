package com.pribedex.tap.system.folder;

/**
 * The <code>RuntimeException</code> is thrown when a naming convention 
 * is violated on user input. <br>
 * It is up to the application to validate user input against naming
 * conventions before calling a method of a persistence object.
 */
public class InvalidNameException
extends FolderException
{   
    /**
     * Creates an instance of this class
     * 
     * @param message    message of this exception
     */
    public InvalidNameException(String message)
    {
        // The caller is expected to check names before the call; this signals a violation found
        // later.
        super(message);
    }
}
