package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the app server's personal tools (notice/*, diary/*, link/*), the book API (books/*,
 * reached on the book host's /app/ path), the stats collector (/access_data) and the feedback
 * picture's upload storage (/bos/, when no other area serves uploads): each user's
 * notices, diaries, web links, book collection and book search history, and what the app reports,
 * kept for the run. The limits, popups, first notices and the book catalogue come from the data
 * file's "tools" and "books".
 */
public class ToolsApi {

    /** Rows per page of the paged lists (offset = rows the app already has). */
    private static final int PAGE = 20;

    /** One user's tools. */
    static class Tools {
        final List<JsonObject> notices = new ArrayList<>();
        final Map<Integer, JsonObject> diaries = new LinkedHashMap<>();
        final Map<Integer, JsonObject> links = new LinkedHashMap<>();
        final List<Integer> bookCollection = new ArrayList<>();
        final List<String> bookSearches = new ArrayList<>();
        boolean noticesGiven;
        boolean imported;
    }

    private static final Map<State.User, Tools> TOOLS = new WeakHashMap<>();
    private static final Map<State, List<JsonObject>> COLLECTED = new WeakHashMap<>();
    private static int nextId = 1;

    /** Adds this area's request types to the server's table. */
    static void register(Map<String, BackendServer.Handler> h) {
        h.put("notice/get_notifications", user(ToolsApi::notices));
        h.put("notice/has_new_notifications", user(ToolsApi::hasNewNotices));
        h.put("notice/read_notification", user((r, s, u) -> forNotice(r, s, u, n -> n.addProperty("unread", 0))));
        h.put("notice/all_read_notification", user((r, s, u) -> {
            synchronized (s) {
                for (JsonObject n : tools(s, u).notices) n.addProperty("unread", 0);
            }
            return ok();
        }));
        h.put("notice/delete_notification", user((r, s, u) -> forNotice(r, s, u, n -> tools(s, u).notices.remove(n))));
        // Clears the read notices, as NoticeListActivity's dialog says.
        h.put("notice/empty_notification", user((r, s, u) -> {
            synchronized (s) {
                tools(s, u).notices.removeIf(n -> n.get("unread").getAsInt() == 0);
            }
            return ok();
        }));
        h.put("diary/get_diary_list_520", user(ToolsApi::diaries));
        h.put("diary/get_a_diary", user(ToolsApi::diary));
        h.put("diary/add_diary_520", user(ToolsApi::addDiary));
        h.put("diary/update_diary", user(ToolsApi::updateDiary));
        h.put("diary/delete_diary", user((r, s, u) -> {
            synchronized (s) {
                return tools(s, u).diaries.remove(intOf(r, "diary_id")) == null ? error("E_INVALID_DIARY_ID") : ok();
            }
        }));
        h.put("link/get_links_520", user(ToolsApi::links));
        h.put("link/add_link_520", user(ToolsApi::addLink));
        h.put("link/delete_link", user((r, s, u) -> {
            synchronized (s) {
                return tools(s, u).links.remove(intOf(r, "link_id")) == null ? error("E_INVALID_LINK_ID") : ok();
            }
        }));
        h.putIfAbsent("lcb/lcb_event_report", (r, s) -> {
            collect(s, r);
            return ok();
        });
        // The feedback picture's upload (BOS); the transfer area may register its own first.
        h.put("books/search", user(ToolsApi::searchBooks));
        h.put("books/search/history", user((r, s, u) -> {
            JsonArray list = new JsonArray();
            synchronized (s) {
                List<String> keys = tools(s, u).bookSearches;
                for (int i = keys.size() - 1; i >= 0; i--) {
                    JsonObject o = new JsonObject();
                    o.addProperty("history_id", i + 1);
                    o.addProperty("search_key", keys.get(i));
                    list.add(o);
                }
            }
            return data(list);
        }));
        h.put("books/search/clean", user((r, s, u) -> {
            synchronized (s) {
                tools(s, u).bookSearches.clear();
            }
            return data(new JsonObject());
        }));
        h.put("books/category/book-list", user(ToolsApi::bookCategory));
        h.put("books/get-book-info", user((r, s, u) -> {
            JsonObject book = book(s, intOf(r, "bookId"));
            return book == null ? error("E_INVALID_RESOURCE") : data(book);
        }));
        h.put("books/collection/list", user(ToolsApi::bookCollection));
        h.put("books/collection/add", user((r, s, u) -> changeCollection(r, s, u, true)));
        h.put("books/collection/del", user((r, s, u) -> changeCollection(r, s, u, false)));
        h.put("books/collection/is-collected", user((r, s, u) -> {
            JsonObject o = new JsonObject();
            synchronized (s) {
                o.addProperty("is_collected", tools(s, u).bookCollection.contains(intOf(r, "book_id")));
            }
            return data(o);
        }));
        h.put("books/import", user(ToolsApi::importBooks));
        h.put("books/is-import", user((r, s, u) -> {
            JsonObject o = new JsonObject();
            synchronized (s) {
                o.addProperty("is_import", tools(s, u).imported);
            }
            return data(o);
        }));
        h.put("books/check-cb", user((r, s, u) -> {
            JsonObject o = new JsonObject();
            o.addProperty("checked", !namedBooks(s, str(r, "code")).isEmpty());
            return data(o);
        }));
        h.put("books/show_recommend", user((r, s, u) -> {
            JsonObject o = new JsonObject();
            o.add("show_recommend", s.dataObject("books").get("show_recommend"));
            return data(o);
        }));
        h.put("books/data/app-event", (r, s) -> {
            collect(s, r);
            return data(new JsonObject());
        });
    }

