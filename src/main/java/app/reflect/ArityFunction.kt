/*
 * Extends Kotlin's Function interface with an integer arity for any result type.
 */
package app.reflect

interface ArityFunction<R> : Function<R> {

    val arity: Int

}
