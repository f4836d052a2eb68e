/*
 * Holds one parsed address along with its serviceability, popup and active-delivery details, and
 * parcels it field by field. writeToParcel and the Parcel constructor store each nullable Boolean,
 * Long and nested object as an int presence flag followed by the value. Because of this, both must
 * list all sixteen fields in the same order. matchesAddress compares only the location fields and
 * the lives-here flag, whereas the generated data-class equals compares every field.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("_id")
    var _id: String? = null,
    @SerializedName("isServiceable")
    var isServiceable: Boolean? = null,
    @SerializedName("fullAddress")
    val fullAddress: String? = null,
    @SerializedName("houseNo")
    val houseNo: String? = null,
    @SerializedName("area")
    val area: String? = null,
    @SerializedName("pincode")
    val pincode: Long? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("stateCode")
    val stateCode: String? = null,
    @SerializedName("popup")
    val popup: Popup? = null,
    @SerializedName("activeDeliveries")
    val activeDeliveries: List<ActiveDeliveries> ? = null,
    @SerializedName("currentlyLivesHere")
    val currentlyLivesHere: Boolean = false,
    @SerializedName("isResidentialAddress")
    val isResidentialAddress: Boolean? = null,
    @SerializedName("deliveryAddressPresent")
    val deliveryAddressPresent: Boolean? = null
): Parcelable{
    /**
     * Each Boolean? read takes one int when null and two ints otherwise. pincode takes a flag int
     * and then a long, so a pincode of 42 is read as 1 followed by 42L.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { val b: Boolean? = if (it == 0) null else parcel.readInt() != 0; b },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { val aLong: Long? = if (it == 0) null else parcel.readLong(); aLong },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { val popup: Popup? = if (it == 0) null else Popup.CREATOR.createFromParcel(parcel); popup },
        parcel.readInt().let {
            // A flag of 0 gives a null list. An empty list is different: it arrives as flag 1 and
            // a count of 0, and it is rebuilt as an empty ArrayList.
            if (it == 0) null
            else {
                // presence flag is followed by the item count and the items
                val size = parcel.readInt()
                val list = ArrayList<ActiveDeliveries>(size)
                // Items are rebuilt in the order they were written, and each one consumes the
                // three strings that ActiveDeliveries.writeToParcel emitted.
                for (i in 0 until size) list.add(ActiveDeliveries.CREATOR.createFromParcel(parcel))
                list
            }},
        parcel.readInt() != 0,
        parcel.readInt().let { val b: Boolean? = if (it == 0) null else parcel.readInt() != 0; b  },
        parcel.readInt().let { val b: Boolean? = if (it == 0) null else parcel.readInt() != 0; b  }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        isServiceable.also { parcel.writeInt(if (it == null) 0 else 1)
        if (it != null) parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(fullAddress)
        parcel.writeString(houseNo)
        parcel.writeString(area)
        // The flag comes first so the reader knows to skip the long when pincode is null.
        parcel.writeInt(if(pincode == null) 0 else 1)
        if (pincode != null) parcel.writeLong(pincode)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(stateCode)
        parcel.writeInt(if(popup == null) 0 else 1)
        popup?.writeToParcel(parcel, flags)
        // Writes the flag, then the count, then each item, which matches the constructor loop.
        parcel.writeInt(if(activeDeliveries == null) 0 else 1)
        if (activeDeliveries != null) {
            parcel.writeInt(activeDeliveries.size)
            activeDeliveries.forEach { it.writeToParcel(parcel, flags) }
        }
        // currentlyLivesHere is non-null, so it takes a single int with no presence flag. The
        // reader turns it back into a Boolean with readInt() != 0.
        parcel.writeInt(if(currentlyLivesHere) 1 else 0)
        isResidentialAddress.also { parcel.writeInt(if (it == null) 0 else 1)
        if (it != null) parcel.writeInt(if (it) 1 else 0) }
        deliveryAddressPresent.also { parcel.writeInt(if (it == null) 0 else 1)
        if (it != null) parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressData> {
        override fun createFromParcel(parcel: Parcel): AddressData {
            return AddressData(parcel)
        }

        override fun newArray(size: Int): Array<AddressData?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Returns true only when houseNo, area, pincode, city, state and currentlyLivesHere all match,
     * and every other field is ignored. When other is null, each safe call yields null.
     * currentlyLivesHere is a non-null Boolean and never equals null, so the result is false.
     */
    fun matchesAddress(other: AddressData?): Boolean {
        return this.houseNo == other?.houseNo &&
                this.area == other?.area  &&
                this.pincode == other?.pincode &&
                this.city == other?.city &&
                this.state == other?.state &&
                this.currentlyLivesHere == other?.currentlyLivesHere
    }
}
