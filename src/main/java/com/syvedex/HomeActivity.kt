package com.syvedex

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.ClipboardHelper
import inclusions.ui.MembershipFragment2
import app.analytics.DeepLinkRouter
import app.analytics.PrefsStore
import app.analytics.ViewUtils
import app.analytics.getAppUpdateManager
import app.callbacks.HomeTapActionHandler
import app.callbacks.HomeUtilityPopupDismissHandler
import app.callbacks.InAppUpdateHandler
import app.callbacks.LiveDataObserver2
import app.callbacks.NetworkContainerAnimatorListener
import app.common.resource.Resource
import app.databinding2.MainNavigationBinding
import app.dialog.PopupDialogs
import app.dialog.loadUrl
import app.dto.FirebaseTokenRequest
import app.dto.HomeInfoBannerResponse
import app.dto.HomeUtilities
import app.feed2.FeedFragment
import app.groups.ui2.GroupFragment
import app.home.HomeFragment2
import app.home.OfferingGiftFragment
import app.home.task.RegisterFcmTokenJob
import app.home.tap.TapActionHandler
import app.listeners.BaseActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.syvedex.bmart.BMartFragment
import com.syvedex.groups.data.GroupResponse
import com.syvedex.home.ui.DetailsCapturingActivity
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.uikit.data.DetailPopupContent
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.data.LottiePopupContent
import com.syvedex.uikit.data.OfferingPopupContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EventNames

/**
 * Main screen after login: the home feed, groups, community feed and B-Mart tabs in a ViewPager2
 * under the bottom navigation, the info banner above the navigation, the home utilities popup,
 * in-app update, push token registration and double back to exit.
 *
 * Extras: "defaultSelected" (tab index, 0 = home), "deeplink" (the link that opened home; sent to
 * the utilities call), "source" and "clubType" (read by BaseActivity for the theme); data: a link
 * kept through login, routed on.
 */
class HomeActivity : BaseActivity(), InstallStateUpdatedListener {

    val homeViewModel: HomeViewModel by viewModel()

    val prefs: PrefsStore by inject()

    /** Shared with the feed tab; home asks for the membership at its start, and the answer is stored here (LiveDataObserver2 kind 0). */
    val authViewModel: AuthViewModel by viewModel()

    /** Play's update manager; InAppUpdateHandler registers this screen with it. */
    var manager: AppUpdateManager? = null

    /** Set when an immediate update was asked for, so the screen does not let the user in. */
    var forcedUpdate = false

    var binding: MainNavigationBinding? = null
        private set

    private var doubleBackToExitPressedOnce = false
    private var bannerTimer: CountDownTimer? = null

    /** Menu item ids of the tabs shown, in pager order. */
    private val tabIds = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b: MainNavigationBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding = b
        setupTabs(b)
        EventBus.getDefault().register(this)

        homeViewModel.infoBannerLiveDataObserved.observe(this) { handleInfoBannerState(this, it) }
        homeViewModel.utilitiesLiveDataObserved.observe(this) { onUtilitiesLoaded(it) }
        authViewModel.getMembershipInfo().observe(this, LiveDataObserver2(this, 0))
        authViewModel.getMembershipData()
        homeViewModel.getHomeInfoBanner()
        // The utilities answer carries the popup to show on this start, about the link that opened home if any.
        homeViewModel.getUtilitiesData(intent.getStringExtra("deeplink"))
        // A link kept through login and onboarding comes as the intent's data: its screen opens over home.
        if (savedInstanceState == null) intent.data?.let { DeepLinkRouter.route(this, it, external = true) }

