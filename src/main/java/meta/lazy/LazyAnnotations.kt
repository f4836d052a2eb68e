/*
 * Serves an Annotations view whose list is produced by compute and held in a value created by the
 * storage manager.
 */
package meta.lazy

import annotated.AnnotationDescriptor
import annotated.Annotations
import delegates.getValue
import storage.StorageManager

open class LazyAnnotations(storageManager: StorageManager, compute: () -> List<AnnotationDescriptor>) : Annotations {

    /**
     * Both isEmpty and iterator read the list through this delegate, never calling compute
     * themselves.
     */
    private val annotations by storageManager.createLazyValue(compute)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()
}
