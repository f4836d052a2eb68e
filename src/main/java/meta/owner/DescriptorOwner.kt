/*
 * Adds access to a member scope on top of BaseDescriptor.
 */
package meta.owner

import io.BaseDescriptor
import scopes.MemberScope

interface DescriptorOwner : BaseDescriptor {
    fun getMemberScope(): MemberScope
}
