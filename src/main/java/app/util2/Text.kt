package app.util2

import android.util.Patterns
import java.util.Locale

// The app's text helpers of app.util.AppUtils, a class R8 merged with library internals that stays
// out of the build (README).

/** Only a lowercase first character is changed, e.g. "hello" gives "Hello"; "" stays "". */
fun capitalize(str: String, locale: Locale): String =
    if (str.isNotEmpty() && str[0].isLowerCase()) str[0].titlecase(locale) + str.substring(1) else str

/** The first run of [text] matching Patterns.WEB_URL, or null when there is none. */
fun extractUrl(source: String, text: String): String? {
    val matcher = Patterns.WEB_URL.matcher(text)
    return if (matcher.find()) text.substring(matcher.start(), matcher.end()) else null
}

fun emptyIfNull(str: String?): String = if (str.isNullOrEmpty()) "" else str
