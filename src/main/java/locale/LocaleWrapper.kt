/*
 * Compares and hashes locales by language tag, so wrappers around different PlatformLocale objects
 * with equal tags count as equal.
 */
package locale

class LocaleWrapper(val platformLocale: PlatformLocale) {

    fun getTag(): String {
        return platformLocale.toLanguageTag()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LocaleWrapper) {
            return false
        }

        if (this === other) {
            return true
        }
        // Comparing tags keeps equals consistent with hashCode, which hashes the same tag.
        return getTag() == other.getTag()
    }

    override fun hashCode(): Int {
        return getTag().hashCode()
    }

    override fun toString(): String {
        return getTag()
    }

    companion object

}
