/*
 * Builds framework-supplement.apk by comparing the public symbols of framework-res.apk, read from
 * aapt's resource dump, with the public static int fields of the android.R$type classes in the
 * android-all jar. Each field missing from the dump and inside the accepted id range gets a public
 * entry with the jar's id plus a placeholder value, and aapt packages that folder with -x. The
 * result is cached in out under a key made of the jar's name and size and the framework apk's
 * length, so build reruns aapt only when one of these changes.
 */
package androidmaven;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * aapt only has framework-res.apk of API 29. This builds framework-supplement.apk, a package "android" holding the
 * public android.R symbols of the android-all jar (SDK 35) that framework-res lacks, with their real ids, to be
 * passed as a second -I: aapt then links android:lStar etc. with the ids Robolectric's SDK uses.
 */
final class FrameworkSupplement {
    /**
     * Group 1 is the id, 2 the type, 3 the name and 4 the flags of a line of aapt's resource dump.
     */
    private static final Pattern SPEC = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z-]+)/(\\S+): flags=0x([0-9a-f]{8})");
    /**
     * Only these R inner classes are compared; any type not named in definition falls to its bool
     * case.
     */
    private static final List<String> TYPES = Arrays.asList("attr", "id", "style", "string", "dimen", "color", "array",
            "drawable", "integer", "bool");

    static Path build(Path androidAll, Path out) throws Exception {
        Path dir = out.resolve("framework-supplement");
        Path apk = out.resolve("framework-supplement.apk");
        // e.g. "android-all-x.jar 123456 789": a jar of the same name and size, with the same
        // framework apk length, reuses the cached apk.
        String key = androidAll.getFileName() + " " + Files.size(androidAll) + " " + new File(AndroidResources.FRAMEWORK_RES).length();
        Path keyFile = out.resolve("framework-supplement.key");
        if (Files.isRegularFile(apk) && Files.isRegularFile(keyFile) && AndroidResources.read(keyFile).equals(key)) return apk;

        Path dump = out.resolve("framework-res-dump.txt");
        // Run through sh so the shell redirects the dump into a file; the log gets only what aapt
        // writes to stderr.
        AndroidResources.exec(Arrays.asList("sh", "-c", "aapt dump resources " + AndroidResources.FRAMEWORK_RES + " > " + dump), out.resolve("aapt-dump.log"));
        Set<String> known = new HashSet<>();
        for (String line : Files.readAllLines(dump, StandardCharsets.ISO_8859_1)) {
            Matcher m = SPEC.matcher(line);
            // A symbol counts as known only when flag bit 0x40000000 is set, keyed "type/name"
            // such as "attr/foo".
            if (m.find() && (Long.parseLong(m.group(4), 16) & 0x40000000L) != 0) known.add(m.group(2) + "/" + m.group(3));
        }
        StringBuilder pub = new StringBuilder(), defs = new StringBuilder();
        int count = 0;
        // The platform loader as parent keeps android classes coming from the jar alone; forName
        // with false does not initialize the class, but reading a static field later does.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (String type : TYPES) {
                Class<?> c;
                try {
                    c = Class.forName("android.R$" + type, false, loader);
                } catch (ClassNotFoundException e) {
                    // Types the jar lacks are skipped.
                    continue;
                }
                // Keyed by id so each type's entries are written in ascending id order.
                TreeMap<Integer, String> missing = new TreeMap<>();
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (!Modifier.isPublic(mod) || !Modifier.isStatic(mod) || f.getType() != int.class) continue;
                    String name = f.getName();
                    // Style fields use underscores where the dump uses dots, e.g. Theme_Foo
                    // appears as Theme.Foo, so both spellings are checked.
                    if (known.contains(type + "/" + name) || (type.equals("style") && known.contains(type + "/" + name.replace('_', '.')))) continue;
                    int id = f.getInt(null);
                    // e.g. 0x01050000 is kept, while 0x01200000 (type byte 0x20) or 0x7f010000
                    // (package 0x7f) is dropped.
                    if (((id >>> 16) & 0xff) >= 0x20 || (id >>> 24) != 0x01) continue; // staged or foreign ids
                    missing.put(id, name);
                }
                for (java.util.Map.Entry<Integer, String> e : missing.entrySet()) {
                    String name = e.getValue();
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, e.getKey()));
                    defs.append("  ").append(definition(type, name)).append('\n');
                    count++;
                }
            }
        }
        // The folder is rebuilt from scratch so symbols from an older jar cannot linger.
        AndroidResources.deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.write(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("res/values/public.xml"), ("<resources>\n" + pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("res/values/values.xml"), ("<resources>\n" + defs + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        // -x lets the package use ids outside the application range, so the 0x01 ids from
        // public.xml are kept as given.
        AndroidResources.exec(Arrays.asList("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), out.resolve("framework-supplement.log"));
        // The key is written only after aapt succeeded, so a failed build is retried next time.
        Files.write(keyFile, key.getBytes(StandardCharsets.UTF_8));
        System.out.println("[android-resources] framework supplement: " + count + " symbols of " + androidAll.getFileName());
        return apk;
    }

    private static String definition(String type, String name) {
        // Each type gets a minimal valid value; the attr lists many formats so values of most
        // kinds can be given to it.
        switch (type) {
            case "attr": return "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            case "style": return "<style name=\"" + name + "\"/>";
            case "string": return "<string name=\"" + name + "\">" + name + "</string>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color": return "<color name=\"" + name + "\">#ff000000</color>";
            case "array": return "<array name=\"" + name + "\"/>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            default: return "<bool name=\"" + name + "\">false</bool>";
        }
    }
}
