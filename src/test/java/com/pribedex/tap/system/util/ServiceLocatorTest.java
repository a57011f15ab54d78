/*
 * Sets a caller named "tapdev" with one role, then checks the role names and the caller's roles
 * that LocalRoleBeanHelper reports.
 */
package com.pribedex.tap.system.util;

import static org.junit.Assert.assertArrayEquals;

import com.pribedex.tap.component.system.role.LocalRoleBeanHelper;

import java.util.Arrays;

import jbossstub.CallerIdentity;

import org.junit.Test;

public class ServiceLocatorTest {

    @Test
    public void roleBeanAnswersForTheCaller() {
        // The caller's only role is "tap.tapdev".
        CallerIdentity.set(() -> "tapdev", Arrays.asList(new String[] {"tap.tapdev"}));
        try {
            LocalRoleBeanHelper roles = new LocalRoleBeanHelper();
            assertArrayEquals(new String[] {"tap.admin", "tap.tapdev", "tap.tapuser"}, roles.getRoleNames());
            assertArrayEquals(new String[] {"tap.tapdev"}, roles.getRolesOfUser());
        } finally {
            // The finally block clears the caller even when an assertion fails, so later tests
            // start without it.
            CallerIdentity.clear();
        }
    }
}
