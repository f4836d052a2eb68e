/*
 * Request body for posting a message to a channel, with optional poll, exam or link payloads;
 * sender falls back to GroupChatUtils.sender unless one is passed.
 */
package com.syvedex.groups.data

import app.groupchat.GroupChatUtils

data class PostMessageRequest(
    val channelUrl: String,
    val data: String? = null,
    val message: String,
    val type: String? = null,
    var localMsgId: String?,
    val sender: GroupChatResponse.Sender =
        GroupChatUtils.sender,
    val sendbirdChannel: String? = null,
    val pollData: GroupChatResponse.PollData? = null,
    val examData: GroupChatResponse.ExamData? = null,
    var linkData : GroupChatResponse.LinkData? = null
)
