/*
 * Models one page of group chat history: GroupChatResponse wraps a Data page whose ChatItem
 * messages may carry nested sender, member, link, poll and exam payloads. Types tagged with
 * @SerializedName are read by Gson by those keys, while the poll and exam types use Moshi @Json
 * names with generated adapters. ChatItem also holds raw JSON in its data and message strings, and
 * its helpers re-parse those strings with Gson into other models. Every nested class is @Parcelize
 * Parcelable, so a page or item can travel in a Bundle or Intent.
 */
package com.syvedex.groups.data

import android.os.Parcelable
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.LottiePopupContent
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Top-level body of the response; data is null when the JSON has no "data" key.
 */
data class GroupChatResponse(@SerializedName("data") val data: Data? = null) : BaseModel() {
    /**
     * Paging metadata plus the page's items; every field is nullable, so callers must handle
     * absent counts and a null item list.
     */
    @Parcelize
    data class Data(
        @SerializedName("limit") val limit: Int? = null,
        @SerializedName("totalPages") val totalPages: Int? = null,
        @SerializedName("page") val page: Int? = null,
        @SerializedName("totalCount") val totalCount: Int? = null,
        @SerializedName("items") val items: List<ChatItem>? = null,
    ) : Parcelable

    /**
     * Most fields are var, so an item can be changed in place after parsing. Since every parameter
     * has a default, Kotlin emits a no-arg constructor, and Gson uses it, so keys absent from the
     * JSON keep these defaults, for example pinned stays false.
     */
    @Parcelize
    data class ChatItem(
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("pinned") var pinned: Boolean = false,
        @SerializedName("data") var data: String? = null,
        @SerializedName("sender") var sender: Sender? = null,
        @SerializedName("channelUrl") var channelUrl: String? = null,
        @SerializedName("__v") val V: Int? = null,
        @SerializedName("_id") var _id: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("isLive") var isLive: Boolean? = false,
        @SerializedName("sendbirdInfo") val sendbirdInfo: SendbirdInfo? = null,
        @SerializedName("linkData") val linkData: LinkData? = null,
        @SerializedName("sendbirdChannel") var sendbirdChannel: String? = null,
        @SerializedName("showcaseInfo") val showcaseInfo: ShowcaseInfo? = null,
        @SerializedName("type") var type: String? = null,
        var sendingStatus: SendingStatus? = null,
        var localMsgId: String? = null,
        var localImageUri: String? = null,
        var reactionData: ReactionData? = null,
        @Json(name = "pollData") var pollData: PollData? = null,
        @Json(name = "examData") var examData: ExamData? = null
    ) : Parcelable {
        /**
         * An empty companion lets extension functions be declared on ChatItem.Companion.
         */
        companion object {}


        /**
         * True only for a TEXT item whose data is non-null and empty; with data null the
         * comparison is null == true, so the result is false.
         */
        fun isEmptyText(): Boolean = type == "TEXT" && data?.isEmpty() == true
        fun isFile() = type == "FILE"
        fun isTextMessage() = type == "TEXT"
        fun isLoader() = type == "LOADER"
        /**
         * A case-insensitive substring test on the raw data string rather than a JSON parse, so it
         * is only a cheap pre-check; parseReplyChatItem still returns null when no "reply" object
         * exists.
         */
        fun hasReply(): Boolean =
            data?.contains("reply", true) == true

        /**
         * Parses message with a fresh Gson each call; any exception from malformed JSON is
         * swallowed and gives null, and a null message also yields null.
         */
        fun toMessageChatRoom(): MessageChatRoom? = try {
            Gson().fromJson(message, MessageChatRoom::class.java)
        } catch (_: Exception) {
            null
        }

        /**
         * Same pattern as toMessageChatRoom, but reads the data string as a WidgetModel.
         */
        fun parseWidgetModel(): WidgetModel? = try {
            Gson().fromJson(data, WidgetModel::class.java)
        } catch (_: Exception) {
            null
        }

        /**
         * data!! cannot throw here because hasReply is true only for non-null data. JSONObject
         * throws if data is not an object or "reply" is not an object, and that becomes null.
         * Example: data {"text":"hi","reply":{"type":"TEXT","data":"ok"}} yields a ChatItem with
         * type TEXT and data "ok".
         */
        fun parseReplyChatItem(): ChatItem? = if (hasReply()) try {
            Gson().fromJson(
                JSONObject(data!!).getJSONObject("reply").toString(),
                ChatItem::class.java
            )
        } catch (_: Exception) {
            null
        } else null

        /**
         * Substring check only; it does not prove parseWidgetModel will succeed.
         */
        fun hasWidgetType(): Boolean = data?.contains("widgetType", true) == true

    }

