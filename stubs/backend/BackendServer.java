package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's own HTTP API server (Api.ApiHost + "/app_api/"): one JDK HTTP server on
 * 127.0.0.1. Every call is a POST whose body is MOCipher cipher text of a flat JSON request; the
 * server dispatches on request_type to the handler an area class registered, and answers one flat
 * JSON object (code "SUCCESS" or an E_* code the app handles, plus the payload fields), encrypted
 * the same way. State lives in memory for the run; server-side content comes from the data file.
 *
 * Start: {@code BackendServer <port> [data file]} (data file default stubs/backend/data.json).
 */
public class BackendServer {

    /** Answers one request type: the decrypted request in, the flat answer out. */
    public interface Handler {
        JsonObject handle(JsonObject request, State state);
    }

    /** A handler for request types that need a logged-in user (the request's token). */
    public interface UserHandler {
        JsonObject handle(JsonObject request, State state, State.User user);
    }

    /** A page's title: its heading. */
    private static final Pattern HEADING = Pattern.compile("<h3>(.*?)</h3>");

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Path dataFile;
    private HttpServer server;
    private ExecutorService executor;
    private State state;
    /** This server's own address (what "${host}" in the data file became). */
    private String host;

    public BackendServer(Path dataFile) {
        this.dataFile = dataFile;
        // One line per area: each area class registers its request types.
        AccountApi.register(handlers);
        GlobalApi.register(handlers);
        HomeApi.register(handlers);
        CloudApi.register(handlers);
        TransferApi.register(handlers);
        BrowserApi.register(handlers);
        PayApi.register(handlers);
        ToolsApi.register(handlers);
        PlayApi.register(handlers);
    }

