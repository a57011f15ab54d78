/*
 * Folder exception over TAPException; its two constructors forward a message, optionally with a
 * cause, to TAPException.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.util.TAPException;

/**
 * Base exception of the folder subsystem.
 */
public class FolderException extends TAPException
{
    public FolderException(String message)
    {
        super(message);
    }

    public FolderException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
