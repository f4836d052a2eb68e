/*
 * Holds one tutorial or course listing, with Gson binding each property to its wire key through
 * SerializedName, and lets Android flatten it into a Parcel and rebuild it from one. writeToParcel
 * writes all the properties in declaration order, and TutorialResultCreator.createFromParcel reads
 * them back in exactly that order, so both sequences must change together: adding, dropping or
 * moving one field on one side shifts every later read. Nullable numbers, booleans and nested
 * objects carry a leading 0/1 presence int, while strings and the tag list rely on Parcel's own
 * null encoding. Nested Image, SessionOccurenceTutorial and SessionOccurencesRelevant values are
 * written by their own writeToParcel and read by their own CREATOR.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so the creator can pass null for any value
 * whose presence flag is 0. Some Kotlin names differ from their JSON keys, for example
 * discountPrice maps to discountedPrice and id maps to _id, so search by the SerializedName value
 * when tracing a wire field.
 */
data class TutorialResult(
    @SerializedName("aboutItem")
    val aboutItem: String? = null,
    @SerializedName("approvedForWebsite")
    val approvedForWebsite: Boolean? = null,
    @SerializedName("attendeesCount")
    val attendeesCount: Int? = null,
    @SerializedName("averageRating")
    val averageRating: Double? = null,
    @SerializedName("bookedOccurenceId")
    val bookedOccurenceId: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("certificateOffered")
    val certificateOffered: Boolean? = null,
    @SerializedName("certified")
    val certified: Boolean? = null,
    @SerializedName("course_tags")
    val courseTags: List<String>? = null,
    @SerializedName("course_type")
    val courseType: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("durationInMins")
    val durationInMins: Int? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("followerCount")
    val followerCount: Int? = null,
    @SerializedName("frequency_type")
    val frequencyType: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("images")
    val images: List<Image>? = null,
    @SerializedName("influencerDescription")
    val influencerDescription: String? = null,
    @SerializedName("influencerId")
    val influencerId: String? = null,
    @SerializedName("influencerName")
    val influencerName: String? = null,
    @SerializedName("influencerProfileImg")
    val influencerProfileImg: String? = null,
    @SerializedName("influencerProfileUsername")
    val influencerProfileUsername: String? = null,
    @SerializedName("isLiveClass")
    val isLiveClass: Boolean? = null,
    @SerializedName("isPublished")
    val isPublished: Boolean? = null,
    @SerializedName("itemPublicCode")
    val itemPublicCode: String? = null,
    @SerializedName("learnByDoing")
    val learnByDoing: Boolean? = null,
    @SerializedName("level_type")
    val levelType: String? = null,
    @SerializedName("memberPrice")
    val memberPrice: Int? = null,
    @SerializedName("originalPrice")
    val originalPrice: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("currentPrice")
    val currentPrice: Int? = null,
    @SerializedName("discountedPrice")
    val discountPrice: Int? = null,
    @SerializedName("privateGroupAccess")
    val privateGroupAccess: Boolean? = null,
    @SerializedName("recordedVideoUrl")
    val recordedVideoUrl: String? = null,
    @SerializedName("sessionOccurences")
    val sessionOccurences: List<SessionOccurenceTutorial>? = null,
    @SerializedName("sessionOccurencesRelevant")
    val sessionOccurencesRelevant: SessionOccurencesRelevant? = null,
    @SerializedName("sortfield")
    val sortfield: String? = null,
    @SerializedName("tag_type")
    val tagType: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
    @SerializedName("turnoutPercentage")
    val turnoutPercentage: Double? = null
):Parcelable{
    // Writes a flat stream with no field names, so position alone identifies each value. A
    // nullable boolean becomes one or two ints: null writes 0, true writes 1 then 1, false writes
    // 1 then 0. The flags argument is passed unchanged to every nested writeToParcel call.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aboutItem)
        // The second int exists only when the first is 1, and the reader skips it when it sees 0.
        // Dropping the presence int would make a null and a false indistinguishable and misalign
        // every later field.
        if (approvedForWebsite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (approvedForWebsite) 1 else 0)
        }
        if (attendeesCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attendeesCount)
        }
        // A present rating such as 4.5 is written as the int 1 followed by the double 4.5, and
        // read back with readDouble, not readInt.
        if (averageRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(averageRating)
        }
        out.writeString(bookedOccurenceId)
        out.writeString(category)
        if (certificateOffered == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (certificateOffered) 1 else 0)
        }
        if (certified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (certified) 1 else 0)
        }
        // No presence flag here, because writeStringList encodes null itself. It must stay paired
        // with createStringArrayList in the creator.
        out.writeStringList(courseTags)
        out.writeString(courseType)
        out.writeString(date)
        if (durationInMins == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(durationInMins)
        }
        out.writeString(endDate)
        if (followerCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(followerCount)
        }
        out.writeString(frequencyType)
        out.writeString(id)
        // A list is written as presence, size, then each element in order. Two images give 1, 2,
        // the first image's fields, then the second's. An empty list writes 1, 0 and reads back as
        // an empty list, not as null.
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(images.size)
            for(item in images) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(influencerDescription)
        out.writeString(influencerId)
        out.writeString(influencerName)
        out.writeString(influencerProfileImg)
        out.writeString(influencerProfileUsername)
        if (isLiveClass == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLiveClass) 1 else 0)
        }
        if (isPublished == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPublished) 1 else 0)
        }
        out.writeString(itemPublicCode)
        if (learnByDoing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (learnByDoing) 1 else 0)
        }
        out.writeString(levelType)
        // The five price fields are written in the order memberPrice, originalPrice, price,
        // currentPrice, discountPrice. Because all are plain ints, swapping two on only one side
        // would not fail at runtime but would silently exchange their values.
        if (memberPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(memberPrice)
        }
        if (originalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(originalPrice)
        }
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price)
        }
        if (currentPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPrice)
        }
        if (discountPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountPrice)
        }
        if (privateGroupAccess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (privateGroupAccess) 1 else 0)
        }
        out.writeString(recordedVideoUrl)
        if (sessionOccurences == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sessionOccurences.size)
            for(item in sessionOccurences) {
                item.writeToParcel(out, flags)
            }
        }
        // A single nested object gets a presence flag but no size, and its fields follow inline.
        if (sessionOccurencesRelevant == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sessionOccurencesRelevant.writeToParcel(out, flags)
        }
        out.writeString(sortfield)
        out.writeString(tagType)
        out.writeString(tag)
        out.writeString(title)
        if (totalCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalCount)
        }
        // This is the last value written. A new field appended after it must also be appended
        // after turnoutPercentage in createFromParcel.
        if (turnoutPercentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(turnoutPercentage)
        }
    }

    // Returns 0, so no special-content bits are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is how the Android framework
         * locates the creator when unparcelling by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialResult> = TutorialResultCreator()
    }

    class TutorialResultCreator : Parcelable.Creator<TutorialResult> {
        /**
         * Returns a typed array of nulls that the framework fills itself.
         */
        override fun newArray(size: Int): Array<TutorialResult?> = arrayOfNulls(size)

        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the reads
         * below happen in this textual order. This order, not the constructor's parameter order,
         * is what must mirror writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TutorialResult =
            TutorialResult(
                aboutItem = parcel.readString(),
                approvedForWebsite = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This second readInt only runs when the presence flag was non-zero. Any
                    // non-zero value maps to true, and 0 maps to false.
                    parcel.readInt() != 0
                },
                attendeesCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read only after a presence flag of 1, matching the pair of ints
                    // written for a present attendeesCount.
                    parcel.readInt()
                },
                averageRating = if (parcel.readInt() == 0) {
                    null
                } else {
                    // A present averageRating is the double that follows the flag, so a value
                    // written as 1 then 4.5 reads back as 4.5.
                    parcel.readDouble()
                },
                bookedOccurenceId = parcel.readString(),
                category = parcel.readString(),
                certificateOffered = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                certified = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                courseTags = parcel.createStringArrayList(),
                courseType = parcel.readString(),
                date = parcel.readString(),
                durationInMins = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                endDate = parcel.readString(),
                followerCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                frequencyType = parcel.readString(),
                id = parcel.readString(),
                images = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size comes right after the presence flag and sets both the ArrayList
                    // capacity and the loop count. Each Image.CREATOR call consumes exactly the
                    // bytes one Image wrote, leaving the parcel positioned at
                    // influencerDescription afterwards.
                    val count = parcel.readInt()
                    ArrayList<Image>(count).apply {
                        for (i in 0 until count) {
                            add(Image.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                influencerDescription = parcel.readString(),
                influencerId = parcel.readString(),
                influencerName = parcel.readString(),
                influencerProfileImg = parcel.readString(),
                influencerProfileUsername = parcel.readString(),
                isLiveClass = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                isPublished = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                itemPublicCode = parcel.readString(),
                learnByDoing = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                levelType = parcel.readString(),
                memberPrice = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The five price reads follow the same order as the writes, and each consumes
                    // a flag plus an int only when the flag is non-zero.
                    parcel.readInt()
                },
                originalPrice = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                price = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                currentPrice = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                discountPrice = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                privateGroupAccess = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                recordedVideoUrl = parcel.readString(),
                sessionOccurences = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Same flag, count and elements layout as images. A count of 0 yields an empty
                    // list.
                    val count = parcel.readInt()
                    ArrayList<SessionOccurenceTutorial>(count).apply {
                        for (i in 0 until count) {
                            add(SessionOccurenceTutorial.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                sessionOccurencesRelevant = if (parcel.readInt() == 0) {
                    null
                } else {
                    // No count is read, because a single object was written inline after its flag.
                    SessionOccurencesRelevant.CREATOR.createFromParcel(parcel)
                },
                sortfield = parcel.readString(),
                tagType = parcel.readString(),
                tag = parcel.readString(),
                title = parcel.readString(),
                totalCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                turnoutPercentage = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
            )
    }
}
