/*
 * Shows one image, loaded by Glide from a Uri, in an untitled dialog that fills the screen on a
 * black background. Callers go through showPreview, which queues the dialog and stores the Uri
 * that onCreateView later reads. If no Uri is set when the view is built, the dialog dismisses
 * itself and returns no view.
 */
package imagepreview

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide

import java.util.LinkedHashMap

class ImagePreviewDialog : DialogFragment() {
    private var imageUri: Uri? = null
    @JvmField
    val views: MutableMap<Int, View> = LinkedHashMap()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (imageUri == null) {
            dismiss()
            null
        } else {
            val dialogImageView = ImageView(inflater.context)
            val dialogContainer = FrameLayout(this@ImagePreviewDialog.context!!).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            dialog?.apply {
                // Window features must be requested before any content view is set.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(dialogContainer)
                window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
                // MATCH_PARENT on both axes makes the dialog cover the whole screen.
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            // Binding Glide to this fragment ties the load to the fragment's lifecycle.
            Glide.with(this).load(imageUri).into(dialogImageView)
            dialogImageView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    fun showPreview(manager: FragmentManager?, imageUri: Uri?) {
        if (manager == null) return
        super.show(manager, "ImagePreviewDialogTag")
        // Setting this after show still works because show only queues an asynchronous commit, so
        // onCreateView runs later.
        this.imageUri = imageUri
    }
}
