import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build step for a plain Maven build, run by exec-maven-plugin in generate-sources
 * (a JDK 17 single-file program: java AndroidPrep.java key=value ...; no dependencies).
 *
 * 1. explodes every AAR named in the lists written by dependency:build-classpath (includeTypes=aar) into
 *    target/aars/, rewriting the two aapt2-only constructs in AAR values files that aapt v1 rejects
 * 2. copies each AAR's classes.jar (and libs/*.jar) contents into target/classes (test-only AARs, such as
 *    Robolectric's androidx.test:monitor, into target/test-classes): javac, kotlinc and surefire all
 *    have the output directory on their class path, and Maven puts no AAR on any class path
 * 3. links resources with aapt v1 (aapt package, app res first, AAR res as overlays) or aapt2
 *    (compile + link with -R overlays, optional --stable-ids) into target/android/resources.ap_
 * 4. writes R.java into the generated source root from the linked R.txt: the app's R with every id, and one
 *    R per AAR package with the names of that AAR's R.txt (AARs ship R.txt, no R.class), as AGP does
 *
 * Keys: aars, testAars, explodeDir, classes, testClasses, aapt, framework, manifest, res, assets, gen, apk,
 * and optional stableIds (aapt2 only), committedR (aapt2 only: a source root whose committed R classes give the
 * ids to keep; the stable-ids file is made from them), appR (default true), appPackage, fullRPackages (comma list of extra
 * packages that get an R with every id), finalIds (default true: constant ids, no static initialiser).
 */
public class AndroidPrep {
    static Map<String, String> a = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        List<Path> mainAars = readList(a.get("aars"));
        List<Path> allAars = readList(a.get("testAars"));
        List<Path> testOnly = new ArrayList<>(allAars);
        testOnly.removeAll(mainAars);

        Path explode = Paths.get(a.get("explodeDir"));
        Path classes = Paths.get(a.get("classes"));
        Path testClasses = Paths.get(a.get("testClasses"));

        List<Path> mainDirs = new ArrayList<>();
        for (Path aar : mainAars) mainDirs.add(explodeOnce(aar, explode, classes));
        for (Path aar : testOnly) explodeOnce(aar, explode, testClasses);

