package app.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.databinding2.FooterActionBinding2
import app.listeners.BaseMediaFragment
import com.syvedex.R

class UnlockPortfolioFragment : BaseMediaFragment() {

    private var binding: FooterActionBinding2? = null
    private val userManager: OnboardPrefs by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        UnlockPortfolioUserManagerLazy(this)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_portfolio, container, false)
        return binding?.root
    }

    /**
     * Refilled on every resume with a placeholder image. The verified mark follows the current
     * token.
     */
    override fun onResume() {
        super.onResume()
        binding?.footerView?.apply {
            title.text = userManager.getFullName()
            userImageIv.setImageResource(R.drawable.profile_pic_placeholder)
            instaIconIv.hide()
            userImageIv.show()
            profileLock.show()

            if (!userManager.getInstaAccessToken().isNullOrEmpty())
                verifiedIv.show() else verifiedIv.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            cancelButton.setOnClickListener(this@UnlockPortfolioFragment::onCancelClick)
            confirmButton.setOnClickListener(this@UnlockPortfolioFragment::onConfirmClick)
        }
    }

    private fun onCancelClick(view: View) {
    }

    /**
     * With a token, the activity switches to tab index 1. Without one, the parent swaps in
     * InstaConnectFragment.
     */
    private fun onConfirmClick(view: View) {
        if(!userManager.getInstaAccessToken().isNullOrEmpty()){
            // postValue delivers on the main thread later, not during this click.
            activityViewModel.activeTabIndex.postValue(1)

        }else{
            // This fragment must be hosted by an InstaFlowFragment, or this cast throws.
            val parentFrag = parentFragment as InstaFlowFragment
            parentFrag.replaceFragment(InstaConnectFragment())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
