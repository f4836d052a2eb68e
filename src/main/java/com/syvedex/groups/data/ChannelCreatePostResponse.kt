/*
 * Models the JSON reply to a channel-creation call, which Gson parses. The outer wrapper carries a
 * success flag and a Data object. Data holds the channel's settings and counters and nests three
 * objects: a Channel summary, a DisappearingMessage setting and an SmsFallback setting. Every
 * property is nullable with a null default, so a key missing from the JSON leaves its property
 * null and readers must null-check each value.
 */
package com.syvedex.groups.data

import com.google.gson.annotations.SerializedName

/**
 * Both properties can be null, and a null isSuccess is not the same as false, so each caller must
 * choose how to treat it.
 */
data class ChannelCreatePostResponse(
    @SerializedName("data")
    val `data`: Data?=null,
    @SerializedName("isSuccess")
    val isSuccess: Boolean?=null
){

    /**
     * excludeUserIds is typed List<Any>, so Gson fills it with its own generic values (strings,
     * doubles or maps) and callers must cast each element.
     */
    data class SmsFallback(
        @SerializedName("exclude_user_ids")
        val excludeUserIds: List<Any>?=null,
        @SerializedName("wait_seconds")
        val waitSeconds: Int?=null

    )

    data class Data(
        @SerializedName("data")
        val data: String?=null,
        @SerializedName("custom_type")
        val customType: String?=null,
        @SerializedName("disappearing_message")
        val disappearingMessage: DisappearingMessage?=null,
        @SerializedName("channel")
        val channel: Channel?=null,
        @SerializedName("is_super")
        val isSuper: Boolean?=null,
        @SerializedName("created_at")
        val createdAt: Int?=null,
        @SerializedName("is_discoverable")
        val isDiscoverable: Boolean?=null,
        @SerializedName("joined_member_count")
        val joinedMemberCount: Int?=null,
        @SerializedName("freeze")
        val freeze: Boolean?=null,
        @SerializedName("is_distinct")
        val isDistinct: Boolean?=null,
        @SerializedName("operators")
        val operators: List<Any>?=null,
        @SerializedName("members")
        val members: List<Any>?=null,
        @SerializedName("max_length_message")
        val maxLengthMessage: Int?=null,
        @SerializedName("member_count")
        val memberCount: Int?=null,
        @SerializedName("message_survival_seconds")
        val messageSurvivalSeconds: Int?=null,
        @SerializedName("cover_url")
        val coverUrl: String?=null,
        @SerializedName("is_ephemeral")
        val isEphemeral: Boolean?=null,
        @SerializedName("is_created")
        val isCreated: Boolean?=null,
        @SerializedName("unread_mention_count")
        val unreadMentionCount: Int?=null,
        @SerializedName("unread_message_count")
        val unreadMessageCount: Int?=null,
        @SerializedName("channel_url")
        val channelUrl: String?=null,
        @SerializedName("is_broadcast")
        val isBroadcast: Boolean?=null,
        @SerializedName("sms_fallback")
        val smsFallback: SmsFallback?=null,
        @SerializedName("is_public")
        val isPublic: Boolean?=null,
        @SerializedName("name")
        val name: String?=null,
        @SerializedName("ignore_profanity_filter")
        val ignoreProfanityFilter: Boolean?=null,
        @SerializedName("is_access_code_required")
        val isAccessCodeRequired: Boolean?=null,
        var localMsgId : String?=null

    )

    /**
     * Nothing keeps messageSurvivalSeconds in agreement with the field of the same name in Data.
     */
    data class DisappearingMessage(
        @SerializedName("is_triggered_by_message_read")
        val isTriggeredByMessageRead: Boolean?=null,
        @SerializedName("message_survival_seconds")
        val messageSurvivalSeconds: Int?=null
    )

    /**
     * Repeats fields that Data also holds directly, such as name and channelUrl, but each copy is
     * filled only from its own JSON object.
     */
    data class Channel(
        @SerializedName("cover_url")
        val coverUrl: String?=null,
        @SerializedName("data")
        val data: String?=null,
        @SerializedName("custom_type")
        val customType: String?=null,
        @SerializedName("name")
        val name: String?=null,
        @SerializedName("max_length_message")
        val maxLengthMessage: Int?=null,
        @SerializedName("created_at")
        val createdAt: Int?=null,
        @SerializedName("member_count")
        val memberCount: Int?=null,
        @SerializedName("channel_url")
        val channelUrl: String?=null
    )
}
