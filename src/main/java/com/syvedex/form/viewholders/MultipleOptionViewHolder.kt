package com.syvedex.form.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding2.AvatarPairBinding
import app.dialog.loadUrl
import com.syvedex.uikit.data.form.FormMultiple

/**
 * One picture option of an image-selection form screen (item_image): the picture, its caption and,
 * when selected, the overlay and check mark. A tap hands back the position, the option and whether
 * it was selected before the tap.
 */
class MultipleOptionViewHolder(private val binding: AvatarPairBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: FormMultiple.OptionsItem,
        position: Int,
        onClick: (Int, FormMultiple.OptionsItem?, Boolean) -> Unit
    ) {
        binding.leftAvatar.loadUrl(item.image ?: NO_IMAGE)
        binding.connectorLabel.text = item.text
        if (item.selected == true) {
            binding.rightAvatar.show()
            binding.connectorIcon.show()
        } else {
            binding.rightAvatar.hide()
            binding.connectorIcon.hide()
        }
        binding.root.setOnClickListener { onClick(position, item, item.selected == true) }
    }

    companion object {
        private const val NO_IMAGE = ""
    }
}
