/*
 * Shows an onboarding story as a paged view that is fetched through AuthViewModel, with one
 * progress bar per screen and back and next navigation. onCreate binds the layout, registers a
 * page-change listener and observes the story resource. It then launches fetchOnBoardingData, and
 * that result arrives through the observer. renderState shows a spinner while loading, builds the
 * pager and its bars on success, and toasts, posts a close event and finishes on failure. Every
 * exit path posts an EventBus event before finish, and onDestroy clears storyHandler and releases
 * chatMp.
 */
package com.syvedex.onboard.ui.activity

import app.adapters.OnboardStoryPagerAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.listeners.BaseActivity
import app.listeners.MultiClickListener
import app.databinding2.EmptyBinding
import app.databinding2.ViewPagerBinding2
import org.greenrobot.eventbus.EventBus
import app.chat.ui.RunnableDispatcher
import com.syvedex.R
import com.syvedex.onboard.data.OnBoardStoryResponse
import com.syvedex.uikit.data.HomeBaseResponse
import app.dialog.PopupDialogs
import app.feed2.FeatureClickListener
import app.feed2.LikesClickListener
import app.onboard.async.fetchOnBoardingData
import app.groups.ui2.StateObserverAdapter
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.onboard.listeners.StoryPageIndicatorListener
import app.onboard.listeners.StoryTapAction
import app.common.resource.Resource
import app.common.resource.Status
import unnamed.EventNames

class OnBoardingStoryActivity : BaseActivity() {
    /**
     * Null until onCreate sets the content view, so every use goes through safe calls and does
     * nothing before then.
     */
    private var binding: ViewPagerBinding2? = null

