import java.io.File;
import java.nio.file.*;
import java.util.*;

import org.greenrobot.greendao.codemodifier.Greendao3Generator;
import org.greenrobot.greendao.codemodifier.SchemaOptions;

/**
 * greenDAO build step for a plain Maven build, run by exec-maven-plugin in generate-sources with
 * greendao-code-modifier (what greenDAO's Gradle plugin runs) on the class path: writes DaoMaster, DaoSession
 * and one XxxDao per @Entity class of the entity folder, as the Gradle plugin does.
 * The code modifier also rewrites the entity sources it reads, so it reads copies in work, never src/main.
 *
 * Keys: entities (folder of the entity sources), work (folder for their copies), out (generated source root),
 * daoPackage, schemaVersion. No test classes are written (no tests output folder).
 */
public class GreenDaoGen {
    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path work = Paths.get(a.get("work"));
        Path out = Paths.get(a.get("out"));
        for (Path dir : List.of(work, out)) {
            if (Files.exists(dir)) {
                try (var walk = Files.walk(dir)) {
                    walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
            Files.createDirectories(dir);
        }
        List<File> copies = new ArrayList<>();
        try (var files = Files.list(Paths.get(a.get("entities")))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java")).sorted()::iterator) {
                Path copy = work.resolve(f.getFileName());
                Files.copy(f, copy);
                copies.add(copy.toFile());
            }
        }
        SchemaOptions schema = new SchemaOptions("default", Integer.parseInt(a.get("schemaVersion")),
                a.get("daoPackage"), out.toFile(), null);
        new Greendao3Generator().run(copies, Map.of("default", schema));
    }
}
