/*
 * Locale delegate backed by Android's LocaleList. It returns every default locale in the user's
 * preference order, each wrapped as a JavaLocale.
 */
package locale

import android.os.LocaleList
import java.util.Locale

class LocaleListDelegate : LocaleDelegate {

    override fun getCurrentLocales(): List<PlatformLocale> {
        val defaultLocaleList = LocaleList.getDefault()
        val localeList = mutableListOf<PlatformLocale>()
        // LocaleList is not a Kotlin collection, so it is copied by index.
        for (index in 0 until defaultLocaleList.size()) {
            localeList.add(JavaLocale(defaultLocaleList[index]))
        }
        return localeList
    }

    override fun forLanguageTag(languageTag: String): PlatformLocale {
        return JavaLocale(Locale.forLanguageTag(languageTag))
    }
}
