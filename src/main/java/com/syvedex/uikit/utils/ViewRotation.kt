package com.syvedex.uikit.utils

import android.view.View

/**
 * Turns an expand/collapse chevron: rotateUp to 180 degrees (expanded), rotateDown back to 0.
 */
fun View.rotateUp() {
    animate().rotation(180f).setDuration(ROTATION_MS).start()
}

fun View.rotateDown() {
    animate().rotation(0f).setDuration(ROTATION_MS).start()
}

private const val ROTATION_MS = 200L
