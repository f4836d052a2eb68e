/*
 * Shows a chat message that quotes an earlier message, in a card inflated from a reply layout.
 * bindReply fills the card from a parsed ChatItem, reading the quote through parseReplyChatItem.
 * bindMessage fills the same views from a Sendbird UserMessage, decoding the quote from the
 * "reply" object in its JSON data. Both put the quoted text in priceText, the quoted sender in
 * dateText and the new text in titleText, and show a cropped image instead of the quoted text when
 * the quote is a file. A long click after bindReply reaches onChatItemClick, which setListeners
 * supplies.
 */
package app.chat.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.show
import app.databinding2.ItemCardBinding2
import app.dialog.DimensionUtils
import app.dialog.loadCropped
import app.groups.chat.GroupChatListener
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse.ChatItem
import com.syvedex.groups.data.WidgetType
import com.syvedex.uikit.utils.appendDrawableSpan
import com.google.gson.Gson
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage
import org.json.JSONObject

class ChatReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view and binding.root
     * is that child, not this view.
     */
    private val binding: ItemCardBinding2 =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_chat_other_reply_image,
            this,
            true,
        )

    init {
        // Stretches to the parent's width and wraps its height.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Repeating one color in the gradient gives a flat fill, here with 20 dp rounded corners
        // on the inner content.
        with(binding.contentLayout) {
            val radius = DimensionUtils.dpToPx(20f).toFloat()
            val color = ContextCompat.getColor(binding.root.context, R.color.black_russian)
            background =
                GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color)).apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(radius)
                }
        }

        // The outer root gets smaller 4 dp corners in a second color, framing the inner content.
        with(binding.root) {
            val radius = DimensionUtils.dpToPx(4f).toFloat()
            val color = ContextCompat.getColor(binding.root.context, R.color.black_merlin_color)
            background =
                GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color)).apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(radius)
                }
        }
    }

    /**
     * position is only passed on to the long-click callback.
     */
    fun bindReply(
        chatItem: ChatItem,
        position: Int,
    ) {
        // The click goes through a ThrottledClickListener with an interval argument of 300.
        binding.getRoot().setOnClickListener(
            ThrottledClickListener(PollItemActionListener(this, chatItem), 300L)
        )
        // A fresh fade from full to 0.8 opacity, played on this view on each long click.
        val longClick = AlphaAnimation(1f, 0.8f)
        binding.getRoot().setOnLongClickListener {
            handleLongClick(this, longClick, chatItem, position, it)
        }

        with(binding) {
            subtitleText.text = chatItem.sender?.nickname

            // Without a quoted item only the subtitle is written, and the quote fields keep their
            // current text.
            if (chatItem.parseReplyChatItem() != null) {
                priceText.text = chatItem.parseReplyChatItem()?.message
                dateText.text = chatItem.parseReplyChatItem()?.sender?.nickname
                titleText.text = chatItem.message

                // Hidden first so that the image appears only for a file quote that has data.
                photo.hide()
                if (chatItem.parseReplyChatItem()?.isFile() == true) {
                    chatItem.parseReplyChatItem()?.data?.let {
                        photo.loadCropped(it, true)
                        photo.show()
                        priceText.text = ""
                    }
                } else {
                    // For a non-file quote with a widget type, the text depends on the type; a
                    // SHOWCASE quote or an unmatched type keeps the quoted message set above.
                    if (chatItem.parseReplyChatItem()?.hasWidgetType() == true) {
                        photo.hide()
                        val widgetModel = chatItem.parseReplyChatItem()?.parseWidgetModel()
                        when (widgetModel?.widgetType) {
                            WidgetType.CHATROOM.type -> {
                                priceText.text = chatItem.parseReplyChatItem()?.toMessageChatRoom()?.heading
                            }
                            WidgetType.SHOWCASE.type -> {
                            }
                            WidgetType.FEEDBACK.type -> {
                                priceText.text = chatItem.parseReplyChatItem()?.message
                            }
                            WidgetType.POLL.type -> {
                                // For a quoted message "Lunch?" this gives "[pollIcon] Poll:
                                // Lunch?"; the placeholder token is then passed to
                                // appendDrawableSpan with the poll drawable at 14 dp by 14 dp.
                                priceText.text = "[pollIcon] Poll: ${chatItem.parseReplyChatItem()?.message}"
                                priceText.appendDrawableSpan("[pollIcon]", R.drawable.ic_poll_dark, DimensionUtils.dpToPx(14f), DimensionUtils.dpToPx(14f))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike bindReply, the listeners here go straight to widgetListener, and onChatItemClick is
     * not used.
     */
    fun bindMessage(
        message: UserMessage,
        widgetListener: GroupChatListener,
    ) {
        // set touch and long-click listeners on the item
        binding.getRoot().setOnTouchListener(ChatItemTouchListener(widgetListener,message,))

        binding.getRoot().setOnLongClickListener(ChatItemMenuClickListener(widgetListener,message))

        binding.apply {
            thumbnail.hide()
            subtitleText.text = message.sender?.nickname
            try {
                // The quote is first read as a ChatItem, and that path runs only when its message
                // is non-null.
                val tempRep = Gson().fromJson(JSONObject(message.data).getJSONObject("reply").toString(), ChatItem::class.java)
                if (tempRep?.message != null) {
                    priceText.text = tempRep?.message
                    // A nickname such as "null" or "nullUser" leaves the sender line blank.
                    if (tempRep?.sender?.nickname?.contains("null") == true) {
                        dateText.text = ""
                    } else {
                        dateText.text = tempRep?.sender?.nickname
                    }
                    titleText.text = message.message
                    photo.hide()
                    // For a file quote, the message field is the source passed to loadCropped.
                    if (tempRep.isFile()) {
                        tempRep.message?.let {
                            photo.loadCropped(it, true)
                            photo.show()
                            priceText.text = ""
                        }
                    }
                } else {
                    // Otherwise the quote is read again as a Sendbird type picked by mType:
                    // "image/jpeg" gives a FileMessage, while "text/plain" or a missing key
                    // (optString returns "") gives a UserMessage.
                    val tempModel: BaseMessage =
                        if (JSONObject(message.data).getJSONObject("reply").optString("mType") == "image/jpeg") {
                            Gson().fromJson(JSONObject(message.data).getJSONObject("reply").toString(), FileMessage::class.java)
                        } else {
                            Gson().fromJson(JSONObject(message.data).getJSONObject("reply").toString(), UserMessage::class.java)
                        }
                    priceText.text = tempModel.message
                    dateText.text = tempModel.sender?.nickname
                    titleText.text = message.message
                    photo.hide()
                    // Only a FileMessage with a non-null url replaces the text with an image.
                    when (tempModel) {
                        is FileMessage -> {
                            tempModel.url?.let {
                                photo.loadCropped(it, true)
                                photo.show()
                                priceText.text = ""
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {

        /**
         * Plays the fade, then tells the listener if one is set, and returns true so the long
         * click counts as handled.
         */
        @JvmStatic fun handleLongClick(
            view: ChatReplyView,
            longClick: AlphaAnimation,
            chatItem: ChatItem,
            position: Int,
            it: View
        ): Boolean {
            view.startAnimation(longClick)
            view.onChatItemClick?.onMessageLongClicked(
                chatItem,
                position,
                it
            )
            return true
        }
    }

    /**
     * Until this is called, onChatItemClick is null and a long click only plays the fade.
     */
    fun setListeners(listener: GroupChatListener) {
        this.onChatItemClick = listener
    }

    var onChatItemClick: GroupChatListener? = null
}
