/*
 * Lets Maven find a plain jar for an Android library. A lookup goes first to the previously
 * installed reader, then to a cache beside the local repository. If the artifact is judged to be
 * an AAR, the reader resolves the .aar remotely, unpacks it and merges its jars into one.
 * AarGraphTransformer feeds in coordinates through markAar, and AarLifecycleParticipant installs
 * the reader. The merged jar is written under a temporary name and then moved into place, so a jar
 * found in the cache is taken as complete.
 */
package androidmaven;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.repository.WorkspaceReader;
import org.eclipse.aether.repository.WorkspaceRepository;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;

/**
 * Serves G:A:jar:V of an AAR (its POM says packaging aar, or the graph had it as type aar) from the unpacked AAR:
 * ~/.m2/android-aar-cache/G/A/V/A-V.jar = classes.jar + libs/*.jar, with the AAR itself unpacked beside it in aar/.
 */
final class AarWorkspaceReader implements WorkspaceReader {
    /**
     * This set is static and concurrent, so marks made during graph transformation are seen by
     * every reader instance and thread. Keys are G:A:version, the resolved version and not the
     * base version.
     */
    private static final Set<String> AARS = ConcurrentHashMap.newKeySet();
    private static final Pattern AAR_PACKAGING = Pattern.compile("<packaging>\\s*aar\\s*</packaging>");
    private final RepositorySystem system;
    private final RepositorySystemSession session;
    private final WorkspaceReader next;
    private final List<RemoteRepository> repositories;
    private final WorkspaceRepository repository = new WorkspaceRepository("android-aar");

    AarWorkspaceReader(RepositorySystem system, RepositorySystemSession session, WorkspaceReader next, List<RemoteRepository> repositories) {
        this.system = system;
        this.session = session;
        this.next = next;
        this.repositories = repositories;
    }

    static void markAar(Artifact a) {
        AARS.add(a.getGroupId() + ":" + a.getArtifactId() + ":" + a.getVersion());
    }

    /**
     * The cache sits next to the local repository directory; for example, ~/.m2/repository gives
     * ~/.m2/android-aar-cache.
     */
    static Path cacheRoot(RepositorySystemSession s) {
        return s.getLocalRepository().getBasedir().toPath().getParent().resolve("android-aar-cache");
    }

    @Override
    public WorkspaceRepository getRepository() {
        return repository;
    }

    @Override
    public List<String> findVersions(Artifact artifact) {
        return next == null ? Collections.emptyList() : next.findVersions(artifact);
    }

