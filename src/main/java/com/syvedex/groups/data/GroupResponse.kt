/*
 * Models for a paged group listing: a response wrapper holds Data, which holds paging counters and
 * a list of GroupItem, and each item may carry an InfoBanner, Capabilities and a last chat
 * message. Moshi @Json annotations map the JSON keys onto constructor parameters. Each nested type
 * implements Parcelable by hand, so objects can be written to and rebuilt from an Android Parcel.
 * A Parcel stores no field names, so every constructor that reads from a Parcel must read values
 * in exactly the order its writeToParcel wrote them. GroupItem.parseData runs a second Gson decode
 * on the item's raw data string.
 */
package com.syvedex.groups.data

import com.syvedex.uikit.data.CREATOR
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.OBBanner
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

data class GroupResponse(
    @Json(name = "data") val data: Data? = null
) : BaseModel() {

    /**
     * One page of results: the four paging counters plus the items on that page; any of them may
     * be null.
     */
    data class Data(
        @Json(name = "limit") val limit: Int? = null,
        @Json(name = "totalPages") val totalPages: Int? = null,
        @Json(name = "page") val page: Int? = null,
        @Json(name = "totalCount") val totalCount: Int? = null,
        @Json(name = "items") val items: List<GroupItem>? = null
    ) : Parcelable {
        /**
         * Kotlin evaluates arguments left to right, so within each expression the first readInt
         * takes the presence flag and the second takes the value, in the order writeToParcel wrote
         * them.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // The count comes first, so the list can be sized up front and the loop reads
                // exactly that many GroupItem records back to back.
                val size = parcel.readInt()
                val list = ArrayList<GroupItem>(size)
                for (i in 0 until size) {
                    list.add(GroupItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        // Each nullable value is preceded by a flag: 0 for null, 1 when a value follows
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Example: limit 20, totalPages null, page 1, totalCount null, two items gives the
            // ints 1,20, 0, 1,1, 0, 1,2, followed by the two item bodies.
            if (limit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(limit)
            }
            if (totalPages == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(totalPages)
            }
            if (page == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(page)
            }
            if (totalCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(totalCount)
            }
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // An empty list writes 1 then 0 and comes back as an empty list, while a null list
                // writes only 0 and comes back as null.
                parcel.writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR is exposed as a static CREATOR field on Data, which is
         * the field Android looks up when it unparcels a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Instrumented
    data class GroupItem(
        @Json(name = "clubType") val clubType: String? = "CULINARY",
        @Json(name = "coverUrl") val coverUrl: String? = null,
        @Json(name = "customType") val customType: String? = null,
        @Json(name = "data") val data: String? = null,
        @Json(name = "profile_url") private val profileUrl: String? = null,
        @Json(name = "channelUrl") val channelUrl: String? = null,
        @Json(name = "infoBanner") val infoBanner: InfoBanner? = null,
        @Json(name = "capabilities") val capabilities: Capabilities? = null,
        val loading: Boolean = false,
        @Json(name = "nickname") private val nickname: String? = null,
        @Json(name = "lastMessage") val lastMessage: GroupChatResponse.ChatItem? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "channelName") val channelName: String? = null,
        @Json(name = "_id") val _id: String? = null,
        @Json(name = "userId") private val userId: String? = null,
        @Json(name = "__v") private val V: Int? = null,
        @Json(name = "showcaseEnabled") var showcaseEnabled: Boolean = false,
        @Json(name = "assignmentEnabled") var assignmentEnabled: Boolean = false,
        @Json(name = "tapToUploadAllow") var tapToUploadAllow: Boolean = false,
        @Json(name = "isMessageSharingEnabled") var isMessageSharingEnabled: Boolean = true,
        @Json(name = "feedbackFilled") val feedbackFilled: Boolean = false,
        @Json(name = "feedbackFrozen") val feedbackFrozen: Boolean = false,
        @Json(name = "lastMessageUnread") var lastMessageUnread: Boolean = false,
        @Json(name = "unreadCount") val unreadCount: Int? = null,
        @Json(name = "userCourseState") val userCourseState: String? = null,
        @Json(name = "cancellable") val cancellable: Boolean? = null,
        @Json(name = "influencerId") private val influencerId: String? = null,
        @Json(name = "influencerName") val influencerName: String? = null,
        @Json(name = "description") val description: String? = null
    ) : Parcelable {
        // This read order mirrors writeToParcel field for field. Adding, removing or reordering a
        // field on one side only shifts every later read and corrupts the object. Strings need no
        // flag because writeString and readString already handle null.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else InfoBanner.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Capabilities.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else GroupChatResponse.ChatItem.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(clubType)
            parcel.writeString(coverUrl)
            parcel.writeString(customType)
            parcel.writeString(data)
            parcel.writeString(profileUrl)
            parcel.writeString(channelUrl)
            // Nested objects get a 1/0 flag, because their creators cannot tell from the Parcel
            // alone whether a record follows.
            if (infoBanner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                infoBanner.writeToParcel(parcel, flags)
            }
            if (capabilities == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                capabilities.writeToParcel(parcel, flags)
            }
            // Non-null Booleans are stored as 1 or 0 with no flag, and the reader treats any value
            // other than 0 as true.
            parcel.writeInt(if (loading) 1 else 0)
            parcel.writeString(nickname)
            if (lastMessage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                lastMessage.writeToParcel(parcel, flags)
            }
            parcel.writeString(name)
            parcel.writeString(channelName)
            parcel.writeString(_id)
            parcel.writeString(userId)
            // The private V field is parcelled like the other nullable ints, so it survives the
            // round trip even though it cannot be read from outside the class.
            if (V == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(V)
            }
            parcel.writeInt(if (showcaseEnabled) 1 else 0)
            parcel.writeInt(if (assignmentEnabled) 1 else 0)
            parcel.writeInt(if (tapToUploadAllow) 1 else 0)
            parcel.writeInt(if (isMessageSharingEnabled) 1 else 0)
            parcel.writeInt(if (feedbackFilled) 1 else 0)
            parcel.writeInt(if (feedbackFrozen) 1 else 0)
            parcel.writeInt(if (lastMessageUnread) 1 else 0)
            // unreadCount keeps the difference between null and 0: null writes just 0, while a
            // count of 0 writes 1 then 0.
            if (unreadCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(unreadCount)
            }
            parcel.writeString(userCourseState)
            // The nullable Boolean takes two ints: null writes 0, true writes 1,1 and false writes
            // 1,0. The reader rebuilds all three states from these.
            if (cancellable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (cancellable) 1 else 0)
            }
            parcel.writeString(influencerId)
            parcel.writeString(influencerName)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Decodes the item's raw data string as JSON into GroupItemData, creating a new Gson
        // instance on each call.
        fun parseData(): GroupItemData? {
            return try {
                GsonInstrumentation.fromJson(Gson(), data, GroupItemData::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // The named companion again provides the static CREATOR field. It is also what Data uses
        // to read each list element.
        companion object CREATOR : Parcelable.Creator<GroupItem> {
            override fun createFromParcel(parcel: Parcel): GroupItem {
                return GroupItem(parcel)
            }

            override fun newArray(size: Int): Array<GroupItem?> {
                return arrayOfNulls(size)
            }
        }

        // The capability lists of an item: what can be typed and which widgets appear. Either list
        // may be null.
        data class Capabilities(
            @Json(name = "canType") val canType: List<String>? = null,
            @Json(name = "widgets") val widgets: List<String>? = null
        ) : Parcelable {
            /**
             * writeStringList records a null list with its own marker and createStringArrayList
             * returns null for it, so null lists round-trip without a separate flag.
             */
            constructor(parcel: Parcel) : this(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(canType)
                parcel.writeStringList(widgets)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Capabilities> {
                override fun createFromParcel(parcel: Parcel): Capabilities {
                    return Capabilities(parcel)
                }

                override fun newArray(size: Int): Array<Capabilities?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Banner settings for an item: whether it is shown, its INFOBANNERTYPE and optional
        // details.
        data class InfoBanner(
            @Json(name = "isVisible") val isVisible: Boolean = false,
            @Json(name = "type") val type: INFOBANNERTYPE? = null,
            @Json(name = "data") val data: InfoData? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else INFOBANNERTYPE.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) InfoData.CREATOR.createFromParcel(parcel) else null
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isVisible) 1 else 0)
                if (type == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(type.name)
                }
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<InfoBanner> {
                    override fun createFromParcel(parcel: Parcel): InfoBanner =
                        InfoBanner(parcel)

                    override fun newArray(size: Int): Array<InfoBanner?> = arrayOfNulls(size)
                }
            }
        }

        // Details for an info banner: an optional start/end time pair as Longs, a call-to-action,
        // display text and icon, and the follow-up post type.
        data class InfoData(
            @Json(name = "startDate") val startDate: Long? = null,
            @Json(name = "endDate") val endDate: Long? = null,
            @Json(name = "cta") val cta: OBBanner.Cta? = null,
            @Json(name = "occurenceId") val occurenceId: String? = null,
            @Json(name = "itemCode") val itemCode: String? = null,
            @Json(name = "text") val text: String? = null,
            @Json(name = "icon") val icon: String? = null,
            @Json(name = "postTimerText") val postTimerText: String? = null,
            @Json(name = "postType") val postType: INFOBANNERTYPE? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable(InfoData::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else INFOBANNERTYPE.valueOf(parcel.readString()!!)
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Like the Ints in Data, the Long timestamps are written as a 1/0 flag followed by
                // the value, so null and 0 remain different.
                if (startDate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(startDate)
                }
                if (endDate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(endDate)
                }
                // The cta must be Parcelable for this call to compile. Its own writeToParcel runs
                // after its class name is written.
                parcel.writeParcelable(cta, flags)
                parcel.writeString(occurenceId)
                parcel.writeString(itemCode)
                parcel.writeString(text)
                parcel.writeString(icon)
                parcel.writeString(postTimerText)
                // postType uses the same name-based scheme as InfoBanner.type, so the reader's
                // valueOf is bound by the same constant names.
                if (postType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(postType.name)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<InfoData> {
                    override fun createFromParcel(parcel: Parcel): InfoData =
                        InfoData(parcel)

                    override fun newArray(size: Int): Array<InfoData?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Banner kinds shared by InfoBanner.type and InfoData.postType. Both write a constant's name
     * and read it back with valueOf, so renaming or removing a constant changes what those readers
     * accept.
     */
    enum class INFOBANNERTYPE {
        TIMER,
        STATIC,
        LIVE
    }

    /**
     * Two group kinds declared beside the response types. Their names are what any JSON adapter
     * would match against.
     */
    enum class GROUPTYPE {
        UNIVERSAL,
        BROADCAST
    }
}
