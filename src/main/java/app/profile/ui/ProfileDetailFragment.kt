/*
 * Edits the signed-in member's profile and connects an Instagram account, driven by LiveData from
 * two view models shared with the host activity. onViewCreated wires the fields and taps, observes
 * the profile load, the save result and the selected link, then requests the profile. Every
 * successful load or save goes through showProfile, which fills the fields and lists and hides
 * Save again. Edits stay on screen until saveAboutFields copies them into profileData, and both
 * save and openPreview call it first. Instagram sign-in is a chain: a code from onActivityResult,
 * then a short-lived token, a long-lived token and the account details.
 */
package app.profile.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.databinding2.ProfileEditBinding2
import app.dialog.loadUrl
import app.groups.showcase.ClickDispatcher
import app.groups.ui2.ButtonClickListener
import app.listeners.BaseMediaFragment
import app.observers.ViewClickHandler
import app.profile.adapter.PortfolioAdapter
import app.profile.adapter.ProfileLinksAdapter
import app.profile.model.ProfileDataRequest
import app.ui.listeners.OnRangeChangedListener
import app.ui.listeners.OnViewHolderBoundListener
import com.syvedex.R
import com.syvedex.profile.data.About
import com.syvedex.profile.data.Link
import com.syvedex.profile.data.ProfileData
import com.syvedex.profile.data.ProfileDetailRes
import com.syvedex.profile.ui.activity.MyPortfolioActivity
import com.syvedex.profile.viewmodel.ProfileViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.instagram.model.InstaUser
import app.feed2.ReferralObserver
import app.social.connect.InstagramAuth
import com.syvedex.insta.viewmodel.InstaViewModel

/**
 * Edit my profile: the member's photo, about fields (bio, hobbies, where they live, languages,
 * profession), links and portfolio, loaded from and saved to the profile API through the shared
 * ProfileViewModel. Save shows once something changes; leaving with unsaved changes asks first.
 */
class ProfileDetailFragment : BaseMediaFragment() {