    @Override
    public File findArtifact(Artifact artifact) {
        File f = next == null ? null : next.findArtifact(artifact);
        // Only jars with no classifier are handled here, so a sources or javadoc jar, or anything
        // the fallback reader found, is returned as the fallback's answer.
        if (f != null || !"jar".equals(artifact.getExtension()) || !artifact.getClassifier().isEmpty()) return f;
        // Group id is one directory name, and the base version is used, so snapshots share a
        // folder. For example, com.x:lib:1.2 maps to android-aar-cache/com.x/lib/1.2/lib-1.2.jar.
        Path dir = cacheRoot(session).resolve(artifact.getGroupId()).resolve(artifact.getArtifactId()).resolve(artifact.getBaseVersion());
        Path jar = dir.resolve(artifact.getArtifactId() + "-" + artifact.getBaseVersion() + ".jar");
        // A cached jar is served before isAar runs, so later builds need neither the marks nor the
        // network.
        if (Files.isRegularFile(jar)) return jar.toFile();
        if (!isAar(artifact)) return null;
        try {
            // The request is for extension aar, which this reader passes straight to its fallback
            // at the check above, so resolving it does not come back into this branch.
            Artifact aar = system.resolveArtifact(session, new ArtifactRequest(
                    new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "aar", artifact.getVersion()), repositories, null))
                    .getArtifact();
            unpack(aar.getFile().toPath(), dir, jar);
            return jar.toFile();
        } catch (ArtifactResolutionException | IOException e) {
            // A failure here stops resolution instead of returning null, which would let Maven
            // look for a jar that the AAR's coordinates lack.
            throw new IllegalStateException("[android-maven] cannot use AAR " + artifact + ": " + e.getMessage(), e);
        }
    }

    private boolean isAar(Artifact artifact) {
        // A graph mark or the android.aar property settles the question without any file access.
        if (AARS.contains(artifact.getGroupId() + ":" + artifact.getArtifactId() + ":" + artifact.getVersion())
                || "true".equals(artifact.getProperty("android.aar", ""))) return true;
        Artifact pom = new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "pom", artifact.getBaseVersion());
        File local = new File(session.getLocalRepository().getBasedir(), session.getLocalRepositoryManager().getPathForLocalArtifact(pom));
        File jar = new File(session.getLocalRepository().getBasedir(), session.getLocalRepositoryManager().getPathForLocalArtifact(artifact));
        try {
            // Only a POM already in the local repository is read, and a jar stored there means the
            // artifact is a real jar, not an AAR. A POM that is missing or unreadable counts as
            // not an AAR.
            return !jar.isFile() && local.isFile() && AAR_PACKAGING.matcher(new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8)).find();
        } catch (IOException e) {
            return false;
        }
    }

    /** Unpacks the AAR into dir/aar and merges classes.jar and libs/*.jar into jar (written atomically). */
    static synchronized void unpack(Path aarFile, Path dir, Path jar) throws IOException {
        // The method is static and synchronized, and it checks the jar again, so a second caller
        // for the same jar returns once the first has written it.
        if (Files.isRegularFile(jar)) return;
        Path out = dir.resolve("aar");
        Path tmpDir = Files.createDirectories(dir).resolve("aar.tmp" + System.nanoTime());
        try (ZipFile zip = new ZipFile(aarFile.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                Path target = tmpDir.resolve(e.getName()).normalize();
                // An entry whose normalized path leads outside the temporary directory, such as
                // ../x, is not extracted.
                if (!target.startsWith(tmpDir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // ATOMIC_MOVE fails onto an existing non-empty directory, so any earlier aar folder is
        // passed to AndroidResources.deleteTree first.
        AndroidResources.deleteTree(out);
        Files.move(tmpDir, out, StandardCopyOption.ATOMIC_MOVE);
        Path tmpJar = dir.resolve(jar.getFileName() + ".tmp" + System.nanoTime());
        Set<String> names = new HashSet<>();
        try (ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(tmpJar))) {
            // Recording META-INF/ in names makes copyEntries drop a META-INF/ entry coming from
            // any of the jars.
            zos.putNextEntry(new ZipEntry("META-INF/"));
            names.add("META-INF/");
            // classes.jar is copied first, so its entries win any name clash with libs. A missing
            // classes.jar is skipped by copyEntries, not treated as an error.
            copyEntries(out.resolve("classes.jar"), zos, names);
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (java.util.stream.Stream<Path> s = Files.list(libs)) {
                    // Sorting fixes the merge order across runs. For example, an entry found in
                    // both libs/a.jar and libs/b.jar is always taken from a.jar.
                    for (Path lib : (Iterable<Path>) s.sorted()::iterator) {
                        if (lib.toString().endsWith(".jar")) copyEntries(lib, zos, names);
                    }
                }
            }
        }
        Files.move(tmpJar, jar, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
    }

    private static void copyEntries(Path from, ZipOutputStream zos, Set<String> names) throws IOException {
        if (!Files.isRegularFile(from)) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(from))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // The first entry seen with a name is kept, and later duplicates are skipped
                // without reading their data.
                if (!names.add(e.getName())) continue;
                zos.putNextEntry(new ZipEntry(e.getName()));
                in.transferTo(zos);
                zos.closeEntry();
            }
        }
    }
}
