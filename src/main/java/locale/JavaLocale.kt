/*
 * Wraps a java.util.Locale as a PlatformLocale and reports its language tag.
 */
package locale

import java.util.Locale

class JavaLocale(
    val javaLocale: Locale
) : PlatformLocale {
    override fun toLanguageTag(): String {
        return javaLocale.toLanguageTag()
    }

}
