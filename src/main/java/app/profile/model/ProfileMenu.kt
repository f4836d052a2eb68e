/*
 * Holds one profile menu entry; only isNew, isLock and description can change after creation.
 */
package app.profile.model

data class ProfileMenu(
    val menuIcon: Int? = null,
    val menuTitle: Int? = null,
    val menuType: ProfileSection? = null,
    var isNew: Boolean = false,
    var isLock: Boolean = false,
    var description : String? = null
)