    /**
     * The stats collector (/access_data): a POST of MOCipher cipher text of one JSON record
     * (playStatistics' data_type records, YueSe's action lists), kept as it came; 200 with no body.
     */
    static void serveCollector(HttpExchange exchange, State s) throws IOException {
        int status = 400;
        if ("POST".equals(exchange.getRequestMethod())) {
            try {
                JsonElement record = JsonParser.parseString(MOCipher.decrypt(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                if (record.isJsonObject()) {
                    collect(s, record.getAsJsonObject());
                    status = 200;
                }
            } catch (RuntimeException e) {
                BackendServer.log("collector: body is not a MOCipher JSON record");
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /** Keeps a record that the app sent to the stats collector (or an event report). */
    static void collect(State s, JsonObject record) {
        synchronized (s) {
            COLLECTED.computeIfAbsent(s, k -> new ArrayList<>()).add(record);
        }
    }

    /** What the app reported to the collector in this run, oldest first. */
    public static List<JsonObject> collected(State s) {
        synchronized (s) {
            return new ArrayList<>(COLLECTED.getOrDefault(s, new ArrayList<>()));
        }
    }

    /** The user's diaries as the server keeps them (id, title, text, date), oldest first. */
    public static List<JsonObject> diariesOf(State s, State.User u) {
        synchronized (s) {
            return new ArrayList<>(tools(s, u).diaries.values());
        }
    }

    /** The user's saved web links, oldest first. */
    public static List<JsonObject> linksOf(State s, State.User u) {
        synchronized (s) {
            return new ArrayList<>(tools(s, u).links.values());
        }
    }

    /** The user's notices, newest first. */
    public static List<JsonObject> noticesOf(State s, State.User u) {
        synchronized (s) {
            return new ArrayList<>(tools(s, u).notices);
        }
    }

    /** The book ids in the user's collection, last added first. */
    public static List<Integer> bookCollectionOf(State s, State.User u) {
        synchronized (s) {
            return new ArrayList<>(tools(s, u).bookCollection);
        }
    }

    /** Sends the user a notice (the server's own messages: the data file's first notices, or a caller's). */
    public static void notify(State s, State.User u, String title, String text) {
        synchronized (s) {
            JsonObject n = new JsonObject();
            n.addProperty("notification_id", nextId++);
            n.addProperty("notification_title", title);
            n.addProperty("notification_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            n.addProperty("notification_text", text);
            n.addProperty("unread", 1);
            tools(s, u).notices.add(0, n);
        }
    }

    /** The user's tools; a user's first access gets the data file's first notices. */
    private static Tools tools(State s, State.User u) {
        synchronized (s) {
            Tools t = TOOLS.computeIfAbsent(u, k -> new Tools());
            if (!t.noticesGiven) {
                t.noticesGiven = true;
                JsonElement first = s.dataObject("tools").get("notices");
                if (first != null)
                    for (JsonElement e : first.getAsJsonArray())
                        notify(s, u, str(e.getAsJsonObject(), "title"), str(e.getAsJsonObject(), "text"));
            }
            return t;
        }
    }

    private static JsonObject notices(JsonObject r, State s, State.User u) {
        JsonObject a = ok();
        synchronized (s) {
            a.add("notifications", page(tools(s, u).notices, intOf(r, "offset")));
        }
        return a;
    }

    /** NewNoticeRes: the number of unread notices and the newest one's text. */
    private static JsonObject hasNewNotices(JsonObject r, State s, State.User u) {
        JsonObject a = ok();
        synchronized (s) {
            int unread = 0;
            String text = "";
            for (JsonObject n : tools(s, u).notices)
                if (n.get("unread").getAsInt() == 1 && unread++ == 0) text = str(n, "notification_title");
            a.addProperty("num_new_notification", unread);
            a.addProperty("notification_text", text);
        }
        return a;
    }

    private static JsonObject forNotice(JsonObject r, State s, State.User u, java.util.function.Consumer<JsonObject> change) {
        synchronized (s) {
            for (JsonObject n : tools(s, u).notices)
                if (n.get("notification_id").getAsLong() == longOf(r, "notification_id")) {
                    change.accept(n);
                    return ok();
                }
        }
        return error("E_INTERNAL_ERROR");
    }

    private static JsonObject diaries(JsonObject r, State s, State.User u) {
        JsonObject a = ok();
        int max = s.dataObject("tools").get("max_diaries").getAsInt();
        synchronized (s) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : tools(s, u).diaries.values()) {
                JsonObject row = d.deepCopy();
                row.remove("diary_text");
                rows.add(0, row);
            }
            a.add("diaries", page(rows, intOf(r, "offset")));
            a.addProperty("diaries_left", max - tools(s, u).diaries.size());
            a.addProperty("max_diaries", String.valueOf(max));
        }
        return a;
    }

    private static JsonObject diary(JsonObject r, State s, State.User u) {
        synchronized (s) {
            JsonObject d = tools(s, u).diaries.get(intOf(r, "diary_id"));
            if (d == null) return error("E_INVALID_DIARY_ID");
            JsonObject a = ok();
            a.add("diary_title", d.get("diary_title"));
            a.add("diary_text", d.get("diary_text"));
            return a;
        }
    }

    /** A new diary; over the data file's max_diaries E_DIARY_LIMITATION_REACHED with its popup. */
    private static JsonObject addDiary(JsonObject r, State s, State.User u) {
        JsonObject limits = s.dataObject("tools");
        JsonObject bad = checkDiary(r);
        if (bad != null) return bad;
        synchronized (s) {
            Tools t = tools(s, u);
            if (t.diaries.size() >= limits.get("max_diaries").getAsInt()) return limit("E_DIARY_LIMITATION_REACHED", limits.get("diary_popup"));
            int id = nextId++;
            JsonObject d = new JsonObject();
            d.addProperty("diary_id", id);
            d.addProperty("diary_title", str(r, "diary_title"));
            d.addProperty("diary_text", str(r, "diary_text"));
            d.addProperty("diary_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            t.diaries.put(id, d);
        }
        return ok();
    }

    private static JsonObject updateDiary(JsonObject r, State s, State.User u) {
        JsonObject bad = checkDiary(r);
        if (bad != null) return bad;
        synchronized (s) {
            JsonObject d = tools(s, u).diaries.get(intOf(r, "diary_id"));
            if (d == null) return error("E_INVALID_DIARY_ID");
            d.addProperty("diary_title", str(r, "diary_title"));
            d.addProperty("diary_text", str(r, "diary_text"));
        }
        return ok();
    }

    /** The same limits AddNewDiaryActivity checks: a title of 1-20 and a text of 1-200 characters. */
    private static JsonObject checkDiary(JsonObject r) {
        int title = str(r, "diary_title").length(), text = str(r, "diary_text").length();
        if (title == 0 || title > 20) return error("E_INVALID_DIARY_TITLE");
        if (text == 0 || text > 200) return error("E_INVALID_DIARY_TEXT");
        return null;
    }

    private static JsonObject links(JsonObject r, State s, State.User u) {
        JsonObject a = ok();
        int max = s.dataObject("tools").get("max_links").getAsInt();
        synchronized (s) {
            List<JsonObject> rows = new ArrayList<>(tools(s, u).links.values());
            java.util.Collections.reverse(rows);
            a.add("links", page(rows, intOf(r, "offset")));
            a.addProperty("links_left", max - rows.size());
            a.addProperty("max_links", String.valueOf(max));
        }
        return a;
    }

    /** A new web link; over the data file's max_links E_LINK_LIMITATION_REACHED with its popup. */
    private static JsonObject addLink(JsonObject r, State s, State.User u) {
        JsonObject limits = s.dataObject("tools");
        String title = str(r, "title").trim(), link = str(r, "link").trim();
        if (title.isEmpty()) return error("E_INVALID_STR");
        if (!link.matches("(?i)[a-z][a-z0-9+.-]*:\\S+")) return error("E_INVALID_LINK");
        synchronized (s) {
            Tools t = tools(s, u);
            if (t.links.size() >= limits.get("max_links").getAsInt()) return limit("E_LINK_LIMITATION_REACHED", limits.get("link_popup"));
            int id = nextId++;
            JsonObject o = new JsonObject();
            o.addProperty("link_id", id);
            o.addProperty("title", title);
            o.addProperty("link", link);
            t.links.put(id, o);
        }
        return ok();
    }

    /** BookSearch rows: catalogue books whose name, author or label holds the key; the key joins the history. */
    private static JsonObject searchBooks(JsonObject r, State s, State.User u) {
        String key = str(r, "search_key").trim();
        if (key.isEmpty()) return error("E_INVALID_SEARCH");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.dataObject("books").getAsJsonArray("catalogue")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "book_name").contains(key) || str(b, "auther").contains(key) || str(b, "book_label").contains(key))
                found.add(b);
        }
        synchronized (s) {
            List<String> keys = tools(s, u).bookSearches;
            keys.remove(key);
            keys.add(key);
        }
        // page counts from 1 (0 taken as the first page too).
        int page = Math.max(intOf(r, "page"), 1);
        return data(page(found, (page - 1) * PAGE));
    }

    /** BookCaseRes: the catalogue books of one content_type, a page at a time. */
    private static JsonObject bookCategory(JsonObject r, State s, State.User u) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.dataObject("books").getAsJsonArray("catalogue"))
            if (str(e.getAsJsonObject(), "content_type").equals(str(r, "content_type"))) found.add(e.getAsJsonObject());
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.add("books", page(found, Math.max(intOf(r, "page"), 1) * PAGE - PAGE));
        return data(o);
    }

