package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the app server's browser and fluency-play area (browser2/* of the web tab's search,
 * favourites and history; lcb/* of the fluency player and its list): search engines and hot words
 * from the data file (the home area's "engines", "search_hot_words"); each user's search words, favourites,
 * visited pages and saved fluency plays kept here, keyed by the server's user.
 */
public class BrowserApi {

    /** One user's browser state. */
    static class Browser {
        final List<String> words = new ArrayList<>();
        final Map<Integer, JsonObject> favourites = new LinkedHashMap<>();
        final Map<Integer, JsonObject> history = new LinkedHashMap<>();
        final Map<Integer, JsonObject> plays = new LinkedHashMap<>();
        /** Pages sent by lcb/check_fluency_website, by notification id. */
        final Map<String, JsonObject> checked = new LinkedHashMap<>();
        int nextId = 1;
    }

    private static final Map<State.User, Browser> BROWSERS = new WeakHashMap<>();

    static synchronized Browser of(State.User u) {
        return BROWSERS.computeIfAbsent(u, k -> new Browser());
    }

    /** Adds this area's request types to the server's table. */
    static void register(Map<String, BackendServer.Handler> h) {
        h.put("browser2/get_search_keywords", BrowserApi::keywords);
        h.put("browser2/get_searching", BrowserApi::suggest);
        h.put("browser2/open_search", BrowserApi::openSearch);
        h.put("browser2/clear_search_words", user((r, s, u) -> {
            synchronized (BrowserApi.class) {
                of(u).words.clear();
            }
            return ok();
        }));
        h.put("browser2/get_search_favorites", user((r, s, u) -> page(r, "collection", of(u).favourites)));
        h.put("browser2/add_search_favorite", user((r, s, u) ->
                add(of(u), of(u).favourites, "collection_id", str(r, "collection_label"), str(r, "collection_url"))));
        h.put("browser2/delete_search_favorite", user((r, s, u) -> delete(of(u).favourites, str(r, "collection_id"))));
        h.put("browser2/get_search_historical", user((r, s, u) -> page(r, "history", of(u).history)));
        h.put("browser2/add_search_historical", user((r, s, u) ->
                add(of(u), of(u).history, "history_id", str(r, "history_label"), str(r, "history_url"))));
        h.put("browser2/delete_search_historical", user((r, s, u) -> delete(of(u).history, str(r, "history_id"))));
        h.put("browser2/clear_search_historical", user((r, s, u) -> {
            synchronized (BrowserApi.class) {
                of(u).history.clear();
            }
            return ok();
        }));
        h.put("lcb/check_fluency_website", user(BrowserApi::checkWebsite));
        h.put("lcb/get_lcb_notification", user((r, s, u) -> {
            JsonObject page;
            synchronized (BrowserApi.class) {
                page = of(u).checked.get(str(r, "notification_id"));
            }
            if (page == null) return error("E_INVALID_NOTIFICATION");
            JsonObject a = ok();
            a.addProperty("lcb_id", str(page, "lcbId"));
            return a;
        }));
        h.put("lcb/get_plot", BrowserApi::plot);
        h.put("lcb/get_lcb_play_url", (r, s) -> {
            JsonObject a = ok();
            a.addProperty("play_url", str(r, "play_url"));
            a.addProperty("is_encrypted", false);
            a.addProperty("encrypted_param", "");
            return a;
        });
        h.put("lcb/commit_lcb_play", user(BrowserApi::commit));
        h.put("lcb/lcb_episode_replace", user((r, s, u) -> ok()));
        h.put("lcb/get_fluency_play_list", user(BrowserApi::plays));
        h.put("lcb/del_fluency_play", user((r, s, u) -> delete(of(u).plays, str(r, "play_id"))));
        h.put("lcb/rename_fluency_play", user((r, s, u) -> {
            synchronized (BrowserApi.class) {
                JsonObject play = of(u).plays.get(parse(str(r, "play_id")));
                if (play == null) return error("E_INVALID_PLAY_ID");
                if (str(r, "play_title").isEmpty()) return error("E_INVALID_PLAY_TITLE");
                play.addProperty("play_title", str(r, "play_title"));
            }
            return ok();
        }));
        h.put("lcb/get_lcb_right", user((r, s, u) -> {
            JsonObject a = ok();
            a.addProperty("quicken_num", 0);
            a.addProperty("isShow", true);
            synchronized (BrowserApi.class) {
                a.addProperty("save_num", of(u).plays.size());
            }
            return a;
        }));
        h.put("lcb/get_lcb_info", user((r, s, u) -> {
            JsonObject a = ok();
            synchronized (BrowserApi.class) {
                for (Map.Entry<Integer, JsonObject> e : of(u).plays.entrySet()) {
                    if (str(e.getValue(), "play_url").equals(str(r, "play_url"))) {
                        a.addProperty("play_id", e.getKey());
                        a.addProperty("play_title", str(e.getValue(), "play_title"));
                    }
                }
            }
            return a;
        }));
        h.put("lcb/get_play_switch", (r, s) -> {
            JsonObject a = ok();
            for (String k : Arrays.asList("isShowRotate", "isShowProgress", "isShowVideoItems", "isShowSpeed",
                    "isShowVoice", "isShowCenterControll")) a.addProperty(k, true);
            a.addProperty("isShowYouthVip", false);
            return a;
        });
        h.put("lcb/lcb_close", (r, s) -> {
            JsonObject a = ok();
            a.addProperty("is_popup", false);
            a.addProperty("is_wj_popup", false);
            return a;
        });
    }

