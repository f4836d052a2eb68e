/*
 * Bottom sheet that loads and shows one user's info for the userId argument. It dismisses itself
 * when there is no auth token or no userId was passed. Otherwise it asks HomeViewModel for the
 * user, observes userInfoLiveData through UserInfoObserver for the view's lifetime and logs a
 * landing event with the source argument. setError closes the sheet and toasts either the API
 * message or a generic one.
 */
package app.groups.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.syvedex.R
import app.databinding2.GroupedItemBinding
import com.syvedex.home.viewmodel.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.model2.ApiError
import app.analytics.AnalyticsTracker
import app.analytics.ViewUtils
import app.listeners.BaseBottomSheetFragment
import app.observers.UserInfoObserver

class UserInfoBottomSheet : BaseBottomSheetFragment() {

    private val homeViewModel: HomeViewModel by sharedViewModel()

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun newInstance(userId: String?, source: String?): UserInfoBottomSheet {
            val args = Bundle()
            args.putString("userId", userId)
            args.putString("source", source)
            val fragment = UserInfoBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var childBinding: GroupedItemBinding

    override fun onViewCreated(view: View, savedInstanceStates: Bundle?) {
        // Assigned before super.onViewCreated, so the lateinit is already set if that call reaches
        // createContentView, which reads it.
        childBinding = GroupedItemBinding.inflate(
            LayoutInflater.from(context)
        )
        super.onViewCreated(view, savedInstanceStates)

        if (userManager.getAuthToken().isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        hideHeaderAndDivider()

        val userId = arguments?.getString("userId")
        if (userId.isNullOrEmpty()) {
            context?.let {
                ViewUtils.showToast(
                    it, "UserId not found"
                )
            }
            dismissAllowingStateLoss()
            return
        }

        homeViewModel.getUserInfoByUserId(userId)

        // Tied to viewLifecycleOwner, so the observer is removed when this sheet's view is
        // destroyed.
        homeViewModel.userInfoLiveData.observe(
            viewLifecycleOwner, UserInfoObserver(this, 2)
        )

        eventTracker.trackEvent(
            "USER INFO SHEET LANDED",
            mapOf(
                Pair("source", arguments?.getString("source") ?: "")
            )
        )
    }

    override fun createContentView(): View {
        return childBinding.root
    }

    override fun getTitle(): String {
        return getString(R.string.user_info)
    }

    fun setError(apiError: ApiError?) {
        dismissAllowingStateLoss()
        // A null message falls through to the something_went_wrong string.
        val errorMessage = apiError?.message
        if (errorMessage != null) {
            context?.let {
                ViewUtils.showToast(it, errorMessage)
            }
            return
        }
        context?.let {
            ViewUtils.showToast(
                it, getString(R.string.something_went_wrong)
            )
        }
    }
}
