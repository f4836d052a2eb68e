/*
 * First screen after a form is submitted. It binds the title, the top image and the CTA button
 * from the FormSubmitResponse passed in the arguments under "tab_data", and takes the background
 * image from the FormViewModel shared with the host activity. Pressing the button runs
 * ContinueCtaAction, which dispatches the CTA tap action and finishes the activity. When the top
 * image has a URL, it is loaded a second time into the icon view with a center crop.
 */
package app.confirminfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.setOnDebouncedClickListener
import app.databinding2.ImageCardBinding
import app.dialog.DrawableImageTarget
import app.dialog.loadImageModel
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.lorlezo.data.FormSubmitResponse
import com.syvedex.lorlezo.viewModel.FormViewModel
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FormSubmissionFragment : BaseMediaFragment() {
   /**
    * Null until onCreateView runs; accessed only through safe calls.
    */
   private var binding: ImageCardBinding? = null

    private val viewModel: FormViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_form_submission,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments leave title, image and button unbound, but the background block below
        // still runs.
        val responseData = arguments?.getParcelable<FormSubmitResponse>("tab_data")

        binding?.run {
            responseData?.data?.let {
                it.title?.let { label.bindTextCommon(it) }
                it.topImage?.let { badge.loadImageModel(it, R.drawable.transparent_drawable) }
                // The button text is set to null when there is no CTA, while the click action is
                // still attached.
                actionButton.text = it.cta?.text
                // Debounced, so rapid taps do not dispatch the tap action or finish the activity
                // twice.
                actionButton.setOnDebouncedClickListener(action = ContinueCtaAction(this@FormSubmissionFragment, it))
            }

            container.apply {

                // Same source as FormRatingLoaderFragment's background, cached on disk with
                // DiskCacheStrategy.ALL so a repeat load can be served from the cache.
                if(!viewModel.formLiveData.value?.data?.data?.backgroundImage.isNullOrEmpty())
                Glide
                    .with(this)
                    .load(viewModel.formLiveData.value?.data?.data?.backgroundImage)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(DrawableImageTarget(this))
            }

            // Applies only when the top image has a non-empty URL; the badge above is bound from
            // the same topImage in any case.
            if (!responseData?.data?.topImage?.url.isNullOrEmpty()) {
                binding?.apply {

                    icon?.let {
                        Glide.with(it).load(responseData?.data?.topImage?.url).centerCrop().into(it)
                    }
                }
            }
        }

    }

}
