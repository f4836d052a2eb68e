/*
 * Styles one instruction row as plain or actionable based on two flags, writing the title when one
 * is present.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InstructionsBaseBinding
import com.syvedex.R
import com.syvedex.assignment.data.Instruction
import com.syvedex.uikit.utils.getProximaNovaTypeface

class InstructionViewHolder(private val binding: InstructionsBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(instruction: Instruction) {
        binding.apply {
            val context = binding.root.context
            instruction.title?.let {
                instructionsTitle.text = it
            }

            // Plain style needs both flags false; if either is true, for example clickable but not
            // downloadable, the row gets the download icon, red text and the semibold face.
            if (!instruction.isClickable && !instruction.isDownload) {
                ivInstructions.setImageDrawable(context.getDrawable(R.drawable.ic_dot))

                instructionsTitle.setTextColor(context.getColor(R.color.text_color_white))
                instructionsTitle.typeface = getProximaNovaTypeface(
                    context,
                    "regular"
                )
            } else {
                // Both branches set icon, color and typeface together so a reused row never mixes
                // the two styles.
                ivInstructions.setImageDrawable(context.getDrawable(R.drawable.ic_download))
                instructionsTitle.setTextColor(context.getColor(R.color.red_text_color))
                instructionsTitle.typeface = getProximaNovaTypeface(
                    context,
                    "semibold"
                )
            }
        }
    }
}
