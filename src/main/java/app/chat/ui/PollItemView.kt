/*
 * Renders one poll message in the group chat: the sender, a linkified question, voter avatars, and
 * either selectable options or a result bar for each option. bind rebuilds the view from a
 * ChatItem and can run again for another item, because it clears the bubbles and option rows
 * first. Every user action leaves through onChatItemClick, which setListeners assigns: row taps
 * call onHeartToggled, long presses report the message, and the count text can open results. Which
 * labels, fonts and option rows appear depends on the poll's status, whether it is anonymous or
 * answered, and GroupChatUtils.isAdminOrInfluencer.
 */
package app.chat.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding2.CheckBoxBinding
import app.databinding2.ProgressItemBinding
import app.databinding2.RadioItemBinding
import app.databinding2.RadioOptionsBinding
import app.dialog.AvatarGenerator
import app.dialog.DimensionUtils
import app.dialog.optimizeCloudinaryUrl
import androidx.core.content.res.ResourcesCompat
import app.groups.chat.GroupChatListener
import androidx.core.content.ContextCompat
import app.network.NetworkUtils
import app.groupchat.GroupChatUtils
import app.callbacks.DrawableUtils
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupChatResponse.PollStatus
import com.syvedex.uikit.utils.setLinkifiedText
import com.bumptech.glide.Glide

class PollItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the item_poll layout becomes this LinearLayout's child;
     * every later view lookup goes through this binding.
     */
    internal val binding: RadioOptionsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_poll,
            this,
            true
        )

    /**
     * Null until setListeners runs; each callback below is called with ?. on it, so taps are
     * silently dropped while it is null.
     */
    var onChatItemClick: GroupChatListener? = null

    /**
     * Sets this view's width to match its parent and its height to wrap its content.
     */
    init {

        // ✅ FORCE WRAP CONTENT
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The gradient uses the same color at both ends, so the options container gets a solid
        // fill; the radius is 20 dp converted to pixels.
        val radius = DimensionUtils.dpToPx(20f).toFloat()
        val mineColor = ContextCompat.getColor(binding.root.context, R.color.black_russian)

        val background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(mineColor, mineColor)
        )

        DrawableUtils.applyBackground(background, 0, radius, binding.optionsContainer, background)

    }

    fun bind(chatItem: GroupChatResponse.ChatItem, position: Int) {
        val pollData = chatItem.pollData
        // Listeners are attached before the null check below, so a hidden row still has them; row
        // taps reach handleClick through ThrottledClickListener, which is given 300L.
        binding.root.setOnClickListener(ThrottledClickListener({ view ->
            handleClick(chatItem, view)
        }, 300L))

        // The long press is passed to handleLongClick with the position given to this bind.
        binding.root.setOnLongClickListener { handleLongClick(chatItem, position, it) }

        // The hint is visible only while the poll is being edited (see updateVoteCtaVisibility);
        // tapping it reports onPollVoted.
        binding.hintText.setOnClickListener {
            onChatItemClick?.onPollVoted(chatItem)
        }
        // Taps on the count text go to handleVoteClick, which decides whether results open.
        binding.countText.setOnClickListener {
            handleVoteClick(chatItem)
        }

        // Without poll data the row is hidden and nothing else is bound, so the child views keep
        // whatever they held before.
        if (pollData == null) {
            ViewUtils.makeGone(binding.root)
            return
        }

        ViewUtils.makeVisible(binding.root)

        updateVoteCtaVisibility(pollData)

        // Sender name
        binding.nameText.text = chatItem.sender?.nickname

        // Poll question, linkified
        val question: String = pollData.question.toString()
        binding.actionText.setLinkifiedText(question, ChatTextClickHandler(this))

        // A null isAnonymous counts as anonymous here, while the == true checks below treat null
        // as not anonymous; null therefore makes this true, yet it takes the else branch of the
        // next if.
        val isAnonymous = pollData.isAnonymous != false
        val recentVoters = pollData.recentVoters
        // A missing count becomes 0, which hides both the bubbles and the "+N more" label.
        val totalVoters = pollData.totalVotersCount ?: 0

        binding.bubbleLayout.visibility = if (isAnonymous) View.VISIBLE else View.GONE

        // Only a poll not marked anonymous shows voter avatars and the body; this branch overrides
        // the bubble visibility set just above.
        if (pollData.isAnonymous == true) {
            ViewUtils.makeGone(binding.bubbleLayout)
            ViewUtils.makeGone(binding.bodyContainer)
        } else {
            ViewUtils.makeVisible(binding.bodyContainer)

            if (totalVoters > 0) {
                ViewUtils.makeVisible(binding.bubbleLayout)
            } else {
                ViewUtils.makeGone(binding.bubbleLayout)
            }

            // Cleared on each bind so avatars from an earlier item do not pile up.
            binding.bubbleLayout.clearBubbles()
            binding.bubbleLayout.setBubbleBorderWidth(0)
            val avatarSize = DimensionUtils.dpToPx(24f)

            // Only the first five voters get an avatar; return@forEachIndexed skips the rest but
            // does not stop the loop, so later voters are still iterated.
            recentVoters?.forEachIndexed { index, voter ->
                if (index >= 5) return@forEachIndexed

                val fallbackDrawable = AvatarGenerator.createAvatar(
                    context = context,
                    avatarSize = avatarSize,
                    shapeType = AvatarGenerator.getCircleShape(),
                    initialText = voter.name ?: ""
                )

                // A voter with an image has it loaded through Glide into ChatItemImageTarget; the
                // fallback avatar built above is added only when there is no image.
                if (!voter.profileImg.isNullOrEmpty()) {
                    Glide.with(this)
                        .asBitmap()
                        .load(voter.profileImg.optimizeCloudinaryUrl(width = 28))
                        .placeholder(R.drawable.ic_circular_placeholder)
                        .into(ChatItemImageTarget(this))
                } else {
                    binding.bubbleLayout.addBubble(fallbackDrawable)
                }
            }

            // Counts the voters beyond the five avatar slots from the total, not from
            // recentVoters: 8 total gives "+3 more", while 3 total gives 0 and hides the label.
            val hiddenVoters = (totalVoters - 5).coerceAtLeast(0)

            if (hiddenVoters > 0) {
                binding.timeText.text = "+$hiddenVoters more"
                ViewUtils.makeVisible(binding.timeText)
            } else {
                ViewUtils.makeGone(binding.timeText)
            }
        }
        when {
            // On an active poll countText shows the vote count, the view results string or the
            // vote string; on an ended poll it shows the count or the final results string. Any
            // other status leaves countText as it was.
            pollData.status == PollStatus.ACTIVE -> {
                if (pollData.pollAnswered == true) {
                    if (pollData.isAnonymous == true) {
                        // The count both picks the plural form and fills the placeholder; a null
                        // count is treated as 0.
                        binding.countText.text = resources.getQuantityString(
                            R.plurals.votes,
                            pollData.totalVotersCount ?: 0,
                            pollData.totalVotersCount ?: 0
                        )
                        binding.countText.typeface =
                            ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
                        binding.countText.setTextColor(
                            ContextCompat.getColor(context, R.color.text_color_gray_dark)
                        )
                    } else {
                        binding.countText.text =
                            context.getString(R.string.view_results)
                        binding.countText.typeface =
                            ResourcesCompat.getFont(context, R.font.proxima_nova_semibold)
                        binding.countText.setTextColor(
                            DimensionUtils.getThemeColor(context, R.attr.clubPrimary)
                        )
                    }
                } else {
                    binding.countText.text =
                        context.getString(R.string.vote)
                    binding.countText.typeface =
                        ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
                    binding.countText.setTextColor(
                        ContextCompat.getColor(context, R.color.text_color_gray_dark)
                    )
                }

                // Applied after the answered checks, so on an active poll admins and influencers
                // always get the results label in the primary color.
                if (GroupChatUtils.isAdminOrInfluencer) {
                    binding.countText.text =
                        context.getString(R.string.view_results)
                    binding.countText.typeface =
                        ResourcesCompat.getFont(context, R.font.proxima_nova_semibold)
                    binding.countText.setTextColor(
                        DimensionUtils.getThemeColor(context, R.attr.clubPrimary)
                    )
                }
            }

            // Ended polls hide the title; admins, influencers and polls not marked anonymous get
            // the final results label, while anonymous polls show only the count.
            pollData.status == PollStatus.ENDED -> {
                ViewUtils.makeGone(binding.titleText)
                if (GroupChatUtils.isAdminOrInfluencer) {
                    binding.countText.text =
                        context.getString(R.string.view_final_results)
                    binding.countText.typeface =
                        ResourcesCompat.getFont(context, R.font.proxima_nova_semibold)
                    binding.countText.setTextColor(
                        DimensionUtils.getThemeColor(context, R.attr.clubPrimary)
                    )
                } else {
                    if (pollData.isAnonymous == true) {
                        binding.countText.text = resources.getQuantityString(
                            R.plurals.votes,
                            pollData.totalVotersCount ?: 0,
                            pollData.totalVotersCount ?: 0
                        )
                        binding.countText.typeface =
                            ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
                        binding.countText.setTextColor(
                            ContextCompat.getColor(context, R.color.text_color_gray_dark)
                        )
                    } else {
                        binding.countText.text =
                            context.getString(R.string.view_final_results)
                        binding.countText.typeface =
                            ResourcesCompat.getFont(context, R.font.proxima_nova_semibold)
                        binding.countText.setTextColor(
                            DimensionUtils.getThemeColor(context, R.attr.clubPrimary)
                        )
                    }
                }
            }
        }

        // The footer appears only for ended polls.
        binding.footerText.visibility =
            if (pollData.status == PollStatus.ENDED) View.VISIBLE else View.GONE

        // ======================================================
        // Anonymous / regular title handling
        // ======================================================
        if (pollData.isAnonymous == true) {
            ViewUtils.makeVisible(binding.titleText)
            binding.titleText.text = context?.getString(R.string.anonymous_poll)
        } else {
            // Only an exact 0 shows the generic poll title; a null count is not 0, so it hides the
            // title.
            if (pollData.totalVotersCount == 0) {
                ViewUtils.makeVisible(binding.titleText)
                binding.titleText.text = context?.getString(R.string.poll)
            } else {
                ViewUtils.makeGone(binding.titleText)
            }
        }

        // Hide the label once the poll has ended
        if (pollData.status == PollStatus.ENDED) {
            ViewUtils.makeGone(binding.titleText)
        }

        // Option rows are rebuilt on each bind; without this, rows from earlier binds would stay.
        binding.optionsGroup.removeAllViews()

        // Result bars are shown once the user has answered, the poll has ended, or the viewer is
        // an admin or influencer; otherwise each option becomes a checkbox on multi-selection
        // polls or a radio button.
        pollData.options?.forEach { option ->

            if (pollData.pollAnswered == true || pollData.status == PollStatus.ENDED || GroupChatUtils.isAdminOrInfluencer) {

                val progressBinding =
                    ProgressItemBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )

                progressBinding.valueText.text = option.title
                // toInt truncates: a 66.7 share reads 66%, and a null share reads 0%.
                progressBinding.labelText.text = "${option.percentageShare?.toInt() ?: 0}%"

                // A check icon marks the user's own choice; the else branch clears any drawable.
                if (option.isSelected == true) {
                    progressBinding.valueText.setCompoundDrawablesWithIntrinsicBounds(
                        DimensionUtils.getDrawable(context, R.drawable.ic_check_full),
                        null,
                        null,
                        null
                    )

                } else {

                    progressBinding.valueText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                // A 0 share becomes progress 1 so the bar never shows 0; for example 0 gives 1 and
                // 45.9 gives 45.
                progressBinding.spinner.setProgress(
                    (option.percentageShare?.toInt() ?: 0).takeIf { it != 0 } ?: 1)

                binding.optionsGroup.addView(progressBinding.root)

            } else {
                // Voting mode
                if (pollData.isMultiSelection == true) {
                    val checkBoxBinding =
                        CheckBoxBinding.inflate(
                            LayoutInflater.from(context),
                            null,
                            false
                        )
                    // Margins are 12 dp on the left and right only.
                    val checkBoxParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )

                    checkBoxParams.setMargins(
                        DimensionUtils.dpToPx(12f),
                        0,
                        DimensionUtils.dpToPx(12f),
                        0
                    )

                    checkBoxBinding.checkBox.layoutParams = checkBoxParams
                    checkBoxBinding.checkBox.text = option.title
                    checkBoxBinding.checkBox.id = View.generateViewId()
                    // The saved state is set before the listener is attached, so restoring it
                    // during bind does not fire PollOptionToggleListener.
                    checkBoxBinding.checkBox.setChecked(option.isSelected == true)

                    checkBoxBinding.checkBox.setOnCheckedChangeListener(
                        PollOptionToggleListener(
                            pollData,
                            option,
                            this
                        )
                    )

                    binding.optionsGroup.addView(checkBoxBinding.root)
                } else {
                    val radioBinding =
                        RadioItemBinding.inflate(
                            LayoutInflater.from(context),
                            null,
                            false
                        )
                    val radioParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )

                    radioParams.setMargins(
                        DimensionUtils.dpToPx(12f),
                        0,
                        DimensionUtils.dpToPx(12f),
                        0
                    )

                    radioBinding.radioButton.layoutParams = radioParams

                    radioBinding.radioButton.text = option.title
                    // As with checkboxes, the saved selection is applied before
                    // PollOptionCheckListener is attached, so binding does not report a change.
                    radioBinding.radioButton.setChecked(option.isSelected == true)
                    radioBinding.radioButton.id = View.generateViewId()
                    radioBinding.radioButton.setOnCheckedChangeListener(
                        PollOptionCheckListener(
                            pollData,
                            option,
                            this
                        )
                    )
                    binding.optionsGroup.addView(radioBinding.radioButton)
                }
            }
        }
    }

    // Shows either the vote call-to-action or the time and vote count
    fun updateVoteCtaVisibility(pollData: GroupChatResponse.PollData) {
        // While editing, only the hint shows and the count row is hidden; a null isEditing counts
        // as not editing.
        if (pollData.isEditing == true) {
            binding.hintText.visibility = View.VISIBLE

            ViewUtils.makeGone(binding.rootLayout)
            ViewUtils.makeGone(binding.countText)
        } else {
            binding.hintText.visibility = View.GONE

            ViewUtils.makeVisible(binding.rootLayout)
            ViewUtils.makeVisible(binding.countText)
        }
    }

    fun setListeners(listener: GroupChatListener) {
        this.onChatItemClick = listener
    }

    /* ----------------------------------------------------
     * Interaction logic
     * -------------------------------------------------- */

    fun handleClick(
        chatItem: GroupChatResponse.ChatItem,
        view: View
    ) {

        // Offline taps only show a toast; online taps toggle the heart and give haptic feedback.
        if (NetworkUtils.isConnected(context)) {
            onChatItemClick?.onHeartToggled(chatItem)
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.please_check_your_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun handleLongClick(
        chatItem: GroupChatResponse.ChatItem,
        position: Int,
        view: View
    ): Boolean {

        // Fades this view from full opacity to 30% as press feedback before the long click is
        // reported.
        val animation = AlphaAnimation(1.0f, 0.3f)
        startAnimation(animation)

        onChatItemClick?.onMessageLongClicked(
            chatItem,
            position,
            view
        )
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    /**
     * Admins and influencers always open results. Others open them only after answering or once
     * the poll has ended, and only when isAnonymous is exactly false. An unanswered active poll
     * gets no callback.
     */
    private fun handleVoteClick(pollData: GroupChatResponse.ChatItem) {
        when {
            GroupChatUtils.isAdminOrInfluencer -> onChatItemClick?.onPollResultsClicked(pollData)

            pollData.pollData?.pollAnswered == true ||
                    pollData.pollData?.status == PollStatus.ENDED -> {
                if (pollData.pollData?.isAnonymous == false) {
                    onChatItemClick?.onPollResultsClicked(pollData)
                }
            }
        }
    }


    /**
     * Static entries so callers outside the class can reach the private instance handlers.
     */
    companion object {
        /** ClickDispatcher's entry for the votes count: opens the results as a tap on it does. */
        @JvmStatic
        fun handleVoteClick(view: PollItemView, chatItem: GroupChatResponse.ChatItem, v: View) =
            view.handleVoteClick(chatItem)

        /** PollItemLongClickListener's entry: the row's long press (bindChatItem sets it inline). */
        @JvmStatic
        fun handleLongClick(view: PollItemView, chatItem: GroupChatResponse.ChatItem, position: Int, v: View) =
            view.handleLongClick(chatItem, position, v)
    }
}
