package com.syvedex.uikit.utils

import android.content.Context
import com.syvedex.R

/**
 * The words for a whole star rating from 1 to 5 (1 and 2 share theirs); any other value, such as
 * 0 or 3.5, gives an empty string.
 */
fun Context.getRatingText(rating: Float): String = when (rating) {
    5f -> getString(R.string.it_was_great)
    4f -> getString(R.string.it_was_good)
    3f -> getString(R.string.it_was_okay)
    2f, 1f -> getString(R.string.did_not_like_it)
    else -> ""
}
