/*
 * Adds a string name to the BaseDescriptor contract.
 */
package meta.lazy

import io.BaseDescriptor

interface NamedDescriptor : BaseDescriptor {
    val name: String
}
