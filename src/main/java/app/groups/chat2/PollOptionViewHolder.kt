/*
 * Binds one poll option: its title, its share as a whole percentage, and a row of voter avatars.
 * Each avatar opens through SwitchClickListener on tap.
 */
package app.groups.chat2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AvatarTitleBinding
import app.databinding2.SummaryTextBinding
import app.dialog.DimensionUtils
import app.dialog.loadOrPlaceholder
import app.viewholder.SwitchClickListener
import com.syvedex.groups.data.GroupChatResponse

class PollOptionViewHolder(private val binding: SummaryTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun bindOption(option: GroupChatResponse.PollData.Option) {
        binding.secondaryText.text = option.title
        // The share is truncated, not rounded: 66.9 shows "66%", and null shows "0%".
        var per = "${(option.percentageShare ?: 0f).toInt()}"
        binding.primaryText.text = "$per%"
        // Voter rows are rebuilt on every bind, so old rows from a recycled holder must be removed
        // first.
        binding.container.removeAllViews()


        // A null voters list leaves the container empty.
        option.voters?.forEach { voter ->
            val voterBinding = AvatarTitleBinding.inflate(LayoutInflater.from(binding.root.context))

            voterBinding.titleText.text = voter.name
            val image = voterBinding.avatarImage
            image.loadOrPlaceholder(
                voter.profileImg, voter.name,
                DimensionUtils.dpToPx(30f)
            )

            voterBinding.root.setOnClickListener(SwitchClickListener(voter, 2))
            binding.container.addView(voterBinding.root)
        }
    }
}
