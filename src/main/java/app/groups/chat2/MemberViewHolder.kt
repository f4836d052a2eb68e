/*
 * Binds one member avatar cell: the nickname, a role title and badge, and the profile image or a
 * generated circle avatar. The current user is labelled You, with no badge. Other members get a
 * title and badge chosen from their type text.
 */
package app.groups.chat2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CircleAvatarBinding
import app.dialog.AvatarGenerator
import app.dialog.DimensionUtils
import app.dialog.loadSizedDefaults
import com.syvedex.R
import com.syvedex.groups.data.MemberItem

class MemberViewHolder(private val binding: CircleAvatarBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Exposes the binding so callers can reach the cell's views directly.
     */
    fun getBinding(): CircleAvatarBinding = binding

    fun bindMember(item: MemberItem, currentUserId: String?) {
        val context = binding.root.context

        // 1. Default Avatar Logic (Fallback)
        val size = DimensionUtils.dpToPx(50f)
        val shape = AvatarGenerator.getCircleShape()
        // The fallback avatar is built on every bind, though it is used only when profile_url is
        // null or empty. A null nickname draws it from "New User".
        val avatar = AvatarGenerator.createAvatar(context, size, shape, item.nickname ?: "New User")

        // 2. Bind Nickname / Name
        binding.subtitleView.text = item.nickname

        // 3. Role & Designation Logic
        // Check if this member is the current user FIRST
        val isMe = item.userId == currentUserId

        if (isMe) {
            binding.titleView.text = "You"
            // Clearing the drawable keeps a recycled cell from showing a badge left by another
            // member.
            binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        else {
            // Role label and badge for everyone else
            val type = item.type

            // When type is null, the title and the role icon are cleared.
            if (type != null) {
                // Matching is case-insensitive and by substring, and the first match wins, so a
                // type such as "ADMIN_REVIEWER" shows Admin.
                when {
                    type.contains("ADMIN", true) -> {
                        binding.titleView.text = "Admin"
                        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_admin_logo, 0)
                    }

                    type.contains("INFLUENCER", true) -> {
                        binding.titleView.text = "Syvedex Expert"
                        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expert, 0)
                    }

                    type.contains("REVIEWER", true) -> {
                        binding.titleView.text = "Syvedex Panelist"
                        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_admin_logo, 0)
                    }

                    else -> {
                        // User belongs to none of the above roles
                        binding.titleView.text = ""

                        // Remove the role icon
                        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
            else {
                binding.titleView.text = ""
                binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        // 4. Load Image
        if (item.profile_url.isNullOrEmpty()) {
            binding.avatarView.setImageDrawable(avatar)
        }
        else {
            binding.avatarView.loadSizedDefaults(item.profile_url, R.drawable.member_dp_placeholder)
        }
    }
}
