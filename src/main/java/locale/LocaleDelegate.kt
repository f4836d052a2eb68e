package locale

/**
 * Reads the platform's current locales and builds one from a language tag.
 */
interface LocaleDelegate {
    fun getCurrentLocales(): List<PlatformLocale>

    fun forLanguageTag(languageTag: String): PlatformLocale
}
