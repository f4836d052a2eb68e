package com.syvedex.groups.data

import oj.c_2

/**
 * Every field is nullable and defaults to null, so callers must treat a missing value as unknown
 * rather than as false or zero.
 */
data class ChannelCreatePostResponse(
    @c_2("data")
    val `data`: Data?=null,
    @c_2("isSuccess")
    val isSuccess: Boolean?=null
){

    /**
     * The element type is left as Any, so each user id must be cast before use.
     */
    data class SmsFallback(
        @c_2("exclude_user_ids")
        val excludeUserIds: List<Any>?=null,
        @c_2("wait_seconds")
        val waitSeconds: Int?=null

    )

    /**
     * localMsgId has no key annotation and is a var, unlike every other field, so it can be set
     * after the object is built.
     */
    data class Data(
        @c_2("data")
        val data: String?=null,
        @c_2("custom_type")
        val customType: String?=null,
        @c_2("disappearing_message")
        val disappearingMessage: DisappearingMessage?=null,
        @c_2("channel")
        val channel: Channel?=null,
        @c_2("is_super")
        val isSuper: Boolean?=null,
        @c_2("created_at")
        val createdAt: Int?=null,
        @c_2("is_discoverable")
        val isDiscoverable: Boolean?=null,
        @c_2("joined_member_count")
        val joinedMemberCount: Int?=null,
        @c_2("freeze")
        val freeze: Boolean?=null,
        @c_2("is_distinct")
        val isDistinct: Boolean?=null,
        @c_2("operators")
        val operators: List<Any>?=null,
        @c_2("members")
        val members: List<Any>?=null,
        @c_2("max_length_message")
        val maxLengthMessage: Int?=null,
        @c_2("member_count")
        val memberCount: Int?=null,
        @c_2("message_survival_seconds")
        val messageSurvivalSeconds: Int?=null,
        @c_2("cover_url")
        val coverUrl: String?=null,
        @c_2("is_ephemeral")
        val isEphemeral: Boolean?=null,
        @c_2("is_created")
        val isCreated: Boolean?=null,
        @c_2("unread_mention_count")
        val unreadMentionCount: Int?=null,
        @c_2("unread_message_count")
        val unreadMessageCount: Int?=null,
        @c_2("channel_url")
        val channelUrl: String?=null,
        @c_2("is_broadcast")
        val isBroadcast: Boolean?=null,
        @c_2("sms_fallback")
        val smsFallback: SmsFallback?=null,
        @c_2("is_public")
        val isPublic: Boolean?=null,
        @c_2("name")
        val name: String?=null,
        @c_2("ignore_profanity_filter")
        val ignoreProfanityFilter: Boolean?=null,
        @c_2("is_access_code_required")
        val isAccessCodeRequired: Boolean?=null,
        var localMsgId : String?=null

    )

    /**
     * Data also carries message_survival_seconds directly; the two values are read separately and
     * nothing here keeps them equal.
     */
    data class DisappearingMessage(
        @c_2("is_triggered_by_message_read")
        val isTriggeredByMessageRead: Boolean?=null,
        @c_2("message_survival_seconds")
        val messageSurvivalSeconds: Int?=null
    )

    data class Channel(
        @c_2("cover_url")
        val coverUrl: String?=null,
        @c_2("data")
        val data: String?=null,
        @c_2("custom_type")
        val customType: String?=null,
        @c_2("name")
        val name: String?=null,
        @c_2("max_length_message")
        val maxLengthMessage: Int?=null,
        @c_2("created_at")
        val createdAt: Int?=null,
        @c_2("member_count")
        val memberCount: Int?=null,
        @c_2("channel_url")
        val channelUrl: String?=null
    )
}
