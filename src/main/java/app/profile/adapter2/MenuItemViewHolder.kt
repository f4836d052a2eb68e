/*
 * Binds a ProfileMenu entry into a menu row with its title, an optional description, an icon, a
 * "new" tag and a click callback. The lock flag chooses between a lock icon with disabled colors
 * and the row's original right icon with normal colors. defaultRightIcon is captured when the
 * holder is built, so an unlocked row can restore it after a locked item has replaced it on a
 * recycled view.
 */
package app.profile.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuItemBaseBinding
import androidx.core.content.ContextCompat
import app.analytics.ViewUtils
import app.profile.model.ProfileMenu
import app.ui.listeners.OnItemSelectedListener
import com.syvedex.R

class MenuItemViewHolder(
    val binding: MenuItemBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once from the inflated layout, before any bind changes it.
     */
    private val defaultRightIcon = binding.rightIcon.drawable

    fun bindItem(item: ProfileMenu, clickListener: OnItemSelectedListener) {

        // menuTitle is a string resource id, and a null value throws here.
        binding.menuTitle.text = binding.root.context.getString(item.menuTitle!!)
        // A null or empty description hides the view. The text is still assigned below.
        if (!item.description.isNullOrEmpty()) {
            binding.description.visibility = View.VISIBLE
        } else {
            binding.description.visibility = View.GONE
        }
        binding.description.text = item.description
        // A null icon leaves whatever image the view already shows.
        item.menuIcon?.let {
            binding.profileMenuIcon.setImageResource(it)
        }
        // The whole row reports the bound item. Locked items are still delivered, because the lock
        // flag only changes colors and icons.
        binding.root.setOnClickListener {
            clickListener.onItemSelected(
                item
            )
        }
        binding.menuTitle.setTextColor(
            ContextCompat.getColorStateList(
                binding.root.context, R.color.profile_menu_selector
            )
        )
        if (item.isNew) {
            ViewUtils.show(binding.newTag)
        } else {
            ViewUtils.hide(binding.newTag)
        }
        if (item.isLock) {
            binding.rightIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context, R.drawable.ic_lock
                )
            )
            binding.menuTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.text_disabled_color
                )
            )
            binding.profileMenuIcon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context, R.color.text_disabled_color
                )
            )
        } else {
            // Unlocked rows restore the layout's own drawable and tint both icons with the
            // selector color.
            binding.rightIcon.setImageDrawable(defaultRightIcon)
            binding.rightIcon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context, R.color.profile_menu_selector
                )
            )
            binding.profileMenuIcon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context, R.color.profile_menu_selector
                )
            )
            binding.menuTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_menu
                )
            )
        }
    }

    companion object {
        /**
         * Type id 0; ShowcaseViewHolder also declares 0.
         */
        const val VIEW_TYPE = 0
    }

}
