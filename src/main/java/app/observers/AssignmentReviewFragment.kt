/*
 * Drives an expert's review screen for one submitted assignment, identified by the "assignmentId"
 * argument. On creation it reads word limits from remote config, asks the view model for the
 * assignment, and fills the header, image pager and footer from the LiveData result while the
 * review form stays hidden. The submit button works in two stages: the first tap reveals the form,
 * and later taps go to submitFeedback. That either sends a ReviewDetail or, for the rating with id
 * 0, offers resubmission through a reason dialog. Both kinds of request report back through
 * resubmitLiveData, whose success popup closes the activity.
 */
package app.observers

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syvedex.R
import com.syvedex.assignment.data.AssignmentResponse
import com.syvedex.assignment.data.ExpertReviewRequest
import com.syvedex.assignment.data.Reason
import com.syvedex.assignment.data.Resubmit
import com.syvedex.assignment.data.ReviewDetail
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import com.syvedex.data.BaseModel
import com.syvedex.uikit.utils.addAfterTextChangedListener
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.getProximaNovaTypeface
import com.syvedex.uikit.views.ABButton
import com.syvedex.uikit.views.ABEmptyView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.util.concurrent.TimeUnit
import app.analytics.AnalyticsTracker
import app.analytics.displaySnackbar
import app.analytics.gone
import app.analytics.visible
import app.assignment2.AssignmentConfig
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.EventBus
import app.dialog.DateUtils
import app.dialog.PopupDialogs
import app.dialog.dp
import app.dialog.getColorCompat
import app.dialog.loadUrl
import app.dialog.setLetterAvatar
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import app.remoteconfig.RemoteConfigs
import app.ui.adapter.ImagePagerAdapter
import app.ui.adapter.ReasonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class AssignmentReviewFragment : BaseMediaFragment() {
    private var binding: EventBus? = null
    /**
     * Set to true only when a resubmission request is sent, and never reset;
     * handleResubmitResponse uses it to choose between the resubmit and review success messages.
     */
    private var isResubmit: Boolean = false
    /**
     * Resubmission reasons from the latest successful assignment response. The reason dialog lists
     * them and stays empty while this is null.
     */
    private var reasons: List<Reason>? = null
    private var assignmentReasonAdapter: ReasonAdapter? = null
    private var assignmentRatingAdapter: ReasonAdapter? = null
    private val assignmentViewModel: AssignmentViewModel by viewModel()
    /**
     * False until the first tap on the submit button. onReviewAssignmentClick uses it to decide
     * between revealing the form and submitting.
     */
    private var reviewAssignmentClicked = false
    /**
     * Minimum word counts, 15 until initConfig replaces them. In validateInputs, betterLimit
     * applies to nameInput and greatWordsLimit to emailInput.
     */
    private var greatWordsLimit = 15
    private var betterLimit = 15
    private var assignmentId: String =  ""
    /**
     * Rating chosen in the rating list. Id 0 sends submitFeedback to the resubmission confirmation
     * instead of submitting a review.
     */
    private var currentRatingSelected: Reason? = null
    /**
     * Analytics values. Only the "occurenceId" entry is read back, in submitFeedback.
     */
    private val eventMap = HashMap<String, String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EventBus.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are attached before loadAssignment below starts the request, so its
        // result is handled by handleAssignmentResponse.
        assignmentViewModel.assignmentLiveData.observe(viewLifecycleOwner) { handleAssignmentResponse(it) }
        assignmentViewModel.resubmitLiveData.observe(viewLifecycleOwner) { handleResubmitResponse(it) }
        assignmentId = arguments?.getString("assignmentId") ?: ""
        eventMap["occurenceId"] =
            this@AssignmentReviewFragment.activity?.intent?.getStringExtra("occurenceId")
                ?: ""
        eventMap["assignmentId"] = assignmentId
        // Must run before the texts below are set, because they are formatted with the limits
        // initConfig assigns; with the default of 15, each text receives 15.
        initConfig()
        binding?.apply {
            badgeText.text =
                getString(R.string.what_looked_great_min_25_words).format(greatWordsLimit)
            subtitleText.text =
                getString(R.string.what_could_have_been_better_min_50_words).format(betterLimit)
            detailText.text =
                getString(R.string.please_write_minimum_15_words).format(betterLimit)
            footerText.text =
                getString(R.string.please_write_minimum_15_words).format(greatWordsLimit)
            toolbar.setTitle(getString(R.string.assignment_review))
            submitButton.isEnabled = false
            emailInput.typeface = getProximaNovaTypeface(requireContext(), "regular")
            nameInput.typeface = getProximaNovaTypeface(requireContext(), "regular")
            // Each rating tap refreshes the list, stores the chosen reason and re-runs
            // validateInputs, so the submit button reflects the new selection together with the
            // word counts.
            assignmentRatingAdapter = ReasonAdapter(ArrayList()) { reason ->
                assignmentRatingAdapter?.notifyDataSetChanged()
                currentRatingSelected = reason
                validateInputs()
            }
            listView.adapter = assignmentRatingAdapter
        }
        // Starts the request, or shows the offline state, before the form is hidden. The response
        // arrives later through assignmentLiveData.
        loadAssignment()
        // Hides the review form, including both warning containers. The first submit tap reveals
        // the form; validateInputs alone shows the warning containers.
        binding?.apply {
            fifthContainer.gone()
            hintText.gone()
            badgeText.gone()
            emailInput.gone()
            fourthContainer.gone()
            subtitleText.gone()
            nameInput.gone()
            secondContainer.gone()
            listView.gone()
        }
        binding?.apply {
            emailInput.addAfterTextChangedListener { validateInputs() }
            nameInput.addAfterTextChangedListener { validateInputs() }
            submitButton.setOnClickListener { onReviewAssignmentClick(this, it) }
            pagerContainer.setOnClickListener(ViewClickHandler(this@AssignmentReviewFragment, 0))
            viewPager.addOnPageChangeListener(Analytics2(this@AssignmentReviewFragment))
            // On a fresh view the flag is still false, so the button starts enabled with the
            // review label although no rating exists yet. After the first tap, validateInputs
            // controls whether it is enabled.
            if (!reviewAssignmentClicked){
                submitButton.text = submitButton.context.getString(R.string.review_assignment)
                submitButton.isEnabled = true
            }
        }
    }

    private fun initConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10800L)
            .build()
        // Settings and defaults are applied asynchronously, and the fetch result is ignored.
        // getString therefore reads the values active right now, either defaults or an earlier
        // activation, and a newer fetch is seen only on a later call.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(RemoteConfigs.configMap)
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        // An empty remote string falls back to the locally defined assignment config value, so
        // Gson always receives a JSON candidate.
        val value = remoteConfig.getString(RemoteConfigs.getAssignmentConfig().key.orEmpty())
            .ifEmpty { RemoteConfigs.getAssignmentConfig().value.toString() }
        val config = try { Gson().fromJson(value, AssignmentConfig::class.java) } catch (e: JsonParseException) { null }
        // betterLimit is taken from betterWordsCount and greatWordsLimit from improveWordsCount.
        // Either limit becomes 15 if the parsed config is null or the JSON is malformed.
        betterLimit = config?.betterWordsCount ?: 15
        greatWordsLimit = config?.improveWordsCount ?: 15
    }

    /**
     * The first tap disables the button, relabels it for submission and reveals the form. Every
     * later tap submits. The button is enabled again only once validateInputs accepts the inputs
     * and a rating.
     */
    private fun onReviewAssignmentClick(applyBinding: EventBus, view: View) {
        if (!reviewAssignmentClicked) {
            binding?.apply {
                submitButton.isEnabled = false
                submitButton.text = getString(R.string.submit_feedback)
                fifthContainer.visible()
                hintText.visible()
                badgeText.visible()
                emailInput.visible()
                subtitleText.visible()
                nameInput.visible()
                listView.visible()
            }
            // Registered after the views are made visible, so the listener runs on a later layout
            // pass, when the newly shown fields have been measured.
            applyBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
                ScrollToViewOnLayoutListener(
                    applyBinding
                )
            )
            reviewAssignmentClicked = true
        } else {
            submitFeedback()
        }
    }

    /**
     * Checks both text inputs against their word limits, marks each with a normal or error
     * background and a warning container, updates the word counters, and enables submission only
     * when both limits are met and a rating is selected.
     */
    fun validateInputs() {
        val binding = binding ?: return
        val name = binding.nameInput.text.toString().trim()
        val email = binding.emailInput.text.toString().trim()
        // Words are counted by splitting the trimmed text on single spaces. For example, "good
        // clear work" gives 3, and "good  work" (two spaces) gives 3 as well.
        val nameWords = if (name.isEmpty()) 0 else name.split(" ").size
        // Background and warning change only for non-empty text, so clearing the field keeps its
        // last state. With betterLimit 15, 14 words show the error background and secondContainer.
        if (name.isNotEmpty()) {
            if (nameWords >= betterLimit) {
                binding.nameInput.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_assignment_edit_text)
                binding.secondContainer.gone()
            } else {
                binding.nameInput.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_assignment_edit_text_error)
                binding.secondContainer.visible()
            }
        }
        val emailWords = if (email.isEmpty()) 0 else email.split(" ").size
        if (email.isNotEmpty()) {
            if (emailWords >= greatWordsLimit) {
                binding.emailInput.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_assignment_edit_text)
                binding.fourthContainer.gone()
            } else {
                binding.emailInput.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_assignment_edit_text_error)
                binding.fourthContainer.visible()
            }
        }
        // Counters use plural resources with the count as both quantity and format argument. An
        // empty field shows 0.
        binding.titleText.text = this.resources.getQuantityString(R.plurals.words_count,
            nameWords, nameWords
        )
        binding.captionText.text = this.resources.getQuantityString(R.plurals.words_count,
            emailWords, emailWords
        )
        // All three conditions are needed. For example, 20 and 16 words with limits of 15 still
        // leave the button disabled until a rating is picked.
        binding.submitButton.isEnabled =
            nameWords >= betterLimit && emailWords >= greatWordsLimit && assignmentRatingAdapter?.hasSelection() == true
    }

    /**
     * Returns early when the fragment is detached, because requireContext and getString below need
     * it attached.
     */
    fun handleAssignmentResponse(resource: Resource<AssignmentResponse>) {
        if (!isAdded) {
            return
        }
        when (resource.status) {
            Status.SUCCESS -> {
                binding?.emptyView?.gone()
                binding?.progressBar?.gone()
                val data = resource.data
                if (data?.isSuccess == true) {
                    binding?.scrollView?.visible()
                    val reviewDetailsResponse = data.data
                    if (reviewDetailsResponse != null && binding != null) {

                        // The rating chips are laid out in centered rows that wrap.
                        val layoutManager = FlexboxLayoutManager(requireContext())
                        layoutManager.flexDirection = FlexDirection.ROW
                        layoutManager.justifyContent = JustifyContent.CENTER
                        layoutManager.alignItems = AlignItems.CENTER
                        binding?.listView?.layoutManager = layoutManager
                        // The three fixed ratings replace any earlier list on each successful
                        // response. Only "Average" (id 0) leads to the resubmission confirmation.
                        val list = mutableListOf<Reason>()
                        list.add(Reason("Average", 0))
                        list.add(Reason("Good", 1))
                        list.add(Reason("Excellent", 2))
                        assignmentRatingAdapter?.updateList(list)
                        reasons = reviewDetailsResponse.reasons

                        // thirdContainer is shown only when isReviewed is not true, so null counts
                        // as not reviewed.
                        if (reviewDetailsResponse.isReviewed == true) {
                            binding?.thirdContainer?.gone()
                        } else {
                            binding?.thirdContainer?.visible()
                        }
                        val userInfo = reviewDetailsResponse.userInfo
                        if (userInfo != null) {
                            val avatarUrl = userInfo.image

                            // Without an image URL, a letter avatar is drawn from the title, or
                            // from "New User" when the title is null.
                            if (avatarUrl.isNullOrEmpty()) {
                                binding?.headerPanel?.avatar?.setLetterAvatar(
                                    userInfo.title ?: "New User",
                                    65f.dp
                                )
                            } else {
                                binding?.headerPanel?.avatar?.loadUrl(avatarUrl)
                            }
                            userInfo.title?.let {
                                binding?.headerPanel?.statusText?.text = it
                            }
                            userInfo.submittedDate?.let {
                                binding?.headerPanel?.nameText?.text =
                                    "Submitted on ${
                                        DateUtils.formatDate(it, "dd MMMM")
                                    }"
                            }
                            if (userInfo.pendingDate != null) {
                                // The day count is the millisecond gap between the pending date
                                // and now, truncated by toDays. A date 3.5 days ahead shows 3, and
                                // one less than a day ahead shows 0.
                                binding?.headerPanel?.detailText?.text = "Review pending in ${TimeUnit.MILLISECONDS.toDays(DateUtils.toMillis(userInfo.pendingDate!!) - System.currentTimeMillis())} days"
                            }
                        }

                        val resubmit = reviewDetailsResponse.resubmit
                        val info = resubmit?.info
                        // The footer appears only when show is true and info is present; otherwise
                        // it is hidden.
                        if (resubmit?.show == true && info != null) {
                            binding?.footerPanel?.root?.visible()
                            binding?.footerPanel?.textView?.bindTextCommon(info)
                        } else {
                            binding?.footerPanel?.root?.gone()
                        }

                        val submittedAssignment = reviewDetailsResponse.submittedAssignment
                        // The pager and sixthContainer are updated only when submitted images
                        // exist. With null, both keep their earlier state.
                        if (submittedAssignment != null) {
                            binding?.sixthContainer?.visible()
                            val imagePagerAdapter = ImagePagerAdapter(ArrayList())
                            imagePagerAdapter.updateImages(submittedAssignment)
                            binding?.viewPager?.apply {
                                adapter = imagePagerAdapter
                                setCurrentItem(0)
                                setClipToPadding(false)
                                setPadding(12f.dp, 0f.dp, 12f.dp, 0f.dp)
                                setPageMargin(14f.dp)
                                // Runs after the adapter is assigned, so the adapter's count is
                                // known and the first dot is highlighted.
                                showPageIndicators(0)
                            }
                        }
                    }
                } else {
                    // A success status whose payload is not marked isSuccess shows the
                    // no-assignment message instead of content.
                    binding?.emptyView?.setMessage(getString(R.string.no_assignment), "")
                    binding?.emptyView?.visible()
                }
            }
            Status.ERROR -> {
                // An error only hides the progress and empty views. Content from an earlier
                // success stays as it was.
                binding?.progressBar?.gone()
                binding?.emptyView?.gone()
            }
            Status.LOADING -> {
                binding?.progressBar?.visible()
                binding?.emptyView?.gone()
            }
        }
    }

    /**
     * Handles the result of both review and resubmission requests. Only a success payload marked
     * isSuccess leads to the popup; everything else shows a retry snackbar.
     */
    private fun handleResubmitResponse(resource: Resource<BaseModel>) {
        if (!isAdded) {
            return
        }
        when (resource.status) {

            Status.SUCCESS -> {
                binding?.progressBar?.gone()
                if (resource.data?.isSuccess == true) {
                    val message = if (isResubmit) {
                        context?.getString(R.string.assignment_resubmit_message)
                    } else {
                        context?.getString(R.string.assignment_review_message)
                    }
                    // The popup's callback finishes the activity, so the screen closes after the
                    // user acknowledges.
                    PopupDialogs.showAssignmentSubmitDialog(requireContext(), message ?: "", "") {
                        activity?.finish()
                    }
                } else {
                    context?.displaySnackbar(getString(R.string.intercom_something_went_wrong_try_again))
                }
            }
            Status.ERROR -> {
                binding?.progressBar?.gone()
                context?.displaySnackbar(getString(R.string.intercom_something_went_wrong_try_again))
            }
            Status.LOADING -> {
                binding?.progressBar?.visible()
            }
        }
    }

    /**
     * Rebuilds the dot row from scratch, one dot per pager page, and enlarges and recolors the dot
     * at position i. It is called when the pager is set up and on every page selection.
     */
    fun showPageIndicators(i: Int) {
        if (!isAdded) {
            return
        }
        binding?.firstContainer?.removeAllViews()
        // With no adapter, the count is 0, so no dots are added and the highlight step is skipped.
        val count = binding?.viewPager?.adapter?.count ?: 0
        val indicators: Array<TextView?> = arrayOfNulls<TextView>(count)
        for (k in indicators.indices) {
            indicators[k] = TextView(context)
            indicators[k]?.text = HtmlCompat.fromHtml("&#9679;", HtmlCompat.FROM_HTML_MODE_LEGACY)
            val pad: Int = indicators[k]!!.resources.getDimension(R.dimen.size6).roundToInt()
            indicators[k]?.setPadding(pad, pad, pad, pad)
            indicators[k]?.setTextColor(ContextCompat.getColor(indicators[k]!!.context, R.color.pager_indicator))
            indicators[k]?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            binding?.firstContainer?.addView(indicators[k])
        }
        if (indicators.isNotEmpty()) {
            indicators[i]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
            indicators[i]?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25f)
        }
    }

    /**
     * Requests the assignment when a network is available. Otherwise it shows the network-error
     * empty view, whose button hides it and calls this method again, checking the network anew on
     * each tap.
     */
    fun loadAssignment() {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            assignmentViewModel.loadAssignmentsById(assignmentId)
        } else {
            binding?.let { binding ->
                ABEmptyView.applyState(binding.emptyView, ABEmptyView.NETWORK_ERROR)
                binding.emptyView.visible()
                binding.emptyView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        binding.emptyView.gone()
                        loadAssignment()
                    }
                })
            }
        }
    }

    fun submitFeedback() {
        // Rating id 0 ("Average") does not submit. It opens a confirmation offering resubmission
        // or a rating change.
        if (currentRatingSelected?.id == 0) {
            val context = requireContext()
            val onAskForResubmission = {
                showResubmitDialog(false)
                getEventTracker().trackEvent("ASSIGNMENT EXPERT FEEDBACK CONFIRMATION CLICKED", mapOf("cta" to "Ask for Resubmission"))
            }
            val onChangeRating = {
                getEventTracker().trackEvent("ASSIGNMENT EXPERT FEEDBACK CONFIRMATION CLICKED", mapOf("cta" to "Change Rating"))
            }
            val dialog = Dialog(context)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.image_title_popup)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.background_transparent_color))
            )
            dialog.setContentView(R.layout.dialog_feedback_confirm)
            val close = dialog.findViewById<ImageView>(R.id.cross_icon)
            val changeRatingButton: AppCompatButton = dialog.findViewById(R.id.left_cta)
            val resubmitButton: AppCompatButton = dialog.findViewById(R.id.right_cta)
            val mainContainer = dialog.findViewById<LinearLayout>(R.id.ll_main)
            val cardContainer = dialog.findViewById<ConstraintLayout>(R.id.card_container)
            // Tapping the transparent area around the card dismisses the dialog without logging an
            // event.
            cardContainer.setOnClickListener { dialog.dismiss() }

            val cornerSize = 4f.dp.toFloat()
            val cardColor = getColorCompat(context, R.color.black_russian)
            val cardDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(cardColor, cardColor)
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerSize
            }
            mainContainer.background = cardDrawable

            // Each button dismisses the dialog before its action. "Change Rating" only logs the
            // event, leaving the form open for another rating and submit tap.
            resubmitButton.setOnClickListener {
                dialog.dismiss()
                onAskForResubmission()
            }
            changeRatingButton.setOnClickListener {
                dialog.dismiss()
                onChangeRating()
            }
            close.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } else {
            // Any other rating, or none, logs the submission event with the rating name,
            // assignment id and occurrence id, then sends the two texts with the rating.
            val map = hashMapOf(
                "rating" to (currentRatingSelected?.name ?: ""),
                "assignmentId" to assignmentId,
                "occurenceId" to (eventMap["occurenceId"] ?: "")
            )
            getEventTracker().logEventWithFlags("ASSIGNMENT EXPERT FEEDBACK SUBMITTED",
                map
            )
            val expertReviewRequest = ExpertReviewRequest()
            expertReviewRequest.reviewDetails =
                ReviewDetail(
                    binding?.nameInput?.text?.toString(),
                    binding?.emailInput?.text?.toString(),
                    currentRatingSelected
                )
            assignmentViewModel.submitReview(
                expertReviewRequest,
                arguments?.getString("assignmentId") ?: ""
            )
        }
    }

    /**
     * The flag only picks the analytics "source" value: true gives "Resubmission Warning", false
     * gives "Rating". submitFeedback passes false.
     */
    fun showResubmitDialog(dismisCurrentDialog: Boolean) {
        val context = requireContext()
        val dialog = Dialog(context)
        dialog.apply {
            setCancelable(true)
            setContentView(R.layout.image_title_popup)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.background_transparent_color))
            )
            setContentView(R.layout.dialog_select_reason)
            val close = findViewById<ImageView>(R.id.cross_icon)
            val mainContainer = findViewById<LinearLayout>(R.id.ll_main)
            val cardContainer = findViewById<ConstraintLayout>(R.id.card_container)

            val csd = 4f.dp.toFloat()
            val cbackground = getColorCompat(context, R.color.black_russian)
            val cardDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(cbackground, cbackground)
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = csd
            }
            mainContainer.background = cardDrawable

            close.setOnClickListener {
                dismiss()
            }
            cardContainer.setOnClickListener { dismiss() }
            show()
        }
        // Views are looked up after show, from the dialog_select_reason layout set last.
        val reasonRv = dialog.findViewById<RecyclerView>(R.id.rvReason)
        val continueButton = dialog.findViewById<ABButton>(R.id.bottomCta)
        // Continue stays disabled until a reason is tapped. selectedReason is captured by both
        // click handlers.
        continueButton.isEnabled = false
        var selectedReason: Reason? = null

        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        assignmentReasonAdapter = ReasonAdapter(ArrayList(), {
            continueButton.visible()
            continueButton.isEnabled = true
            selectedReason = it
        })
        reasonRv.adapter = assignmentReasonAdapter
        reasonRv.layoutManager = layoutManager
        // Sends a request carrying only the chosen reason and logs the confirmation. The result
        // arrives in handleResubmitResponse.
        continueButton.setOnClickListener {
            dialog.dismiss()
            val expertReviewRequest = ExpertReviewRequest(
                resubmit = Resubmit(reason = selectedReason)
            )
            // Set before the request is sent, so the success message chosen in
            // handleResubmitResponse is the resubmit one.
            isResubmit = true
            assignmentViewModel.submitReview(expertReviewRequest, assignmentId)

            val map = hashMapOf<String, String>(
                "source" to if (dismisCurrentDialog) {
                    "Resubmission Warning"
                } else {
                    "Rating"
                },
                "reason" to (selectedReason?.name ?: ""),
            )
            getEventTracker().logEventWithFlags("ASSIGNMENT EXPERT FEEDBACK RESUBMISSION CONFIRMED",
                map
            )
        }
        // Fills the list after the adapter is attached. If no reasons arrived, the list stays
        // empty and continue cannot be enabled.
        reasons?.let {
            assignmentReasonAdapter?.updateList(it)
        }
    }

    /**
     * Exposes the private handler through a static entry point, so code outside this class can
     * pass a resubmit result to a given fragment instance.
     */
    companion object {
        /** The resubmit result, for app.callbacks.LiveDataObserver3. */
        @JvmStatic
        fun handleResubmitResponse(fragment: AssignmentReviewFragment, resource: Resource<BaseModel>) =
            fragment.handleResubmitResponse(resource)
    }
}

/**
 * Keeps the page dots in step with the pager. Each selected page rebuilds the indicator row with
 * that position highlighted, while scroll progress is ignored.
 */
class Analytics2(private val fragment: AssignmentReviewFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Position is the newly selected page index, which always lies within the pager's count.
     */
    override fun onPageSelected(position: Int) {
        fragment.showPageIndicators(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing
    }
}
