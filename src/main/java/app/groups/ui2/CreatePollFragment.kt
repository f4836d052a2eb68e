package app.groups.ui2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.analytics.FileUtils
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.databinding2.SettingsBinding
import app.databinding2.TextInputBinding
import app.groupchat.GroupChatUtils
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.WidgetModel
import com.syvedex.groups.data.WidgetType
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.utils.addAfterTextChangedListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreatePollFragment : BaseMediaFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private var binding: SettingsBinding? = null

    private val groupViewModel: GroupViewModel by sharedViewModel()

    /**
     * Creates the content view (fragment_create_poll) and returns its root view.
     *
     * @return the root View of the inflated fragment layout, or `null` if inflation did not produce a binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Initializes UI: configures drag layout, toolbar, question input listener, existing option rows
     * and the add-option control.
     *
     * @param view The root view of the fragment's layout.
     * @param savedInstanceState Optional saved state from a previous instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.dragLayout?.setLongClickDrag(true)

        binding?.toolbar?.apply {
            setTitle("Send Poll")
            setToolbarCta(getString(R.string.send))
            // Disabled until refreshSubmitState finds at least two filled options and a question.
            setToolbarCtaEnabled(false)
            setToolbarCtaListener {
                collectPollOptions()
            }
        }

        // The question also takes part in the validity check, so editing it must refresh the CTA
        // just as option edits do.
        binding?.borderedInput?.editText?.addAfterTextChangedListener {
            countFilledOptions()
        }

        val dragLayout = binding?.dragLayout
        for (i in 0 until (dragLayout?.childCount ?: 0)) {
            val currentPollOptionView = dragLayout?.getChildAt(i)
            val editText = currentPollOptionView?.findViewById<EditText>(R.id.edit_text)
            val crossIcon = currentPollOptionView?.findViewById<ImageView>(R.id.cross_icon)
            crossIcon?.setOnClickListener {
                removeOptionView(currentPollOptionView)
            }

            editText?.apply {
                inputType = (InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                // The tag holds the row's position when it was set up and is not renumbered after
                // a drag or removal.
                tag = i
                addAfterTextChangedListener {
                    countFilledOptions()
                }
            }

            // Each row is its own drag handle, so the whole row can be long-pressed and moved.
            currentPollOptionView?.let { dragLayout?.setViewDraggable(it, it) }
        }

        binding?.headerBinding?.root?.setOnClickListener {
            onAddOptionClick(it)
        }
    }

    /**
     * Add a new poll option input to the Poll layout when the "add option" control is pressed.
     *
     * If the current number of options is below GroupChatUtils.maxPollOptionCount, inflates and appends
     * a new option row, wires any required listeners, registers it for drag-and-drop, focuses its
     * EditText, and hides the "groupLayout" when the maximum number of options is reached.
     *
     * @param view The clicked view (the add-option control).
     */
    fun onAddOptionClick(view: View) {
        val viewCount = binding?.dragLayout?.childCount ?: 0

        // Below the maximum only; at or above it the click does nothing.
        if (viewCount < GroupChatUtils.getMaxPollOptionCount()) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val databinding = TextInputBinding.inflate(inflater)

            // Index of the new row at creation time, matching the tags given to the rows present
            // at start.
            databinding.textInputEditText.tag = viewCount
            databinding.textInputEditText.inputType = (InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            databinding.imageView.setOnClickListener {
                onRemoveOptionClick(databinding, it)
            }
            databinding.textInputEditText.addAfterTextChangedListener {
                countFilledOptions()
            }

            binding?.dragLayout?.addView(databinding.root)
            binding?.dragLayout?.setViewDraggable(databinding.root, databinding.root)

            val currentCount = binding?.dragLayout?.childCount ?: 0

            // Reaching the maximum hides the add-option control; for example, with 3 of 4 allowed
            // rows, adding one makes 4 and hides it.
            if (currentCount >= GroupChatUtils.getMaxPollOptionCount()) {
                binding?.groupLayout?.hide()
            }

            val newOptionEt = binding?.dragLayout?.getChildAt(
                (binding?.dragLayout?.childCount ?: 0) - 1
            )?.findViewById<EditText>(R.id.edit_text)
            newOptionEt?.requestFocus()
        }
    }

    /**
     * Removes a newly added poll option view from the drag layout and re-shows the "groupLayout"
     * if the number of options falls below the maximum allowed.
     *
     * @param itemBinding the binding whose root view represents the option to remove
     * @param view the view event source (unused)
     */
    fun onRemoveOptionClick(itemBinding: TextInputBinding, view: View) {
        binding?.dragLayout?.removeView(itemBinding.root)

        val viewCount = binding?.dragLayout?.childCount ?: 0

        // Removing any row drops the count below the maximum, so the add-option control is shown
        // again.
        if (viewCount < GroupChatUtils.getMaxPollOptionCount()) {
            binding?.groupLayout?.show()
        }
    }

    /**
     * Remove a poll option view from the drag layout and show the add-option control when the
     * number of options falls below the configured maximum.
     *
     * @param currentPollOptionView The view representing the option being removed.
     */
    fun removeOptionView(currentPollOptionView: View?) {
        binding?.dragLayout?.removeView(currentPollOptionView)

        val viewCount = binding?.dragLayout?.childCount ?: 0

        // Same rule as onRemoveOptionClick, for rows that were present when the view was created.
        if (viewCount < GroupChatUtils.getMaxPollOptionCount()) {
            binding?.groupLayout?.show()
        }
    }

    /**
     * Adds the text of every non-empty option row to [options]; if none is filled, shows a toast.
     * Otherwise builds a PollData using the current switch states, posts it as a message for the
     * active group, displays the progress indicator, logs an analytics event with poll details and
     * schedules a back navigation after 1000 ms.
     *
     * @param options The list that receives the poll options.
     * @param question The poll question text; used as the message title/question.
     */
    fun submitPoll(options: MutableList<GroupChatResponse.PollData.Option>, question: String?) {
        val optionCount = binding?.dragLayout?.childCount ?: 0

        // Options are taken in child order, so the order the user dragged the rows into becomes
        // the poll's option order.
        for (i in 0 until optionCount) {
            val optionView = binding?.dragLayout?.getChildAt(i)
            val optionEt = optionView?.findViewById<EditText>(R.id.edit_text)

            // Any non-empty text counts, including whitespace only; blank rows are skipped rather
            // than rejected.
            if (optionEt?.text?.isNotEmpty() == true) {
                options.add(GroupChatResponse.PollData.Option(title = optionEt.text.toString()))
            }
        }

        // Nothing is posted when no row has text; the screen stays open so the user can retry.
        if (options.isEmpty()) {
            context?.run {
                showToast("Options are empty, try again!")
            }
            return
        }

        // switchTwo controls multi-selection and switchOne controls anonymity.
        val votingOptionSelected = binding?.switchTwo?.isChecked
        val anonymousSelected = binding?.switchOne?.isChecked
        val pollData = GroupChatResponse.PollData(
            isAnonymous = anonymousSelected,
            isMultiSelection = votingOptionSelected,
            question = question,
            options = options
        )
        val postMessageRequest = PostMessageRequest(
            channelUrl = groupViewModel.currentGroupItem?.channelUrl ?: "",
            data = WidgetModel(WidgetType.POLL.type).toString(),
            message = pollData.question ?: "",
            localMsgId = FileUtils.uniqueId(),
            pollData = pollData,
        )
        groupViewModel.postUserMessage(postMessageRequest)
        groupViewModel.pollCreationStarted = false
        binding?.progressView?.show()
        eventTracker.logEventWithFlags(
            "WIDGET SHARED ON GROUP",
            HashMap<String, String>().apply {
                put("channelUrl", groupViewModel.currentGroupItem?.channelUrl.orEmpty())
                put("channelName", groupViewModel.currentGroupItem?.channelName.orEmpty())
                // Booleans are sent as lowercase text; a null flag is sent as an empty string.
                put("isAnonymous", pollData.isAnonymous?.toString()?.lowercase().orEmpty())
                put("isMultipleChoice", pollData.isMultiSelection?.toString()?.lowercase().orEmpty())
                put("source", "Chat Group")
                put("questionText", pollData.question.orEmpty())
                put("noOfOptions", (pollData.options?.size ?: 0).toString())
                put("type", "Poll")
            }
        )
        // Back navigation is scheduled 1000 ms after posting regardless of whether the post
        // succeeds, leaving the progress view visible in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.onBackPressed()
        }, 1000)
    }

    /**
     * Reads the poll question and posts [submitPoll] with an empty option list to the drag
     * layout's queue; [submitPoll] gathers the options from the rows.
     */
    fun collectPollOptions() {
        val question = binding?.borderedInput?.editText?.text?.toString()
        val options = mutableListOf<GroupChatResponse.PollData.Option>()

        // Posting defers the read until the current event and any pending view changes are
        // handled, so rows are read in their on-screen order after any drag.
        binding?.dragLayout?.post(Runnable {
            submitPoll(options, question)
        })
    }

    /**
     * Counts the filled option rows on the drag layout's queue and refreshes the submit state.
     */
    fun countFilledOptions() {
        var count = 0
        binding?.dragLayout?.post(Runnable {
            refreshSubmitState(count)
        })
    }

    /**
     * Enable the toolbar CTA only when the poll draft is valid (≥2 filled options + title).
     * Also sets [GroupViewModel.pollCreationStarted] to whether any option or the title has text.
     */
    fun refreshSubmitState(count: Int) {
        // Starts from the caller's count, which is always 0, because the parameter itself cannot
        // be incremented.
        var count1 = count
        val optionCount = binding?.dragLayout?.childCount ?: 0
        for (i in 0 until optionCount) {
            val optionView = binding?.dragLayout?.getChildAt(i)
            val optionEt = optionView?.findViewById<EditText>(R.id.edit_text)
            if (optionEt?.text?.isNotEmpty() == true) count1++
        }

        // Example: two filled rows with an empty question leave the CTA disabled, yet
        // pollCreationStarted still receives true.
        val valid = count1 >= 2 && !binding?.borderedInput?.editText?.text.isNullOrEmpty()
        binding?.toolbar?.setToolbarCtaEnabled(valid)
        groupViewModel.pollCreationStarted = count1 > 0 || !binding?.borderedInput?.editText?.text.isNullOrEmpty()
    }
}
