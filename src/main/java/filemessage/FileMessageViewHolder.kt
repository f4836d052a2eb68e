/*
 * Binds one file message in a group chat: shared sender and date binding runs first, then a time
 * label, a rounded solid background, a pending-upload overlay driven by the message's sending
 * status, and a thumbnail chosen from a caller-supplied uri, the first server thumbnail or the
 * file url itself. All child views are looked up once at construction and rebound by each bind
 * call. A nested touch listener feeds every touch event to a gesture detector whose callbacks
 * report single taps and double taps to the chat listener and replay long presses as the item
 * view's long click.
 */
package filemessage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.hide
import app.analytics.logWithTag
import app.analytics.show
import app.dialog.DateUtils
import app.dialog.dpToPx
import app.dialog.loadImage
import app.dialog.loadWithListener
import app.groups.chat.GroupChatListener
import app.groups.chat2.GroupChatViewHolder
import com.syvedex.R
import com.syvedex.groups.widget.MessageStatusView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import java.util.Locale

class FileMessageViewHolder(itemView: View) : GroupChatViewHolder(itemView) {

    private val timeText: TextView = itemView.findViewById(R.id.time_tv)
    private val fileThumbnailImage: ImageView = itemView.findViewById(R.id.image_group_chat_file_thumbnail)
    private val messageStatusView: MessageStatusView = itemView.findViewById(R.id.message_status_group_chat)
    private val chatContainer: LinearLayout = itemView.findViewById(R.id.chat_container)
    /**
     * Toggled together with pendingUpload and pendingView by sending status, and also shown and
     * hidden around thumbnail loads that carry a Glide listener.
     */
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progress)
    private val pendingUpload: TextView = itemView.findViewById(R.id.pending_upload)
    private val pendingView: View = itemView.findViewById(R.id.pending_view)

    /**
     * A non-null uri with useUri set takes priority over the message's own thumbnails and url;
     * with a null listener no touch routing is attached, but a long-click listener is still built
     * with that null listener.
     */
    fun bind(
        context: Context,
        message: FileMessage,
        channel: GroupChannel,
        showDate: Boolean,
        showSender: Boolean,
        useUri: Boolean,
        uri: Uri?,
        listener: GroupChatListener?
    ) {
        bindSendbirdMessage(message, showDate, showSender, listener)
        // Formats the creation time in milliseconds with a 12-hour hour:minute pattern plus AM/PM
        // marker.
        timeText.text = DateUtils.formatMillis(message.createdAt, "hh:mm aa", true)

        val cornerRadius = dpToPx(20f)
        val backgroundColor = ContextCompat.getColor(itemView.context, R.color.black_russian)
        // Both gradient colors are the same, so the orientation has no visible effect and the
        // result is a solid fill; a fresh drawable is built on each bind, so no instance is shared
        // between rows.
        val background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(backgroundColor, backgroundColor)
        )
        background.shape = GradientDrawable.RECTANGLE
        // dpToPx's result is converted because cornerRadius takes a pixel value as a Float.
        background.cornerRadius = cornerRadius.toFloat()
        chatContainer.background = background

        // The pending overlay stays visible only while the upload has no final status
        if (message.sendingStatus == BaseMessage.SendingStatus.FAILED || message.sendingStatus == BaseMessage.SendingStatus.SUCCEEDED || message.sendingStatus == BaseMessage.SendingStatus.CANCELED){
            pendingView.hide()
            pendingUpload.hide()
            progressBar.hide()
        }
        else {
            pendingView.show()
            pendingUpload.show()
            progressBar.show()
        }

        // The caller's uri wins over the message's server urls; no Glide listener is attached
        // here, so the progress bar keeps whatever the sending status check set.
        if (useUri && uri != null) {
            loadWithListener(
                context = context,
                url = uri.toString(),
                imageView = fileThumbnailImage,
                listener = null,
                placeholder = null
            )

        }
        else {
            // When server thumbnails exist, only the first one is used.
            val thumbnails = message.thumbnails as ArrayList<FileMessage.Thumbnail>
            if (thumbnails.size > 0) {
                // Substring match on the lowercased type, so "image/GIF" lowercases to "image/gif"
                // and matches; gifs load the full file url through loadImage, passing the first
                // thumbnail url as the fourth argument.
                if("gif" in message.type.lowercase(Locale.getDefault())){
                    loadImage(
                        context,
                        message.url,
                        fileThumbnailImage,
                        thumbnails[0].url
                    )
                } else {
                    loadWithListener(
                        context = context,
                        url = thumbnails[0].url,
                        imageView = fileThumbnailImage,
                        listener = null,
                        placeholder = null
                    )
                    // The bar is shown just before this load and hidden by both callbacks, so once
                    // the request ends it is hidden whatever the sending status decided above.
                    progressBar.show()
                    loadWithListener(
                        context = context,
                        url = thumbnails[0].url,
                        imageView = fileThumbnailImage,
                        listener = object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar.hide()
                                // Returning false lets Glide continue its usual failure handling
                                // on the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar.hide()
                                // Returning false lets Glide deliver the drawable to the image
                                // view as usual.
                                return false
                            }

                        },
                        placeholder = null
                    )
                    context.logWithTag("url Loading",(thumbnails[0].url))
                }
            }
            else {
                // No thumbnails: the file url itself is loaded, and for gifs loadImage gets null
                // as its fourth argument.
                if("gif" in message.type.lowercase(Locale.getDefault())){
                    loadImage(
                        context,
                        message.url,
                        fileThumbnailImage,
                        null
                    )
                } else {
                    context?.logWithTag("url Loading 2",(message.url))
                    // Same show-then-hide pairing as the thumbnail path, here around the full file
                    // url.
                    progressBar.show()
                    loadWithListener(
                        context = context,
                        url = message.url,
                        imageView = fileThumbnailImage,
                        listener = object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar.hide()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar.hide()
                                return false
                            }

                        },
                        placeholder = null
                    )
                }
            }
        }

        // Touch routing is attached only when there is a listener to notify; the long-click
        // listener below is attached in every case.
        if (listener != null) {
            itemView.setOnTouchListener(MessageTouchListener(listener, message, this))
        }

        itemView.setOnLongClickListener(
            MessageLongClickListener(
                listener,
                message
            )
        )

        // Status is set last, from both the channel and the message.
        messageStatusView.setStatus(channel, message)
    }

    /**
     * Turns raw touch events into gestures for this holder's message; a new instance, with its own
     * GestureDetector, is created on each bind that has a listener.
     */
    private class MessageTouchListener(
        listener: GroupChatListener,
        message: FileMessage,
        holder: FileMessageViewHolder
    ) : View.OnTouchListener {

        /**
         * The detector needs the whole event stream, which onTouch passes to it unfiltered.
         */
        private val gestureDetector = GestureDetector(
            MessageGestureListener(
                listener,
                message,
                holder
            )
        )

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            // Calling performClick inside onTouch is what the ClickableViewAccessibility lint
            // checks for; it runs for every event passed in, not only on a completed tap.
            view?.performClick()
            gestureDetector.onTouchEvent(event)
            // Returning true consumes every event, so the view's own long-click detection never
            // fires and long presses reach its long-click listener only through onLongPress below.
            return true
        }

        private class MessageGestureListener(
            val listener: GroupChatListener,
            val message: FileMessage,
            val holder: FileMessageViewHolder
        ) : GestureDetector.SimpleOnGestureListener() {
            /**
             * GestureDetector delivers this only after the double-tap timeout passes with no
             * second tap, so a double tap never also counts as a single tap.
             */
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                listener.onFileMessageTapped(message)
                return super.onSingleTapConfirmed(event)
            }

            override fun onDoubleTap(event: MotionEvent): Boolean {
                listener.onMessageDoubleTapped(message)
                return super.onDoubleTap(event)
            }

            override fun onLongPress(event: MotionEvent) {
                super.onLongPress(event)
                // Replays the gesture as a long click on the item view, reaching the long-click
                // listener set in bind that the consumed events would otherwise have triggered.
                holder.itemView.performLongClick()
            }
        }
    }

}
