/*
 * Runs the picker page through a fixed chain of calls. An authorization code from the Instagram
 * activity result is exchanged for a short-lived token, then for a long-lived token. That token is
 * saved and used to load the username and pages of photos. The view model belongs to the activity,
 * so most handlers first check isAdded and the status.
 */
package app.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.analytics.show
import app.common.resource.Resource
import app.databinding2.OptionsBinding
import app.instagram.model.InstaMediaResponse
import app.instagram.model.InstaUser
import app.instagram.model.LongLivedTokenRes
import app.instagram.model.PickerPhoto
import app.instagram.model.ShortLivedTokenRes
import app.listeners.BaseMediaFragment
import app.profile.adapter.PhotoListAdapter
import app.social.connect.InstagramAuth
import com.syvedex.R
import com.syvedex.insta.viewmodel.InstaViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The Instagram page of the image picker: connects the account when it is not yet, then lists its
 * photos to pick from; Proceed hands the picked photos' URLs back to the screen that opened the
 * picker (source "instagram", "insta_image_urls").
 */
class InstaPickerFragment : BaseMediaFragment() {

    /** Told how many photos are picked, so the host can show the count. */
    interface ItemSelectedListener {
        fun onSelectionCountChanged(selectedItemCount: Int)
    }

    private val instaViewModel: InstaViewModel by activityViewModel()
    private val userManager: OnboardPrefs by inject()
    private var binding: OptionsBinding? = null
    private var adapter: PhotoListAdapter? = null
    /**
     * Holds the paging cursor from the last photo page's paging.cursors.after, which loadPhotos
     * passes back. It is reset to null in onViewCreated.
     */
    private var nextCursor: String? = null

