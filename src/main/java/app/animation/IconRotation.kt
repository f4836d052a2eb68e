package app.animation

import android.view.View

/**
 * The chevron of an expandable row: turned half a circle when the row is open, back when closed
 * (the rows read rotation 180 as open).
 */
fun View.expandIcon() {
    animate().rotation(180f).setDuration(200L).start()
}

fun View.collapseIcon() {
    animate().rotation(0f).setDuration(200L).start()
}
