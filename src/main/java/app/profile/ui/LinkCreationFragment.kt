/*
 * Builds or edits one profile link on a form. The user picks a platform template, fills a value
 * field (or a phone number for WhatsApp) and a title, and sets whether the link is published. Each
 * text change, switch toggle and country change calls validateLinkInput, which reads the form,
 * writes the values into the shared ProfileViewModel's currentSelectedLink and enables or disables
 * submit. onViewCreated picks edit mode when a "link" argument is present, and otherwise create
 * mode starting on WEB. Submit hands the link to the view model and pops the back stack; gallery
 * results are cropped and then uploaded through the view model.
 */
package app.profile.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.view.isNotEmpty
import androidx.lifecycle.lifecycleScope
import app.home.listener.CountryPickerClicker
import app.home.listener.CountryPickerHost
import app.profile.model.SocialPlatform
import com.syvedex.R
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.profile.data.Link
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.countryPicker.data.Country
import com.syvedex.uikit.utils.addAfterTextChangedListener
import com.yalantis.ucrop.UCrop
import app.dialog.loadUrl
import app.upload.FileHolder
import app.listeners.BaseMediaFragment
import app.analytics.FileUtils
import app.analytics.ImageCropper
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.social.connect.ProfileCompletion
import kotlinx.coroutines.launch
import app.databinding2.FormBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import country.picker.CountryPickerDialog

/**
 * Serves as the click listener for the template labels and as the country picker host, so both the
 * label clicks and the dialog's selection come back into this fragment.
 */
