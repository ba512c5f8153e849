/*
 * Checks that NetErrorConsumer clears the stored login when it receives a DirtyTokenError and
 * leaves it alone for any other failure, while in both cases handing the same throwable to
 * throwError. Before each test a Realm account marked logged in with a session is written. Each
 * test then feeds one error to accept and reads the account back through RealmHelper.
 */
package com.dradabex.allapp.util.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.ymlibrary.utils.net.error.DirtyTokenError;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request answered with an expired session (401) logs the stored account out; any failure,
 * that one included, still reaches the screen's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class NetErrorConsumerTest {

    /**
     * Set by throwError, so a test can check that accept passes on the very object it received.
     */
    private Throwable handled;

    private final NetErrorConsumer<Throwable> consumer = new NetErrorConsumer<Throwable>() {
        @Override
        public void throwError(Throwable throwable) {
            handled = throwable;
        }
    };

    @Before
    public void loggedIn() {
        // Runs before each test so both start logged in; copyToRealmOrUpdate overwrites a row with
        // the same primary key instead of adding a second one.
        Realm realm = Realm.getDefaultInstance();
        // Realm only accepts writes inside a transaction, so the copy sits between begin and
        // commit.
        realm.beginTransaction();
        AccountRealmBean account = new AccountRealmBean();
        account.setLogined(true);
        account.setSession("token-1");
        account.setIp("10.0.2.2");
        realm.copyToRealmOrUpdate(account);
        realm.commitTransaction();
    }

    @Test
    public void expiredSessionLogsTheAccountOut() {
        DirtyTokenError error = new DirtyTokenError("登录已过期");
        consumer.accept(error);

        AccountRealmBean account = RealmHelper.getAccountRealBean();
        // Logout clears the flag and the session but keeps the stored server IP.
        assertFalse(account.isLogined());
        assertNull(account.getSession());
        assertEquals("10.0.2.2", account.getIp());
        // assertSame, not assertEquals: the handler must get the original error object, not a
        // copy.
        assertSame(error, handled);
    }

    @Test
    public void otherFailuresLeaveTheSessionAlone() {
        Throwable error = new Throwable("网络错误");
        consumer.accept(error);

        AccountRealmBean account = RealmHelper.getAccountRealBean();
        assertTrue(account.isLogined());
        assertEquals("token-1", account.getSession());
        // Even with the session kept, the error still reaches the screen's handler unchanged.
        assertSame(error, handled);
    }
}
