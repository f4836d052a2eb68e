/*
 * Shows the account bottom sheet: a list of profile menu rows built from the user's stored
 * metadata, plus a club selector and a version line. onViewCreated inflates the binding, builds
 * the rows through a local extension function and passes them to ProfileMenuAdapter with this
 * fragment as its item listener. onItemSelected handles a chosen row: it records an event, checks
 * the row's lock flag, opens the matching screen, popup or web page, and then dismisses the sheet.
 * The two card views and the date text forward their clicks to separate click classes that receive
 * this fragment.
 */
package app.profile.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.analytics.OnboardPrefs
import app.analytics.ViewUtils
import app.clubs.ClubTypes
import app.databinding2.SelectionListBinding
import app.dialog.DividerItemDecoration
import app.dialog.PopupDialogs
import app.groups.ui2.ButtonClickListener
import app.listeners.BaseBottomSheetFragment
import app.listeners.TapClickListener
import app.network.NetworkUtils
import app.observers.ClickDispatcher2
import app.profile.adapter.ProfileMenuAdapter
import app.profile.model.ProfileMenu
import app.profile.model.ProfileSection
import app.ui.listeners.OnItemSelectedListener
import com.syvedex.R
import com.syvedex.assignment.ui.activity.AllAssignmentActivity
import com.syvedex.base.ui.WebviewActivity
import com.syvedex.groups.ui.AllShowcaseActivity
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.profile.ui.activity.BecomeMemberActivity
import com.syvedex.profile.ui.activity.MyMembershipActivity
import com.syvedex.profile.ui.activity.PaymentHistoryActivity
import com.syvedex.profile.ui.activity.PersonalInfoActivity
import com.syvedex.profile.ui.activity.ProfileDetailActivity
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.referral.ui.activities.ReferralActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountFragment : BaseBottomSheetFragment(), OnItemSelectedListener {
    companion object {
        /** The value the screen's click classes read; they take no decision on it. */
        const val NO_REQUEST_CODE = 0
    }

    /**
     * Assigned in onViewCreated. createContentView returns its root, so any read before that
     * throws, because the property is lateinit.
     */
    lateinit var childBinding: SelectionListBinding
    /**
     * Koin's sharedViewModel takes the instance from the host activity, so other fragments of the
     * same activity see the same view model objects.
     */
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    val homeViewModel: HomeViewModel by sharedViewModel()

    /**
     * Routes a tapped row to its screen by section. Branches that return early for a locked row
     * skip the dismissal at the end, so the sheet stays open. Every other path dismisses it,
     * including the unmatched sections that fall into else.
     */
    override fun onItemSelected(menu: ProfileMenu) {
        when (menu.menuType) {
            ProfileSection.PERSONAL_INFORMATION -> {
                eventTracker.trackEvent("CLICKED ON PERSONAL INFORMATION")
                startActivity(Intent(context, PersonalInfoActivity::class.java))
            }
            ProfileSection.PROFILE_DETAIL -> {
                eventTracker.trackEvent("CLICKED ON PROFILE DETAILS")
                // A locked row opens a popup instead of the details screen. Its action button
                // opens BecomeMemberActivity and its other callback does nothing. The sheet is
                // still dismissed afterwards.
                if (menu.isLock) {
                    PopupDialogs.showTitleRightImagePopup(
                        requireContext(),
                        getString(R.string.profile_free_popup_content),
                        getString(R.string.profile_details),
                        true,
                        getString(R.string.become_a_member),
                        {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    BecomeMemberActivity::class.java
                                ).apply {
                                    // This runs while the intent is built, so the event is sent
                                    // just before the activity starts.
                                    eventTracker.trackEvent(
                                        "CLICKED ON COURSE DETAIL",
                                        "My Profile Free Popup"
                                    )
                                })
                        },
                        EmptyCallback,
                        R.drawable.ic_lock
                    )
                } else {
                    // The result is delivered to this fragment's onActivityResult under request
                    // code 11.
                    startActivityForResult(
                        ProfileDetailActivity.createIntent(requireContext(), "My Profile"),
                        11
                    )
                }
            }
            ProfileSection.MY_ASSIGNMENTS -> startActivity(
                Intent(context, AllAssignmentActivity::class.java).putExtra(
                    "source",
                    "My Profile"
                )
            )

            ProfileSection.SHOWCASE_WORKSHOPS -> startActivity(
                Intent(context, AllShowcaseActivity::class.java).putExtra(
                    "source",
                    "My Profile"
                )
            )

            ProfileSection.MY_MEMBERSHIP -> {
                // Tracking comes before the lock check, so the click is recorded even when the row
                // is locked and nothing opens. Payment history and workshops follow the same
                // order.
                eventTracker.trackEvent("clicked on my purchases", "Home Screen")
                if (menu.isLock) return
                startActivity(
                    Intent(requireContext(), MyMembershipActivity::class.java).apply {
                        putExtra("source", "Home Screen")
                    }
                )
            }
            ProfileSection.MY_WORKSHOP -> {
                eventTracker.trackEvent("CLICKED ON MY WORKSHOPS")
                // An unlocked row only records the event and then dismisses the sheet; no screen
                // is opened.
                if (menu.isLock) return
            }
            ProfileSection.REFERRAL -> {
                if (menu.isLock) {
                    return
                }
                startActivity(
                    Intent(context, ReferralActivity::class.java).putExtra(
                        "source",
                        "My Profile"
                    )
                )
            }
            ProfileSection.PAYMENT_HISTORY -> {
                eventTracker.trackEvent("CLICKED ON PAYMENT HISTORY")
                if (menu.isLock) {
                    return
                }
                startActivity(Intent(context, PaymentHistoryActivity::class.java))
            }

            ProfileSection.TERMS_OF_USE -> {
                eventTracker.trackSimpleEvent("CLICKED ON TERMS OF USE")
                // Without a network connection the terms page is not opened and a toast appears
                // instead. The sheet is dismissed in both cases.
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    startActivity(
                        WebviewActivity.createIntent(
                            requireContext(),
                            "https://www.shop-site.example/terms/termsofservice",
                            getString(R.string.terms_of_service_page_title)
                        )
                    )
                } else {
                    ViewUtils.showToast(
                        requireContext(),
                        resources.getString(R.string.please_check_your_internet_connection),
                        false
                    )
                }
            }
            else -> {}
        }
        dismissAllowingStateLoss()
    }

    /**
     * No-op callback, passed to the popup for the action that needs no behaviour.
     */
    object EmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attaches the shared DialogShowListener instance, which the dialog calls each time it is
        // shown.
        dialog.setOnShowListener(DialogShowListener.instance)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated before the base call so that childBinding is set for any code reached from
        // there that reads it, such as createContentView.
        childBinding = SelectionListBinding.inflate(LayoutInflater.from(context))
        super.onViewCreated(view, savedInstanceState)
        // Builds the rows in display order: account details, purchases, referrals when enabled,
        // assignments and showcase for influencers or reviewers, then payment history and terms.
        fun ProfileViewModel.extractAndShowMenuData(userManager: OnboardPrefs): ArrayList<ProfileMenu> {
            val menuData = ArrayList<ProfileMenu>()
            menuData.add(
                ProfileMenu(
                    R.drawable.ic_personal_info,
                    R.string.account_detail,
                    ProfileSection.PERSONAL_INFORMATION
                )
            )

            // Missing metadata counts as 0. For example, 1 gives "1 ongoing delivery" and 3 gives
            // "3 ongoing deliveries". With 0, showCount becomes null and no count is shown.
            val count = userManager.getMetaData()?.data?.ongoingDeliveryCount ?: 0
            val suffix = if (count == 1) " ongoing delivery" else " ongoing deliveries"
            val ongoingText = "$count$suffix"
            // Locked only when isPaidUser is exactly false; null metadata or a null flag leaves
            // the purchases row unlocked.
            val isLock = userManager.getMetaData()?.data?.isPaidUser == false
            val showCount = if (count > 0) ongoingText else null

            menuData.add(
                ProfileMenu(R.drawable.ic_my_membership, R.string.my_purchases,
                    ProfileSection.MY_MEMBERSHIP, false, isLock, showCount)
            )

            val clubReferrals = userManager.getMetaData()?.data?.referrals
            // Beauty club users follow enableBeauty and everyone else follows enableCulinary.
            // Missing referral settings count as false and hide the row.
            val showReferrals = if (userManager.isBeautyClub()) {
                clubReferrals?.enableBeauty ?: false
            } else {
                clubReferrals?.enableCulinary ?: false
            }

            if (showReferrals) {
                menuData.add(
                    ProfileMenu(R.drawable.ic_my_referral, R.string.my_referrals,
                        ProfileSection.REFERRAL, false)
                )
            }
            if (userManager.isInfluencerOrReviewer()) {
                menuData.add(
                    ProfileMenu(R.drawable.ic_assignments, R.string.my_assignments, ProfileSection.MY_ASSIGNMENTS)
                )
            }
            if (userManager.isInfluencerOrReviewer()) {
                menuData.add(
                    ProfileMenu(R.drawable.ic_showcase, R.string.showcase_workshops, ProfileSection.SHOWCASE_WORKSHOPS)
                )
            }
            menuData.add(
                ProfileMenu(R.drawable.ic_payment_history, R.string.payment_history, ProfileSection.PAYMENT_HISTORY)
            )

            menuData.add(
                ProfileMenu(R.drawable.ic_term_condition, R.string.term_of_use, ProfileSection.TERMS_OF_USE)
            )
            return menuData
        }
        val menuData = profileViewModel.extractAndShowMenuData(userManager)
        val accountAdapter = ProfileMenuAdapter(menuData, this)
        childBinding.apply {
            // Fills the version string resource with two fixed values.
            actionText.text = getString(R.string.version, "4.7.7", "139")
            listView.adapter = accountAdapter
            listView.addItemDecoration(DividerItemDecoration(requireActivity()))
            // Marks the current club. BEAUTY checks the first box and shows nameText; CULINARY
            // checks the second box and shows priceText. Any other value hides both texts and
            // leaves the boxes as they are.
            when (userManager.getClubType()) {
                "BEAUTY" -> {
                    checkBoxTwo.isChecked = false
                    checkBoxOne.isChecked = true
                    ViewUtils.show(nameText)
                    ViewUtils.hide(priceText)
                }
                "CULINARY" -> {
                    checkBoxOne.isChecked = false
                    checkBoxTwo.isChecked = true
                    ViewUtils.hide(nameText)
                    ViewUtils.show(priceText)
                }
                else -> {
                    ViewUtils.hide(priceText)
                    ViewUtils.hide(nameText)
                }
            }

            // Each click class receives this fragment and an int; the date text passes the same
            // value, 3, as the second card.
            cardLayout.setOnClickListener(TapClickListener(this@AccountFragment, 1))
            cardLayoutTwo.setOnClickListener(ButtonClickListener(this@AccountFragment, 3))
            dateText.setOnClickListener(ClickDispatcher2(this@AccountFragment, 3))
        }
    }

    /**
     * Reads childBinding, so it must only be called after onViewCreated has inflated it.
     */
    override fun createContentView(): View = childBinding.root

    override fun getTitle(): String = getString(R.string.your_account)

    /**
     * Sends the club switch event with the club name that ClubTypes.getName returns for the given
     * type, plus the fixed source "Home Screen".
     */
    fun trackClubSwitch(type: Int) {
        eventTracker.trackEvent(
            "tapped on club switcher",
            HashMap<String, Any?>().apply {
                put("selectClubType", ClubTypes.getName(type))
                put("source", "Home Screen")
            },
        )
    }
}
