/*
 * Hosts a two-tab review screen for a workshop's showcase submissions, built from the WorkshopItem
 * in the intent's "data" extra. onCreate creates a pending and a reviewed ShowcaseListFragment,
 * puts them in a ReviewPagerAdapter behind the ViewPager, and lets a TabLayoutMediator name the
 * tabs from that adapter. It then fills the toolbar header and calls updateReviewCounts, which
 * rewrites both tab titles and the colored status line from the two counts. updateReviewCounts
 * reads the lateinit binding, so it must not run before onCreate has set the content view.
 */
package com.syvedex.groups.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import com.aghajari.zoomhelper.ZoomHelper
import app.databinding2.ChannelFragment
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.dialog.setLetterAvatar
import app.analytics.ViewUtils
import app.groups.showcase.ShowcaseListFragment
import app.listeners.BaseActivity
import app.listeners2.ShowcaseReviewCardDelegate
import app.listeners2.ShowcaseReviewCardListener
import app.listeners2.ShowcaseReviewTabListener
import app.profile.adapter.ReviewPagerAdapter
import app.profile.ui.InstaPickerFragment
import actions.MultiClickListener
import com.syvedex.R
import com.syvedex.assignment.data.SessionResponse
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.utils.bindTextCommon
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ShowcaseReviewActivity : BaseActivity(), InstaPickerFragment.ItemSelectedListener {
    lateinit var binding: ChannelFragment
    private var toBeReviewedFragment: ShowcaseListFragment? = null
    private var reviewedFragment: ShowcaseListFragment? = null
    private var pickerAdapter: ReviewPagerAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /** ReviewCursorMapper's entry: a tab's name, as the mediator in onCreate names it inline. */
        @JvmStatic
        fun configureTab(activity: ShowcaseReviewActivity, tab: TabLayout.Tab, position: Int) {
            // If pickerAdapter has not been assigned yet, the ?. yields null and the tab's text is
            // cleared.
            tab.text = activity.pickerAdapter?.getTabTitle(position)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // ZoomHelper sees every touch first; when it consumes the event, the normal view dispatch
        // is skipped entirely.
        return ZoomHelper.getInstance().dispatchTouchEvent(ev, this) || super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        popBackStackOrExit(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_showcase_reviewed)
        binding.toolbar.setTitle("Showcase Submissions")

        // Workshop details and flags passed in by the caller
        val workshopData = intent?.getParcelableExtra<SessionResponse.WorkshopItem>("data")
        // A missing intent or extra both fall back to showing the status line.
        val hideReview = intent?.getBooleanExtra("hide_review", false) ?: false

        pickerAdapter = ReviewPagerAdapter(this@ShowcaseReviewActivity)

        // Missing workshop fields become empty strings. The true flag marks the reviewed list,
        // which gets the card listener; the pending list gets the delegate.
        reviewedFragment = ShowcaseListFragment.newInstance(true, workshopData?._id.orEmpty(), workshopData?.itemCode.orEmpty(), workshopData?.title.orEmpty(), ShowcaseReviewCardListener(this))
        toBeReviewedFragment = ShowcaseListFragment.newInstance(false, workshopData?._id.orEmpty(), workshopData?.itemCode.orEmpty(), workshopData?.title.orEmpty(), ShowcaseReviewCardDelegate(this))

        toBeReviewedFragment?.let {
            // The total minus the reviewed count, with a null reviewed count taken as 0: a total
            // of 10 with 4 reviewed gives "6 To be Reviewed".
            val toBeReviewedCount = workshopData?.totalCount?.minus(workshopData.reviewedCount ?: 0)
            pickerAdapter?.addFragment(it, "$toBeReviewedCount To be Reviewed", DEFAULT_INDEX)
        }
        reviewedFragment?.let {
            pickerAdapter?.addFragment(it, "${workshopData?.reviewedCount} Reviewed", DEFAULT_INDEX)
        }

        binding.viewPager.adapter = pickerAdapter
        binding.viewPager.currentItem = DEFAULT_INDEX

        // attach() fills the tabs from the adapter right away, so the tabs exist before
        // updateReviewCounts below renames them.
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager
        ) { tab, position ->
            tab.text = pickerAdapter?.getTabTitle(position)
        }.attach()

        // Set header data if available
        workshopData?.let { data ->
            binding.toolbarHeader.apply {
                // The plain avatar is always hidden; only avatarImage is used in the header.
                ViewUtils.hide(avatar)
                title.text = data.batchCode
                // The title and badge are shown only when there is a batch code.
                if (data.batchCode.isNullOrEmpty()) {
                    ViewUtils.hide(title)
                    ViewUtils.hide(badge)
                } else {
                    ViewUtils.show(title)
                    ViewUtils.show(badge)
                }
                countText.text = data.title
                val toBeReviewedCount = data.totalCount?.minus(data.reviewedCount ?: 0)
                // Counts default to 0 here, so a workshop with no totalCount shows "No submission
                // yet".
                updateReviewCounts(data.reviewedCount ?: 0, toBeReviewedCount ?: 0, data.featureText, hideReview)

                data.imgUrl.let {
                    if (it.isNullOrEmpty()) {
                        // Without an image URL, a letter avatar is drawn from the title at 65dp
                        // converted to pixels.
                        avatarImage.setLetterAvatar(data.title ?: "New Workshop", DimensionUtils.dpToPx(65f))
                    } else {
                        avatarImage.loadUrl(it)
                    }
                }
                data.featureText?.let { timeText.bindTextCommon(it) }
                // The same visibility rule as the end of updateReviewCounts. timeText is hidden
                // when there is no feature text or no submissions; statusText is hidden only when
                // hideReview is set and feature text exists.
                if (data.featureText?.text.isNullOrEmpty() || data.totalCount == 0) {
                    ViewUtils.hide(timeText)
                    ViewUtils.show(statusText)
                } else {
                    if (hideReview) {
                        ViewUtils.hide(statusText)
                        ViewUtils.show(timeText)
                    } else {
                        ViewUtils.show(timeText)
                        ViewUtils.show(statusText)
                    }
                }


                avatarImage.setOnClickListener(MultiClickListener(this@ShowcaseReviewActivity, data, 1))
                data.date.let {
                    if (it != null) {
                        // In this pattern '' stands for a literal apostrophe before the two-digit
                        // year.
                        subtitle.text = DateUtils.formatDate(it, "dd MMM ''yy, hh:mm a", false)
                        ViewUtils.show(subtitle)
                    } else {
                        ViewUtils.hide(subtitle)
                    }
                }
            }
        }
        // The tab listener is added last, after the header and counts are in place.
        binding.tabs.addOnTabSelectedListener(ShowcaseReviewTabListener(this))
    }

    /**
     * Selection counts from the picker are ignored on this screen.
     */
    override fun onSelectionCountChanged(count: Int) {}

    fun updateReviewCounts(currentReviewed: Int, currentToBeReviewed: Int, featuredText: TextCommon?, hideReview: Boolean) {
        // The intent extra is read again on every call; only its totalCount is used, in the
        // visibility check below.
        val workshopData = intent?.getParcelableExtra<SessionResponse.WorkshopItem>("data")

        // Update tab titles
        binding.tabs.getTabAt(0)?.text = "$currentToBeReviewed To be reviewed"
        // These titles assume tab 0 is the pending list and tab 1 the reviewed list.
        binding.tabs.getTabAt(1)?.text = "$currentReviewed Reviewed"

        // Update header review count
        val totalSubmissions = currentToBeReviewed + currentReviewed
        // This always equals currentToBeReviewed. For example, 6 pending and 4 reviewed give a
        // total of 10 and "6/10 left to review" in red.
        val remainingToReview = totalSubmissions - currentReviewed

        if (featuredText != null) {
            binding.toolbarHeader.timeText.bindTextCommon(featuredText)
        }

        when {
            // Order matters: an empty workshop must match before the all-reviewed case, since both
            // have remainingToReview of 0.
            totalSubmissions == 0 -> {
                binding.toolbarHeader.statusText.text = "No submission yet"
                binding.toolbarHeader.statusText.setTextColor(binding.root.context.getColor(R.color.text_color_gray))
            }

            remainingToReview == 0 -> {
                binding.toolbarHeader.statusText.text = "All Reviewed"
                binding.toolbarHeader.statusText.setTextColor(binding.root.context.getColor(R.color.green_color))
            }

            else -> {
                binding.toolbarHeader.statusText.setTextColor(binding.root.context.getColor(R.color.error_red))
                binding.toolbarHeader.statusText.text = "$remainingToReview/$totalSubmissions left to review"
            }
        }

        // This uses the intent's totalCount rather than the counts passed in, so it can still see
        // a non-zero total after the passed counts drop to 0.
        if (featuredText?.text.isNullOrEmpty() || workshopData?.totalCount == 0) {
            ViewUtils.hide(binding.toolbarHeader.timeText)
            ViewUtils.show(binding.toolbarHeader.statusText)
        } else {
            if (hideReview) {
                ViewUtils.hide(binding.toolbarHeader.statusText)
                ViewUtils.show(binding.toolbarHeader.timeText)
            } else {
                ViewUtils.show(binding.toolbarHeader.timeText)
                ViewUtils.show(binding.toolbarHeader.statusText)
            }
        }
    }
}
