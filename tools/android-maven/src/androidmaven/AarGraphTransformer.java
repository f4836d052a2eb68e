/*
 * Rewrites the collected dependency graph in place, walking it depth first from the root and
 * touching each node once. Each aar node's artifact is replaced by a jar artifact that has no
 * file, and its coordinates are recorded with AarWorkspaceReader.markAar so that the reader can
 * later build that jar from the AAR. On the same walk, a child held at runtime scope is raised to
 * compile when its artifactId is its parent's plus -jvm or -android in the same group.
 */
package androidmaven;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import org.eclipse.aether.RepositoryException;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.ArtifactProperties;
import org.eclipse.aether.collection.DependencyGraphTransformationContext;
import org.eclipse.aether.collection.DependencyGraphTransformer;
import org.eclipse.aether.graph.DependencyNode;

/**
 * Runs before conflict resolution: every aar node becomes a jar node (one artifact however it was reached),
 * and a Kotlin-multiplatform root's -jvm/-android child, which Gradle POMs give scope runtime, gets its parent's scope.
 */
final class AarGraphTransformer implements DependencyGraphTransformer {
    @Override
    public DependencyNode transformGraph(DependencyNode root, DependencyGraphTransformationContext context) throws RepositoryException {
        // The set compares nodes by identity, so a node shared by several parents, or reached
        // again through a cycle, is visited once.
        visit(root, Collections.newSetFromMap(new IdentityHashMap<>()));
        return root;
    }

    private void visit(DependencyNode node, Set<DependencyNode> seen) {
        if (!seen.add(node)) return;
        Artifact a = node.getArtifact();
        if (a != null && "aar".equals(a.getExtension())) {
            Map<String, String> props = new HashMap<>(a.getProperties());
            props.put(ArtifactProperties.TYPE, "jar");
            // These properties make the rewritten node count as a jar on the build path and carry
            // the marker that AarWorkspaceReader.isAar also checks.
            props.put(ArtifactProperties.CONSTITUTES_BUILD_PATH, "true");
            props.put("android.aar", "true");
            AarWorkspaceReader.markAar(a);
            node.setArtifact(new org.eclipse.aether.artifact.DefaultArtifact(a.getGroupId(), a.getArtifactId(),
                    a.getClassifier(), "jar", a.getVersion(), props, (java.io.File) null));
        }
        for (DependencyNode child : node.getChildren()) {
            Artifact c = child.getArtifact();
            // The variable a still holds the parent's original artifact, but a rewrite keeps group
            // and artifactId, so the match holds either way. For example, parent g:lib with
            // runtime child g:lib-jvm becomes compile.
            if (a != null && c != null && child.getDependency() != null && "runtime".equals(child.getDependency().getScope())
                    && c.getGroupId().equals(a.getGroupId())
                    && (c.getArtifactId().equals(a.getArtifactId() + "-jvm") || c.getArtifactId().equals(a.getArtifactId() + "-android"))) {
                child.setScope("compile");
            }
            // The walk recurses after the scope change, so the child's own children are checked
            // against the child's artifact.
            visit(child, seen);
        }
    }
}
