package util

import android.os.Bundle

/**
 * Builds argument bundles from key/value pairs given one after the other.
 */
object BundleUtils {

    /** A bundle holding each key (even places) with the string after it (odd places). */
    @JvmStatic
    fun create(vararg keysAndValues: String?): Bundle {
        val bundle = Bundle()
        var i = 0
        while (i + 1 < keysAndValues.size) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1])
            i += 2
        }
        return bundle
    }
}
