/*
 * Enumerates three fixed workshop states; declaration order sets their ordinals.
 */
package com.syvedex.uikit.data

enum class WorkshopState {
    BOOKED, ATTENDED, MISSED
}
