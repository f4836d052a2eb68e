/*
 * Photo URL paired with a mutable selection flag that can be changed without copying the object.
 */
package app.instagram.model

data class PickerPhoto(
    val photoUrl: String?,
    var isSelected: Boolean
)
