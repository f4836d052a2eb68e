/*
 * A chat row that shows one text message from a ChatItem or a Sendbird UserMessage, with linkified
 * text and a rounded card background. Taps and long presses on the text view are forwarded to the
 * root, so the whole card reacts the same way. A long press dims the card, reports to the
 * listener, and posts a restore of the normal colour three seconds later. The ChatItem path reads
 * the stored onChatItemClick at event time. The UserMessage path takes its listener as an argument
 * and also fills the status view from the channel.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.hideView
import app.analytics.showView
import app.databinding2.ChatMessageBinding3
import app.dialog.DimensionUtils
import app.groups.chat.GroupChatListener
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.uikit.utils.setLinkifiedText
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class TextChatItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var onChatItemClick: GroupChatListener? = null
    /**
     * Declared before init, so it is inflated and attached to this view before init calls
     * setBackgroundColorCard, which needs binding.container.
     */
    private val binding =
        DataBindingUtil.inflate<ChatMessageBinding3>(
            LayoutInflater.from(context),
            R.layout.item_chat_other_text,
            this,
            true
        )

    init {
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundColorCard(R.color.black_russian)
    }

    /**
     * Takes a colour resource id and builds a fresh drawable on every call. Equal start and end
     * colours give a flat fill with 20dp corners.
     */
    private fun setBackgroundColorCard(color: Int) {
        val container = binding.container
        val cornerRadius = DimensionUtils.dpToPx(20f).toFloat()
        val resolvedColor = ContextCompat.getColor(binding.root.context, color)
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(resolvedColor, resolvedColor)
        )
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = cornerRadius
        container.background = drawable
    }

    fun bindChatItem(item: GroupChatResponse.ChatItem, position: Int) {
        binding.timeView.text = item.sender?.nickname
        binding.textView.setLinkifiedText(
            item.message?.trim().toString(),
            ChatItemClickAction(this)
        )
        // The forwarder returns the root's long-click result, so the text consumes the press only
        // when the card's own handler does.
        binding.textView.setOnLongClickListener { onDescriptionLongClick(it) }
        binding.root.setOnLongClickListener {
            handleItemLongPress(item, position, it)
        }
        // The tap goes through ThrottledClickListener with 300 as its interval argument.
        binding.root.setOnClickListener(
            ThrottledClickListener(
                ExamGestureListener(
                    this,
                    item
                ), 300
            )
        )
        binding.textView.setOnClickListener { forwardDescriptionClick(it) }
        // Both branches set the preview's visibility, so a recycled row without link data hides
        // any earlier preview.
        item.linkData?.let {
            binding.urlPreviewView.bindLinkData(it, false) {}
            binding.urlPreviewView.showView()
        } ?: run {
            binding.urlPreviewView.hideView()
        }
    }

    fun bindMessage(
        baseMessage: UserMessage,
        gc: GroupChannel,
        onChatItemClick: GroupChatListener
    ) {
        binding.timeView.text = baseMessage.sender?.nickname
        binding.textView.setLinkifiedText(
            baseMessage.message?.trim().toString(),
            ChatItemClickAction(this)
        )
        binding.imageView.hideView()
        binding.textView.setOnLongClickListener { onDescriptionLongClickAgain(it) }
        // The listener argument is not stored here, so onChatItemClick keeps whatever setListeners
        // gave it.
        binding.root
            .setOnLongClickListener(ChatItemMenuLongClickListener(this, onChatItemClick, baseMessage))
        binding.root.setOnClickListener(
            ThrottledClickListener(
                MessageGestureListener(
                    onChatItemClick,
                    baseMessage
                ), 300
            )
        )
        binding.textView.setOnClickListener { forwardClick(it) }
        // The status view needs the channel as well as the message.
        binding.statusView.setStatus(gc, baseMessage)
    }

    private fun handleItemLongPress(
        item: GroupChatResponse.ChatItem,
        position: Int,
        view: View
    ): Boolean {
        // The listener is told at once, while the colour reset runs on the root's message queue
        // after 3000 ms. A second long press within that window only posts another reset to the
        // same colour.
        setBackgroundColorCard(R.color.black_russian_60)
        binding.root.postDelayed({
            restoreCardBackgroundLater()
        }, 3000)
        onChatItemClick?.onMessageLongClicked(item, position, view)
        return true
    }

    /**
     * Same dim-then-restore as handleItemLongPress, but it reports to onMessageOptionsClicked.
     */
    fun handleMessageLongPress(
        onChatItemClick: GroupChatListener,
        baseMessage: UserMessage,
        view: View
    ): Boolean {
        setBackgroundColorCard(R.color.black_russian_60)
        binding.root.postDelayed({
            restoreCardBackground()
        }, 3000)
        onChatItemClick.onMessageOptionsClicked(baseMessage, view)
        return true
    }

    /**
     * restoreCardBackground and restoreCardBackgroundLater both reset the card to the base colour
     * that init applies.
     */
    private fun restoreCardBackground() {
        setBackgroundColorCard(R.color.black_russian)
    }

    fun restoreCardBackgroundLater() {
        setBackgroundColorCard(R.color.black_russian)
    }

    private fun onDescriptionLongClick(v: View): Boolean {
        return binding.root.performLongClick()
    }

    private fun onDescriptionLongClickAgain(v: View): Boolean {
        return binding.root.performLongClick()
    }

    fun forwardDescriptionClick(v: View) {
        binding.root.performClick()
    }

    private fun forwardClick(v: View) {
        binding.root.performClick()
    }

    fun setListeners(onChatItemClick: GroupChatListener) {
        this.onChatItemClick = onChatItemClick
    }

    companion object {
        /** ChatItemLongClickHandler's entry: the card's long press (bindChatItem sets it inline). */
        @JvmStatic
        fun handleItemLongPress(view: TextChatItemView, item: GroupChatResponse.ChatItem, position: Int, v: View) =
            view.handleItemLongPress(item, position, v)
    }
}
