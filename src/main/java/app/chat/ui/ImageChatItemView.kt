/*
 * A chat row that shows one image message, either from a ChatItem (bindChatItem) or from a
 * Sendbird UserMessage (bindMessage). The constructor inflates the layout into this view and gives
 * the inner container a rounded dark background. The ChatItem path reports taps and long presses
 * through the stored onChatItemClick, which setListeners sets. Its handlers read that field at
 * event time, so setListeners may run before or after binding. The UserMessage path takes its
 * listener as an argument and hands it to a gesture detector. The load listeners and
 * GestureTouchListener reach into binding to hide the progress bar or to re-raise clicks on the
 * root.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.hideView
import app.analytics.showView
import app.databinding2.MessageStatusItemBinding
import app.dialog.DimensionUtils
import app.dialog.loadWithListener
import app.groups.chat.GroupChatListener
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.sendbird.android.UserMessage

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class ImageChatItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Internal so that the listener classes in this package can reach the progress bar and the
     * root.
     */
    internal val binding: MessageStatusItemBinding

    var onChatItemClick: GroupChatListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_chat_other_image, this, true
        )
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        val container = binding.linearLayout
        // Both gradient colours are the same, so the container gets a flat fill with 20dp corners.
        val cornerRadius = DimensionUtils.dpToPx(20f).toFloat()
        val color = ContextCompat.getColor(binding.root.context, R.color.black_russian)
        val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = cornerRadius
        container.background = drawable
    }

    fun bindChatItem(item: GroupChatResponse.ChatItem, position: Int) {
        binding.firstTextView.text = item.sender?.nickname
        binding.root.setOnClickListener(ThrottledClickListener(ImageItemTapListener(this, item), 300))
        val clickAnimation = AlphaAnimation(1f, 0.8f)
        binding.root.setOnLongClickListener {
            startAnimation(clickAnimation)
            onChatItemClick?.onMessageLongClicked(item, position, it)
            true
        }
        // Each branch sets all three indicators, so a recycled row never keeps the other state's
        // visibility. Pending items get a blurred preview (radius 25) of the local file.
        if (item.sendingStatus == GroupChatResponse.SendingStatus.PENDING) {
            Glide.with(context)
                .load(item.localImageUri)
                .apply(RequestOptions().transform(BlurTransformation(25)))
                .into(binding.squareImageView)
            binding.secondTextView.showView()
            binding.innerView.showView()
            binding.progressBar.showView()
        } else {
            Glide.with(context)
                .load(item.localImageUri)
                .into(binding.squareImageView)
            binding.secondTextView.hideView()
            binding.innerView.hideView()
            binding.progressBar.hideView()
        }
        // This runs after the branch above, so a remote url shows the progress bar again even for
        // a sent item. PendingImageLoadListener hides it when that load ends.
        item.data?.let { url ->
            binding.progressBar.visibility = View.VISIBLE
            loadWithListener(context, url, binding.squareImageView, null, PendingImageLoadListener(
                this))
        }
    }

    fun bindMessage(baseMessage: UserMessage, onChatItemClick: GroupChatListener) {
        // The touch listener consumes every event, so the root's click and long click run only
        // when GestureTouchListener re-raises them. Its long press then reaches the listener set
        // below.
        binding.root.setOnTouchListener(
            GestureTouchListener(
                onChatItemClick,
                baseMessage,
                this
            )
        )
        binding.root.setOnLongClickListener(
            ChatItemActionLongClickListener(onChatItemClick, baseMessage)
        )
        if (baseMessage.data != null) {
            loadWithListener(context, baseMessage.message, binding.squareImageView, null, ImageLoadListener(this))
        }
        binding.imageView.hideView()
    }

    fun setListeners(onChatItemClick: GroupChatListener) {
        this.onChatItemClick = onChatItemClick
    }

    companion object {
        /**
         * AnimatedChatItemLongClickListener's entry: the long press bindChatItem sets inline (the
         * bind's animation replays, then the listener hears the click).
         */
        @JvmStatic
        fun handleLongClick(view: ImageChatItemView, animation: AlphaAnimation, item: GroupChatResponse.ChatItem, position: Int, v: View): Boolean {
            view.startAnimation(animation)
            view.onChatItemClick?.onMessageLongClicked(item, position, v)
            return true
        }
    }
}
