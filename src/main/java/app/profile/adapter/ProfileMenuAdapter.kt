/*
 * Shows a fixed list of ProfileMenu entries, each row inflated from MenuItemBaseBinding and bound
 * by MenuItemViewHolder. The adapter has no update method, so rows change only if the caller edits
 * menuItems and notifies the adapter itself.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuItemBaseBinding
import app.profile.adapter2.MenuItemViewHolder
import app.profile.model.ProfileMenu
import app.ui.listeners.OnItemSelectedListener

internal class ProfileMenuAdapter(
    private val menuItems: ArrayList<ProfileMenu>,
    private val clickListener: OnItemSelectedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as MenuItemViewHolder
        val menuItem = menuItems[position]
        // clickListener is passed again on every bind, alongside the row's entry.
        v.bindItem(menuItem, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MenuItemBaseBinding.inflate(inflater, parent, false)
        return MenuItemViewHolder(binding)
    }
}
