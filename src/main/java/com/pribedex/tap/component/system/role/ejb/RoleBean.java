package com.pribedex.tap.component.system.role.ejb;

import com.pribedex.tap.component.system.role.RoleParser;

import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind RoleRemote and RoleLocal. Role names come from
 * taproles.xml; membership is the container's answer for the calling user.
 */
public class RoleBean implements SessionBean {
    private SessionContext context;

    public void ejbCreate() {
    }

    public boolean isUserInRole(String tapRole) {
        // Asks the container about the caller of the current call; this method cannot ask about
        // another user.
        return context.isCallerInRole(tapRole);
    }

    public String[] getRoleNames() {
        List roleNames = RoleParser.getRoleNames();
        // The array is sized to the list, so toArray fills it without making a new one.
        return (String[]) roleNames.toArray(new String[roleNames.size()]);
    }

    public void setSessionContext(SessionContext context) {
        this.context = context;
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
