package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.merge;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the app server's home-page area (browser2/home_main, home_video_5331,
 * get_search_engine, get_home_keyword, get_home_tag, add_home_tag, delete_home_tag,
 * lcb/lcb_advert_pop_5331, lcb/lcb_event_report, cloud/get_file_menu):
 * the page's content (tools, calendar colours, banner, engines, keywords, video banners, file menu)
 * from the data file's "home"; each user's home shortcuts kept as state, starting from the data
 * file's default shortcuts.
 */
public class HomeApi {

    /** The most shortcuts a user may have (AddWebsiteActivity's strip has 8 slots). */
    static final int MAX_TAGS = 8;

    /** Each user's shortcuts (HomeWebs objects of type "tag"), made at the user's first home request. */
    private static final Map<State.User, List<JsonObject>> TAGS = new WeakHashMap<>();
    /** Each user's next tag id. */
    private static final Map<State.User, Integer> NEXT_ID = new WeakHashMap<>();
    /** Each user's count of keyword requests: the keywords are handed out in turn. */
    private static final Map<State.User, Integer> KEYWORD_TURN = new WeakHashMap<>();

    /** Adds this area's request types to the server's table. */
    static void register(Map<String, BackendServer.Handler> h) {
        h.put("browser2/home_main", user(HomeApi::homeMain));
        h.put("browser2/home_video_5331", (r, s) -> field(ok(), "play_item", home(s).get("videos")));
        h.put("browser2/get_search_engine", (r, s) -> {
            JsonObject a = field(ok(), "engines", home(s).get("engines"));
            a.add("tips", home(s).get("engine_tips"));
            return a;
        });
        h.put("browser2/get_home_keyword", user(HomeApi::keyword));
        h.put("browser2/get_home_tag", user((r, s, u) -> field(ok(), "tags", webs(s, u))));
        h.put("browser2/add_home_tag", user(HomeApi::addTag));
        h.put("browser2/delete_home_tag", user(HomeApi::deleteTag));
        h.put("lcb/lcb_advert_pop_5331", (r, s) -> field(ok(), "ad_item", home(s).get("advert_pop")));
        h.put("lcb/lcb_event_report", (r, s) -> {
            if (str(r, "data_type").isEmpty()) return error("E_INVALID_STR");
            s.report(r);
            // WebInterceptRes: the report is answered with the current intercept rules.
            return merge(ok(), home(s).getAsJsonObject("inter_rules"));
        });
        h.put("cloud/get_file_menu", user((r, s, u) -> field(ok(), "data", home(s).get("file_menu"))));
    }

    /** GetHomeMainRes: tools, the user's shortcuts, today's calendar, banner, features and intercept rules. */
    private static JsonObject homeMain(JsonObject r, State s, State.User u) {
        JsonObject home = home(s);
        JsonObject tags = new JsonObject();
        tags.add("tools", home.get("tools"));
        tags.add("webs", webs(s, u));
        tags.add("calendar", calendar(home.getAsJsonObject("calendar")));
        JsonObject a = ok();
        a.add("tags", tags);
        a.add("banner", home.get("banner"));
        a.add("features", s.dataObject("at_start").get("features"));
        a.add("inter_rules", home.get("inter_rules"));
        return a;
    }

    /** The calendar card of today: date texts made from the date, colours and image from the data file. */
    private static JsonObject calendar(JsonObject c) {
        LocalDate d = LocalDate.now();
        c.addProperty("calendar_day_text", String.valueOf(d.getDayOfMonth()));
        c.addProperty("calendar_date", d.getMonthValue() + "月" + d.getDayOfMonth() + "日");
        c.addProperty("calendar_week", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA));
        c.addProperty("calendar_week_l", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA));
        c.addProperty("calendar_week_N", String.valueOf(d.getDayOfWeek().getValue()));
        c.addProperty("calendar_week_w", String.valueOf(d.getDayOfWeek().getValue() % 7));
        return c;
    }

    /** HomeTryClickTag: the next of the data file's hot keywords, in turn. */
    private static JsonObject keyword(JsonObject r, State s, State.User u) {
        JsonArray words = home(s).getAsJsonArray("keywords");
        if (words == null || words.size() == 0) return error("E_INVALID_STR");
        int turn;
        synchronized (s) {
            turn = KEYWORD_TURN.merge(u, 1, Integer::sum) - 1;
        }
        return field(ok(), "tags", words.get(turn % words.size()));
    }

    /** The user's shortcuts, then the "add" entry that opens AddWebsiteActivity. */
    private static JsonArray webs(State s, State.User u) {
        JsonArray a = new JsonArray();
        synchronized (s) {
            for (JsonObject t : tags(s, u)) a.add(t.deepCopy());
        }
        a.add(home(s).get("add_entry"));
        return a;
    }

    private static JsonObject addTag(JsonObject r, State s, State.User u) {
        String label = str(r, "tag_label").trim(), url = str(r, "tag_url").trim();
        if (label.isEmpty()) return error("E_INVALID_NAME");
        if (!url.matches("(?i)https?://\\S+")) return error("E_INVALID_LINK");
        synchronized (s) {
            List<JsonObject> tags = tags(s, u);
            for (JsonObject t : tags) if (str(t, "url").equals(url)) return error("E_DST_EXISTS");
            if (tags.size() >= MAX_TAGS) return error("E_REACHED_UPPER_LIMIT");
            tags.add(tag(s, u, label, url, ""));
        }
        return ok();
    }

    private static JsonObject deleteTag(JsonObject r, State s, State.User u) {
        String id = str(r, "tag_id");
        synchronized (s) {
            if (tags(s, u).removeIf(t -> str(t, "tag_id").equals(id))) return ok();
        }
        return error("E_INVALID_STR");
    }

    /** The user's shortcut list; the first time, the data file's default shortcuts. Call with s locked. */
    private static List<JsonObject> tags(State s, State.User u) {
        List<JsonObject> tags = TAGS.get(u);
        if (tags == null) {
            tags = new ArrayList<>();
            TAGS.put(u, tags);
            for (JsonElement e : home(s).getAsJsonArray("default_tags")) {
                JsonObject d = e.getAsJsonObject();
                tags.add(tag(s, u, str(d, "label"), str(d, "url"), str(d, "icon")));
            }
        }
        return tags;
    }

    /** A HomeWebs entry of type "tag" with the user's next id. Call with s locked. */
    private static JsonObject tag(State s, State.User u, String label, String url, String icon) {
        int id = NEXT_ID.merge(u, 1, Integer::sum);
        JsonObject t = new JsonObject();
        t.addProperty("tag_id", id);
        t.addProperty("label", label);
        t.addProperty("type", "tag");
        t.addProperty("icon", icon);
        t.addProperty("url", url);
        t.addProperty("is_host", false);
        return t;
    }

    private static JsonObject home(State s) {
        return s.dataObject("home");
    }

    private static JsonObject field(JsonObject answer, String key, JsonElement value) {
        answer.add(key, value);
        return answer;
    }
}
