/*
 * Lists the options of one exam question and enforces its maxAnswers limit as options are tapped.
 * Each tap, reported by the OptionViewHolder callback, toggles isSelected directly on the
 * question's option objects and redraws that row. It then sets question.isAnswered and calls
 * onSelectedCallBack with whether the selected count equals maxAnswers. For single-answer
 * questions, any earlier selection is cleared before the tap is applied.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ViewUtils
import app.databinding2.LabelTextBinding
import app.groups.chat2.OptionViewHolder
import com.syvedex.groups.data.GroupChatResponse

class ExamOptionAdapter(
    private val question: GroupChatResponse.ExamData.Question,
    val onSelectedCallBack: (GroupChatResponse.ExamData.Question, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on every tap before clearPreviousSelection runs, so it holds the tapped position, not
     * the old one.
     */
    var currentSelected = -1

    // Unselects the option that is currently marked as selected.
    private fun clearPreviousSelection() {
        if (currentSelected != -1) {
           // Finds the old selection by scanning the flags, because currentSelected already holds
           // the new tap.
           val previousSelected =  question.options?.indexOfFirst {
                it.isSelected==true
            }
            if (previousSelected==-1) return
            val selectedOption = question.options?.get(previousSelected!!)
            selectedOption?.isSelected = false
            notifyItemChanged(previousSelected!!)
        }
    }

    override fun getItemCount(): Int {
       return question.options?.size ?:0

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = holder as OptionViewHolder
        // getItemCount returns 0 when options is null, so a bind only happens while options
        // exists.
        optionHolder.bind(question.options?.get(position)!!,position
        ) { pos, option ->
            currentSelected = pos

            // Captured before any clearing, so for single-answer questions it still points at the
            // earlier selection.
            val selectedIndex =question.options?.indexOfFirst {
                it.isSelected==true
            }
            // Single-answer questions keep only one option selected.
            if(question.maxAnswers!=null && question.maxAnswers==1){
                clearPreviousSelection()
            }
            // A null maxAnswers counts as 0, which sends every tap into the limit branch. With
            // maxAnswers 3 and two options selected this gives 1, so an unselected option can
            // still be picked.
            val remainingSelectable = (question.maxAnswers ?: 0) -
                    (question.options?.count { 
                        it.isSelected == true 
                    } ?: 0)
            if (remainingSelectable > 0) {
                if (option?.isSelected == false) {
                    if (question.maxAnswers == 1) {
                        // With maxAnswers 1 and option 2 selected, tapping 2 again clears it and
                        // does not reselect it, which toggles it off. Tapping 4 clears 2 and
                        // selects 4.
                        if (position != selectedIndex) {
                            option.isSelected = true
                            notifyItemChanged(currentSelected)
                        }
                    } else {
                        option.isSelected = true
                        notifyItemChanged(currentSelected)
                    }
                } else {
                    option?.isSelected = false
                    notifyItemChanged(currentSelected)
                }
            } else {
                // At the limit, tapping a selected option unselects it. Tapping an unselected one
                // shows the toast and leaves it unselected.
                if (option?.isSelected == false) {
                    ViewUtils.showToast(
                        optionHolder.binding.container.context,
                        "You can only select ${question.maxAnswers} options",
                        false
                    )
                }
                option?.isSelected = false
                notifyItemChanged(currentSelected)
            }

            // True only for an exact match, for example 3 selected with maxAnswers 3. With a null
            // maxAnswers and nothing selected, 0 equals 0.
            val areAllSelected = (question.options?.count {
                it.isSelected==true
            } ?: 0) == (question.maxAnswers ?: 0)
            question.isAnswered = areAllSelected
            onSelectedCallBack(question, areAllSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LabelTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionViewHolder(binding)
    }
}
