/*
 * Binds a Result into a search-input row: the avatar from url, the title into the input's EditText
 * (blank when missing), and a hint only on the first item.
 */
package app.profile.adapter2

import app.databinding.SearchInputBaseBinding
import app.dialog.loadSizedDefaults
import app.analytics.invisible
import app.analytics.show
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.profile.data.Result

class ResultViewHolder(
    val binding: SearchInputBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindResult(
        result: Result,
        isFirstItem: Boolean,
        ) {

        binding.apply {
            // A null url leaves the avatar as it was.
            result.url?.let {
                avatar.loadSizedDefaults(
                    it,
                    R.drawable.beauty_placeholder
                )
            }

            if(result.title.isNullOrEmpty()) input.editText.setText("")
                else {
                input.editText.setText(result.title)
            }

            // Other rows use invisible() instead of hide().
            if (isFirstItem) {
                hint.show()
            } else {
                hint.invisible()
            }


        }
    }
}
