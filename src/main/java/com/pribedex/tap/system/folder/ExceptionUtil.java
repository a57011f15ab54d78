/*
 * Static factories build a FolderException or one of its subclasses, log it through the given
 * Logger, and return it for the caller to throw. The exception's logged flag stops the same
 * exception from being logged a second time when it passes through another factory.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.util.TAPException;

import org.apache.log4j.Logger;

public class ExceptionUtil {

	protected static FolderException folderException(Logger log, String msg, Throwable cause) {
	    FolderException fe = null;
		// An existing FolderException is reused rather than wrapped, so msg is dropped in that
		// case.
		if (cause instanceof FolderException) {
			fe = (FolderException) cause;
		} else {
	    	fe = new FolderException(msg, cause);
		}
		// Copies the logged flag from a TAPException cause, so log below skips an error that was
		// already reported.
		if (cause instanceof TAPException) {
			TAPException tap = (TAPException) cause;
			if (tap.isLogged()) {
				fe.setLogged();
			}
		}
		log(log, fe);
		return fe;
	}

	protected static FolderException folderException(Logger log, String msg) {
	    FolderException fe = new FolderException(msg);
		log(log, fe);
		return fe;
	}

	protected static FolderException duplicateName(Logger log, String msg) {
	    FolderException fe = new DuplicateNameException(msg);
		log(log, fe);
		return fe;
	}

	protected static FolderException notFound(Logger log, String msg) {
	    FolderException fe = new FolderObjectNotFoundException(msg);
		log(log, fe);
		return fe;
	}

	protected static FolderException invalidName(Logger log, String msg) {
	    FolderException fe = new InvalidNameException(msg);
		log(log, fe);
		return fe;
	}

	private static void log(Logger log, FolderException folderException) {
        if (folderException.isLogged()==false) {
			log.error("Folder Service Exception", folderException);
        	folderException.setLogged();
        }
	}
}
