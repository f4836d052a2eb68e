/*
 * Shows a bottom sheet where a member rates a workshop with stars, option chips and a comment, and
 * sends the result through the activity-scoped GroupViewModel. onViewCreated inflates the binding,
 * builds chips for the starting rating via populateRatingItems, restores any earlier rating from
 * the feedback_data argument and wires the buttons. submitFeedback gathers the rating bar, comment
 * and selected chips into a MemberRating and passes it to updateFeedBack. The submitted flag it
 * stores decides how handleFeedbackState reacts to updateFeedbackFetchLiveData. A successful real
 * submission records the rating in PrefsStore and finishes the host activity, while leaving
 * without submitting saves a draft from onDestroy.
 */
package app.home2

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.analytics.PrefsStore
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.callbacks.applyStroke
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.ChatPreviewFragment
import app.databinding2.SingleTextBinding2
import app.dialog.dp
import app.dialog.getColorCompat
import app.dialog.loadCropped
import app.listeners.BaseBottomSheetFragment
import app.remoteconfig.RemoteConfigLoader
import com.syvedex.uikit.utils.getRatingText
import com.syvedex.R
import com.syvedex.data.BaseModel
import com.syvedex.groups.data.FeedbackFetchResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.profile.data.RatingData
import com.syvedex.uikit.views.ABTextView
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RatingDetailSheet : BaseBottomSheetFragment() {

    /**
     * Holds the sheet's own view tree; createContentView hands its root to the base class, and
     * every view access below goes through it null-safely.
     */
    var childBinding: ChatPreviewFragment? = null
        private set
    /**
     * The star value last passed to populateRatingItems; it is written to PrefsStore only after a
     * submitted update succeeds.
     */
    private var ratingSubmitted: Float = 0f
    /**
     * True only after the save button calls submitFeedback(true); handleFeedbackState uses it so
     * that draft saves neither show progress nor finish the activity.
     */
    private var submitted = false
    /**
     * Read from the arguments and used only in the tracking event, where a missing value becomes
     * the text "null" through toString.
     */
    private var workShopName: String? = null
    private var influencerName: String? = null

    /**
     * Scoped to the host activity by sharedViewModel, so the feedback data loaded there is visible
     * here.
     */
    val groupViewModel: GroupViewModel by sharedViewModel()

    private val sharedPrefHelper: PrefsStore by inject()

    companion object {
        const val ZERO = 0

        // Reacts to each state of the update call: LOADING shows the button spinner, ERROR
        // restores the Submit label, and SUCCESS with a successful BaseModel saves the rating and
        // closes the activity; the toasts and finish happen only for a real submission.
        @JvmStatic fun handleFeedbackState(
            sheet: RatingDetailSheet,
            resource: Resource<FeedbackFetchResponse>
        ) {
            // Results can arrive after the fragment is detached, when requireContext and getString
            // would throw.
            if (!sheet.isAdded) return

            when (resource.status) {
                Status.SUCCESS -> {
                    if (sheet.submitted) {
                        val model: BaseModel? = resource.data
                        if (model != null && model.isSuccess) {
                            val intent = Intent()
                            intent.putExtra(
                                "feedback",
                                true
                            )
                            sheet.sharedPrefHelper.setRatingGiven(
                                sheet.ratingSubmitted
                            )

                            // The result is set only when the activity was started for a result,
                            // so a caller using startActivityForResult receives feedback=true.
                            if (sheet.activity?.callingActivity != null)
                                sheet.activity?.setResult(
                                    Activity.RESULT_OK,
                                    intent
                                )

                            sheet.activity?.finish()
                        } else {
                            sheet.requireContext()
                                .showToast(sheet.getString(R.string.something_went_wrong))
                        }
                    }
                }

                Status.ERROR -> {

                    // Called without checking submitted, so a failed draft save also resets the
                    // button text.
                    sheet.childBinding?.saveButton?.hideProgress(
                        R.string.submit
                    )

                    if (sheet.submitted)
                        sheet.context?.showToast(sheet.getString(R.string.something_went_wrong))
                }

                Status.LOADING -> {
                    if (sheet.submitted)
                        sheet.childBinding?.saveButton?.showProgress {
                            progressColor = Color.WHITE
                        }
                }
            }
        }

        // Reveals the comment section and the save button and re-enables saving.
        fun showSubmitForm(sheet: RatingDetailSheet) {
            sheet.childBinding?.apply {
                commentDivider.show()
                descriptionLabel.show()
                commentInput.show()
                saveButton.show()
                root.show()
                saveButton.isEnabled = true
            }
        }
    }

    /**
     * Runs on every destruction that is not a real submission, including dismissals through
     * tagsContainer or title.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Leaving without submitting still saves the current rating as a draft
        if (!submitted) {
            // This passes false, so submitFeedback skips the tracking event for drafts.
            submitFeedback(submitted)
        }
    }

    /**
     * Closing the sheet in any way also closes the host activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Inflated before super.onViewCreated so that createContentView, which reads childBinding,
        // has a root to return if the base class asks for it during that call.
        childBinding = ChatPreviewFragment.inflate(
            LayoutInflater.from(context)
        )

        super.onViewCreated(view, savedInstanceState)

        childBinding?.saveButton?.let {
            // The progress-button library requires this binding before showProgress and
            // hideProgress can change the button.
            bindProgressButton(it)
        }

        groupViewModel.updateFeedbackFetchLiveData.observe(viewLifecycleOwner) {
            handleFeedbackState(this, it)
        }

        // The 5f fallback applies only when there are no arguments; a bundle without a rating key
        // yields 0f, which makes populateRatingItems hide the description and comment views.
        val ratingItem = arguments?.getFloat(
            "rating"
        ) ?: 5f

        val memberRatings = arguments?.getParcelable<FeedbackFetchResponse?>(
            "feedback_data"
        )

        workShopName = arguments?.getString(
            "WORKSHOP_NAME"
        )
        influencerName = arguments?.getString(
            "INFLUENCER_NAME"
        )

        populateRatingItems(ratingItem)

        // Uses the same colour at both gradient ends, so the subtitle gets a flat fill with 8dp
        // rounded corners.
        childBinding?.subtitle?.let { cancelButton ->
            val radius = 8f.dp.toFloat()
            val color = requireContext().getColorCompat(R.color.black_night_color)
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(color, color)
            )
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = radius
            cancelButton.background = drawable
        }
        // Disabled so the styled subtitle does not respond to taps.
        childBinding?.subtitle?.isEnabled =
            false

        childBinding?.ratingBar?.setOnChangeListener(
            FeedbackLoadCallback(this, memberRatings)
        )

        // Chips for the rating argument were built at populateRatingItems above; markSelectedTags
        // can only select chips that already exist in serviceTagLayout.
        if (memberRatings != null) {
            childBinding?.servicePrice?.text = memberRatings.data?.workshopTitle
            childBinding?.photo?.loadCropped(
                memberRatings.data?.workshopImageUrl ?: "",
                true
            )

            val ratingS = memberRatings.data?.memberRatings

            // Only a stored numeric rating restores the bar, comment and chips; a response without
            // one leaves the form as built from the rating argument.
            if (ratingS != null && ratingS.rating != null) {
                childBinding?.ratingBar?.setRating(ratingS.rating)
                childBinding?.commentInput?.setText(ratingS.comment ?: "")
                markSelectedTags(memberRatings)
            }
        }

        // Gives the comment box a transparent fill with a 1dp outline in commonOnDisabled and 8dp
        // corners.
        childBinding?.commentInput?.let { editText ->
            val radius = 8f.dp.toFloat()
            val strokeWidth = 1f.dp.toInt()
            val strokeColor = ContextCompat.getColor(requireContext(), R.color.commonOnDisabled)
            val startColor = requireContext().getColorCompat(R.color.transparent)
            val endColor = requireContext().getColorCompat(R.color.transparent)
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(startColor, endColor)
            )
            drawable.applyStroke(GradientDrawable.RECTANGLE, strokeWidth, strokeColor, radius)
            editText.background = drawable
        }

        childBinding?.tagsContainer?.setOnClickListener {
            dismiss()
        }

        childBinding?.title?.setOnClickListener {
            dismiss()
        }

        // A user-triggered save; passing true makes handleFeedbackState finish the activity on
        // success and enables the tracking event.
        childBinding?.saveButton?.setOnClickListener {
            submitFeedback(true)
        }

        hideHeaderAndDivider()

        val dialog = dialog

        // Outside taps cannot close the sheet, so dismissing goes through tagsContainer, title or
        // the dialog's own cancel path.
        dialog?.setCanceledOnTouchOutside(
            false
        )
    }

    override fun createContentView() = childBinding?.getRoot()

    override fun getTitle() = ""


    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // The cast holds only if the base class builds a BottomSheetDialog; any other Dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(
            savedInstanceState
        ) as BottomSheetDialog

        dialog.setOnShowListener(BottomSheetShowListener(dialog))

        return dialog
    }

    /**
     * Rebuilds the option chips and texts for rating n, replacing any chips already in
     * serviceTagLayout.
     */
    fun populateRatingItems(n: Float) {
        childBinding?.apply {

            trustMessage.show()
            descriptionText.show()
            descriptionLabel.show()
            commentInput.show()
            serviceTagLayout.show()

            ratingSubmitted = n

            // Clearing first keeps chips from an earlier star value from staying next to the new
            // ones.
            serviceTagLayout.removeAllViews()

            // An unknown or missing club type falls back to the beauty options.
            val cate = when (userManager.getClubType()) {
                "BEAUTY" -> RemoteConfigLoader.getRatingConfig()?.ratingOptions?.beauty
                "CULINARY" -> RemoteConfigLoader.getRatingConfig()?.ratingOptions?.culinary
                else -> RemoteConfigLoader.getRatingConfig()?.ratingOptions?.beauty
            }

            // toInt truncates, so 3.5f picks the third list, yet the exact comparisons further
            // down match none of 1f to 5f and hide the description and comment views.
            val star = n.toInt()

            val ratingOptions: List<RatingData.Item>? = when (star) {
                1 -> cate?.first
                2 -> cate?.second
                3 -> cate?.third
                4 -> cate?.fourth
                5 -> cate?.fifth
                else -> cate?.fifth

            }

            // When the list is null or empty the loop body never runs, so the texts keep their
            // previous values and the shown views stay visible.
            ratingOptions?.let { rating ->
                for (item in rating) {
                    val chip = SingleTextBinding2.inflate(
                        LayoutInflater.from(
                            requireContext()
                        )
                    )
                    chip.label.text = item.text
                    // The label text goes into the tag so that submitFeedback and markSelectedTags
                    // can identify each chip by it.
                    chip.label.tag = item.label
                    // Tapping toggles selection on the label, which is the view submitFeedback
                    // later checks.
                    chip.root.setOnClickListener {
                        chip.label.isSelected = !chip.label.isSelected
                    }
                    serviceTagLayout.addView(
                        chip.root
                    )

                    // Set Rating Icon

                    val context =
                        chip.root.context

                    // Set on each loop pass with the same value, so only the result matters.
                    descriptionText.text =
                        context.getRatingText(
                            n
                        )

                    when {
                        // Four and five stars share one prompt, and one and two share another.
                        n == 5f -> {
                            trustMessage.text =
                                getString(R.string.like_about_workshop)
                        }

                        n == 4f -> {
                            trustMessage.text =
                                getString(R.string.like_about_workshop)
                        }

                        n == 3f -> {
                            trustMessage.text =
                                getString(R.string.improve_the_workshop)
                        }

                        n == 2f -> {
                            trustMessage.text =
                                getString(R.string.wrong_with_workshop)
                        }

                        n == 1f -> {
                            trustMessage.text =
                                getString(R.string.wrong_with_workshop)
                        }
                        else -> {
                            descriptionText.hide()
                            serviceTagLayout.hide()
                            trustMessage.hide()
                            descriptionLabel.hide()
                            commentInput.hide()
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds a MemberRating from the current form and sends it; with false it stores a draft and
     * sends no tracking event.
     */
    fun submitFeedback(
        submitted: Boolean
    ) {
        this.submitted = submitted

        val comment = childBinding?.commentInput?.text?.toString()
        val rating = childBinding?.ratingBar?.rating?.toInt()
        val tags = ArrayList<RatingData.Item>()

        val tagsLayout = childBinding?.serviceTagLayout
        // With no chips the range is 0..-1 and the loop is skipped.
        val range =
            0..(tagsLayout?.childCount?.minus(
                1
            ) ?: 0)

        for (i in range) {
            val view = childBinding?.serviceTagLayout?.getChildAt(
                i
            )
            // Assumes each chip root is a ViewGroup whose first child is the label; a first child
            // that is not an ABTextView is ignored.
            val chip = (view as ViewGroup).getChildAt(
                0
            )

            // For a selected chip the item is rebuilt from the tag and then the text, the order
            // populateRatingItems stored them in.
            if (chip is ABTextView && chip.isSelected)
                tags.add(
                    RatingData.Item(
                        chip.tag.toString(),
                        chip.text.toString()
                    )
                )
        }

        val memberRatings =
            FeedbackFetchResponse.MemberRating(
                comment = comment,
                options = tags,
                rating = rating,
                submitted = submitted
            )

        // Both ids come from the originally fetched feedback and fall back to empty strings when
        // it has not loaded.
        val courseCode =
            groupViewModel.feedbackFetchLiveData.value?.data?.data?.courseCode ?: ""

        val occurrenceId =
            groupViewModel.feedbackFetchLiveData.value?.data?.data?.occurenceId ?: ""

        groupViewModel.updateFeedBack(
            courseCode,
            occurrenceId,
            memberRatings
        )

        val data = hashMapOf(
            Pair(
                "Workshop",
                workShopName.toString()
            ),
            Pair(
                "Expert Name",
                influencerName.toString(),
            ),
            Pair(
                "Rating", childBinding?.ratingBar?.rating?.toInt().toString()
            ),
            Pair(
                "InfluencerId",
                groupViewModel.feedbackFetchLiveData.value?.data?.data?.influencerId ?: ""
            ),
            Pair(
                "OccurenceId",
                groupViewModel.feedbackFetchLiveData.value?.data?.data?.occurenceId ?: ""
            )
        )
        if (submitted)
            eventTracker.trackEvent(
                "FEEDBACK SUBMITTED FOR WORKSHOP",
                data
            )
    }

    /**
     * Selects each chip whose tag equals a stored option label; chips are never cleared here, so
     * earlier selections stay.
     */
    fun markSelectedTags(feedbackFetchResponse: FeedbackFetchResponse) {
        val optionSet = HashSet<String>()

        feedbackFetchResponse.data?.memberRatings?.options?.forEach {
            // A null label is stored as an empty string.
            optionSet.add(it.label ?: "")
        }

        val range =
            0..(childBinding?.serviceTagLayout?.childCount?.minus(
                1
            ) ?: 0)

        for (i in range) {
            val view = childBinding?.serviceTagLayout?.getChildAt(
                i
            )
            val chip = (view as ViewGroup).getChildAt(0)

            // contains compares with equals, so the tag must be a String equal to the option label
            // to match.
            if (chip is ABTextView && optionSet.contains(
                    chip.tag
                )
            )
                chip.isSelected = true
        }
    }
}
