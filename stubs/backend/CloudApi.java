package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the app server's cloud drive, collection and play-room areas (cloud/get_files_*,
 * create_dir, rename, get_dirs, move, delete_file, get_videos_playable; collection/*; room/*): one
 * tree of folders and files per user, kept in memory for the run. The server sorts, pages and
 * filters (by name and by file type) as the requests ask, and refuses with the app's error codes
 * what would break the tree (bad name, bad path, unknown file, name already taken).
 * Files come in through the transfer area ({@link #tree(State.User)} and {@link Tree#addFile}) and
 * through folder creation.
 */
public class CloudApi {

    /** Page size when a request names none. */
    static final int LIMIT = 20;
    /** Longest file name and longest full path the drive keeps. */
    static final int MAX_NAME = 255, MAX_PATH = 1024;

    private static final Map<State.User, Tree> TREES = new WeakHashMap<>();

    /** File types by extension, as the file search tabs ask for them. */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        for (String e : "mp4 avi wmv asf asx rm rmvb mpg mpeg mpe 3gp mov m4v dat mkv flv vob ts".split(" ")) TYPES.put(e, "video");
        for (String e : "jpg jpeg png heic gif bmp webp".split(" ")) TYPES.put(e, "image");
        for (String e : "wma flac ape wav mp3 ogg m4a aac".split(" ")) TYPES.put(e, "audio");
        for (String e : "pdf xls xlsx ppt pptx doc docx txt".split(" ")) TYPES.put(e, "doc");
        for (String e : "rar zip 7z".split(" ")) TYPES.put(e, "zip");
    }

    /** Adds this area's request types to the server's table. */
    static void register(Map<String, BackendServer.Handler> h) {
        h.put("cloud/get_files_5312", user(CloudApi::getFiles));
        h.put("cloud/get_files_5317", user(CloudApi::getFilesByType));
        h.put("cloud/get_videos_playable", user(CloudApi::playable));
        h.put("cloud/create_dir", user(CloudApi::createDir));
        h.put("cloud/rename", user(CloudApi::rename));
        h.put("cloud/get_dirs", user(CloudApi::getDirs));
        h.put("cloud/move", user(CloudApi::move));
        h.put("cloud/delete_file", user(CloudApi::delete));
        h.put("collection/add_collection", user((r, s, u) -> collect(r, u, true)));
        h.put("collection/remove_collection", user((r, s, u) -> collect(r, u, false)));
        h.put("collection/get_collections_520", user(CloudApi::getCollections));
        h.put("room/get_videos_520", user((r, s, u) -> roomVideos(r, u, false)));
        h.put("room/get_hide_videos_520", user((r, s, u) -> roomVideos(r, u, true)));
        h.put("room/hide_video", user((r, s, u) -> hide(r, u, true)));
        h.put("room/show_video", user((r, s, u) -> hide(r, u, false)));
    }

    /** A request the tree refuses, with the app's error code. */
    public static class Refused extends RuntimeException {
        public final String code;

        Refused(String code) {
            super(code);
            this.code = code;
        }
    }

    /** One folder or file. */
    public static class Node {
        public final int fid;
        public String name;
        /** directory, regular, diary, fluency_play or net_link (the files tab's filetype). */
        public final String kind;
        public long size;
        public final long created;
        public long modified;
        public String url = "", viewUrl = "", cover = "", btih = "";
        public int idx;
        /** Added from an http link: the app plays such a video straight from its url (an http-link file). */
        public boolean fromLink;
        /** Fetched by a magnet task (the file module's magnet type); a btih alone does not make one. */
        public boolean magnet;
        public boolean hidden, collected;
        public long collectedAt;
        Node parent;
        final List<Node> children = new ArrayList<>();

        Node(int fid, String name, String kind) {
            this.fid = fid;
            this.name = name;
            this.kind = kind;
            this.created = this.modified = System.currentTimeMillis();
        }

        public boolean isDir() {
            return "directory".equals(kind);
        }

        /** video, image, audio, doc, zip or other by the extension; directory for folders. */
        public String type() {
            if (isDir()) return "directory";
            int dot = name.lastIndexOf('.');
            String t = dot < 0 ? null : TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            return t == null ? "other" : t;
        }

        /** Full path of a folder with the trailing slash ("/" for the root, "/A/B/" below). */
        public String dirPath() {
            return parent == null ? "/" : parent.dirPath() + name + "/";
        }
    }

    /** One user's drive. All changes go through it, under its lock. */
    public static class Tree {
        final Node root = new Node(0, "", "directory");
        final Map<Integer, Node> byFid = new HashMap<>();
        final State.User user;
        int nextFid = 1;

        Tree(State.User user) {
            this.user = user;
        }

        /** The folder at a path such as "/", "/A/B/" or "A/B" (Refused E_INVALID_PATH when there is none). */
        public synchronized Node dir(String path) {
            Node at = root;
            for (String part : path.split("/")) {
                if (part.isEmpty()) continue;
                Node next = child(at, part);
                if (next == null || !next.isDir()) throw new Refused("E_INVALID_PATH");
                at = next;
            }
            return at;
        }

        /** The node of a fid (Refused E_INVALID_FID when the user has none). */
        public synchronized Node node(String fid) {
            Node n;
            try {
                n = byFid.get(Integer.parseInt(fid.trim()));
            } catch (NumberFormatException e) {
                n = null;
            }
            if (n == null) throw new Refused("E_INVALID_FID");
            return n;
        }

        /** Makes a folder under path. */
        public synchronized Node addDir(String path, String name) {
            return add(dir(path), name, "directory", "E_INVALID_DIR_NAME");
        }

        /** Puts a file in the folder at path (the transfers' way in); its size counts as used space. */
        public synchronized Node addFile(String path, String name, String kind, long size, String url, String btih, int idx) {
            Node n = add(dir(path), name, kind, "E_INVALID_FILENAME");
            n.size = size;
            n.url = url == null ? "" : url;
            n.viewUrl = "doc".equals(n.type()) ? n.url : "";
            n.btih = btih == null ? "" : btih;
            n.idx = idx;
            user.spaceUsed += size;
            return n;
        }

        private Node add(Node dir, String name, String kind, String badName) {
            name = checkName(name, badName);
            if (child(dir, name) != null) throw new Refused("E_DST_EXISTS");
            if (dir.dirPath().length() + name.length() + 1 > MAX_PATH) throw new Refused("E_FILE_PATH_TOO_LONG");
            Node n = new Node(nextFid++, name, kind);
            n.parent = dir;
            dir.children.add(n);
            dir.modified = n.created;
            byFid.put(n.fid, n);
            return n;
        }

        /** Renames a node within its folder. */
        public synchronized void rename(Node n, String name) {
            name = checkName(name, n.isDir() ? "E_INVALID_DIR_NAME" : "E_INVALID_FILENAME");
            Node same = child(n.parent, name);
            if (same != null && same != n) throw new Refused("E_DST_EXISTS");
            n.name = name;
            n.modified = System.currentTimeMillis();
        }

        /** Moves nodes into a folder: all or none, never a folder into itself or below itself. */
        public synchronized void move(List<Node> nodes, Node to) {
            for (Node n : nodes) {
                for (Node p = to; p != null; p = p.parent) if (p == n) throw new Refused("E_INVALID_PATH");
                Node same = child(to, n.name);
                if (same != null && same != n) throw new Refused("E_DST_EXISTS");
            }
            for (Node n : nodes) {
                n.parent.children.remove(n);
                n.parent = to;
                to.children.add(n);
            }
            to.modified = System.currentTimeMillis();
        }

        /** Deletes nodes with everything under them and frees their space. */
        public synchronized void delete(List<Node> nodes) {
            for (Node n : nodes) {
                if (n.parent == null || !byFid.containsKey(n.fid)) continue;
                n.parent.children.remove(n);
                for (Node gone : below(n, true)) {
                    byFid.remove(gone.fid);
                    if (!gone.isDir()) user.spaceUsed -= gone.size;
                }
            }
        }

        /** A node and (when deep) all nodes under it, the node first. */
        synchronized List<Node> below(Node n, boolean self) {
            List<Node> out = new ArrayList<>();
            if (self) out.add(n);
            for (Node c : n.children) out.addAll(below(c, true));
            return out;
        }

        private static Node child(Node dir, String name) {
            for (Node c : dir.children) if (c.name.equals(name)) return c;
            return null;
        }
    }

    /** The drive of a user, made empty on first use. */
    public static Tree tree(State.User u) {
        synchronized (TREES) {
            return TREES.computeIfAbsent(u, Tree::new);
        }
    }

    /**
     * A name the drive keeps: trimmed, not empty, not "." or "..", at most MAX_NAME characters and
     * without / \ : * ? " < > |.
     */
    static String checkName(String name, String code) {
        String n = name == null ? "" : name.trim();
        if (n.isEmpty() || n.equals(".") || n.equals("..") || n.length() > MAX_NAME || n.matches(".*[/\\\\:*?\"<>|].*"))
            throw new Refused(code);
        return n;
    }

    // ---- handlers ----

    /** cloud/get_files_5312: one page of a folder (or, with name_filter, of all files under it matching the name). */
    static JsonObject getFiles(JsonObject r, State s, State.User u) {
        return guard(() -> {
            Tree t = tree(u);
            String filter = str(r, "name_filter").trim();
            List<Node> list;
            boolean root;
            synchronized (t) {
                Node dir = t.dir(str(r, "path"));
                root = dir == t.root;
                list = filter.isEmpty() ? new ArrayList<>(dir.children) : named(t.below(dir, false), filter);
            }
            int offset = intOf(r, "offset", 0);
            if (!filter.isEmpty() && list.isEmpty() && offset == 0) return error("E_INVALID_SEARCH");
            JsonObject a = page(r, list, true, offset, n -> filesItem(n, false));
            if (root && filter.isEmpty() && offset == 0) entries(a, s, u);
            space(a, s, u);
            a.addProperty("offline_quota", 0);
            return a;
        });
    }

    /**
     * Heads the root's first page with an entry for the user's diaries, web links and saved fluency
     * plays (filetype diary, net_link, fluency_play; the files tab opens their lists), each while there are any.
     */
    private static void entries(JsonObject a, State s, State.User u) {
        JsonArray files = new JsonArray();
        if (!ToolsApi.diariesOf(s, u).isEmpty()) files.add(filesItem(new Node(0, "日记", "diary"), false));
        if (!ToolsApi.linksOf(s, u).isEmpty()) files.add(filesItem(new Node(0, "网络收藏", "net_link"), false));
        synchronized (BrowserApi.class) {
            if (!BrowserApi.of(u).plays.isEmpty()) files.add(filesItem(new Node(0, "我的追剧", "fluency_play"), false));
        }
        files.addAll(a.getAsJsonArray("files"));
        a.add("files", files);
    }

    /**
     * cloud/get_files_5317 (file module): with a filetype, every file of that type under path
     * (folders for "directory"); without one, the folder at path. name_filter narrows both.
     */
    static JsonObject getFilesByType(JsonObject r, State s, State.User u) {
        return guard(() -> {
            Tree t = tree(u);
            String type = str(r, "filetype"), filter = str(r, "name_filter").trim();
            List<Node> list;
            synchronized (t) {
                Node dir = t.dir(str(r, "path").isEmpty() ? "/" : str(r, "path"));
                list = new ArrayList<>(type.isEmpty() ? dir.children : t.below(dir, false));
            }
            if (!type.isEmpty()) list.removeIf(n -> !typeMatches(n, type));
            if (!filter.isEmpty()) list = named(list, filter);
            JsonObject a = page(r, list, type.isEmpty(), intOf(r, "offset", 0), n -> filesItem(n, true));
            a.addProperty("offline_quota", "0");
            return a;
        });
    }

    /** cloud/get_videos_playable: "1" for each btih|idx of a file the user stores (held whole, whatever its type). */
    static JsonObject playable(JsonObject r, State s, State.User u) {
        Tree t = tree(u);
        JsonArray out = new JsonArray();
        for (String key : str(r, "btih_idx").split(",")) {
            if (key.isEmpty()) continue;
            boolean held = false;
            synchronized (t) {
                for (Node n : t.byFid.values())
                    if (!n.btih.isEmpty() && (n.btih + "|" + n.idx).equals(key)) held = true;
            }
            JsonObject p = new JsonObject();
            p.addProperty("btih_idx", key);
            p.addProperty("playable", held ? "1" : "0");
            out.add(p);
        }
        JsonObject a = ok();
        a.add("playable", out);
        a.add("playable_column", new JsonArray());
        a.addProperty("playable_text", "");
        return a;
    }

    /**
     * cloud/create_dir {path, dir_name}. A bad or too long path also carries the popup
     * (CommonDialogBean JSON text) that the create-folder sheet shows for these two codes.
     */
    static JsonObject createDir(JsonObject r, State s, State.User u) {
        JsonObject a = guard(() -> {
            tree(u).addDir(str(r, "path"), str(r, "dir_name"));
            return ok();
        });
        String code = str(a, "code");
        if (code.equals("E_INVALID_PATH") || code.equals("E_FILE_PATH_TOO_LONG")) {
            JsonObject popup = new JsonObject();
            popup.addProperty("popup_type", "common_popup");
            popup.addProperty("popup_title", "新建文件夹");
            popup.addProperty("popup_html", code.equals("E_INVALID_PATH") ? "path 缺失或无效" : "文件路径过长");
            popup.addProperty("popup_count_down_sec", -1);
            JsonArray buttons = new JsonArray();
            JsonObject b = new JsonObject();
            b.addProperty("button_type", "button_type_confirm");
            b.addProperty("button_text", "确定");
            b.addProperty("button_text_color", "#333333");
            buttons.add(b);
            popup.add("popup_buttons", buttons);
            a.addProperty("popup", popup.toString());
        }
        return a;
    }

    /** cloud/rename {fid, filename}. */
    static JsonObject rename(JsonObject r, State s, State.User u) {
        return guard(() -> {
            Tree t = tree(u);
            t.rename(t.node(str(r, "fid")), str(r, "filename"));
            return ok();
        });
    }

    /** cloud/get_dirs {path}: the folders in a folder, by name. */
    static JsonObject getDirs(JsonObject r, State s, State.User u) {
        return guard(() -> {
            Tree t = tree(u);
            JsonArray dirs = new JsonArray();
            synchronized (t) {
                List<Node> list = new ArrayList<>(t.dir(str(r, "path")).children);
                list.sort(Comparator.comparing(n -> n.name));
                for (Node n : list) {
                    if (!n.isDir()) continue;
                    JsonObject d = new JsonObject();
                    d.addProperty("fid", n.fid);
                    d.addProperty("filename", n.name);
                    dirs.add(d);
                }
            }
            JsonObject a = ok();
            a.add("dirs", dirs);
            return a;
        });
    }

    /** cloud/move {fid: comma list, path}. */
    static JsonObject move(JsonObject r, State s, State.User u) {
        return guard(() -> {
            Tree t = tree(u);
            synchronized (t) {
                t.move(nodes(t, str(r, "fid")), t.dir(str(r, "path")));
            }
            return ok();
        });
    }

    /** cloud/delete_file {fid: comma list}: answers the space left. */
    static JsonObject delete(JsonObject r, State s, State.User u) {
        return guard(() -> {
            Tree t = tree(u);
            synchronized (t) {
                t.delete(nodes(t, str(r, "fid")));
            }
            return space(ok(), s, u);
        });
    }

    /** collection/add_collection, collection/remove_collection {fid}. */
    static JsonObject collect(JsonObject r, State.User u, boolean on) {
        return guard(() -> {
            Tree t = tree(u);
            synchronized (t) {
                Node n = t.node(str(r, "fid"));
                n.collected = on;
                n.collectedAt = on ? System.currentTimeMillis() : 0;
            }
            return ok();
        });
    }

    /** collection/get_collections_520 {offset}: collected files and folders, the latest first. */
    static JsonObject getCollections(JsonObject r, State s, State.User u) {
        Tree t = tree(u);
        List<Node> list = new ArrayList<>();
        synchronized (t) {
            for (Node n : t.byFid.values()) if (n.collected) list.add(n);
        }
        list.sort(Comparator.comparingLong((Node n) -> n.collectedAt).thenComparingInt(n -> n.fid).reversed());
        JsonObject a = slice(list, intOf(r, "offset", 0), LIMIT, "files", n -> filesItem(n, false));
        space(a, s, u);
        a.addProperty("offline_quota", 0);
        return a;
    }

    /** room/get_videos_520 {order_by, order_mode, offset}, room/get_hide_videos_520 {offset}. */
    static JsonObject roomVideos(JsonObject r, State.User u, boolean hidden) {
        Tree t = tree(u);
        List<Node> list = new ArrayList<>();
        synchronized (t) {
            for (Node n : t.byFid.values()) if (n.hidden == hidden && "video".equals(n.type())) list.add(n);
        }
        list.sort(order(str(r, "order_by"), str(r, "order_mode"), false));
        return slice(list, intOf(r, "offset", 0), LIMIT, "videos", n -> filesItem(n, false));
    }

    /** room/hide_video, room/show_video {fid}: only videos are in the play room. */
    static JsonObject hide(JsonObject r, State.User u, boolean on) {
        return guard(() -> {
            Tree t = tree(u);
            synchronized (t) {
                Node n = t.node(str(r, "fid"));
                if (!"video".equals(n.type())) throw new Refused("E_INVALID_FID");
                n.hidden = on;
            }
            return ok();
        });
    }

    // ---- helpers ----

    private interface Answer {
        JsonObject get();
    }

    private interface Item {
        JsonObject of(Node n);
    }

    /** Runs a handler body; a refusal becomes its error answer. */
    private static JsonObject guard(Answer body) {
        try {
            return body.get();
        } catch (Refused e) {
            return error(e.code);
        }
    }

    private static List<Node> nodes(Tree t, String fids) {
        List<Node> out = new ArrayList<>();
        for (String f : fids.split(",")) if (!f.trim().isEmpty()) out.add(t.node(f));
        if (out.isEmpty()) throw new Refused("E_INVALID_FID");
        return out;
    }

    private static List<Node> named(List<Node> list, String filter) {
        String f = filter.toLowerCase(Locale.ROOT);
        List<Node> out = new ArrayList<>();
        for (Node n : list) if (n.name.toLowerCase(Locale.ROOT).contains(f)) out.add(n);
        return out;
    }

    private static boolean typeMatches(Node n, String type) {
        String t = n.type();
        switch (type) {
            case "picture": return t.equals("image");
            case "document": return t.equals("doc");
            case "magnet": return t.equals("video") && n.magnet;
            default: return t.equals(type);
        }
    }

    /** Sorts by the request's order_by/order_mode (folders first when asked), then one page of limit. */
    private static JsonObject page(JsonObject r, List<Node> list, boolean dirsFirst, int offset, Item item) {
        list.sort(order(str(r, "order_by"), str(r, "order_mode"), dirsFirst));
        return slice(list, offset, Math.max(1, intOf(r, "limit", LIMIT)), "files", item);
    }

    /** filename, create_time (default) or filesize; asc or desc (default); fid breaks ties. */
    private static Comparator<Node> order(String by, String mode, boolean dirsFirst) {
        Comparator<Node> c;
        switch (by) {
            case "filename": c = Comparator.comparing((Node n) -> n.name.toLowerCase(Locale.ROOT)); break;
            case "filesize": c = Comparator.comparingLong((Node n) -> n.size); break;
            default: c = Comparator.comparingLong((Node n) -> n.created); break;
        }
        c = c.thenComparingInt(n -> n.fid);
        if (!"asc".equals(mode)) c = c.reversed();
        return dirsFirst ? Comparator.comparing((Node n) -> !n.isDir()).thenComparing(c) : c;
    }

    /** The items [offset, offset+limit) under key, and the offset of the next page. */
    private static JsonObject slice(List<Node> list, int offset, int limit, String key, Item item) {
        if (offset < 0) offset = 0;
        JsonArray items = new JsonArray();
        int end = Math.min(list.size(), offset + limit);
        for (int i = offset; i < end; i++) items.add(item.of(list.get(i)));
        JsonObject a = ok();
        a.add(key, items);
        a.addProperty("offset", Math.max(offset, end));
        return a;
    }

    /** One file as GetFilesBean.Files (files tab) or, detailed, as FileListDetail (file module). */
    private static JsonObject filesItem(Node n, boolean detailed) {
        JsonObject f = new JsonObject();
        f.addProperty("fid", n.fid);
        f.addProperty("filename", n.name);
        f.addProperty("filetype", detailed ? n.type() : n.kind);
        f.addProperty("filesize", n.size);
        f.addProperty("btih", n.btih);
        f.addProperty("idx", n.idx);
        f.addProperty("path", n.parent == null ? "/" : n.parent.dirPath());
        // The app takes a video with a url for an http-link file; an uploaded one is played by its fid (play link).
        f.addProperty("url", "video".equals(n.type()) && !n.fromLink ? "" : n.url);
        f.addProperty("view_url", n.viewUrl);
        f.addProperty("cover", n.cover);
        f.addProperty("label_tab", "normal");
        f.addProperty("label_text", "");
        f.addProperty("label_color", "");
        f.addProperty("is_collection", n.collected ? 1 : 0);
        f.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(n.created)));
        if (detailed) {
            f.addProperty("duration", 0);
            f.addProperty("is_hide", n.hidden);
        } else {
            f.addProperty("popup", "");
        }
        return f;
    }

    private static JsonObject space(JsonObject a, State s, State.User u) {
        long size = s.data("space_size").getAsLong();
        a.addProperty("space_size", size);
        a.addProperty("space_free", Math.max(0, size - u.spaceUsed));
        return a;
    }

    private static int intOf(JsonObject r, String key, int dflt) {
        try {
            String v = str(r, key);
            return v.isEmpty() ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
