package app.groups.chat2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding2.ImageRowBinding
import com.syvedex.groups.data.GroupChatResponse

/**
 * One question of an exam in the review list: its number, its title and a mark once answered.
 * A tap reports the question's position to onClickListener.
 */
class QuestionViewHolder(
    private val binding: ImageRowBinding,
    private val onClickListener: (pos: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun onQuestionClick(holder: QuestionViewHolder, index: Int, view: View) =
            holder.onClickListener(index)
    }

    fun bind(question: GroupChatResponse.ExamData.Question, position: Int) {
        binding.titleView.text = "Q${position + 1}"
        binding.subtitleView.text = question.title
        if (question.isAnswered == true) binding.iconView.show() else binding.iconView.hide()
        binding.root.setOnClickListener(RatingBarClickListener(this, position, 0))
    }
}
