package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.merge;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app server's start-up and global area (global/*, get_mob_agreement,
 * ad/submit_ad_url, jinli/*): start-up configuration, ads, popups, help documents and agreements
 * from the data file; the user's settings, first starts, feedback and reports kept in the state, and
 * which of the popups and offers that show once each user was shown.
 */
public class GlobalApi {

    private static final Pattern BTIH = Pattern.compile("(?i)(?:btih:)?\\b([0-9a-f]{40})\\b");
    /** What each user was shown of the popups and offers that show once. */
    private static final Map<State.User, Set<String>> SHOWN = new WeakHashMap<>();

    /** Adds this area's request types to the server's table. */
    static void register(Map<String, BackendServer.Handler> h) {
        h.put("global/get_oaid_certificate", (r, s) -> field(ok(), "certificate", s.data("oaid_certificate")));
        h.put("global/get_sdk_init", (r, s) -> merge(ok(), s.dataObject("sdk_init")));
        h.put("global/activate_525", GlobalApi::activate);
        h.put("global/start_ads", (r, s) -> field(ok(), "ads_lcb", s.data("start_ads")));
        h.put("global/launch_adv", (r, s) -> field(ok(), "adv", s.data("launch_adv")));
        h.put("global/at_start", (r, s) -> merge(ok(), s.dataObject("at_start")));
        // The data file's activity popup, once to each user.
        h.put("global/activity_popup", user((r, s, u) -> firstTime(u, "activity_popup") ? merge(ok(), s.dataObject("activity_popup")) : ok()));
        h.put("global/get_popups", (r, s) -> {
            JsonObject popups = s.dataObject("popups");
            String tag = str(r, "popup_tag");
            if (!popups.has(tag)) return error("E_INVALID_POPUP_TAG");
            // The screens read "popup" as a JSON string of CommonDialogBean.
            return field(ok(), "popup", new JsonPrimitive(popups.get(tag).toString()));
        });
        h.put("global/submit_popup_checkbox", (r, s) ->
                s.dataObject("popups").has(str(r, "popup_tag")) ? report(r, s) : error("E_INVALID_POPUP_TAG"));
        h.put("global/new_version_started", (r, s) -> {
            JsonObject a = ok();
            a.addProperty("is_first", s.firstStart(str(r, "device_id"), str(r, "app_version")));
            return a;
        });
        h.put("global/set_user_settings", user(GlobalApi::setUserSettings));
        h.put("global/statistics", GlobalApi::report);
        h.put("global/report_adv_id", GlobalApi::report);
        h.put("global/play_statistics", GlobalApi::report);
        h.put("global/video_attr", GlobalApi::report);
        h.put("global/get_feedback_docs", GlobalApi::feedbackDocs);
        h.put("global/feedback", GlobalApi::feedback);
        h.put("global/feedback_520", GlobalApi::feedback);
        h.put("get_mob_agreement", (r, s) -> field(ok(), "mob_agreement", s.dataObject("agreements").get("mob_agreement")));
        h.put("get_privacy_agreement", (r, s) -> field(ok(), "privacy_agreement", s.dataObject("agreements").get("privacy_agreement")));
        h.put("global/inter_action", GlobalApi::interAction);
        h.put("global/open_url_5318", GlobalApi::openUrl);
        h.put("global/open_url_5329", GlobalApi::openUrl);
        h.put("ad/submit_ad_url", (r, s) -> {
            if (str(r, "url").isEmpty()) return error("E_INVALID_LINK");
            return field(report(r, s), "prompt", s.dataObject("prompts").get("submit_ad_url"));
        });
        // A free user is offered the data file's first welfare card and its VIP sign-in, each once.
        h.put("jinli/check_user_jinli", user((r, s, u) -> offer(u, "E_POPUP_V2", "popup_v2", s.data("jinli_cards"))));
        h.put("jinli/check_vip0cost", user((r, s, u) -> offer(u, "E_POPUP_V3", "popup_v3", s.data("vip0cost"))));
        h.put("jinli/show_jinli", user(GlobalApi::showJinli));
    }

    /** ActivateBean: the route from the data file, and the magnet hash found in the clipboard text. */
    private static JsonObject activate(JsonObject r, State s) {
        Matcher m = BTIH.matcher(str(r, "clipboard"));
        JsonObject a = ok();
        a.add("route", s.dataObject("activate").get("route"));
        a.addProperty("btih", m.find() ? m.group(1).toLowerCase() : "");
        return a;
    }

    /** Keeps one of the user's switches; the data file's user_settings names them with their defaults. */
    private static JsonObject setUserSettings(JsonObject r, State s, State.User u) {
        String key = str(r, "item_key"), value = str(r, "item_value");
        if (!s.dataObject("user_settings").has(key) || !(value.equals("0") || value.equals("1")))
            return error("E_INVALID_STR");
        synchronized (s) {
            u.settings.put(key, value);
        }
        return ok();
    }

