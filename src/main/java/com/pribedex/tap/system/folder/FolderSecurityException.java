package com.pribedex.tap.system.folder;

/**
 * This <code>RuntimeException</code> is thrown when the security check for
 * a specific call failed
 */
public class FolderSecurityException
extends FolderException
{
    /**
     * Creates an instance of this class
     * 
     * @param message    message of this exception
     */
    public FolderSecurityException(String message)
    {
        // Unchecked like its parent, so callers are not forced to declare it.
        super(message);
    }
    
    /**
     * Creates an instance of this class including the underlying exception
     * that causes this exception to occur.
     * 
     * @param message   message of this exception
     * @param cause     the exception that causes this exception to occur
     */
    public FolderSecurityException(String message, Throwable cause)
    {
        // The cause is passed up so the original failure stays in the stack trace.
        super(message, cause);
    }
}
