/*
 * Carries a questionnaire's screens, decoded from JSON by Moshi, and lets them be passed through
 * an Android Parcel by hand-written Parcelable code. The outer response wraps one Data, Data holds
 * a start position and a list of TabsItem, and each TabsItem holds one screen's text, media and
 * nested sections. Every optional value that Parcel cannot mark as null by itself is written as an
 * int flag, 0 for null and 1 for present, followed by its payload. Each createFromParcel must read
 * fields in exactly the order its writeToParcel wrote them, or later reads pick up the wrong
 * bytes.
 */
package com.syvedex.onboard.data

import com.syvedex.uikit.data.CREATOR
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.data.form.FormMultiple

/**
 * Root JSON object, whose only member is the nullable "data" block; a missing "data" key leaves it
 * null.
 */
data class QuestionnaireResponse(
    @Json(name = "data")
    val data: Data? = null
) : BaseModel(), Parcelable {
    /**
     * Returns 0 because none of the fields written into the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Writes 0 alone for a missing Data, or 1 followed by Data's own fields, matching the
            // flag test in CREATOR.createFromParcel below.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Holds the screen list and the position value from the "redirectToPosition" key, both of
     * which may be absent in the JSON.
     */
    data class Data(
        @Json(name = "redirectToPosition")
        val redirectToPosition: Int? = null,

        @Json(name = "tabs")
        val tabs: List<TabsItem>? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // A nullable Int cannot go straight to writeInt, so it is flagged: null writes 0,
                // and 3 writes 1 then 3.
                if (redirectToPosition == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(redirectToPosition)
                }
                // presence flag, then the size and the items
                if (tabs == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The count is written before the items so the reader knows how many TabsItem
                    // records to read back; two tabs give 1, 2, tab, tab.
                    writeInt(tabs.size)
                    for (item in tabs) {
                        item.writeToParcel(this, flags)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Kotlin evaluates named arguments in the order they appear at the call, so the
                // reads below happen top to bottom, in the same order writeToParcel wrote them.
                return Data(
                    redirectToPosition = if (parcel.readInt() == 0) null else parcel.readInt(),
                    tabs = if (parcel.readInt() == 0) null else {
                        // This size comes from the parcel; the ArrayList constructor throws
                        // IllegalArgumentException if it is negative.
                        val size = parcel.readInt()
                        ArrayList<TabsItem>(size).apply {
                            repeat(size) { add(TabsItem.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }

            /**
             * Returns an array of nulls for the Parcelable framework to fill.
             */
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)

        }
    }

    /**
     * One screen of the questionnaire; which fields are filled depends on the server's JSON, so
     * every field is nullable and defaults to null when its key is missing.
     */
    data class TabsItem(
        @Json(name = "mediaUrl")
        val mediaUrl: MediaUrl? = null,
        @Json(name = "mediaState")
        val mediaState: MediaState? = null,
        @Json(name = "tabId")
        val tabId: Int? = null,
        @Json(name = "ctaText")
        val ctaText: String? = null,
        @Json(name = "screenType")
        val screenType: String? = null,
        @Json(name = "firstName")
        val firstName: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "subtitle")
        val subtitle: String? = null,
        @Json(name = "centerGif")
        val centerGif: String? = null,
        @Json(name = "question")
        val question: Question? = null,
        @Json(name = "options")
        val options: List<FormMultiple.OptionsItem?>? = null,
        @Json(name = "fields")
        val fields: List<FieldsItem>? = null,
        @Json(name = "videoType")
        val videoType: String? = null,
        @Json(name = "overlay")
        val overlay: Overlay? = null,
        @Json(name = "offering")
        val offering: Offering? = null,
        @Json(name = "completeBooking")
        val completeBooking: CompleteBooking? = null,
        @Json(name = "images")
        val images: List<String?>? = null,
        @Json(name = "header")
        val header: TextCommon? = null,
        @Json(name = "description")
        val description: TextCommon? = null,

        @Json(name = "bottomText")
        val bottomText: TextCommon? = null,


        @Json(name = "progressText")
        val progressText: String? = null,

        @Json(name = "questionClaimed")
        val questionClaimed: Question? = null,
        @Json(name = "questionUnclaimed")
        val questionUnclaimed: Question? = null,

        @Json(name = "claimWorkshop")
        var claimWorkshop: ClaimWorkshop? = null,

        @Json(name = "certificate")
        var certificate: Certificate? = null,

        @Json(name = "cta")
        var cta: Cta? = null,


        @Json(name = "connectInsta")
        val connectInsta: ConnectInsta? = null,

        @Json(name = "portfolioReady")
        val portfolioReady: PortfolioReady? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        // Field order here defines the byte layout and must match the argument order in
        // CREATOR.createFromParcel; inserting, removing or reordering a field means changing both
        // places together.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                if (mediaUrl == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    mediaUrl.writeToParcel(this, flags)
                }
                if (mediaState == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    mediaState.writeToParcel(this, flags)
                }

                // tabId follows the same flag scheme as Data's position: null writes 0, and 7
                // writes 1 then 7.
                if (tabId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(tabId)
                }
                // writeString accepts null and records it itself, so the string fields need no
                // presence flag and readString returns null for them.
                writeString(ctaText)
                writeString(screenType)
                writeString(firstName)
                writeString(title)
                writeString(subtitle)
                writeString(centerGif)
                if (question == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    question.writeToParcel(this, flags)
                }
                // presence flag, then the size and the items
                if (options == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(options.size)
                    for (item in options) {
                        // writeParcelable stores the item's class name before its data and handles
                        // a null element on its own, so this list may hold nulls and the reader
                        // restores them through readParcelable.
                        writeParcelable(item, flags)
                    }
                }
                if (fields == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(fields.size)
                    for (item in fields) {
                        item.writeToParcel(this, flags)
                    }
                }
                writeString(videoType)
                if (overlay == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    overlay.writeToParcel(this, flags)
                }
                if (offering == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    offering.writeToParcel(this, flags)
                }
                if (completeBooking == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    completeBooking.writeToParcel(this, flags)
                }
                // writeStringList records a null list itself, and createStringArrayList turns that
                // back into null, so no extra flag is written.
                writeStringList(images)
                // These three TextCommon values go through writeParcelable, which writes the class
                // name and accepts null, instead of using a 0/1 flag.
                writeParcelable(header, flags)
                writeParcelable(description, flags)
                writeParcelable(bottomText, flags)
                writeString(progressText)
                if (questionClaimed == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    questionClaimed.writeToParcel(this, flags)
                }
                if (questionUnclaimed == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    questionUnclaimed.writeToParcel(this, flags)
                }
                // claimWorkshop is a var, so Kotlin will not smart-cast the property after the
                // null check; copying it to a local allows the non-null call.
                val workshop = claimWorkshop
                if (workshop == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    workshop.writeToParcel(this, flags)
                }
                // Copied to a local for the same reason as claimWorkshop, since certificate is
                // also a mutable property.
                val currentCertificate = certificate
                if (currentCertificate == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    currentCertificate.writeToParcel(this, flags)
                }
                // cta is a var as well, and the local keeps the null check and the write working
                // on one value.
                val currentCta = cta
                if (currentCta == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    currentCta.writeToParcel(this, flags)
                }
                // connectInsta and portfolioReady are vals, so they are smart-cast directly
                // without a local copy.
                if (connectInsta == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    connectInsta.writeToParcel(this, flags)
                }
                if (portfolioReady == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    portfolioReady.writeToParcel(this, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<TabsItem> {
            override fun createFromParcel(parcel: Parcel): TabsItem {
                // Each argument consumes exactly the parcel data its field wrote: a flag and
                // payload, a string, a counted list, or a parcelable with its class name.
                return TabsItem(
                    mediaUrl = if (parcel.readInt() == 0) null else MediaUrl.CREATOR.createFromParcel(parcel),
                    mediaState = if (parcel.readInt() == 0) null else MediaState.CREATOR.createFromParcel(parcel),
                    tabId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    ctaText = parcel.readString(),
                    screenType = parcel.readString(),
                    firstName = parcel.readString(),
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    centerGif = parcel.readString(),
                    question = if (parcel.readInt() == 0) null else Question.CREATOR.createFromParcel(parcel),
                    options = if (parcel.readInt() == 0) null else {
                        // This count was written just after the options flag, so it can be read
                        // only once that flag has been read as 1.
                        val size = parcel.readInt()
                        ArrayList<FormMultiple.OptionsItem?>(size).apply {
                            repeat(size) {
                                // The class loader that loaded TabsItem is used to find the
                                // OptionsItem class whose name was stored in the parcel; a null
                                // element written earlier comes back as null.
                                add(parcel.readParcelable<FormMultiple.OptionsItem>(TabsItem::class.java.classLoader))
                            }
                        }
                    },
                    fields = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<FieldsItem>(size).apply {
                            repeat(size) { add(FieldsItem.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    videoType = parcel.readString(),
                    overlay = if (parcel.readInt() == 0) null else Overlay.CREATOR.createFromParcel(parcel),
                    offering = if (parcel.readInt() == 0) null else Offering.CREATOR.createFromParcel(parcel),
                    completeBooking = if (parcel.readInt() == 0) null else CompleteBooking.CREATOR.createFromParcel(parcel),
                    images = parcel.createStringArrayList(),
                    header = parcel.readParcelable<TextCommon>(TabsItem::class.java.classLoader),
                    description = parcel.readParcelable<TextCommon>(TabsItem::class.java.classLoader),
                    bottomText = parcel.readParcelable<TextCommon>(TabsItem::class.java.classLoader),
                    progressText = parcel.readString(),
                    questionClaimed = if (parcel.readInt() == 0) null else Question.CREATOR.createFromParcel(parcel),
                    questionUnclaimed = if (parcel.readInt() == 0) null else Question.CREATOR.createFromParcel(parcel),
                    claimWorkshop = if (parcel.readInt() == 0) null else ClaimWorkshop.CREATOR.createFromParcel(parcel),
                    certificate = if (parcel.readInt() == 0) null else Certificate.CREATOR.createFromParcel(parcel),
                    cta = if (parcel.readInt() == 0) null else Cta.CREATOR.createFromParcel(parcel),
                    connectInsta = if (parcel.readInt() == 0) null else ConnectInsta.CREATOR.createFromParcel(parcel),
                    portfolioReady = if (parcel.readInt() == 0) null else PortfolioReady.CREATOR.createFromParcel(parcel),
                )
            }

            /**
             * Returns an array of nulls sized by the framework, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<TabsItem?> = arrayOfNulls(size)

        }
    }


    /**
     * Reads the outer response, mirroring the flag written by QuestionnaireResponse.writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<QuestionnaireResponse> {
        /**
         * A 0 flag yields a response with null data, and any other value makes it read Data's
         * fields next.
         */
        override fun createFromParcel(parcel: Parcel): QuestionnaireResponse {
            return QuestionnaireResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an empty array of the requested length, with every slot null.
         */
        override fun newArray(size: Int): Array<QuestionnaireResponse?> = arrayOfNulls(size)

    }
}
