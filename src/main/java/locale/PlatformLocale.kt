package locale

/**
 * A locale of the platform, as its BCP 47 language tag.
 */
interface PlatformLocale {
    fun toLanguageTag(): String
}