        checkForAppUpdate()
        registerPushToken()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        bannerTimer?.cancel()
        manager?.unregisterListener(this)
        super.onDestroy()
    }

    private fun setupTabs(b: MainNavigationBinding) {
        tabIds.add(R.id.navigation_home)
        tabIds.add(R.id.navigation_groups)
        tabIds.add(R.id.navigation_feed)
        // B-Mart is a tab only for the beauty club when the server turns it on.
        if (b.bottomNavigation.menu.size() == 0) b.bottomNavigation.inflateMenu(R.menu.home_bottom_nav)
        // The membership tab where the meta data shows it for the member's club.
        if (ClipboardHelper.isBeautyFeatureEnabled(userManager)) tabIds.add(R.id.navigation_membership)
        else b.bottomNavigation.menu.removeItem(R.id.navigation_membership)
        val showBMart = userManager.getMetaData()?.data?.showBMartTab ?: false
        if (showBMart && userManager.getClubType() == "BEAUTY") {
            tabIds.add(R.id.navigation_bmart)
        } else {
            b.bottomNavigation.menu.removeItem(R.id.navigation_bmart)
        }
        b.pager.isUserInputEnabled = false
        b.pager.adapter?.notifyDataSetChanged()
        b.pager.adapter = b.pager.adapter ?: object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabIds.size

            override fun getItemId(position: Int): Long = tabIds[position].toLong()

            override fun containsItem(itemId: Long): Boolean = tabIds.contains(itemId.toInt())

            override fun createFragment(position: Int): Fragment = when (tabIds[position]) {
                R.id.navigation_groups -> GroupFragment()
                R.id.navigation_feed -> FeedFragment()
                R.id.navigation_bmart -> BMartFragment()
                R.id.navigation_membership -> MembershipFragment2()
                else -> HomeFragment2()
            }
        }
        b.bottomNavigation.setOnItemSelectedListener { item ->
            val index = tabIds.indexOf(item.itemId)
            if (index >= 0) {
                b.pager.setCurrentItem(index, false)
                eventTracker.trackEventOptional("TAB CLICKED", item.title?.toString())
            }
            index >= 0
        }
        val selected = intent.getIntExtra("defaultSelected", defaultTab)
        selectTab(if (selected in tabIds.indices) selected else defaultTab)
    }

    fun selectTab(index: Int) {
        val b = binding ?: return
        if (index !in tabIds.indices) return
        b.bottomNavigation.selectedItemId = tabIds[index]
        b.pager.setCurrentItem(index, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventName: String) {
        when (eventName) {
            EventNames.redirectToGroupTab -> selectTab(tabIds.indexOf(R.id.navigation_groups))
            EventNames.feedTabClicked -> selectTab(tabIds.indexOf(R.id.navigation_feed))
            EventNames.bmartTabClicked -> selectTab(tabIds.indexOf(R.id.navigation_bmart))
            EventNames.refreshInfoBanner -> homeViewModel.getHomeInfoBanner()
            // A switch to a club she has joined: the tabs are that club's.
            EventNames.refreshHome -> binding?.let { tabIds.clear(); it.bottomNavigation.menu.clear(); setupTabs(it) }
        }
    }

    /**
     * Back from another tab returns to home; on home a second press within two seconds exits.
     */
    override fun onBackPressed() {
        val b = binding
        if (b != null && b.pager.currentItem != defaultTab) {
            selectTab(defaultTab)
            return
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        doubleBackToExitPressedOnce = true
        ViewUtils.showToast(this, getString(R.string.press_back_again_to_exit))
        Handler(Looper.getMainLooper()).postDelayed({ resetDoubleBackToExit(this) }, 2000L)
    }

    override fun onConnected() {
        super.onConnected()
        val b = binding ?: return
        // network_container / network_status
        if (b.secondTabContainer.visibility == View.VISIBLE) {
            b.secondTabLabel.text = getString(R.string.back_online)
            b.secondTabContainer.animate().alpha(0f).setStartDelay(1500L).setDuration(300L)
                .setListener(NetworkContainerAnimatorListener(b)).start()
        }
    }

    override fun onDisconnected() {
        super.onDisconnected()
        val b = binding ?: return
        b.secondTabContainer.animate().cancel()
        b.secondTabContainer.alpha = 1f
        b.secondTabLabel.text = getString(R.string.no_internet_connection)
        ViewUtils.show(b.secondTabContainer)
    }

    private fun checkForAppUpdate() {
        val updateManager = getAppUpdateManager(this)
        manager = updateManager
        val onResult = InAppUpdateHandler(this)
        updateManager.appUpdateInfo.addOnCompleteListener { task ->
            val info = if (task.isSuccessful) task.result else null
            onResult(info?.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE, info)
        }
    }

    override fun onStateUpdate(state: InstallState) {
        // A flexible update that finished downloading is installed at once.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            manager?.completeUpdate()
        }
    }

    /**
     * Saves the FCM token and registers it with the server for this user and device.
     */
    private fun registerPushToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            val token = task.result ?: return@addOnCompleteListener
            prefs.saveFirebaseToken(token)
            val request = FirebaseTokenRequest(
                "android",
                token,
                userManager.id,
                prefs.getDeviceId(),
                ClipboardHelper.deviceName
            )
            homeViewModel.viewModelScope.launch {
                RegisterFcmTokenJob(homeViewModel, Ref.ObjectRef(), request).execute()
            }
        }
    }

    /**
     * The utilities answer carries at most one popup: a lottie popup, an offering popup or the
     * details popup (DetailsCapturingActivity).
     */
    private fun onUtilitiesLoaded(resource: Resource<HomeUtilities>) {
        if (resource.status != Resource.Status.SUCCESS || resource.data?.isSuccess == false) return
        val card = resource.data?.data ?: return
        when (val content = card.data) {
            is LottiePopupContent -> {
                val map = HashMap<String, String>()
                map["title"] = content.titleText?.text ?: ""
                map["centerText"] = content.centerText?.text ?: ""
                map["ctaText"] = content.cta?.text ?: ""
                map["type"] = "Lottie Popup"
                eventTracker.logEvent("HOME UTILITY POPUP SHOWN", map)
                val onCtaClick = HomeTapActionHandler(this)
                PopupDialogs.showLottiePopup(
                    this,
                    content.titleText,
                    content.centerText,
                    content.cta,
                    content.icon,
                    { content.cta?.tapAction?.let(onCtaClick) },
                    HomeUtilityPopupDismissHandler(this, map),
                    null
                )
            }

            is OfferingPopupContent -> {
                val popup = OfferingGiftFragment()
                popup.arguments = Bundle().apply { putParcelable("data", content) }
                popup.show(supportFragmentManager, "Offering Popup")
            }

            is DetailPopupContent -> startActivity(Intent(this, DetailsCapturingActivity::class.java).putExtra("data", content))
        }
    }

    companion object {
        /** Index of the home feed tab, the one the screen opens on. */
        const val defaultTab = 0

        @JvmStatic
        fun resetDoubleBackToExit(activity: HomeActivity) {
            activity.doubleBackToExitPressedOnce = false
        }

        /**
         * Shows the banner above the navigation while the server says it is visible: its text and
         * icon, a countdown to the start for TIMER banners, a "live" status for LIVE ones, and a
         * CTA that runs its tap action. Anything else hides it.
         */
        @JvmStatic
        fun handleInfoBannerState(activity: HomeActivity, resource: Resource<HomeInfoBannerResponse>) {
            val b = activity.binding ?: return
            if (resource.status == Resource.Status.LOADING) return
            val banner = resource.data?.data
            val data = banner?.data
            activity.bannerTimer?.cancel()
            if (resource.status != Resource.Status.SUCCESS || banner == null || !banner.isVisible || data == null) {
                ViewUtils.hide(b.sixthTabContainer)
                ViewUtils.hide(b.divider)
                return
            }
            // zoom_container holds the banner, info_divider sits above it.
            ViewUtils.show(b.sixthTabContainer)
            ViewUtils.show(b.divider)
            // session_status_title: the banner text; session_icon: its icon.
            b.fourthTabLabel.text = data.text ?: ""
            if (data.icon.isNullOrEmpty()) {
                ViewUtils.hide(b.secondTabIcon)
            } else {
                b.secondTabIcon.loadUrl(data.icon)
                ViewUtils.show(b.secondTabIcon)
            }
            // session_status / session_timer_layout / session_timer
            ViewUtils.hide(b.thirdTabLabel)
            ViewUtils.hide(b.fifthTabContainer)
            when (banner.type) {
                GroupResponse.INFOBANNERTYPE.TIMER -> activity.startBannerTimer(data)
                GroupResponse.INFOBANNERTYPE.LIVE -> {
                    b.thirdTabLabel.text = activity.getString(R.string.live)
                    ViewUtils.show(b.thirdTabLabel)
                }
                else -> {}
            }
            // cta_container / cta_text / cta_image
            val cta = data.cta
            if (cta == null) {
                ViewUtils.hide(b.firstTabContainer)
            } else {
                b.firstTabLabel.text = cta.text ?: ""
                if (cta.rightDrawable.isNullOrEmpty()) {
                    ViewUtils.hide(b.firstTabIcon)
                } else {
                    b.firstTabIcon.loadUrl(cta.rightDrawable)
                    ViewUtils.show(b.firstTabIcon)
                }
                ViewUtils.show(b.firstTabContainer)
                b.firstTabContainer.setOnClickListener {
                    TapActionHandler.handleAction(activity, cta.tapAction, activity.eventTracker)
                }
            }
        }
    }

    /**
     * Counts down to the banner's start date; at the start the post-timer text takes the title.
     */
    private fun startBannerTimer(data: GroupResponse.GroupItem.InfoData) {
        val b = binding ?: return
        val left = (data.startDate ?: 0L) - System.currentTimeMillis()
        if (left <= 0L) {
            data.postTimerText?.let { b.fourthTabLabel.text = it }
            return
        }
        ViewUtils.show(b.fifthTabContainer)
        bannerTimer = object : CountDownTimer(left, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                b.fifthTabLabel.text = String.format(
                    "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60
                )
            }

            override fun onFinish() {
                ViewUtils.hide(b.fifthTabContainer)
                data.postTimerText?.let { b.fourthTabLabel.text = it }
            }
        }.start()
    }
}