    /**
     * Exam payload read through Moshi. The progress counters and examStatus are var, so they can
     * change after parsing, while ids, times and questions stay fixed.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ExamData(
        @Json(name = "answeredCount") val answeredCount: Int? = null,
        @Json(name = "attemptStatus") val attemptStatus: AttemptStatus? = null,
        @Json(name = "attemptingCount") var attemptingCount: Int? = null,
        @Json(name = "durationInMinutes") val durationInMinutes: Int? = null,
        @Json(name = "endTime") val endTime: String? = null,
        @Json(name = "channelUrl") val channelUrl: String? = null,
        @Json(name = "examStatus") var examStatus: ExamStatus? = null,
        @Json(name = "_id") val _id: String? = null,
        @Json(name = "messageId") val messageId: String? = null,
        @Json(name = "examId") val examId: String? = null,
        @Json(name = "link") val link: String? = null,
        @Json(name = "missedCount") var missedCount: Int? = null,
        @Json(name = "questionsCount") val questionsCount: Int? = null,
        @Json(name = "remainingCount") var remainingCount: Int? = null,
        @Json(name = "startTime") val startTime: String? = null,
        @Json(name = "submittedCount") var submittedCount: Int? = null,
        @Json(name = "subTitle") val subTitle: String? = null,
        @Json(name = "questions") val questions: List<Question>? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "result") val result: Result? = null
    ) : Parcelable {
        /**
         * False when attemptStatus is null or any other value.
         */
        val isAttempting: Boolean
            get() = AttemptStatus.ATTEMPTING == attemptStatus

        /**
         * Scores default to 0 when the keys are missing, but an explicit JSON null still produces
         * null.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Result(
            @Json(name = "popup") val popup: LottiePopupContent? = null,
            @Json(name = "status") val status: ExamResult? = null,
            @Json(name = "totalScore") val totalScore: Int? = 0,
            @Json(name = "attemptScore") val attemptScore: Int? = 0
        ) : Parcelable

        /**
         * isAnswered, maxAnswers and options are var, so answer state can be edited on the parsed
         * object.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Question(
            @Json(name = "_id") val _id: String? = null,
            @Json(name = "title") val title: String? = null,
            @Json(name = "type") val type: String? = null,
            @Json(name = "isAnswered") var isAnswered: Boolean? = null,
            @Json(name = "maxAnswers") var maxAnswers: Int? = null,
            @Json(name = "options") var options: List<QuestionOption>? = null
        ) : Parcelable {

            /**
             * Unlike the other types, the option id comes from the JSON key "id", not "_id", and
             * lands in the _id property.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class QuestionOption(
                @Json(name = "id") val _id: String? = null,
                @Json(name = "title") val title: String? = null,
                @Json(name = "isSelected") var isSelected: Boolean? = null,
                @Json(name = "isAnswer") var isAnswer: Boolean? = null
            ) : Parcelable
        }


    }

    /**
     * isEditing has no explicit JSON name and defaults to false.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PollData(
        @Json(name = "_id") val _id: String? = null,
        @Json(name = "isAnonymous") val isAnonymous: Boolean? = null,
        @Json(name = "isMultiSelection") val isMultiSelection: Boolean? = null,
        @Json(name = "options") val options: List<Option>? = null,
        @Json(name = "pollAnswered") val pollAnswered: Boolean? = null,
        @Json(name = "question") val question: String? = null,
        @Json(name = "status") val status: PollStatus? = null,
        @Json(name = "totalVotersCount") val totalVotersCount: Int? = null,
        var isEditing: Boolean = false,
        @Json(name = "totalVotesCount") val totalVotesCount: Int? = null,
        @Json(name = "recentVoters") val recentVoters: List<Voter>? = null,
        @Json(name = "") val voters: List<Voter>? = null,
    ) : Parcelable {

        /**
         * percentageShare is a Float, as sent in the JSON.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Option(
            @Json(name = "_id") val _id: String? = null,
            @Json(name = "isSelected") var isSelected: Boolean? = null,
            @Json(name = "percentageShare") val percentageShare: Float? = null,
            @Json(name = "title") val title: String? = null,
            @Json(name = "voters") val voters: List<Voter>? = null
        ) : Parcelable

        /**
         * No parameter has a default, so Kotlin callers must pass all three values, even if null.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Voter(
            @Json(name = "userId") val userId: String?,
            @Json(name = "name") val name: String?,
            @Json(name = "profileImg") val profileImg: String?
        ) : Parcelable
    }

    /**
     * The JSON key "_id" fills id, which is separate from userId.
     */
    @Parcelize
    data class Sender(
        @SerializedName("type") val type: String? = null,
        @SerializedName("nickname") val nickname: String? = null,
        @SerializedName("_id") val id: String? = null,
        @SerializedName("userId") val userId: String? = null,
        @SerializedName("profile_url") val profile_url: String? = null,
    ) : Parcelable

