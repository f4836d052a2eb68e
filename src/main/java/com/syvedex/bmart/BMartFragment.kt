/*
 * Shows the B-Mart tab as a native onboarding screen driven by the shared HomeViewModel until a
 * stored completion flag is set, and as a store page in a WebView after that. loadContent picks
 * which one to show. Onboarding results come back through the two observed LiveData into
 * onObStateChanged and onObDataLoaded, which update the text, run step tap actions, push state
 * updates and, once the state is COMPLETED, persist the flag, load the page and may show a popup.
 * loadWebPage sets up the WebView, its link routing and a JavaScript bridge. EventBus string
 * messages, received between onCreate and onDestroy, reload content, reload the page, record a
 * saved contact or close the activity.
 */
package com.syvedex.bmart

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.ClipboardHelper
import app.analytics.PrefsStore
import app.analytics.ViewUtils
import app.common.resource.Resource
import app.databinding2.EmptyStateBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import unnamed.EventNames
import app.fragments.handlers.BMartDownloadListener
import app.fragments.handlers.HomeTapActionHandler
import app.fragments.handlers.HomeUtilityPopupDismissHandler
import app.fragments.handlers.ViewStyler
import app.groups.chat2.MultiActionClickListener
import app.home.PopupClickListener
import app.home.tap.TapActionHandler
import app.listeners.BaseMediaFragment
import app.listeners.WebBridge
import app.network.NetworkUtils
import com.syvedex.R
import com.syvedex.data.BaseModel
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.uikit.views.ABIconButton
import com.syvedex.uikit.views.ABTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.applyPrefs

class BMartFragment : BaseMediaFragment() {

    /**
     * Set in onCreateView; every view access in this class, including WebView callbacks and
     * EventBus handlers, goes through it.
     */
    lateinit var binding: EmptyStateBinding

    /**
     * Created in onCreateView and passed to WebBridge, so an activity started from the page can
     * report RESULT_OK and reload the WebView; null until then.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The store home page; its host also decides which links stay inside the WebView and which get
     * applyPrefs.
     */
    private val BMART_URL = "https://shop.example/store"
    val sharedPrefHelper: PrefsStore by inject()

    val homeViewModel: HomeViewModel by sharedViewModel()

    /**
     * Cleared when a PRE_OB state triggers the TRAILER update and set again for any other
     * non-completed state; onObDataLoaded reads it to decide whether a successful update refetches
     * onboarding data.
     */
    private var shouldReload = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so onEvent receives messages for the fragment's
        // whole lifetime, not only while it is resumed.
        EventBus.getDefault().register(this)
        // This is a static setting, so it applies to every WebView in the process, not only this
        // fragment's.
        WebView.setWebContentsDebuggingEnabled(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bmart, container, false)

