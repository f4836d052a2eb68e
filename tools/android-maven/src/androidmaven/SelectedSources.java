package androidmaven;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TreeSet;

/** Builds out/ as a tree of symlinks to the folders and files that the list names (one path a line, relative to root). */
final class SelectedSources {
    static void build(Path list, Path root, Path out) throws IOException {
        AndroidResources.deleteTree(out);
        Files.createDirectories(out);
        TreeSet<String> paths = new TreeSet<>();
        for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
            String p = line.replaceAll("#.*", "").trim().replaceAll("^/+|/+$", "");
            if (!p.isEmpty()) paths.add(p);
        }
        int count = 0;
        outer:
        for (String p : paths) {
            for (int i = p.indexOf('/'); i > 0; i = p.indexOf('/', i + 1)) {
                if (paths.contains(p.substring(0, i))) continue outer; // inside a folder already listed
            }
            Path src = root.resolve(p).normalize();
            if (!src.startsWith(root) || !Files.exists(src)) throw new IOException(list + ": no such file or folder under " + root + ": " + p);
            Path link = out.resolve(p);
            Files.createDirectories(link.getParent());
            Files.createSymbolicLink(link, src);
            count++;
        }
        System.out.println("[android-resources] " + count + " selected source paths linked into " + out);
    }
}
