/*
 * Carries a course completion card whose JSON keys are mapped through Moshi annotations and which
 * can travel in an Android Parcel. Both the card and each CourseStep write their fields to the
 * Parcel in a fixed order, and their CREATOR reads them back in exactly that order. A nullable
 * nested object is preceded by an int flag, 0 for null and 1 for present, which tells the reader
 * whether to call the nested creator.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class CourseCompletionCard(
    @Json(name = "text") val text: TextCommon? = null,
    @Json(name = "subtitle") val subtitle: TextCommon? = null,
    @Json(name = "rightIconUrl") val rightIconUrl: String? = null,
    @Json(name = "steps") val steps: List<CourseStep>? = null
) : Parcelable {

    /**
     * Writes text, subtitle, rightIconUrl and steps in that order; for example, text null,
     * subtitle set and two steps gives ints 0 and 1, the subtitle, the string, then 1 and 2 and
     * both steps.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (text == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            text.writeToParcel(out, flags)
        }
        if (subtitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subtitle.writeToParcel(out, flags)
        }
        // writeString accepts null itself, so the string needs no presence flag.
        out.writeString(rightIconUrl)
        if (steps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count follows the presence flag so that the reader knows how many steps to
            // decode.
            out.writeInt(steps.size)
            for (step in steps) {
                step.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    data class CourseStep(
        @Json(name = "title") val title: String? = null,
        @Json(name = "desc") val desc: TextCommon? = null,
        @Json(name = "stateIconUrl") val stateIconUrl: String? = null,
        @Json(name = "tapAction") val tapAction: HomeBaseResponse.TapAction
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(title)
            if (desc == null) {
                writeInt(0)
            } else {
                writeInt(1)
                desc.writeToParcel(out, flags)
            }
            writeString(stateIconUrl)
            // tapAction is non-null, so it is written with no presence flag and read back
            // unconditionally.
            tapAction.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CourseStep> {
            override fun createFromParcel(parcel: Parcel): CourseStep {
                return CourseStep(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    HomeBaseResponse.TapAction.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CourseStep?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CourseCompletionCard> {
        override fun createFromParcel(parcel: Parcel): CourseCompletionCard {
            // Each read mirrors one write in writeToParcel, in the same order.
            val text = if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel)
            val subtitle = if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel)
            val rightIconUrl = parcel.readString()
            var steps: ArrayList<CourseStep>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                steps = ArrayList(size)
                for (i in 0 until size) {
                    steps.add(CourseStep.CREATOR.createFromParcel(parcel))
                }
            }
            return CourseCompletionCard(text, subtitle, rightIconUrl, steps)
        }

        override fun newArray(size: Int): Array<CourseCompletionCard?> {
            return arrayOfNulls(size)
        }
    }
}