        // The skeleton image matches what comes next: the dashboard skeleton when onboarding is
        // marked complete, and the onboarding skeleton otherwise.
        if (sharedPrefHelper.isBmartObComplete()) {
            binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bmart_dashboard_skeleton
                )
            )
        } else {
            binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bmart_ob_skeleton
                )
            )
        }

        // The launcher has to be registered before the fragment reaches STARTED, which
        // onCreateView satisfies; loadWebPage hands it to the bridge.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                // A payment the store page started came back paid: show the page's new state.
                if (result.resultCode == Activity.RESULT_OK) binding.webView.reload()
            }
        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // afresh when the view is recreated.
        homeViewModel.bMartObLiveDataObserved.observe(viewLifecycleOwner) {
            onObStateChanged(it)
        }
        homeViewModel.updateBMartObLiveDataObserved.observe(viewLifecycleOwner) {
            onObDataLoaded(it)
        }
        loadContent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is fully prepared in onCreateView.
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Branches on the stored completion flag: until it is set, the onboarding data is fetched;
     * once it is set, the store page opens directly.
     */
    fun loadContent() {
        if (!sharedPrefHelper.isBmartObComplete()) {
            homeViewModel.loadBMartObData()
        } else {
            loadWebPage(BMART_URL)
        }
    }

    fun onObStateChanged(result: Resource<BMartObResponse>) {
        // Values can arrive after the fragment is detached, and requireContext or requireActivity
        // below would throw in that case.
        if (!isAdded) return

        when (result.status) {
            Resource.Status.LOADING -> {
                ViewUtils.hide(binding.emptyView)
                binding.apply {
                    // Alpha 0 keeps the onboarding content in the layout but invisible while the
                    // shimmer runs.
                    contentLayout.alpha = 0f
                    shimmerLayout.startShimmer()
                    ViewUtils.show(shimmerLayout)
                }
            }

            Resource.Status.ERROR -> {
                hideShimmer()
                showEmptyState()
            }

            Resource.Status.SUCCESS -> {
                hideShimmer()
                val model: BaseModel? = result.data
                // A null body or isSuccess false is treated like an error and shows the empty
                // state in the outer else.
                if (model != null && model.isSuccess) {
                    ViewUtils.hide(binding.emptyView)
                    val data = result.data!!.data
                    // COMPLETED ends the onboarding here: the completion time and a boolean flag
                    // are written to preferences, the store page is loaded, and a popup from the
                    // response, if any, is shown over it.
                    if (data?.state == BMartObState.COMPLETED) {
                        sharedPrefHelper.putLong2(
                            "BMART_COMPLETED_TIME",
                            System.currentTimeMillis()
                        )
                        sharedPrefHelper.putBoolean2("bmart_ob_complete", true)
                        loadWebPage(BMART_URL)

                        val content = result.data?.data?.popup
                        if (content != null) {
                            // The same map is logged as the shown event and passed to the dismiss
                            // handler; absent texts are logged as empty strings, so a popup with
                            // no cta logs ctaText as "".
                            val map = HashMap<String, String>()

                            map["title"] = content.titleText?.text ?: ""
                            map["centerText"] = content.centerText?.text ?: ""
                            map["ctaText"] = content.cta?.text ?: ""
                            map["type"] = "Lottie Popup"

                            eventTracker.logEvent(
                                "HOME UTILITY POPUP SHOWN",
                                map
                            )

                            val context = requireContext()
                            val titleText = content.titleText
                            val centerText = content.centerText
                            val cta = content.cta
                            val icon = content.icon
                            val onCtaClick = HomeTapActionHandler(this)
                            val onDismiss = HomeUtilityPopupDismissHandler(this, map)
                            // Skip the popup when the hosting activity is already closing
                            if (context !is Activity || !context.isFinishing) {
                                val dialog = Dialog(context)
                                dialog.setCancelable(true)
                                dialog.setContentView(R.layout.image_title_popup)
                                dialog.window?.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                dialog.window?.setBackgroundDrawable(
                                    ColorDrawable(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.background_transparent_color
                                        )
                                    )
                                )
                                dialog.setContentView(R.layout.milestone_popup)
                                // These casts throw if the layout lacks one of the ids or uses
                                // another view type for it.
                                val crossIcon = dialog.findViewById<View>(R.id.cross_icon) as ImageView
                                val positiveCta = dialog.findViewById<View>(R.id.positive_cta) as ABIconButton
                                val titleTv = dialog.findViewById<View>(R.id.title_tv) as ABTextView
                                val subtitleTv = dialog.findViewById<View>(R.id.subtitle_tv) as ABTextView
                                val iconImage = dialog.findViewById<View>(R.id.icon) as ImageView
                                dialog.setCancelable(true)
                                if (titleText != null) {
                                    titleTv.bindTextCommon(titleText)
                                    ViewUtils.show(titleTv)
                                } else {
                                    ViewUtils.hide(titleTv)
                                }
                                // With no centerText, the subtitle keeps the layout's own text and
                                // visibility.
                                if (centerText != null) {
                                    subtitleTv.bindTextCommon(centerText)
                                }
                                val cardContainer =
                                    dialog.findViewById<View>(R.id.card_container) as LinearLayout
                                crossIcon.setOnClickListener(MultiActionClickListener(onDismiss, dialog, 5))
                                if (cta != null) {
                                    val ctaIcon = cta.leftDrawable
                                    positiveCta.setIcon(ctaIcon)
                                    if (ctaIcon == null) {
                                        positiveCta.hideIcon()
                                    }
                                    val ctaText = positiveCta.ctaText
                                    // Uses "Click Here" when the cta has no text; setPadding takes
                                    // raw pixels, not dp.
                                    ctaText.text = cta.text ?: "Click Here"
                                    positiveCta.ctaText.textSize = 16f
                                    positiveCta.ctaLayout.setPadding(40, 20, 40, 20)
                                    positiveCta.setOnClickListener(
                                        PopupClickListener(onCtaClick, cta, dialog, 3)
                                    )
                                } else {
                                    ViewUtils.hide(positiveCta)
                                }
                                // The corner radius is 8 dp converted to pixels; both gradient
                                // colours are the same, so the card gets a solid rounded fill.
                                val cornerRadius = DimensionUtils.dpToPx(8f)
                                val color = DimensionUtils.getColor(context, R.color.black_russian)
                                val drawable = GradientDrawable(
                                    GradientDrawable.Orientation.TL_BR,
                                    intArrayOf(color, color)
                                )
                                ViewStyler.applyRoundedBackground(drawable, 0, cornerRadius.toFloat(), cardContainer, drawable)
                                // The icon is an image URL; null or empty hides the image view.
                                if (!icon.isNullOrEmpty()) {
                                    ViewUtils.show(iconImage)
                                    iconImage.loadUrl(icon)
                                } else {
                                    ViewUtils.hide(iconImage)
                                }
                                dialog.show()
                            }
                        }

                    } else {
                        val data = result.data?.data
                        if (data != null) {
                            // PRE_OB is moved to TRAILER at once, and shouldReload is set to false
                            // so that a successful result of this update arriving in
                            // onObDataLoaded does not trigger another fetch.
                            if (data.state == BMartObState.PRE_OB) {
                                shouldReload = false
                                val state = BMartObState.TRAILER
                                val request = BMartObStateUpdateRequest().apply {
                                    this.state = state
                                }
                                homeViewModel.updateBMartObState(request)
                            } else {
                                shouldReload = true
                            }

                            // The ticker and title fall back to empty text; when a step is
                            // present, its tap action runs immediately against the hosting
                            // activity, without any user tap.
                            val step = data.currentStep
                            binding.tickerView.text = data.ticker ?: ""
                            binding.title.text = step?.title ?: ""
                            if (step != null) {
                                TapActionHandler.handleAction(
                                    requireActivity(),
                                    step.tapAction,
                                    eventTracker
                                )
                            }
                        } else {
                            // A successful response with no data opens the store page without
                            // storing the completion flag.
                            loadWebPage(BMART_URL)
                        }
                    }
                } else {
                    showEmptyState()
                }
            }
        }
    }

    /**
     * Handles the values of updateBMartObLiveDataObserved; loading and error results fall into the
     * empty branch, so they leave the screen unchanged.
     */
    fun onObDataLoaded(result: Resource<BMartObResponse>) {
        if (!isAdded) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                val model: BaseModel? = result.data
                if (model != null && model.isSuccess) {
                    if (shouldReload) {
                        homeViewModel.loadBMartObData()
                    }
                    val data = result.data?.data
                    // The page opens only when the response marks the contact as saved and the
                    // completion flag is already stored; a saved contact before completion keeps
                    // the onboarding screen.
                    if (data?.bmartContactSaved == true && sharedPrefHelper.isBmartObComplete()) {
                        loadWebPage(BMART_URL)
                    }

                }
            }

            else -> {}
        }
    }

    /**
     * Called both for onboarding results and from onPageFinished, so it stops a shimmer started by
     * either LOADING or onPageStarted.
     */
    fun hideShimmer() {
        binding.shimmerLayout.apply {
            stopShimmer()
            ViewUtils.hide(this)
        }
    }

    /**
     * Sets the WebView up again on each call: settings, client, download listener and JavaScript
     * interface are applied, and then the URL loads.
     */
    fun loadWebPage(url: String) {
        // Only the native onboarding content is hidden here; onPageStarted hides the WebView and
        // onPageFinished shows it.
        ViewUtils.hide(binding.contentLayout)
        val webView = binding.webView
        val settings = webView.settings
        // JavaScript is needed by the page and by the WebBridge interface; DOM storage lets the
        // page use localStorage.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        // applyPrefs runs for the first URL only when it contains one of these substrings;
        // BMART_URL itself contains none of them, so for the store page it is applied only on
        // same-host navigation below.
        if (url.contains("examplecorp") || url.contains("exco") || url.contains("ngrok")) {
            applyPrefs(binding.webView, url, sharedPrefHelper)
        }

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideShimmer()
                ViewUtils.show(webView)
                // flush writes the in-memory cookies to persistent storage, so cookies the page
                // set are kept if the process ends.
                val cookieManager = android.webkit.CookieManager.getInstance()
                cookieManager.flush()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.shimmerLayout.apply {
                    startShimmer()
                    ViewUtils.show(this)
                }
                ViewUtils.hide(webView)
            }

            // The framework's default for this overload passes the URL string to the overload
            // below, so both paths end up there.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // With a null url or view, returning false lets the WebView load the URL itself.
                if (url != null && view != null) {
                    Log.d(
                        "webview>>",
                        "shouldOverrideUrlLoading() called with: view = $view, url = $url"
                    )

                    if (Uri.parse(url).host == Uri.parse(BMART_URL).host) {
                        applyPrefs(binding.webView, url, sharedPrefHelper)
                    }

                    // mailto and tel links go to the helper, with the recipient address or the
                    // full tel: URL, and the page is reloaded; returning true keeps the WebView
                    // from navigating to them.
                    if (url.startsWith("mailto:")) {
                        val mail = MailTo.parse(url)
                        webView.context?.let {
                            ClipboardHelper.sendEmail(it, mail.to.orEmpty())
                        }
                        view.reload()
                        return true
                    } else if (url.startsWith("tel:")) {
                        webView.context?.let {
                            ClipboardHelper.dialPhone(it, url)
                        }
                        view.reload()
                        return true
                    } else {
                        // http and https links load in this WebView only when they are on the
                        // store host; on other hosts they go to an external app.
                        if (URLUtil.isNetworkUrl(url)) {
                            if (Uri.parse(url).host == Uri.parse(BMART_URL).host) {
                                view.loadUrl(url)
                            } else {
                                // Pages on other hosts open in an external app, outside the bridge
                                try {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                } catch (e: Exception) {
                                    Log.d("webview>>", "No app to open $url")
                                }
                            }
                        } else {
                            // Other schemes try an external app first; if starting it throws, the
                            // WebView is asked to load the URL instead.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                            } catch (e: Exception) {
                                view.loadUrl(url)
                            }
                        }
                        // Every non-null URL is handled by this method, so the WebView never
                        // follows it on its own.
                        return true
                    }
                }
                return false
            }

        }
        webView.setDownloadListener(BMartDownloadListener(this,webView))

        // Page scripts reach WebBridge as window.Android; it is added before loadUrl because an
        // added interface is only injected into pages loaded after that point.
        webView.addJavascriptInterface(
            WebBridge(
                requireActivity(),
                eventTracker,
                resultLauncher
            ),
            "Android"
        )

        webView.loadUrl(url)
    }

    fun showEmptyState() {
        // Without a context, the device is treated as online, so the generic error is shown.
        val isInternetConnected = context?.let { NetworkUtils.isConnected(it) } ?: true
        if (!isInternetConnected) {
            ABEmptyView.applyState(binding.emptyView, ABEmptyView.NETWORK_ERROR)
        } else {
            ABEmptyView.applyState(binding.emptyView, ABEmptyView.GENERIC_ERROR)
        }
        val emptyView = binding.emptyView
        ViewUtils.show(emptyView)
        // The retry button hides the empty view and fetches the onboarding data again, even when
        // the page was the one that failed.
        emptyView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
            override fun onClick() {
                ViewUtils.hide(emptyView)
                homeViewModel.loadBMartObData()
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the handler can touch views; messages are plain strings
     * compared with EventNames values, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if (message == EventNames.reloadBMartEvent()) {
            loadContent()
        } else if (message == EventNames.storeReloadEvent() || message == EventNames.storeRefreshEvent()) {
            // Loads the store URL straight into the WebView, reusing the client and bridge from
            // the last loadWebPage call, if there was one.
            binding.webView.loadUrl(BMART_URL)
        } else if (message == EventNames.contactSavedEvent()) {
            val request = BMartObStateUpdateRequest()
            request.bmartContactSaved = true
            // A null state sends only the saved-contact flag, with no state change.
            request.state = null
            homeViewModel.updateBMartObState(request)
        } else if (message == EventNames.closeEvent()) {
            activity?.finish()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The B-Mart onboarding data, for the Java observers that pass the fragment. */
        @JvmStatic
        fun onResourceChanged(fragment: BMartFragment, result: Resource<BMartObResponse>) =
            fragment.onObDataLoaded(result)
    }

}
