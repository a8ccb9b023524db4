package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.merge;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the app server's play area (cloud/get_play_link_zhangfei_5325, cloud/play_video,
 * cloud/play_record_zhangfei, cloud/tryout_supreme_playing_zhangfei, pay/pay_svip_big): a play link is the link of
 * the file's stored bytes in the user's drive (CloudApi's tree); play records are kept per user for
 * the run. Streams are not encrypted here, so no answer names a proxy. The player's SVIP offer is the
 * data file's "svip_big" (its package is one of PayApi's, so an order of it can be made).
 */
public class PlayApi {

    private static final Map<State.User, List<JsonObject>> RECORDS = new WeakHashMap<>();

    static void register(Map<String, BackendServer.Handler> h) {
        h.put("cloud/get_play_link_zhangfei_5325", user((r, s, u) -> link(r, u)));
        h.put("cloud/play_video", user((r, s, u) -> link(r, u)));
        h.put("cloud/play_record_zhangfei", user((r, s, u) -> {
            JsonObject refused = unknown(r, u);
            if (refused == null) record(u, r);
            return refused == null ? ok() : refused;
        }));
        h.put("cloud/tryout_supreme_playing_zhangfei", user((r, s, u) -> {
            JsonObject refused = unknown(r, u);
            return refused == null ? ok() : refused;
        }));
        h.put("pay/pay_svip_big", user((r, s, u) -> merge(ok(), s.dataObject("svip_big"))));
    }

    /** The play records the user's app sent: {action, source, fid, status}, oldest first (a copy). */
    public static synchronized List<JsonObject> records(State.User u) {
        return new ArrayList<>(RECORDS.computeIfAbsent(u, k -> new ArrayList<>()));
    }

    private static synchronized void record(State.User u, JsonObject r) {
        RECORDS.computeIfAbsent(u, k -> new ArrayList<>()).add(r);
    }

    /** The error answer for a fid not in the user's drive, null for a known one. */
    private static JsonObject unknown(JsonObject r, State.User u) {
        try {
            CloudApi.tree(u).node(str(r, "fid"));
            return null;
        } catch (CloudApi.Refused e) {
            return error(e.code);
        }
    }

    /** PlayVideoBean of a file: its stored bytes' link (E_INVALID_FID for a folder, an unknown file or one with none). */
    static JsonObject link(JsonObject r, State.User u) {
        CloudApi.Node n;
        try {
            n = CloudApi.tree(u).node(str(r, "fid"));
        } catch (CloudApi.Refused e) {
            return error(e.code);
        }
        if (n.isDir() || n.url.isEmpty()) return error("E_INVALID_FID");
        JsonObject a = ok();
        a.addProperty("video_url", n.url);
        a.addProperty("low_url", "");
        a.addProperty("down_high_url", "");
        a.addProperty("source", "cloud");
        a.addProperty("can_accelerate", false);
        a.addProperty("is_encrypted", false);
        a.addProperty("is_hide", n.hidden);
        a.add("headers", new JsonArray());
        return a;
    }
}
