/*
 * Shows an animated loader over the form's background while the rating flow moves on. The
 * background URL comes from the FormViewModel shared with the host activity, and the loader GIF is
 * loaded with MoveForwardRequestListener attached. That listener makes the GIF play once and
 * registers MoveForwardTarget, which calls moveForwardCallBack when the animation ends. The
 * callback must be assigned before then.
 */
package app.confirminfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.updateVisibility
import app.databinding2.IconRowBinding
import app.dialog.DrawableImageTarget
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.lorlezo.viewModel.FormViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FormRatingLoaderFragment : BaseMediaFragment() {

    /**
     * Obtained through Koin's sharedViewModel, so it is the same instance the host activity and
     * sibling fragments use.
     */
    private val viewModel: FormViewModel by sharedViewModel()

    private var binding: IconRowBinding? = null

    // Invoked once the loader animation has played through.
    lateinit var moveForwardCallBack: () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.form_rating_loader, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.let {
            it.updateVisibility()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            contentLayout.apply {

                // Reads the background URL from the shared view model's current form value; if
                // nothing has been posted yet, no background is loaded.
                if(!viewModel.formLiveData.value?.data?.data?.backgroundImage.isNullOrEmpty())
                    Glide
                        .with(this)
                        .load(viewModel.formLiveData.value?.data?.data?.backgroundImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(DrawableImageTarget(this))
            }
            // The GIF is loaded from a raw resource. If moveForwardCallBack is still unassigned
            // when playback ends, the lateinit access throws.
            iconImage?.let {
                Glide
                    .with(it.context)
                    .asGif()
                    .load(R.raw.loader)
                    .listener(
                        MoveForwardRequestListener(this@FormRatingLoaderFragment)
                    )
                    .into(it)
            }
        }
    }
}
