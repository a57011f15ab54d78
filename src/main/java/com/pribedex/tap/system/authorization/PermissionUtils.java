/*
 * Turns permission names and stored TAPPermissionVO rows into TAPPermission instances. The
 * name-only create delegates to TAPPermissionObjectFactory, and the four-argument create builds on
 * it, then fills in object id, type and action. The VO create picks one of these by the row's type
 * and stamps the row id onto the result. All methods are package-private statics that share one
 * resource bundle for error messages.
 */
package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.authorization.exceptions.PermissionFactoryException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;

import java.util.Locale;
import java.util.ResourceBundle;

public class PermissionUtils  {
	private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	private static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
	private static String resourceLanguage = DEFAULT_LANGUAGE;
	private static String resourceCountry = DEFAULT_COUNTRY;
	/**
	 * The bundle is loaded once, at class initialisation, for the JVM default locale at that
	 * moment.
	 */
	private static ResourceBundle rb = ResourceBundle.getBundle(AuthorizationBundle.class.getName(), new Locale(
			resourceLanguage, resourceCountry));

	// this class only has static methods
	PermissionUtils() {
	}

	/**
	 * uses factory methods to create an instance of a TAPPermission subclass
	 * based on the passed in name.
	 * 
	 * @param name
	 *            the name of the permission.
	 * @return an instance of TAPPermission.
	 * @exception PermissionFactoryException
	 *                unable to create instance.
	 */
	static TAPPermission create(String name) throws PermissionFactoryException, SecuritySubsystemException {
		return TAPPermissionObjectFactory.getInstance().getPermission(name);
	}

	static TAPPermission create(String name, Object objectId, String objectType, String action)
			throws SecuritySubsystemException {
		try {
			TAPPermission perm = create(name);

			// A name that resolves to a non-object permission is rejected, since only object
			// permissions carry id, type and action.
			if (!(perm instanceof AbstractObjectPermission)) {
				throw new SecuritySubsystemException(rb.getString("UNEXPECTED_PERMISSION"));
			}
			AbstractObjectPermission objPerm = (AbstractObjectPermission) perm;

			objPerm.setObjectType(objectType);
			objPerm.setObjectId(objectId);
			objPerm.setAction(action);
			return perm;
		} catch (PermissionFactoryException pfe) {
			// Factory failures are wrapped, so this overload declares only
			// SecuritySubsystemException.
			throw new SecuritySubsystemException(rb.getString("COULD_NOT_CREATE_PERMISSION"), pfe);
		}
	}

	static TAPPermission create(TAPPermissionVO permvo) throws PermissionFactoryException, SecuritySubsystemException {
		TAPPermission returnValue = null;

		String name = permvo.getPermName();
		String type = permvo.getPermType();

		// "TAP.OBJECT" rows need all three object fields; "TAP.NAMED" rows use only the name; a
		// null type throws NullPointerException here.
		if (type.equals("TAP.OBJECT")) {
			Object objectId = permvo.getObjId();
			String objectType = permvo.getObjType();
			String action = permvo.getAction();

			if ((objectId == null) || (objectType == null) || (action == null)) {
				throw new IllegalArgumentException(rb.getString("NULL_PARAMETERS"));
			}
			returnValue = create(name, objectId, objectType, action);
		} else if (type.equals("TAP.NAMED")) {
			TAPPermission permission = create(name);

			returnValue = permission;
		} else {
			throw new IllegalArgumentException(rb.getString("ILLEGAL_TAP_OBJECT_PERMISSION"));
		}
		// Copying the row id lets the result later be modified or deleted by that id.
		returnValue.setVoId(permvo.getId());
		return returnValue;
	}
}
