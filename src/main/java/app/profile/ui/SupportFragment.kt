package app.profile.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.resource.Resource
import app.profile.adapter.SupportFaqAdapter
import com.syvedex.profile.data.VideoFAQResponse
import app.analytics.hide
import app.analytics.show
import app.databinding2.RecyclerStateBinding
import app.dialog.DimensionUtils
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import com.syvedex.R
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.views.ABEmptyView
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This is the FAQ screen. Its contact panel changes depending on whether Intercom has unread
 * conversations.
 */
class SupportFragment : BaseMediaFragment() {
    companion object {
        /** The index the screen's click classes read; they take no decision on it. */
        const val DEFAULT_INDEX = 0
    }
    lateinit var binding: RecyclerStateBinding
    val profileViewModel: ProfileViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the panel reflects the unread count after returning from
        // the messenger.
        refreshSupportOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventTracker.trackSimpleEvent("LANDED ON FAQ SCREEN")
        // The activity is the lifecycle owner here, so updates are delivered for as long as the
        // activity lives.
        profileViewModel.videoFaqLiveData.observe(viewLifecycleOwner,Observer(::processVideoFaq))
        // A null context counts as online and the request is made. Only a definite false shows the
        // offline view.
        if(context?.let { NetworkUtils.isInternetAvailable(it) } != false){
            profileViewModel.getVideoFaqData()
        }else {
            binding.emptyView.apply {
                ABEmptyView.applyState(this, ABEmptyView.NETWORK_ERROR)
                show()
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener { override fun onClick() {
                    // Retry fetches only when connected; otherwise the tap does nothing.
                    if(NetworkUtils.isInternetAvailable(context))
                        profileViewModel.getVideoFaqData()
                } })
            }
        }
    }

    /**
     * The FAQ sections: progress while loading; each section's videos open in the video screen;
     * an error shows the retry view.
     */
    private fun processVideoFaq(resource: Resource<VideoFAQResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> binding.progressView.show()
            Resource.Status.SUCCESS -> {
                binding.progressView.hide()
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = SupportFaqAdapter(
                    resource.data?.data?.faqs?.filterNotNull().orEmpty(),
                    VideoFaqClickHandler(this),
                )
            }
            Resource.Status.ERROR -> {
                binding.progressView.hide()
                ABEmptyView.applyState(binding.emptyView, ABEmptyView.GENERIC_ERROR)
                binding.emptyView.show()
                binding.emptyView.setCtaClickListener(ProfileEmptyReloadListener(binding.emptyView, this))
            }
        }
    }

    /** Opens the support chat (Intercom's messenger). */
    private fun openIntercomMessenger() {
        eventTracker.trackSimpleEvent("CLICKED ON CONTACT SUPPORT")
        Intercom.client().displayMessenger()
    }

    fun refreshSupportOptions() {
        // Offline leaves both panels as they were. A null context passes this check.
        if (context?.let { NetworkUtils.isInternetAvailable(it) } == false)
            return
        if (Intercom.client().unreadConversationCount > 0) {
            binding.footer.root.show()
            binding.header.root.hide()
        } else {
            binding.footer.root.hide()
            binding.header.root.show()
        }

        binding.footer.rootLayout.setOnClickListener {
            openIntercomMessenger()
        }
        binding.header.rootLayout.setOnClickListener {
            openIntercomMessenger()
        }

        val cornerRadius = DimensionUtils.dpToPx(4F)
        val color = ContextCompat.getColor(requireContext(), R.color.black_russian)
        // Both gradient stops use the same colour, which gives a solid fill with 4dp corners.
        val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = cornerRadius.toFloat()
        binding.footer.rootLayout.background = drawable
    }
}