    /**
     * Read from the arguments on every use. Missing arguments or a missing key give false.
     */
    private val isMultipleSelectEnabled: Boolean
        get() = arguments?.getBoolean("is_multiple_select_enabled", false) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insta_picker, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new, empty adapter is made for each new view, and the argument flag is passed to it.
        // Photos arrive later through onMediaLoaded.
        adapter = PhotoListAdapter(mutableListOf(), { _, position -> onPhotoClick(position) }, isMultipleSelectEnabled)
        nextCursor = null
        binding?.apply {
            optionsList.layoutManager = GridLayoutManager(requireContext(), 3)
            optionsList.adapter = adapter
            secondButton.setOnClickListener {
                InstagramAuth.connect(this@InstaPickerFragment)
                eventTracker.trackEvent("CONNECTINSTAGRAM CLICKED", hashMapOf("source" to "picker"))
            }
            firstButton.setOnClickListener { onClearClick(it) }
            thirdButton.setOnClickListener { onProceedClick(it) }
        }
        // onActivityResult sets "-1" when the sign-in returned no code, so "-1" and empty values
        // are ignored and never reach the token exchange.
        instaViewModel.getAuthorizationCode().observe(viewLifecycleOwner) { code ->
            if (!code.isNullOrEmpty() && code != "-1") {
                instaViewModel.loadShortLivedToken(InstagramAuth.shortLivedTokenRequest(this, code))
            }
        }
        instaViewModel.getShortLivedTokenLiveData().observe(viewLifecycleOwner) { onAccessTokenLoaded(this, it) }
        instaViewModel.getLongLivedTokenLiveData().observe(viewLifecycleOwner) { handleVerifyResponse(this, it) }
        instaViewModel.getInstaDetailsLiveData().observe(viewLifecycleOwner) { handleUserDetails(this, it) }
        instaViewModel.getInstaPhotosLiveData().observe(viewLifecycleOwner) { onMediaLoaded(this, it) }
        // A saved long-lived token skips the connect step. Without one, only the connect layout
        // shows until the sign-in chain reaches handleVerifyResponse.
        val token = userManager.getInstaAccessToken()
        if (token.isNullOrEmpty()) showConnect() else loadPhotos(token)
    }

    private fun showConnect() {
        binding?.leftLayout?.show()
        binding?.optionsList?.gone()
        binding?.rightLayout?.gone()
    }

    /**
     * Shows the grid and its buttons, then asks for PAGE_SIZE photos starting after nextCursor.
     * The answer arrives in onMediaLoaded.
     */
    private fun loadPhotos(token: String) {
        binding?.leftLayout?.gone()
        binding?.optionsList?.show()
        binding?.rightLayout?.show()
        instaViewModel.loadInstaPhotos(FIELDS, token, PAGE_SIZE, nextCursor)
    }

    private fun onPhotoClick(position: Int) {
        adapter?.toggleSelection(position)
        // The count is read back from the adapter after the toggle, so the activity receives the
        // full current number rather than a change.
        val count = adapter?.getSelectedPhotoUrls()?.size ?: 0
        (activity as? ItemSelectedListener)?.onSelectionCountChanged(count)
    }

    /** Unpicks every photo. */
    fun onClearClick(view: View?) {
        adapter?.clearSelection()
        (activity as? ItemSelectedListener)?.onSelectionCountChanged(0)
    }

    /** Hands the picked photos back and closes the picker. */
    fun onProceedClick(view: View?) {
        // The URLs are copied into an ArrayList because putStringArrayListExtra needs one. If
        // nothing is picked, Proceed returns early and the picker stays open.
        val urls = ArrayList(adapter?.getSelectedPhotoUrls() ?: emptyList())
        if (urls.isEmpty()) return
        // setResult has to be called before finish, or the opening screen will not receive the
        // URLs.
        activity?.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("source", "instagram").putStringArrayListExtra("insta_image_urls", urls)
        )
        activity?.finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == InstagramAuth.REQUEST_CODE) {
            instaViewModel.setAuthorizationCode(data?.getStringExtra("insta_auth_code") ?: "-1")
        }
    }

    companion object {
        /**
         * Graph API field list: each item's id, type and URL, plus the URLs of an album's
         * children.
         */
        private const val FIELDS = "id,media_type,media_url,children{media_url}"
        private const val PAGE_SIZE = 30

        /** The short-lived token is exchanged for a long-lived one. */
        @JvmStatic
        fun onAccessTokenLoaded(fragment: InstaPickerFragment, resource: Resource<ShortLivedTokenRes>?) {
            // Returns early when the fragment is detached or the call has not succeeded, so a
            // loading or error state changes nothing.
            if (!fragment.isAdded || resource?.status != Resource.Status.SUCCESS) return
            val token = resource.data?.accessToken ?: return
            fragment.instaViewModel.loadLongLivedToken(InstagramAuth.longLivedTokenRequest(fragment, token))
        }

        /** The long-lived token is kept, and the account's name is asked for with it. */
        @JvmStatic
        fun handleVerifyResponse(fragment: InstaPickerFragment, resource: Resource<LongLivedTokenRes>?) {
            if (!fragment.isAdded || resource?.status != Resource.Status.SUCCESS) return
            val token = resource.data?.accessToken ?: return
            fragment.userManager.setInstaAccessToken(token)
            fragment.instaViewModel.loadInstaDetails("id,username", token)
            // Photos start loading with the new token right away, without waiting for the username
            // request.
            fragment.loadPhotos(token)
        }

        /** The connected account's name is kept. */
        @JvmStatic
        fun handleUserDetails(fragment: InstaPickerFragment, resource: Resource<InstaUser>?) {
            // There is no isAdded check here, and only preferences are written.
            if (resource?.status != Resource.Status.SUCCESS) return
            resource.data?.username?.let { fragment.userManager.setInstaUsername(it) }
        }

        /** A page of the account's photos joins the grid; its videos are left out. */
        @JvmStatic
        fun onMediaLoaded(fragment: InstaPickerFragment, resource: Resource<InstaMediaResponse>?) {
            if (!fragment.isAdded) return
            when (resource?.status) {
                Resource.Status.LOADING -> fragment.binding?.progressView?.show()
                Resource.Status.SUCCESS -> {
                    fragment.binding?.progressView?.gone()
                    val media = resource.data ?: return
                    // The cursor is replaced even when the page has none, which leaves nextCursor
                    // null.
                    fragment.nextCursor = media.paging?.cursors?.after
                    // Items whose mediaType is "VIDEO" are dropped, and the rest are added after
                    // the photos already shown as PickerPhoto(mediaUrl, false). For example, a
                    // page of 30 items with 4 videos adds 26 photos.
                    fragment.adapter?.addPhotos(media.data.filter { it.mediaType != "VIDEO" }.map { PickerPhoto(it.mediaUrl, false) })
                }
                // An error only hides the spinner, and the grid keeps the photos it already had.
                Resource.Status.ERROR -> fragment.binding?.progressView?.gone()
                null -> Unit
            }
        }
    }
}
