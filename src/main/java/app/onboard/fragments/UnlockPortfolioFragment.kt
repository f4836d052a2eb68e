/*
 * Asks the user to unlock their portfolio inside InstaFlowFragment, showing their name beside a
 * placeholder avatar. onResume refreshes the footer so the arrow follows whether an Instagram
 * token is stored. Confirming then branches on that same token: with one, the Instagram flow
 * completes using the button's label; without one, the parent swaps in InstaConnectFragment.
 * OnboardPrefs is resolved lazily from Koin on first use.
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

    override fun onResume() {
        super.onResume()
        binding?.footerView?.apply {
            title.text = userManager.fullName
            avatar.setImageResource(R.drawable.profile_pic_placeholder)
            icon.hide()
            avatar.show()
            notiDot.show()

            // A null or empty token hides the arrow, matching the not-connected branch in
            // onConfirmClick.
            if (!userManager.getInstaAccessToken().isNullOrEmpty())
                arrow.show() else arrow.hide()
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
     * With a token, the Instagram flow is done. Without one, the parent swaps in
     * InstaConnectFragment.
     */
    private fun onConfirmClick(view: View) {
        // Null and empty tokens both count as not connected.
        if(!userManager.getInstaAccessToken().isNullOrEmpty()){
            // With Instagram already connected, the flow is done and onboarding moves on.
            (parentFragment as InstaFlowFragment).completeInstaFlow(binding?.confirmButton?.text.toString())

        }else{
            // The direct cast throws if the parent is not InstaFlowFragment.
            val parentFrag = parentFragment as InstaFlowFragment
            parentFrag.replaceFragment(InstaConnectFragment())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
