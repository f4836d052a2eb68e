/*
 * Runs the onboarding questionnaire as a ViewPager2 of tabs driven by LiveData results from
 * AuthViewModel. onCreate registers the observers and requests membership data, and every
 * membership outcome then triggers fetchQuestionnaire. The questionnaire result builds the tab
 * adapter and picks the start page. Forward moves save the current tab through
 * updateQuestionnaireDetails, and the update result either advances the pager or, on the last tab,
 * finishes onboarding. After that, the profile result opens HomeActivity or the welcome fragment,
 * depending on shouldNavigateToHomeScreen. binding and adapter are shared by every handler and
 * stay null until onCreate and a successful questionnaire load, so all access to them goes through
 * safe calls.
 */
package com.syvedex.onboard.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.analytics.trackParsedEvent
import app.analytics.LogUtils
import app.analytics.PrefsStore
import app.analytics.ViewUtils
import app.adapters.OnboardTabsAdapter
import org.koin.android.ext.android.get
import app.common.resource.Resource
import app.databinding2.ViewPagerStateBinding
import app.dialog.DateUtils
import app.dto.DeeplinkObj
import app.dto.DeeplinkSource
import app.dto.MembershipDetailResponse
import app.listeners.BaseActivity
import onboard.login.MoveScreenItem
import app.onboard.async.getQuestionnaireData
import app.onboard.fragments.WelcomeOnboardFragment
import app.onboard.listeners.EmptyViewRetryListener
import app.onboard.listeners.QuestionnairePageListener
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.insta.viewmodel.InstaViewModel
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.data.UpdateQuestionnaireResponse
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.TimeZone

class OnBoardQuestionnaireActivity : BaseActivity() {
    /**
     * Resolved from Koin on first access; in this file that is only when a membership response is
     * saved.
     */
    private val sharedPrefHelper: PrefsStore by lazy {
        return@lazy this.get<PrefsStore>()
    }
    val authViewModel: AuthViewModel by viewModel()
    private val instaViewModel: InstaViewModel by viewModel()

    /**
     * Set only by onUpdateQuestionnaireResponse when the last tab's update carries skipWelcome =
     * true, and read by onVerifyOtpResponse to choose HomeActivity over the welcome fragment.
     */
    private var shouldNavigateToHomeScreen = false
    /**
     * Becomes true once the last tab's answers come back with doneByUser = true.
     */
    private var isResponseUpdated = false

    /**
     * Rebuilt on each successful questionnaire load; while null, tabAt lookups give null and
     * isAdapterFragmentAtLastPage returns false.
     */
    private var adapter: OnboardTabsAdapter? = null
    var binding: ViewPagerStateBinding? = null
        private set

    companion object {
        /**
         * Start page used when the questionnaire gives no redirectToPosition.
         */
        const val START_INDEX = 0
    }

    /**
     * Observed through updateUserProfile in onCreate; on success it stores the user and then
     * either leaves for HomeActivity or shows the welcome fragment.
     */
    fun onVerifyOtpResponse(response: Resource<VerifyOTPResponse>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                val finishResponse = response.data as VerifyOTPResponse?
                if (finishResponse != null && finishResponse.isSuccess) {
                    // A null data block or a null flag both count as not opted in.
                    val isWhatsAppOptInSet = finishResponse.data?.whatsappOptIn ?: false
                    WebEngage.get().user().setOptIn(Channel.WHATSAPP, isWhatsAppOptInSet)
                    WebEngage.get().user().setOptIn(Channel.IN_APP, true)
                    userManager.setOnboardState(3)
                    userManager.saveUser(finishResponse.data)
                    if (shouldNavigateToHomeScreen) {
                        // A pending free-offering deeplink is dropped before going home
                        if (userManager.deeplink?.url?.let {
                                it.contains("claimFreeOffering")
                            } == true) {
                            userManager.clearDeeplink();
                        }
                        val intent = Intent(this, HomeActivity::class.java)
                        // HomeActivity becomes the root of a fresh task, so back cannot return to
                        // onboarding.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The launching intent's data and extras are forwarded so a link that
                        // opened this screen still reaches HomeActivity.
                        intent.data = getIntent()?.data
                        intent.replaceExtras(getIntent()?.extras)
                        startActivity(intent)
                        finish()
                        // Returning skips the welcome fragment and progress handling below, since
                        // the activity is finishing.
                        return
                    }
                    // The welcome fragment shows the last questionnaire update's answer (its title,
                    // text and CTA), when the view model holds one.
                    val questionnaireResponse = authViewModel.getUpdateQuestionnaire().value?.data
                    // With no stored update result, no fragment is added and only the progress
                    // view is hidden.
                    if (questionnaireResponse != null) {
                        val args = Bundle()
                        val fragment: Fragment = WelcomeOnboardFragment()
                        args.putParcelable("data", questionnaireResponse)
                        fragment.arguments = args
                        // onBackPressed looks for a back stack entry with this same name to decide
                        // whether to finish.
                        addFragment(
                            R.id.fragment_container, fragment,
                            "WELCOME_FRAGMENT"
                        )
                    }
                    binding?.progressView?.let { ViewUtils.hide(it) }
                } else {
                    binding?.progressView?.let {ViewUtils.hide(it)}
                    ViewUtils.showToast(
                        this@OnBoardQuestionnaireActivity,
                        getString(R.string.something_went_wrong)
                    )
                }
            }

