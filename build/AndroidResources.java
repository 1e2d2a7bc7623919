/*
 * Builds the resource side of an Android app with plain JDK code and the aapt tool. main runs its
 * steps in a fixed order: unpack both AAR sets, gather the main AARs' res directories and manifest
 * packages, build the overlay from those directories, link everything in one aapt call, then patch
 * R and write the test config. The overlay scan and the link share the res list, so an AAR whose
 * res holds no regular file takes part in neither. A failing aapt run throws, which stops main
 * before any later file is written.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper (JDK only), run by the pom in generate-sources: unpacks the AARs that Maven copied to
 * target/aars/{main,test}, puts their classes on the class path (target/classes, target/test-classes), rewrites
 * their resources into a form that Debian's aapt v1 reads, builds a small overlay for the framework resources newer
 * than API 29, links src/main/res with them into target/resources.ap_ and R, and writes Robolectric's
 * test_config.properties.
 *
 * Arguments: project directory, target directory, the android-all jar (for the real ids of the overlay).
 */
public class AndroidResources {
    /**
     * First -I include; the overlay APK follows it with the attributes and colours that this APK
     * lacks.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String R_PACKAGE = "com.tvremote.universalremotetv.telrivik.screenmirroring";
    /**
     * Always appended to --extra-packages, so aapt writes an R class in this package too, and
     * addNavigationIds patches that class as well.
     */
    static final String SECOND_R_PACKAGE = "com.utility.remotetv";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        List<Path> mainAars = unpack(target.resolve("aars/main"), target.resolve("aar/main"), target.resolve("classes"));
        unpack(target.resolve("aars/test"), target.resolve("aar/test"), target.resolve("test-classes"));

        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : mainAars) {
            Path res = aar.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package attribute in the raw manifest text is taken; the LinkedHashSet
                // drops duplicates and keeps AAR order for --extra-packages.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find()) packages.add(m.group(1));
            }
        }
        packages.add(SECOND_R_PACKAGE);

        Path overlay = overlay(target, resDirs, androidAll);

        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        // -m writes R.java under -J, and --auto-add-overlay lets later -S directories add new
        // resources; navigation is on the ignore list, so the app's res/navigation reaches aapt
        // only as the copied xml directory.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--ignore-assets", "!navigation:!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        List<String> graphs = navigationAsXml(base.resolve("src/main/res/navigation"), target.resolve("navigation-res"));
        if (!graphs.isEmpty()) { cmd.add("-S"); cmd.add(target.resolve("navigation-res").toString()); }
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Joined with colons, e.g. AAR packages a.b and c.d give a.b:c.d:com.utility.remotetv, and
        // aapt writes an R class with the app's ids in each of them.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages),
                "-I", FRAMEWORK, "-I", overlay.toString(),
                "-J", r.toString(), "-F", target.resolve("resources.ap_").toString()));
        run(cmd);
        // Runs after the link because the navigation ids are copied from the xml ids that aapt has
        // just written into R.java.
        if (!graphs.isEmpty()) addNavigationIds(r, graphs);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n");
    }

    /**
     * aapt v1 knows no res/navigation: the graphs are linked as res/xml, and R gets a navigation class
     * naming the same ids (NavInflater reads a graph with Resources.getXml, whatever its type).
     */
    static List<String> navigationAsXml(Path navigation, Path out) throws IOException {
        List<String> names = new ArrayList<>();
        // No navigation directory yields an empty list, so main adds neither the extra -S nor the
        // R patch.
        if (!Files.isDirectory(navigation)) return names;
        Path xml = out.resolve("xml");
        Files.createDirectories(xml);
        try (Stream<Path> s = Files.list(navigation)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
                Files.copy(f, xml.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                // E.g. nav_main.xml gives nav_main, which is both its res/xml name and the field
                // looked up in R.
                names.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
            }
        }
        return names;
    }

    static void addNavigationIds(Path r, List<String> graphs) throws IOException {
        for (String pkg : List.of(R_PACKAGE, SECOND_R_PACKAGE)) {
            Path java = r.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (!Files.exists(java)) continue;
            String text = read(java);
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            boolean any = false;
            for (String g : graphs) {
                // The search starts at the xml class, so an equal name in an earlier class cannot
                // match; e.g. int nav_main=0x7f120003; under class xml gives the navigation field
                // that value.
                Matcher m = Pattern.compile("public static (?:final )?int " + g + "=(0x[0-9a-f]+);").matcher(
                        text.substring(text.indexOf("public static final class xml")));
                if (m.find()) { nav.append("        public static final int ").append(g).append("=").append(m.group(1)).append(";\n"); any = true; }
            }
            // Nothing is written when no graph matched or a navigation class already exists, so
            // the class is never inserted twice.
            if (!any || text.contains("class navigation")) continue;
            // The last closing brace ends the outer R class, so the nested class goes just before
            // it.
            int end = text.lastIndexOf('}');
            Files.writeString(java, text.substring(0, end) + nav.append("    }\n").toString() + text.substring(end));
        }
    }

    /** Unzips each AAR once, rewrites its resources, and copies its jars' classes into classesDir. */
    static List<Path> unpack(Path aarDir, Path outDir, Path classesDir) throws Exception {
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return result;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = outDir.resolve(name);
            result.add(dir);
            // .unpacked records the unzip and rewrite, and .aar-name in the classes directory
            // records the class copy, so an emptied classes directory makes only the jars be
            // copied again.
            Path done = dir.resolve(".unpacked");
            Path copied = classesDir.resolve(".aar-" + name);
            if (Files.exists(done) && Files.exists(copied)) continue;
            if (!Files.exists(done)) unzip(aar, dir, n -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
            // All jars merge into one directory, later jars overwriting equal paths; META-INF is
            // dropped except .kotlin_module files, which Kotlin uses to find a library's top-level
            // declarations.
            for (Path jar : jars) unzip(jar, classesDir, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module"));
            // Gated on the same marker as the unzip, so resources are rewritten once, right after
            // the unzip that produced them.
            if (!Files.exists(done) && Files.isDirectory(dir.resolve("res"))) rewrite(dir.resolve("res"));
            // Markers are written last, so an exception leaves them missing and the next run
            // repeats the work.
            Files.writeString(done, "");
            Files.createDirectories(classesDir);
            Files.writeString(copied, "");
        }
        return result;
    }

    /** The rewrites that aapt v1 needs (BUILD.md). */
    static void rewrite(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        // Every macro is collected before any file is rewritten, so a macro used in one file may
        // be defined in another.
        for (Path f : files) {
            Matcher m = macro.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String text = read(f), old = text;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                text = macro.matcher(text).replaceAll("");
                // Drops format from android: attributes on whichever side of name it sits, e.g.
                // <attr format="color" name="android:textColor"/> becomes <attr
                // name="android:textColor"/>.
                text = text.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // E.g. <dimen name="x">50%</dimen> becomes <item type="dimen" name="x">50%</item>;
                // dimens without a trailing % stay as they are.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            } else {
                // Outside values, each "@id/ reference becomes "@+id/, so the id is created where
                // it is used even if no values file declares it.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // A use is replaced only when followed by < or a quote; e.g. with <macro
            // name="m">@string/a</macro>, "@macro/m" becomes "@string/a".
            for (Map.Entry<String, String> e : macros.entrySet()) {
                text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            }
            if (!text.equals(old)) Files.writeString(f, text);
        }
    }

    /** A package "android" holding the framework attributes and colours newer than API 29, with their real ids. */
    static Path overlay(Path target, List<Path> resDirs, Path androidAll) throws Exception {
        // lStar is always declared; colours come only from @android:color/system_ references in
        // the AAR res, each once and in sorted order.
        Set<String> colors = new TreeSet<>(), attrs = new TreeSet<>(List.of("lStar"));
        Pattern color = Pattern.compile("@android:color/(system_[A-Za-z0-9_]+)");
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = color.matcher(read(f));
                    while (m.find()) colors.add(m.group(1));
                }
            }
        }
        Path dir = target.resolve("android-ext");
        Path values = dir.resolve("res/values");
        Files.createDirectories(values);
        StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // A null parent makes android.R come only from the android-all jar, not from this build's
        // class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String a : attrs) {
                defs.append("  <attr name=\"").append(a).append("\" format=\"float\"/>\n");
                // Each name is published with its android.R id from android-all, printed as eight
                // hex digits, e.g. 16 would print as 0x00000010.
                pub.append(String.format("  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", a, id(loader, "attr", a)));
            }
            for (String c : colors) {
                defs.append("  <color name=\"").append(c).append("\">#ff808080</color>\n");
                pub.append(String.format("  <public type=\"color\" name=\"%s\" id=\"0x%08x\"/>\n", c, id(loader, "color", c)));
            }
        }
        Files.writeString(values.resolve("values.xml"), defs.append("</resources>\n").toString());
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = target.resolve("android-ext.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static int id(ClassLoader loader, String type, String name) throws Exception {
        // A name missing from android-all throws and fails the build; the class is loaded without
        // being initialised.
        Field f = Class.forName("android.R$" + type, false, loader).getField(name);
        return f.getInt(null);
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves the destination is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so the process cannot
        // stall on a full output pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int code = p.waitFor();
        for (String line : out.split("\n")) {
            if (!line.isBlank() && !line.startsWith("ResourceType W") && !line.contains("Package not found for resource #0101"))
                System.out.println(line);
        }
        // Output is echoed before the exit code is checked, so the error lines are visible when
        // the build fails.
        if (code != 0) throw new IllegalStateException("aapt failed (" + code + ")");
    }
}