    /** Hot words of the data file, and the user's own search words (newest first). */
    private static JsonObject keywords(JsonObject r, State s) {
        JsonObject a = ok();
        a.add("searching", s.data("search_hot_words"));
        JsonArray history = new JsonArray();
        State.User u = s.byToken(str(r, "token"));
        if (u != null) {
            synchronized (BrowserApi.class) {
                for (String w : of(u).words) {
                    JsonObject o = new JsonObject();
                    o.addProperty("label", w);
                    o.addProperty("url", "");
                    history.add(o);
                }
            }
        }
        a.add("history", history);
        return a;
    }

    /** Suggestions: the hot words and the user's own words that contain what is typed. */
    private static JsonObject suggest(JsonObject r, State s) {
        String typed = str(r, "search_words").trim();
        List<String> found = new ArrayList<>();
        for (JsonElement e : s.data("search_hot_words").getAsJsonArray()) {
            String label = str(e.getAsJsonObject(), "label");
            if (!typed.isEmpty() && label.contains(typed)) found.add(label);
        }
        State.User u = s.byToken(str(r, "token"));
        if (u != null) {
            synchronized (BrowserApi.class) {
                for (String w : of(u).words) if (!typed.isEmpty() && w.contains(typed) && !found.contains(w)) found.add(w);
            }
        }
        JsonObject a = ok();
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        a.add("searching", list);
        return a;
    }

    /** The chosen engine's URL for the words; the words join the user's history unless no_trace. */
    private static JsonObject openSearch(JsonObject r, State s) {
        String words = str(r, "search_words").trim();
        if (words.isEmpty()) return error("E_INVALID_SEARCH_WORDS");
        // The home area's engines name themselves by their query URL (data file "home", "engines").
        JsonArray engines = s.dataObject("home").getAsJsonArray("engines");
        JsonObject engine = engines.get(0).getAsJsonObject();
        for (JsonElement e : engines)
            if (str(e.getAsJsonObject(), "search_engine").equals(str(r, "search_engine"))) engine = e.getAsJsonObject();
        State.User u = s.byToken(str(r, "token"));
        if (u != null && !"1".equals(str(r, "no_trace"))) {
            synchronized (BrowserApi.class) {
                List<String> w = of(u).words;
                w.remove(words);
                w.add(0, words);
            }
        }
        JsonObject a = ok();
        a.addProperty("url", str(engine, "search_engine") + URLEncoder.encode(words, StandardCharsets.UTF_8));
        return a;
    }

    /** A favourite or visited page (a page already there moves to the top). */
    private static synchronized JsonObject add(Browser owner, Map<Integer, JsonObject> list, String idField, String label, String url) {
        if (url.isEmpty()) return error("E_INVALID_URL");
        list.values().removeIf(o -> str(o, "url").equals(url));
        int id = owner.nextId++;
        JsonObject o = new JsonObject();
        o.addProperty(idField, id);
        o.addProperty("label", label.isEmpty() ? url : label);
        o.addProperty("url", url);
        o.addProperty("icon", "");
        o.addProperty("home", 0);
        list.put(id, o);
        return ok();
    }

    /** Removes the entries of a comma-separated id list. */
    private static synchronized JsonObject delete(Map<Integer, ?> list, String ids) {
        boolean any = false;
        for (String id : ids.split(",")) any |= list.remove(parse(id.trim())) != null;
        return any ? ok() : error("E_INVALID_ID");
    }

