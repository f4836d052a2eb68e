package meta.lazy

import `in`.CollectionJoiner
import names.Name
import proto.BenefitsClickListener

/**
 * Can be passed anywhere a () -> Any? is expected. Each invoke loads the entries again and does
 * not cache them.
 */
class LazyResolver(
    private val classProto: BenefitsClickListener,
    private val outerScope: LazyClass.Entries,
    name: Name
) : () -> Any? {
    // Loads the entries for classProto through the owner's loader and copies them into a list.
    override fun invoke(): Any? {
        val container = CollectionJoiner.toList(with (outerScope.outer) { owner.context().components().loader().load(owner.protoContainer(), classProto) })
        return container
    }

}
