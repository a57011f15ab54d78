/*
 * Signals a duplicate name; ExceptionUtil.duplicateName creates and logs it.
 */
package com.pribedex.tap.system.folder;

public class DuplicateNameException extends FolderException {

	public DuplicateNameException(String message) {
		super(message);
	}
	
}
