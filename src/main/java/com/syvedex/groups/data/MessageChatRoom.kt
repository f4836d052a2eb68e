/*
 * Holds a chat room's heading, description and new flag; toString renders these fields as JSON
 * through a fresh Gson instance.
 */
package com.syvedex.groups.data

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MessageChatRoom(
    val heading: String,
    val description: String,
    val isNew: Boolean
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
