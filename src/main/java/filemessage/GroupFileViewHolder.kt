/*
 * Binds a file message row that also shows the sender's nickname, with the same time label,
 * rounded solid background and thumbnail choice as the other file holder but with no upload
 * overlay, status view or caller-supplied uri. The thumbnail is the first server thumbnail when
 * one exists, else the file url, and gif types go through loadImage with the full file url. Taps,
 * double taps and long presses are routed through ItemTouchListener, built around this holder.
 */
package filemessage

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.DateUtils
import app.dialog.dpToPx
import app.dialog.loadImage
import app.dialog.loadWithListener
import app.groups.chat.GroupChatListener
import app.groups.chat2.GroupChatViewHolder
import com.syvedex.R
import com.syvedex.uikit.views.ABTextView
import com.sendbird.android.FileMessage
import java.util.Locale

class GroupFileViewHolder(itemView: View) : GroupChatViewHolder(itemView) {

    private val timeText: TextView = itemView.findViewById(R.id.time_tv)
    private val fileThumbnailImage: ImageView = itemView.findViewById(R.id.image_group_chat_file_thumbnail)
    private val chatContainer: LinearLayout = itemView.findViewById(R.id.chat_container)
    private val nameTv: ABTextView = itemView.findViewById(R.id.name_tv)

    fun bind(
        context: Context,
        message: FileMessage,
        showDate: Boolean,
        showSender: Boolean,
        listener: GroupChatListener?
    ) {
        bindSendbirdMessage(message, showDate, showSender, listener)
        timeText.text = DateUtils.formatMillis(message.createdAt, "hh:mm aa", true)
        val cornerRadius = dpToPx(20f)
        val backgroundColor = ContextCompat.getColor(itemView.context, R.color.black_russian)
        // Two equal colors give a solid fill; the drawable is rebuilt on each bind rather than
        // shared between rows.
        val background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(backgroundColor, backgroundColor)
        )
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = cornerRadius.toFloat()
        chatContainer.background = background

        // A null sender sets null text, which a TextView shows as empty.
        nameTv.text = message.sender?.nickname

        // None of the loads below carries a Glide listener, so nothing here tracks load progress
        // or failure.
        val thumbnails = message.thumbnails as ArrayList<FileMessage.Thumbnail>
        if (thumbnails.size > 0) {
            // Substring check on the lowercased type: "image/gif" matches and loads the full file
            // url with the first thumbnail url passed alongside, while "image/png" falls to the
            // plain thumbnail load.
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
            }
        }
        else {
            // Without thumbnails the file url itself is loaded, with null as loadImage's fourth
            // argument for gifs.
            if("gif" in message.type.lowercase(Locale.getDefault())){
                loadImage(
                    context,
                    message.url,
                    fileThumbnailImage,
                    null
                )
            } else {
                loadWithListener(
                    context = context,
                    url = message.url,
                    imageView = fileThumbnailImage,
                    listener = null,
                    placeholder = null
                )
            }
        }

        // Touch routing only when a listener exists; the long-click listener below is set
        // regardless, possibly with a null listener.
        if (listener != null) {
            itemView.setOnTouchListener(ItemTouchListener(listener, message, this))
        }

        itemView.setOnLongClickListener(
            MessageLongClickListener(
                listener,
                message
            )
        )
    }

}
