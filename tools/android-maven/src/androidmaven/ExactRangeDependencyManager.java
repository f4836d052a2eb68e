/*
 * Wraps another Aether DependencyManager. A version the delegate manages always wins, and only
 * when it sets none is an exact range such as "[2.6.2]" or "[2.6.2,2.6.2]" turned into its plain
 * version. deriveChildManager carries the wrapper down each level of the graph, and equals and
 * hashCode follow the delegate.
 */
package androidmaven;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.aether.collection.DependencyCollectionContext;
import org.eclipse.aether.collection.DependencyManagement;
import org.eclipse.aether.collection.DependencyManager;
import org.eclipse.aether.graph.Dependency;

/** Reads Gradle's exact ranges "[2.6.2]" as the plain version "2.6.2"; all else goes to the wrapped manager. */
final class ExactRangeDependencyManager implements DependencyManager {
    /**
     * Group 1 is the version; the optional second bound matches only when \1 repeats the first, so
     * "[1.0,2.0]" fails and stays a range.
     */
    private static final Pattern EXACT = Pattern.compile("\\[\\s*([^,\\[\\]()\\s]+)\\s*(?:,\\s*\\1\\s*)?\\]");
    private final DependencyManager delegate;

    ExactRangeDependencyManager(DependencyManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public DependencyManagement manageDependency(Dependency dependency) {
        // A null delegate is allowed and then only the exact-range rule applies.
        DependencyManagement m = delegate == null ? null : delegate.manageDependency(dependency);
        if (m != null && m.getVersion() != null) return m;
        Matcher exact = EXACT.matcher(dependency.getArtifact().getVersion());
        if (!exact.matches()) return m;
        if (m == null) m = new DependencyManagement();
        return m.setVersion(exact.group(1));
    }

    @Override
    public DependencyManager deriveChildManager(DependencyCollectionContext context) {
        DependencyManager child = delegate == null ? null : delegate.deriveChildManager(context);
        // When the delegate hands back itself, this wrapper is reused instead of creating an equal
        // new one.
        return child == delegate ? this : new ExactRangeDependencyManager(child);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExactRangeDependencyManager && java.util.Objects.equals(delegate, ((ExactRangeDependencyManager) o).delegate);
    }

    @Override
    public int hashCode() {
        return 31 + java.util.Objects.hashCode(delegate);
    }
}
