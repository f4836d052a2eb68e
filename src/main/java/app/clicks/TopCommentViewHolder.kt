package app.clicks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TitleSubtitleBinding
import app.dialog.DateUtils
import app.groupchat.GroupChatUtils
import com.syvedex.groups.data.ShowcaseResponse

class TopCommentViewHolder(private val binding: TitleSubtitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShowcaseResponse.TopComment) {
        // When createdAt is null the title is cleared, so a recycled holder does not keep the
        // previous item's time.
        binding.titleView.text = null
        item.createdAt?.let {
            binding.titleView.text = DateUtils.getRelativeTime(DateUtils.toMillis(it))
        }
        binding.subtitleView.text =
            GroupChatUtils.buildTopCommentText(binding.root.context, item)

        // The subtitle is kept out of accessibility traversal, so screen readers skip the comment
        // text.
        binding.subtitleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }


}
