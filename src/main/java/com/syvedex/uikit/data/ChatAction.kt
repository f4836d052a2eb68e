/*
 * Six chat action constants; the declaration order fixes each constant's ordinal.
 */
package com.syvedex.uikit.data

enum class ChatAction {
    DELETE, COPY, PIN, REPLY, END_POLL, REMOVE_VOTE,
}
