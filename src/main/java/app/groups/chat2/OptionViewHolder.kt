package app.groups.chat2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LabelTextBinding
import com.syvedex.groups.data.GroupChatResponse

/**
 * One answer option of an exam question. The row shows the option's title and its selected state;
 * a tap reports the position and option to onOptionClick, which decides the new selection.
 */
class OptionViewHolder(val binding: LabelTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        option: GroupChatResponse.ExamData.Question.QuestionOption,
        position: Int,
        onOptionClick: (Int, GroupChatResponse.ExamData.Question.QuestionOption?) -> Unit
    ) {
        binding.labelView.text = option.title
        val selected = option.isSelected == true
        binding.container.isSelected = selected
        binding.labelView.isSelected = selected
        binding.root.setOnClickListener { onOptionClick(position, option) }
    }
}