class LinkCreationFragment : BaseMediaFragment(), View.OnClickListener,
    CountryPickerDialog.CountryPickerHost, CountryPickerClicker {
    companion object {
        /** The value the screen's listener classes read; they take no decision on it. */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Supplies the stored contact number that pre-fills the WhatsApp phone field in create mode.
     */
    private val userManager: OnboardPrefs by inject()

    /**
     * Activity-scoped through Koin's sharedViewModel, so currentSelectedType and
     * currentSelectedLink set here are the same objects the profile screen reads after this
     * fragment pops.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    val authViewModel: AuthViewModel by sharedViewModel()

    /**
     * Request code matched in onActivityResult for gallery picks.
     */
    private val REQUEST_GALLERY_IMAGE = 1

    /**
     * One-shot flag so the publish switch is turned on automatically at most once per fragment
     * instance.
     */
    private var alreadyEnabledFirstTime = false

    /**
     * Set in onCreateView; every access uses safe calls, so calls made while it is null do
     * nothing.
     */
    var binding: FormBinding? = null

    /**
     * All shown callers use the default firstTime = false, so any of them can trigger the one-time
     * auto-check of the publish switch further down.
     */
    fun validateLinkInput(firstTime: Boolean = false) {
        val emailEdit = binding?.emailEdit?.editText?.text?.toString()
        // Reads the same emailEdit field as the line above, so the gate below opens when the value
        // field has text, or always for WHATSAPP, whose value lives in phoneView.
        val passwordEdit = binding?.emailEdit?.editText?.text?.toString()
        // Stays false when the gate is closed, which leaves submit disabled.
        var anyError = false
        if (!passwordEdit.isNullOrEmpty() || profileViewModel.currentSelectedType == SocialPlatform.WHATSAPP) {
            // This is the view model's own Link reference, not a copy, so the field writes below
            // change currentSelectedLink directly, even before it is assigned back.
            val tempLink = profileViewModel.currentSelectedLink
            tempLink?.type = profileViewModel.currentSelectedType
            tempLink?.title = binding?.passwordEdit?.editText?.text?.toString()
            tempLink?.isPublished = binding?.rememberSwitch?.isChecked == true
            // anyError receives each branch's pass result, so true here means the input is valid
            // and later enables submit.
            anyError = when (profileViewModel.currentSelectedType) {
                SocialPlatform.WEB -> {
                    val pass = emailEdit != null && Patterns.WEB_URL.matcher(emailEdit)
                        .matches()
                    // isNotEmpty is the androidx.core ViewGroup check for child views, not a text
                    // check; the error is set only when error display is off, so repeated
                    // keystrokes don't reset it. For example, "example.com" matches WEB_URL and is
                    // stored as the url.
                    if (!pass && binding?.emailEdit?.isNotEmpty() == true) {
                        if (binding?.emailEdit?.inputLayout?.isErrorEnabled == false) {
                            binding?.emailEdit?.setError("Please enter a valid URL")
                        }
                    } else {
                        tempLink?.url = emailEdit
                    }
                    pass
                }

                SocialPlatform.INSTAGRAM -> {
                    val pass = URLUtil.isValidUrl(emailEdit) &&
                        emailEdit.orEmpty().replace("https://instagram.com/", "").isNotEmpty()
                    if (!pass && emailEdit.orEmpty().replace("https://instagram.com/", "").length > 0) {
                        binding?.emailEdit?.setError("Please enter a valid Instagram URL")
                    } else {
                        tempLink?.url = binding?.emailEdit?.editText?.text?.toString()
                    }
                    pass
                }

                SocialPlatform.WHATSAPP -> {
                    // Joins the country view text and the national number with a dash, for example
                    // "+44" and "7700900000" become "+44-7700900000", which is what
                    // isValidPhoneNumber checks.
                    val phone =
                        String.format(
                            "%s-%s",
                            binding?.phoneView?.countryView?.text,
                            binding?.phoneView?.editText?.text.toString()
                        )
                    val pass = authViewModel.isValidPhoneNumber(phone)
                    // contact is updated only on a valid number, so an invalid entry leaves the
                    // previous contact on the link.
                    if (pass) {
                        tempLink?.contact = phone
                    }
                    pass
                }

                SocialPlatform.EMAIL -> {
                    // A null field becomes the text "null" here, which does not match the email
                    // pattern.
                    val pass = Patterns.EMAIL_ADDRESS.matcher(emailEdit.toString()).matches()
                    if (!pass && binding?.emailEdit?.isNotEmpty() == true) {
                        if (binding?.emailEdit?.inputLayout?.isErrorEnabled == false) {
                            binding?.emailEdit?.setError("Please enter a valid email")
                        }
                    } else {
                        tempLink?.email = emailEdit
                    }
                    pass
                }

                SocialPlatform.YOUTUBE -> {
                    // Accepts any URL that URLUtil considers valid; the host is not checked
                    // against YouTube.
                    val pass = URLUtil.isValidUrl(emailEdit)
                    if (!pass && binding?.emailEdit?.isNotEmpty() == true) {
                        if (binding?.emailEdit?.inputLayout?.isErrorEnabled == false) {
                            binding?.emailEdit?.setError("Please enter a valid URL")
                        }
                    } else {
                        tempLink?.url = emailEdit
                    }
                    pass
                }

                else -> {
                    // Types without a branch here count as invalid, so submit stays disabled for
                    // them.
                    false
                }
            }

            val title = binding?.passwordEdit?.editText?.text?.toString()
            // An empty title forces the result to false, so submit needs both a valid value and a
            // title.
            if (title.isNullOrEmpty()) {
                anyError = false
            }
            // When currentSelectedLink was null, tempLink is null and the link stays null.
            profileViewModel.currentSelectedLink = tempLink
        }

        binding?.submitButton?.isEnabled = anyError
        // this happens exactly once
        if (!alreadyEnabledFirstTime) {
            // The flag is set before isChecked changes because that change fires the switch
            // listener, which calls this method again; with the flag already true the nested call
            // skips this block.
            if (anyError && !firstTime) {
                alreadyEnabledFirstTime = true
                binding?.rememberSwitch?.isChecked = true
            }
        }
        if (anyError) {
            // Valid input clears any error left from an earlier keystroke.
            binding?.emailEdit?.setError(null)
            binding?.emailEdit?.inputLayout?.isErrorEnabled = false
        }
    }

    /**
     * A null country is only logged. Otherwise the phone view takes the new country, and the
     * length returned for it is logged but not otherwise used.
     */
    override fun onCountrySelected(country: Country?) {
        context?.let { LogUtils.logWithTag(it, "countrySelected", country.toString()) }
        if (country == null) return
        binding?.phoneView?.setCountry(country)
        // The phone length depends on the selected country; the WhatsApp number is checked again
        // against the new country code.
        val length = authViewModel.getPhoneNumberLength(country)
        context?.let { LogUtils.logWithTag(it, "phoneLength", length.toString()) }
        validateLinkInput()
    }

    /**
     * Shown on childFragmentManager with this fragment as listener, so the choice returns through
     * onCountrySelected.
     */
    override fun showCountryPicker() {
        val dialog = CountryPickerDialog()
        dialog.setListener(this)
        dialog.show(childFragmentManager, "Country Picker")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Passes the picked image URI to ImageCropper with this fragment as host; a cancelled
            // pick or missing URI does nothing.
            REQUEST_GALLERY_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImageUri: Uri? = data?.data
                    selectedImageUri?.let {
                        ImageCropper.cropImage(it, this, "1x1", 1f, 1f)
                    }
                }
            }

            69 -> { // UCrop.REQUEST_CROP
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A null crop output skips the upload; otherwise the cropped file is wrapped
                    // in a FileHolder and sent to the view model.
                    UCrop.getOutput(data)?.let { resultUri ->
                        val holder = FileHolder()
                        holder.file = FileUtils.getFileFromUri(context, resultUri)
                        profileViewModel.uploadFileToDatabase(holder)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Resets the layout to its default first: value field shown, phone view and Instagram
        // preview hidden. Each branch then changes only what differs for its template.
        binding?.phoneView?.hide()
        binding?.linkText?.hide()
        binding?.emailEdit?.show()

        // An id that matches no branch leaves the type unchanged, but the event and icon below
        // still run for the current type.
        when (v?.id) {
            R.id.whatsapp_tv -> {
                profileViewModel.currentSelectedType = SocialPlatform.WHATSAPP
                binding?.emailEdit?.hide()
                binding?.phoneView?.show()
                // The value field is cleared when switching to WhatsApp, and its title is
                // pre-filled from a string resource.
                binding?.emailEdit?.editText?.setText("")
                binding?.emailEdit?.editText?.setHint(getContext()?.getString(R.string.link_url_hint))
                binding?.passwordEdit?.editText?.setText(getString(R.string.whatsapp_me))
            }

            R.id.email_tv -> {
                binding?.emailEdit?.setTopLabel("Email")
                binding?.linkText?.hide()
                profileViewModel.currentSelectedType = SocialPlatform.EMAIL
                binding?.emailEdit?.editText?.setHint(getString(R.string.enter_email_id))
                // The field is cleared when switching to email or YouTube, so a previous URL does
                // not carry over.
                binding?.emailEdit?.editText?.setText("")
                binding?.passwordEdit?.editText?.setText(getString(R.string.email_me))
            }

            R.id.youtube_tv -> {
                binding?.emailEdit?.setTopLabel("Link")
                binding?.linkText?.hide()
                profileViewModel.currentSelectedType = SocialPlatform.YOUTUBE
                binding?.emailEdit?.editText?.setText("")
                binding?.emailEdit?.editText?.setHint(getContext()?.getString(R.string.link_url_hint))
                binding?.passwordEdit?.editText?.setText(getString(R.string.visit_my_youtube))
            }

            R.id.insta_tv -> {
                binding?.emailEdit?.setTopLabel("Link")
                binding?.emailEdit?.editText?.setHint("https://instagram.com/")
                // Instagram keeps the current text and builds the preview from it; the prefix is
                // written into the field only if the field already has focus, otherwise the focus
                // listener in onViewCreated does it.
                binding?.linkText?.text = "https://instagram.com/${binding?.emailEdit?.editText?.text}"
                profileViewModel.currentSelectedType = SocialPlatform.INSTAGRAM
                binding?.passwordEdit?.editText?.setText(getString(R.string.visit_my_instagram))
                if (binding?.emailEdit?.editText?.hasFocus() == true) {
                    prefillInstagramUrl()
                }
            }
        }
        // Recorded on every label click, with the current type's name as the event type.
        getEventTracker().trackEventOptional(
            "LINK TEMPLATE SELECTED",
            type = profileViewModel.currentSelectedType.toString()
        )
        // The header icon follows the new type, built from a Link that carries only that type.
        binding?.closeIcon?.setImageDrawable(
            ProfileCompletion.getLinkIcon(
                context,
                Link(type = profileViewModel.currentSelectedType),
                isSelected = false
            )
        )
    }

    fun prefillInstagramUrl() {
        binding?.emailEdit?.editText?.setText("https://instagram.com/")
        binding?.emailEdit?.editText?.post {
            binding?.emailEdit?.editText?.let { it.setSelection(it.text?.length ?: 0) }
        }
    }

    // Fills the WhatsApp phone view from the given contact number
    private fun prefillWhatsappNumber(contact: String) {
        // Parses in a coroutine in the fragment's lifecycleScope; an unparseable contact leaves
        // the phone view as it was.
        lifecycleScope.launch {
            val phone = authViewModel.parsePhoneNumber(contact) ?: return@launch
            binding?.phoneView?.editText?.setText(phone.nationalNumber.toString())
            binding?.phoneView?.countryView?.text = "+${phone.countryCode}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabled until validateLinkInput reports valid input.
        binding?.submitButton?.isEnabled = false
        // The presence of a "link" argument selects edit mode.
        val tempLink = arguments?.getParcelable<Link>("link")
        if (tempLink != null) {
            binding?.toolbar?.setTitle(getString(R.string.edit_link))
            binding?.helperText?.text = getContext()?.getString(R.string.edit_link)
            profileViewModel.currentSelectedType = tempLink.type
            // The form edits currentSelectedLink, which holds tempLink.copy(), while
            // currentSelectedTempLink keeps the object that was passed in.
            profileViewModel.currentSelectedLink = tempLink.copy()
            profileViewModel.currentSelectedTempLink = tempLink
            binding?.submitButton?.text = getContext()?.getText(R.string.save)
            binding?.optionsGroup?.hide()
        } else {
            binding?.toolbar?.setTitle(getString(R.string.add_link))
            binding?.helperText?.text = getContext()?.getString(R.string.make_a_new_link)
            profileViewModel.currentSelectedType = SocialPlatform.WEB
            // Create mode starts on WEB with an empty Link and the publish switch off.
            profileViewModel.currentSelectedLink = Link()
            binding?.rememberSwitch?.isChecked = false
            binding?.rememberSwitch?.isSelected = false
            binding?.optionsGroup?.show()

            prefillWhatsappNumber(userManager.contact)
        }
        if (tempLink != null) {
            // The value field takes the url for every type; the WhatsApp branch clears it and the
            // email branch replaces it with the email.
            binding?.emailEdit?.editText?.setText(tempLink.url)
            binding?.passwordEdit?.editText?.setText(tempLink.title)
            // Uses the platform icon when getLinkIcon returns one; otherwise it loads the link's
            // icon URL, with an empty string when there is none.
            if (ProfileCompletion.getLinkIcon(binding?.root?.context, tempLink, false) != null) {
                binding?.closeIcon?.setImageDrawable(ProfileCompletion.getLinkIcon(getContext(), tempLink, false))
            } else {
                binding?.closeIcon?.loadUrl(tempLink.icon ?: "")
            }
            binding?.rememberSwitch?.isChecked = tempLink.isPublished
            when (tempLink.type) {
                SocialPlatform.WHATSAPP -> {
                    profileViewModel.currentSelectedType = SocialPlatform.WHATSAPP
                    binding?.emailEdit?.hide()
                    binding?.phoneView?.show()
                    // The phone view is filled here synchronously and again by
                    // prefillWhatsappNumber with the same contact.
                    val phone = authViewModel.parsePhoneNumber(tempLink.contact ?: "")
                    if (phone != null) {
                        binding?.phoneView?.editText?.setText(phone.nationalNumber.toString())
                        binding?.phoneView?.countryView?.setText("+${phone.countryCode}")
                    }
                    prefillWhatsappNumber(tempLink.contact ?: "")
                    binding?.emailEdit?.editText?.setText("")
                    binding?.emailEdit?.editText?.setHint(getContext()?.getString(R.string.link_url_hint))
                }

                SocialPlatform.EMAIL -> {
                    binding?.emailEdit?.setTopLabel("Email")
                    binding?.linkText?.hide()
                    profileViewModel.currentSelectedType = SocialPlatform.EMAIL
                    binding?.emailEdit?.editText?.setHint("Enter Email Id")
                    binding?.emailEdit?.editText?.setText(tempLink.email)
                }
                SocialPlatform.YOUTUBE -> {
                    binding?.emailEdit?.setTopLabel("Link")
                    binding?.linkText?.hide()
                    profileViewModel.currentSelectedType = SocialPlatform.YOUTUBE
                    binding?.emailEdit?.editText?.setHint(getContext()?.getString(R.string.link_url_hint))
                }
                SocialPlatform.INSTAGRAM -> {
                    binding?.emailEdit?.setTopLabel("Link")
                    binding?.emailEdit?.editText?.setHint("https://instagram.com/")
                    binding?.linkText?.hide()
                    binding?.emailEdit?.editText?.setText(tempLink.url)
                    binding?.linkText?.text =
                        "https://instagram.com/${binding?.emailEdit?.editText?.text}"
                    profileViewModel.currentSelectedType = SocialPlatform.INSTAGRAM
                }
                else -> {

                }
            }
            // Moves the cursor to the end of whatever text the branch above left in the field.
            binding?.emailEdit?.editText?.setSelection(binding?.emailEdit?.editText?.text?.length ?: -1)
        }
        // The label follows the published state in edit mode and shows the off text in create
        // mode.
        updateCheckedLabel(tempLink?.isPublished ?: false)
        binding?.subtitleText?.setOnClickListener(this)
        binding?.footerText?.setOnClickListener(this)
        binding?.errorText?.setOnClickListener(this)
        binding?.titleText?.setOnClickListener(this)
        // A WhatsApp link keeps the country code parsed from its contact; every other case takes
        // the country from the current contact.
        if (tempLink?.type != SocialPlatform.WHATSAPP) {
            binding?.phoneView?.setCountry(authViewModel.currentContact.currentSelectedCountry)
        }
        // A country tap in the phone view opens the dialog, and the dialog's choice comes back
        // through onCountrySelected.
        binding?.phoneView?.setCountryPicker(object : CountryPickerHost { override fun onCountryPickerRequested() = showCountryPicker() })
        // Any change in the value, title or phone field runs validation again.
        binding?.emailEdit?.editText?.addAfterTextChangedListener {
            validateLinkInput()
        }
        binding?.passwordEdit?.editText?.addAfterTextChangedListener {
            validateLinkInput()
        }
        binding?.phoneView?.editText?.addAfterTextChangedListener {
            validateLinkInput()
        }
        // Validation runs before the copy so currentSelectedLink already has the new isPublished
        // value. In edit mode its fields are then written into the passed-in link, which becomes
        // currentSelectedTempLink; in create mode nothing is copied.
        binding?.rememberSwitch?.setOnCheckedChangeListener { _, isChecked ->
            updateCheckedLabel(isChecked)
            validateLinkInput()
            val tempLinkLocal = profileViewModel.currentSelectedLink
            tempLink?.let {
                it.url = tempLinkLocal?.url
                it.type = tempLinkLocal?.type
                it.title = tempLinkLocal?.title
                it.email = tempLinkLocal?.email
                it.isPublished = tempLinkLocal?.isPublished == true
                it.contact = tempLinkLocal?.contact
                profileViewModel.currentSelectedTempLink = it
            }
        }
        // Local flags captured by the focus listeners, so each event is sent at most once per view
        // creation.
        var firedLink = false
        var isFired2 = false
        binding?.emailEdit?.editText?.setOnFocusChangeListener { _, b: Boolean ->
            if (b && profileViewModel.currentSelectedType == SocialPlatform.INSTAGRAM) {
                if (binding?.emailEdit?.editText?.text?.toString()?.isEmpty() == true) {
                    prefillInstagramUrl()
                }
            }
            if (b && !firedLink) {
                firedLink = true
                getEventTracker().trackSimpleEvent("LINK ADDED")
            }
        }
        binding?.passwordEdit?.editText?.setOnFocusChangeListener { _, b: Boolean ->
            if (b && !isFired2) {
                isFired2 = true
                getEventTracker().trackSimpleEvent("LINK TITLE UPDATED")
            }
        }
        binding?.submitButton?.setOnClickListener {
            // A new link is handed to the profile screen's list. An edited one is first copied into
            // the link that was passed in, then handed over; the profile's Save sends both.
            if (tempLink == null) {
                profileViewModel.publishSelectedLink()
                parentFragmentManager.popBackStack()
            } else {
                profileViewModel.copySelectedLinkToTemp()
                profileViewModel.publishSelectedLink()
                getEventTracker().trackSimpleEvent("LINK EDITED ")
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Picks the on or off label text to match the switch state.
     */
    fun updateCheckedLabel(isChecked: Boolean) {
        if (isChecked) {
            binding?.forgotText?.text = getContext()?.getString(R.string.link_checked_on_text)
        } else {
            binding?.forgotText?.text = getContext()?.getString(R.string.link_checked_off_text)
        }
    }
}
