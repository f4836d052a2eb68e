/*
 * Parcelable carrier of a single nullable infoType string.
 */
package com.syvedex.uikit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityPopup(
    val infoType: String?
): Parcelable
