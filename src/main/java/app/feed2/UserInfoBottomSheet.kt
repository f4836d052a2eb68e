/*
 * Shows a user's mini profile in a bottom sheet, followed by that user's featured showcases.
 * onViewCreated reads userId and clubType from the arguments and dismisses at once when no id is
 * given. Otherwise it requests macro info from HomeViewModel and observes both view models'
 * LiveData. A successful user-info result fills the avatar, name, workshop count and membership
 * line, and only then asks FeedViewModel for showcases. The showcase result builds a fresh adapter
 * and expands the sheet, while an error from either request dismisses the sheet with a toast.
 */
package app.feed2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.click.FeaturedShowcaseAdapter
import app.click.ShowcaseSource
import app.common.resource.Resource
import app.databinding2.ProfileListBinding
import app.dialog.DateUtils
import app.dialog.loadSizedDefaults
import app.listeners.BaseBottomSheetFragment
import app.model2.ApiError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syvedex.R
import com.syvedex.feed.data.FeaturedShowcasesResponse
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.home.data.UserInfo
import com.syvedex.home.viewmodel.HomeViewModel
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserInfoBottomSheet : BaseBottomSheetFragment() {

    lateinit var childBinding: ProfileListBinding
    /**
     * Assigned only when a showcase response succeeds, so it may still be uninitialized when the
     * sheet is cancelled.
     */
    lateinit var featuredPostsAdapter: FeaturedShowcaseAdapter
    private var totalFeaturedShowcasesCount: Int = 0
    override fun getTitle(): String = getString(R.string.user_info)
    override fun createContentView(): View = childBinding.root

    private val homeViewModel: HomeViewModel by viewModel()
    private val feedViewModel: FeedViewModel by viewModel()
    /**
     * Only page 1 is requested here, and the LOADING branch of the showcase observer shows the
     * spinner only while this is 1.
     */
    private var featuredShowcasesPage = 1

    /**
     * Kept when the argument is missing; it picks the fallback avatar and the club word in the
     * subtitle.
     */
    private var clubType: String = "BEAUTY"
    private var userId: String = ""

    override fun onCancel(dialog: DialogInterface) {
        // The isInitialized guard avoids UninitializedPropertyAccessException when the user
        // cancels before any showcases arrived.
        if (::featuredPostsAdapter.isInitialized) {
            featuredPostsAdapter.clearItems()
        }
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated before super.onViewCreated because createContentView returns childBinding.root,
        // and reading it before this assignment throws.
        childBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_mini_profile,
            null,
            false
        )
        super.onViewCreated(view, savedInstanceState)
        hideHeaderAndDivider()

        arguments?.let {
            // A missing id becomes an empty string, which triggers the early dismiss below.
            userId = it.getString("userId") ?: ""
            clubType = it.getString("clubType") ?: "BEAUTY"
        }

        if (userId.isEmpty()) {
            context?.let { it.showToast("User not found") }
            dismissAllowingStateLoss()
            return
        }

        homeViewModel.getMacroInfo(userId)
        // Both observers use the view lifecycle as owner, so they are removed when this sheet's
        // view is destroyed. Each handler returns early when the fragment is not added.
        homeViewModel.userMacroInfoLiveData.observe(viewLifecycleOwner, ::onUserInfoLoaded)

        feedViewModel.userFeaturedShowcases.observe(viewLifecycleOwner, ::onFeaturedShowcasesLoaded)
    }

    private fun onUserInfoLoaded(resource: Resource<UserInfo>?) {
        if (!isAdded) return

        when (resource!!.status) {
            Resource.Status.SUCCESS -> {
                childBinding.progress.hide()
                val response = resource.data
                if (response?.isSuccess == true) {
                    // Chained inside the user-info success so showcases load only for a user whose
                    // profile came back successfully.
                    feedViewModel.getFeaturedSkinWebShowcases(userId, featuredShowcasesPage)

                    val userProfileInfo = response.data
                    // A non-empty profileUrl is loaded with a placeholder; otherwise the club
                    // decides the avatar, and every club but CULINARY gets the beauty one.
                    if (!userProfileInfo?.profileUrl.isNullOrEmpty()) {
                        childBinding.avatar.loadSizedDefaults(userProfileInfo?.profileUrl ?: "", R.drawable
                            .member_dp_placeholder)
                    } else {
                        val context = childBinding.avatar.context
                        val defaultAvatar = when (clubType) {
                            "BEAUTY" -> R.drawable.avatar_beauty
                            "CULINARY" -> R.drawable.avatar_culinary
                            else -> R.drawable.avatar_beauty
                        }
                        childBinding.avatar.setImageDrawable(
                            ContextCompat.getDrawable(context, defaultAvatar)
                        )
                    }

                    childBinding.footer.text = userProfileInfo?.name

                    val infoItems = userProfileInfo?.items?: ArrayList()
                    for (item in infoItems) {
                        // Labels are matched with contains, not equality. The value serves as both
                        // the plural quantity and the printed number, so "3" selects the plural
                        // form for 3 and shows 3. A null value counts as 0, and a non-numeric
                        // value throws NumberFormatException from toInt.
                        if (item.label?.contains("workshopsCompleted") == true) {
                            childBinding.action.text = context?.resources?.getQuantityString(R.plurals.completed_workshops,
                                (item.value ?: "0").toInt(), (item.value ?: "0").toInt())
                        }
                        else if (item.label?.contains("membershipStartDate") == true) {
                            item.value?.let {
                                val startDate = DateUtils.formatDate(it, "MMM yyyy")
                                // The club type is lowercased and then capitalized, so "CULINARY"
                                // appears as "Culinary", followed by the start date in "MMM yyyy"
                                // form.
                                childBinding.subtitle.text = "Northpeak ${clubType.lowercase()
                                    .capitalize(Locale.getDefault())} Club Member since $startDate"
                            }
                        }
                    }
                } else {
                    // A SUCCESS status whose body reports failure is handled like an error and
                    // closes the sheet.
                    showErrorAndDismiss(response?.error)
                }
            }

            Resource.Status.ERROR -> {
                childBinding.progress.hide()
                showErrorAndDismiss(resource.data?.error)
            }

            Resource.Status.LOADING -> {
                childBinding.progress.show()
            }
        }
    }

    private fun onFeaturedShowcasesLoaded(resource: Resource<FeaturedShowcasesResponse>) {
        if (!isAdded) return

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                childBinding.progress.hide()
                val response = resource.data
                if (response?.isSuccess == true) {
                    onContentLoaded()
                    val responseData = response.data
                    // A null totalCount becomes 0, which still selects a valid plural form for the
                    // header.
                    totalFeaturedShowcasesCount = responseData?.totalCount?: 0
                    childBinding.header.text = context?.resources?.getQuantityString(
                        R.plurals.featured_showcases,
                        totalFeaturedShowcasesCount,
                        totalFeaturedShowcasesCount
                    )
                    childBinding.header.show()
                    val list = responseData?.results?.toMutableList() ?: ArrayList()
                    // Each successful response replaces the adapter outright, built from a mutable
                    // copy of the results.
                    featuredPostsAdapter = FeaturedShowcaseAdapter(
                        list,
                        ShowcaseSource.USER_INFO,
                        ShowcaseItemClickLambda(this)
                    )
                    childBinding.list.adapter = featuredPostsAdapter
                } else {
                    // Unlike the ERROR branch, a failed body here only toasts and leaves the sheet
                    // open with the profile shown.
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
            }

            Resource.Status.ERROR -> {
                childBinding.progress.hide()
                showErrorAndDismiss(resource.data?.error)
            }

            Resource.Status.LOADING -> {
                if (featuredShowcasesPage == 1) {
                    childBinding.progress.show()
                }
            }
        }
    }

    /** Opens the sheet to its full height once the featured showcases are in it. */
    private fun onContentLoaded() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Dismisses before toasting. Both toasts go through context?.let, so nothing is shown once the
     * fragment has lost its context. The API message is preferred, and the generic string is used
     * when it is null.
     */
    fun showErrorAndDismiss(error: ApiError?) {
        dismissAllowingStateLoss()
        if (error?.message != null) {
            context?.let { it.showToast(error.message) }
        } else {
            context?.let {
                it.showToast(getString(R.string.something_went_wrong))
            }
        }
    }
}