    /** Keeps what the app reports (statistics, ad ids, popup check boxes, ad reports). */
    private static JsonObject report(JsonObject r, State s) {
        s.report(r);
        return ok();
    }

    /** GetFeedbackDocsBean: help documents and customer-service keys; kf_userId is the user (or the device). */
    private static JsonObject feedbackDocs(JsonObject r, State s) {
        JsonObject a = merge(ok(), s.dataObject("feedback_docs"));
        State.User u = s.byToken(str(r, "token"));
        a.addProperty("kf_userId", u != null ? u.id : str(r, "device_id"));
        return a;
    }

    private static JsonObject feedback(JsonObject r, State s) {
        if (str(r, "feedback").trim().isEmpty()) return error("E_INVALID_FEEDBACK");
        s.report(r);
        return field(ok(), "prompt", s.dataObject("prompts").get("feedback"));
    }

    /** WebInterceptJSRes: pages on the data file's hosts get its script. */
    private static JsonObject interAction(JsonObject r, State s) {
        JsonObject rules = s.dataObject("inter_action");
        String host;
        try {
            host = URI.create(str(r, "url")).getHost();
        } catch (IllegalArgumentException e) {
            host = null;
        }
        boolean intercept = false;
        if (host != null && rules.has("hosts"))
            for (JsonElement e : rules.getAsJsonArray("hosts")) intercept |= host.endsWith(e.getAsString());
        JsonObject a = ok();
        a.addProperty("isIntercept", intercept);
        a.addProperty("content", intercept ? str(rules, "content") : "");
        return a;
    }

    /**
     * What the browser opens for typed or pasted text: a link as it is (http:// added to a bare
     * domain), a magnet hash as a magnet link, anything else as a search with at_start's search_url.
     */
    private static JsonObject openUrl(JsonObject r, State s) {
        String text = str(r, "str").trim();
        if (text.isEmpty()) return error("E_INVALID_STR");
        String link;
        Matcher m = BTIH.matcher(text);
        if (text.matches("(?i)[a-z][a-z0-9+.-]*://\\S+")) link = text;
        else if (m.find()) link = "magnet:?xt=urn:btih:" + m.group(1).toLowerCase();
        else if (text.matches("[\\w-]+(\\.[\\w-]+)+(:\\d+)?(/\\S*)?")) link = "http://" + text;
        else {
            JsonObject features = s.dataObject("at_start").getAsJsonObject("features");
            link = str(features, "search_url") + URLEncoder.encode(text, StandardCharsets.UTF_8);
        }
        JsonObject a = merge(ok(), s.dataObject("open_url"));
        a.addProperty("link", link);
        a.addProperty("str", link);
        a.addProperty("originalStr", text);
        return a;
    }

    /** True the first time a user is shown what key names (each popup and offer is shown once). */
    private static synchronized boolean firstTime(State.User u, String key) {
        return SHOWN.computeIfAbsent(u, k -> new HashSet<>()).add(key);
    }

    /**
     * An offer as its dialog reads it (the code, and the popup as JSON text under field) to a free user
     * who has not had it (the first one of a list); SUCCESS, nothing to show, to anyone else.
     */
    private static JsonObject offer(State.User u, String code, String field, JsonElement popup) {
        if (popup.isJsonArray()) popup = popup.getAsJsonArray().isEmpty() ? JsonNull.INSTANCE : popup.getAsJsonArray().get(0);
        if (popup.isJsonNull() || u.memberUntil > System.currentTimeMillis() || !firstTime(u, field)) return ok();
        JsonObject a = error(code);
        a.addProperty(field, popup.toString());
        return a;
    }

    /** A welfare card of the data file, answered the way SvipCardDialog reads it (E_POPUP_V2 + popup_v2). */
    private static JsonObject showJinli(JsonObject r, State s, State.User u) {
        JsonElement cards = s.data("jinli_cards");
        int index;
        try {
            index = Integer.parseInt(str(r, "card_index"));
        } catch (NumberFormatException e) {
            return error("E_INVALID_STR");
        }
        if (!cards.isJsonArray() || index < 0 || index >= cards.getAsJsonArray().size()) return error("E_INVALID_STR");
        JsonArray list = cards.getAsJsonArray();
        JsonObject a = error("E_POPUP_V2");
        a.addProperty("popup_v2", list.get(index).toString());
        return a;
    }

    private static JsonObject field(JsonObject answer, String key, JsonElement value) {
        answer.add(key, value);
        return answer;
    }
}
