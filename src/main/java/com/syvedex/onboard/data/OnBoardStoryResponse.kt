/*
 * Maps the JSON "data" object of an onboarding story payload with Moshi and lets the whole tree
 * pass through an Android Parcel. The outer response writes a presence int and then hands off to
 * Data, which writes its screens by calling each OnboardStoryTab's own writeToParcel. Reading goes
 * through OnboardStoryTab.CREATOR directly, so no per-screen class header is stored. The reads
 * must match the writes field for field: the screen flag and list, then the exit popup, then the
 * background image.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.HomeBaseResponse

@JsonClass(generateAdapter = true)
data class OnBoardStoryResponse(
    @Json(name = "data")
    val data: Data? = null
) : BaseModel(), Parcelable {
    /**
     * exitPopup is the only var here, so it can be replaced after parsing while screens and
     * backgroundImage stay fixed.
     */
    data class Data(
        @Json(name = "screens")
        val screens: List<OnboardStoryTab>?,
        @Json(name = "exitPopup")
        var exitPopup: HomeBaseResponse.TapAction.ExitPopup?,
        @Json(name = "backgroundImage")
        val backgroundImage: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val screens = screens
            // Presence flag, then size and each screen written inline
            if (screens == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(screens.size)
                for (screen in screens) {
                    // Writing inline rather than with writeParcelable stores no class name. For
                    // example, two screens produce 1, 2 and then the two tab bodies back to back.
                    screen.writeToParcel(parcel, flags)
                }
            }
            parcel.writeParcelable(exitPopup, flags)
            parcel.writeString(backgroundImage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // A flag of 0 restores null rather than an empty list, so a missing list and an
                // empty one stay distinct after a round trip.
                val screens: ArrayList<OnboardStoryTab>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<OnboardStoryTab>(size)
                    for (i in 0 until size) {
                        list.add(OnboardStoryTab.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // The class loader of Data resolves the class name that writeParcelable stored,
                // and a null popup comes back as null.
                val exitPopup = parcel.readParcelable<HomeBaseResponse.TapAction.ExitPopup>(
                    Data::class.java.classLoader
                )
                val backgroundImage = parcel.readString()
                return Data(screens, exitPopup, backgroundImage)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        // Presence flag, then the data written inline
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnBoardStoryResponse> {
        override fun createFromParcel(parcel: Parcel): OnBoardStoryResponse {
            return OnBoardStoryResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OnBoardStoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
