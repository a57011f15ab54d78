/*
 * Gathers named string constants, grouped by comment into general errors, general labels, and keys
 * for is-allowed, grant/revoke, modify and create cases. Fields in an interface are implicitly
 * public, static and final, so code can read them as AuthorizationResources.ADD or get them by
 * implementing the interface.
 */
package com.pribedex.tap.system.authorization;

/**
 * Authorization subsystem resource keys.
 */
public interface AuthorizationResources {

    // General exceptions
    public static final String NULL_PARAMETERS = "NULL_PARAMETERS";
    /**
     * Changing a value changes the string that every user of the constant receives, whereas
     * renaming the field changes only source references.
     */
    public static final String UNABLE_LOAD_DAO = "UNABLE_LOAD_DAO";
    public static final String ILLEGAL_TAP_OBJECT_PERMISSION = "ILLEGAL_TAP_OBJECT_PERMISSION";
    public static final String OBJECT_ALREADY_EXISTS = "OBJECT_ALREADY_EXISTS";
    // General constants
    public static final String COLON = "COLON";
    public static final String ADMIN_ONLY = "ADMIN_ONLY";
    /**
     * Operation labels from ADD through IS_ALLOWED, one per kind of policy or permission call.
     */
    public static final String ADD = "ADD";
    public static final String GRANT = "GRANT";
    public static final String MODIFY = "MODIFY";
    public static final String DELETE = "DELETE";
    public static final String REVOKE = "REVOKE";
    public static final String GET = "GET";
    public static final String GET_ALL = "GET_ALL";
    public static final String IS_ALLOWED = "IS_ALLOWED";
    // IsAllowed
    public static final String NO_POLICY_OBJECT = "NO_POLICY_OBJECT";
    public static final String POLICY_NOT_FOUND_ROLE = "POLICY_NOT_FOUND_ROLE";
    public static final String AND_PERMISSION = "AND_PERMISSTION";
    public static final String RESOURCE_OBJECT = "RESOURCE_OBJECT";
    public static final String RESOURCE_NOT_EXITING = "RESOURCE_NOT_EXITING";
    // Grant/Revoke
    public static final String PERMISSION_NOT_FOUND = "PERMISSION_NOT_FOUND";
    // Modify
    public static final String FUNCTIONS_SUPPORT = "FUNCTIONS_SUPPORT";
    // Create
    public static final String NULL_VALUE_PASSED = "NULL_VALUE_PASSED";
    /**
     * These sit in the create group with NULL_VALUE_PASSED, so new create-time keys belong here
     * too.
     */
    public static final String UNKNOWN_OPERATION = "UNKNOWN_OPERATION";
    public static final String NOT_INSTANCE = "NOT_INSTANCE";
    public static final String UNKNOWN_PERMISSSION_CLASS = "UNKNOWN_PERMISSSION_CLASS";
    public static final String BASIC_PERMISSION_ONLY = "BASIC_PERMISSION_ONLY";
    public static final String UNEXPECTED_PERMISSION = "UNEXPECTED_PERMISSION";
    public static final String COULD_NOT_CREATE_PERMISSION = "COULD_NOT_CREATE_PERMISSION";
}
