/*
 * Checks RetrofitHelper and RxUtils against a local JDK HttpServer that answers the project-lookup
 * path with a fixed envelope and records the raw query of each request. setUp starts the server on
 * a free loopback port and tearDown stops it. The tests build services bound to that port, unwrap
 * the reply with handleResult, and inspect the recorded query for the id, the session token and
 * the AA and TT parameters.
 */
package com.dradabex.ymlibrary.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradabex.ymlibrary.constant.api.ProjectApi;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A project fetched the way the app does it: through RetrofitHelper, with the session token added
 * to the query, and the server's envelope unwrapped by RxUtils.
 */
public class ServerEnvelopeTest {
    private HttpServer mServer;
    /**
     * The server's handler thread writes this and the test thread reads it, so an AtomicReference
     * makes the write visible; it holds only the latest request.
     */
    private final AtomicReference<String> mQuery = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // building the base URL; a backlog of 0 means the system default.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext(ProjectApi.PROJECT_GET_BY_ID, exchange -> {
            mQuery.set(exchange.getRequestURI().getRawQuery());
            // The envelope has code 200 and the project under d, with its id in the _id field that
            // getId must return.
            byte[] body = ("{\"code\":200,\"msg\":\"ok\",\"d\":{\"_id\":\"p1\",\"name\":\"一号楼\","
                    + "\"code\":\"XM001\",\"bMap\":{\"lat\":31.5,\"lng\":120.3}}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the byte count of the UTF-8 body, which differs from the character
            // count because the name uses multi-byte characters.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    @Test
    public void projectIsReadFromTheEnvelopeWithTheSessionToken() {
        String baseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        // The token is given at construction, and the service is bound to this server's URL.
        IProjectApiNet api = new RetrofitHelper("token-1").getApiService(baseUrl, IProjectApiNet.class);
        Map<String, Object> params = new HashMap<>();
        params.put("id", "p1");

        ProjectInfo project = api.getProjectInfo(params).compose(RxUtils.<ProjectInfo>handleResult()).blockingFirst();

        assertEquals("p1", project.getId());
        assertEquals("一号楼", project.getName());
        assertEquals("XM001", project.getCode());
        assertEquals(31.5, project.getBMap().getLat(), 0);
        String query = mQuery.get();
        // Besides the caller's id, the query must carry the token and the AA and TT parameters the
        // helper adds; TT is checked only for presence.
        assertTrue(query, query.contains("id=p1"));
        assertTrue(query, query.contains("sessionToken=token-1"));
        assertTrue(query, query.contains("AA=ANDROID"));
        assertTrue(query, query.contains("TT="));
    }

    @Test
    public void servicesMadeAfterLoginCarryTheNewToken() {
        String baseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        RetrofitHelper helper = new RetrofitHelper("before-login");
        // A service is created first with the old token and the base URL; the later call without a
        // URL still reaches this server, so the helper keeps that base URL.
        helper.getApiService(baseUrl, IProjectApiNet.class);

        // The next service built must send the new token, not the one the helper was constructed
        // with.
        helper.setSessionInterceptor("after-login");
        helper.getApiService(IProjectApiNet.class).getProjectInfo(new HashMap<String, Object>()).blockingFirst();

        assertTrue(mQuery.get(), mQuery.get().contains("sessionToken=after-login"));
    }
}
