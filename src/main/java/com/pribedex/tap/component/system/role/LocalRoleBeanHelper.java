/*
 * Answers role questions through a local Role bean looked up once at construction by its JNDI
 * name. Both methods forward to that bean, and isUserInRole rejects a null role first and logs the
 * answer at debug level.
 */
package com.pribedex.tap.component.system.role;

import com.pribedex.tap.component.system.role.ejb.RoleLocal;
import com.pribedex.tap.system.util.Args;
import com.pribedex.tap.system.util.ServiceLocator;

public class LocalRoleBeanHelper extends AbstractRoleBeanHelper {
    private RoleLocal roleLocal;
    public LocalRoleBeanHelper(){
        // Each new helper does its own lookup; the cast assumes the bound object implements
        // RoleLocal.
        roleLocal = (RoleLocal)ServiceLocator.getInstance().getLocalBean("java:comp/env/ejb/Role"); 
    }
    /* (non-Javadoc)
     * @see com.pribedex.tap.component.system.role.RoleBeanHelperInterface#isUserInRole(java.lang.String)
     */
    public boolean isUserInRole(String tapRole) {
        Args.checkForNull(tapRole, "tapRole"); //$NON-NLS-1$
        boolean flag = roleLocal.isUserInRole(tapRole);
        logger.debug("Is user in role("+tapRole+"):" + flag);
        return flag;
    }
    /* (non-Javadoc)
     * @see com.pribedex.tap.component.system.role.RoleBeanHelperInterface#getRoleNames()
     */
    public String[] getRoleNames() {
        return roleLocal.getRoleNames();
    }
}
