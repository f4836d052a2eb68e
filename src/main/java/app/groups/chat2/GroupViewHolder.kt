/*
 * Binds one group row of a group list: the channel name, the cover image or a generated avatar, a
 * preview of the last message with its relative time, a course or broadcast status label, and an
 * unread badge. bindGroup works from top to bottom, and each section sets or hides its views in
 * every branch, so a recycled holder shows no data from the previous group. Dates come from
 * DateUtils, and the clock is read again at each step. A tap on the row reports the group and its
 * index through the callback.
 */
package app.groups.chat2

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ViewUtils
import app.databinding.ProfileHeader
import app.dialog.AvatarGenerator
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.loadSizedDefaults
import com.syvedex.R
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.WidgetType
import com.syvedex.uikit.utils.appendDrawableSpan

/**
 * A ViewHolder for displaying a single group item in a RecyclerView.
 */
class GroupViewHolder(private val binding: ProfileHeader) : RecyclerView.ViewHolder(binding.root) {

    fun bindGroup(groupItem: GroupResponse.GroupItem, callback: (GroupResponse.GroupItem, Int) -> Unit, index: Int) {
        binding.postsText.text = groupItem.channelName

        // Without a cover URL, a 40 dp avatar is generated from the channel name, falling back to
        // "New Group" when the name is null.
        if (groupItem.coverUrl.isNullOrEmpty()) {
            val context = binding.root.context
            val size = DimensionUtils.dpToPx(40f)
            val avatar = AvatarGenerator.createAvatar(context, size, 0, groupItem.channelName ?: "New Group")
            binding.avatarImage.setImageDrawable(avatar)
        }
        else {
            binding.avatarImage.loadSizedDefaults(groupItem.coverUrl, R.drawable.group_image_placeholder, 57)
        }

        val lastMessage = groupItem.lastMessage
        if (lastMessage != null) {
            val createdAt = groupItem.lastMessage?.createdAt
            var subTitle = ""
            if (!createdAt.isNullOrEmpty()) {
                ViewUtils.show(binding.followingCount)
                // formatDateOrRelative is called up to twice, and only a "Today" or "Yesterday"
                // result is kept. Any other result leaves subTitle empty, which later selects the
                // dd/MM/yy date.
                subTitle = if (DateUtils.formatDateOrRelative(createdAt, "dd MMM, hh:mm aa", false) == "Today")
                    "Today" else if (DateUtils.formatDateOrRelative(
                        createdAt, "dd MMM, hh:mm aa", false
                    ) == "Yesterday"
                ) "Yesterday" else ""
                subTitle = if (subTitle == "Today") {
                    val currentTimeMillis = System.currentTimeMillis()
                    val dateTimeMillis = DateUtils.toMillis(createdAt)
                    // Whole minutes come from Long division, which truncates. A message 30 seconds
                    // old gives 0 and "Just now", one 45.9 minutes old gives 45 and "45 minutes
                    // ago", and 60 or more falls through to the clock time.
                    val minutesAgoInt = ((currentTimeMillis - dateTimeMillis) / (1000 * 60))

                    if (minutesAgoInt < 60) {
                        if (minutesAgoInt == 0L) {
                            "Just now"
                        }
                        else {
                            "$minutesAgoInt minutes ago"
                        }
                    }
                    else {
                        // it should show only the time part without any date
                        DateUtils.formatDate(createdAt, "hh:mm aa").toString()
                    }
                }
                else if (subTitle == "Yesterday") {
                    "Yesterday"
                }
                else {
                    // it should show only the date part without any time
                    DateUtils.formatDate(createdAt, "dd/MM/yy").toString()
                }
                binding.followingCount.text = subTitle
            }
            else {
                ViewUtils.hide(binding.followingCount)
            }
            val iconsize = DimensionUtils.dpToPx(14f)
            // The preview branches below are checked in order: file first, then reply, widget and
            // text. A message that matches several takes the first match.
            val senderName = groupItem.lastMessage!!.sender?.nickname.toString()
            if (groupItem.lastMessage!!.isFile()) {
                // Check if the file is a video or not
                val data = groupItem.data
                // Matches an http or https URL whose path ends in a common video extension. The
                // test runs on the group's data, not on the message: a match shows Video and
                // anything else shows Photo, both with the camera icon.
                val extensionPattern =
                    "(http(s?):)([/|.|\\w|\\s|-])*\\.(?:webm|mpg|mp2|mpeg|mpe|mpv|ogg|mp4|m4p|m4v|avi|wmv|mov|qt|flv|swf|avchd)"
                if (data != null && Regex(extensionPattern).containsMatchIn(data)) {
                    binding.followersCount.text = "$senderName: [icon] Video"
                    binding.followersCount.appendDrawableSpan("[icon]", R.drawable.ic_camera, iconsize, iconsize)
                }
                else {
                    binding.followersCount.text = "$senderName: [icon] Photo"
                    binding.followersCount.appendDrawableSpan("[icon]", R.drawable.ic_camera, iconsize, iconsize)
                }
            }
            else if (groupItem.lastMessage!!.hasReply()) {
                binding.followersCount.text = "$senderName: ${groupItem.lastMessage!!.message}"
            }
            else if (groupItem.lastMessage!!.hasWidgetType()) {
                // Widget previews are chosen by the parsed model's widgetType, and a null model or
                // an unknown type clears the preview text.
                val model = groupItem.lastMessage!!.parseWidgetModel()
                val widgetType = model?.widgetType
                if (widgetType == WidgetType.CHATROOM.type) {
                    binding.followersCount.text = "$senderName: ${binding.root.context.getString(R.string.share_chat_room_widget)}"
                }
                else if (widgetType == WidgetType.SHOWCASE.type) {
                    binding.followersCount.text = "$senderName: ${binding.root.context.getString(R.string.share_showcase_widget)}"
                }
                else if (widgetType == WidgetType.EXAM.type) {
                    binding.followersCount.text = "$senderName: ${binding.root.context.getString(R.string.share_exam_widget)}"
                }
                else if (widgetType == WidgetType.FEEDBACK.type) {
                    // Feedback widgets fall back to a fixed label when the message is null.
                    binding.followersCount.text =
                        "$senderName: ${groupItem.lastMessage!!.message ?: "Shared Feedback Widget"}"
                }

                else if (widgetType == WidgetType.POLL.type) {
                    binding.followersCount.text = "$senderName: [pollIcon] Poll: ${groupItem.lastMessage!!.message}"
                    binding.followersCount.appendDrawableSpan(
                        "[pollIcon]", R.drawable.ic_poll_small, iconsize, iconsize
                    )
                } else {
                    binding.followersCount.text = ""
                }
            }
            else if (groupItem.lastMessage!!.isEmptyText()) {
                binding.followersCount.text = "$senderName: ${groupItem.lastMessage!!.message}"
            }
            else {
                binding.followersCount.text = ""
            }
        }
        else {
            binding.followersCount.text = ""
            ViewUtils.hide(binding.followingCount)
        }

        // The status label needs both dates from parseData. customType is then read with !!, and
        // what startDate means depends on that type.
        if (groupItem.parseData()?.startDate != null && groupItem.parseData()?.endDate != null) {
            val data = groupItem.customType!!
            val startMillis = groupItem.parseData()?.startDate!!
            val endMillis = groupItem.parseData()?.endDate!!
            val courseStatus = groupItem.userCourseState
            var message = ""

            // UNIVERSAL groups get no label, so the empty message hides nameText below.
            if (data == "UNIVERSAL") {
            }
            else if (data == "BROADCAST") {
                // For broadcasts, startDate is treated as the expiry time.
                if (startMillis < System.currentTimeMillis()) {
                    message = "Expired"
                }
                else {
                    //calculate days remaining
                    val diff = (startMillis - System.currentTimeMillis()) / 1000
                    // Days left are whole days, truncated. A start 36 hours ahead gives 1 and
                    // "Expires in 1 days", less than 24 hours gives 0 and "Expires Today", and 16
                    // days or more leaves the label hidden.
                    val daysRemaining = diff / 60 / 60 / 24
                    if (daysRemaining == 0L) {
                        message = "Expires Today"
                    }
                    else if (daysRemaining in 0..15) {
                        message = "Expires in ${daysRemaining} days"
                    }
                }
            }
            else {
                // Other group types follow the course window. Past its end, the label reads
                // Completed or Workshop Ended depending on the user's course state. Inside the
                // window it reads Live Now, and before it the label is the formatted start time.
                if (endMillis < System.currentTimeMillis()) {
                    if (courseStatus == "COMPLETED") {
                        message = binding.root.context.getString(R.string.completed)
                    }
                    else {
                        message = "Workshop Ended"
                    }
                }
                else {
                    //check if we are within the time frame
                    if (DateUtils.isWithinWindow(startMillis, endMillis)) {
                        message = "Live Now"
                    }
                    else if (startMillis > System.currentTimeMillis()) {
                        message = "${DateUtils.formatMillis(startMillis, "dd MMMM, hh:mm a", true)}"
                    }
                    else {
                        // This is the fallback when neither the window check nor the future-start
                        // test holds.
                        message = "To be announced"
                    }
                }
            }

            if (message.isNotEmpty()) {
                binding.nameText.text = message
                ViewUtils.show(binding.nameText)
            }
            else {
                ViewUtils.hide(binding.nameText)
            }
        }
        else {
            ViewUtils.hide(binding.nameText)
        }
        // An unread last message shows the unread-count badge and brightens the preview text.
        // Otherwise the preview is grey and the badge is hidden.
        if (groupItem.lastMessageUnread) {
            binding.bioText.text = groupItem.unreadCount.toString()
            ViewUtils.show(binding.bioText)
            binding.followersCount.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.text_color_white
                )
            )
        }
        else {
            binding.followersCount.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.text_color_gray_dark
                )
            )
            ViewUtils.hide(binding.bioText)
        }

        // A new listener is set on each bind, so a click reports the group and index from this
        // bind, not from an earlier one.
        binding.root.setOnClickListener(
            GroupItemClickListener(
                callback, groupItem, index
            )
        )
    }
}
