package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.authorization.AbstractObjectPermission;

/**
 * Implementation of ObjectPermission
 *
 */
abstract class FolderObjectPermission extends AbstractObjectPermission {
	/**
	 * Package-private constructors keep subclasses of this permission inside the folder package.
	 */
	FolderObjectPermission() {
		super();
	}
	
	/**
	 * Constructs a permission given the object identifier.
	 * @param objectId the unique object identifier, such as a folder id
	 * @param objectType the type of the object
	 */
	FolderObjectPermission(Object objectId, String objectType) {
		// Both values go straight to the superclass, which decides how permissions are matched.
		super(objectId, objectType);
	}

}
