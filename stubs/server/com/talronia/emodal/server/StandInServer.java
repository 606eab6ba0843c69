// Stand-in for the app's backend: the API host and the sign-on host served from one in-memory
// server on 127.0.0.1, seeded from stubs/server/seed.json (one top-level section per area).
package com.talronia.emodal.server;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    public static final String SEED = "stubs/server/seed.json";
    static final ObjectMapper JSON = new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);

    /** One area's endpoints. */
    public interface Api {
        void register(StandInServer server, JsonNode seed);
    }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, ObjectNode> tokens = new HashMap<>();
    /** The seed tree, the areas' live state. */
    public final JsonNode seed;

    public StandInServer() throws IOException {
        this(0, new File(SEED));
    }

    public StandInServer(int port, File seedFile) throws IOException {
        seed = JSON.readTree(seedFile);
        for (Api api : new Api[]{new UserApi(), new PregateApi(), new StoreApi(), new TicketApi(), new EmptyReturnApi(), new MovesApi(), new AvailabilityApi()}) {
            api.register(this, seed);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, new File(SEED)).start();
        System.out.println(server.url());
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Base address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** pattern: path without the leading "/", "{name}" for a variable segment; matched ignoring case. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler, false));
    }

    /** Like route(), for a call that needs a signed-in user: without one it is refused with 401 before the handler runs. */
    public void signedIn(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler, true));
    }

    String issueToken(ObjectNode account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    void revokeToken(String token) {
        tokens.remove(token);
    }

    /** The signed-in account of the request's Authorization header ("Bearer t" or "t"), or null. */
    public ObjectNode account(Request request) {
        String token = request.token();
        return token != null ? tokens.get(token) : null;
    }

    /** The field of a request object, the key matched ignoring case (the app sends both forms). */
    static JsonNode field(JsonNode node, String name) {
        for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> entry = it.next();
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return JSON.missingNode();
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            reply = Reply.json(404, JSON.createObjectNode().put("Message", "No resource " + request.path));
            for (Route route : routes) {
                Map<String, String> vars = route.match(exchange.getRequestMethod(), request.path);
                if (vars != null) {
                    request.vars = vars;
                    reply = route.signedIn && account(request) == null
                            ? Reply.error(401, 401, "Authorization has been denied for this request.")
                            : route.handler.handle(request);
                    break;
                }
            }
        } catch (Exception e) {
            reply = Reply.json(500, JSON.createObjectNode().put("Message", String.valueOf(e)));
        }
        byte[] body = reply.body instanceof byte[] ? (byte[]) reply.body : reply.type != null ? ((String) reply.body).getBytes(StandardCharsets.UTF_8) : JSON.writeValueAsBytes(reply.body);
        exchange.getResponseHeaders().set("Content-Type", reply.type != null ? reply.type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        /** Refused with 401 when the request has no signed-in user. */
        final boolean signedIn;

        Route(String method, String[] segments, Handler handler, boolean signedIn) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
            this.signedIn = signedIn;
        }

        Map<String, String> match(String requestMethod, String path) {
            String[] parts = path.split("/");
            if (!method.equals(requestMethod) || parts.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    vars.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equalsIgnoreCase(parts[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    public static final class Request {
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public Map<String, String> vars;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            query = fields(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String token() {
            String value = header("Authorization");
            return value == null ? null : value.replaceFirst("^(?i)bearer\\s+", "").trim();
        }

        /** Form fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return fields(body);
        }

        /** The body as JSON; the app also sends JSON inside a JSON string literal, with ' for ". */
        public JsonNode json() throws IOException {
            JsonNode node = JSON.readTree(body.isEmpty() ? "null" : body);
            return node != null && node.isTextual() && !node.asText().isEmpty() ? JSON.readTree(node.asText()) : node;
        }

        /** The body as text: a JSON string literal is unquoted, any other body taken as it is. */
        public String text() throws IOException {
            String trimmed = body.trim();
            return trimmed.startsWith("\"") ? JSON.readTree(trimmed).asText() : trimmed;
        }

        private static Map<String, String> fields(String encoded) {
            Map<String, String> fields = new HashMap<>();
            if (encoded != null && !encoded.isEmpty()) {
                for (String pair : encoded.split("&")) {
                    int eq = pair.indexOf('=');
                    fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            return fields;
        }

        private static String decode(String value) {
            try {
                return URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Reply {
        final int status;
        final Object body;
        /** Content type of a text body; null for JSON. */
        String type;

        private Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Reply html(String page) {
            Reply reply = new Reply(200, page);
            reply.type = "text/html; charset=utf-8";
            return reply;
        }

        public static Reply image(byte[] jpeg) {
            Reply reply = new Reply(200, jpeg);
            reply.type = "image/jpeg";
            return reply;
        }

        public static Reply json(int status, Object body) {
            return new Reply(status, body);
        }

        public static Reply ok(Object body) {
            return new Reply(200, body);
        }

        /** The pre-gate and empty-return envelope: {"Data": data}. */
        public static Reply data(ObjectNode data) {
            ObjectNode body = JSON.createObjectNode();
            body.set("Data", data);
            return new Reply(200, body);
        }

        /** The API host's error envelope: {"Data":null,"Errors":[{"ErrorCode":..,"ErrorMessage":..}]}. */
        public static Reply error(int status, int code, String message) {
            ObjectNode body = JSON.createObjectNode().putNull("Data");
            body.putArray("Errors").addObject().put("ErrorCode", code).put("ErrorMessage", message);
            return new Reply(status, body);
        }
    }
}
