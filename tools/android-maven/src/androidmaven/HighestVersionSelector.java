/*
 * Aether version selector that picks one winner per conflict group in a single pass, keeping the
 * best item so far. A strictly higher version replaces it; with equal versions, or when either
 * version is null, an item at smaller depth does, so among equal-depth ties the first item stays.
 */
package androidmaven;

import org.eclipse.aether.collection.DependencyGraphTransformationContext;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.util.graph.transformer.ConflictResolver;
import org.eclipse.aether.version.Version;

/** Gradle's rule: the highest version of a conflict group wins; equal versions: the nearest. */
final class HighestVersionSelector extends ConflictResolver.VersionSelector {
    @Override
    public void selectVersion(ConflictResolver.ConflictContext context) {
        ConflictResolver.ConflictItem best = null;
        for (ConflictResolver.ConflictItem item : context.getItems()) {
            if (best == null) {
                best = item;
                continue;
            }
            Version v = item.getNode().getVersion(), b = best.getNode().getVersion();
            int c = v == null || b == null ? 0 : v.compareTo(b);
            if (c > 0 || (c == 0 && item.getDepth() < best.getDepth())) best = item;
        }
        context.setWinner(best);
    }

    @Override
    public ConflictResolver.VersionSelector getInstance(DependencyNode root, DependencyGraphTransformationContext context) {
        // Keeps no state, so one instance serves every graph.
        return this;
    }
}
