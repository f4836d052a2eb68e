/*
 * The three steps a BMartObStep can name, each also a BMartObState value.
 */
package com.syvedex.bmart

enum class BMartObSteps {
    TRAILER,
    CHAT_INTRO,
    FORM,
}
