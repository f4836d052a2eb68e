package app.ui.listeners

import app.profile.model.ProfileMenu

/**
 * Callback that receives the selected ProfileMenu entry.
 */
interface OnItemSelectedListener {
    fun onItemSelected(menu: ProfileMenu)
}
