package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The transfers area of the server replacement: upload tokens (WCS and BOS) naming an upload URL on this
 * server, which receives the bytes (/upload/, /bos/…) and serves them back (/files/key); cloud/add_file(_520)
 * puts an uploaded file, or an http link that the server fetches, into the user's drive (CloudApi's tree);
 * magnet tasks, notes with links, offline tasks, upload records, download links, download quota and trials.
 * Nothing fetches torrents here: a magnet task stays queued with its btih.
 */
public class TransferApi {

    /** Uploaded and fetched files by key: what /files/key serves (one store for the run). */
    private static final Map<String, byte[]> BLOBS = new HashMap<>();
    /** Keys by content etag, for BOS's add_file_520 and instant upload. */
    private static final Map<String, String> BY_ETAG = new HashMap<>();
    /** Upload tokens not yet used: token → key. */
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final Map<State.User, Transfers> USERS = new WeakHashMap<>();
    private static final Pattern MAGNET = Pattern.compile("(?i)magnet:\\?xt=urn:btih:([0-9a-f]{40}|[a-z2-7]{32})");
    private static final Pattern HTTP = Pattern.compile("https?://[^\\s\"'<>]+");

    /** One offline (server-side) task: a magnet or a cloud file queued for the server to cache. */
    static class Offline {
        final int id;
        final String fid, btih, filename;
        final long filesize, created = System.currentTimeMillis();
        boolean suspended;

        Offline(int id, String fid, String btih, String filename, long filesize) {
            this.id = id;
            this.fid = fid;
            this.btih = btih;
            this.filename = filename;
            this.filesize = filesize;
        }

        /** The server holds its file: an OSS task of a stored file is finished at once; a magnet task is not, as nothing fetches torrents. */
        boolean finished() {
            return !fid.isEmpty();
        }
    }

    /** A user's transfers: offline queue, upload records and the download counters of the day (changed under its lock). */
    static class Transfers {
        final List<Offline> offlines = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();
        volatile int nextId = 1, downloads, trials;
    }

    static synchronized Transfers of(State.User u) {
        return USERS.computeIfAbsent(u, k -> new Transfers());
    }

    /** The bytes of the file called name in a user's folder, or null: what the drive holds, for in-process callers. */
    public static byte[] stored(State.User u, String path, String name) {
        CloudApi.Tree t = CloudApi.tree(u);
        String url = null;
        synchronized (t) {
            for (CloudApi.Node n : t.dir(path).children) if (n.name.equals(name)) url = n.url;
        }
        if (url == null) return null;
        synchronized (BLOBS) {
            return BLOBS.get(url.substring(url.lastIndexOf('/') + 1));
        }
    }

    /** The btih of each of a user's queued offline tasks, for in-process callers. */
    public static List<String> queued(State.User u) {
        List<String> out = new ArrayList<>();
        Transfers t = of(u);
        synchronized (t) {
            for (Offline o : t.offlines) out.add(o.btih);
        }
        return out;
    }

