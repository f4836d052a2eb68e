/*
 * Lets the user preview and edit a set of images in an UploadAssignmentFragment, then returns the
 * remaining images to the caller. onCreate reads the limit and the image list from the intent
 * built by createIntent, passes them to the fragment as arguments and keeps a reference to the
 * fragment. On back, if the screen was started for a result, the filtered list and the fragment's
 * dataChanged flag are set as an OK result before the activity finishes.
 */
package com.syvedex.assignment.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.assignment.data.Images
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.observers.UploadAssignmentFragment
import java.util.ArrayList

class MediaPreviewActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null
    /**
     * -1 stands for a limit the caller did not supply, and it is forwarded unchanged to the
     * fragment.
     */
    private var limitCount = -1
    private var imageList: ArrayList<Images>? = null
    /**
     * Assigned in onCreate and read in onBackPressed to report dataChanged back to the caller.
     */
    lateinit var mediaPreviewFragment: UploadAssignmentFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        limitCount = intent.getIntExtra("limitCount", -1)
        // A missing list becomes an empty list, so imageList is non-null after onCreate.
        this.imageList =
            intent.getParcelableArrayListExtra("imageList") ?: arrayListOf<Images>()
        addFragment(
            R.id.fragment_container,
            UploadAssignmentFragment().apply {
                arguments = Bundle().apply {
                    putInt("limitCount", limitCount)
                    putParcelableArrayList("imageList", this@MediaPreviewActivity.imageList)
                }
            }.also {
                this.mediaPreviewFragment = it
            },
            "Media Preview Fragment")
    }

    override fun onBackPressed() {
        // callingActivity is non-null only when this screen was started for a result, so a plain
        // launch sends nothing back.
        callingActivity?.let {
            // The launch intent is reused as the result, so its original extras return alongside
            // the new values.
            intent.apply {
                // only images that still have a local or remote source are returned
                putExtra("imageList",
                    imageList?.filterTo(ArrayList()) {
                        (it.localImageUri != null || it.imgUrl != null)
                    } ?: arrayListOf<Images>())
                putExtra("dataChanged", mediaPreviewFragment.dataChanged)
                setResult(Activity.RESULT_OK, this)
            }

        }
        // setResult has already run at this point. This matters because super.onBackPressed
        // finishes the activity, and a result set after that would not reach the caller.
        super.onBackPressed()
    }

    companion object {
        fun createIntent(
            context: Context?,
            limit: Int,
            imageList: ArrayList<Images>?,
            heading: String?,
            occurenceId: String?
        ): Intent {
            return Intent(context, MediaPreviewActivity::class.java).apply {
                putExtra("limitCount", limit)
                putExtra("imageList", imageList)
                putExtra("toolbarText", heading)
                putExtra("occurenceId", occurenceId)
            }
        }
    }
}
