package com.pribedex.tap.component.system.role;

/**
 * Role Constants
 */
public interface RoleConstants {
    /**
     * Role names as they must appear in the role list and container roles.
     */
    String TAP_ADMIN_ROLE = "tap.admin"; //$NON-NLS-1$
    String TAP_DEV_ROLE = "tap.tapdev"; //$NON-NLS-1$
    String TAP_USER_ROLE = "tap.tapuser"; //$NON-NLS-1$
}
