package com.syvedex.groups.data

import android.os.Parcel
import android.os.Parcelable
import bm.k_2
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.OBBanner
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

data class GroupResponse(
    @k_2(name = "data") val data: Data? = null
) : BaseModel() {

    data class Data(
        @k_2(name = "limit") val limit: Int? = null,
        @k_2(name = "totalPages") val totalPages: Int? = null,
        @k_2(name = "page") val page: Int? = null,
        @k_2(name = "totalCount") val totalCount: Int? = null,
        @k_2(name = "items") val items: List<GroupItem>? = null
    ) : Parcelable {
        /**
         * Reads must mirror writeToParcel exactly: for each field, a presence int of 0 means null,
         * and otherwise the value follows. Reordering either side silently shifts every later
         * field.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // The count is written just before the items. Each item is read with no presence
                // flag, so the list can never hold null entries.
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
                parcel.writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * No file descriptors are written, so the flags value is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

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
        @k_2(name = "clubType") val clubType: String? = "CULINARY",
        @k_2(name = "coverUrl") val coverUrl: String? = null,
        @k_2(name = "customType") val customType: String? = null,
        @k_2(name = "data") val data: String? = null,
        @k_2(name = "profile_url") private val profileUrl: String? = null,
        @k_2(name = "channelUrl") val channelUrl: String? = null,
        @k_2(name = "infoBanner") val infoBanner: InfoBanner? = null,
        @k_2(name = "capabilities") val capabilities: Capabilities? = null,
        val loading: Boolean = false,
        @k_2(name = "nickname") private val nickname: String? = null,
        @k_2(name = "lastMessage") val lastMessage: GroupChatResponse.ChatItem? = null,
        @k_2(name = "name") val name: String? = null,
        @k_2(name = "channelName") val channelName: String? = null,
        @k_2(name = "_id") val _id: String? = null,
        @k_2(name = "userId") private val userId: String? = null,
        @k_2(name = "__v") private val V: Int? = null,
        @k_2(name = "showcaseEnabled") var showcaseEnabled: Boolean = false,
        @k_2(name = "assignmentEnabled") var assignmentEnabled: Boolean = false,
        @k_2(name = "tapToUploadAllow") var tapToUploadAllow: Boolean = false,
        @k_2(name = "isMessageSharingEnabled") var isMessageSharingEnabled: Boolean = true,
        @k_2(name = "feedbackFilled") val feedbackFilled: Boolean = false,
        @k_2(name = "feedbackFrozen") val feedbackFrozen: Boolean = false,
        @k_2(name = "lastMessageUnread") var lastMessageUnread: Boolean = false,
        @k_2(name = "unreadCount") val unreadCount: Int? = null,
        @k_2(name = "userCourseState") val userCourseState: String? = null,
        @k_2(name = "cancellable") val cancellable: Boolean? = null,
        @k_2(name = "influencerId") private val influencerId: String? = null,
        @k_2(name = "influencerName") val influencerName: String? = null
    ) : Parcelable {
        // The argument order matches the constructor's parameter order and the write order in
        // writeToParcel. Strings carry no separate flag because readString and writeString already
        // round-trip null.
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
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Every field is written in constructor-parameter order, which is also the order the
            // Parcel constructor reads them back. A new field must be added at the same position
            // on both sides.
            parcel.writeString(clubType)
            parcel.writeString(coverUrl)
            parcel.writeString(customType)
            parcel.writeString(data)
            parcel.writeString(profileUrl)
            parcel.writeString(channelUrl)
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
            // The loading flag is parceled like any other field, so it survives the round trip.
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
            // A nullable Int needs its own presence flag, because writeInt cannot encode null.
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
            if (unreadCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(unreadCount)
            }
            parcel.writeString(userCourseState)
            if (cancellable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (cancellable) 1 else 0)
            }
            parcel.writeString(influencerId)
            parcel.writeString(influencerName)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Decodes the data string as JSON into a GroupItemData. Any exception is caught and turned
        // into null, so a caller cannot tell a malformed payload from one that is simply absent.
        fun parseData(): GroupItemData? {
            return try {
                // A new Gson instance is built on every call.
                GsonInstrumentation.fromJson(Gson(), data, GroupItemData::class.java)
            } catch (e: Exception) {
                null
            }
        }

        companion object CREATOR : Parcelable.Creator<GroupItem> {
            override fun createFromParcel(parcel: Parcel): GroupItem {
                return GroupItem(parcel)
            }

            override fun newArray(size: Int): Array<GroupItem?> {
                return arrayOfNulls(size)
            }
        }

        data class Capabilities(
            @k_2(name = "canType") val canType: List<String>? = null,
            @k_2(name = "widgets") val widgets: List<String>? = null
        ) : Parcelable {
            /**
             * createStringArrayList returns null when writeStringList was given null, so both
             * lists keep their nullability.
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

        data class InfoBanner(
            @k_2(name = "isVisible") val isVisible: Boolean = false,
            @k_2(name = "type") val type: INFOBANNERTYPE? = null,
            @k_2(name = "data") val data: InfoData? = null
        ) : Parcelable {
            /**
             * The enum is parceled by its constant name. Renaming or removing a constant makes
             * valueOf throw for any parcel written with the old name.
             */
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

        data class InfoData(
            @k_2(name = "startDate") val startDate: Long? = null,
            @k_2(name = "endDate") val endDate: Long? = null,
            @k_2(name = "cta") val cta: OBBanner.Cta? = null,
            @k_2(name = "occurenceId") val occurenceId: String? = null,
            @k_2(name = "itemCode") val itemCode: String? = null,
            @k_2(name = "text") val text: String? = null,
            @k_2(name = "icon") val icon: String? = null,
            @k_2(name = "postTimerText") val postTimerText: String? = null,
            @k_2(name = "postType") val postType: INFOBANNERTYPE? = null
        ) : Parcelable {
            /**
             * The dates use the same flag-then-value scheme as the Int fields, with a long in
             * place of an int.
             */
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
                // writeParcelable accepts null and stores the class name before the contents, so
                // cta needs no presence flag of its own.
                parcel.writeParcelable(cta, flags)
                parcel.writeString(occurenceId)
                parcel.writeString(itemCode)
                parcel.writeString(text)
                parcel.writeString(icon)
                parcel.writeString(postTimerText)
                if (postType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // postType is stored by constant name, as InfoBanner.type is, and it is read
                    // back with valueOf.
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

    enum class INFOBANNERTYPE {
        TIMER,
        STATIC,
        LIVE
    }

    enum class GROUPTYPE {
        UNIVERSAL,
        BROADCAST
    }
}