    /** One page (1-based page, limit) of a list, newest first. */
    private static synchronized JsonObject page(JsonObject r, String field, Map<Integer, JsonObject> list) {
        List<JsonObject> all = new ArrayList<>(list.values());
        java.util.Collections.reverse(all);
        int limit = Math.max(1, parse(str(r, "limit")));
        int from = Math.max(0, parse(str(r, "page")) - 1) * limit;
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) items.add(all.get(i));
        JsonObject a = ok();
        a.add(field, items);
        return a;
    }

    /**
     * A page found to hold a video (the app sends FluencyVideoInfo fields or page_url/vod_m3u8): a
     * page seen before is answered with its lcb id; a new one is kept under a notification id that
     * the app then polls (E_WAITING_FOR_NOTIFICATION).
     */
    private static JsonObject checkWebsite(JsonObject r, State s, State.User u) {
        String m3u8 = str(r, "vodM3u8").isEmpty() ? str(r, "vod_m3u8") : str(r, "vodM3u8");
        if (m3u8.isEmpty()) return error("E_NOT_ENTER");
        synchronized (BrowserApi.class) {
            Browser b = of(u);
            for (JsonObject page : b.checked.values()) {
                if (str(page, "m3u8").equals(m3u8)) {
                    JsonObject a = ok();
                    a.addProperty("lcb_id", str(page, "lcbId"));
                    return a;
                }
            }
            String id = String.valueOf(b.nextId++);
            JsonObject page = new JsonObject();
            page.addProperty("m3u8", m3u8);
            page.addProperty("lcbId", "lcb" + id);
            b.checked.put(id, page);
            JsonObject a = error("E_WAITING_FOR_NOTIFICATION");
            a.addProperty("notification_id", id);
            return a;
        }
    }

    /** The plot of a page's video: one episode (the played URL), and saving to the cloud allowed, by the save button and the floating one. */
    private static JsonObject plot(JsonObject r, State s) {
        String title = str(r, "page_title");
        JsonObject doc = new JsonObject();
        for (String k : Arrays.asList("area", "attribute", "create_time", "desc", "director", "hot", "keyword",
                "performer", "poster", "source_type", "year", "type")) doc.addProperty(k, "");
        doc.addProperty("rel", 0);
        doc.addProperty("title", title);
        doc.addProperty("source_url", str(r, "page_url"));
        doc.addProperty("source_playurl", str(r, "play_url"));
        doc.addProperty("video_count", "1");
        doc.addProperty("video_id", str(r, "lcb_id"));
        JsonObject item = new JsonObject();
        item.addProperty("bplayurl", str(r, "play_url"));
        item.addProperty("title", title);
        item.addProperty("number", 1);
        item.addProperty("source_playurl", str(r, "play_url"));
        item.addProperty("source_url", str(r, "page_url"));
        // The one episode is the video playing: named selected, it is what saving sends.
        item.addProperty("isSelect", true);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject save = new JsonObject();
        save.addProperty("save_play", true);
        save.addProperty("save_play_text", "");
        save.addProperty("save_right", true);
        save.addProperty("save_float", true);
        save.addProperty("save_float_text", "");
        JsonObject a = ok();
        a.add("video_doc", doc);
        a.add("video_item", items);
        a.add("save_cloud", save);
        a.addProperty("page_title", title);
        a.addProperty("play_title", title);
        a.addProperty("accurate", true);
        return a;
    }

    /** Saves the played video to the user's fluency list (once per play URL). */
    private static JsonObject commit(JsonObject r, State s, State.User u) {
        String url = str(r, "play_url");
        if (url.isEmpty()) return error("E_INVALID_PLAY_URL");
        int id;
        synchronized (BrowserApi.class) {
            Browser b = of(u);
            for (JsonObject p : b.plays.values()) {
                if (str(p, "play_url").equals(url)) {
                    JsonObject e = error("E_REPEATEDLY_SUBMITTED");
                    e.add("play_id", p.get("play_id"));
                    e.addProperty("vod_number", vodNumber(r));
                    return e;
                }
            }
            id = b.nextId++;
            JsonObject p = new JsonObject();
            p.addProperty("play_id", id);
            p.addProperty("play_title", str(r, "play_title").isEmpty() ? str(r, "page_title") : str(r, "play_title"));
            p.addProperty("page_url", str(r, "page_url"));
            p.addProperty("play_url", url);
            p.addProperty("play_type", "fluency_play");
            p.addProperty("object_size", 0);
            p.addProperty("progress_bar", 100);
            p.addProperty("committed", 1);
            p.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.plays.put(id, p);
        }
        JsonObject a = ok();
        a.add("prompt", s.dataObject("prompts").get("commit_lcb_play"));
        a.addProperty("play_id", id);
        a.addProperty("vod_number", vodNumber(r));
        return a;
    }

    private static int vodNumber(JsonObject r) {
        return Math.max(1, parse(str(r, "vod_number")));
    }

    /** The user's fluency list from offset, limit entries, newest first. */
    private static JsonObject plays(JsonObject r, State s, State.User u) {
        List<JsonObject> all;
        synchronized (BrowserApi.class) {
            all = new ArrayList<>(of(u).plays.values());
        }
        java.util.Collections.reverse(all);
        int from = Math.max(0, parse(str(r, "offset")));
        int limit = Math.max(1, parse(str(r, "limit")));
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) data.add(all.get(i));
        JsonObject a = ok();
        a.add("data", data);
        return a;
    }

    private static int parse(String n) {
        try {
            return Integer.parseInt(n);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
