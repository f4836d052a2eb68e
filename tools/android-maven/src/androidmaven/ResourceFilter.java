/*
 * Each filter call copies one res folder into out in two passes over its sorted files. The first
 * pass gathers macro definitions from values XML. The second skips files in folders whose -vNN
 * exceeds maxVersion, rewrites values XML, collects @+id names from other XML and inlines macros
 * into every XML file. Collected ids are written to values/aapt1_predeclared_ids.xml. One instance
 * is reused for all folders and adds a line per call to the report that writeReport saves.
 */
package androidmaven;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Copies a res folder for aapt v1, rewriting aapt2-only syntax: {@code <id>} tags, {@code <macro>}s, formats on
 * {@code android:} attrs in declare-styleables, percent dimens; predeclares every {@code @+id/} and skips -vNN folders
 * above the max version. Files not rewritten are copied byte for byte.
 */
final class ResourceFilter {
    /**
     * The number must be followed by "-" or the end: "values-night-v31" and "drawable-v26" match,
     * "values-v21x" does not.
     */
    private static final Pattern VERSION = Pattern.compile("-v(\\d+)(?:-|$)");
    /**
     * Group 1 holds the attributes and group 2 an optional "/", so both <id name="a"/> and <id
     * name="a"></id> become item tags.
     */
    private static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/?)>");
    /**
     * The body may hold no "<"; trailing whitespace is consumed so removing a macro leaves no
     * blank line.
     */
    private static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    /**
     * Only attr tags whose name starts with android:, with group 1 holding the attributes from
     * which format is stripped.
     */
    private static final Pattern ANDROID_ATTR = Pattern.compile("<attr(\\s[^>]*?name=\"android:[^\"]+\"[^>]*?)(/?)>");
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Matches bodies such as 50% or -12.5%p, which become fraction items.
     */
    private static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>\\s*([-0-9.]+%p?)\\s*</dimen>");
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    private final int maxVersion;
    /**
     * One line per filter call, kept across calls until writeReport.
     */
    private final List<String> report = new ArrayList<>();

    ResourceFilter(int maxVersion) {
        this.maxVersion = maxVersion;
    }

    Path filter(Path res, Path out) throws IOException {
        Files.createDirectories(out);
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            s.filter(Files::isRegularFile).sorted().forEach(files::add);
        }
        // macros of this res folder, inlined at their uses
        Map<String, String> macros = new LinkedHashMap<>();
        // Only this folder's macros are known; a later one of the same name overwrites an earlier.
        for (Path f : files) {
            if (isValues(res, f)) {
                Matcher m = MACRO.matcher(AndroidResources.read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        TreeSet<String> newIds = new TreeSet<>();
        int rewritten = 0, skipped = 0;
        for (Path f : files) {
            Path rel = res.relativize(f);
            // A file directly under res has no folder and is never skipped.
            String folder = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
            Matcher v = VERSION.matcher(folder);
            // e.g. with maxVersion 35, files in values-v36 are skipped while values-v35 is kept.
            if (v.find() && Integer.parseInt(v.group(1)) > maxVersion) {
                skipped++;
                continue;
            }
            Path target = out.resolve(rel.toString());
            Files.createDirectories(target.getParent());
            if (!f.toString().endsWith(".xml")) {
                // Non-XML files such as PNGs are copied as they are and never searched for macros
                // or ids.
                Files.copy(f, target);
                continue;
            }
            String xml = AndroidResources.read(f), orig = xml;
            if (isValues(res, f)) {
                xml = MACRO.matcher(xml).replaceAll("");
                // The closing tag is renamed by plain text, so a "</id>" anywhere in the file
                // becomes "</item>".
                xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1$2>").replace("</id>", "</item>");
                Matcher a = ANDROID_ATTR.matcher(xml);
                StringBuffer sb = new StringBuffer();
                while (a.find()) {
                    // quoteReplacement keeps "$" or "\" in the attributes from being read as group
                    // references.
                    a.appendReplacement(sb, Matcher.quoteReplacement("<attr" + FORMAT.matcher(a.group(1)).replaceAll("") + a.group(2) + ">"));
                }
                a.appendTail(sb);
                xml = PERCENT_DIMEN.matcher(sb.toString()).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
            } else {
                Matcher m = NEW_ID.matcher(xml);
                while (m.find()) newIds.add(m.group(1));
            }
            // Inlined only as a whole quoted attribute value or a whole element text, e.g.
            // "@macro/x" or >@macro/x<.
            for (Map.Entry<String, String> e : macros.entrySet()) {
                xml = xml.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            }
            // Unchanged files are copied byte for byte, so their original encoding survives; only
            // rewritten ones are written as UTF-8.
            if (xml.equals(orig)) {
                Files.copy(f, target);
            } else {
                Files.write(target, xml.getBytes(StandardCharsets.UTF_8));
                rewritten++;
            }
        }
        if (!newIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : newIds) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(out.resolve("values"));
            // Written after the loop, so it cannot be read as an input of the same call.
            Files.write(out.resolve("values/aapt1_predeclared_ids.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
        }
        report.add(out.getFileName() + ": " + files.size() + " files, " + rewritten + " rewritten, " + skipped
                + " skipped (-vNN > " + maxVersion + "), " + macros.size() + " macros, " + newIds.size() + " ids predeclared");
        return out;
    }

    private static boolean isValues(Path res, Path f) {
        Path rel = res.relativize(f);
        // True only for XML directly inside a values* folder, e.g. values-night/colors.xml, not a
        // file nested deeper or at the top level.
        return rel.getNameCount() == 2 && rel.getName(0).toString().startsWith("values") && f.toString().endsWith(".xml");
    }

    void writeReport(Path file) throws IOException {
        Files.write(file, report, StandardCharsets.UTF_8);
    }
}
