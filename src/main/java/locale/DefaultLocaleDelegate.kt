/*
 * Locale delegate that reports only the JVM default locale and builds locales from language tags
 * through java.util.Locale.
 */
package locale

import java.util.Locale

class DefaultLocaleDelegate : LocaleDelegate {

    override fun getCurrentLocales(): List<PlatformLocale> =
        listOf(JavaLocale(Locale.getDefault()))

    override fun forLanguageTag(languageTag: String): PlatformLocale {
        return JavaLocale(Locale.forLanguageTag(languageTag))
    }
}
