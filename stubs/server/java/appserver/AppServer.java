/*
 * Stand-in for the app's server, which can't be had here: a small HTTP and websocket server on this
 * machine's loopback that answers the paths the app calls (its Retrofit interfaces, URL constants,
 * the training server's paths, image upload and the attendance websocket) from the in-memory Store,
 * in the app's JSON envelope {"code", "msg", "d", "itemTotal"}, and the web pages the app loads
 * under /views/ (files in stubs/server/views, or a route's page). Routes.java holds the route table,
 * with its supervision side in Supervision.java and the training server's in Training.java; the
 * iVMS camera platform, started beside it, is VmsPlatform.java. Under OCR_PATH it also stands in
 * for the ID-card OCR cloud service (reading a card's photo is what no package here can do): that
 * service knows no app, so it refuses every request, naming the app_id it was sent.
 */
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class AppServer extends Dispatcher {
    /** The websocket path WSManager opens, and the subscription it sends once connected. */
    static final String WS_PATH = "/wsApis/userApp";
    static final String ATD_PATH = "/subscribe/my/atd";
    static final String FILES = "/files/";
    /** The web pages the app shows in its WebViews (stubs/server/views, beside the seed). */
    static final String VIEWS = "/views/";
    /** Where the OCR service stand-in answers (the app's setting ocr.server points at it). */
    public static final String OCR_PATH = "/youtu/";

    /** One call as a handler sees it: query and JSON body merged into params, and who is logged in. */
    public static final class Call {
        public final String path;
        public final JsonObject params;
        public final String token;
        public final JsonObject user;

        Call(String path, JsonObject params, String token, JsonObject user) {
            this.path = path;
            this.params = params;
            this.token = token;
            this.user = user;
        }

        public String param(String name) {
            return Store.text(params.get(name));
        }
    }

    /** A refusal the app shows: the envelope's code and msg. */
    public static final class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A web page a route makes from the store, sent as it is. */
    public static final class Html {
        final String text;

        public Html(String text) {
            this.text = text;
        }
    }

    /** A page of a list: its rows go into "d", the count before paging into "itemTotal". */
    public static final class Page {
        final List<JsonObject> rows;
        final int total;

        Page(List<JsonObject> rows, int total) {
            this.rows = rows;
            this.total = total;
        }
    }

    public interface Handler {
        Object handle(Call call) throws Refusal;
    }

    private final MockWebServer http = new MockWebServer();
    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Set<String> open = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private VmsPlatform vms;
    private Path views;

    static {
        // Each request is logged by the app's own logging interceptor; the library's log adds nothing.
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
    }

    private AppServer(Store store) {
        this.store = store;
        http.setDispatcher(this);
        Routes.install(this);
    }

    /**
     * Starts on the loopback at the given port (0: any free one), seeded from stubs/server/seed.json,
     * with the camera platform stand-in its IVMS devices point at.
     */
    public static AppServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"));
        AppServer s = new AppServer(new Store(seed));
        s.vms = VmsPlatform.start(s.store, seed.resolveSibling("vms-platform.p12"));
        s.views = seed.resolveSibling("views");
        s.http.start(InetAddress.getLoopbackAddress(), port);
        return s;
    }

    /** The camera platform stand-in. */
    public VmsPlatform vms() {
        return vms;
    }

    /** Starts on the port given as the first argument (default 8088) and serves until stopped. */
    public static void main(String[] args) throws Exception {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Server stand-in at " + s.url() + " (run the app with -Dapp.server=" + s.url() + ")");
        Thread.currentThread().join();
    }

    public String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public int port() {
        return http.getPort();
    }

    /** Base URL without a trailing slash, as the app builds it from a server's ip and port. */
    public String url() {
        return "http://" + host() + ":" + port();
    }

    /** How many requests have reached the server and the camera platform so far. */
    public int requestCount() {
        return http.getRequestCount() + vms.requestCount();
    }

    public Store store() {
        return store;
    }

    /** Adds a route; a public one answers without a session token. */
    void route(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path : "/" + path, handler);
    }

    void publicRoute(String path, Handler handler) {
        route(path, handler);
        open.add(path.startsWith("/") ? path : "/" + path);
    }

    /** Starts a session for the user and returns its token. */
    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    String keepFile(String base64, String suffix) throws Refusal {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Refusal(400, "文件内容无效");
        }
        if (bytes.length == 0) throw new Refusal(400, "文件内容为空");
        String name = UUID.randomUUID().toString().replace("-", "") + "." + (suffix.isEmpty() ? "jpg" : suffix);
        files.put(name, bytes);
        return url() + FILES + name;
    }

    /** Sends a message to every socket of the user that subscribed to the path. */
    void push(String userId, String path, JsonObject data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("path", path);
        msg.add("data", data);
        for (Socket s : sockets) {
            if (s.userId.equals(userId) && s.paths.contains(path)) s.ws.send(msg.toString());
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String token = url.queryParameter("sessionToken");
        if (token == null || token.isEmpty() || token.equals("null")) token = request.getHeader("x-access-token");
        JsonObject user = token == null ? null : sessions.get(token);

        if (path.startsWith(FILES)) {
            byte[] bytes = files.get(path.substring(FILES.length()));
            if (bytes == null) return new MockResponse().setResponseCode(404);
            String type = URLConnection.guessContentTypeFromName(path);
            return new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type)
                    .setBody(new Buffer().write(bytes));
        }
        if (path.startsWith(VIEWS) && !routes.containsKey(path)) {
            // a page's path names no suffix; its script and the like are asked for by file name
            Path page = views.resolve(path.substring(VIEWS.length()) + ".html");
            if (!Files.isRegularFile(page)) page = views.resolve(path.substring(VIEWS.length()));
            if (!Files.isRegularFile(page)) return new MockResponse().setResponseCode(404);
            String type = URLConnection.guessContentTypeFromName(page.toString());
            try {
                return new MockResponse().setHeader("Content-Type", (type == null ? "text/javascript" : type) + "; charset=utf-8")
                        .setBody(new Buffer().write(Files.readAllBytes(page)));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500);
            }
        }
        if (path.startsWith(OCR_PATH)) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("errorcode", -1);
            refusal.addProperty("errormsg", "应用未注册: " + Store.text(params(url, request).get("app_id")));
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(refusal.toString());
        }
        if (path.equals(WS_PATH)) {
            if (user == null) return new MockResponse().setResponseCode(401);
            return new MockResponse().withWebSocketUpgrade(new Socket(Store.text(user.get("id"))));
        }

        JsonObject envelope = new JsonObject();
        JsonObject params = params(url, request);
        String route = match(path, params);
        try {
            if (route == null) throw new Refusal(404, "接口不存在: " + path);
            if (user == null && !open.contains(route)) throw new Refusal(401, "登录已失效，请重新登录");
            Object result;
            synchronized (store) {
                // A station role's pages send the station's own path as the region: take its region.
                for (JsonObject jgz : store.table("jgz")) {
                    if (Store.text(params.get("geoPath")).equals(Store.text(jgz.get("idPath")))) params.add("geoPath", jgz.get("geoPath"));
                }
                result = routes.get(route).handle(new Call(path, params, token, user));
            }
            if (result instanceof Html) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(((Html) result).text);
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "ok");
            if (result instanceof Page) {
                envelope.add("d", Store.array(((Page) result).rows));
                envelope.addProperty("itemTotal", ((Page) result).total);
            } else if (result instanceof JsonElement) {
                envelope.add("d", (JsonElement) result);
            } else if (result instanceof Number) {
                envelope.addProperty("d", (Number) result);
            } else if (result instanceof Boolean) {
                envelope.addProperty("d", (Boolean) result);
            } else if (result != null) {
                envelope.addProperty("d", result.toString());
            }
        } catch (Refusal r) {
            envelope.addProperty("code", r.code);
            envelope.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", "服务器错误: " + e);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(envelope.toString());
    }

    /**
     * The route for the path: the one written the same, else one with "{name}" segments, whose
     * values are added to the parameters under those names.
     */
    private String match(String path, JsonObject params) {
        if (routes.containsKey(path)) return path;
        String[] parts = path.split("/");
        for (String route : routes.keySet()) {
            String[] want = route.split("/");
            if (want.length != parts.length || !route.contains("{")) continue;
            JsonObject found = new JsonObject();
            for (int i = 0; i < want.length && found != null; i++) {
                if (want[i].startsWith("{")) found.addProperty(want[i].substring(1, want[i].length() - 1), parts[i]);
                else if (!want[i].equals(parts[i])) found = null;
            }
            if (found != null) {
                found.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                return route;
            }
        }
        return null;
    }

    /** The query parameters and, for a JSON object body, its fields. */
    private static JsonObject params(HttpUrl url, RecordedRequest request) {
        JsonObject p = new JsonObject();
        for (String name : url.queryParameterNames()) p.addProperty(name, url.queryParameter(name));
        String body = request.getBody().readString(StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (body.contains("=")) {
            HttpUrl form = HttpUrl.parse("http://form/?" + body);
            for (String name : form.queryParameterNames()) p.addProperty(name, form.queryParameter(name));
        }
        return p;
    }

    /** One open websocket of a logged-in user, with the paths it subscribed to. */
    private final class Socket extends WebSocketListener {
        final String userId;
        final Set<String> paths = ConcurrentHashMap.newKeySet();
        WebSocket ws;

        Socket(String userId) {
            this.userId = userId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            sockets.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonElement msg = JsonParser.parseString(text);
            if (msg.isJsonObject() && msg.getAsJsonObject().has("path")) paths.add(Store.text(msg.getAsJsonObject().get("path")));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(this);
            webSocket.close(code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(this);
        }
    }
}
