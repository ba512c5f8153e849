/*
 * Robolectric tests of RealmHelper and RealmPool on the default Realm. Before each test the pool
 * is set up and both tables are emptied, leaving one account row with a chosen server but no
 * login. Each test then logs in from the LOGIN JSON, logs out, switches server or saves servers,
 * and reads the result back through RealmHelper.
 */
package com.dradabex.allapp.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;
import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device's account row: a chosen server, then a login stored into it, then logging out or
 * switching servers; and the list of saved servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmHelperTest {

    /**
     * Login reply in AccountInfo form; its token, role, user id and profile name are what the
     * login test reads back.
     */
    private static final String LOGIN = "{\"token\":\"t-1\",\"user\":{\"_id\":\"u-1\",\"username\":\"zhang\","
            + "\"role\":70,\"realNameStatus\":1,\"profile\":{\"name\":\"张三\",\"gender\":1,"
            + "\"idNumber\":\"110101199001011234\",\"phone\":\"13800000000\",\"job\":3,\"avatar\":\"a.png\"}}}";

    @Before
    public void serverChosen() {
        RealmPool.initPool(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        // Both deletes and the insert share one transaction, so every test starts from the same
        // single account row whatever ran before.
        realm.beginTransaction();
        realm.delete(AccountRealmBean.class);
        realm.delete(ServerRealmBean.class);
        AccountRealmBean account = new AccountRealmBean();
        account.setIp("10.0.2.2");
        account.setPort(3002);
        account.setServerName("本机");
        // Marks the server as chosen; the logout test expects this flag kept, and the
        // server-switch test expects it cleared.
        account.setService(true);
        realm.copyToRealmOrUpdate(account);
        realm.commitTransaction();
    }

    private static void login() {
        RealmHelper.saveAccountInfo(new Gson().fromJson(LOGIN, AccountInfo.class));
    }

    @Test
    public void loginIsStoredIntoTheAccountRow() {
        login();

        AccountRealmBean account = RealmHelper.getAccountRealBean();
        assertTrue(account.isLogined());
        assertEquals("t-1", account.getSession());
        assertEquals(70, account.getRoleCode());
        assertEquals("u-1", RealmHelper.getAccountUserId());
        assertEquals("张三", account.getName());
        assertEquals("10.0.2.2", account.getIp());
    }

    @Test
    public void loginWithoutAnAccountRowStoresNothing() {
        // With the account row removed, saving the login must not create a new row.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(AccountRealmBean.class);
        realm.commitTransaction();

        login();

        assertNull(RealmHelper.getAccountRealBean());
    }

    @Test
    public void logoutKeepsTheServer() {
        login();
        RealmHelper.switchAccount();

        AccountRealmBean account = RealmHelper.getAccountRealBean();
        assertFalse(account.isLogined());
        assertNull(account.getSession());
        assertTrue(account.isService());
        assertEquals("10.0.2.2", account.getIp());
    }

    @Test
    public void switchingServerForgetsServerAndSession() {
        login();
        RealmHelper.switchServer();

        AccountRealmBean account = RealmHelper.getAccountRealBean();
        assertFalse(account.isService());
        assertFalse(account.isLogined());
        assertNull(account.getSession());
        assertNull(account.getIp());
    }

    @Test
    public void serversAreKeptByName() {
        ServerRealmBean server = new ServerRealmBean();
        server.setCodeName("测试");
        server.setIp("10.0.2.2");
        server.setPort(3002);
        RealmHelper.saveServerRealmBean(server);
        server.setPort(3004);
        // The same object is saved again with a new port; one row with port 3004 shows the second
        // save replaced the first.
        RealmHelper.saveServerRealmBean(server);

        assertEquals(1, RealmHelper.getServerTotal());
        assertEquals(3004, RealmHelper.whichServer("10.0.2.2").getPort());
        assertNull(RealmHelper.whichServer("10.0.2.3"));
    }

    @Test
    public void aRealmGivenBackOnAFinishedThreadIsClosed() throws Exception {
        Realm[] given = new Realm[1];
        // The Realm is taken and given back on a worker thread; once that thread has ended, any
        // use must throw IllegalStateException, which shows the pool closed it.
        Thread worker = new Thread(() -> {
            given[0] = RealmPool.getRealm();
            RealmPool.restoreRealm(given[0]);
        });
        worker.start();
        worker.join();

        assertThrows(IllegalStateException.class, () -> given[0].where(AccountRealmBean.class));
    }
}
