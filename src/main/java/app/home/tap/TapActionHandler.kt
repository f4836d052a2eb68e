/*
 * Turns a server-described TapAction into one effect: opening a deeplink, screen, dialog, bottom
 * sheet or external app, or calling an API. handleAction first branches on the outer type.
 * "deeplink" goes through openDeepLink to the application's LinkOpener. "action" branches again on
 * the inner type and reads only the sub-object that matches it. Popup CTAs call handleAction again
 * with their own TapAction, so one tap can lead to another. No state is kept between calls, and
 * after any branch the action's analytics event is sent if it has a name.
 */
package app.home.tap

import app.di.baseUrl
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.analytics.ClipboardHelper
import app.analytics.ViewUtils
import app.dialog.PopupDialogs
import app.home.listener.LinkOpener
import app.listeners.BaseActivity
import app.listeners.PopupVideoFragment
import app.profile.ui.AccountFragment
import app.util2.logException
import app.util2.logMessage
import com.syvedex.R
import com.syvedex.base.ui.MultiLingualFullVideoActivity
import com.syvedex.base.ui.TwoVideoActivity
import com.syvedex.base.ui.WebviewActivity
import com.syvedex.bmart.ExpertInfoBottomSheet
import com.syvedex.payment.ui.PaymentActivity
import com.syvedex.profile.ui.activity.DownloadCertificateActivity
import com.syvedex.uikit.data.DownloadType
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.workshop.ui.FeedbackActivity
import io.intercom.android.sdk.Intercom

object TapActionHandler {

    /**
     * The only outer type values handleAction acts on; any other value runs no branch but still
     * reaches the event step at the end.
     */
    private const val DEEPLINK = "deeplink"
    private const val ACTION = "action"

    @JvmStatic
    fun openDeepLink(context: Context, action: TapAction?) {
        // The Application object must implement LinkOpener or this cast throws, and the cast runs
        // before any null check, so it is required even when action is null.
        val linkOpener = context.applicationContext as LinkOpener
        // Nothing opens when the action, its deeplink or its deeplinkUrl is null.
        action?.deeplink?.deeplinkUrl?.let {
            linkOpener.openLink(context, it)
        }
    }

