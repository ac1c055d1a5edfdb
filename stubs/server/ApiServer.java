package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST server (the Retrofit base in AppModule; ApiClient and AuthApi hold the
 * endpoints): the JDK's HTTP server on loopback, its state in memory (Store), seeded from a JSON data
 * file. Replies take the app's envelope {"data", "error", "settings"}; routes marked authed need a
 * known APP-AUTH header (401 otherwise, which the app's AuthInterceptor answers). Each area registers
 * its endpoints with route(...) in a class like UserRoutes.
 *
 * Run: java server.ApiServer data/server.json 8080, then start the app with
 * -Dgalririo.server=http://127.0.0.1:8080/ (Constants.serverUrl).
 */
public class ApiServer {

    /** A handler's work; returns the reply's "data" (null for none), or a file's bytes. */
    public interface Handler {
        Object handle(Call call);
    }

    /** Ends a request: status 200 gives the envelope's error object, other statuses an HTTP error. */
    public static class Failure extends RuntimeException {
        final int status;
        final int code;

        public Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request: its path, query and form values, JSON body, and the signed-in user. */
    public static class Call {
        public final Store store;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final JsonElement body;
        public final Map<String, List<String>> headers;
        /** Set from APP-AUTH on authed routes, or by a sign-in. */
        public String userId;
        /** The request body, a char a byte (multipart uploads cut their parts from it). */
        public String raw;

        Call(Store store, Map<String, String> query, Map<String, String> form, JsonElement body, Map<String, List<String>> headers) {
            this.store = store;
            this.query = query;
            this.form = form;
            this.body = body;
            this.headers = headers;
        }

        public String path(String name) {
            return path.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String form(String name) {
            return form.get(name);
        }

        /** The value, or a 400 reply when it is missing or empty. */
        public static String required(String value) {
            if (value == null || value.isEmpty()) throw new Failure(400, 400, "missing parameter");
            return value;
        }
    }

    private static class Route {
        final String method;
        final String[] pattern;
        final boolean authed;
        final Handler handler;

        Route(String method, String pattern, boolean authed, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.authed = authed;
            this.handler = handler;
        }

        boolean matches(String method, String[] segments, Map<String, String> into) {
            if (!this.method.equals(method) || pattern.length != segments.length) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{")) {
                    into.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                } else if (!pattern[i].equals(segments[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    public final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();

    /** Starts the server on 127.0.0.1:port (0 picks a free port), seeded from data. */
    public static ApiServer start(Reader data, int port) throws IOException {
        return new ApiServer(new Store(JsonParser.parseReader(data).getAsJsonObject()), port);
    }

    public static void main(String[] args) throws IOException {
        try (Reader data = new FileReader(args[0])) {
            System.out.println("REST server stand-in at " + start(data, Integer.parseInt(args[1])).url());
        }
    }

    private ApiServer(Store store, int port) throws IOException {
        this.store = store;
        UserRoutes.register(this);
        CreditRoutes.register(this);
        GameRoutes.register(this);
        ProfileRoutes.register(this);
        DiscoverRoutes.register(this);
        NotificationRoutes.register(this);
        SettingsRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void route(String method, String pattern, boolean authed, Handler handler) {
        routes.add(new Route(method, pattern, authed, handler));
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] file = null;
        JsonObject reply = new JsonObject();
        Call call = null;
        try {
            byte[] request = exchange.getRequestBody().readAllBytes();
            String raw = new String(request, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean formBody = type != null && type.startsWith("application/x-www-form-urlencoded");
            boolean jsonBody = type != null && type.startsWith("application/json") && !raw.isEmpty();
            call = new Call(store, parse(exchange.getRequestURI().getRawQuery()), formBody ? parse(raw) : new HashMap<>(),
                    jsonBody ? JsonParser.parseString(raw) : null, exchange.getRequestHeaders());
            call.raw = new String(request, StandardCharsets.ISO_8859_1);
            Route route = find(exchange.getRequestMethod(), exchange.getRequestURI().getPath().replaceAll("^/+|/+$", ""), call);
            if (route.authed) {
                call.userId = store.sessions.get(exchange.getRequestHeaders().getFirst("APP-AUTH"));
                if (call.userId == null || !store.users.containsKey(call.userId)) throw new Failure(401, 401, "bad APP-AUTH");
                store.users.get(call.userId).addProperty("last_seen_timestamp", System.currentTimeMillis());
            }
            Object data = route.handler.handle(call);
            if (data instanceof byte[]) file = (byte[]) data;
            else if (data != null) reply.add("data", gson.toJsonTree(data));
            if (call.userId != null && store.users.containsKey(call.userId)) reply.add("settings", store.status(call.userId));
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("error_code", failure.code);
            error.addProperty("msg", failure.getMessage());
            reply = new JsonObject();
            reply.add("error", error);
            // An error reply to a signed-in user still carries the settings (the credit balance).
            if (call != null && call.userId != null && store.users.containsKey(call.userId)) reply.add("settings", store.status(call.userId));
        } catch (RuntimeException e) {
            status = 500;
            reply = new JsonObject();
            reply.addProperty("msg", String.valueOf(e));
        }
        // A handler's byte[] is a file, sent as it is; anything else goes in the envelope.
        byte[] bytes = file != null ? file : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route find(String method, String path, Call call) {
        String[] segments = path.split("/");
        for (Route route : routes) {
            call.path.clear();
            if (route.matches(method, segments, call.path)) return route;
        }
        throw new Failure(404, 404, "no endpoint " + method + " " + path);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
