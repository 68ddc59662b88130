/*
 * The build's Android step, run by exec-maven-plugin in generate-sources as a single-file program:
 *   java build/AndroidResources.java <project dir> <target dir>
 * 1. copies src/main/java, less the files listed in excluded-sources.txt, to generated-sources/app;
 * 2. unzips each AAR's classes.jar and libs/*.jar (copied by maven-dependency-plugin to target/aars)
 *    into target/classes, so that Maven's class paths hold them;
 * 3. runs aapt once over the app's res and every AAR's res (work copies rewritten to the forms that
 *    aapt v1 accepts), writing target/app-resources.apk for Robolectric and R.java for the app and
 *    each library package, with R.navigation beside R.xml (navigation graphs compile as xml).
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The steps share state through main's locals and the files under target. The one static state is
 * MACROS, which is filled from every AAR in a first pass before the second pass copies those AARs'
 * res.
 */
public class AndroidResources {

    /**
     * Given to aapt with -I, so android: attributes and framework resources resolve against this
     * apk.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Library R classes that the code reads with ids beyond the library's own symbols (or of a
     * library not here): aapt writes them whole, like the app's R.
     */
    static final List<String> FULL_R_PACKAGES = List.of("androidx.media", "androidx.legacy.v4");

    public static void main(String[] args) throws Exception {
        Path project = Path.of(args[0]);
        Path target = Path.of(args[1]);
        copySources(project, target);
        // The work tree is removed first, so res files left by an earlier run are not handed to
        // aapt with -S.
        Path work = target.resolve("res-work");
        deleteTree(work);
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        // This order becomes the order of the -S options: the app first, then the AARs by sorted
        // file name. For aapt, the first directory given wins when a resource appears twice.
        List<Path> resDirs = new ArrayList<>();
        // Maps a library's package name to its R.txt. If two AARs declare the same package, put
        // keeps the later AAR's R.txt in the earlier position.
        Map<String, Path> libraries = new LinkedHashMap<>();
        // Graph names without extension, gathered from every res folder into one set that
        // addNavigationClass reads at the end.
        Set<String> navigations = new HashSet<>();
        resDirs.add(copyRes(project.resolve("src/main/res"), work.resolve("app"), navigations));
        Path aars = target.resolve("aars");
        List<Path> aarFiles = new ArrayList<>();
        if (Files.isDirectory(aars)) {
            try (Stream<Path> s = Files.list(aars)) {
                // Sorted because Files.list gives no defined order. This makes the -S order and
                // the overwrite order in classes the same on every run.
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarFiles::add);
            }
        }
        // The first pass unzips every AAR and collects its macros, so the second pass can inline a
        // macro that another library defines, whichever sorts first.
        for (Path aar : aarFiles) {
            // For example, foo.aar unzips to res-work/aar/foo. The second loop rebuilds the same
            // path from the same name.
            Path dir = work.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir);
            if (Files.isDirectory(dir.resolve("res"))) {
                collectMacros(dir.resolve("res"));
            }
        }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) {
                // All jars unzip into one classes tree, so a class present in two jars ends up as
                // the copy from the later jar.
                unzip(jar, classes);
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    // The cast turns the stream into an Iterable so unzip's IOException can leave
                    // main, which a lambda passed to forEach could not do.
                    for (Path lib : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".jar"))::iterator) {
                        unzip(lib, classes);
                    }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            Path rTxt = dir.resolve("R.txt");
            // A library with no R.txt or an empty one gets no R.java of its own.
            if (Files.exists(manifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                // Takes the first package="…" attribute in the manifest text.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) {
                    libraries.put(m.group(1), rTxt);
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                resDirs.add(copyRes(res, work.resolve("res").resolve(name), navigations));
            }
        }
        // aapt writes these packages in full through --extra-packages. A call to writeLibraryR for
        // them would overwrite that R.java with one holding only the library's own symbols.
        libraries.keySet().removeAll(FULL_R_PACKAGES);
        // The app's own package is written in full by aapt from the app manifest, so a library
        // claiming it must not overwrite that R.java.
        libraries.remove("com.cyvaza.friend");

        Path rOut = target.resolve("generated-sources/r");
        // Cleared so that the R.java of a library no longer in aars is not left behind.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // -m makes package folders under -J. --output-text-symbols writes target/R.txt, which
        // readSymbols reads after the run. -F writes the resource apk.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-m", "-J", rOut.toString(),
                "--output-text-symbols", target.toString(),
                "-F", target.resolve("app-resources.apk").toString()));
        cmd.add("--extra-packages");
        // aapt writes one R.java per listed package, with the same ids as the app's R. The
        // packages are joined with ':', for example "androidx.media:androidx.legacy.v4".
        cmd.add(String.join(":", FULL_R_PACKAGES));
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // inheritIO sends aapt's messages to the build log. On a non-zero exit the build stops
        // before any R.java is edited.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        if (proc.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        Map<String, String> merged = readSymbols(target.resolve("R.txt"));
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            writeLibraryR(lib.getKey(), lib.getValue(), merged, rOut);
        }
        // This must run last because it edits in place every R.java written above, by aapt and by
        // writeLibraryR.
        addNavigationClass(rOut, navigations);
    }

    /** "type name" to the line's value (an id, or a styleable's braced array) of an R.txt. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        // For example, "int drawable icon 0x7f020001" maps "drawable icon" to "int 0x7f020001".
        // Lines with fewer than four words are skipped, and for a repeated key the later line
        // wins.
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps a styleable's array whole: "int[] styleable Foo { 0x1, 0x2 }"
            // gives "{ 0x1, 0x2 }" as the fourth part.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                symbols.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
            }
        }
        return symbols;
    }

    /** A library's R: the symbols of its own R.txt, with the ids that the one aapt run gave them. */
    static void writeLibraryR(String pkg, Path libRTxt, Map<String, String> merged, Path rOut) throws IOException {
        Map<String, StringBuilder> classes = new LinkedHashMap<>();
        for (String key : readSymbols(libRTxt).keySet()) {
            String value = merged.get(key);
            if (value == null) {
                // Handles styleable indexes such as Foo_android_lStar, which the merged run names
                // Foo_lStar because rewriteValues renamed the attribute.
                value = merged.get(key.replace("_android_", "_"));
            }
            if (value == null) {
                // A symbol that the merged run did not produce is left out of the library's R.
                continue;
            }
            String[] typeName = key.split(" ");
            String[] javaTypeValue = value.split(" ", 2);
            // For an array, "{ 0x1, 0x2 }" becomes "{ 0x1, 0x2}". Plain ids are used as they are.
            String init = javaTypeValue[0].equals("int[]") ? javaTypeValue[1].replace(" }", "}") : javaTypeValue[1];
            // Fields are grouped by resource type in first-seen order, and each type becomes one
            // nested class.
            classes.computeIfAbsent(typeName[0], t -> new StringBuilder())
                    .append("        public static final ").append(javaTypeValue[0]).append(' ')
                    .append(typeName[1]).append(" = ").append(init).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
            java.append("    public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("    }\n");
        }
        java.append("}\n");
        Path file = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java);
    }

    /** Copies src/main/java to generated-sources/app, leaving out the listed files. */
    static void copySources(Path project, Path target) throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = project.resolve("excluded-sources.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                // Text after '#' is dropped and the rest trimmed, so "a/B.java  # note" excludes
                // "a/B.java". Entries are paths relative to src/main/java.
                String entry = line.replaceAll("#.*", "").trim();
                if (!entry.isEmpty()) {
                    excluded.add(entry);
                }
            }
        }
        Path src = project.resolve("src/main/java");
        Path out = target.resolve("generated-sources/app");
        // Cleared first, so that a file deleted from src or newly listed as excluded does not stay
        // in the output.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Backslashes become '/', so entries match on Windows paths too.
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) {
                    continue;
                }
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies one res folder, rewriting what aapt v1 (API 29 framework) rejects. Navigation graphs go
     * to xml/, and their names are recorded for R.navigation.
     */
    static Path copyRes(Path res, Path out, Set<String> navigations) throws IOException {
        Files.createDirectories(out);
        // A missing res folder still yields an empty out folder, which main passes to aapt with
        // -S.
        if (!Files.isDirectory(res)) {
            return out;
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = res.relativize(p);
                // Only files exactly one folder deep are taken, for example values/strings.xml.
                // Files at the root or deeper are skipped.
                if (rel.getNameCount() != 2) {
                    continue;
                }
                String folder = rel.getName(0).toString();
                String file = rel.getName(1).toString();
                Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                // Drops folders qualified for API 30 and above. For example, values-v31 is skipped
                // and drawable-v24 is kept.
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) {
                    continue;
                }
                if (folder.startsWith("navigation")) {
                    // The name is cut at the first dot, so nav_main.xml is recorded as nav_main.
                    navigations.add(file.replaceAll("\\..*", ""));
                    // For example, navigation-land becomes xml-land.
                    folder = folder.replaceFirst("navigation", "xml");
                }
                Path dest = out.resolve(folder).resolve(file);
                Files.createDirectories(dest.getParent());
                // Files that are not xml, such as images, are copied byte for byte.
                if (!file.endsWith(".xml")) {
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = inlineMacros(Files.readString(p, StandardCharsets.UTF_8));
                text = text.replace("@navigation/", "@xml/");
                if (folder.startsWith("values")) {
                    text = rewriteValues(text);
                } else {
                    // Outside values, a quoted "@id/x" becomes "@+id/x", so aapt declares ids that
                    // are referenced but defined nowhere else.
                    text = text.replace("\"@id/", "\"@+id/");
                }
                Files.writeString(dest, text, StandardCharsets.UTF_8);
            }
        }
        return out;
    }

    /** Every <macro> of the libraries, name to value, gathered before any file is copied. */
    static final Map<String, String> MACROS = new HashMap<>();

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values"))::iterator) {
                // Only macros whose value has no '<' match, and values are trimmed. A name that
                // appears in two libraries keeps the value from the later file read.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(p));
                while (m.find()) {
                    MACROS.put(m.group(1), m.group(2).trim());
                }
            }
        }
    }

    static String inlineMacros(String text) {
        if (!text.contains("@macro/")) {
            return text;
        }
        // Names may contain letters, digits, '_' and '.'.
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // An unknown macro is left as written. quoteReplacement keeps '$' or '\' in a value
            // from being read as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(MACROS.getOrDefault(m.group(1), m.group())));
        }
        return m.appendTail(sb).toString();
    }

    static String rewriteValues(String text) {
        // <id name="x"/> and <id name="x"></id> -> <item type="id" name="x"/>
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // format on framework attrs is not allowed
        Matcher attr = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (attr.find()) {
            attr.appendReplacement(sb, Matcher.quoteReplacement(attr.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
        }
        text = attr.appendTail(sb).toString();
        // android:lStar is unknown to the API 29 framework: the local lStar beside it stands for it
        // (writeLibraryR gives X_android_lStar the index of X_lStar)
        text = text.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        text = text.replace("android:lStar", "lStar");
        // <dimen name="x">30%</dimen> -> fraction-like item
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // <macro name="m">@x</macro> goes; its uses were inlined by inlineMacros
        return text.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
    }

    /** Adds R.navigation, holding the ids of the graphs compiled as xml, to every generated R.java. */
    static void addNavigationClass(Path rOut, Set<String> navigations) throws IOException {
        // With no graphs, the R files are left untouched.
        if (navigations.isEmpty()) {
            return;
        }
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(rOut)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).toList();
        }
        for (Path r : rFiles) {
            String text = Files.readString(r);
            // Takes the xml class body up to the first line that is a four-space-indented '}'. R
            // files without an xml class get no navigation class.
            Matcher xml = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(text);
            if (!xml.find()) {
                continue;
            }
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            // Only int fields with lowercase hex values match. This is the form that both aapt and
            // writeLibraryR write.
            Matcher field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-f]+);").matcher(xml.group(1));
            while (field.find()) {
                if (navigations.contains(field.group(1))) {
                    nav.append("        public static final int ").append(field.group(1)).append("=").append(field.group(2)).append(";\n");
                }
            }
            nav.append("    }\n");
            // The class is inserted before the last '}', which closes R. Because rOut is rebuilt
            // on each run, each file gains R.navigation once.
            int end = text.lastIndexOf('}');
            Files.writeString(r, text.substring(0, end) + nav + "}\n");
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                if (e.isDirectory() || e.getName().contains("..")) {
                    continue;
                }
                Path dest = out.resolve(e.getName());
                Files.createDirectories(dest.getParent());
                // Copying from the ZipInputStream reads only the current entry. REPLACE_EXISTING
                // lets a later archive overwrite a file of the same path.
                Files.copy(z, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, for example "a/b" before "a", so
            // each directory is empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(p);
            }
        }
    }
}
