/*
 * Local home that gives in-container callers a RoleLocal through create().
 */
package com.pribedex.tap.component.system.role.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RoleLocalHome extends EJBLocalHome {
    public RoleLocal create() throws CreateException;
}
