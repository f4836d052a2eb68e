/*
 * Models a poll and converts it to and from Gson JSON. The lenient readers at the top return null
 * instead of throwing when a value is missing or has the wrong type, so fromJson can fill in
 * defaults. A Details block is built only when the object holds at least one detail key. toJson
 * writes those same keys flat beside id and title, so its output can be parsed back. When caching
 * is requested and enabled, fromJson passes the parsed poll through PollMapper.upsert. isNewer
 * compares two polls by the latest timestamp found in either the poll or its options.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging.Logger
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.max

// Converts this element to T, or null when the conversion fails.
private inline fun <reified T> JsonElement.getAsOrNull(): T? = try {
    // T is reified, so its class can be checked at runtime. A type that is not listed here gives
    // null. A failed conversion, such as asInt on a non-numeric string, throws and is caught
    // below.
    when (T::class) {
        Byte::class -> asByte as T
        Short::class -> asShort as T
        Int::class -> asInt as T
        Long::class -> asLong as T
        Float::class -> asFloat as T
        Double::class -> asDouble as T
        BigDecimal::class -> asBigDecimal as T
        BigInteger::class -> asBigInteger as T
        Char::class -> asCharacter as T
        String::class -> asString as T
        Boolean::class -> asBoolean as T
        JsonObject::class -> asJsonObject as T
        JsonPrimitive::class -> asJsonPrimitive as T
        JsonArray::class -> asJsonArray as T
        JsonNull::class -> asJsonNull as T
        else -> null
    }
} catch (e: Exception) {
    null
}

// Reads the value under [key] as T; objects and arrays are cast directly, failed casts are logged.
private inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    if (!this.has(key)) return null
    val element: JsonElement
    try {
        // Only primitives go through the per-type conversion. Objects and arrays are cast to T
        // directly; asking for Long when the value is an object throws inside this try, is logged,
        // and yields null. A JsonNull value falls to else and also gives null.
        when (this.get(key)) {
            is JsonPrimitive -> element = this.get(key)
            is JsonObject -> return this.get(key) as T
            is JsonArray -> return this.get(key) as T
            else -> return null
        }
    } catch (e: Exception) {
        Logger.log(e)
        return null
    }
    return element.getAsOrNull<T>()
}

@Suppress("unused", "MemberVisibilityCanBePrivate")
public data class Poll internal constructor(
    public val id: Long,
    public val title: String,
    public val details: Details?
) {
    public companion object {
        /**
         * Delegates to fromJson, so deserialization follows the same defaults and cache path.
         */
        private val serializer = object : Serializer<Poll>() {
            override fun deserialize(jsonObject: JsonObject, useCache: Boolean): Poll {
                return fromJson(jsonObject, useCache)
            }
        }

        /**
         * Returns null rather than false when either poll has no details or currPoll is null. Each
         * side's time is the larger of its own updatedAt and its newest option's updatedAt. For
         * example, new 100 with options up to 150 gives 150, and current 120 with no options gives
         * 120 (options count as -1), so the result is true. Equal times give false.
         */
        fun isNewer(newPoll: Poll, currPoll: Poll?): Boolean? {
            val newDetails = newPoll.details ?: return null
            val newUpdatedAt = newDetails.updatedAt
            val currDetails = currPoll?.details ?: return null
            val currUpdatedAt = currDetails.updatedAt

            val newOptionUpdatedAt =
                newDetails.options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L
            val currOptionUpdatedAt =
                currDetails.options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L

            val newPollUpdatedAt = max(newUpdatedAt, newOptionUpdatedAt)
            val currPollUpdatedAt = max(currUpdatedAt, currOptionUpdatedAt)

            return newPollUpdatedAt > currPollUpdatedAt
        }

        /**
         * A missing or unreadable id becomes -1, and a missing title becomes a fixed default
         * string.
         */
        fun fromJson(jsonObject: JsonObject, useCache: Boolean): Poll {
            val poll = Poll(
                id = jsonObject.getAsOrNull<Long>("id") ?: -1L,
                title = jsonObject.getAsOrNull<String>("title") ?: "DEFAULT_POLL_TITLE",
                details = Details.fromJson(jsonObject)
            )

            // With caching on, the poll returned by the upsert is handed back instead of the
            // freshly parsed one.
            return if (useCache && CacheConfig.isEnabled()) {
                PollMapper.instance.upsert(poll)
            } else poll
        }
    }

    /**
     * Only the status changes. A poll without details stays without details.
     */
    internal fun copyRemoved(): Poll = copy(details = details?.copy(status = Status.REMOVED))

    public fun toJson(): JsonObject = JsonObject().apply {
        this.addProperty("id", id)
        this.addProperty("title", title)
        if (details != null) {
            // If data is null, Gson stores JsonNull under "data" rather than leaving the key out.
            this.add(
                "data",
                details.data?.toJsonObject()
            )
            this.addProperty("voter_count", details.voterCount)
            val options = JsonArray().apply {
                details.options.forEach { pollOption ->
                    this.add(pollOption.toJson())
                }
            }
            this.add("options", options)
            this.addProperty("created_by", details.createdBy)
            this.addProperty("is_anonymous", details.anonymous)
            this.addProperty(
                "allow_user_suggestion",
                details.allowUserSuggestion
            )
            this.addProperty(
                "allow_multiple_votes",
                details.allowMultipleVotes
            )
            this.addProperty("created_at", details.createdAt)
            this.addProperty("updated_at", details.updatedAt)
            this.addProperty("close_at", details.closeAt)
            this.addProperty("status", details.status.key)
            // The key is written only when the list is non-null, so a round trip keeps null as
            // null and an empty list as an empty array.
            details.votedOptionIds?.let { votedOptionIds ->
                this.add(
                    "voted_option_ids",
                    JsonArray().apply {
                        votedOptionIds.forEach { pollOptionId ->
                            this.add(pollOptionId)
                        }
                    }
                )
            }
        }
    }

    public data class Details(
        val data: PollData?,
        val voterCount: Long,
        val options: List<PollOption>,
        val createdBy: String?,
        val anonymous: Boolean,
        val allowUserSuggestion: Boolean,
        val allowMultipleVotes: Boolean,
        val createdAt: Long,
        val updatedAt: Long,
        val closeAt: Long,
        val status: Status,
        val votedOptionIds: List<Long>?
    ) {
        companion object {
            /**
             * Finding any one of these keys is enough for fromJson to build a Details object.
             */
            val keys: Set<String> = setOf(
                "data",
                "voter_count",
                "options",
                "created_by",
                "is_anonymous",
                "allow_user_suggestion",
                "allow_multiple_votes",
                "created_at",
                "updated_at",
                "close_at",
                "status",
                "voted_option_ids"
            )

            @JvmStatic
            internal fun fromJson(json: JsonObject): Details? {
                // return null when none of the detail keys is present
                if (json.keySet().intersect(keys).isEmpty()) return null

                // Each missing key falls back on its own. Counts and timestamps become -1, closeAt
                // becomes Long.MIN_VALUE, and the flags become false. For example,
                // {"status":"open"} alone yields OPEN with no options and a voterCount of -1.
                // Option entries that are not objects, or that PollOption.fromJson rejects, are
                // dropped. votedOptionIds stays null when its key is absent, and non-numeric
                // entries are skipped.
                return Details(
                    PollData.fromJsonElement(json.get("data")),
                    voterCount = json.getAsOrNull<Long>("voter_count") ?: -1L,
                    options = json.getAsOrNull<JsonArray>("options")
                        ?.filter { it.isJsonObject }
                        ?.mapNotNull { PollOption.fromJson(it.asJsonObject) }
                        ?: emptyList(),
                    createdBy = json.getAsOrNull<String>("created_by")
                        ?: "POLL_DETAILS_DEFAULT_CREATED_BY",
                    anonymous = json.getAsOrNull<Boolean>("is_anonymous") ?: false,
                    allowUserSuggestion = json.getAsOrNull<Boolean>("allow_user_suggestion") ?: false,
                    allowMultipleVotes = json.getAsOrNull<Boolean>("allow_multiple_votes") ?: false,
                    createdAt = json.getAsOrNull<Long>("created_at") ?: -1L,
                    updatedAt = json.getAsOrNull<Long>("updated_at") ?: -1L,
                    closeAt = json.getAsOrNull<Long>("close_at") ?: Long.MIN_VALUE,
                    status = Status.from(json.getAsOrNull<String>("status")),
                    votedOptionIds = json.getAsOrNull<JsonArray>("voted_option_ids")
                        ?.mapNotNull { it.getAsOrNull<Long>() }
                )
            }
        }
    }

    /**
     * key is the string that toJson writes under "status" and that from matches against.
     */
    public enum class Status(internal val key: String) {
        OPEN("open"),
        CLOSED("closed"),
        REMOVED("removed");

        internal companion object {
            @JvmStatic
            internal fun from(key: String?): Status {
                // The match ignores case, so "OPEN" and "open" both resolve to OPEN.
                for (status in values()) {
                    if (status.key.equals(key, true)) {
                        return status
                    }
                }

                // Null or unrecognized status strings resolve to REMOVED.
                return REMOVED
            }
        }
    }
}