    /** Binds 127.0.0.1:port (0 = any free port), reads the data file and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = server.getAddress().getPort();
        host = "http://127.0.0.1:" + bound;
        state = new State(dataFile, host);
        server.createContext("/", this::route);
        // Requests are served side by side: an upload's add_file may wait for the bytes of a PUT still arriving.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        log("listening on http://127.0.0.1:" + bound + "/app_api/ (data " + dataFile + ")");
        return bound;
    }

    /** Stops the server; the state of the run is dropped with it. */
    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdown();
        server = null;
    }

    /** The state of this run, for the code that starts the server in-process. */
    public State getState() {
        return state;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <port> [data file]");
            System.exit(2);
        }
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json");
        new BackendServer(data).start(Integer.parseInt(args[0]));
    }

    /**
     * Sends /app_api/ and the book host's /app/&lt;request_type&gt; to the API and
     * /access_data to the stats collector, /web/, /h5/ and /preview/ to the pages, /art/ to the button art; extra slashes in
     * the path are tolerated.
     */
    private void route(HttpExchange exchange) throws IOException {
        // From the raw text: "//app_api/" would parse as a host name.
        String path = exchange.getRequestURI().toString().split("[?#]")[0].replaceAll("/{2,}", "/");
        if (path.equals("/app_api") || path.equals("/app_api/") || path.startsWith("/app/")) serveApi(exchange);
        else if (path.equals("/access_data")) ToolsApi.serveCollector(exchange, state);
        else if (path.startsWith("/web/") || path.startsWith("/h5/") || path.startsWith("/preview/")) servePage(exchange, path);
        else if (path.startsWith("/art/")) serveArt(exchange, path);
        else if (TransferApi.serve(exchange, path)) return;
        else {
            log("not served: " + exchange.getRequestMethod() + " " + path);
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    /** The API: decrypt, dispatch on request_type, encrypt the answer. */
    private void serveApi(HttpExchange exchange) throws IOException {
        JsonObject answer;
        if (!"POST".equals(exchange.getRequestMethod())) {
            log("not served: " + exchange.getRequestMethod() + " /app_api/");
            answer = error("E_INTERNAL_ERROR");
        } else {
            answer = dispatch(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
        byte[] out = MOCipher.encrypt(answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * GET of a web page that the answers link to (help documents, guides): the data file's "pages";
     * /web/search (the search engines' address) is the results page of its q.
     */
    private void servePage(HttpExchange exchange, String path) throws IOException {
        JsonObject pages = state.dataObject("pages");
        if (path.equals("/web/search")) pages.addProperty(path, searchPage(pages, exchange.getRequestURI().getRawQuery()));
        byte[] out = (pages.has(path) ? pages.get(path).getAsString() : "").getBytes(StandardCharsets.UTF_8);
        if (!pages.has(path)) log("no page: " + path);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(pages.has(path) ? 200 : 404, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** GET /art/&lt;name&gt;.png: the button art in the folder art next to the data file, which its button_bg addresses name. */
    private void serveArt(HttpExchange exchange, String path) throws IOException {
        Path file = dataFile.resolveSibling("art").resolve(Paths.get(path).getFileName().toString());
        byte[] out = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
        if (out.length == 0) log("no art: " + path);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The results of a search: each page (by its heading) and hot word whose title holds q, as a link; or a line that says none does. */
    private String searchPage(JsonObject pages, String query) {
        String q = "";
        for (String p : (query == null ? "" : query).split("&"))
            if (p.startsWith("q=")) q = URLDecoder.decode(p.substring(2), StandardCharsets.UTF_8).trim();
        Map<String, String> found = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : pages.entrySet()) {
            Matcher m = HEADING.matcher(e.getValue().getAsString());
            if (m.find()) found.putIfAbsent(m.group(1), host + e.getKey());
        }
        for (JsonElement e : state.data("search_hot_words").getAsJsonArray())
            found.putIfAbsent(str(e.getAsJsonObject(), "label"), str(e.getAsJsonObject(), "url"));
        String word = q.toLowerCase(Locale.ROOT);
        found.keySet().removeIf(title -> word.isEmpty() || !title.toLowerCase(Locale.ROOT).contains(word));
        String shown = q.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        StringBuilder html = new StringBuilder("<html><body><h3>搜索：" + shown + "</h3>");
        for (Map.Entry<String, String> e : found.entrySet())
            html.append("<p><a href=\"").append(e.getValue()).append("\">").append(e.getKey()).append("</a></p>");
        if (found.isEmpty()) html.append("<p>没有找到与“").append(shown).append("”相关的内容</p>");
        return html.append("</body></html>").toString();
    }

    private JsonObject dispatch(String body) {
        JsonObject request;
        try {
            JsonElement parsed = JsonParser.parseString(MOCipher.decrypt(body));
            request = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            request = null;
        }
        if (request == null) {
            log("body is not a MOCipher JSON request");
            return error("E_INTERNAL_ERROR");
        }
        String type = str(request, "request_type");
        Handler handler = handlers.get(type);
        if (handler == null) {
            log("unknown request_type: " + type);
            return error("E_INTERNAL_ERROR");
        }
        try {
            JsonObject answer = handler.handle(request, state);
            String code = str(answer, "code");
            // The app shows an error's prompt, else its own text for the code: codes it has no text for get the data file's.
            if (!code.equals("SUCCESS") && str(answer, "prompt").isEmpty())
                answer.addProperty("prompt", str(state.dataObject("prompts"), code));
            log(type + " -> " + code);
            return answer;
        } catch (RuntimeException e) {
            log(type + " failed: " + e);
            return error("E_INTERNAL_ERROR");
        }
    }

    /** Wraps a handler that needs the request's user: no token E_UNLOGIN_USER, an unknown one E_INVALID_TOKEN. */
    public static Handler user(UserHandler handler) {
        return (request, state) -> {
            String token = str(request, "token");
            if (token.isEmpty()) return error("E_UNLOGIN_USER");
            State.User user = state.byToken(token);
            return user == null ? error("E_INVALID_TOKEN") : handler.handle(request, state, user);
        };
    }

    /** A successful answer. */
    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", "SUCCESS");
        return o;
    }

    /** An error answer with one of the app's E_* codes (Api.addErrorCode); its empty prompt lets the app show its own text for the code. */
    public static JsonObject error(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("prompt", "");
        return o;
    }

    /** Adds the fields of a data-file part to an answer. */
    public static JsonObject merge(JsonObject answer, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) answer.add(e.getKey(), e.getValue());
        return answer;
    }

    /** A request field as text, "" when absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The server's log (standard output): requests, unknown request types and sent SMS codes. */
    public static void log(String line) {
        System.out.println("[backend] " + line);
    }
}
