package com.syvedex.uikit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oj.c_2

/**
 * Parcelize writes every constructor property, so TextCommon and Des must be parcelable too.
 */
@Parcelize
data class WorkShop(
    @c_2("title")
    val title: TextCommon?,
    @c_2("image")
    val image: String,
    @c_2("des")
    val des: Des
) : Parcelable
