/*
 * Models a banner card that Gson fills from JSON and that Android can carry in a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: cardType, the
 * flagged nullable parts, the two background strings, isCancelable, heightFactor, both ctas, and
 * state last. Nested objects write themselves through their own writeToParcel and are rebuilt by
 * their CREATOR.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * state is declared outside the primary constructor, so the generated equals, hashCode, toString
 * and copy ignore it, and copy returns a banner whose state is null.
 */
data class RightCtaBanner(
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("rightText")
    val rightText: TextCommon? = null,
    @SerializedName("rightIcon")
    val rightIcon: Image? = null,
    @SerializedName("timer")
    val timer: TimerData? = null,
    @SerializedName("subTitle")
    val subTitle: TextCommon? = null,
    @SerializedName("leftImage")
    val leftImage: Image? = null,
    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("isCancelable")
    val isCancelable: Boolean? = false,
    @SerializedName("heightFactor")
    val heightFactor: Float? = null,
    @SerializedName("cta")
    val cta: MemberCard.Cta? = null,
    @SerializedName("dismissCta")
    val dismissCta: MemberCard.Cta? = null,
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TimerData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else MemberCard.Cta.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MemberCard.Cta.CREATOR.createFromParcel(parcel)
    ) {
        // state is read only after every constructor argument because writeToParcel writes it
        // after dismissCta.
        state = parcel.readString()
    }

    /** The banner's state, sent with its click and dismiss events; read from JSON and parcelled last. */
    @SerializedName("state")
    var state: String? = null
        /**
         * Outside this class state is read-only; Gson sets it by reflection and the Parcel
         * constructor sets it directly.
         */
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles null itself, so the plain strings need no presence flag.
        parcel.writeString(cardType)
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (rightText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rightText.writeToParcel(parcel, flags)
        }
        if (rightIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rightIcon.writeToParcel(parcel, flags)
        }
        if (timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timer.writeToParcel(parcel, flags)
        }
        if (subTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTitle.writeToParcel(parcel, flags)
        }
        if (leftImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leftImage.writeToParcel(parcel, flags)
        }
        parcel.writeString(backgroundImage)
        parcel.writeString(backgroundColor)
        // The flag keeps null apart from false: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (isCancelable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCancelable) 1 else 0)
        }
        if (heightFactor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, 1.5f writes 1 and then the float, and the reader reads them back in
            // that order.
            parcel.writeFloat(heightFactor)
        }
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
        if (dismissCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dismissCta.writeToParcel(parcel, flags)
        }
        parcel.writeString(state)
    }

    /**
     * 0 means no file descriptors are marshalled.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<RightCtaBanner> {
        override fun createFromParcel(parcel: Parcel): RightCtaBanner {
            return RightCtaBanner(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<RightCtaBanner?> {
            return arrayOfNulls(size)
        }
    }
}