    /** BookCollectRes: the user's collection, and the recommended catalogue books not in it. */
    private static JsonObject bookCollection(JsonObject r, State s, State.User u) {
        JsonArray mine = new JsonArray(), recommend = new JsonArray();
        synchronized (s) {
            List<Integer> ids = tools(s, u).bookCollection;
            for (int id : ids) mine.add(collectBook(book(s, id)));
            for (JsonElement e : s.dataObject("books").getAsJsonArray("catalogue")) {
                JsonObject b = e.getAsJsonObject();
                if (b.has("recommend") && b.get("recommend").getAsBoolean() && !ids.contains(b.get("book_id").getAsInt()))
                    recommend.add(collectBook(b));
            }
        }
        JsonObject o = new JsonObject();
        o.add("my_collection", mine);
        o.add("recommend", recommend);
        return data(o);
    }

    private static JsonObject changeCollection(JsonObject r, State s, State.User u, boolean add) {
        JsonElement ids = r.get("book_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return error("E_INVALID_RESOURCE");
        List<Integer> wanted = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            int id;
            try {
                id = Integer.parseInt(e.getAsString());
            } catch (NumberFormatException ex) {
                return error("E_INVALID_RESOURCE");
            }
            if (book(s, id) == null) return error("E_INVALID_RESOURCE");
            wanted.add(id);
        }
        synchronized (s) {
            List<Integer> mine = tools(s, u).bookCollection;
            for (int id : wanted) {
                mine.remove((Integer) id);
                if (add) mine.add(0, id);
            }
        }
        return data(new JsonObject());
    }