    /**
     * Built on first access with no locking (NONE), so it must only be touched from the main
     * thread.
     */
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AuthViewModelProvider(
            this,
            ViewModelStoreFactory(this)
        )
    )

    /**
     * Created only in a successful renderState, so itemCount falls back to 0 before that.
     */
    private var adapter: OnboardStoryPagerAdapter? = null

    /**
     * Main-looper handler whose pending callbacks onDestroy removes, so the delayed runnable from
     * renderState cannot run after destroy.
     */
    private val storyHandler = Handler(Looper.getMainLooper())

    fun onNextClick(view: View) {
        getAnalytics().trackEventOptional(
            "chat intro moved", type = "Forward"
        )
        // On the last page the story ends, as its last CTA ends it (StoryTapAction).
        binding?.pager?.apply {
            // With 4 screens the last index is 3, so a tap on page 3 ends the story while a tap on
            // pages 0 to 2 advances one page.
            if (currentItem == (adapter?.itemCount ?: 0) - 1) {
                EventBus.getDefault().post(EventNames.storyEnded())
                finish()
            } else currentItem = currentItem + 1
        }
    }

    fun onBackClick(view: View) {
        getAnalytics().trackEventOptional(
            "chat intro moved", type = "Back"
        )
        binding?.pager?.apply { currentItem = currentItem - 1 }
    }


    /**
     * Handles every Status value: LOADING only shows progress, and SUCCESS and ERROR both hide it
     * first.
     */
    fun renderState(resource: Resource<OnBoardStoryResponse>) {
        val response = resource.data
        when(resource.status) {
            Status.SUCCESS -> {
                binding?.progressView?.hide()
                // A SUCCESS whose payload is missing or has isSuccess not true is treated the same
                // as ERROR.
                if(resource.data?.isSuccess == true) {
                    // Queued on each successful render, so a repeated SUCCESS queues another
                    // callback 7000 ms out.
                    storyHandler
                        .postDelayed(RunnableDispatcher(this, 1), 7000L)
                    binding?.let {
                        adapter = OnboardStoryPagerAdapter(this, StoryTapAction(this, it))
                        // Cleared first so a repeated render does not stack duplicate bars.
                        it.bottomBar.removeAllViews()
                        // one progress bar per story tab
                        response?.data?.screens?.forEach { _ ->
                            val inflater = LayoutInflater.from(applicationContext)
                            val binding: EmptyBinding = DataBindingUtil.inflate(inflater, R.layout.item_progressbar_story, null, false)
                            // Equal weight 1 in a horizontal row splits the width evenly, so with
                            // 5 screens each bar gets a fifth.
                            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                            binding.root.layoutParams = params
                            it.bottomBar.addView(binding.root)
                        }
                        response?.data?.let { data ->
                            if(null != data.screens) {
                                adapter?.updateTabs(data.screens)
                                it.pager.adapter = adapter
                                it.pager.currentItem = START_INDEX
                            }
                        }
                        it.coverImage.setOnClickListener(MultiClickListener(it, this, 3))
                        // With swiping disabled, pages change only through code such as
                        // onNextClick, onBackClick and onBackPressed, and one neighbour page is
                        // kept alive on each side.
                        it.pager.offscreenPageLimit = 1
                        it.pager.isUserInputEnabled = false
                    }
                } else {
                    val errorMessage = getString(R.string.intercom_something_went_wrong_try_again)
                    showToast(errorMessage)
                    EventBus.getDefault().post(EventNames.getCloseEvent())
                    finish()
                }
            }
            Status.ERROR -> {
                binding?.progressView?.hide()
                val errorMessage = getString(R.string.intercom_something_went_wrong_try_again)
                showToast(errorMessage)
                EventBus.getDefault().post(EventNames.getCloseEvent())
                finish()
            }
            Status.LOADING -> {
                binding?.progressView?.show()
            }
        }
    }

    fun setupClickListeners() {
        binding?.overlayView?.setOnClickListener(LikesClickListener(this, 3))
        binding?.dividerView?.setOnClickListener(FeatureClickListener(this, 5))
    }

    final var chatMp: MediaPlayer? = null

    fun getBinding(): ViewPagerBinding2? {
        return binding
    }

    /**
     * Missing texts fall back to "", "Yes" and "No". Confirming posts the close event and
     * finishes, while declining only logs analytics.
     */
    fun showExitPopup(data: HomeBaseResponse.TapAction.ExitPopup) {
        PopupDialogs.showTwoPrimaryCtaDialog(
            context = this,
            title = data.title,
            desc = data.subtitle ?: "",
            cancelable = true,
            positiveCtaText = data.rightCtaText ?: "Yes",
            negativeCtaText = data.leftCtaText ?: "No",
            positiveCallback = {
                EventBus.getDefault().post(EventNames.getCloseEvent())
                finish()
            },
            negativeCallback = {
                getAnalytics().trackEventOptional("chat intro exit popup continued")
            },
            crossIconCallback = {},
            showCloseIcon = false
        )
    }

    override fun onBackPressed() {
        // A null binding makes this false, so the branch below runs but its apply on a null pager
        // does nothing.
        val isFirstScreen = binding?.pager?.currentItem == 0
        if(!isFirstScreen) {
            binding?.pager?.apply {
                val currentItem = binding?.pager?.currentItem ?: 0
                setCurrentItem(currentItem - 1)
            }
        } else {
            // Reads the last value held by the story resource, and if it has an exit popup, shows
            // it and returns without logging the dismissal or finishing.
            val tapAction = viewModel.getStoryOnboard().value?.data?.data?.exitPopup
            if(null != tapAction) {
                showExitPopup(tapAction)
                return
            }
            getAnalytics().trackEventOptional(
                "chat intro dismissed",
                type = intent?.getStringExtra("type")
            )
            EventBus.getDefault().post(EventNames.getCloseEvent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Holds the "type" extra, and an empty string is passed to the fetch when the extra is
        // absent.
        var dataType: String? = null
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.onboarding_story_activity)
        intent?.getStringExtra("type")?.also {
            dataType = it
        }
        binding?.pager?.registerOnPageChangeCallback(StoryPageIndicatorListener(this))
        // The activity is the lifecycle owner, so updates stop after destroy.
        viewModel.getStoryOnboard().observe(this, StateObserverAdapter(this, 2))
        val model = viewModel
        // The fetch runs in viewModelScope, so its result arrives through the story observer above.
        model.viewModelScope.launch { model.fetchOnBoardingData(dataType ?: "") }
        getAnalytics().trackEventOptional("chat intro screen landed", source = dataType)
    }

    override fun onDestroy() {
        // Pending handler work is dropped before super.onDestroy, and the player is released
        // afterwards, null-safe when none was set.
        storyHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        chatMp?.release()
    }

    companion object {
        /**
         * Page shown first once the story screens load.
         */
        const val START_INDEX = 0
    }

}
