/*
 * Represents the right to change permissions on one folder object, built from a FolderMetaId and
 * the permission type from ChangeFolderPermissionsSettings. Both implies and check match on the
 * concrete class, the object id and the object type. The action is always the empty string, and
 * setAction ignores its argument.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.authorization.TAPPermission;

public final class ChangeFolderPermissions extends FolderObjectPermission {


	public ChangeFolderPermissions() {
		super();
	}

	public ChangeFolderPermissions( FolderMetaId folderMetaId ) {
		super(folderMetaId, ChangeFolderPermissionsSettings.PERMISSION_TYPE);
	}

	public void setAction(String action) {}

	public String toString(){
		StringBuffer buff = new StringBuffer();
		buff.append(this.getClass().getName()).append(":");
		buff.append("objId=" ).append(this.getObjectId()).append(":");
		buff.append("objType=").append(this.getObjectType()).append(":");
		return buff.toString();
	}

	/**
	 *  true when the given permission is a ChangeFolderPermissions on the same
	 *  folder object id and object type
	 */
	public boolean implies(TAPPermission permission) {
		boolean retValue = true;

		// A permission of any other class, or a null permission, yields false before the cast is
		// reached.
		if (permission instanceof ChangeFolderPermissions == false ) {
			return false;
		}

		ChangeFolderPermissions that = (ChangeFolderPermissions) permission;

		// A null id or type on this side makes the result false, even when the other side is also
		// null.
		retValue &= (this.getObjectId() != null) && (this.getObjectId().equals(that.getObjectId()));
		retValue &= (this.getObjectType() != null) && (this.getObjectType().equals(that.getObjectType()));

		return retValue;
	}

	public String getAction() {
		return "";
	}

	public boolean check( String permissionClassName, Object objectId, String objectType, String operation ){
		if ( (permissionClassName == null) || (objectId == null) ||
			 (objectType == null) || (operation == null) ){
			// All four arguments are required, but operation is never compared after this check.
			throw new IllegalArgumentException(rb.getString("NULL_VALUE_PASSED"));
		}

		if (   this.getClass().getName().equals(permissionClassName) &&
			   objectId.equals(this.getObjectId()) && objectType.equals(this.getObjectType()) ){
			return true;
		} else {
			return false;
		}
	}
}