            Resource.Status.LOADING -> binding?.progressView?.let { ViewUtils.show(it) }
            Resource.Status.ERROR -> {
                binding?.progressView?.let { ViewUtils.hide(it) }
                ViewUtils.showToast(
                    this@OnBoardQuestionnaireActivity,
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Observed through getUpdateQuestionnaire; it receives the result of the save that
     * handleTabNavigation starts on each forward move.
     */
    fun onUpdateQuestionnaireResponse(response: Resource<UpdateQuestionnaireResponse>) {
        if (isDestroyed) return

        when (response.status) {
            Resource.Status.SUCCESS -> {
                val callBackResponse = response.data as UpdateQuestionnaireResponse?
                if (callBackResponse != null && callBackResponse.isSuccess) {
                    binding?.progressView?.let { ViewUtils.hide(it) }
                    val result = response.data as UpdateQuestionnaireResponse
                    result.data?.event?.let { trackParsedEvent(this.eventTracker, it) }
                    // The last tab with doneByUser finishes onboarding. Any other success advances
                    // the pager, and on the last tab without doneByUser, ViewPager2 clamps the
                    // requested index to the last page, so the page stays put.
                    if (isAtLastTab() && result.data?.doneByUser == true) {
                        isResponseUpdated = true
                        run {
                            // Any stored deeplink is cleared first, so only the redirect saved
                            // below, if any, survives.
                            userManager.clearDeeplink()
                            if (result.data?.skipWelcome == true) {
                                result.data?.redirectDeeplink?.let {
                                    userManager.saveDeeplink(
                                        DeeplinkObj(it,
                                            "", null, DeeplinkSource.RAW, VerifyOTPResponse.Data.UtmParams( "", "","")
                                        ))
                                }
                                // Must be set before the user details update below, because
                                // onVerifyOtpResponse reads it when that result arrives.
                                shouldNavigateToHomeScreen = true
                            }
                            authViewModel.updateUserDetailsFromState()
                        }
                    } else {
                        // Example: on page 2 with page 3 typed "CERTIFIELDS" in the certificate
                        // flow, currentPosition becomes 3 and the pager jumps to 4; otherwise it
                        // goes to 3. A null pager gives index 0.
                        var currentPosition = binding?.viewPager?.currentItem
                        val nextTabIndex = currentPosition?.plus(1) ?: 0
                        val nextTabData = adapter?.tabAt(nextTabIndex)
                        // The certificate step is skipped in the certificate flow
                        if (authViewModel.isCertificateFlow() && nextTabData?.screenType == "CERTIFIELDS")
                            currentPosition = currentPosition?.plus(1) ?: 0
                        binding?.viewPager?.setCurrentItem(currentPosition?.plus(1) ?: 0)
                        // Read back from the pager so the recorded page is the one actually shown
                        // after any clamping.
                        authViewModel.questionnairePageVisited = binding?.viewPager?.currentItem ?: 0
                    }
                } else {
                    binding?.progressView?.let { ViewUtils.hide(it) }
                    ViewUtils.showToast(
                        this@OnBoardQuestionnaireActivity,
                        getString(R.string.something_went_wrong)
                    )
                }
            }

            Resource.Status.LOADING -> binding?.progressView?.let { ViewUtils.show(it) }
            Resource.Status.ERROR -> {
                binding?.progressView?.let { ViewUtils.hide(it) }
                ViewUtils.showToast(
                    this@OnBoardQuestionnaireActivity,
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Observed through getMoveScreen. A forward move does not turn the page here; it saves the
     * current tab, and the page changes only when onUpdateQuestionnaireResponse sees success. A
     * backward move turns the page at once, with no save.
     */
    fun handleTabNavigation(moveScreenItem: MoveScreenItem) {
        LogUtils.logWithTag(
            this,
            "move position forward called",
            moveScreenItem.toString()
        )
        val currentIndex = binding?.viewPager?.currentItem
        val currentTab = adapter?.tabAt(currentIndex ?: 0)
        if (moveScreenItem.moveForward) {
            currentTab?.let {
                authViewModel.updateQuestionnaireDetails(true, it)
            }
            // The completion event is logged only for a forward move on the last tab with
            // fireEvent set; a null ctaText is sent as an empty source.
            if (isAtLastTab() && moveScreenItem.fireEvent) {
                eventTracker.logEvent(
                    "ONBOARDING COMPLETED", hashMapOf("source" to (moveScreenItem.ctaText?: ""))
                )
            }
        } else {
            val prevTab =
                adapter?.tabAt(currentIndex?.minus(1) ?: 0)
            if (authViewModel.isCertificateFlow() && prevTab?.screenType == "CERTIFIELDS")
                finish()
            binding?.viewPager?.setCurrentItem(currentIndex?.minus(1) ?: 0)
            // The keyboard is hidden so it does not stay open over the previous tab.
            binding?.root?.let { ViewUtils.hideKeyboard(it) }
        }
    }

    /**
     * Observed through getQuestionnaire; it builds the tab adapter and decides whether to show the
     * pager or go straight home.
     */
    fun onQuestionnaireResponse(response: Resource<QuestionnaireResponse>) {
        if (isDestroyed) return
        when (response.status) {
            Resource.Status.SUCCESS -> {
                binding?.progressView?.let { ViewUtils.hide(it) }
                val questionnaireResponse = response.data as QuestionnaireResponse?
                if (questionnaireResponse != null && questionnaireResponse.isSuccess) {
                    authViewModel.currentQuestionnaireData = response.data as QuestionnaireResponse
                    val questionnaire = authViewModel.currentQuestionnaireData
                    // Swiping is disabled, so pages change only through setCurrentItem in this
                    // activity's handlers.
                    binding?.viewPager?.isUserInputEnabled = false
                    if (questionnaire != null) {
                        adapter = OnboardTabsAdapter(this).apply {
                            populateTabs(questionnaire.data?.tabs)
                        }
                        val startIndex = questionnaire.data?.redirectToPosition ?: START_INDEX
                        val pageLimit = questionnaire.data?.tabs?.size ?: 0
                        // Above 3 tabs the limit is size - 1, e.g. 5 tabs keep 4 off-screen pages
                        // alive; with 3 or fewer the limit equals the tab count, and is at least 1.
                        binding?.viewPager?.offscreenPageLimit =
                            if (pageLimit > 3) (pageLimit - 1) else pageLimit.coerceAtLeast(1)
                        // Example: 5 tabs with redirectToPosition 2 shows tab 2 with 60% progress.
                        // A redirect of 5 or more, or a null tab list (pageLimit 0), goes to
                        // HomeActivity instead.
                        if (startIndex < pageLimit) {
                            // The adapter is attached only on this path, so the pager has no items
                            // when the app goes home.
                            binding?.viewPager?.adapter = adapter
                            binding?.viewPager?.setCurrentItem(startIndex)
                            updateProgress(pageLimit, startIndex)
                            authViewModel.questionnairePageVisited = startIndex
                        } else {
                            // Every tab is already done
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.data = getIntent().data
                            intent.replaceExtras(getIntent().extras)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        ViewUtils.showToast(
                            this@OnBoardQuestionnaireActivity,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ViewUtils.showToast(
                        this@OnBoardQuestionnaireActivity,
                        getString(R.string.something_went_wrong)
                    )
                }
            }

            Resource.Status.LOADING -> binding?.progressView?.let {  ViewUtils.show(it)}
            Resource.Status.ERROR -> {
                binding?.progressView?.let { ViewUtils.hide(it) }
                // Only a failed request shows the empty view with a retry action; an unsuccessful
                // response body only shows a toast.
                binding?.emptyView?.apply {
                    ABEmptyView.applyState(this, ABEmptyView.GENERIC_ERROR)
                    ViewUtils.show(this)
                    this.setCtaClickListener(EmptyViewRetryListener(this, this@OnBoardQuestionnaireActivity))
                }
            }
        }
    }

    /**
     * Every outcome except LOADING ends in fetchQuestionnaire, so the questionnaire loads once the
     * membership request settles, whether it succeeded or not.
     */
    fun onUserResponse(response: Resource<MembershipDetailResponse>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                val membershipResponse = response.data as MembershipDetailResponse?
                if (membershipResponse != null && membershipResponse.isSuccess) {
                    sharedPrefHelper.saveMembership(response.data as MembershipDetailResponse)
                    fetchQuestionnaire()
                    // A successful membership fetch always clears the free-user flag.
                    DateUtils.setDubaiFreeUser(false)
                    // Platinum members with a Dubai batch code count as Dubai users
                    DateUtils.setDubaiUser(
                        userManager.getMemberDataObj()?.data?.planType == "PLATINUM" &&
                                (!(response.data as  MembershipDetailResponse).data?.dubaiPlatinumBatchCode.isNullOrEmpty() ||
                                        !(response.data as  MembershipDetailResponse).data?.dubaiBakingBatchCode.isNullOrEmpty()))
                } else {
                    fetchQuestionnaire()
                }
            }
            Resource.Status.ERROR -> {
                // The free-user flag is true only when the default time zone id is "Asia/Dubai"
                // and userManager holds no member data. The unsuccessful SUCCESS branch above
                // leaves both flags untouched.
                DateUtils.setDubaiFreeUser("Asia/Dubai" == TimeZone.getDefault().id && userManager.getMemberDataObj()?.data == null)
                fetchQuestionnaire()
            }

            Resource.Status.LOADING -> {}
        }
    }

    /**
     * Reads the influencerId and occurenceId query parameters from the stored deeplink, then loads
     * the questionnaire in a coroutine.
     */
    fun fetchQuestionnaire() {
        var campaignId: String? = null
        var promoCode: String? = null
        // let runs even when url is null; isNullOrEmpty then keeps both values null.
        userManager.deeplink?.url.let {
            if (!it.isNullOrEmpty()) {
                campaignId = Uri.parse(it).getQueryParameter("influencerId")
                promoCode = Uri.parse(it).getQueryParameter("occurenceId")
            }
        }
        val viewModel = authViewModel
        // Holds the result shared with the loading coroutine
        val questionnaireResult = Ref.ObjectRef<Resource<QuestionnaireResponse>?>()
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not when this activity is destroyed.
        viewModel.viewModelScope.launch {
            getQuestionnaireData(viewModel, questionnaireResult, campaignId, promoCode)
        }
    }

    /**
     * Compares the current page with itemCount - 1. Before an adapter is attached, lastTab is null
     * and the result is false. With a null binding, both sides are null and the result is true.
     */
    fun isAtLastTab(): Boolean {
        val currentTab = binding?.viewPager?.currentItem;
        val lastTab = binding?.viewPager?.adapter?.itemCount?.minus(1);
        LogUtils.logWithTag(this, "isAtLastTab", (currentTab == lastTab).toString())
        return currentTab == lastTab
    }

    /**
     * True only when the free-trial fragment is added and the pager sits one page past its tab.
     * For example, freeTrialFlowTabIndex 3 with currentItem 4 gives true.
     */
    fun isAdapterFragmentAtLastPage(): Boolean {
        val freeTrialFlowFragment: Fragment? = adapter?.freeTrialFlowFragment;
        if (freeTrialFlowFragment == null || !freeTrialFlowFragment.isAdded) return false
        return adapter?.freeTrialFlowTabIndex == binding?.viewPager?.currentItem?.minus(1)
    }

    /**
     * Example: 4 tabs starting at index 1 gives (2 / 4) * 100 = 50. With one tab or none, the bar
     * is left unchanged.
     */
    fun updateProgress(pageLimit: Int, startIndex: Int) {
        if (pageLimit <= 1) {
            return
        }
        val percentage = ((startIndex + 1) / pageLimit.toDouble()) * 100
        binding?.progressBar?.progress = percentage.toInt()
        LogUtils.logWithTag(this, "percentage", percentage.toString())
    }

    /**
     * Only top-level fragments get the result here; child fragments are reached only if their
     * parents pass it on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in this.supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Checks run in this order: welcome on top finishes; the first tab without the free-trial page
     * finishes; the insta tab pops its own back stack while it holds more than one entry; one page
     * past the free-trial tab finishes or pops; anything else goes to authViewModel.moveTo.
     */
    override fun onBackPressed() {
        // An empty back stack gives -1, which is checked before getBackStackEntryAt so no index is
        // out of range.
        val backStackEntryIndex: Int = this.supportFragmentManager.backStackEntryCount - 1
        val isWelcomeFragmentOnTop = backStackEntryIndex != -1 && this.supportFragmentManager.getBackStackEntryAt(backStackEntryIndex)
            .getName() == "WELCOME_FRAGMENT"
        if (isWelcomeFragmentOnTop) {
            finish()
            return
        }

        val isFirstTabActive = binding?.viewPager?.currentItem == 0
        val noFragmentAtLastPage = !isAdapterFragmentAtLastPage()
        if (isFirstTabActive && noFragmentAtLastPage) {
            finish()
            return
        }

        // The insta fragment counts only when it is added and its tab is the current page.
        val isInstaFragmentVisible = adapter?.instaFlowFragment != null && adapter?.instaFlowFragment?.isAdded == true && adapter?.instaTabId == binding?.viewPager?.currentItem
        val instaBackStackLargerThanOne = adapter?.instaFlowFragment?.childFragmentManager?.let { it.backStackEntryCount > 1 } ?: false
        if (isInstaFragmentVisible && instaBackStackLargerThanOne) {
            adapter?.instaFlowFragment?.childFragmentManager?.popBackStackImmediate()
            return
        }

        if (isAdapterFragmentAtLastPage()) {
            if (authViewModel.isCertificateFlow()) {
                finish()
                return
            }
            val freeTrialFlowFragmentManager = adapter?.freeTrialFlowFragment?.childFragmentManager
            // Elvis binds tighter than >, so a null manager counts as 0 entries and gives false.
            val freeTrialBackStackLargerThanOne = (freeTrialFlowFragmentManager?.backStackEntryCount) ?: 0 > 1
            if (freeTrialBackStackLargerThanOne) {
                adapter?.freeTrialFlowFragment?.childFragmentManager?.popBackStackImmediate()
                return
            } else {
                finish()
                return
            }
        }

        authViewModel.moveTo(false, "", false, false)
    }

    /**
     * binding is set before the observers are registered, so the first delivered results already
     * find the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.questionnaire_activity)
        binding?.viewPager?.registerOnPageChangeCallback(QuestionnairePageListener(this))
        userManager.setOnboardState(4)
        // LiveData delivers its current value once the activity is started, so requesting before
        // observing does not lose the membership result.
        authViewModel.getMembershipData()
        authViewModel.updateUserProfile().observe(this) { response ->
            onVerifyOtpResponse(response)}
        authViewModel.getUpdateQuestionnaire().observe(this) { response ->
            onUpdateQuestionnaireResponse(response)}
        authViewModel.getQuestionnaire().observe(this) { response ->
            onQuestionnaireResponse(response)}
        authViewModel.getMoveScreen().observe(this) { data -> handleTabNavigation(data) }
        authViewModel.getMembershipInfo().observe(this) { data -> onUserResponse(data) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // "-1" is passed when the intent is null or has no "code" extra.
        instaViewModel.setAuthorizationCode(intent?.getStringExtra("code") ?: "-1")
    }
}
