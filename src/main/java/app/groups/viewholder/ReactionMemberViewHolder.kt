/*
 * Binds one row of a reactions member list: the member name as its label, and an avatar that is
 * either the profile image or letters drawn from the name when no image is set. A click handler
 * reports the user id given to the bind call.
 */
package app.groups.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserReactionBinding
import app.dialog.dpToPx
import app.dialog.loadCropped
import app.dialog.setLetterAvatar
import com.syvedex.R
import com.syvedex.feed.data.ShowcaseReactionsResponse

class ReactionMemberViewHolder(private val binding: UserReactionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindMember(
        item: ShowcaseReactionsResponse.ReactionMember,
        userId: String,
        onItemClickListener: ((member: String) -> Unit)
    ) {
        val binding = this.binding
        with(binding) {
            labelText.text = item.memberName
            // Without a profile image, show the member's initials instead
            if (item.memberProfileImage.isNullOrEmpty()) {
                avatar.setLetterAvatar(
                    item.memberName.orEmpty(),
                    dpToPx(32.0f)
                )
            } else {
                avatar.loadCropped(
                    item.memberProfileImage,
                    true,
                    true,
                    errorOverride = R.drawable.member_dp_placeholder
                )
            }
            // Clicks report the userId argument passed to bindMember, not a field read from the
            // bound item.
            root.setOnClickListener { onItemClickListener(userId) }
        }
    }
    companion object {
        const val ZERO = 0
    }
}
