/*
 * Annotation carrying a verbatim string, with value equality: two instances are equal and hash
 * alike exactly when their strings match.
 */
package style

class VerbatimTtsAnnotation(
    val verbatim: String,
) : TtsAnnotation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerbatimTtsAnnotation) return false

        if (verbatim != other.verbatim) return false

        return true
    }

    override fun hashCode(): Int = verbatim.hashCode()

    override fun toString(): String = "VerbatimTtsAnnotation(verbatim=$verbatim)"
}
