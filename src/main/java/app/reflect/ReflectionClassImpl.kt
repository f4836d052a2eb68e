/*
 * Wraps a Java Class as a classifier; equality and hashCode use only that class, so two instances
 * with different moduleName values still compare equal.
 */
package app.reflect

class ReflectionClassImpl(private val jClass: Class<*>, private val moduleName: String) : JavaClassProvider {
    override fun getJavaClass(): Class<*>  = jClass

    override fun equals(other: Any?): Boolean = other is ReflectionClassImpl && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
