/*
 * Models a reaction list response whose Data holds paging counts and a non-null list of
 * ReactionMember entries. ReactionMember implements Parcelable by hand: writeToParcel writes five
 * strings and then an int, and CREATOR reads them back in that same order, so the two must be
 * changed together.
 */
package com.syvedex.feed.data

import android.os.Parcel
import android.os.Parcelable
import com.syvedex.data.BaseModel

data class ShowcaseReactionsResponse(
    val data: Data? = null
) : BaseModel() {
    data class Data(
        val totalCount: Int?,
        var page: Int?,
        var limit: Int?,
        var results: List<ReactionMember>
    )

    data class ReactionMember(
        val reactionType: String? = null,
        val memberLookId: String? = null,
        val memberId: String? = null,
        val memberName: String? = null,
        val memberProfileImage: String? = null,
        var isLoading: Boolean = false
    ): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(reactionType)
            out.writeString(memberLookId)
            out.writeString(memberId)
            out.writeString(memberName)
            out.writeString(memberProfileImage)
            // isLoading is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
            out.writeInt(if (isLoading) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReactionMember> {
                override fun createFromParcel(parcel: Parcel): ReactionMember {
                    // The reads must follow writeToParcel's order exactly, since swapping two
                    // reads would put one string into another field without any error.
                    return ReactionMember(
                        parcel.readString(),    // reactionType
                        parcel.readString(),    // memberLookId
                        parcel.readString(),    // memberId
                        parcel.readString(),    // memberName
                        parcel.readString(),    // memberProfileImage
                        parcel.readInt() != 0   // isLoading
                    )
                }

                // Returns an array of nulls of the requested size.
                override fun newArray(size: Int): Array<ReactionMember?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
