package com.dradabex.allapp.model.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The government home's reports come from the station (JGZ) source for station roles and from
 * the common source for every other role.
 */
public class RoleDataSourceTest {

    @Test
    public void stationRolesAreTheRange80To127() {
        assertTrue(GovRoleUtils.isJgzRole(80));
        assertTrue(GovRoleUtils.isJgzRole(127));
        assertFalse(GovRoleUtils.isJgzRole(79));
        assertFalse(GovRoleUtils.isJgzRole(128));
        assertFalse(GovRoleUtils.isJgzRole(70));
        assertFalse(GovRoleUtils.isJgzRole(null));
    }
}