    /** Imports the catalogue books that the shared text names into the collection; import says whether any was. */
    private static JsonObject importBooks(JsonObject r, State s, State.User u) {
        List<JsonObject> named = namedBooks(s, str(r, "content"));
        synchronized (s) {
            Tools t = tools(s, u);
            for (JsonObject b : named) {
                Integer id = b.get("book_id").getAsInt();
                if (!t.bookCollection.contains(id)) t.bookCollection.add(id);
            }
            if (!named.isEmpty()) t.imported = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("import", !named.isEmpty());
        return data(o);
    }

    private static List<JsonObject> namedBooks(State s, String text) {
        List<JsonObject> named = new ArrayList<>();
        for (JsonElement e : s.dataObject("books").getAsJsonArray("catalogue")) {
            String name = str(e.getAsJsonObject(), "book_name");
            if (!name.isEmpty() && text.contains(name)) named.add(e.getAsJsonObject());
        }
        return named;
    }

    private static JsonObject book(State s, int id) {
        for (JsonElement e : s.dataObject("books").getAsJsonArray("catalogue"))
            if (e.getAsJsonObject().get("book_id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** A catalogue book as a CollectBook (fid: the book id). */
    private static JsonObject collectBook(JsonObject b) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"book_id", "book_name", "book_cover", "intro", "url", "auther", "content_md5", "content_type"})
            if (b.has(k)) c.add(k, b.get(k));
        c.add("fid", b.get("book_id"));
        return c;
    }

    /** The book API answers {code, data}. */
    private static JsonObject data(JsonElement payload) {
        JsonObject a = ok();
        a.add("data", payload);
        return a;
    }

    /** A limit answer: the code and its popup as a JSON string of CommonDialogBean. */
    private static JsonObject limit(String code, JsonElement popup) {
        JsonObject a = error(code);
        if (popup != null) a.add("popup", new JsonPrimitive(popup.toString()));
        return a;
    }

    private static JsonArray page(List<JsonObject> rows, int offset) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(offset, 0); i < rows.size() && i < offset + PAGE; i++) out.add(rows.get(i).deepCopy());
        return out;
    }

    private static int intOf(JsonObject r, String key) {
        try {
            return Integer.parseInt(str(r, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long longOf(JsonObject r, String key) {
        try {
            return Long.parseLong(str(r, key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
