// Stand-in for UwMediaPicker (com.anilokcun:uwmediapicker, served by no registry the build uses):
// the builder the group screens call. launch opens the system image picker through the host
// activity's result registry, copies each picked image into the app's cache (recompressed as JPEG
// at the set quality when compression is on), and hands the files to the callback, at most the
// set count; a pick cancelled or empty runs the cancel callback.
package com.anilokcun.uwmediapicker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

class UwMediaPicker private constructor(private val fragmentRef: WeakReference<Fragment>) {

    private var maxSelectableMediaCount = Int.MAX_VALUE
    private var imageCompression = false
    private var compressionQuality = 85
    private var cancelCallback: (() -> Unit)? = null

    fun setMaxSelectableMediaCount(count: Int) = apply { maxSelectableMediaCount = count }

    fun enableImageCompression(enabled: Boolean) = apply { imageCompression = enabled }

    fun setCompressionQuality(quality: Int) = apply { compressionQuality = quality }

    fun setCancelCallback(callback: () -> Unit) = apply { cancelCallback = callback }

    fun launch(onMediaSelected: (List<UwMediaPickerMediaModel>?) -> Unit) {
        val fragment = fragmentRef.get() ?: return
        val activity = fragment.activity ?: return
        val key = "uwmediapicker_" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
            launcher?.unregister()
            val picked = uris.orEmpty().take(maxSelectableMediaCount).mapNotNull { copyToCache(activity, it) }
            if (picked.isEmpty()) cancelCallback?.invoke() else onMediaSelected(picked)
        }
        launcher.launch("image/*")
    }

    private fun copyToCache(context: android.content.Context, uri: Uri): UwMediaPickerMediaModel? {
        val dir = File(context.cacheDir, "uwmediapicker").apply { mkdirs() }
        val file = File(dir, "media_" + System.nanoTime() + ".jpg")
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                if (imageCompression) {
                    val bitmap = BitmapFactory.decodeStream(input) ?: return null
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, it) }
                } else {
                    FileOutputStream(file).use { input.copyTo(it) }
                }
            } ?: return null
            UwMediaPickerMediaModel(file.path, UwMediaPickerMediaType.IMAGE)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        fun with(fragment: Fragment): UwMediaPicker = UwMediaPicker(WeakReference(fragment))
    }
}
