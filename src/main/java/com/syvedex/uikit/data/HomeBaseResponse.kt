/*
 * Models one card of a home feed: a type string, a payload typed only as Any, and an optional
 * TapAction that says what a tap on the card does. TapAction sorts itself using the companion's
 * string constants. Its type is matched against "action" or "deeplink", and the nested Action's
 * type is matched against "api" or "popup". Every nested payload class is Parcelable, so a whole
 * tap action can be written into an Android Bundle or Intent and rebuilt on the other side.
 */
package com.syvedex.uikit.data

import android.os.Parcelable
import com.squareup.moshi.Json
import app.dialog.HomeCardDeserializer
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.JsonAdapter

/**
 * Gson hands parsing of this type to HomeCardDeserializer instead of mapping fields by reflection,
 * so the concrete class that ends up in data is decided there.
 */
@JsonAdapter(HomeCardDeserializer::class)
data class HomeBaseResponse(
    val type: String? = null,
    val data: Any? = null,
    val tapAction: TapAction? = null,
    val index: Int? = null,
    val id: String? = null,
    val next: String? = null,
    val progress: Int? = null
) {

    @Parcelize
    data class TapAction(
        val type: String,
        val deeplink: DeepLink? = null,
        val action: Action? = null,
        val event: Event? = null,
    ): Parcelable {
        /**
         * An empty companion lets extension members be declared on TapAction.Companion and called
         * as TapAction.name.
         */
        companion object {}

        /**
         * The match is exact and case-sensitive: a type of "Action" makes both isActionType and
         * isDeepLinkType false.
         */
        val isActionType: Boolean get() = ACTION_TYPE == type
        val isDeepLinkType: Boolean get() = DEEPLINK_TYPE == type
        /**
         * With action null, the comparison becomes "popup" == null and yields false rather than
         * throwing, and isApiAction behaves the same way.
         */
        val isPopupAction : Boolean get() = POPUP == action?.type
        val isApiAction : Boolean get() = API == action?.type
        /**
         * Yields null when action, its api or the url is missing; only the url is read here, and
         * prams is left for the caller.
         */
        val apiUrl : String? get() = action?.api?.url

        @Parcelize
        data class DeepLink(val deeplinkUrl: String): Parcelable

        /**
         * type picks which one of the optional payloads below is meant to be read; within this
         * class only the "api" and "popup" values are checked.
         */
        @Parcelize
        data class Action(
            val type: String,
            val api: Api? = null,
            val webview: WebView? = null,
            val feedback: Feedback? = null,
            val popup: PopUP? = null,
            val bottomSheet: PopUP? = null,
            val openWebview: Boolean = false,
            val web: Web? = null,
            val viewCertificate: ViewCertificate? = null,
            val toast: Toast? = null,
            val viewVideo : ViewVideo? = null,
            val browseWithApi : BrowseWithApi?= null,
            val apiDetails : ApiDetails? = null,
            val payment: Payment? = null,
            val showPopup: ShowPopup? = null,
            val lottiePopup: LottiePopupContent? = null,
            val twoVideoScreen: TwoVideoScreen?= null,
            val share:Share?=null,
            val createContact:CreateContact?=null,
            val fullScreenVideo: FullScreenVideo?= null,
            val expertInfo: ExpertInfo?=null
        ): Parcelable

        @Parcelize
        data class WebView(
            val url: String,
            val title: String? = null
        ): Parcelable

        @Parcelize
        data class Toast(
            val msg: String,
            val isLong: Boolean
        ): Parcelable

        @Parcelize
        data class Web(
            val url: String
        ): Parcelable

        /**
         * prams is a var, so a caller can change the parameters on a parsed action before using it
         * or putting it into a Parcel.
         */
        @Parcelize
        data class Api(
            val url: String?,
            var prams: String?
        ): Parcelable

        @Parcelize
        data class ApiDetails(
            val apiType: String,
            val apiUrl: String
        ): Parcelable

        @Parcelize
        data class ViewCertificate(
            val url: String?,
            var title: String?,
            var subTitle: String?,
            var date: String?,
            var source: String?,
            var type: DownloadType?,
            var clubType: String?
        ): Parcelable

        /**
         * hindiVideo and englishVideo are the only non-null properties here, so building one of
         * these needs both videos.
         */
        @Parcelize
        data class TwoVideoScreen(
          val toolbarTitle: String?,
          var title: TextCommon?,
          var subTitle: TextCommon?,
          var hindiVideo: Video,
          var englishVideo: Video,
          var footerText: TextCommon?,
          var images: VideoScreenImages?,
          var source:String?,
          var cta: MemberCard.Cta?,
        ) : Parcelable

        /**
         * Every property is nullable, so code reading this class has to cope with either video,
         * the orientation or the language being absent.
         */
        @Parcelize
        data class FullScreenVideo (
            var selectedLanguage: VideoLanguage?,
            var multiLingualSupport:Boolean?,
            var hindiVideo: Video?,
            var englishVideo: Video?,
            var orientation: VideoOrientation?,
            var source:String?,
            var footerText: String?,
            var endCta:MemberCard.Cta?,
            var exitPopup: ExitPopup?
        ): Parcelable

        @Parcelize
        data class ExitPopup(
            var title: String?,
            var subtitle: String?,
            var leftCtaText: String?,
            var rightCtaText: String?
        ) : Parcelable

        @Parcelize
        data class ExpertInfo(
            var cta: MemberCard.Cta?,
            var footerText: TextCommon?,
            var influencerId:String?,
            var source:String?,
        ): Parcelable

        @Parcelize
        data class Share(
            var shareText: String?,
        ): Parcelable

        @Parcelize
        data class CreateContact(
            var contactNumber: String?,
            var contactName: String?,
            var company:String?,
            var contactEmail: String?,
        ): Parcelable

        @Parcelize
        data class Video (
            @Json(name = "videoId") val videoId: String?,
            @Json(name = "isEnabled") val isEnabled: Boolean?,
            @Json(name = "videoPosition") var videoPosition: Long?,
            @Json(name = "title") val title: String?,
            @Json(name = "subTitle") val subTitle: String?,
            @Json(name = "videoThumb") val videoThumb: String?,
            @Json(name = "videoType") val videoType: String?,
            @Json(name = "position") val position: Long?,
            @Json(name = "videoUrl") val videoUrl: String?
        ): Parcelable

        @Parcelize
        data class VideoScreenImages (
            @Json(name = "leftImage") val leftImage: String?,
            @Json(name = "rightImage") val rightImage: String?
        ): Parcelable

        @Parcelize
        data class ViewVideo(
            val url: String,
            var title: TextCommon?,
            var subTitle: String?,
            var position: Long?,
            var type: String?,
            var thumbUrl:String?,
            var videoId:String?,
            var source:String?
        ): Parcelable

        /**
         * cta is the outer data package's Cta, not MemberCard.Cta as in the video and expert
         * classes.
         */
        @Parcelize
        data class ShowPopup(
            val title: String?,
            val text: String?,
            val isCancelable: Boolean?,
            val cta: Cta?,
            val titleIcon: String?
        ): Parcelable

        @Parcelize
        data class Feedback(
            val courseId: String?,
            var occurenceId: String?,
            val workshopName: String?,
            var influencerName: String?,
            var clubType: String?
        ): Parcelable

        @Parcelize
        data class PopUP(
            val type: String?,
            val slotData: SlotsData?,
            val lottie: LottiePopupContent?,
            val community: CommunityPopup?
        ) : Parcelable

        @Parcelize
        data class BottomSheet(
            val type: String?
        ) : Parcelable

        @Parcelize
        data class Event(
            val eventName: String?,
            val eventType: String?,
            val eventSource: String?,
            val payload: String?,
        ): Parcelable

        /**
         * skipGateway and isPopular are non-null Booleans, unlike the other fields, so every
         * Payment carries a definite value for them.
         */
        @Parcelize
        data class Payment(
            val amount: Int?,
            val description: String?,
            val paymentSource: String?,
            val checkoutId: String?,
            val planType: String?,
            val skipGateway: Boolean,
            val item: PaymentItem?,
            val isPopular: Boolean,
            val successObj: PaymentSuccess?,
        ): Parcelable{

            /**
             * PaymentItem is nested inside Payment, so outside code refers to it as
             * TapAction.Payment.PaymentItem.
             */
            @Parcelize
            data class PaymentItem(
                val itemValue: String?,
                val itemType: String?,
                val planDurationInMonths: Int?
            ): Parcelable
        }

        /**
         * Both webview and isPutApi are plain Booleans, while the URLs and the title may be null.
         */
        @Parcelize
        data class BrowseWithApi(
            val webUrl : String?,
            val webview : Boolean,
            val apiUrl : String?,
            val webTitle : String?,
            val isPutApi : Boolean
        ) : Parcelable
    }

    /** A tap on a card's CTA, carrying the card. */
    data class ItemClickAction(val card: OngoingCourseCard)

    /**
     * These constants are the only values the TapAction checks compare against, and the match is
     * case-sensitive.
     */
    companion object {

        /**
         * Compared with TapAction.type by isActionType.
         */
        const val ACTION_TYPE = "action"
        /**
         * Compared with TapAction.type by isDeepLinkType.
         */
        const val DEEPLINK_TYPE = "deeplink"

        /**
         * Compared with Action.type by isApiAction.
         */
        const val API = "api"
        /**
         * Compared with Action.type by isPopupAction.
         */
        const val POPUP = "popup"
    }
}
