/*
 * One row of a message's reactions list. It shows "You" or the user's name, and the profile
 * picture or a letter avatar. A tap either removes the current user's reaction through the sheet
 * listener or passes the other user's id to onItemClickListener.
 */
package app.groups.chat2

import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.chat.ui.ReactionsBottomSheet
import app.databinding.UserReactionBinding
import app.dialog.dpToPx
import app.dialog.loadCropped
import app.dialog.setLetterAvatar
import com.syvedex.R
import com.syvedex.groups.data.ReactionUser

/**
 * One user who reacted to a chat message. The current user's own row offers removal through the
 * sheet listener; any other row opens that user's info through onItemClickListener.
 */
class ReactionUserViewHolder(private val binding: UserReactionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ReactionUser,
        userId: String,
        reactionRemoveListener: ReactionsBottomSheet.ReactionsSheetListener,
        onItemClickListener: (String) -> Unit
    ) {
        with(binding) {
            // If the item's userId is null, it never equals the non-null userId, so such a row is
            // treated as someone else's.
            val isOwn = item.userId == userId
            labelText.text = if (isOwn) "You" else item.userName
            val image = item.userImage
            if (image.isNullOrEmpty()) {
                // The letter avatar size is 32dp converted to pixels.
                avatar.setLetterAvatar(item.userName.orEmpty(), dpToPx(32.0f))
            } else {
                avatar.loadCropped(image, true, true, errorOverride = R.drawable.member_dp_placeholder)
            }
            if (isOwn) {
                countText.text = "Tap to remove"
                countText.show()
                // On the user's own row, a tap calls the sheet listener's onDismissed instead of
                // opening user info.
                root.setOnClickListener { reactionRemoveListener.onDismissed() }
            } else {
                countText.hide()
                // A null userId is passed on as an empty string.
                root.setOnClickListener { onItemClickListener(item.userId.orEmpty()) }
            }
        }
    }
}
