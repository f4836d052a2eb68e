/*
 * Enumerates five popup kinds, and the constants keep their lowercase-initial names.
 */
package com.syvedex.uikit.data

enum class PopupType {
    slotData,
    memberShipExpire,
    overLapSlotBook,
    cancel,
    lottie
}
