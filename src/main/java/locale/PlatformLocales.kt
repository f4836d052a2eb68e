/*
 * Picks the locale delegate once: LocaleList-based on API 24 and up, default-locale-only below.
 */
package locale

import android.os.Build

val platformLocaleDelegate: LocaleDelegate =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleListDelegate()
    } else {
        DefaultLocaleDelegate()
    }
