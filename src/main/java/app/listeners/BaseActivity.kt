/*
 * Base activity that themes itself by club type, hides the soft keyboard on touches, routes back
 * presses through nested fragment back stacks and may prompt for an in-app store review. onCreate
 * applies the theme inside TraceMachine enter and exit calls and observes the review view model's
 * live data. Each onStart resolves the stored feedback info and decides whether the review prompt
 * is allowed. If it is, onStart posts a TaskRunnable that launches the review flow with the
 * trigger, success and error actions, which reach back into this activity for its tracker and view
 * model. onStart also re-registers the network state observer.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.syvedex.R
import com.syvedex.base.viewmodel.BaseViewModel
import com.syvedex.base.viewmodel.InAppReviewViewModel
import com.syvedex.data.BannerUpdate
import com.syvedex.onboard.data.VerifyOTPResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import app.analytics.AnalyticsTracker
import app.analytics.ClipboardHelper
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.callbacks.LiveDataObserver4
import app.callbacks.VerifyOtpObserver
import app.network2.ConnectionListener
import app.network2.NetworkMonitor
import app.util2.logException
import com.newrelic.agent.android.tracing.Trace
import unnamed.EventNames
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Instrumented
open class BaseActivity : AppCompatActivity(), ConnectionListener, TraceFieldInterface {
    /**
     * When true, touches no longer hide the soft keyboard; set only through setHideKeyBoard.
     */
    private var hideKeyBoard = false

    /**
     * Kept so observeNetworkState can detach the previous source before subscribing to a new one.
     */
    private var networkStateLiveData: LiveData<*>? = null

    val eventTracker: AnalyticsTracker by inject()

    /**
     * Internal so ReviewFlowSuccessAction can submit the review through this activity's view
     * model.
     */
    internal val inAppReviewViewModel: InAppReviewViewModel by viewModel()

    val baseViewModel: BaseViewModel by viewModel()

    val userManager : OnboardPrefs by inject()

    /**
     * A null club type falls back to the stored one; any value other than "CULINARY", including
     * unknown ones, gets the beauty theme. setTheme only affects views inflated afterwards, so
     * this must run before content is set.
     */
    open fun applyTheme(clubType: String?, transparent: Boolean) {
        var clubType = clubType
        if (clubType == null) clubType = userManager.clubType
        if (clubType == "BEAUTY") {
            if (transparent) {
                setTheme(R.style.AppThemeBeautyTransparent)
            } else {
                setTheme(R.style.AppThemeBeauty)
            }
        } else if (clubType == "CULINARY") {
            if (transparent) {
                setTheme(R.style.AppThemeCulinaryTransparent)
            } else {
                setTheme(R.style.AppThemeCulinary)
            }
        } else {
            if (transparent) {
                setTheme(R.style.AppThemeBeautyTransparent)
            } else {
                setTheme(R.style.AppThemeBeauty)
            }
        }
    }

    /**
     * Runs for every touch event, not only taps, so the keyboard hides while any view holds focus;
     * any exception is logged, and the event is still passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (currentFocus != null && !hideKeyBoard) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)?.hideSoftInputFromWindow(
                    currentFocus!!.getWindowToken(), 0)
            }
        } catch (e: Exception) {
            e.logException()
        }
        return super.dispatchTouchEvent(ev)
    }

    // The trace context is not kept by this activity
    override fun _nr_setTrace(trace: Trace?) {
    }

    fun getAnalytics(): AnalyticsTracker = eventTracker

    override fun onConnected() {
        Log.d("network>>", "connected")
    }

    override fun onDisconnected() {
        Log.d("network>>", "lost")
    }

    /**
     * Returns the deepest fragment manager reached through fragments whose child back stack is
     * non-empty; later fragments override earlier ones. Example: the root holds fragment A with
     * one child entry, and A's children have none, so A's child manager is returned. If no
     * fragment has child entries, the given manager is returned.
     */
    fun findLeafFragmentManager(manager: FragmentManager): FragmentManager {
        var fm: FragmentManager = manager
        val fragments: List<Fragment> = manager.getFragments()
        for (fragment in fragments) {
            if (fragment.childFragmentManager.backStackEntryCount > 0) {
                fm = fragment.parentFragmentManager
                val childFm = fragment.childFragmentManager
                val leafFm = findLeafFragmentManager(childFm)
                if (leafFm != fm) {
                    fm = leafFm
                }
            }
        }
        return fm
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 900 is handled; RESULT_OK counts as saved, and every other result code
        // counts as cancelled.
        if (requestCode == 900) {
            if (resultCode == RESULT_OK) {
                baseViewModel.bannerUpdate(BannerUpdate("SAVED", "CONTACT_SAVE"))
                eventTracker.trackEventOptional("ACTION ON CONTACT", "BMART", "SAVED")
                // Both refresh events go to the default EventBus, so subscribers there reload.
                EventBus.getDefault().post(EventNames.refreshChat())
                EventBus.getDefault().post(EventNames.refreshList())
            } else {
                eventTracker.trackEventOptional("ACTION ON CONTACT", "BMART", "CANCELLED")
                baseViewModel.bannerUpdate(BannerUpdate("CANCELLED", "CONTACT_SAVE"))
            }
        }
    }

    /**
     * Uses the default, so emptying the last back stack also runs the default back action.
     */
    override fun onBackPressed() {
        popBackStackOrExit()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("BaseActivity")
        TraceMachine.enterMethod(null, "BaseActivity#onCreate", null)
        super.onCreate(savedInstanceState)
        // A missing "clubType" extra yields null, which applyTheme resolves from preferences.
        applyTheme(intent.getStringExtra("clubType"), false)
        LogUtils.logWithTag(this, "onCreate", this.javaClass.getName())
        FirebaseCrashlytics.getInstance().log("onCreate-> " + this.javaClass.simpleName)
        // The observer comes from VerifyOtpObserver and is bound to this activity's lifecycle.
        inAppReviewViewModel!!.updateInAppFlowLiveData.observe(this,VerifyOtpObserver.getOtherInstance())
        TraceMachine.exitMethod()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    public override fun onStart() {
        // The monitor is told of the start before super runs, the reverse of onStop's order.
        ApplicationStateMonitor.getInstance().activityStarted()
        super.onStart()
        val prefs = userManager
        val ratingGiven = prefs.ratingGiven
        var feedbackInfo: VerifyOTPResponse.Data.FeedBackInfo? = null
        // Cached JSON under "feedback_info" wins; otherwise the info is taken from the stored user
        // data and written back as JSON, so later starts read the cache.
        if (prefs.preferences.contains("feedback_info")) {
            feedbackInfo = GsonInstrumentation.fromJson(
                                Gson(),
                                prefs.getString("feedback_info", ""),
                                VerifyOTPResponse.Data.FeedBackInfo::class.java
                            )
        } else {
            val userModel = prefs.userData
            feedbackInfo = userModel?.feedbackInfo
            if (feedbackInfo != null) {
                val feedback: String? = GsonInstrumentation.toJson(Gson(), feedbackInfo)
                if (feedback != null) {
                    prefs.putString2("feedback_info", feedback)
                }
            }

        }
        val viewedCertificate: Boolean = prefs.getBoolean("viewed_certificate", false)
        val currentClass: String = this.javaClass.getName()
        var showNativeStoreRating = false
        // The prompt is considered only when the stored rating is exactly 5 and
        // "viewed_certificate" is true.
        if (ratingGiven != null && ratingGiven == 5F && viewedCertificate) {
            // without stored feedback only the splash screen check applies
            val isReviewBlocked = feedbackInfo?.let {
                // Blocked if the store review was already submitted, the rating is missing, or it
                // lies outside 4..5. For example, a rating of 3 blocks, while 4 with
                // isStoreReviewSubmitted false or null allows.
                when {
                    it.isStoreReviewSubmitted == true -> true
                    it.feedbackRating == null -> true
                    it.feedbackRating  !in 4..5 -> true
                    else -> false
                }
            } ?: false
            // The splash screen is matched by its full class name, so subclasses are checked by
            // their own runtime class.
            showNativeStoreRating =
                !isReviewBlocked && currentClass != "com.syvedex.onboard.ui.activity.SplashActivity"
        }
        if (showNativeStoreRating) {
            // The shared flag is set before posting, so later starts do not schedule a second
            // prompt; the success and error actions clear it again.
            if (!ClipboardHelper.isInAppReviewShown()) {
                ClipboardHelper.setInAppReviewShown(true)
                // Runs on the main looper after 2000 ms and holds a reference to this activity
                // until then.
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this, feedbackInfo), 2000)
            }
        }
        observeNetworkState()
    }

    /**
     * Builds a review manager for the activity and launches the review flow with the trigger,
     * success and error actions, giving the success action the feedback info found in onStart.
     */
    private inner class TaskRunnable(
        private val clipManager: BaseActivity,
        private val feedBackInfo :VerifyOTPResponse.Data.FeedBackInfo?
    ) : Runnable {
        override fun run() {
            val reviewManager = ReviewFactory.createReviewManager(clipManager)
            reviewManager.launchReviewFlow(
                clipManager,
                StoreRatingTrigger(activity = clipManager),
                ReviewFlowSuccessAction(clipManager,feedBackInfo),
                 ReviewFlowErrorAction(clipManager)
            )
        }
    }

    fun observeNetworkState() {
        // The LiveData observer follows this activity's lifecycle; a previous one is replaced.
        networkStateLiveData?.removeObservers(this)
        val liveData = NetworkMonitor.observeNetworkState(applicationContext)
        networkStateLiveData = liveData
        liveData.observe(this, LiveDataObserver4(this))
    }

    /**
     * Pops one entry from the leaf manager. popBackStackImmediate is synchronous, so the leaf is
     * found again from the root to see the new state. If it is now empty and onBackWhenEmpty is
     * true, the default back action runs too; with false, the activity stays. When no back stack
     * has entries, the default back action runs regardless of the flag.
     */
    open fun popBackStackOrExit(onBackWhenEmpty: Boolean = true) {
        val fm = findLeafFragmentManager(supportFragmentManager)
        if (fm.backStackEntryCount > 0) {
            fm.popBackStackImmediate()
            if (findLeafFragmentManager(supportFragmentManager).backStackEntryCount == 0 && onBackWhenEmpty) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Adds rather than replaces, and records a back stack entry named by the tag so
     * popBackStackOrExit can remove it. commit is asynchronous, and committing after state is
     * saved throws.
     */
    fun addFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String?) {
        supportFragmentManager.beginTransaction()
            .add(containerViewId, fragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()
    }

    public override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    fun setHideKeyBoard(hideKeyBoard: Boolean) {
        // True keeps the keyboard open on touches; false restores hiding.
        this.hideKeyBoard = hideKeyBoard
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
