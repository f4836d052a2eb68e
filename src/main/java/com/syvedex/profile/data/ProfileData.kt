/*
 * Holds one profile as decoded from JSON by Gson, using the @SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel flattens every property into the
 * parcel in constructor order. CREATOR.createFromParcel reads the same slots back in that same
 * order to rebuild the object, so the two must always be changed together. Nested objects are
 * handed to their own writeToParcel and CREATOR, and the no-argument constructor supplies defaults
 * for an empty instance.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Properties are var and several are private; the private ones are still filled by Gson through
 * the annotation and still parceled, but other classes cannot read them. Only isProfileUnlocked,
 * links and coverUrls are declared non-null.
 */
data class ProfileData(
    @SerializedName(value = "about")
    var about: About?,
    @SerializedName("isProfileUnlocked")
    var isProfileUnlocked: Boolean,
    @SerializedName("links")
    var links: ArrayList<Link>,
    @SerializedName("averageRating")
    var averageRating: Float?,
    @SerializedName("bio")
    var bio: String?,
    @SerializedName("philosophy")
    var philosophy: String?,
    @SerializedName("category")
    private var category: List<String>?,
    @SerializedName("contact")
    private var contact: String?,
    @SerializedName(value = "countryCode")
    private var countryCode: String?,
    @SerializedName(value = "cover_url")
    private var coverUrl: String?,
    @SerializedName("cover_urls")
    var coverUrls: ArrayList<String>,
    @SerializedName(value = "email")
    private var email: String?,
    @SerializedName(value = "firstName")
    var firstName: String?,
    @SerializedName(value = "img_url")
    var imgUrl: String?,
    @SerializedName(value = "influencerId")
    var influencerId: String?,
    @SerializedName(value = "lastName")
    var lastName: String?,
    @SerializedName(value = "masterCertifications")
    var masterCertifications: MasterCertifications?,
    @SerializedName(value = "memberInviteCode")
    private var memberInviteCode: String?,
    @SerializedName(value = "memberInviteDiscount")
    private var memberInviteDiscount: Int?,
    @SerializedName(value = "name")
    private var name: String?,
    @SerializedName(value = "portfolio")
    var portfolio: Portfolio?,
    @SerializedName(value = "profileDetail")
    var profileDetail: ProfileDetail?,
    @SerializedName(value = "reviews")
    var reviews: List<Reviews>?,
    @SerializedName(value = "testimonials")
    var testimonials: Testimonials?,
    @SerializedName(value = "totalCount")
    var totalCount: Int?,
    @SerializedName(value = "totalRatingCount")
    private var totalRatingCount: Int?,
    @SerializedName(value = "tutorialCertifications")
    var tutorialCertifications: TutorialCertifications?,
    @SerializedName(value = "batchCompletedCount")
    var batchCompletedCount: Int?,
    @SerializedName(value = "batchTotalCount")
    var batchTotalCount: Int?,
    @SerializedName(value = "tutorials")
    var tutorials: Tutorials?,
    @SerializedName(value = "username")
    var username: String?,
    @SerializedName(value = "live_tutorials")
    var liveTutorials: Int?,
    @SerializedName("live_minutes")
    var liveMinutes: Int?,
    @SerializedName("createdAt")
    private var createdAt: String?,
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("members_taught")
    var members_taught: Int?
):Parcelable{

    // Passes arguments by position in primary-constructor order: links and coverUrls start as
    // empty lists, isProfileUnlocked as false, batchCompletedCount as 0 and batchTotalCount as 4,
    // and every other property as null. Gson uses a no-argument constructor when one exists, so
    // keys missing from the JSON keep these values.
    constructor() : this(
        null,
       false,
        arrayListOf(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        arrayListOf(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        4,
        null,
        null,
        null,
        null,
        null,
        null,
        null)

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // let copies the mutable property into it, so the null check and the non-null use see one
        // value and the smart cast compiles; a var property cannot be smart-cast directly.
        about.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it.writeToParcel(out, flags) } }
        // Booleans go in as an int, 1 or 0, and createFromParcel treats any nonzero value as true.
        out.writeInt(if(isProfileUnlocked)1 else 0)
        // links is non-null, so it has no presence flag, just a count followed by each element.
        // For example, two links write 2 and then both Link payloads, and the reader preallocates
        // an ArrayList of that size.
        out.writeInt(links.size)
        for (link in links) {
            link.writeToParcel(out, flags)
        }
        // For an averageRating of 4.5 this writes int 1 then float 4.5; for null it writes only
        // int 0, and the reader skips the float.
        averageRating.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeFloat(it) } }
        // writeString records null itself, so nullable strings need no flag of their own.
        out.writeString(bio)
        out.writeString(philosophy)
        // writeStringList also encodes a null list, which createStringArrayList returns as null,
        // so category keeps its null.
        out.writeStringList(category)
        out.writeString(contact)
        out.writeString(countryCode)
        out.writeString(coverUrl)
        // coverUrls is non-null when written, so the reader asserts a non-null list at this slot.
        out.writeStringList(coverUrls)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(imgUrl)
        out.writeString(influencerId)
        out.writeString(lastName)
        // Nested objects write their own fields after the flag. The reader must call the matching
        // type's CREATOR at exactly this position, or every later slot is misread.
        masterCertifications.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it.writeToParcel(out, flags) } }
        out.writeString(memberInviteCode)
        memberInviteDiscount.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        out.writeString(name)
        portfolio.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it.writeToParcel(out, flags) } }
        profileDetail.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it.writeToParcel(out, flags) } }
        // reviews carries both a presence flag and a count, so null and an empty list stay
        // distinct: null writes 0, while an empty list writes 1 then 0.
        reviews.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (review in it) {
                    review.writeToParcel(out, flags)
                }
            }
        }
        testimonials.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it.writeToParcel(out, flags) } }
        totalCount.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        totalRatingCount.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        tutorialCertifications.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it.writeToParcel(out, flags) } }
        batchCompletedCount.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        batchTotalCount.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        tutorials.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it.writeToParcel(out, flags) } }
        out.writeString(username)
        liveTutorials.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        liveMinutes.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        out.writeString(createdAt)
        out.writeString(tag)
        // members_taught is the last slot, so a new property has to be appended in both
        // writeToParcel and createFromParcel at the same position.
        members_taught.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
    }


// Named CREATOR so the companion is exposed as the static CREATOR field that Android looks up when
// unparceling ProfileData.
companion object CREATOR : Parcelable.Creator<ProfileData> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads happen in constructor order,
         * which matches the write order. Each if reads the presence flag first and only then the
         * value.
         */
        override fun createFromParcel(parcel: Parcel): ProfileData = ProfileData(
            if (parcel.readInt() == 0) null else About.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt().let { size ->
                ArrayList<Link>(size).apply { repeat(size) { add(Link.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else MasterCertifications.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Portfolio.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProfileDetail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Reviews>(size).apply { repeat(size) { add(Reviews.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else Testimonials.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else TutorialCertifications.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Tutorials.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )


        /**
         * Allocates a null-filled array of the requested size when Android creates arrays of this
         * Parcelable.
         */
        override fun newArray(size: Int): Array<ProfileData?> = arrayOfNulls(size)
}

}
