package app.size

/**
 * This is suspending so an implementation can wait, for example until a view has been laid out.
 */
interface SizeResolver {
    suspend fun resolveSize(): Size
}
