/*
 * Shows a referral summary built from a ReferralResponse.Data passed in the arguments under
 * "data". It styles the bottom bar, wires the share and voucher controls, and fills the three
 * counters and the reward text. It builds a two-tab strip whose taps come back through
 * onItemAction to selectTab, which switches between the reward holder and the enrolment list. Each
 * history list gets a ReferralHistoryAdapter, or is hidden with its headings when it is empty.
 * When both counts are zero, a footer message replaces the scroll view. binding must be inflated
 * in onCreateView before onViewCreated or selectTab use it.
 */
package app.referral3

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvedex.R
import com.syvedex.referral.models.ReferralResponse
import com.syvedex.referral.viewmodel.ReferralViewModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.LinearLayoutCard
import com.syvedex.uikit.views.ABTextView
import com.syvedex.uikit.views.ui.LinearLayoutView
import com.syvedex.uikit.views.ui.RectangleBubbleCardView
import app.analytics.hide
import app.analytics.show
import app.dialog.DimensionUtils
import app.dialog.DividerItemDecoration
import app.home.holder.ItemActionListener
import app.listeners.BaseMediaFragment
import app.databinding2.ResultsBinding
import app.profile.adapter2.CertificateClickListener
import app.referral2.ReferralHistoryAdapter
import app.referral.ReferralShareClickListener
import java.util.Objects
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LeaderReferralFragment :
    BaseMediaFragment(),
    ItemActionListener {

    companion object {
        private const val DATA = "data"
    }

    lateinit var binding: ResultsBinding
    private val viewModel: ReferralViewModel by sharedViewModel()

    /**
     * The tapped item's position is used directly as the tab index, so the TapAction payload is
     * ignored here.
     */
    override fun onItemAction(position: Int, action: HomeBaseResponse.TapAction?) {
        selectTab(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the root to the container to the fragment machinery.
        binding = ResultsBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Corner radius of 4dp, converted to pixels, for the bottom bar background.
        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val primaryColor = DimensionUtils.resolveColor(
            requireContext(),
            R.attr.commonPrimary,
        )
        // Both gradient stops are the same theme colour, so the drawable is a solid rounded
        // rectangle.
        binding.bottomLayout.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                primaryColor,
                primaryColor,
            ),
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }
        binding.toolbar.setTitle(getString(R.string.my_referrals))
        // Without the parcelable data, this returns after only the background and toolbar title
        // are set, so tabs, counters and lists stay as inflated.
        val data = arguments?.getParcelable<ReferralResponse.Data>(DATA) ?: return

        // share section and counters inside the root layout
        val root = binding.root
        val tracker = eventTracker
        val activity = requireActivity()
        val shareContainer = root.findViewById<View>(R.id.share_container)
        val shareLink = shareContainer.findViewById<LinearLayout>(R.id.share_link)
        val friendShareText = shareContainer.findViewById<ABTextView>(R.id.friend_share_text)
        val centerContainer = shareContainer.findViewById<LinearLayout>(R.id.center_container)
        val voucherView = shareContainer.findViewById<ABTextView>(R.id.makeupVoucerTv)
        // These lookups are nullable and used with ?. so a layout lacking them is skipped, while
        // the share views above are non-null and required.
        val aboveContainer: LinearLayout? = root.findViewById(R.id.above_container_iv)
        val linkContainer: RectangleBubbleCardView? = root.findViewById(R.id.link_container)
        val activationsContainer: RectangleBubbleCardView? = root.findViewById(R.id.activations_container)
        val rewardContainer: RectangleBubbleCardView? = root.findViewById(R.id.reward_container)
        val iconView: ImageView? = root.findViewById(R.id.icon_iv)
        shareLink.setOnClickListener(ReferralShareClickListener(root, data, tracker, 1))
        // A missing howToRedeem or text shows an empty voucher label.
        voucherView.text = data.howToRedeem?.text ?: ""
        voucherView.setOnClickListener(CertificateClickListener(tracker, activity, data))
        aboveContainer?.show()
        iconView?.hide()
        linkContainer?.setTitleAndSubtitle(data.referralLinkClicked.toString(), "Link Views")
        activationsContainer?.setTitleAndSubtitle(data.applicationCount.toString(), "Applications")
        // A null enrolmentCount is shown as "0" here.
        rewardContainer?.setTitleAndSubtitle((data.enrolmentCount ?: 0).toString(), "Enrolments")

        val bonusLayout = binding.reactionsHolder
        // Comparing with true makes a null flag behave like not redeemed.
        if (data.allRewardsRedeemed == true) {
            bonusLayout.secondTextView.hide()
            bonusLayout.thirdTextView.hide()
            bonusLayout.firstTextView.show()
            bonusLayout.fourthTextView.text = getString(R.string.congratulations_friends)
        } else {
            bonusLayout.firstTextView.hide()
            bonusLayout.fourthTextView.show()
        }

        // resolves the shared view model
        Objects.requireNonNull(viewModel)
        val tabItems = ArrayList<LinearLayoutCard.ItemsItem>()
        // The two actions differ only in the api name; the tabs are driven by position, not by
        // these payloads.
        val referAction = HomeBaseResponse.TapAction(
            "action",
            null,
            HomeBaseResponse.TapAction.Action(
                "api",
                HomeBaseResponse.TapAction.Api(null, "REFER"),
            ),
            null,
        )
        val historyAction = HomeBaseResponse.TapAction(
            "action",
            null,
            HomeBaseResponse.TapAction.Action(
                "api",
                HomeBaseResponse.TapAction.Api(null, "HISTORY"),
            ),
            null,
        )
        tabItems.add(LinearLayoutCard.ItemsItem("Refer Now", "tablayout_text", tapAction = referAction))
        tabItems.add(LinearLayoutCard.ItemsItem("History", "tablayout_text", tapAction = historyAction))
        // The strip is bound first so that its two children exist before selectTab calls
        // getChildAt(0) or getChildAt(1).
        binding.optionsView.apply {
            LinearLayoutView.bindCard(
                this,
                LinearLayoutCard(
                    "horizontal",
                    0,
                    tabItems,
                ),
            )
            setOnItemCallBack(
                this@LeaderReferralFragment,
            )
        }
        // A missing "open_history" argument reads as false, so the Refer Now tab is the default.
        if (arguments?.getBoolean("open_history") == true) {
            selectTab(1)
        } else {
            selectTab(0)
        }
        // A null list leaves its views as inflated; only an empty list hides the list and its
        // headings.
        data.enrolments?.let {
            if (it.isEmpty()) {
                binding.repliesList.hide()
                binding.bodyView.hide()
                binding.timeView.hide()
            } else {
                binding.repliesList.adapter = ReferralHistoryAdapter(
                    it,
                )
            }
        }
        data.applications?.let {
            if (it.isEmpty()) {
                binding.titleView.hide()
                binding.subtitleView.hide()
                binding.itemsList.hide()
            } else {
                binding.itemsList.adapter = ReferralHistoryAdapter(
                    it,
                )
            }
        }
        val applicationCount = data.applicationCount
        val enrolmentCount = data.enrolmentCount
        // Both must equal 0 exactly: with applicationCount 0 and enrolmentCount null the else
        // branch runs, so the scroll view shows even though the counter above displays "0".
        if (applicationCount == 0 && enrolmentCount == 0) {
            // Links were opened but nobody applied, so the footer asks the user to reach out
            // rather than to share.
            if (data.referralLinkClicked != 0) {
                // The footer's context is used only to load the strings; the texts go into
                // footerView and captionView.
                this.binding.footerLayout.let {
                    binding.footerView.text =
                        it.context.getString(
                            R.string.people_not_enrolled_link,
                        )
                    binding.captionView.text =
                        it.context.getString(
                            R.string.reach_out_help,
                        )
                }
            } else {
                this.binding.footerLayout.let {
                    binding.footerView.text =
                        it.context.getString(
                            R.string.refer_friends_rewards,
                        )
                    binding.captionView.text =
                        it.context.getString(
                            R.string.share_link_now,
                        )
                }
            }
            // Hiding the scroll view leaves the footer message as the only content below the tabs.
            binding.scrollView.hide()
        } else {
            this.binding.footerLayout.hide()
            binding.scrollView.show()
        }
        // Both lists get row dividers even when they were hidden above.
        binding.repliesList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
            ),
        )
        binding.itemsList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
            ),
        )
    }

    /**
     * Index 0 selects Refer Now; any other value selects History. The matching strip child is
     * clicked so the strip shows the selection, then the reward holder and enrolment list are
     * toggled opposite each other. The strip must already hold at least two children.
     */
    fun selectTab(index: Int) {
        val binding = this.binding
        if (index == 0) {
            binding.optionsView.getChildAt(0).performClick()
            binding.reactionsHolder.root.show()
            binding.repliesList.hide()
        } else {
            binding.optionsView.getChildAt(1).performClick()
            binding.reactionsHolder.root.hide()
            binding.repliesList.show()
        }
    }
}
