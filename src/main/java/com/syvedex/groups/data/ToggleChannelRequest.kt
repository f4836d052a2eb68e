package com.syvedex.groups.data

/**
 * Turns a group's chat on or off (PUT sessionGroup/toggleChat); only the group's expert may.
 */
data class ToggleChannelRequest(val data: Data) {
    data class Data(val channelUrl: String, val enabled: Boolean)
}
