package com.pribedex.tap.system.authorization;

/**
 * The SecurityConst class is used to store constants. These constants only
 * have package scope limited to the authorization package.
 */
final class SecurityConst {

    /**
     * <p> This tag name for named permissions</p>
     */
     static final String TAP_NAMED = "TAP.NAMED";

     /**
      * <p> This tag identifes the permission as Object Type permission</p>
      */
     static final String TAP_OBJECT = "TAP.OBJECT";

     /**
      * <p> The name of the default data access class for security</p>
      */
     static final String TAP_DAO = "com.pribedex.tap.system.authorization.SecurityPersistenceDAO";

     /**
      * <p> The name of the class that implements the object permission</p>
      */
     static final String TAP_OBJ_PERM = "com.pribedex.tap.system.authorization.TAPObjectPermission";

     /**
      * <p> The name of the security permission that grants everything</p>
      */
     static final String TAP_ALL_PERM = "ALL";

  	 /**
      * SQL error code.
      */
     static final String ALREADY_EXISTING_OBJECT = "2803";

}