    /**
     * Because all parameters have defaults, the no-arg constructor keeps isActive true when the
     * key is missing; an explicit null still overrides it.
     */
    @Parcelize
    data class SendbirdInfo(
        @SerializedName("next") val next: String? = null,
        @SerializedName("liveMemberCount") val liveMemberCount: Int? = null,
        @SerializedName("members") val members: List<MembersItem>? = null,
        @SerializedName("isActive") val isActive: Boolean? = true,
    ) : Parcelable

    /**
     * Maps snake_case keys to camelCase properties; joinedTs is an Int while lastSeenAt is a Long.
     */
    @Parcelize
    data class MembersItem(
        @SerializedName("is_active") val isActive: Boolean? = null,
        @SerializedName("require_auth_for_profile_image") val requireAuthForProfileImage: Boolean? = null,
        @SerializedName("role") val role: String? = null,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("profile_url") val profileUrl: String? = null,
        @SerializedName("nickname") val nickname: String? = null,
        @SerializedName("is_online") val isOnline: Boolean? = null,
        @SerializedName("state") val state: String? = null,
        @SerializedName("joined_ts") val joinedTs: Int? = null,
        @SerializedName("last_seen_at") val lastSeenAt: Long? = null,
    ) : Parcelable

    /**
     * Link preview fields, all nullable and without defaults.
     */
    @Parcelize
    data class LinkData(
        @SerializedName("title") val title: String?,
        @SerializedName("des") val des: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("url") val url: String?,
    ) : Parcelable

    /**
     * Holds the same four counters that are var in ExamData, keyed by _id.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ExamUpdateObj(
        @Json(name = "_id") val _id: String? = null,
        @Json(name = "missedCount") val missedCount: Int? = null,
        @Json(name = "remainingCount") val remainingCount: Int? = null,
        @Json(name = "submittedCount") val submittedCount: Int? = null,
        @Json(name = "attemptingCount") val attemptingCount: Int? = null
    ) : Parcelable

    /**
     * Delivery state of a ChatItem; each constant carries a lowercase string in the private value.
     */
    enum class SendingStatus(private val value: String) {
        NONE("none"),
        PENDING("pending"),
        FAILED("failed"),
        SUCCEEDED("succeeded"),
        CANCELED("canceled")
    }

    /**
     * Reuses MembersItem for its member list.
     */
    @Parcelize
    data class ShowcaseInfo(
        @SerializedName("showcaseMemberCount") val showcaseMemberCount: Int? = null,
        @SerializedName("members") val members: List<MembersItem>? = null,
    ) : Parcelable

    /**
     * Enum constants are matched by name, so the JSON must carry the exact text, for example
     * "ATTEMPTING"; isAttempting compares against that constant.
     */
    enum class AttemptStatus {
        COMPLETED,
        MISSED,
        ATTEMPTING,
        PENDING
    }

    /**
     * Pass or fail status of an exam Result.
     */
    enum class ExamResult {
        PASS,
        FAIL
    }

    /**
     * ExamStatus and PollStatus hold the same names but are distinct types and cannot be used in
     * place of each other.
     */
    enum class ExamStatus {
        ACTIVE,
        ENDED
    }

    /**
     * Status of a poll, matched by constant name like the other enums.
     */
    enum class PollStatus {
        ACTIVE,
        ENDED
    }
}
