/*
 * Runs when the user asks to create a group chat room. With network available, it reads the name
 * and description from the fragment's binding and stops with a toast if either is empty. Otherwise
 * it stores them in the shared view model and builds a channel-create request whose metadata is a
 * JSON string holding "CLOSED" and the given tag. The request goes out from the view model's
 * coroutine scope, an analytics event is tracked, a progress view is shown and a back press is
 * posted one second later. Without network it only shows a connectivity toast.
 */
package app.groups.ui2

import app.analytics.FileUtils
import app.analytics.showToast
import app.analytics.showView
import app.groups.coroutines.createGroupCoroutine
import app.network.NetworkUtils
import android.os.Handler
import android.os.Looper
import com.syvedex.groups.data.ChannelCreateRequest
import com.syvedex.groups.data.ChannelMetaData
import com.syvedex.groups.data.MessageChatRoom
import com.syvedex.R
import com.syvedex.groups.data.ChannelCreatePostResponse
import com.google.gson.Gson
import androidx.lifecycle.viewModelScope
import app.common.resource.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CreateGroupAction(
    private val fragment: CreateChatRoomFragment,
    private val isPublic: Boolean,
    private val channelTag: String,
) : () -> Unit {
    override fun invoke() {
        fragment.getContext()?.let {
            if (NetworkUtils.isNetworkAvailable(it)) {

                val name = fragment.binding?.firstEditText?.text?.toString() ?: ""
                val description = fragment.binding?.secondEditText?.text?.toString() ?: ""

                // Name is checked first, so when both fields are empty only the name toast
                // appears; return@let exits before anything is stored or sent.
                if (name.isEmpty()) {
                    fragment.requireContext().showToast("Please enter group name")
                    return@let
                } else if (description.isEmpty()) {
                    fragment.requireContext().showToast("Please enter group description")
                    return@let
                }


                fragment.groupViewModel.setMessageChatRoom(
                    MessageChatRoom(
                        name,
                        description,
                        isPublic
                    )
                )

                val requestId = FileUtils.uniqueId()
                val metaData = ChannelMetaData("CLOSED", channelTag)

                // Falls back to an empty cover URL when the view model has no current group item.
                val coverUrl = fragment.groupViewModel.currentGroupItem?.coverUrl ?: ""
                val request = ChannelCreateRequest(
                    Gson().toJson(
                        metaData
                    ), name, coverUrl, isPublic, requestId
                )
                // The launch does not suspend invoke, so the steps below run straight away and
                // never see whether creation succeeded.
                fragment.groupViewModel.viewModelScope.launch {
                    fragment.groupViewModel.createGroupCoroutine(request)
                }
                fragment.eventTracker.trackEventOptional(
                    "WIDGET SHARED ON GROUP",
                    type = "Chat Room"
                )
                fragment.binding?.progressView?.let { showView(it) }
                // The back press is scheduled without waiting for the coroutine, so the screen
                // closes after INITIAL_VALUE ms whatever the result.
                Handler(Looper.getMainLooper()).postDelayed({ fragment.activity?.onBackPressed() }, INITIAL_VALUE)
            } else {
                fragment.getContext()?.let {
                    it.showToast(fragment.getString(R.string.please_connect_to_internet))
                }
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the posted back press, so 1000 means one second.
         */
        private const val INITIAL_VALUE: Long = 1000
    }
}
