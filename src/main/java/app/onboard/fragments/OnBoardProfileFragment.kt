/*
 * Runs the onboarding profile step, where the user enters a full name and can upload a cropped
 * profile photo. When the view is created, it requests the user's details and registers three
 * view-model observers; their handlers fill in the name and photo and toggle progress indicators.
 * Submitting a name splits it into first and last names and sets submitted. The next successful
 * response in onVerifyOtpResult then opens the questionnaire and finishes this screen. For the
 * photo, the title link asks for gallery permissions, onActivityResult sends the picked image to
 * UCrop for a square crop and uploads the result, and a successful upload saves the returned link
 * as profileImg.
 */
package app.onboard.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.FileUtils
import app.analytics.OnboardPrefs
import app.analytics.PrefsStore
import app.analytics.ViewUtils
import app.analytics.gone
import app.analytics.visible
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.FormBaseBinding
import app.dialog.ClickableSpanFactory
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import app.upload.FileHolder
import com.syvedex.R
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.utils.addABEditTextAfterTextChangedListener
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.karumi.dexter.Dexter
import com.yalantis.ucrop.UCrop
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class OnBoardProfileFragment : BaseMediaFragment() {

    /**
     *                      SHARED PREFERENCES API
     */

    private val sharedPrefHelper: PrefsStore by inject()
    /**
     * Saves the user from each successful response and records the onboarding state when the view
     * is created.
     */
    val userManager: OnboardPrefs by inject()

    /**
     * Stays null until onCreateView inflates the layout; every view access uses safe calls, so
     * calls made without a view do nothing.
     */
    var binding: FormBaseBinding? = null
        private set

    /**
     * Set only by a click with a non-empty name and cleared by the first successful response in
     * onVerifyOtpResult, so each such click opens the questionnaire at most once.
     */
    private var submitted = false

    /**
     * True only while showProfileData writes the name, so the text listener does not log that fill
     * as a user edit.
     */
    private var fillingName = false

    /**
     *          DEFAULT CONFIGURATION
     */

    private val IMAGE_COMPRESSION = 80
    /**
     * Because lockAspectRatio is true, these values of 1 and 1 make every crop square.
     */
    private val ASPECT_RATIO_X = 1
    private var ASPECT_RATIO_Y = 1
    private val lockAspectRatio = true

    /**
     *                          ANDROID API
     */

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FormBaseBinding>(inflater, R.layout.fragment_onboard_profile, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authViewModel.getUserDetail()
        userManager.setOnboardState(1)
        // These observers are tied to the view lifecycle; each handler also checks isAdded
        // before touching the view.
        authViewModel.uploadFile().observe(viewLifecycleOwner, ::onPhotoUploadResult)
        authViewModel.getUserProfile().observe(viewLifecycleOwner, ::onUpdateNameResult)
        authViewModel.updateUserProfile().observe(viewLifecycleOwner, ::onVerifyOtpResult)

        // This flag is local to each view creation, so the full-name event is tracked at most once
        // per view.
        var nameEdited = false
        binding?.editText?.addABEditTextAfterTextChangedListener {
            if (!nameEdited && !fillingName) {
                nameEdited = true
                eventTracker.trackEvent("CLICKED ON FULL NAME", source)
            }
            // Only emptiness is checked here, so text of only spaces still enables the button; the
            // click handler then trims it to empty and shows the toast.
            binding?.actionButton?.isEnabled = it.isNotEmpty()
        }
        binding?.actionButton?.setOnClickListener {
            val name = binding?.editText?.editText?.text?.trim()
            if (name != null && name.isNotEmpty()) {
                // The name is split at the first space, so "Ann Marie Lee" gives firstName "Ann"
                // and lastName "Marie Lee"; a single word goes whole into firstName with an empty
                // lastName.
                if (name.contains(" ")) {
                    val firstName = name.substring(0, name.indexOf(" "))
                    val lastName = name.substring(name.indexOf(" ") + 1, name.length)
                    authViewModel.updateUserDetails(
                            VerifyOTPResponse.Data(
                                    firstName = firstName, lastName = lastName,
                                    name = name.toString()
                            )
                    )
                } else {
                    authViewModel.updateUserDetails(
                            VerifyOTPResponse.Data(
                                    firstName = name.toString(), lastName = "",
                                    name = name.toString()
                            )
                    )
                }
                submitted = true
            } else {
                ViewUtils.showToast(requireContext(), "Please enter your name")
            }
            // This event is logged on every click, whether or not a name was sent.
            eventTracker.trackEvent("CLICKED ON CTA", source, binding?.actionButton?.text.toString())
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 1 returns the picked image's content URI; its cropped copy is written
            // to the cache directory under the image's display name.
            1 -> {
                if (resultCode == RESULT_OK) {
                    data?.data?.let {
                        val cacheDir = requireContext().cacheDir
                        val returnCursor: Cursor = requireContext().contentResolver.query(it, null, null, null, null)!!
                        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        returnCursor.moveToFirst()
                        // Taking File(...).name keeps only the last path segment of the display
                        // name.
                        val fileName: String = File(returnCursor.getString(nameIndex)).name
                        returnCursor.close()
                        val outputPath = File(cacheDir, fileName)
                        // The crop is skipped when the resolved file would not sit directly in the
                        // cache directory; for example, a display name of ".." resolves to the
                        // cache directory's parent.
                        if (outputPath.canonicalFile.parentFile != cacheDir.canonicalFile) return@let
                        val fileURI = Uri.fromFile(outputPath)
                        val options = UCrop.Options()
                        options.setCompressionQuality(IMAGE_COMPRESSION)
                        options.setCircleDimmedLayer(true)
                        options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        options.setActiveWidgetColor(ContextCompat.getColor(requireContext(), R.color.error_red))
                        options.setToolbarWidgetColor(ContextCompat.getColor(requireContext(), R.color.text_color_white))
                        if (lockAspectRatio) {
                            options.withAspectRatio(ASPECT_RATIO_X.toFloat(), ASPECT_RATIO_Y.toFloat())
                        }

                        //Start Crop Activity
                        startActivityForResult(UCrop.of(it, fileURI)
                                .withOptions(options)
                                .getIntent(requireContext()), UCrop.REQUEST_CROP)
                    }
                }
            }
            // A successful crop returns the output URI, which is turned into a File, wrapped in a
            // FileHolder and passed to the view model for upload.
            UCrop.REQUEST_CROP -> {
                if (resultCode == RESULT_OK && data != null) {
                    UCrop.getOutput(data)?.let {
                        val file = FileUtils.getFileFromUri(context, it)
                        val fileHolder = FileHolder()
                        fileHolder.file = file
                        authViewModel.uploadFileToDatabase(fileHolder)
                    }
                }
            }
        }
    }

    /**
     *                      CUSTOM FUNCTIONS
     */

    private fun onPhotoUploadResult(it: Resource<*>) {
        if (isAdded) {
            when (it.status) {
                Status.LOADING -> {
                    binding?.progressBar?.visible()
                }
                // On success, the data is read as the uploaded image's link, shown at once and
                // saved as profileImg through a details update that sets no other fields.
                Status.SUCCESS -> {
                    val imageLink = it.data as String?
                    if (imageLink != null) {
                        binding?.avatarImage?.loadUrl(imageLink)
                        val userData = VerifyOTPResponse.Data()
                        userData.profileImg = imageLink
                        authViewModel.updateUserDetails(userData)
                    }
                    binding?.progressBar?.gone()
                    eventTracker.trackEvent("PHOTO UPLOAD SUCCESSFUL", source, "Profile Photo")
                }
                Status.ERROR -> {
                    eventTracker.trackEvent("PHOTO UPLOAD FAILED", source, "Profile Photo")
                    // Turns the title link into a retry that starts the same permission and pick
                    // flow.
                    showPhotoUploadLink("Try Again")
                    binding?.progressBar?.gone()
                }
            }
        }

    }

    /**
     * Handles getUserProfile results: a successful body is saved and shown, while a missing or
     * unsuccessful body shows a generic toast; unlike onVerifyOtpResult, this handler never
     * navigates.
     */
    private fun onUpdateNameResult(it: Resource<*>) {
        if (isAdded) {
            when (it.status) {
                Status.LOADING -> {
                    binding?.actionButton?.showProgress {
                        progressColor = Color.WHITE
                    }
                }
                Status.SUCCESS -> {
                    val body = it.data as VerifyOTPResponse?
                    if (body != null && body.isSuccess) {
                        userManager.saveUser(body.data)
                        showProfileData(body.data)
                    } else {
                        context?.let { context ->
                            ViewUtils.showToast(context, getString(R.string.something_went_wrong))
                        }
                    }
                    // After success or error, the spinner is replaced by the continue_text label
                    // again.
                    binding?.actionButton?.hideProgress(R.string.continue_text)
                }
                Status.ERROR -> {
                    binding?.actionButton?.hideProgress(R.string.continue_text)
                }
            }
        }
    }

    /**
     * Handles updateUserProfile results the same way as onUpdateNameResult, except that a
     * successful body while submitted is set opens the questionnaire.
     */
    private fun onVerifyOtpResult(it: Resource<*>) {
        if (isAdded) {
            when (it.status) {
                Status.LOADING -> {
                    binding?.actionButton?.showProgress {
                        progressColor = Color.WHITE
                    }
                }
                Status.SUCCESS -> {
                    val body = it.data as VerifyOTPResponse?
                    if (body != null && body.isSuccess) {
                        userManager.saveUser(body.data)
                        showProfileData(body.data)
                        if (submitted) {
                            // The flag is cleared before the activity starts, so a repeated
                            // success does not open it twice.
                            submitted = false
                            // Onboarding goes on in the questionnaire, with the link and extras
                            // this screen was opened with.
                            val intent = Intent(requireContext(), OnBoardQuestionnaireActivity::class.java)
                            intent.data = activity?.intent?.data
                            intent.replaceExtras(activity?.intent?.extras)
                            startActivity(intent)
                            // Finishing takes this screen off the back stack, so Back does not
                            // return to the profile step.
                            activity?.finish()
                        }
                    } else {
                        context?.let { context ->
                            ViewUtils.showToast(context, getString(R.string.something_went_wrong))
                        }
                    }
                    binding?.actionButton?.hideProgress(R.string.continue_text)
                }
                Status.ERROR -> {
                    binding?.actionButton?.hideProgress(R.string.continue_text)
                }
            }
        }
    }


    fun showProfileData(body: VerifyOTPResponse.Data?) {
        // Returns early when detached, because showPhotoUploadLink calls requireContext.
        if (context == null) return
        // The name is filled only when firstName is present; "Ann" with an empty lastName gives
        // "Ann ", which trims to "Ann".
        if (body?.firstName != null) {
            binding?.editText?.editText?.let { editText ->
                fillingName = true
                editText.setText((body.firstName + " " + body.lastName).trim())
                fillingName = false
                // Puts the cursor at the end of the filled name.
                editText.setSelection(editText.text?.length ?: 0)
            }
        }
        // With an image, the avatar is loaded and the link reads "Change Photo"; without one, it
        // reads "Upload Photo".
        val profileImage = body?.profileImg
        if (profileImage != null) {
            binding?.avatarImage?.loadUrl(profileImage)
            showPhotoUploadLink("Change Photo")
        } else {
            showPhotoUploadLink("Upload Photo")
        }
    }

    /**
     * Replaces the title with the given text, made wholly clickable in error_red; a tap logs an
     * event and asks for gallery permissions, and GalleryPermissionListener receives the outcome
     * together with this fragment.
     */
    fun showPhotoUploadLink(text: String) {
        val spannable = with(ClickableSpanFactory) { text.applyClickableSpan(
                toSpan = text,
                context = requireContext(),
                color = ContextCompat.getColor(requireContext(), R.color.error_red),
                clickEvent = {
                    eventTracker.trackEvent("CLICKED ON PHOTO UPLOAD", source, "Profile Photo")
                    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and later request READ_MEDIA_IMAGES; older versions request
                        // read and write access to external storage.
                        arrayOf(
                            "android.permission.READ_MEDIA_IMAGES"
                        )
                    } else {
                        arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    }
                    Dexter.withActivity(requireActivity())
                        .withPermissions(*permissions)
                        .withListener(GalleryPermissionListener(this@OnBoardProfileFragment))
                        .check()
                }
        ) }
        binding?.titleView?.setSpannableText(spannable)
    }

    /**
     *                       ANDROIDX API
     */

    val authViewModel by sharedViewModel<AuthViewModel>()

    companion object {
        // Label sent with every event this screen tracks.
        private var source = "OnBoard Profile"
    }
}
