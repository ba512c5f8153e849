/*
 * Runs the app's server-list, login, password and reader-licence calls against the AppServer
 * started by ServerCalls, through the app's Retrofit interfaces and RxUtils unwrapping. Each test
 * starts from an anonymous helper or from the government helper and logs in where it needs to. The
 * server keeps its state for the whole JVM. Because of that, the password change uses its own
 * worker account, and the code login reads the newest unused code from the server's store.
 */
package com.dradabex.ymlibrary.utils.net;

import static com.dradabex.ymlibrary.utils.net.ServerCalls.government;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.login;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.params;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.server;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.strings;
import static org.junit.Assert.assertEquals;

import com.dradabex.ymlibrary.data.model.resource.ServerBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;
import com.dradabex.ymlibrary.utils.net.error.DirtyTokenError;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Start-up and account jobs against the server stand-in, through the app's interfaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountServerTest {

    @Test
    public void serverListNamesTheServerTheAppReaches() throws Exception {
        // No token is needed to fetch the server list, so an anonymous helper is enough.
        List<ServerBean> servers = ServerCalls.anonymous().getApiService(ISystemResourceApiNet.class)
                .getServers(strings()).compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(1, servers.size());
        // The single entry's ip and port, rebuilt as an http URL, must equal the URL the server
        // listens on.
        assertEquals(server().url(), "http://" + servers.get(0).getIp() + ":" + servers.get(0).getPort());
    }

    @Test
    public void passwordLoginChecksThePasswordAndCallsNeedTheToken() throws Exception {
        RetrofitHelper helper = ServerCalls.anonymous();
        // Login replies are read as raw JSON, not through handleResult, so a wrong password shows
        // up as code 400 in the body.
        JsonObject refused = helper.getApiService(IAccountApiNet.class)
                .loginWithPassword(strings("username", "gov", "password", "wrong", "role", "70")).blockingFirst().getAsJsonObject();
        assertEquals(400, refused.get("code").getAsInt());
        // Without a token the project list answers 401, which handleResult turns into
        // DirtyTokenError.
        helper.getApiService(IProjectApiNet.class).getProjectList(params()).compose(RxUtils.handleResult())
                .test().assertError(DirtyTokenError.class);

        // Once the interceptor carries a password-login token, the same helper gets three
        // projects.
        helper.setSessionInterceptor(login(helper, "gov", "gov123456", 70));
        assertEquals(3, helper.getApiService(IProjectApiNet.class).getProjectList(params())
                .compose(RxUtils.handleResult()).blockingFirst().size());
    }

    @Test
    public void codeLoginTakesTheCodeSentToTheAccountsPhoneOnce() throws Exception {
        IAccountApiNet api = ServerCalls.anonymous().getApiService(IAccountApiNet.class);
        // Asking for a code for username gov writes an sms record to the server's store; the code
        // is read from the first unused record sent to the account's phone.
        api.getLoginCode(strings("username", "gov", "role", "70")).compose(RxUtils.handleResult()).blockingFirst();
        String code = server().store().first("sms", sentTo("13900000070")).get("code").getAsString();

        // The phone number works as the username with that code and returns a user with role 70.
        JsonObject login = api.loginWithCode(strings("username", "13900000070", "role", "70", "code", code)).blockingFirst().getAsJsonObject();
        assertEquals(200, login.get("code").getAsInt());
        assertEquals(70, login.getAsJsonObject("d").getAsJsonObject("user").get("role").getAsInt());
        // The same code used a second time gets 400, so a code works only once.
        assertEquals(400, api.loginWithCode(strings("username", "13900000070", "role", "70", "code", code))
                .blockingFirst().getAsJsonObject().get("code").getAsInt());
    }

    @Test
    public void passwordChangeNeedsTheOldOneAndLogoutEndsTheSession() throws Exception {
        RetrofitHelper helper = ServerCalls.anonymous();
        // The token is kept so keepAlive and logout can be checked against it afterwards.
        String token = login(helper, "13900001025", "worker123", 1025);
        helper.setSessionInterceptor(token);
        IAccountApiNet api = helper.getApiService(IAccountApiNet.class);
        // A wrong old password fails with the server's message and leaves the password unchanged.
        api.modifyPassword(strings("oldPwd", "nope", "newPwd", "worker456")).compose(RxUtils.handleResult())
                .test().assertErrorMessage("原密码错误");
        api.modifyPassword(strings("oldPwd", "worker123", "newPwd", "worker456")).compose(RxUtils.handleResult()).blockingFirst();
        // After the change the old password is refused with 400, and the next login must succeed
        // with the new one.
        assertEquals(400, helper.getApiService(IAccountApiNet.class)
                .loginWithPassword(strings("username", "13900001025", "password", "worker123", "role", "1025"))
                .blockingFirst().getAsJsonObject().get("code").getAsInt());
        login(helper, "13900001025", "worker456", 1025);

        // keepAlive answers 200 while the token is live, and 401 for the same token after logout.
        assertEquals(200, api.keepAlive(strings("sessionToken", token)).blockingFirst().getAsJsonObject().get("code").getAsInt());
        api.logout(strings()).compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(401, api.keepAlive(strings("sessionToken", token)).blockingFirst().getAsJsonObject().get("code").getAsInt());
    }

    @Test
    public void readerLicenceCheckAndBindAlwaysRefuse() throws Exception {
        // The logged-in government account still gets no value for either call, only an error
        // containing the unauthorised text, whatever serial, project or code is sent.
        IDeviceApiNet api = government().getApiService(IDeviceApiNet.class);
        api.licensesCheck(params("sn", "SN001", "projectId", "301")).compose(RxUtils.handleResult())
                .test().assertNoValues().assertError(e -> e.getMessage().contains("未授权"));
        api.bindProjectExt(params("sn", "SN001", "projectId", "301", "code", "ANY")).compose(RxUtils.handleEmptyResult())
                .test().assertNoValues().assertError(e -> e.getMessage().contains("未授权"));
    }

    /**
     * Lookup filter for the store: records sent to this phone that are not yet marked used.
     */
    private static JsonObject sentTo(String phone) {
        JsonObject p = new JsonObject();
        p.addProperty("phone", phone);
        p.addProperty("used", false);
        return p;
    }
}