    /**
     * Performs the action first and tracks its event last; a null action does neither, since both
     * steps read it through a safe call.
     */
    @JvmStatic
    fun handleAction(
        activity: FragmentActivity,
        action: TapAction?,
        eventTracker: AnalyticsTracker
    ) {
        // Inside the ACTION branch the action is non-null because its type equalled a non-null
        // constant, which is why action.action needs no safe call on action itself.
        when (action?.type) {
            DEEPLINK -> {
                openDeepLink(activity, action)
            }
            ACTION -> {
                // An inner type that matches no branch, or a null inner action, does nothing here
                // but the event is still tracked.
                when (action.action?.type) {

                    "intercom" -> {
                        Intercom.client().displayMessenger()
                    }

                    "webview" -> {
                        // A missing URL or title becomes an empty string, and the in-app web
                        // screen is still launched with it.
                        val link = action.action?.webview?.url ?: ""
                        val title = action.action?.webview?.title ?: ""
                        val webviewIntent =
                            WebviewActivity.createIntent(activity, link, title)
                        activity.startActivity(webviewIntent)
                    }

                    "web" -> {
                        val link = action.action?.web?.url ?: ""
                        // If no installed app handles the VIEW intent for this URI, the user gets
                        // a toast instead of a crash.
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        } catch (e: ActivityNotFoundException) {
                            ViewUtils.toast(activity, "No App found for this action.")
                        }
                    }

                    "viewCertificate" -> {
                        val url = action.action?.viewCertificate?.url ?: ""
                        val source = action.action?.viewCertificate?.source ?: ""
                        val date = action.action?.viewCertificate?.date ?: ""
                        val title = action.action?.viewCertificate?.title ?: ""
                        val subTitle = action.action?.viewCertificate?.subTitle ?: ""
                        // Without an explicit type the screen is opened as a certificate download.
                        val type = action.action?.viewCertificate?.type ?: DownloadType.CERTIFICATE

                        try {
                            val clubType = action.action?.viewCertificate?.clubType
                            val intent = DownloadCertificateActivity.createIntent(
                                activity,
                                title,
                                date,
                                url,
                                false,
                                subTitle,
                                type,
                                clubType
                            ).apply {
                                // The source travels as an extra added after createIntent has
                                // built its own extras.
                                putExtra("source", source)
                            }
                            activity.startActivity(intent)

                        } catch (e: ActivityNotFoundException) {
                            // A failure here is only logged; the user sees no message.
                            e.logException()
                        }
                    }

                    "closeApp" -> {
                        // Finishes the activity and also removes its task from the recents list.
                        activity.finishAndRemoveTask()
                    }

                    "updateApp" -> {
                        ClipboardHelper.openPlayStore(activity)
                    }

                    "toast" -> {
                        // Only a non-empty message is shown, so the empty fallback below never
                        // takes effect; a missing isLong flag gives a short toast.
                        if (action.action?.toast?.msg != null && !action.action?.toast?.msg.isNullOrEmpty()) {
                            ViewUtils.showToast(
                                activity,
                                action.action?.toast?.msg ?: "",
                                action.action?.toast?.isLong ?: false
                            )
                        }
                    }

                    "viewVideo" -> {
                        val videoUrl = action.action?.viewVideo?.url
                        // A missing position is sent as 0L, in the second slot that newInstance
                        // names viewCount.
                        val viewCount = action.action?.viewVideo?.position ?: 0L
                        val titleText = action.action?.viewVideo?.title
                        val subTitle = action.action?.viewVideo?.subTitle ?: ""
                        val thumbUrl = action.action?.viewVideo?.thumbUrl ?: ""
                        val videoId = action.action?.viewVideo?.videoId ?: ""
                        // The video popup is shown only from a BaseActivity, with an empty
                        // fragment tag; from any other FragmentActivity this action does nothing.
                        if (activity is BaseActivity) {
                            PopupVideoFragment.newInstance(
                                videoUrl,
                                viewCount,
                                titleText,
                                subTitle,
                                thumbUrl,
                                videoId
                            )
                                .show(
                                    activity.supportFragmentManager,
                                    ""
                                )
                        }
                    }

                    "payment" -> {
                        // Nothing starts when the payment payload is missing; otherwise the whole
                        // object goes to PaymentActivity.
                        action.action?.payment?.let {
                            activity.startActivity(
                                PaymentActivity.createIntent(
                                    activity,
                                    it
                                )
                            )
                        }
                    }

                    "popup" -> {
                        // Only the "lottie" popup type is handled; other types, or a lottie type
                        // with no lottie content, show nothing.
                        action.action?.popup?.let { popup ->
                            when (popup.type) {
                                "lottie" -> {

                                    // Tapping the CTA runs the CTA's own TapAction through
                                    // handleAction, with its own event, while closing the popup
                                    // runs no action.
                                    popup.lottie?.let { content ->
                                        PopupDialogs.showLottiePopup(
                                            activity,
                                            content.titleText,
                                            content.centerText,
                                            content.cta,
                                            content.icon,
                                            l = {
                                                handleAction(activity, content.cta?.tapAction, eventTracker)
                                            },
                                            crossCallBack = {},
                                            showTagId = null
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                    }

                    "bottomSheet" -> {
                        // Only "accountBottomSheet" opens anything; other sheet types are ignored.
                        action.action?.bottomSheet?.let { bottomSheet ->
                            when (bottomSheet.type) {
                                "accountBottomSheet" -> {
                                    AccountFragment()
                                        .show(activity.supportFragmentManager, "Open Account Sheet")
                                }
                            }
                        }
                    }

                    "fullScreenVideo" -> {
                        action.action?.fullScreenVideo?.let {
                            // The payload goes in under "full_screen_video", with "controllable"
                            // set to false.
                            val intent = Intent(activity, MultiLingualFullVideoActivity::class.java)
                            intent.putExtra("controllable", false)
                            intent.putExtra("full_screen_video", it)
                            activity.startActivity(intent)
                        }
                    }

                    "twoVideoScreen" -> {
                        action.action?.twoVideoScreen?.let {
                            val intent = Intent(activity, TwoVideoActivity::class.java)
                            intent.putExtra("data", it)
                            activity.startActivity(intent)
                        }
                    }

                    "feedback" -> {
                        // Each feedback field is handed to FeedbackActivity.newIntent unchanged,
                        // nulls included.
                        action.action?.feedback?.let {
                            activity.startActivity(
                                FeedbackActivity.newIntent(
                                    activity,
                                    it.courseId,
                                    it.occurenceId,
                                    it.workshopName,
                                    it.influencerName,
                                    it.clubType
                                )
                            )
                        }
                    }

                    "browseWithApi" -> {
                        // This local shadows the action parameter until the end of the branch, so
                        // inside it "action" means the browseWithApi payload; the event step at
                        // the end still reads the parameter.
                        val action = action.action?.browseWithApi
                        // Both API paths cast the activity to BaseActivity, which throws when the
                        // caller is any other FragmentActivity.
                        action?.let {
                            val webCardUrl = it.webUrl
                            val postFix = it.apiUrl ?: ""
                            val webTitle = it.webTitle
                            val isWebView = it.webview
                            val isPutApi = it.isPutApi

                            // A missing apiUrl loads the base URL alone. For example, apiUrl "user/1"
                            // loads the base URL + "user/1".
                            val url = baseUrl(activity) + postFix
                            // PUT calls go out as PUT, the others as GET
                            if (isPutApi) {
                                (activity as BaseActivity).baseViewModel.hitApiPut(url)
                            } else {
                                (activity as BaseActivity).baseViewModel.hitApi(url)
                            }
                            // The web URL is logged before navigation, as an empty string when
                            // absent.
                            logMessage("link", webCardUrl ?: "")
                            // With webview set, a null URL still opens the in-app screen with an
                            // empty link; otherwise a null URL opens nothing and a present one
                            // goes to ClipboardHelper.openLink.
                            if (isWebView) {
                                val webViewIntent = WebviewActivity.createIntent(
                                    activity, webCardUrl ?: "",
                                    webTitle ?: ""
                                )
                                activity.startActivity(webViewIntent)
                            } else {
                                webCardUrl?.let { url ->
                                    ClipboardHelper.openLink(activity, url)
                                }
                            }
                        }

                    }

                    "hitApi" -> {
                        // Shadows the parameter the same way as in browseWithApi, here with the
                        // apiDetails payload.
                        val action = action.action?.apiDetails
                        action?.let {
                            // apiType must equal "PUT" exactly, so a value such as "put" or a null
                            // type is sent as GET; there is no page to open afterwards.
                            val url = baseUrl(activity) + it.apiUrl
                            // PUT calls go out as PUT, the others as GET
                            if (it.apiType == "PUT") {
                                (activity as BaseActivity).baseViewModel.hitApiPut(url)
                            } else {
                                (activity as BaseActivity).baseViewModel.hitApi(url)
                            }
                        }
                    }

                    "share" -> {
                        action.action?.share?.let { share ->

                            val shareText = share.shareText ?: ""
                            // A missing share text shares an empty string through a chooser titled
                            // "Share Via".
                            ViewUtils.shareText(activity, shareText, "Share Via")
                        }
                    }

                    "createContact" -> {
                        action.action?.createContact?.let { createContact ->
                            try {
                                // Opens the system insert-contact screen for a new raw contact,
                                // filled with the name, email, phone and company.
                                val intent = Intent(Intent.ACTION_INSERT)
                                intent.type = ContactsContract.RawContacts.CONTENT_TYPE
                                intent.putExtra(ContactsContract.Intents.Insert.NAME, createContact.contactName)
                                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, createContact.contactEmail)
                                // The email and the phone number are both stored with the mobile
                                // type.
                                intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, CommonDataKinds.Email.TYPE_MOBILE)
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE, createContact.contactNumber)
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, CommonDataKinds.Phone.TYPE_MOBILE)
                                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, createContact.company)
                                // Asks the contacts app to return to this app once the contact has
                                // been saved.
                                intent.putExtra("finishActivityOnSaveCompleted", true)
                                // The result comes back to the activity with request code 900; if
                                // anything fails, including no app to handle the insert, the
                                // generic toast below is shown.
                                activity.startActivityForResult(intent, 900)
                            } catch (e: Exception) {
                                val toastMsg = activity.getString(R.string.something_went_wrong)
                                ViewUtils.toast(activity, toastMsg)
                            }
                        }
                    }

                    "showPopup" -> {
                        action.action?.showPopup?.let {
                            // As with the lottie popup, the positive CTA runs its own TapAction
                            // through handleAction, and the cross icon does nothing more.
                            PopupDialogs.showTitleRightImagePopup(
                                activity,
                                it.text ?: "",
                                it.title,
                                // a popup without the flag stays cancelable
                                cancelable = it.isCancelable ?: true,
                                positiveCtaText = it.cta?.text?.text ?: "",
                                positiveCallback = {
                                    handleAction(activity, it.cta?.tapAction, eventTracker)
                                },
                                crossIconCallback = {},
                                imageUrl = it.titleIcon
                            )
                        }
                    }

                    "expertInfo" -> {
                        action.action?.expertInfo?.let {
                            val bundle = Bundle()
                            // The expert payload reaches the sheet as a Parcelable under "data" in
                            // its fragment arguments.
                            bundle.putParcelable("data", it)
                            val sheet = ExpertInfoBottomSheet()
                            sheet.arguments = bundle
                            sheet.show(activity.supportFragmentManager, "Expert Info")
                        }
                    }
                }
            }
        }


        // Runs after every branch, including deeplinks and unknown types, but only when the event
        // has a name. For example, a "popup" action tracks its event when the popup appears, and
        // its CTA tracks its own event only when tapped.
        action?.event?.let { event ->
            event.eventName?.let { eventName ->
                eventTracker.trackEventWithSource(
                    eventName,
                    event.eventSource,
                    event.eventType,
                    event.payload
                )
            }
        }
    }
}
