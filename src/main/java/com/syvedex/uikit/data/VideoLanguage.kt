/*
 * Closed set of the two video languages a value may take.
 */
package com.syvedex.uikit.data

enum class VideoLanguage {
    ENGLISH, HINDI
}
