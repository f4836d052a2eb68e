/*
 * Maven picks up this extension by injection and runs afterSessionStart once the session exists.
 * The hook swaps in three AAR-aware parts of the repository session: the graph transformer chain,
 * a dependency manager wrapping the old one, and a workspace reader that falls back to the old
 * one. The AAR reader is also given the build's remote repositories so that it can fetch .aar
 * files.
 */
package androidmaven;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.RepositoryUtils;
import org.apache.maven.execution.MavenSession;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.util.graph.transformer.ChainedDependencyGraphTransformer;
import org.eclipse.aether.util.graph.transformer.ConflictResolver;
import org.eclipse.aether.util.graph.transformer.JavaDependencyContextRefiner;
import org.eclipse.aether.util.graph.transformer.JavaScopeDeriver;
import org.eclipse.aether.util.graph.transformer.JavaScopeSelector;
import org.eclipse.aether.util.graph.transformer.NearestVersionSelector;
import org.eclipse.aether.util.graph.transformer.SimpleOptionalitySelector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Makes Maven resolve Android AARs like Gradle does: hooks the repository session at session start. */
@Named("android-maven")
@Singleton
public class AarLifecycleParticipant extends AbstractMavenLifecycleParticipant {
    private static final Logger LOG = LoggerFactory.getLogger(AarLifecycleParticipant.class);
    private final RepositorySystem system;

    @Inject
    public AarLifecycleParticipant(RepositorySystem system) {
        this.system = system;
    }

    @Override
    public void afterSessionStart(MavenSession session) {
        RepositorySystemSession rs = session.getRepositorySession();
        // Only DefaultRepositorySystemSession has these setters; any other session keeps Maven's
        // defaults, and the build goes on without AAR handling.
        if (!(rs instanceof DefaultRepositorySystemSession)) {
            LOG.warn("[android-maven] unexpected repository session {}, AAR support off", rs.getClass());
            return;
        }
        DefaultRepositorySystemSession s = (DefaultRepositorySystemSession) rs;
        // A user property beats a system property, and anything other than exactly "nearest"
        // selects highest. For example, -Dandroid.maven.conflicts=nearest on the command line
        // arrives as a user property and gives NearestVersionSelector.
        boolean nearest = "nearest".equals(session.getUserProperties().getProperty("android.maven.conflicts",
                session.getSystemProperties().getProperty("android.maven.conflicts", "highest")));
        ConflictResolver.VersionSelector versions = nearest ? new NearestVersionSelector() : new HighestVersionSelector();
        // The AAR transformer must run first so that an aar node and a jar node of the same
        // coordinates already look the same when ConflictResolver groups and picks among them.
        s.setDependencyGraphTransformer(new ChainedDependencyGraphTransformer(
                new AarGraphTransformer(),
                new ConflictResolver(versions, new JavaScopeSelector(), new SimpleOptionalitySelector(), new JavaScopeDeriver()),
                new JavaDependencyContextRefiner()));
        s.setDependencyManager(new ExactRangeDependencyManager(s.getDependencyManager()));
        // The reader gets the previous workspace reader as its fallback, so lookups of projects in
        // the reactor still go through the original reader first.
        s.setWorkspaceReader(new AarWorkspaceReader(system, s, s.getWorkspaceReader(),
                system.newResolutionRepositories(s, RepositoryUtils.toRepos(session.getRequest().getRemoteRepositories()))));
        LOG.info("[android-maven] AAR support on (conflicts: {}, cache: {})", nearest ? "nearest" : "highest",
                AarWorkspaceReader.cacheRoot(s));
    }
}
