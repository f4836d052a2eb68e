/*
 * Turns aapt's R.txt into Java sources under src and compiles them with the system javac into
 * classes. write loads every symbol into a sorted type to name to line map and emits the app's R
 * with all of them. It then emits one R per distinct library package, holding only the symbols
 * named in that library's own R.txt but with the app's values. BuildConfig is generated from the
 * manifest's version attributes, and all sources are compiled in one javac run.
 */
package androidmaven;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Compact R classes from aapt's R.txt: the app's R with every symbol, and per library package an R with the symbols
 * of its own R.txt (as AGP does), all with the app's ids; plus BuildConfig. Compiled straight into the classes folder.
 */
final class RClasses {
    static void write(Path rTxt, String appPackage, List<AndroidResources.Library> libs, String buildConfigPackage,
                      Path manifest, Path src, Path classes) throws IOException {
        // type -> name -> R.txt line ("int attr x 0x7f..." or "int[] styleable X { ... }")
        Map<String, Map<String, String>> symbols = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
            // A line like "int attr foo 0x7f010000" splits into kind, type, name and value; the
            // limit of 4 keeps a styleable's "{ ... }" whole in p[3]. Shorter lines are ignored,
            // and a repeated name keeps its last line.
            String[] p = line.split(" ", 4);
            if (p.length == 4) symbols.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], line);
        }
        // Sources are regenerated each time, so packages no longer present leave no R.java behind.
        AndroidResources.deleteTree(src);
        List<String> files = new ArrayList<>();
        files.add(writeR(src, appPackage, symbols, null).toString());
        // Seeded with the app package so no library R overwrites the app's; a second AAR with an
        // already-seen package, or one with no package or no R.txt, gets no R.
        Set<String> done = new HashSet<>();
        done.add(appPackage);
        for (AndroidResources.Library lib : libs) {
            Path libR = lib.dir.resolve("R.txt");
            if (lib.pkg == null || !done.add(lib.pkg) || !Files.isRegularFile(libR)) continue;
            Set<String> own = new HashSet<>();
            for (String line : Files.readAllLines(libR, StandardCharsets.UTF_8)) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) own.add(p[1] + "/" + p[2]);
            }
            // The library's R.txt only decides membership; values come from the app's R.txt, so a
            // symbol absent there is dropped.
            files.add(writeR(src, lib.pkg, symbols, own).toString());
        }
        String xml = AndroidResources.read(manifest);
        // The full prefixed attribute names are needed; a missing one falls back to VERSION_CODE 1
        // or VERSION_NAME "1.0".
        String code = AndroidResources.attr(xml, "android:versionCode"), name = AndroidResources.attr(xml, "android:versionName");
        Path bc = src.resolve(buildConfigPackage.replace('.', '/')).resolve("BuildConfig.java");
        Files.createDirectories(bc.getParent());
        Files.write(bc, ("package " + buildConfigPackage + ";\n\npublic final class BuildConfig {\n"
                + "    public static final boolean DEBUG = true;\n"
                + "    public static final String APPLICATION_ID = \"" + appPackage + "\";\n"
                + "    public static final String BUILD_TYPE = \"debug\";\n"
                + "    public static final String FLAVOR = \"\";\n"
                + "    public static final int VERSION_CODE = " + (code == null ? "1" : code) + ";\n"
                + "    public static final String VERSION_NAME = \"" + (name == null ? "1.0" : name) + "\";\n}\n").getBytes(StandardCharsets.UTF_8));
        files.add(bc.toString());

        Files.createDirectories(classes);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // --release 8 compiles against the Java 8 API and emits class files Java 8 can load.
        List<String> args = new ArrayList<>(List.of("--release", "8", "-nowarn", "-encoding", "UTF-8", "-d", classes.toString()));
        args.addAll(files);
        if (javac.run(null, null, null, args.toArray(new String[0])) != 0) throw new IOException("javac failed on the R classes in " + src);
        // The count leaves out BuildConfig, the last entry of files.
        System.out.println("[android-resources] R classes for " + (files.size() - 1) + " packages, BuildConfig in " + buildConfigPackage);
    }

    /**
     * A null filter keeps every symbol; otherwise a symbol stays only if its "type/name" key is in
     * the set, and a type with none left gets no nested class.
     */
    private static Path writeR(Path src, String pkg, Map<String, Map<String, String>> symbols, Set<String> only) throws IOException {
        StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : symbols.entrySet()) {
            Map<String, String> lines = new LinkedHashMap<>();
            type.getValue().forEach((n, l) -> {
                // a library's styleable children (X_attr) belong to it when X does
                String key = type.getKey() + "/" + n;
                if (only == null || only.contains(key)) lines.put(n, l);
            });
            if (lines.isEmpty()) continue;
            sb.append("    public static final class ").append(type.getKey()).append(" {\n");
            for (String line : lines.values()) {
                String[] p = line.split(" ", 4);
                // Array values keep their text as in "{ 0x7f01, 0x7f02 }"; int values are trimmed,
                // so "int id title 0x7f0a0001" becomes "public static final int title =
                // 0x7f0a0001;".
                String value = p[0].equals("int[]") ? p[3] : p[3].trim();
                sb.append("        public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            sb.append("    }\n");
        }
        Path file = src.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, sb.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
