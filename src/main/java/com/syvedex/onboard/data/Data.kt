/*
 * Holds display text, an optional event and nullable user-state flags, and flattens them into an
 * Android Parcel and back. writeToParcel writes the fields in a fixed order. The private Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * the two must change together. The nested EventObj uses the same pattern, and its fields are
 * written inline in the outer parcel after a presence int.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val ctaText: String? = null,
    val description: String? = null,
    val title: String? = null,
    val event: EventObj? = null,
    var doneByUser: Boolean? = null,
    var skipWelcome: Boolean? = null,
    var redirectDeeplink: String? = null
) : Parcelable {

    /**
     * Two optional strings that need no presence flag, because writeString and readString already
     * carry null.
     */
    data class EventObj(
        val eventKey: String? = null,
        val eventValue: String? = null
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(eventKey)
            writeString(eventValue)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventObj> = EventObjCreator()
        }

        class EventObjCreator : Parcelable.Creator<EventObj> {
            override fun createFromParcel(parcel: Parcel): EventObj {
                return EventObj(parcel)
            }

            override fun newArray(size: Int): Array<EventObj?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the key first and then the value, matching writeToParcel.
         */
        private constructor(`in`: Parcel) : this(
            eventKey = `in`.readString(),
            eventValue = `in`.readString()
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(ctaText)
        writeString(description)
        writeString(title)
        // Nullable values are written as a presence flag (0/1) followed by the value
        if (event == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // EventObj writes its two strings straight into this parcel, so the reader must call
            // EventObj's creator at exactly this point.
            event.writeToParcel(out, flags)
        }
        when (doneByUser) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The second int carries the value. For example, doneByUser = false gives the pair
                // 1, 0, while null gives a single 0.
                writeInt(if (doneByUser == true) 1 else 0)
            }
        }
        when (skipWelcome) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (skipWelcome == true) 1 else 0)
            }
        }
        // redirectDeeplink is written last, so the constructor must read it last.
        writeString(redirectDeeplink)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = DataCreator()
    }

    /**
     * newArray returns slots filled with null for the framework to populate.
     */
    class DataCreator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each value int is read only when its presence int is nonzero, which keeps the read position
     * aligned with the writer. For example, skipWelcome = null uses one int and true uses two.
     */
    private constructor(`in`: Parcel) : this(
        ctaText = `in`.readString(),
        description = `in`.readString(),
        title = `in`.readString(),
        event = if (`in`.readInt() == 0) null else EventObj.CREATOR.createFromParcel(`in`),
        doneByUser = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        skipWelcome = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        redirectDeeplink = `in`.readString()
    )
}
