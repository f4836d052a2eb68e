package app.onboard.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import app.databinding2.ProgressTextBinding
import app.instagram.model.InstaUser
import app.instagram.model.LongLivedTokenRes
import app.instagram.model.ShortLivedTokenRes
import app.listeners.BaseMediaFragment
import app.social.connect.InstagramAuth
import app.upload.FileHolder
import com.syvedex.R
import com.syvedex.insta.viewmodel.InstaViewModel
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The INSTAFLOW tab of the onboarding questionnaire: hosts its steps (connect Instagram, verified,
 * unlock portfolio, portfolio created) in child_fragment_container, runs the Instagram sign-in
 * (code, short-lived token, long-lived token, profile) and the profile photo upload, and moves the
 * questionnaire on when the flow is done.
 */
class InstaFlowFragment : BaseMediaFragment() {

    val onboardViewModel: AuthViewModel by activityViewModel()
    val instagramViewModel: InstaViewModel by activityViewModel()
    val preferences: OnboardPrefs by inject()

    private var binding: ProgressTextBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insta_flow, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textView?.setOnClickListener { activity?.onBackPressed() }
        if (childFragmentManager.findFragmentById(R.id.child_fragment_container) == null) {
            replaceFragment(InstaConnectFragment(), false)
        }
        instagramViewModel.getAuthorizationCode().observe(viewLifecycleOwner) { code ->
            if (!code.isNullOrEmpty() && code != "-1") {
                instagramViewModel.loadShortLivedToken(InstagramAuth.shortLivedTokenRequest(this, code))
            }
        }
        instagramViewModel.getShortLivedTokenLiveData().observe(viewLifecycleOwner) { observeShortLivedToken(this, it) }
        instagramViewModel.getLongLivedTokenLiveData().observe(viewLifecycleOwner) { onDataLoaded(this, it) }
        instagramViewModel.getInstaDetailsLiveData().observe(viewLifecycleOwner) { observeInstaUserDetails(this, it) }
        onboardViewModel.uploadFile().observe(viewLifecycleOwner) { observeImageUploaded(this, it) }
    }

    /** Shows [fragment] as the flow's current step; Back returns to the step before. */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        if (fragment.arguments == null) fragment.arguments = arguments
        val transaction = childFragmentManager.beginTransaction()
            .replace(R.id.child_fragment_container, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    /** Back to connecting Instagram, for a user who wants to give the account another way. */
    fun switchToUserInputFragment() = replaceFragment(InstaConnectFragment())

    fun onAddProfilePhotoClicked() = openImagePicker()

    /** Picks the profile photo from the gallery; it is uploaded once picked. */
    fun openImagePicker() {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE)
    }

    /** The flow is done: the questionnaire submits this tab and moves to its next one. */
    fun completeInstaFlow(ctaText: String) {
        onboardViewModel.moveTo(true, ctaText, true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == InstagramAuth.REQUEST_CODE) {
            instagramViewModel.setAuthorizationCode(data?.getStringExtra("insta_auth_code") ?: "-1")
        } else if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            val file = File(requireContext().cacheDir, "profile_${System.currentTimeMillis()}.jpg")
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return
            onboardViewModel.uploadFileToDatabase(FileHolder().apply { this.file = file })
        }
    }

    companion object {
        const val PICK_IMAGE = 7

        /** The user saved after the Instagram step: the flow is done. */
        @JvmStatic
        fun observeVerifyOtp(fragment: InstaFlowFragment, resource: Resource<VerifyOTPResponse>?) {
            if (fragment.isAdded && resource?.status == Resource.Status.SUCCESS && resource.data?.isSuccess == true) {
                fragment.preferences.saveUser(resource.data?.data)
            }
        }

        /** The uploaded photo becomes the profile photo. */
        @JvmStatic
        fun observeImageUploaded(fragment: InstaFlowFragment, resource: Resource<String>?) {
            if (!fragment.isAdded || resource?.status != Resource.Status.SUCCESS) return
            resource.data?.let {
                fragment.onboardViewModel.updateProfileImg(it)
                fragment.preferences.setProfileImage(it)
            }
        }

        /** The short-lived token is exchanged for a long-lived one. */
        @JvmStatic
        fun observeShortLivedToken(fragment: InstaFlowFragment, resource: Resource<ShortLivedTokenRes>?) {
            if (!fragment.isAdded || resource?.status != Resource.Status.SUCCESS) return
            val token = resource.data?.accessToken ?: return
            fragment.instagramViewModel.loadLongLivedToken(InstagramAuth.longLivedTokenRequest(fragment, token))
        }

        /** The long-lived token is kept, and the account's name is asked for with it. */
        @JvmStatic
        fun onDataLoaded(fragment: InstaFlowFragment, resource: Resource<LongLivedTokenRes>?) {
            if (!fragment.isAdded || resource?.status != Resource.Status.SUCCESS) return
            val token = resource.data?.accessToken ?: return
            fragment.preferences.setInstaAccessToken(token)
            fragment.onboardViewModel.instaAccessToken = token
            fragment.instagramViewModel.loadInstaDetails("id,username", token)
        }

        /** The account is verified: its name is kept and the verified step shows. */
        @JvmStatic
        fun observeInstaUserDetails(fragment: InstaFlowFragment, resource: Resource<InstaUser>?) {
            if (!fragment.isAdded || resource?.status != Resource.Status.SUCCESS) return
            val username = resource.data?.username ?: return
            fragment.preferences.setInstaUsername(username)
            fragment.onboardViewModel.instaUserName = username
            fragment.onboardViewModel.instaUsername.value = username
            if (fragment.childFragmentManager.findFragmentById(R.id.child_fragment_container) is InstaConnectFragment) {
                fragment.replaceFragment(InstaVerifiedFragment())
            }
        }
    }
}
