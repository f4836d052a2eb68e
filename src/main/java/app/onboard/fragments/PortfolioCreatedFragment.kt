/*
 * Shows the user's created portfolio inside InstaFlowFragment: their name, a profile image from
 * the activity-scoped AuthViewModel, and a title and subtitle from the "tab_data" argument. Views
 * are refreshed in onResume, so a changed photo or Instagram token shows on return, while
 * listeners are set once in onViewCreated. The retry button finishes the Instagram flow with its
 * label, and the cancel button reopens the image picker. Both handlers cast parentFragment
 * directly and throw unless this fragment sits inside InstaFlowFragment.
 */
package app.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.databinding2.LottieDialogBinding
import app.dialog.loadCropped
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.utils.bindTextCommon

class PortfolioCreatedFragment : BaseMediaFragment() {

    private var binding: LottieDialogBinding? = null

    private val userManager: OnboardPrefs by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PortfolioCreatedUserManagerLazy(this)
    )
    /**
     * NONE skips synchronisation; here it is read only from onResume, a main-thread callback.
     */
    private val authViewModel: AuthViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PortfolioCreatedAuthViewModelLazy(this, PortfolioCreatedViewModelStoreLazy(this))
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_portfolio_created, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Parsed on every resume rather than once, with the same key string the other onboarding
        // tabs use.
        val data = arguments?.getParcelable<QuestionnaireResponse.TabsItem>("tab_data")
        val hasInstaToken = !userManager.getInstaAccessToken().isNullOrEmpty()
        binding?.loaderSection?.apply {
            title.text = userManager.fullName
            // A null or empty token hides the arrow; only a stored token shows it.
            if (hasInstaToken) arrow.show() else arrow.hide()
            icon.hide()
            avatar.show()
            notiDot.show()
        }
        // Unlike UnlockPortfolioFragment's placeholder, the avatar here comes from the image held
        // in the shared AuthViewModel.
        binding?.loaderSection?.avatar?.loadCropped(authViewModel.profileImg)
        binding?.loaderSection?.notiDot?.setImageResource(R.drawable.sparkle_icon)
            // Without portfolioReady, the title and subtitle keep the layout's text.
            data?.portfolioReady?.let { data ->
                data.subtitle?.let {
                    binding?.subtitleView?.bindTextCommon(it)
                }
                data.title?.let {
                    binding?.titleView?.bindTextCommon(it)
                }
        }
    }

    fun onButtonClick(view: View) {
        val parentFrag = parentFragment as InstaFlowFragment
        parentFrag.completeInstaFlow(binding?.retryButton?.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.retryButton?.setOnClickListener(this::onButtonClick)
        binding?.cancelButton?.setOnClickListener(this::onCancelClick)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; the safe calls above then do
        // nothing until onCreateView runs again.
        binding = null
    }

    private fun onCancelClick(view: View) {
        // Changing the photo goes back to picking one.
        (parentFragment as InstaFlowFragment).openImagePicker()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