    /** Adds this area's request types to the server's table. */
    static void register(Map<String, BackendServer.Handler> h) {
        h.put("cloud/get_upload_token", user(TransferApi::uploadToken));
        h.put("global/get_sts_session_token", user(TransferApi::stsToken));
        h.put("cloud/add_file", user((r, s, u) -> guard(() -> addFile(r, s, u, str(r, "file_url")))));
        h.put("cloud/add_file_520", user((r, s, u) -> guard(() -> addFile(r, s, u, cdn(s, waitFor(BY_ETAG, str(r, "file_etag")))))));
        h.put("cloud/add_magnet_5329", user((r, s, u) -> guard(() -> addMagnet(s, u, str(r, "btih"), str(r, "path")))));
        h.put("cloud/up_magnet_520", user(TransferApi::upMagnet));
        h.put("note/add_note_5328", user((r, s, u) -> guard(() -> addNote(r, s, u))));
        h.put("offline/add_offline_big", user((r, s, u) -> guard(() -> addOffline(r, s, u))));
        h.put("offline/get_now_offlines", user((r, s, u) -> offlines(s, u, "upload_count")));
        h.put("offline/get_offlines", user((r, s, u) -> offlines(s, u, "fast_transfer")));
        h.put("cloud/suspend_upload", user((r, s, u) -> suspend(r, u, true)));
        h.put("cloud/continue_upload", user((r, s, u) -> suspend(r, u, false)));
        h.put("offline/delete_offline", user(TransferApi::deleteOffline));
        h.put("offline/empty_offlines", user((r, s, u) -> {
            synchronized (of(u)) {
                of(u).offlines.removeIf(Offline::finished);
            }
            return ok();
        }));
        h.put("cloud/has_offline_queue", user((r, s, u) -> {
            JsonObject a = ok();
            synchronized (of(u)) {
                a.addProperty("has_offline", of(u).offlines.stream().allMatch(Offline::finished) ? 0 : 1);
            }
            return a;
        }));
        h.put("cloud/get_uploadloglist", user((r, s, u) -> records(u, "data")));
        h.put("note/get_uploadloglist", user((r, s, u) -> records(u, "files")));
        h.put("cloud/get_upload_record", user((r, s, u) -> records(u, "data")));
        h.put("note/delete_uploadlog", user(TransferApi::deleteRecords));
        h.put("cloud/clear_upload_record", user((r, s, u) -> {
            synchronized (of(u)) {
                of(u).records.clear();
            }
            return ok();
        }));
        h.put("cloud/pre_download_status_big", user((r, s, u) -> guard(() -> {
            CloudApi.tree(u).node(str(r, "fid"));
            JsonObject a = ok();
            a.addProperty("download", of(u).downloads < limit(s, "download_quota"));
            a.addProperty("speed", "");
            return a;
        })));
        h.put("cloud/get_play_link_zhangfei_download", user((r, s, u) -> guard(() -> downloadLink(r, s, u))));
        h.put("cloud/get_download_quota", user((r, s, u) -> {
            JsonObject a = ok();
            a.addProperty("download_quota", Math.max(0, limit(s, "download_quota") - of(u).downloads));
            return a;
        }));
        h.put("cloud/trial_download", user((r, s, u) -> {
            Transfers t = of(u);
            synchronized (t) {
                if (t.trials >= limit(s, "trial_downloads")) return error("E_TRIAL_DOWNLOAD_RESTRICTED");
                t.trials++;
            }
            return ok();
        }));
        h.put("cloud/download_complete", user((r, s, u) -> {
            Transfers t = of(u);
            synchronized (t) {
                t.downloads++;
            }
            return ok();
        }));
        h.put("cloud/get_down_files_high_res", user(TransferApi::highRes));
    }

    private interface Answer {
        JsonObject get();
    }

    /** Runs a handler body; a refusal of the drive becomes its error answer. */
    private static JsonObject guard(Answer body) {
        try {
            return body.get();
        } catch (CloudApi.Refused e) {
            return error(e.code);
        }
    }

    /** A number of the data file's "transfer" part (quotas and limits per user). */
    private static int limit(State s, String key) {
        return s.dataObject("transfer").get(key).getAsInt();
    }

    /** Where a stored key is served. */
    private static String cdn(State s, String key) {
        return key == null ? "" : s.dataObject("transfer").get("cdn").getAsString() + key;
    }

    /** A new key for an upload, with a one-use token that the upload endpoint takes for it. */
    private static String[] newUpload(String ext) {
        String key = UUID.randomUUID().toString().replace("-", "") + (ext.isEmpty() ? "" : "." + ext);
        String token = UUID.randomUUID().toString();
        synchronized (TOKENS) {
            TOKENS.put(token, key);
        }
        return new String[]{key, token};
    }

    /** cloud/get_upload_token {file_etag, file_size, file_ext}: WCS token, key, put_url and file_cdn_url. */
    static JsonObject uploadToken(JsonObject r, State s, State.User u) {
        String[] kt = newUpload(str(r, "file_ext"));
        JsonObject a = ok();
        a.addProperty("token", kt[1]);
        a.addProperty("key", kt[0]);
        a.addProperty("put_url", s.dataObject("transfer").get("upload_url").getAsString());
        a.addProperty("file_cdn_url", cdn(s, kt[0]));
        return a;
    }

