/*
 * Stand-in for every back end the app and its checkout SDK call: the three commerce sites (main,
 * Idealz One, Basics), the account host's OAuth token, the data warehouse's event queues, the
 * checkout SDK's hosts and the image/video CDN. One HTTPS listener on 127.0.0.1:443 answers for
 * all their host names (chosen by the Host header); the JVM reaches it through
 * -Djdk.net.hosts.file and trusts it through -Djavax.net.ssl.trustStore (see README).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpsServer server;
    static volatile Store store;

    private StubServer() {
    }

    /** Starts the listener once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            store = new Store();
            String ks = System.getProperty("stubserver.keyStore", "target/stub-certs/server.p12");
            char[] pw = System.getProperty("stubserver.keyStorePassword", "changeit").toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) {
                keyStore.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keyStore, pw);
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            // Made here, before Robolectric reorders the security providers, so the engine
            // classes are bound to the JDK's own implementations.
            ssl.createSSLEngine().getSupportedCipherSuites();
            int port = Integer.getInteger("stubserver.port", 443);
            HttpsServer s;
            try {
                s = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 64);
            } catch (java.net.BindException e) {
                // Another JVM of this build (a second surefire fork, or the stand-alone process) serves already.
                System.err.println("stub server: port " + port + " in use, using the server already running there");
                return;
            }
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    /** Runs the server as its own process until it is killed. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server listening on 127.0.0.1:" + server.getAddress().getPort());
        Thread.currentThread().join();
    }

    // ---- hooks for tests: the server's data, changed as an operator would ----

    /** Sets an app-settings value (otp_enabled_new, disable_idealz, ...) served to the app. */
    public static void setAppSetting(String key, String value) {
        Store st = store;
        synchronized (st) {
            st.appSettings.addProperty(key, value);
        }
    }

    /** Lets the customer with this email use Idealz One or not (the profile's c_idealzOneAllowed). */
    public static void setIdealzOneAllowed(String email, boolean allowed) {
        Store st = store;
        synchronized (st) {
            st.byEmail(email).idealzOneAllowed = allowed;
        }
    }

    /** The code of the last one-time password the server sent (what the user would read). */
    public static String lastOtpCode() {
        return store.lastOtpCode;
    }

    /** Lets every token issued so far run out, as after half an hour of idling. */
    public static void expireTokens() {
        store.expireTokens();
    }

    /** Drops all state and loads the seed data again. */
    public static synchronized void reset() {
        store = new Store();
    }

    /** Entries the data warehouse received, oldest first (path + body). */
    public static List<String> eventLog() {
        synchronized (store.events) {
            return new ArrayList<>(store.events);
        }
    }

    // ---- plumbing ----

    private static void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = new Req(ex);
            resp = route(req);
        } catch (Fault f) {
            resp = Resp.fault(f.status, f.type, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.fault(500, "InternalServerErrorException", String.valueOf(e));
        }
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean empty = resp.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, empty ? -1 : resp.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    private static Resp route(Req req) {
        if (req.path.startsWith("/media/")) return Media.serve(req);
        Store st = store;
        synchronized (st) {
            switch (Hosts.kind(req.host)) {
                case MAIN: return new Shop(st, "main", req).handle();
                case ONE: return new Shop(st, "one", req).handle();
                case BASICS: return new Shop(st, "basics", req).handle();
                case ACCOUNT: return Extras.oauth(st, req);
                case WAREHOUSE: return Extras.warehouse(st, req);
                case CHECKOUT: return new Checkout(st, req).handle();
                default: throw new Fault(404, "UnknownHostException", "No service for host " + req.host);
            }
        }
    }

    /** An error answered in the commerce API's fault format. */
    static final class Fault extends RuntimeException {
        final int status;
        final String type;

        Fault(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    static final class Req {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange ex;
        final byte[] body;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            String override = ex.getRequestHeaders().getFirst("x-dw-http-method-override");
            this.method = override != null ? override.toUpperCase() : ex.getRequestMethod().toUpperCase();
            String h = ex.getRequestHeaders().getFirst("Host");
            if (h == null) h = "localhost";
            int colon = h.indexOf(':');
            this.host = (colon >= 0 ? h.substring(0, colon) : h).toLowerCase();
            this.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = dec(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : dec(pair.substring(eq + 1));
                    query.putIfAbsent(k, v);
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String q(String name, String def) {
            String v = query.get(name);
            return v == null ? def : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (Exception e) {
                return def;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** Base URL of this host, used for the media links the server hands out. */
        String base() {
            return "https://" + host + "/";
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            if (json == null) {
                try {
                    json = body.length == 0 ? new JsonObject() : JsonParser.parseString(text());
                } catch (Exception e) {
                    throw new Fault(400, "MalformedDocumentException", "The request body is not valid JSON.");
                }
            }
            return json;
        }

        JsonObject obj() {
            JsonElement j = json();
            return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        }

        /** Fields of a form-encoded body. */
        Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            for (String pair : text().split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                m.put(dec(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : dec(pair.substring(eq + 1)));
            }
            return m;
        }
    }

    static final class Resp {
        int status;
        byte[] body;
        String type = "application/json;charset=UTF-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(int status, JsonElement body) {
            Resp r = new Resp();
            r.status = status;
            r.body = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp ok(JsonElement body) {
            return json(200, body);
        }

        static Resp empty(int status) {
            Resp r = new Resp();
            r.status = status;
            r.body = new byte[0];
            return r;
        }

        static Resp html(String html) {
            Resp r = new Resp();
            r.status = 200;
            r.type = "text/html;charset=UTF-8";
            r.body = html.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp bytes(String type, byte[] data) {
            Resp r = new Resp();
            r.status = 200;
            r.type = type;
            r.body = data;
            return r;
        }

        static Resp fault(int status, String type, String message) {
            JsonObject args = new JsonObject();
            args.addProperty("message", message);
            args.addProperty("statusMessage", message);
            args.addProperty("statusCode", String.valueOf(status));
            args.addProperty("credentialType", status == 401 ? "Bearer" : "");
            JsonObject fault = new JsonObject();
            fault.add("arguments", args);
            fault.addProperty("type", type);
            fault.addProperty("message", message);
            JsonObject o = new JsonObject();
            o.addProperty("_v", "20.4");
            o.add("fault", fault);
            return json(status, o);
        }

        Resp header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
