// Stand-in for UwMediaPicker's picked-media model (com.anilokcun:uwmediapicker, served by no
// registry the build uses): the local path of one picked file and its kind.
package com.anilokcun.uwmediapicker.model

data class UwMediaPickerMediaModel(
    val mediaPath: String,
    val mediaType: UwMediaPickerMediaType
)

enum class UwMediaPickerMediaType {
    IMAGE,
    VIDEO
}