        aapt(mainDirs);
    }

    static List<Path> readList(String file) throws IOException {
        if (file == null) return List.of();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> x.endsWith(".aar"))
                .map(Paths::get).collect(Collectors.toList());
    }

    /** target/aars/<artifact-version>-<hash>/ ; re-done only when the AAR changed. */
    static Path explodeOnce(Path aar, Path explodeRoot, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = explodeRoot.resolve(name + "-" + Integer.toHexString(aar.toAbsolutePath().toString().hashCode()));
        Path stamp = dir.resolve(".stamp");
        String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis() + ":" + classesOut.toAbsolutePath();
        Path marker = classesOut.resolve("META-INF/aar-stamps/" + dir.getFileName());
        if (Files.exists(stamp) && Files.readString(stamp).equals(sig) && Files.exists(marker)) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        unzip(Files.newInputStream(aar), dir, n -> true);
        sanitizeRes(dir.resolve("res"));
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> st = Files.list(libs)) {
            st.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        for (Path jar : jars) unzip(Files.newInputStream(jar), classesOut, AndroidPrep::keepClassEntry);
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, aar.toString());
        Files.writeString(stamp, sig);
        return dir;
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>|<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");

    /** AGP/aapt2 wrote these values files; rewrite what aapt v1 against the API 29 framework rejects. */
    static void sanitizeRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> st = Files.walk(res)) {
            files = st.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                    .collect(Collectors.toList());
        }
        for (Path f : files) {
            String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
            // aapt2's <id name="x"/> is <item type="id" name="x"/> for aapt v1
            s = ID_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(
                    "<item type=\"id\" name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\"/>"));
            // <attr name="android:foo" format="..."/> inside a styleable: aapt v1 takes it as a redefinition
            s = ATTR_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group().contains("name=\"android:")
                    ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : m.group()));
            // android:lStar (API 31, androidx.core >= 1.7) is not in Debian's API 29 framework-res.apk
            s = s.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
            if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
        }
    }

    static boolean keepClassEntry(String n) {
        String u = n.toUpperCase(Locale.ROOT);
        if (u.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) return false;
        if (u.startsWith("META-INF/") && (u.endsWith(".SF") || u.endsWith(".RSA") || u.endsWith(".DSA"))) return false;
        // an annotation processor registered by a library would otherwise run inside javac
        return !n.equals("META-INF/services/javax.annotation.processing.Processor");
    }

    interface Filter { boolean keep(String name); }

    static void unzip(InputStream in, Path to, Filter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !f.keep(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to.normalize())) throw new IOException("bad entry " + e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> st = Files.walk(p)) {
            for (Path x : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    /** aapt -I needs a zip holding resources.arsc (+ AndroidManifest.xml); build one from an unpacked dir. */
    static String frameworkApk(String fw, Path outDir) throws IOException {
        Path f = Paths.get(fw);
        if (!Files.isDirectory(f)) return fw;
        Path apk = outDir.resolve("framework-res.apk");
        Path arsc = f.resolve("resources.arsc");
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(arsc)) >= 0) return apk.toString();
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
                byte[] b = Files.readAllBytes(f.resolve(n));
                ZipEntry e = new ZipEntry(n);
                e.setMethod(ZipEntry.STORED); e.setSize(b.length); e.setCompressedSize(b.length);
                CRC32 c = new CRC32(); c.update(b); e.setCrc(c.getValue());
                z.putNextEntry(e); z.write(b); z.closeEntry();
            }
        }
        return apk.toString();
    }

    static void aapt(List<Path> aarDirs) throws Exception {
        Path gen = Paths.get(a.get("gen"));
        Path apk = Paths.get(a.get("apk"));
        Path work = apk.getParent();
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(work);
        String framework = frameworkApk(a.get("framework"), work);
        Path scratch = work.resolve("aapt-r");       // aapt's own R.java goes here and is not compiled
        deleteTree(scratch);
        Files.createDirectories(scratch);

        Map<String, List<Path>> libs = new LinkedHashMap<>();   // AAR package -> R.txt files (two AARs may share one)
        List<Path> libRes = new ArrayList<>();              // in Maven's order: nearest dependencies first
        for (Path d : aarDirs) {
            if (Files.isDirectory(d.resolve("res"))) libRes.add(d.resolve("res"));
            Path m = d.resolve("AndroidManifest.xml"), rtxt = d.resolve("R.txt");
            if (Files.exists(m) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher mm = PKG.matcher(Files.readString(m, StandardCharsets.UTF_8));
                if (mm.find()) libs.computeIfAbsent(mm.group(1), k -> new ArrayList<>()).add(rtxt);
            }
        }
        String assets = a.get("assets");
        boolean hasAssets = assets != null && Files.isDirectory(Paths.get(assets));
        String tool = a.getOrDefault("aapt", "aapt");
        List<String> cmd = new ArrayList<>();
        if (!Paths.get(tool).getFileName().toString().startsWith("aapt2")) {
            // aapt v1: -S app first (wins), then every AAR res dir as overlay
            cmd.addAll(List.of(tool, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", a.get("manifest"), "-I", framework, "-F", apk.toString(), "-J", scratch.toString(),
                    "--output-text-symbols", work.toString(), "-S", a.get("res")));
            for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
            if (hasAssets) { cmd.add("-A"); cmd.add(assets); }
        } else {
            // aapt2: compile each res dir to a .zip of .flat files, link with -R overlays (last one wins)
            Path flat = work.resolve("flat");
            Files.createDirectories(flat);
            List<Path> flats = new ArrayList<>();
            for (Path r : libRes) {
                Path z = flat.resolve(r.getParent().getFileName() + ".zip");
                Path st = r.getParent().resolve(".stamp");
                if (!Files.exists(z) || (Files.exists(st) && Files.getLastModifiedTime(z).compareTo(Files.getLastModifiedTime(st)) < 0)) {
                    Files.deleteIfExists(z);
                    run(List.of(tool, "compile", "--dir", r.toString(), "-o", z.toString()));
                }
                flats.add(z);
            }
            Path appZ = flat.resolve("app.zip");
            Files.deleteIfExists(appZ);
            run(List.of(tool, "compile", "--dir", a.get("res"), "-o", appZ.toString()));
            cmd.addAll(List.of(tool, "link", "-o", apk.toString(), "-I", framework, "--manifest", a.get("manifest"),
                    "--auto-add-overlay", "--java", scratch.toString(), "--output-text-symbols",
                    work.resolve("R.txt").toString()));
            String stable = a.get("stableIds");
            String committed = a.get("committedR");
            if ((stable == null || stable.isEmpty()) && committed != null && !committed.isEmpty())
                stable = stableIdsFromCommittedR(Paths.get(committed), work).toString();
            if (stable != null && !stable.isEmpty()) { cmd.add("--stable-ids"); cmd.add(stable); }
            Collections.reverse(flats);
            for (Path z : flats) { cmd.add("-R"); cmd.add(z.toString()); }
            cmd.add("-R"); cmd.add(appZ.toString());
            if (hasAssets) { cmd.add("-A"); cmd.add(assets); }
        }
        run(cmd);

        // R classes from the merged R.txt (ids as linked): the app's, and one per AAR package holding just the
        // names in that AAR's R.txt, as the Android Gradle plugin does (aapt's --extra-packages would copy all).
        RTable merged = RTable.read(work.resolve("R.txt"));
        boolean fin = Boolean.parseBoolean(a.getOrDefault("finalIds", "true"));
        String appPkg = appPackage();
        Set<String> full = new LinkedHashSet<>();
        if (Boolean.parseBoolean(a.getOrDefault("appR", "true"))) full.add(appPkg);
        for (String x : a.getOrDefault("fullRPackages", "").split("[,:\\s]+")) if (!x.isEmpty()) full.add(x);
        for (String pkg : full) merged.writeJava(gen, pkg, null, fin);
        for (Map.Entry<String, List<Path>> e : libs.entrySet()) {
            if (full.contains(e.getKey())) continue;
            RTable names = new RTable();
            for (Path r : e.getValue()) names.addAll(r);
            merged.writeJava(gen, e.getKey(), names, fin);
        }
    }

    static final Pattern R_PKG = Pattern.compile("^package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
    static final Pattern R_LINE = Pattern.compile("class\\s+(\\w+)\\s*\\{|public static (?:final\\s+)?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern STYLE_NAME = Pattern.compile("<style\\s+name=\"([^\"]+)\"");

    /**
     * The committed R classes (R.java and its pieces R.2.java, R.3.java in each package under root) list names
     * with the ids that a merged build gave them; aapt2's --stable-ids keeps those ids (entries for names that the
     * res does not define are ignored by aapt2). Style fields spell dots as underscores, so their names are
     * looked up among the styles of the app's res.
     */
    static Path stableIdsFromCommittedR(Path root, Path work) throws IOException {
        Map<String, String> styles = new HashMap<>();
        Path res = Paths.get(a.get("res"));
        if (Files.isDirectory(res)) try (Stream<Path> st = Files.walk(res)) {
            for (Path f : st.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = STYLE_NAME.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) styles.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        String appPkg = appPackage();
        Map<String, String> ids = new TreeMap<>();
        List<Path> files;
        try (Stream<Path> st = Files.walk(root)) {
            files = st.filter(p -> p.getFileName().toString().matches("R(\\.\\d+)?\\.java")).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            if (!R_PKG.matcher(s).find()) continue;
            String type = null;
            for (Matcher m = R_LINE.matcher(s); m.find(); ) {
                if (m.group(1) != null) { type = m.group(1); continue; }
                if (type == null || type.equals("R") || type.equals("styleable")) continue;
                String name = m.group(2);
                if (type.equals("style")) { name = styles.get(name); if (name == null) continue; }
                long v = Long.decode(m.group(3));
                ids.put(type + "/" + name, String.format("0x%08x", v));
            }
        }
        Path out = work.resolve("stable-ids.txt");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : ids.entrySet()) sb.append(appPkg).append(':').append(e.getKey()).append(" = ").append(e.getValue()).append('\n');
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
        return out;
    }

    static String appPackage() throws IOException {
        String appPkg = a.getOrDefault("appPackage", "");
        if (appPkg.isEmpty()) {
            Matcher mm = PKG.matcher(Files.readString(Paths.get(a.get("manifest")), StandardCharsets.UTF_8));
            if (mm.find()) appPkg = mm.group(1);
        }
        return appPkg;
    }

    static void run(List<String> cmd) throws Exception {
        System.out.println("[android-prep] " + String.join(" ", cmd));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " failed with exit code " + rc);
    }

    /** aapt's R.txt: "int type name 0x7f..." and "int[] styleable name { ... }". */
    static final class RTable {
        final Map<String, LinkedHashMap<String, String[]>> byType = new TreeMap<>(); // type -> name -> {kind, value}

        static RTable read(Path f) throws IOException {
            RTable t = new RTable();
            t.addAll(f);
            return t;
        }

        void addAll(Path f) throws IOException {
            for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
                String[] s = line.trim().split(" ", 4);
                if (s.length < 4) continue;
                byType.computeIfAbsent(s[1], k -> new LinkedHashMap<>()).put(s[2], new String[] {s[0], s[3]});
            }
        }

        void writeJava(Path gen, String pkg, RTable only, boolean fin) throws IOException {
            StringBuilder sb = new StringBuilder("/* generated by AndroidPrep from aapt's R.txt */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            int missing = 0;
            for (Map.Entry<String, LinkedHashMap<String, String[]>> t : byType.entrySet()) {
                Collection<String> names = only == null ? t.getValue().keySet()
                        : only.byType.getOrDefault(t.getKey(), new LinkedHashMap<>()).keySet();
                if (names.isEmpty()) continue;
                sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (String n : names) {
                    String[] v = t.getValue().get(n);
                    if (v == null) { missing++; continue; }
                    if (v[0].equals("int[]")) {
                        sb.append("        public static final int[] ").append(n).append(" = ").append(v[1]).append(";\n");
                    } else {
                        sb.append("        public static ").append(fin ? "final " : "").append("int ").append(n)
                                .append(" = ").append(v[1]).append(";\n");
                    }
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
            if (missing > 0) System.out.println("[android-prep] " + pkg + ".R: " + missing + " names of its R.txt are not in the linked table");
        }
    }
}
