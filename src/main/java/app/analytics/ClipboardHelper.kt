/*
 * Provides stateless helpers that run system actions from a Context or Activity: clipboard copy,
 * file download, link, store, dialer and email intents, and club switching. It also logs deeplink
 * analytics, stores UTM parameters and derives a display device name. The only state it holds is a
 * lazily computed device name, two package-name strings and an in-memory review-shown flag. Each
 * of these lives as long as the process does. Failures to find a handling app are mostly turned
 * into a false result or a toast rather than thrown.
 */
package app.analytics

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.clubs.ClubTypes
import app.network.NetworkUtils
import com.syvedex.R
import com.syvedex.base.ui.WebviewActivity
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.profile.ui.activity.ClubSwitchActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.util.Locale
import app.dto.DeeplinkObj

object ClipboardHelper {

    /**
     * Computed on first read and cached for the process. If the model already starts with the
     * manufacturer (case-insensitive), only the model is used. For example, manufacturer "foo" and
     * model "Foo X1" give "Foo X1". Manufacturer "foo" and model "X1" also give "Foo X1".
     */
    val deviceName: String by lazy {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) capitalizeFirst(model) else "${capitalizeFirst(manufacturer)} $model"
    }

    /**
     * Uppercases only the first character and leaves the rest as they are; an empty string comes
     * back unchanged.
     */
    private fun capitalizeFirst(string: String): String = string.replaceFirstChar { if (it.isUpperCase()) it else it.uppercaseChar() }

     fun copyToClipboard(context: Context, text: String, label: String) {
        // A null clipboard service makes the copy a silent no-op, because of the safe call below.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(label, text)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Checks the URL, then the network, then the storage permissions before anything is queued. An
     * empty URL returns silently, while a missing network shows a toast.
     */
    fun downloadFile(activity: Activity, url: String?, name: String) {
        if (url.isNullOrEmpty()) return
        var downloadId: Long = -1

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ViewUtils.showToast(activity, activity.getString(R.string.please_check_your_internet_connection))
            return
        }

        // Permissions for Android 13 (Tiramisu) and above
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        Dexter.withActivity(activity)
            .withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // If any permission is denied, nothing is queued and no message is shown.
                    if (report.areAllPermissionsGranted()) {
                        val extension = if (url.contains(".pdf")) ".pdf" else ".png"
                        val fileName = "$name$extension"

                        val request = DownloadManager.Request(Uri.parse(url.trim()))
                            .setAllowedOverRoaming(false)
                            .setTitle(fileName)
                            .setMimeType(if (url.contains(".pdf")) "application/pdf" else "image/png")
                            .setDescription("Downloading $fileName")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            // Set the destination to the Downloads folder in the app's subfolder
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                "ExampleApp/$fileName"
                            )

                        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        downloadId = downloadManager.enqueue(request)

                        ViewUtils.showToast(activity, activity.getString(R.string.downloading_started))
                    }
                }
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken
                ) {
                    // Continuing lets the system permission dialog be shown again instead of
                    // cancelling the request.
                    token.continuePermissionRequest()
                }
        }).check()
    }

    /**
     * Builds one "DEEPLINK TRIGGERED" event from the deeplink's source, URL and referrer, its UTM
     * query values and the optional influencer-trial fields. A null or empty URL logs nothing.
     */
    fun trackDeeplink(deeplinkData: DeeplinkObj, eventTracker: AnalyticsTracker, userManager: OnboardPrefs) {
        if (deeplinkData.url.isNullOrEmpty()) return
        val map = HashMap<String, Any>()
        map["deeplinkSource"] = deeplinkData.src ?: ""
        map["deeplink"] = deeplinkData.url
        map["referringLink"] = deeplinkData.referringLink ?: ""

        var utmCampaign = ""
        var utmSource = ""
        var utmMedium = ""

        // UTM values are read from the URL as given, before any scheme is added. A parameter that
        // is absent stays as an empty string.
        val parsedUri = Uri.parse(deeplinkData.url)
        parsedUri?.let {
            utmCampaign = it.getQueryParameter("utm_campaign") ?: utmCampaign
            utmSource = it.getQueryParameter("utm_source") ?: utmSource
            utmMedium = it.getQueryParameter("utm_medium") ?: utmMedium
        }

        // This runs on every tracked deeplink, so the values passed are empty strings whenever the
        // link carries no UTM parameters.
        userManager.setUtmParams(VerifyOTPResponse.Data.UtmParams(utmCampaign, utmSource, utmMedium))
        map["utmCampaign"] = utmCampaign
        map["utmSource"] = utmSource
        map["utmMedium"] = utmMedium

        val url = if(!deeplinkData.url.startsWith("https") && !deeplinkData.url.startsWith("http")) "https://"+deeplinkData.url else deeplinkData.url
        val uri = Uri.parse(url)
        if(uri.lastPathSegment == "claimFreeOffering") {
            val influencerId = uri.getQueryParameter("influencerId")
            val occurenceId = uri.getQueryParameter("occurenceId")
            // The trial fields are added only when both IDs are present; a single one is ignored.
            if(occurenceId != null && influencerId != null) {
                map["occurenceId"] = occurenceId
                map["influencerId"] = influencerId
                map["isInfluencerTrial"] = true
            }
        }


        eventTracker.logEventRaw("DEEPLINK TRIGGERED", map)
    }

    private var zoomPackageName = "us.zoom.videomeetings"
    private var trueCallerPackageName = "com.truecaller"

     fun getTrueCallerPackageName() = trueCallerPackageName
     fun getZoomPackageName() = zoomPackageName

    /**
     * Shows the generic error toast and then finishes the activity, so callers should not use it
     * afterwards.
     */
    fun showGenericError(activity: Activity) {
        ViewUtils.showToast(activity, activity.getString(R.string.intercom_something_went_wrong_try_again))
        activity.finish()
    }

    /**
     * Kept only in memory on this object, so it is false again after the process restarts.
     */
    private var inAppReviewShown = false

     fun isInAppReviewShown() = inAppReviewShown


    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is the false result.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Links containing one of the listed host substrings, or any link when toOpenInWebview is set,
     * open in the in-app WebviewActivity. All other links go to an external ACTION_VIEW handler. A
     * null or empty link returns false.
     */
    fun openLink(context: Context, link: String?, toOpenInWebview: Boolean = false, title: String = "ExampleApp"): Boolean {
        if (link.isNullOrEmpty()) return false
        return if (link.contains("exampleapp.example") || link.contains("exmpl.example") || link.contains("ngrok") || toOpenInWebview) {
            val intent = WebviewActivity.createIntent(context, link , title)
            context.startActivity(intent)
            true
        } else {
            // Only this external path catches ActivityNotFoundException and turns it into false.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }
    }

    fun openPlayStore(context: Context) {
        // Tries the market: scheme first. If no app handles it, it falls back to the web details
        // URL for the same package name.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                )
            )
        }
    }

    fun setInAppReviewShown(value: Boolean) {
        inAppReviewShown = value
    }

    fun isBeautyFeatureEnabled(userManager: OnboardPrefs) : Boolean = userManager.getMetaData()?.data?.showMembershipTab == true && userManager.clubType == "BEAUTY"


    /**
     * The phone string is parsed as given, with no scheme added, and becomes the dial intent's
     * data.
     */
    fun dialPhone(fragmentActivity: Context, phone: String) {
        try {
            Intent(Intent.ACTION_DIAL).run {
                setData(Uri.parse(phone))
                fragmentActivity.startActivity(this)
            }
        } catch (e: ActivityNotFoundException) {
            ViewUtils.showToast(fragmentActivity, fragmentActivity.getString(R.string.no_app_found))
        }
    }

    fun sendEmail(fragmentActivity: Context, email: String) {
        try {
            // ACTION_SENDTO with a mailto: URI limits the choice to email apps. The address is
            // also passed in EXTRA_EMAIL, along with an empty subject.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$email")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            fragmentActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ViewUtils.showToast(fragmentActivity, fragmentActivity.getString(R.string.no_app_found))
        }
    }

    fun switchClub(context: Context, userManager: OnboardPrefs, clubType: Int) {
        // Compares the stored club type string with the name for the given numeric type. It starts
        // the switch screen only when they differ.
        if(userManager.clubType == ClubTypes.nameOf(clubType)) return
        context.startActivity(ClubSwitchActivity.createIntent(context, clubType))
    }

}
