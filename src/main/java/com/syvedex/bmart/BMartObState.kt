/*
 * Five states of the BMart Ob flow; Moshi carries them as their names in JSON.
 */
package com.syvedex.bmart

enum class BMartObState {
    PRE_OB,
    TRAILER,
    CHAT_INTRO,
    FORM,
    COMPLETED,
}
