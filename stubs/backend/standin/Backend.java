package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the app's backend, which can't be had here (README.md, "Stand-ins"). One small HTTP
 * server on 127.0.0.1 that answers the app's REST calls from what it has been sent and holds in
 * memory: what was added is listed, what was updated reads back updated. It has no canned answers.
 *
 * <p>Each area of the app has the endpoints it calls registered by a class of its own in this
 * package (named in {@link #AREAS}), with a static {@code register(Backend)} method. Every answer is
 * wrapped the way the app's AlrelioResponse expects: {@code {"success", "msg", "data"}}. A handler
 * that refuses a request throws {@link Failure}; its message goes back in "msg" with success false.
 *
 * <p>The app finds the server through the system property {@value #BASE_URL_PROPERTY}, which the
 * start launcher and the tests set (see {@link #start()}). One HTTP server serves the whole JVM on
 * one port, so the app's base URL stays the same from test to test; each {@link #start()} makes
 * that Backend the one that answers, with its own (empty) store.
 */
public final class Backend {
    /** The setting that points the app at this server instead of the address written in its code. */
    public static final String BASE_URL_PROPERTY = "consumer.api.baseUrl";

    /** The classes that register each area's endpoints; one that does not exist is skipped. */
    private static final String[] AREAS = {
            "standin.CoreEndpoints", "standin.UserEndpoints", "standin.DeviceEndpoints",
            "standin.ServiceEndpoints", "standin.ClaimEndpoints", "standin.PlanEndpoints",
            "standin.PaymentEndpoints", "standin.DiagnosisEndpoints", "standin.HomeEndpoints",
    };

    /** Answers one call; returns the "data" of the reply. */
    public interface Handler {
        JsonElement handle(Call call);
    }

    /** A refused request: success false, with this message. */
    public static final class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    /** An answer with another HTTP status (e.g. 401 for an unknown token); its body is sent as it is. */
    public static final class Status extends RuntimeException {
        public final int code;
        public final JsonElement body;

        public Status(int code, JsonElement body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }

    /** One request as the server received it. */
    public static final class Call {
        public final String path;
        public final String method;
        public final Map<String, String> headers;
        public final String rawBody;
        public final JsonObject body;

        Call(String path, String method, Map<String, String> headers, String rawBody) {
            this.path = path;
            this.method = method;
            this.headers = headers;
            this.rawBody = rawBody;
            JsonObject parsed = new JsonObject();
            try {
                JsonElement element = JsonParser.parseString(rawBody);
                if (element.isJsonObject()) {
                    parsed = element.getAsJsonObject();
                }
            } catch (RuntimeException notJson) {
                // multipart uploads and empty bodies keep an empty object
            }
            this.body = parsed;
        }

        /** A body field as a string, or null. */
        public String string(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** A field of a form-encoded body (application/x-www-form-urlencoded), decoded, or null. */
        public String form(String name) {
            if (rawBody == null || rawBody.isEmpty()) {
                return null;
            }
            for (String pair : rawBody.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (key.equals(name)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        /** A body field as an int, or the fallback. */
        public int integer(String name, int fallback) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        }
    }

    /** The JVM's one server, and the Backend that answers on it now. */
    private static HttpServer server;
    private static volatile Backend current;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> rawRoutes = new HashMap<>();
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Gson gson = new Gson();

    public Backend() {
        for (String area : AREAS) {
            try {
                Class.forName(area).getMethod("register", Backend.class).invoke(null, this);
            } catch (ClassNotFoundException missing) {
                // no such class: nothing to register
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + area, e);
            }
        }
    }

    /** Answers POSTs (and GETs) to this path, relative to the base URL, with the handler. */
    public Backend route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    /**
     * Answers this path with the handler's JSON as the whole reply, not wrapped in
     * {success, msg, data}: for clients that read another envelope (the account SDK's).
     */
    public Backend routeRaw(String path, Handler handler) {
        rawRoutes.put(path, handler);
        return this;
    }

    /** The stored records of one kind, in the order they were added (a live list). */
    public synchronized List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Stores a copy of the record under a new id (written to idField) and returns the copy. */
    public synchronized JsonObject add(String name, String idField, JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.addProperty(idField, nextId.getAndIncrement());
        collection(name).add(copy);
        return copy;
    }

    /** The stored record whose field equals the value, or null. */
    public synchronized JsonObject find(String name, String field, Object value) {
        for (JsonObject o : collection(name)) {
            JsonElement e = o.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** Copies the given fields onto the stored record with the same idField; returns it or fails. */
    public synchronized JsonObject update(String name, String idField, JsonObject changes) {
        JsonElement id = changes.get(idField);
        JsonObject stored = id == null ? null : find(name, idField, id.getAsString());
        if (stored == null) {
            throw new Failure("No record found");
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            stored.add(e.getKey(), e.getValue().deepCopy());
        }
        return stored;
    }

    /** Removes the stored record with that id; returns whether one was there. */
    public synchronized boolean remove(String name, String idField, Object id) {
        JsonObject stored = find(name, idField, id);
        return stored != null && collection(name).remove(stored);
    }

    /** A JSON array of the records, for answering list calls. */
    public synchronized JsonArray list(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject o : records) {
            array.add(o.deepCopy());
        }
        return array;
    }

    /** Every call received so far whose path is this one, oldest first. */
    public List<Call> received(String path) {
        List<Call> out = new ArrayList<>();
        synchronized (received) {
            for (Call c : received) {
                if (c.path.equals(path)) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    public Gson gson() {
        return gson;
    }

    /**
     * Makes this Backend the one that answers, on the JVM's server (started on an ephemeral port of
     * 127.0.0.1 the first time), and points the app at it; returns the base URL.
     */
    public String start() throws IOException {
        synchronized (Backend.class) {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", Backend::dispatch);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stand-in backend");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            }
            current = this;
        }
        String baseUrl = baseUrl();
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** This Backend stops answering (the server stays for the next one; it dies with the JVM). */
    public void stop() {
        synchronized (Backend.class) {
            if (current == this) {
                current = null;
            }
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Backend backend = current;
        if (backend == null) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        backend.serve(exchange);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        Call call = new Call(path, exchange.getRequestMethod(), headers, raw);
        received.add(call);

        JsonObject reply = new JsonObject();
        int status = 200;
        Handler handler = routes.get(path);
        Handler rawHandler = rawRoutes.get(path);
        if (rawHandler != null) {
            JsonElement whole;
            int code = 200;
            try {
                whole = rawHandler.handle(call);
            } catch (Status answer) {
                code = answer.code;
                whole = answer.body;
            } catch (Failure refused) {
                whole = new JsonObject();
                ((JsonObject) whole).addProperty("msg", refused.getMessage());
            }
            send(exchange, code, gson.toJson(whole == null ? JsonNull.INSTANCE : whole));
            return;
        }
        if (handler == null) {
            status = 404;
            reply.addProperty("success", false);
            reply.addProperty("msg", "No such endpoint: " + path);
            reply.add("data", JsonNull.INSTANCE);
        } else {
            try {
                JsonElement data = handler.handle(call);
                reply.addProperty("success", true);
                reply.addProperty("msg", "");
                reply.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (Status answer) {
                send(exchange, answer.code, gson.toJson(answer.body == null ? JsonNull.INSTANCE : answer.body));
                return;
            } catch (Failure refused) {
                reply.addProperty("success", false);
                reply.addProperty("msg", refused.getMessage());
                reply.add("data", JsonNull.INSTANCE);
            }
        }
        send(exchange, status, gson.toJson(reply));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