    /** global/get_sts_session_token {file_etag, …}: BOS endpoint, bucket, key and a session token; exists when the content is stored already. */
    static JsonObject stsToken(JsonObject r, State s, State.User u) {
        String etag = str(r, "file_etag");
        String known;
        synchronized (BLOBS) {
            known = BY_ETAG.get(etag);
        }
        String[] kt = newUpload(str(r, "file_ext"));
        synchronized (TOKENS) {
            TOKENS.put(kt[1], kt[0] + "|" + etag);
        }
        JsonObject t = s.dataObject("transfer");
        JsonObject c = new JsonObject();
        c.addProperty("accessKeyId", u.id);
        c.addProperty("secretAccessKey", "");
        c.addProperty("sessionToken", kt[1]);
        JsonObject a = ok();
        a.addProperty("exists", known != null);
        a.addProperty("bucketName", t.get("bucket").getAsString());
        a.addProperty("keyObject", kt[0]);
        a.addProperty("endpoint", t.get("bos_endpoint").getAsString());
        a.add("credentials", c);
        a.addProperty("file_cdn_url", cdn(s, kt[0]));
        a.addProperty("previewUrl", cdn(s, kt[0]));
        return a;
    }

    /**
     * The upload and file endpoints: POST /upload/ (WCS multipart: token, key, file), PUT /bos/bucket/key
     * (header x-bce-security-token) and GET /files/key. Returns false for other paths.
     */
    static boolean serve(HttpExchange x, String path) throws IOException {
        String m = x.getRequestMethod();
        if (path.startsWith("/files/") && "GET".equals(m)) {
            byte[] b;
            synchronized (BLOBS) {
                b = BLOBS.get(path.substring("/files/".length()));
            }
            reply(x, b == null ? 404 : 200, b == null ? new byte[0] : b);
        } else if (path.startsWith("/upload/") && "POST".equals(m)) {
            Map<String, byte[]> parts = multipart(x);
            String token = text(parts.get("token")), key = text(parts.get("key"));
            String issued;
            synchronized (TOKENS) {
                issued = TOKENS.remove(token);
            }
            boolean good = issued != null && issued.equals(key) && parts.containsKey("file");
            if (good) store(key, parts.get("file"), null);
            reply(x, good ? 200 : 401, ("{\"key\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/bos/") && "PUT".equals(m)) {
            String token = x.getRequestHeaders().getFirst("x-bce-security-token");
            String key = path.substring(path.indexOf('/', "/bos/".length()) + 1);
            String issued;
            synchronized (TOKENS) {
                issued = token == null ? null : TOKENS.remove(token);
            }
            boolean good = issued != null && issued.startsWith(key + "|");
            if (good) store(key, x.getRequestBody().readAllBytes(), issued.substring(key.length() + 1));
            reply(x, good ? 200 : 403, new byte[0]);
        } else {
            return false;
        }
        return true;
    }

    private static void store(String key, byte[] bytes, String etag) {
        synchronized (BLOBS) {
            BLOBS.put(key, bytes);
            if (etag != null && !etag.isEmpty()) BY_ETAG.put(etag, key);
            BLOBS.notifyAll();
        }
    }

    private static void reply(HttpExchange x, int status, byte[] body) throws IOException {
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(body);
        }
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(HttpExchange x) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] body = x.getRequestBody().readAllBytes();
        byte[] sep = ("--" + type.substring(b + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                byte[] v = new byte[next - 2 - (headEnd + 4)];
                System.arraycopy(body, headEnd + 4, v, 0, v.length);
                parts.put(name.group(1), v);
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * cloud/add_file {path, file_url, filename, file_size, file_etag} and cloud/add_file_520: a file that was
     * uploaded here (file_url one of ours) goes into the folder with its stored size; any other http(s) URL
     * is fetched by the server first (E_INVALID_FILE_URL when it cannot be).
     */
    static JsonObject addFile(JsonObject r, State s, State.User u, String url) {
        String prefix = cdn(s, "x");
        prefix = prefix.substring(0, prefix.length() - 1);
        String key;
        byte[] bytes;
        if (url.startsWith(prefix)) {
            key = url.substring(prefix.length());
            bytes = waitFor(BLOBS, key);
            if (bytes == null) return error("E_INVALID_FILE_URL");
        } else if (HTTP.matcher(url).matches()) {
            bytes = fetch(url);
            if (bytes == null) return error("E_INVALID_FILE_URL");
            key = UUID.randomUUID().toString().replace("-", "");
            store(key, bytes, null);
        } else {
            return error("E_INVALID_FILE_URL");
        }
        long free = s.data("space_size").getAsLong() - u.spaceUsed;
        if (bytes.length > free) return error("E_INSUFFICIENT_SPACE");
        String name = str(r, "filename");
        if (!url.startsWith(prefix)) {
            // A fetched link is named after the last part of its path (the app sends the whole URL run together).
            String last = url.replaceAll("[?#].*$", "").replaceAll("^https?://[^/]*", "").replaceAll("^.*/", "");
            if (!last.isEmpty()) name = java.net.URLDecoder.decode(last, StandardCharsets.UTF_8);
        }
        CloudApi.Node n = CloudApi.tree(u).addFile(str(r, "path").isEmpty() ? "/" : str(r, "path"), name, "regular", bytes.length, cdn(s, key), btih(bytes), 0);
        n.fromLink = !url.startsWith(prefix);
        record(u, n.name, n.type(), n.size);
        JsonObject a = ok();
        a.addProperty("fid", n.fid);
        return a;
    }

    /** The btih the service gives a stored file: the SHA-1 of its bytes, 40 hex digits (the app keys downloads and the play list on it). */
    static String btih(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What is stored under a key (bytes, or the key of an etag), waiting a little for an upload still arriving: the app registers a BOS file when its last bytes are sent, before the PUT is answered. */
    private static <T> T waitFor(Map<String, T> stored, String key) {
        long until = System.currentTimeMillis() + 5000;
        synchronized (BLOBS) {
            while (!stored.containsKey(key) && System.currentTimeMillis() < until) {
                try {
                    BLOBS.wait(100);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return stored.get(key);
        }
    }

    /** GET of a link the user added; null when it answers no 2xx. */
    private static byte[] fetch(String link) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(15000);
            try {
                if (c.getResponseCode() / 100 != 2) return null;
                try (InputStream in = c.getInputStream()) {
                    return in.readAllBytes();
                }
            } finally {
                c.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void record(State.User u, String name, String type, long size) {
        Transfers t = of(u);
        synchronized (t) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.nextId++);
            o.addProperty("fid", 0);
            o.addProperty("filename", name);
            o.addProperty("filetype", type);
            o.addProperty("filesize", size);
            o.addProperty("files", 1);
            o.addProperty("finished", 1);
            o.addProperty("notified", 1);
            o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            t.records.add(0, o);
        }
    }

    /** cloud/add_magnet_5329 {btih, path}: a magnet task, kept with its btih and queued. */
    static JsonObject addMagnet(State s, State.User u, String btih, String path) {
        Matcher m = MAGNET.matcher(btih.startsWith("magnet:") ? btih : "magnet:?xt=urn:btih:" + btih);
        if (!m.lookingAt()) return error("E_INVALID_BTIH");
        CloudApi.tree(u).dir(path.isEmpty() ? "/" : path);
        Transfers t = of(u);
        synchronized (t) {
            if (t.offlines.size() >= limit(s, "offline_quota")) return error("E_LIMITATION_REACHED");
            String hash = m.group(1).toLowerCase(Locale.ROOT);
            t.offlines.add(new Offline(t.nextId++, "", hash, hash, 0));
        }
        return ok();
    }

    /** cloud/up_magnet_520 {btih}: the queued task of a btih (nothing is cached, so never a fast transfer). */
    static JsonObject upMagnet(JsonObject r, State s, State.User u) {
        JsonObject a = offlines(s, u, "fast_transfer");
        a.addProperty("filename", str(r, "btih"));
        a.addProperty("filesize", "0");
        a.addProperty("filetype", "other");
        return a;
    }

    /**
     * note/add_note_5328 {note_title, note_text}: magnet links in the text become magnet tasks and http links
     * are fetched into the root folder (go to the transfer list); plain text is kept as a note file
     * (go to the note's page).
     */
    static JsonObject addNote(JsonObject r, State s, State.User u) {
        String text = str(r, "note_text");
        int links = 0;
        Matcher m = MAGNET.matcher(text);
        while (m.find()) {
            JsonObject a = addMagnet(s, u, m.group(1), "/");
            if (!"SUCCESS".equals(str(a, "code"))) return a;
            links++;
        }
        Matcher h = HTTP.matcher(text);
        while (h.find()) {
            String link = h.group();
            JsonObject req = new JsonObject();
            req.addProperty("path", "/");
            req.addProperty("filename", link.replaceAll("^https?://", "").replace("/", ""));
            JsonObject a = addFile(req, s, u, link);
            if (!"SUCCESS".equals(str(a, "code"))) return a;
            links++;
        }
        JsonObject a = ok();
        a.addProperty("is_link", links > 0 ? 1 : 0);
        a.addProperty("is_automatic", 1);
        if (links > 0) {
            a.addProperty("go_page_type", 2);
            a.addProperty("upload_count", String.valueOf(links));
        } else {
            String key = UUID.randomUUID().toString().replace("-", "") + ".txt";
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            store(key, bytes, null);
            String title = (str(r, "note_title").isEmpty() ? "note" : str(r, "note_title")).replaceAll("[/\\\\:*?\"<>|]", "-");
            // Every note of a day has the same title: a later one is kept as "title(2)", "title(3)", ….
            for (int i = 1; ; i++) {
                try {
                    CloudApi.tree(u).addFile("/", title + (i == 1 ? "" : "(" + i + ")") + ".txt", "regular", bytes.length, cdn(s, key), btih(bytes), 0);
                    break;
                } catch (CloudApi.Refused e) {
                    if (!e.code.equals("E_DST_EXISTS")) throw e;
                }
            }
            a.addProperty("go_page_type", 3);
            a.addProperty("cloud_note_url", cdn(s, key));
        }
        a.addProperty("prompt_txt", "");
        a.addProperty("prompt_small_txt", "");
        return a;
    }

    /** offline/add_offline_big {fid, action}: queues a cloud file for the server to cache. */
    static JsonObject addOffline(JsonObject r, State s, State.User u) {
        CloudApi.Node n = CloudApi.tree(u).node(str(r, "fid"));
        Transfers t = of(u);
        synchronized (t) {
            for (Offline o : t.offlines) if (o.fid.equals(String.valueOf(n.fid))) return ok();
            if (t.offlines.size() >= limit(s, "offline_quota")) return error("E_LIMITATION_REACHED");
            t.offlines.add(new Offline(t.nextId++, String.valueOf(n.fid), n.btih, n.name, n.size));
        }
        return ok();
    }

    /**
     * The offline queue as GetUploadingListBean (countKey upload_count: the unfinished tasks) or
     * GetUploadedListBean (the finished ones), with offline_quota, what is left of the quota after all tasks.
     */
    static JsonObject offlines(State s, State.User u, String countKey) {
        Transfers t = of(u);
        JsonArray list = new JsonArray();
        boolean unfinished = "upload_count".equals(countKey);
        int all;
        synchronized (t) {
            all = t.offlines.size();
            for (Offline o : t.offlines) {
                if (o.finished() == unfinished) continue;
                String state = o.finished() ? "已完成" : o.suspended ? "已暂停" : "排队中";
                JsonObject f = new JsonObject();
                f.addProperty("id", o.id);
                f.addProperty("fid", String.valueOf(o.id));
                f.addProperty("btih", o.btih);
                f.addProperty("filename", o.filename);
                f.addProperty("filesize", o.filesize);
                f.addProperty("filetype", "other");
                f.addProperty("progress", o.finished() ? 1.0 : 0.0);
                f.addProperty("prompt", state);
                f.addProperty("tips", state);
                f.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(o.created)));
                list.add(f);
            }
        }
        JsonObject a = ok();
        a.add("offlines", list);
        a.addProperty("offline_quota", String.valueOf(Math.max(0, limit(s, "offline_quota") - all)));
        if (unfinished) a.addProperty("upload_count", list.size());
        else a.addProperty("fast_transfer", false);
        a.addProperty("tips", "");
        return a;
    }

    /** cloud/suspend_upload, cloud/continue_upload {id}. */
    static JsonObject suspend(JsonObject r, State.User u, boolean on) {
        Transfers t = of(u);
        synchronized (t) {
            for (Offline o : t.offlines) {
                if (String.valueOf(o.id).equals(str(r, "id"))) {
                    o.suspended = on;
                    return ok();
                }
            }
        }
        return error("E_INVALID_ID");
    }

    /** offline/delete_offline {fid}: the task of that fid, finished or not (listed as the task's own id, so it names that task alone). */
    static JsonObject deleteOffline(JsonObject r, State s, State.User u) {
        Transfers t = of(u);
        String fid = str(r, "fid");
        synchronized (t) {
            if (t.offlines.removeIf(o -> String.valueOf(o.id).equals(fid))) return ok();
        }
        return error("E_INVALID_FID");
    }

    /** The upload records (newest first) under key: data (GetUploadRecordRes) or files (GetUploadListRes). */
    static JsonObject records(State.User u, String key) {
        Transfers t = of(u);
        JsonArray list = new JsonArray();
        synchronized (t) {
            for (JsonObject o : t.records) list.add(o.deepCopy());
        }
        JsonObject a = ok();
        a.add(key, list);
        return a;
    }

    /** note/delete_uploadlog {id: comma list}. */
    static JsonObject deleteRecords(JsonObject r, State s, State.User u) {
        List<String> ids = List.of(str(r, "id").split(","));
        Transfers t = of(u);
        synchronized (t) {
            t.records.removeIf(o -> ids.contains(str(o, "id")));
        }
        return ok();
    }

    /**
     * cloud/get_play_link_zhangfei_download {fid, action}: the play link of the file (PlayApi's);
     * E_LIMITATION_REACHED once the day's download quota is used.
     */
    static JsonObject downloadLink(JsonObject r, State s, State.User u) {
        JsonObject a = PlayApi.link(r, u);
        if (str(a, "code").equals("SUCCESS") && of(u).downloads >= limit(s, "download_quota")) return error("E_LIMITATION_REACHED");
        return a;
    }

    /** cloud/get_down_files_high_res {fids}: the files being downloaded, none of them on the high-speed channel (no trial granted here). */
    static JsonObject highRes(JsonObject r, State s, State.User u) {
        JsonObject t = s.dataObject("transfer");
        JsonArray datas = new JsonArray();
        for (String fid : str(r, "fids").split(",")) {
            if (fid.trim().isEmpty()) continue;
            try {
                CloudApi.Node n = CloudApi.tree(u).node(fid);
                JsonObject d = new JsonObject();
                d.addProperty("fid", n.fid);
                d.addProperty("uri", n.url);
                d.addProperty("highMsg", t.get("high_msg").getAsString());
                d.addProperty("highDownloadStatus", 0);
                d.addProperty("filename", n.name);
                d.addProperty("filesize", n.size);
                datas.add(d);
            } catch (CloudApi.Refused e) {
                // a fid that is gone from the drive is left out
            }
        }
        JsonObject a = ok();
        a.addProperty("highMsg", t.get("high_msg").getAsString());
        a.addProperty("highBtnMsg", t.get("high_btn_msg").getAsString());
        a.addProperty("highStatus", false);
        a.addProperty("webviewUrl", t.get("high_webview_url").getAsString());
        a.addProperty("triggerTag", "download_high");
        a.addProperty("days", "0");
        a.addProperty("isShow", !datas.isEmpty());
        a.add("datas", datas);
        return a;
    }
}
