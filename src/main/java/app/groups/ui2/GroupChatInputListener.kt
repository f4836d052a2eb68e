/*
 * Reacts to events from the group chat message input: typing and the send, upload, media and
 * camera buttons. Typing that contains a URL starts a link-preview fetch, and its result or error
 * is posted back to the main thread. Sending builds a PostMessageRequest, either as a reply or
 * with the current link preview, and hands it to the group view model. The media and camera
 * buttons first request permissions through Dexter, and nested listeners launch the picker or the
 * camera only when all of them are granted.
 */
package app.groups.ui2

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import app.analytics.LogUtils
import app.analytics.hide
import app.analytics.hideKeyboard
import app.analytics.showToast
import app.linkpreview.PreviewResult
import app.linkpreview.PreviewResultListener
import app.linkpreview.UrlPreviewLoader
import app.network.NetworkUtils
import app.util2.extractUrl
import com.syvedex.R
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.ReplyMessageRequest
import com.syvedex.uikit.views.ui.UserMessageTypeView
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GroupChatInputListener(private val fragment: GroupChatFragment2) : UserMessageTypeView.UserMessageTypeListener {

    /**
     * When every requested permission is granted, the fragment starts its camera capture; any
     * denial leaves nothing to do.
     */
    private class CameraPermissionListener(
        private val activityRef: GroupChatFragment2
    ) : MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            if (report.areAllPermissionsGranted()) {
                activityRef.dispatchTakePictureIntent()
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            permissions: List<PermissionRequest>?,
            token: PermissionToken?
        ) {
            // The token may be null, so the request is continued through a safe call, and the
            // system prompt appears without a custom explanation.
            token?.continuePermissionRequest()
        }
    }

    /**
     * With every storage permission granted, the system picker opens for one or more images; the
     * picks come back to the fragment's onActivityResult under request code 301.
     */
    private class MediaPermissionListener(
        private val activityRef: GroupChatFragment2
    ) : MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            if (report.areAllPermissionsGranted()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                activityRef.startActivityForResult(intent, 301)
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            permissions: List<PermissionRequest>?,
            token: PermissionToken?
        ) {
            token?.continuePermissionRequest()
        }
    }

    /**
     * Keeps the typed text and the extracted URL alongside the preview result. Both outcomes are
     * moved onto the main thread, and they are dropped if the fragment is no longer attached to an
     * activity.
     */
    private class UrlPreviewCallback(private val activityRef: GroupChatFragment2, private val text: String, private val url: String?) : PreviewResultListener {
        override fun onPreviewLoaded(slackResult: PreviewResult) {
            activityRef.activity?.runOnUiThread(LinkPreviewTask(slackResult, activityRef, text, url))
        }

        override fun onError(message: String?) {
            // The failure is logged and the preview panel hidden, on the main thread.
            activityRef.activity?.runOnUiThread(TaskRunner(activityRef, message, 0))
        }
    }

    /**
     * Empty text, or text with no URL, hides the preview panel. Otherwise the URL is logged and a
     * new UrlPreviewLoader fetches its preview, so each change that still contains a URL starts
     * another fetch.
     */
    override fun onTextChanged(text: String) {
        if (text.isEmpty()) {
            fragment.binding?.rightLayout?.hide()
        } else {
            if (extractUrl(text, text) == null) {
                fragment.binding?.rightLayout?.hide()
            } else {
                val url = extractUrl(text, text)
                fragment.context?.let {
                    LogUtils.logWithTag(
                        it,
                        "url fetched",
                        "$url"
                    )
                }
                val callback = UrlPreviewCallback(fragment, text, url)
                UrlPreviewLoader(callback).apply {
                    // Null was ruled out above, but an empty URL string would still reach this
                    // point, so it is checked here.
                    if (!url.isNullOrEmpty() && text.isNotEmpty()) {
                        fetchPreview(url)
                    }
                }
            }
        }
    }

    /**
     * Records the click, asks the view model for widgets of the current channel (an empty channel
     * URL when no group is selected) and closes the keyboard.
     */
    override fun onUploadClick() {
        fragment.eventTracker.trackSimpleEvent("CLICKED ON SHARE WIDGET")
        fragment.groupViewModel.fetchWidgets(fragment.groupViewModel.currentGroupItem?.channelUrl ?: "")
        fragment.binding?.root?.hideKeyboard()
    }

    override fun onLeftButtonClick() {
        fragment.eventTracker.trackEventOptional("CLICK ON MEDIA UPLOAD", GroupChatFragment2.getSource())

        // From API 33 storage access is split into media permissions, so only READ_MEDIA_IMAGES is
        // requested there; older versions need the read and write storage pair.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        Dexter.withActivity(fragment.requireActivity())
            .withPermissions(*permissions)
            .withListener(MediaPermissionListener(fragment))
            .check()
    }



    override fun onMiddleButtonClick() {
        val channelUrl = fragment.groupViewModel.currentGroupItem?.channelUrl
        // Nothing happens without a current channel or with no typed text. The elvis operator
        // turns a missing view into length 0, which fails the greater-than-zero check.
        if (channelUrl != null && fragment.binding?.sendMessageView?.getTypedText()?.length ?: 0 > 0) {
            // When offline, the typed text stays in place and only a toast is shown.
            if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                fragment.binding?.rightLayout?.hide()
                var message: PostMessageRequest? = null
                val isInputVisible =
                    fragment.binding?.inputContainer?.visibility == View.VISIBLE

                // A reply is sent only while the reply container is visible and a reply target is
                // set. The target is serialized to JSON into the request's second field, and no
                // link preview is attached.
                if (isInputVisible && fragment.groupViewModel.currentReplyMsg != null) {
                    val replyMsg = fragment.groupViewModel.currentReplyMsg!!
                    val request = ReplyMessageRequest(replyMsg)
                    message = PostMessageRequest(
                        channelUrl,
                        Gson().toJson(request),
                        fragment.binding?.sendMessageView?.getTypedText().toString(),
                        null,
                        null
                    )
                } else {
                    // A plain message leaves that field empty and attaches whatever link data the
                    // preview view currently holds.
                    message = PostMessageRequest(
                        channelUrl,
                        "",
                        fragment.binding?.sendMessageView?.getTypedText().toString(),
                        null,
                        null,
                        linkData = fragment.binding?.urlPreview?.getCurrentData()
                    )
                }
                // The text is cleared only after the request has read it. The reply container is
                // hidden so that the next message fails the visibility check and goes out as a
                // plain message.
                fragment.binding?.inputContainer?.hide()
                fragment.binding?.sendMessageView?.getEditText()?.setText("")
                fragment.groupViewModel.postUserMessage(message)
            } else {
                fragment.context?.let {
                    it.showToast(fragment.getString(R.string.please_connect_to_internet))
                }
            }
        }
    }


    /**
     * The click is tracked before permissions are requested, so it is recorded even if the user
     * refuses them.
     */
    override fun onRightButtonClick() {
        fragment.eventTracker.trackEventOptional(
            "CLICK ON CAMERA UPLOAD", GroupChatFragment2.getSource()
        )

        // Camera capture asks for CAMERA along with the storage permissions; on API 33 and up
        // READ_MEDIA_IMAGES replaces them.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        Dexter.withActivity(fragment.requireActivity())
            .withPermissions(*permissions)
            .withListener(CameraPermissionListener(fragment))
            .check()
    }
}
