/*
 * Checks how the account's stored role picks the remote source. GovRoleUtils.isJgzRole accepts 80
 * to 127 inclusive and rejects the neighbours 79 and 128, role 70 and null. A MultiDataRepository
 * built while role 70 is stored holds the common source. After role 90 is stored and
 * switchRole(90) is called, it holds the station source.
 */
package com.dradabex.allapp.model.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.repository.remote.CommonMultiRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.JGZMultiRemoteDataSource;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The government home's reports come from the station (JGZ) source for station roles and from
 * the common source for every other role.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleDataSourceTest {

    /**
     * Writes an account carrying only the role code into the default Realm. The begin/commit pair
     * is needed because Realm refuses writes outside a transaction.
     */
    private static void storeRole(int roleCode) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealmBean account = new AccountRealmBean();
        account.setRoleCode(roleCode);
        realm.copyToRealmOrUpdate(account);
        realm.commitTransaction();
    }

    @Test
    public void stationRolesAreTheRange80To127() {
        assertTrue(GovRoleUtils.isJgzRole(80));
        assertTrue(GovRoleUtils.isJgzRole(127));
        assertFalse(GovRoleUtils.isJgzRole(79));
        assertFalse(GovRoleUtils.isJgzRole(128));
        assertFalse(GovRoleUtils.isJgzRole(70));
        assertFalse(GovRoleUtils.isJgzRole(null));
    }

    @Test
    public void repositoryFollowsTheStoredRole() {
        storeRole(70);
        MultiDataRepository repository = new MultiDataRepository();
        assertTrue(repository.mMultiDataSource instanceof CommonMultiRemoteDataSource);

        // Both the stored account and the switch carry 90, which lies inside the station range, so
        // the repository has no other role to go by.
        storeRole(90);
        repository.switchRole(90);
        assertTrue(repository.mMultiDataSource instanceof JGZMultiRemoteDataSource);
    }
}
