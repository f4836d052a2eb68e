/*
 * Shows a confirmation for a claimed free workshop read from the arguments, and after a fixed
 * delay asks the shared AuthViewModel to load user details. A main-thread Handler holds that
 * delayed request, and onDestroyView cancels it so it does not run after the view is gone.
 */
package app.onboard.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.databinding2.LottieOverlayBinding
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.Offering
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.utils.bindTextCommon
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkshopClaimedFragment : BaseMediaFragment() {

    private val viewModel: AuthViewModel by sharedViewModel()
    private val userManager: OnboardPrefs by inject()

    private var binding: LottieOverlayBinding? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one stored instance so removeCallbacks can match the same Runnable that was posted.
     */
    private val loadUserDetail = Runnable { viewModel.getUserDetail() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workshop_claimed, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May be null; each header field below is then skipped, and the caption text is set to
        // null.
        val workshop = arguments?.getParcelable<Offering.FreeWorkshop>(WORKSHOP_DATA)

        binding?.run {
            chatHeader.run {
                workshop?.imageUrl?.let {
                    photoView.loadUrl(it)
                }
                captionText.text = workshop?.title
                workshop?.date?.let {
                    titleText.bindTextCommon(it)
                }
            }

            // Adds 1 to the layout's current alpha over one second; the animator starts on its own
            // without a start call.
            containerLayout.animate().alphaBy(1f).setDuration(1000)
            // Posted to run 3000 ms after setup.
            handler.postDelayed(loadUserDetail, 3000)
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(loadUserDetail)
        super.onDestroyView()
    }

    companion object {
        private const val WORKSHOP_DATA = "workshop_data"
        const val DEFAULT_VALUE = 0
    }
}
