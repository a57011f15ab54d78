/*
 * Offers the same role queries as the local helper, but through a remote Role bean fetched by
 * class name at construction. Each remote call can throw RemoteException, which is logged and
 * rethrown wrapped in TAPRuntimeException. Callers of the inherited isRoleName, getRolesOfUser and
 * isAdmin therefore see only unchecked failures.
 */
package com.pribedex.tap.component.system.role;

import com.pribedex.tap.component.system.role.ejb.RoleRemote;
import com.pribedex.tap.system.util.Args;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.TAPRuntimeException;

import java.rmi.RemoteException;

public class RemoteRoleBeanHelper extends AbstractRoleBeanHelper {
    private RoleRemote roleRemote;
    public RemoteRoleBeanHelper(){
        roleRemote = (RoleRemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.role.ejb.RoleBean");
    }
    /* (non-Javadoc)
     * @see com.pribedex.tap.component.system.role.RoleBeanHelperInterface#isUserInRole(java.lang.String)
     */
    public boolean isUserInRole(String tapRole) {
        // Null is rejected before any remote call is made.
        Args.checkForNull(tapRole, "tapRole"); //$NON-NLS-1$
        try {
            boolean flag = roleRemote.isUserInRole(tapRole);
            logger.debug("Is user in role("+tapRole+"):" + flag);
            return flag;
        } catch (RemoteException e) {
            logger.error("Remote error while checking user's role", e); //$NON-NLS-1$
            // Wrapping keeps the interface signature free of checked exceptions, and the cause
            // stays attached.
            throw new TAPRuntimeException(e);
        }
    }
    /* (non-Javadoc)
     * @see com.pribedex.tap.component.system.role.RoleBeanHelperInterface#getRoleNames()
     */
    public String[] getRoleNames() {
        try {
            return roleRemote.getRoleNames();
        } catch (RemoteException e) {
            logger.error("Remote error while getting role names", e); //$NON-NLS-1$
            throw new TAPRuntimeException(e);
        }
    }

}