    companion object {
        const val DEFAULT_CLICK_IMAGE = 0
        const val STATE = 0
        const val STABILITY = 0

        // The callbacks the app's observer and click classes reach this screen through.
        @JvmStatic
        fun onProfileLoaded(fragment: ProfileDetailFragment, resource: Resource<ProfileDetailRes>) = fragment.onDataLoaded(resource)

        @JvmStatic
        fun onDataLoaded(fragment: ProfileDetailFragment, resource: Resource<ProfileDetailRes>) = fragment.onDataLoaded(resource)

        /**
         * A save result. On SUCCESS, onSaved redraws the screen from the returned profile.
         */
        @JvmStatic
        fun handleResult(fragment: ProfileDetailFragment, resource: Resource<ProfileDetailRes>) = fragment.onSaved(resource)

        @JvmStatic
        fun onLinkChanged(fragment: ProfileDetailFragment, link: Link) = fragment.onLinkChanged(link)

        @JvmStatic
        fun onGalleryUploadResult(fragment: ProfileDetailFragment, resource: Resource<String>) = fragment.onPhotoUploaded(resource)

        /**
         * Opens the portfolio editor, the same as tapping the footer text.
         */
        @JvmStatic
        fun onProfilePhotoClicked(fragment: ProfileDetailFragment, view: View) = fragment.openAddPortfolioImages()

        @JvmStatic
        fun onCoverPhotoClick(fragment: ProfileDetailFragment, view: View) = fragment.openAddPortfolioImages()

        @JvmStatic
        fun onProfileViewClicked(fragment: ProfileDetailFragment, view: View) = fragment.openPreview()

        /** The Instagram account fetched after connecting: its username is kept as the connected one. */
        @JvmStatic
        fun onInstaUserResult(fragment: ProfileDetailFragment, resource: Resource<InstaUser>) {
            // Only a SUCCESS with a non-null username is stored and shown. Loading and errors
            // leave the previous username in place.
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.username?.let {
                    fragment.userManager.setInstaUsername(it)
                    fragment.binding?.priceText?.text = it
                }
            }
        }
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so it outlives this fragment's
     * view.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()
    val instagramViewModel: InstaViewModel by sharedViewModel()
    val userManager: OnboardPrefs by inject()
    /**
     * Set in onCreateView. Most methods return early, or skip the view update, when it is null.
     */
    var binding: ProfileEditBinding2? = null
    /**
     * The profile last shown, and null until the first successful load. Save, preview, link
     * changes and the portfolio editor do nothing until it is set. On-screen edits are written
     * into this same object.
     */
    var profileData: ProfileData? = null
    /**
     * Kept so that onLinkChanged can rebind the list after it changes data.links in place.
     */
    var linkAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_detail, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbar.setTitle(getString(R.string.profile_details))
            // Hidden until something changes. Its visibility is also what showUnsavedDialog treats
            // as having unsaved edits.
            submitButton.hide()
            submitButton.setOnClickListener { save() }
            headerContainer.setOnClickListener(app.listeners.ClickDispatcher(this@ProfileDetailFragment, 5))
            footerText.setOnClickListener { openAddPortfolioImages() }
            logoImage.setOnClickListener(ButtonClickListener(this@ProfileDetailFragment, 4))
            hintText.setOnClickListener(HelpVideoClickHandler(this@ProfileDetailFragment)::invoke)
            captionText.setOnClickListener(ViewClickHandler(this@ProfileDetailFragment, 6))
            badgeText.setOnClickListener(ClickDispatcher(this@ProfileDetailFragment, 4))
            // Shows the stored Instagram username, or an empty string when none is stored.
            priceText.text = userManager.getString("insta_username", "")
            toolbar.setToolbarCta(getString(R.string.preview))
            toolbar.setToolbarCtaListener(ProfilePreviewHandler(this, this@ProfileDetailFragment))
            // Focusing any of the five about fields counts as an edit and shows Save, even before
            // anything is typed.
            listOf(searchField, notesField, emailField, passwordField, confirmField).forEach { field ->
                field.editText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) submitButton.show() }
            }
        }
        // These observers are tied to the view lifecycle, so they detach when the view is
        // destroyed.
        profileViewModel.profileDetailLiveData.observe(viewLifecycleOwner) { onDataLoaded(it) }
        profileViewModel.updatePortFolioLiveData.observe(viewLifecycleOwner) { onSaved(it) }
        profileViewModel.currentSelectLinkLiveData.observe(viewLifecycleOwner) { onLinkChanged(it) }
        // The request is made after the observers are attached, so its LOADING state and its
        // result both reach onDataLoaded.
        profileViewModel.getProfileDetail(userManager.id, userManager.clubType)
        // Instagram's sign-in answers with a code: its tokens, then its account (onInstaUserResult), as the onboarding's Instagram step.
        instagramViewModel.getAuthorizationCode().observe(viewLifecycleOwner) { code ->
            if (!code.isNullOrEmpty() && code != "-1") instagramViewModel.loadShortLivedToken(InstagramAuth.shortLivedTokenRequest(this, code))
        }
        // A successful short-lived token is exchanged for a long-lived one.
        instagramViewModel.getShortLivedTokenLiveData().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) resource.data?.accessToken?.let { instagramViewModel.loadLongLivedToken(InstagramAuth.longLivedTokenRequest(this, it)) }
        }
        instagramViewModel.getLongLivedTokenLiveData().observe(viewLifecycleOwner) { resource ->
            val token = resource.data?.accessToken?.takeIf { resource.status == Resource.Status.SUCCESS } ?: return@observe
            // The token is stored before the details request, so it is kept even if that request
            // fails.
            userManager.setInstaAccessToken(token)
            // Asks only for the id and username fields.
            instagramViewModel.loadInstaDetails("id,username", token)
        }
        instagramViewModel.getInstaDetailsLiveData().observe(viewLifecycleOwner, ReferralObserver(this, 4))
    }

    fun onDataLoaded(resource: Resource<ProfileDetailRes>) {
        val binding = binding ?: return
        when (resource.status) {
            Resource.Status.LOADING -> binding.loadingOne.show()
            Resource.Status.ERROR -> {
                binding.loadingOne.hide()
                // An error keeps whatever was filled in before. Only the spinner and the empty
                // view change.
                binding.emptyView.show()
            }
            Resource.Status.SUCCESS -> {
                binding.loadingOne.hide()
                binding.emptyView.hide()
                // A SUCCESS without a profile body only hides the indicators.
                resource.data?.data?.let { showProfile(it) }
            }
        }
    }

    private fun showProfile(data: ProfileData) {
        // Stored before the binding check, so the data is kept even when there is no view.
        profileData = data
        val binding = binding ?: return
        // An empty or null URL keeps whatever image is already shown.
        data.imgUrl?.takeIf { it.isNotEmpty() }?.let { binding.logoImage.loadUrl(it) }
        binding.searchField.editText.setText(data.bio.orEmpty())
        binding.notesField.editText.setText(data.about?.hobbies.orEmpty())
        binding.emailField.editText.setText(data.about?.address.orEmpty())
        // Languages are shown joined by ", ", and saveAboutFields splits them back on commas. So
        // ["French", "Hindi"] shows as "French, Hindi" and is saved as the same list.
        binding.passwordField.editText.setText(data.about?.languages?.joinToString(", ").orEmpty())
        binding.confirmField.editText.setText(data.about?.profession.orEmpty())
        val noDrag = object : OnViewHolderBoundListener {
            override fun onViewHolderBound(holder: RecyclerView.ViewHolder) {}
        }
        // Any range change the link list reports marks the screen as edited and shows Save.
        val moved = object : OnRangeChangedListener {
            override fun onRangeChanged(startPosition: Int, itemCount: Int) {
                binding.submitButton.show()
            }
        }
        @Suppress("UNCHECKED_CAST")
        linkAdapter = ProfileLinksAdapter(data.links, LinkActionListener(this, data), noDrag, moved)
            as RecyclerView.Adapter<RecyclerView.ViewHolder>
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = linkAdapter
        binding.gridView.layoutManager = GridLayoutManager(requireContext(), 3)
        // Three columns. A null portfolio shows an empty grid.
        binding.gridView.adapter = PortfolioAdapter(data.portfolio?.results ?: arrayListOf(), "0", ProfileRefreshHandler(this))
        // Freshly loaded or saved data has no unsaved changes. Save is therefore hidden even if a
        // focus listener had shown it.
        binding.submitButton.hide()
    }

    /** Copies the about fields into profileData, so a save or a preview sends what is on screen. */
    fun saveAboutFields() {
        val data = profileData ?: return
        val binding = binding ?: return
        data.bio = binding.searchField.editText.text.toString()
        // Creates the about block when the profile has none, so the fields always have somewhere
        // to go.
        val about = data.about ?: About().also { data.about = it }
        about.hobbies = binding.notesField.editText.text.toString()
        about.address = binding.emailField.editText.text.toString()
        // Splits on commas, trims each part and drops blanks. For example, "French, ,Hindi "
        // becomes ["French", "Hindi"].
        about.languages = binding.passwordField.editText.text.toString().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        about.profession = binding.confirmField.editText.text.toString()
    }

    private fun save() {
        val data = profileData ?: return
        // Must run before the request is built, because data.about and data.bio only hold the
        // on-screen text after this copy.
        saveAboutFields()
        eventTracker.trackSimpleEvent("PROFILE DETAILS SAVED")
        // Sends the about block, bio and links. The result comes back through
        // updatePortFolioLiveData into onSaved.
        profileViewModel.updatePortFolio(ProfileDataRequest(about = data.about, bio = data.bio, links = data.links), "about")
    }

    /**
     * An error only hides the spinner. Save stays visible and the edits stay on screen, so the
     * member can try again.
     */
    fun onSaved(resource: Resource<ProfileDetailRes>) {
        when (resource.status) {
            Resource.Status.LOADING -> binding?.loadingOne?.show()
            Resource.Status.ERROR -> binding?.loadingOne?.hide()
            Resource.Status.SUCCESS -> {
                binding?.loadingOne?.hide()
                // A success redraws the screen from the returned profile, which also hides Save.
                resource.data?.data?.let { showProfile(it) }
            }
        }
    }

    /** A link added or edited in the link screen goes into the list; Save sends it. */
    fun onLinkChanged(link: Link?) {
        val data = profileData ?: return
        if (link == null) return
        // Matches on _id. A link with a null _id never matches, so it is always appended.
        val at = data.links.indexOfFirst { it._id != null && it._id == link._id }
        if (at >= 0) data.links[at] = link else data.links.add(link)
        // The whole list is rebound, because the change may be either an edit or an append.
        linkAdapter?.notifyDataSetChanged()
        binding?.submitButton?.show()
    }

    fun onPhotoUploaded(resource: Resource<String>) {
        // Only a successful upload that carries a URL changes the photo.
        if (resource.status != Resource.Status.SUCCESS) return
        val url = resource.data ?: return
        profileData?.imgUrl = url
        binding?.logoImage?.loadUrl(url)
        binding?.submitButton?.show()
    }

    /**
     * Forgets the connected Instagram account: the stored token and username are cleared, so the
     * next tap on the Instagram row connects again instead of offering to disconnect.
     */
    fun onInstaDisconnect() {
        userManager.setInstaAccessToken("")
        userManager.setInstaUsername("")
        binding?.priceText?.text = ""
        eventTracker.trackEvent("INSTAGRAM DISCONNECTED", hashMapOf("source" to "profileDetail"))
    }

    fun openAddPortfolioImages() {
        eventTracker.trackSimpleEvent("ADD PORTFOLIO CLICKED")
        // The event is tracked even when no profile is loaded and nothing opens.
        val data = profileData ?: return
        // onActivityResult matches request code 12 to reload the profile.
        startActivityForResult(MyPortfolioActivity.createIntent(requireContext(), data, addLook = true, clubType = userManager.clubType), 12)
    }

    /** The portfolio saved in the editor is read back with the profile; Instagram's sign-in hands back its code. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the portfolio editor triggers a reload. The reload goes through
        // showProfile, which resets every about field to the server's values and so drops unsaved
        // about edits. Any result for the Instagram request, a cancel included, sets a code; a
        // missing extra becomes "-1", which the code observer ignores.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) profileViewModel.getProfileDetail(userManager.id, userManager.clubType)
        else if (requestCode == InstagramAuth.REQUEST_CODE) instagramViewModel.setAuthorizationCode(data?.getStringExtra("insta_auth_code") ?: "-1")
    }

    private fun openPreview() {
        // Copies on-screen edits first, so the preview shows unsaved changes as well.
        saveAboutFields()
        // Hands over the same object this screen edits, not a copy of it.
        profileViewModel.currentProfileData = profileData
        baseActivity.addFragment(
            R.id.fragment_container,
            ViewProfileFragment.newInstance(userManager.id, true, false, true),
            "View Profile Fragment"
        )
    }

    /** Back with unsaved changes asks whether to save them; otherwise the screen closes. */
    fun showUnsavedDialog() {
        // A hidden Save means there are no unsaved edits, so the activity closes at once.
        if (binding?.submitButton?.visibility != View.VISIBLE) {
            requireActivity().finish()
            return
        }
        // Choosing save sends the request but does not close the screen.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.unsave_change))
            .setMessage(getString(R.string.unsave_change_msg))
            .setPositiveButton(getString(R.string.save)) { _, _ -> save() }
            .setNegativeButton(getString(R.string.discard)) { _, _ -> requireActivity().finish() }
            .show()
    }
}
