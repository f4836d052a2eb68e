package com.syvedex.uikit.views.ui

/**
 * Look of a LinearLayoutView's capsules and tabs: CLUB takes the club's shapes, COMMON the plain
 * ones. LinearLayoutView.bindCard takes it as a number, ordinal + 1 (0 for none).
 */
enum class CardStyle { CLUB, COMMON }

internal object EnumOrdinalHelper {
    /** The CardStyle ordinal of a style number (ordinal + 1). */
    fun getOrdinalIndex(style: Int): Int = style - 1
}
