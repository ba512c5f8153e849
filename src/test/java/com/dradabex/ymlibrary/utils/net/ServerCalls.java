package com.dradabex.ymlibrary.utils.net;

import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import appserver.AppServer;

/**
 * Starts the server stand-in (stubs/server) on a free loopback port, once per test JVM, and points
 * the app's own RetrofitHelper at it, as choosing that server in the app does.
 */
final class ServerCalls {
    static AppServer server;

    static synchronized AppServer server() throws IOException {
        if (server == null) {
            server = AppServer.start(0);
            System.setProperty("app.server", server.url());
        }
        return server;
    }

    /** A helper with no session, switched to the stand-in. */
    static RetrofitHelper anonymous() throws IOException {
        RetrofitHelper helper = new RetrofitHelper(null);
        helper.switchService(server().url());
        return helper;
    }

    /** The token of a password login through the app's interface. */
    static String login(RetrofitHelper helper, String username, String password, int role) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("role", String.valueOf(role));
        return helper.getApiService(IAccountApiNet.class).loginWithPassword(params).blockingFirst()
                .getAsJsonObject().get("d").getAsJsonObject().get("token").getAsString();
    }

    /** A helper logged in as the seeded government account, its token carried by the interceptor. */
    static RetrofitHelper government() throws IOException {
        RetrofitHelper helper = anonymous();
        helper.setSessionInterceptor(login(helper, "gov", "gov123456", 70));
        return helper;
    }

    static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    static Map<String, String> strings(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private ServerCalls() {
    }
}
