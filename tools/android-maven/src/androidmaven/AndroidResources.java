/*
 * Runs as a command-line step. main turns each --key value pair into opts, splitting --classpath
 * into entries, and run drives the work in a fixed order. run first compares a SHA-256 fingerprint
 * of the inputs with the .inputs file in out. It returns early when they match and both R.class
 * and resources.ap_ exist. Otherwise it clears old outputs, finds unpacked AARs beside class path
 * jars, builds the framework supplement, passes every res folder through one ResourceFilter, links
 * them with aapt, hands R.txt to RClasses and writes the fingerprint last. The static helpers
 * read, attr, exec and deleteTree serve the other classes of the package too.
 */
package androidmaven;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The build's resource step (generate-sources): builds the selected source tree, filters app + AAR resources for
 * aapt v1, links them with aapt against framework-res.apk + the framework supplement, writes compact R classes and
 * BuildConfig into the classes folder and Robolectric's test_config.properties. Skipped while its inputs are unchanged.
 */
public final class AndroidResources {
    /**
     * Linked as the base package on every aapt call and walked into the fingerprint, so a changed
     * framework apk reruns the step; FrameworkSupplement also keys its cache on this file's
     * length.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Each --key value pair, with the key stripped of its dashes, in first-insertion order; a
     * repeated key keeps its last value in its first position, and fingerprint hashes the pairs in
     * this order.
     */
    private final Map<String, String> opts = new LinkedHashMap<>();
    /**
     * Class path entries in the given order; that order decides the -S order of library res
     * folders and which library R classes are written first.
     */
    private final List<String> classpath = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        AndroidResources r = new AndroidResources();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--classpath")) {
                // Consumes the next argument; empty pieces, as from a doubled separator in "a::b",
                // are dropped.
                for (String e : args[++i].split(File.pathSeparator)) if (!e.isEmpty()) r.classpath.add(e);
            } else if (args[i].startsWith("--")) {
                // Any other --name takes the following argument as its value; arguments that
                // neither start with -- nor are consumed as values are ignored.
                r.opts.put(args[i].substring(2), args[++i]);
            }
        }
        long t0 = System.currentTimeMillis();
        try {
            r.run();
        } catch (Exception e) {
            // The message is printed for the build log and the exception rethrown, so the process
            // still fails.
            System.err.println("[android-resources] FAILED: " + e.getMessage());
            throw e;
        }
        System.out.println("[android-resources] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    private Path path(String key) {
        String v = opts.get(key);
        // Resolved against the working directory; an absent option gives null, so only options
        // checked before use may be left out.
        return v == null ? null : Paths.get(v).toAbsolutePath();
    }

    private void run() throws Exception {
        if (opts.containsKey("select")) {
            SelectedSources.build(path("select"), path("select-root"), path("select-out"));
        }
        Path out = path("out"), classes = path("classes"), manifest = path("manifest");
        Files.createDirectories(out);
        // Written before the skip check, so classpath.txt follows the current class path even when
        // the rest of the output is reused.
        Files.write(out.resolve("classpath.txt"), String.join("\n", classpath).concat("\n").getBytes(StandardCharsets.UTF_8));
        // attr takes the first package="..." in the manifest text; a manifest without one yields
        // null and the marker path below cannot be built.
        String appPackage = attr(read(manifest), "package");
        String fingerprint = fingerprint();
        Path inputs = out.resolve(".inputs");
        // The app's R.class, e.g. classes/com/example/app/R.class for com.example.app, marks that
        // an earlier run got as far as writing the R classes.
        Path marker = classes.resolve(appPackage.replace('.', '/')).resolve("R.class");
        if (Files.isRegularFile(inputs) && read(inputs).equals(fingerprint) && Files.isRegularFile(marker)
                && Files.isRegularFile(out.resolve("resources.ap_"))) {
            System.out.println("[android-resources] resources unchanged, step skipped");
            return;
        }
        // Removing the old fingerprint first means a run that fails midway leaves no .inputs, so
        // the next run cannot skip; it is written back only as the last step of run.
        Files.deleteIfExists(inputs);
        // classes is deleted whole, which drops R classes of packages no longer on the class path;
        // clean-on-change names one more tree to clear whenever the inputs change.
        AndroidResources.deleteTree(classes);
        if (opts.containsKey("clean-on-change")) AndroidResources.deleteTree(path("clean-on-change"));

        // the libraries: unpacked AARs beside their merged jars on the class path, in class path order
        List<Library> libs = new ArrayList<>();
        boolean androidx = false;
        Path androidAll = null;
        for (String e : classpath) {
            Path jar = Paths.get(e);
            // The last entry whose file name starts with android-all is taken as the SDK jar.
            if (jar.getFileName().toString().startsWith("android-all")) androidAll = jar;
            Path aar = jar.getParent() == null ? null : jar.getParent().resolve("aar");
            // An entry counts as a library only if its parent folder holds
            // aar/AndroidManifest.xml, e.g. lib/classes.jar beside lib/aar/AndroidManifest.xml.
            if (aar == null || !Files.isRegularFile(aar.resolve("AndroidManifest.xml"))) continue;
            Library lib = new Library(aar, attr(read(aar.resolve("AndroidManifest.xml")), "package"));
            // Once any androidx library is seen, android.support and android.arch res folders are
            // left out below; their assets still go to aapt.
            androidx |= lib.pkg.startsWith("androidx.");
            libs.add(lib);
        }
        if (androidAll == null) throw new IllegalStateException("android-all is not on the class path");

        Path supplement = FrameworkSupplement.build(androidAll, out);

        Path filtered = out.resolve("res");
        AndroidResources.deleteTree(filtered);
        // One value, default 35, feeds both the filter's -vNN cutoff and aapt's --max-res-version,
        // so the two stay in step.
        ResourceFilter filter = new ResourceFilter(Integer.parseInt(opts.getOrDefault("max-res-version", "35")));
        List<Path> resDirs = new ArrayList<>();
        int n = 0;
        // The numeric prefix keeps folder names unique and in the order added, e.g.
        // 0-com.example.app then 1-androidx.core; the app's folder goes first because aapt lets
        // the first matching -S take precedence.
        if (Files.isDirectory(path("res"))) resDirs.add(filter.filter(path("res"), filtered.resolve((n++) + "-" + appPackage)));
        for (Library lib : libs) {
            boolean oldSupport = lib.pkg.startsWith("android.support.") || lib.pkg.startsWith("android.arch.");
            if (!Files.isDirectory(lib.dir.resolve("res")) || (androidx && oldSupport)) continue;
            resDirs.add(filter.filter(lib.dir.resolve("res"), filtered.resolve((n++) + "-" + lib.pkg)));
        }
        filter.writeReport(out.resolve("filtered-resources.txt"));

        Path gen = out.resolve("aapt-gen");
        AndroidResources.deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes package folders under -J, --auto-add-overlay lets later -S folders add new
        // resources as well as override, and the two -I entries give the framework apk first, then
        // the supplement for newer symbols.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", opts.getOrDefault("max-res-version", "35"), "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-I", supplement.toString()));
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        Path assets = path("assets");
        if (assets != null && Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // the libraries' assets too (libphonenumber's metadata, for one), as the Android build merges them
        for (Library lib : libs) {
            if (!Files.isDirectory(lib.dir.resolve("assets"))) continue;
            cmd.add("-A");
            cmd.add(lib.dir.resolve("assets").toString());
        }
        // --output-text-symbols writes R.txt into out, which RClasses reads next; resources.ap_ is
        // the linked package that the test config points at.
        cmd.addAll(Arrays.asList("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString()));
        exec(cmd, out.resolve("aapt.log"));

        // BuildConfig goes into the app package unless build-config-package names another.
        RClasses.write(out.resolve("R.txt"), appPackage, libs, opts.getOrDefault("build-config-package", appPackage),
                manifest, out.resolve("r-src"), classes);

        if (opts.containsKey("test-config")) {
            Path tc = path("test-config");
            Files.createDirectories(tc.getParent());
            // Absolute paths, as path() resolves them, so the properties hold wherever the tests
            // run from.
            String props = "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + out.resolve("resources.ap_")
                    + "\nandroid_custom_package=" + appPackage + "\n";
            Files.write(tc, props.getBytes(StandardCharsets.UTF_8));
        }
        // Written only after every step succeeded; this is what lets the next run skip.
        Files.write(inputs, fingerprint.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An unpacked AAR folder paired with the package attribute of its manifest.
     */
    static final class Library {
        final Path dir;
        final String pkg;

        Library(Path dir, String pkg) {
            this.dir = dir;
            this.pkg = pkg;
        }
    }

    /** Hash of the options, the class path, this tool's jar and every file under manifest/res/assets (path, size, time). */
    private String fingerprint() throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        StringBuilder sb = new StringBuilder();
        // Options and class path are hashed too, so changing any argument reruns the step even
        // with unchanged files.
        opts.forEach((k, v) -> sb.append(k).append('=').append(v).append('\n'));
        classpath.forEach(e -> sb.append(e).append('\n'));
        // The location of this tool's code, so rebuilding the tool reruns the step; if it is a
        // folder, every file under it is walked.
        String self = AndroidResources.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        for (String p : Arrays.asList(self, opts.get("manifest"), opts.get("res"), opts.get("assets"), FRAMEWORK_RES)) {
            // Unset or nonexistent paths add nothing to the hash; a single file is walked as
            // itself.
            if (p == null || !Files.exists(Paths.get(p))) continue;
            try (Stream<Path> s = Files.walk(Paths.get(p))) {
                // Sorted so the walk order cannot change the hash; each line is path, size and
                // modification time.
                s.filter(Files::isRegularFile).sorted().forEach(f -> {
                    File x = f.toFile();
                    sb.append(f).append(' ').append(x.length()).append(' ').append(x.lastModified()).append('\n');
                });
            }
        }
        byte[] h = md.digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        // %02x prints each byte as two hex digits, a negative byte as its unsigned value (-1 gives
        // ff), so the result is always 64 characters.
        for (byte b : h) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static String attr(String xml, String name) {
        // The name must follow whitespace and match exactly, so attr(xml, "package") matches '
        // package="com.x"' but not 'android:package="..."'; only double-quoted values match, and
        // no match gives null.
        Matcher m = Pattern.compile("\\s" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** Runs a command; its output goes to log (and, lines that are no known-harmless warning, to stdout). */
    static void exec(List<String> cmd, Path log) throws IOException, InterruptedException {
        // Output and errors both go to the log file, so the log is complete even when the command
        // fails; it is read only after waitFor.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        // ISO-8859-1 maps every byte to a character, so a log in any encoding can be read without
        // a decoding error.
        for (String line : Files.readAllLines(log, StandardCharsets.ISO_8859_1)) {
            // the supplement's sparse ids and Wear OS overlays make aapt warn, harmlessly
            if (line.contains("ResourceType W ") || line.contains("Package not found for resource #01")
                    || line.contains("nothing matches overlay file") || line.trim().isEmpty()) continue;
            System.out.println("[aapt] " + line);
        }
        // Thrown after the log lines are printed, so the failing command's output is already
        // visible.
        if (rc != 0) throw new IOException(cmd.get(0) + " exited " + rc + " (log: " + log + ")");
    }

    static void deleteTree(Path p) throws IOException {
        // Symbolic links are never followed: a link is deleted itself, not its target, which keeps
        // SelectedSources' link tree from reaching into the real sources; a missing path is a
        // no-op.
        if (!Files.exists(p, java.nio.file.LinkOption.NOFOLLOW_LINKS)) return;
        if (Files.isDirectory(p, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
            try (java.util.stream.Stream<Path> s = Files.list(p)) {
                // Depth first, since a folder can only be deleted once it is empty.
                for (Path c : (Iterable<Path>) s::iterator) deleteTree(c);
            }
        }
        Files.delete(p);
    }
}
