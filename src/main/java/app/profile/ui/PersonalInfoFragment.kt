/*
 * Shows and edits the user's personal details (full name, date of birth, gender, email, phone and
 * profile photo), plus delivery and current address cards for paid users. On resume it requests
 * the profile and registers three AuthViewModel observers. The profile observer fills the fields
 * and keeps the result in profileData as the baseline. afterTextChanged compares the fields with
 * that baseline to show or hide the save button, and that visibility is also what
 * confirmDiscardChanges treats as unsaved work. Saving sends an edited copy of the baseline. The
 * update observer then replaces the baseline and merges the reply into the locally stored user
 * record. Photo changes go from a gallery result through cropping to upload, all in
 * onActivityResult.
 */
package app.profile.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.analytics.FileUtils
import app.analytics.ImageCropper
import app.analytics.OnboardPrefs
import app.analytics.PrefsStore
import app.analytics.hide
import app.analytics.hideKeyboard
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Resource
import app.databinding2.ProfileEditBinding
import app.dialog.getCompatDrawable
import app.dialog.loadCropped
import app.upload.FileHolder
import app.listeners.BaseMediaFragment
import app.listeners.ClickDispatcher
import app.network.isNetworkAvailable
import app.profile.adapter.FocusChangeListener
import com.syvedex.R
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.profile.ui.activity.DeliveryAddressActivity
import com.syvedex.uikit.views.ABEmptyView
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The fragment is itself the TextWatcher, so one instance is registered on all five edit texts and
 * every keystroke in any of them runs the same afterTextChanged comparison.
 */
class PersonalInfoFragment : BaseMediaFragment(), TextWatcher {
    companion object {
        /** The state value the screen's listener classes read; they take no decision on it. */
        const val DEFAULT_VALUE = 0

        /** The click dispatchers' entries: the gender field opens the gender spinner. */
        @JvmStatic
        fun onGenderFieldClick(fragment: PersonalInfoFragment, binding: ProfileEditBinding, view: View) = fragment.onFieldClick(binding)

        @JvmStatic
        fun openGenderSpinner(fragment: PersonalInfoFragment, binding: ProfileEditBinding, view: View) = fragment.openGenderSpinner(binding)

        /** MultiClickListener's entry for the save button. */
        @JvmStatic
        fun onSaveClicked(fragment: PersonalInfoFragment, binding: ProfileEditBinding, view: View) = fragment.onSaveClick(binding)

        /** UserInfoObserver's entry for the result of saving personal info. */
        @JvmStatic
        fun onDataUpdated(fragment: PersonalInfoFragment, resource: Resource<VerifyOTPResponse>) =
            fragment.onPersonalInfoUpdateResult.onChanged(resource)
    }

    /**
     * Null until onCreateView inflates it. Every use goes through a safe call, so callbacks that
     * arrive without a view do nothing.
     */
    private var binding: ProfileEditBinding? = null
    /**
     * The last profile accepted from the server. afterTextChanged measures edits against it, and
     * the address clicks read it to choose "Add" or "Edit". While it is null, no field counts as
     * changed.
     */
    private var profileData: VerifyOTPResponse.Data? = null
    private val sharedPrefHelper: PrefsStore by inject()
    private val userManager: OnboardPrefs by inject()
    /**
     * Request code that onActivityResult matches to treat the result as a picked image that still
     * needs cropping.
     */
    val REQUEST_GALLERY_IMAGE = 1
    private var fullAddress = ""

    val authViewModel: AuthViewModel by viewModel()

    /**
     * A getter that builds a new Observer on each read; the instance handed to observe in onResume
     * is the one that receives updates.
     */
    val onProfileLoaded: Observer<Resource<VerifyOTPResponse>>
        get() = Observer<Resource<VerifyOTPResponse>> { resource ->
            if (isAdded == false) {
                return@Observer
            }
            // Hidden on every status, so the offline empty view from loadProfile goes away once
            // any result arrives.
            binding?.emptyView?.hide()
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding?.progressBar?.hide()
                    val userProfile = resource.data?.data
                    if (userProfile != null) {
                        // The baseline is stored before the fields are filled. Each setText below
                        // fires afterTextChanged, and once the last field is set every compared
                        // field matches this baseline, which leaves the save button hidden.
                        profileData = userProfile

                        binding?.let { binding ->
                            binding.scrollContainer.show()
                            val profileImg = userProfile.profileImg

                            if (profileImg.isNullOrEmpty()) {
                                val ctx = context
                                // Chooses the placeholder avatar when there is no photo.
                                // "PLATINUM" and "HAIRSTYLING" share the platinum icon, "GOLD"
                                // gets the gold icon, and any other value, including missing
                                // member data, gets the plain icon.
                                val iconRes = when (sharedPrefHelper.getMemberDataObj()?.data?.planType) {
                                    "PLATINUM", "HAIRSTYLING" ->
                                        ctx?.getCompatDrawable(R.drawable.ic_profile_platinum)
                                    "GOLD" ->
                                        ctx?.getCompatDrawable(R.drawable.ic_profile_gold)
                                    else ->
                                        ctx?.getCompatDrawable(R.drawable.ic_profile)
                                }
                                binding.avatarImage.setImageDrawable(iconRes)
                            } else {
                                userProfile.profileImg?.let {
                                    binding.avatarImage.loadCropped(
                                        url = it,
                                        centerCrop = true
                                    )
                                }
                            }

                            // For example, first name "A" and last name "B" give "A B". An empty
                            // or null last name gives the first name alone, which is the same
                            // string afterTextChanged rebuilds as its name baseline.
                            val titleValue = if (userProfile.lastName.orEmpty().length > 0) {
                                "${userProfile.firstName} ${userProfile.lastName}"
                            } else {
                                userProfile.firstName
                            }

                            binding.titleEdit.editText.setText(titleValue)

                            userProfile.email?.let {
                                binding.descriptionEdit.editText.setText(it)
                            }

                            userProfile.contact?.let {
                                binding.priceEdit.editText.setText(it)
                            }

                            val inputDate = userProfile.dob
                            inputDate?.let {
                                val fixDate = inputDate
                                binding.nameEdit.editText.setText(
                                    try {
                                        // The stored date is read as a UTC instant and shown in
                                        // the device zone. At UTC+5:30, "1990-05-13T18:30:00.000Z"
                                        // displays as "14/05/1990". Any parse failure leaves the
                                        // field empty. afterTextChanged repeats exactly this
                                        // formatting, so an unedited date compares equal.
                                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                                        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                                        outputFormat.timeZone = TimeZone.getDefault()

                                        val date = inputFormat.parse(fixDate)
                                        val formattedDate = outputFormat.format(date)
                                        formattedDate
                                            .replace("PM", "pm")
                                            .replace("AM", "am")
                                    } catch (ex: Exception) {
                                        ""
                                    }
                                )
                            }

                            userProfile.gender?.let {
                                // Codes other than "M" and "F" show as "Other"; onSaveClick maps
                                // "Other" back to "Other".
                                binding.tagEdit.editText.setText(mapGenderToLabel(it))
                            }

                            if (userProfile.fullAddress.isNullOrEmpty()) {
                                // An empty delivery address shows the prompt texts with an icon at
                                // the subtitle's end. A filled one shows the address itself and
                                // clears that icon, since the views keep whatever drawables the
                                // previous load set.
                                binding.headerBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delivery_ask, 0)
                                binding.headerBinding.subtitleText.text = getString(R.string.add_delivery_address)
                                binding.headerBinding.titleText.text = getString(R.string.delivery_address_description)
                                binding.headerBinding.headerView.text.text = getString(R.string.add_address)
                                binding.headerBinding.headerView.image.setImageResource(R.drawable.ic_location)
                            } else {
                                binding.headerBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                binding.headerBinding.subtitleText.text = getString(R.string.delivery_address)
                                binding.headerBinding.titleText.text = userProfile.fullAddress
                                binding.headerBinding.headerView.text.text = getString(R.string.edit_address)
                                binding.headerBinding.headerView.image.setImageResource(R.drawable.ic_edit_form)
                            }

                            if (userProfile.fullResidentialAddress.isNullOrEmpty()) {
                                // The same two states as the delivery card, driven by the
                                // residential address and shown in the footer card.
                                binding.footerBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delivery_ask, 0)
                                binding.footerBinding.subtitleText.text = getString(R.string.add_current_address)
                                binding.footerBinding.titleText.text = getString(R.string.res_address_description)
                                binding.footerBinding.headerView.text.text = getString(R.string.add_address)
                                binding.footerBinding.headerView.image.setImageResource(R.drawable.ic_location)
                            } else {
                                binding.footerBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                binding.footerBinding.subtitleText.text = getString(R.string.current_address)
                                binding.footerBinding.titleText.text = userProfile.fullResidentialAddress
                                binding.footerBinding.headerView.text.text = getString(R.string.edit_address)
                                binding.footerBinding.headerView.image.setImageResource(R.drawable.ic_edit_form)
                            }
                        }

                        // Both address cards show only when the stored metadata says the user is
                        // paid. Missing metadata counts as not paid.
                        if (userManager.getMetaData()?.data?.isPaidUser == true) {
                            binding?.headerBinding?.root?.show()
                            binding?.footerBinding?.root?.show()
                        } else {
                            binding?.headerBinding?.root?.hide()
                            binding?.footerBinding?.root?.hide()
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    binding?.progressBar?.show()
                }
                Resource.Status.ERROR -> {
                    binding?.progressBar?.hide()
                    // A failed load closes the host activity instead of leaving empty fields
                    // editable; the toast is still shown through the context the fragment holds.
                    activity?.finish()
                    context?.showToast(getString(R.string.something_went_wrong))
                }
            }
        }

    /**
     * On success the new URL is written into the baseline itself, not into a copy. The next save
     * therefore sends it, because onSaveClick copies the baseline. The photo is not part of
     * afterTextChanged's comparison, so after the next keystroke the text fields alone decide
     * whether the save button stays visible.
     */
    private val onProfileImageUploadResult: Observer<Resource<String>>
        get() = Observer<Resource<String>> { resource ->
            if (isAdded == false) {
                return@Observer
            }
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    eventTracker.trackSimpleEvent("PROFILE PHOTO UPLOAD")
                    binding?.loadingBar?.hide()
                    val imageUrl = resource.data
                    if (imageUrl != null) {
                        binding?.submitButton?.show()
                        binding?.let { binding ->
                            profileData?.profileImg = imageUrl
                            binding.avatarImage.loadCropped(
                                url = imageUrl,
                                centerCrop = true
                            )
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    binding?.loadingBar?.show()
                }
                Resource.Status.ERROR -> {
                    binding?.loadingBar?.hide()
                }
            }
        }

    private val onPersonalInfoUpdateResult: Observer<Resource<VerifyOTPResponse>>
        get() = Observer<Resource<VerifyOTPResponse>> { resource ->
            if (isAdded == false) {
                return@Observer
            }
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    eventTracker.trackSimpleEvent("PERSONAL INFORMATION CHANGED")
                    if (resource.data?.isSuccess == true) {
                        binding?.progressBar?.hide()
                        // The reply becomes the new baseline. If it carries no data, the baseline
                        // turns null and afterTextChanged stops reporting changes.
                        profileData = resource.data?.data
                        requireContext().showToast(
                            resources.getString(R.string.personal_info_updated)
                        )
                        // Merges the reply into the stored "user_response" JSON and keeps every
                        // other stored field. With nothing stored, no local record is written.
                        val userInfo = sharedPrefHelper.getString("user_response", null)
                        userInfo?.let {
                            val res = Gson().fromJson(it, VerifyOTPResponse.Data::class.java)
                            // The photo comes from the new baseline, which holds the server's
                            // value after the assignment above.
                            res.profileImg = profileData?.profileImg
                            res.dob = resource.data?.data?.dob
                            res.email = resource.data?.data?.email
                            res.name = "${profileData?.firstName} ${profileData?.lastName}"
                            res.gender = resource.data?.data?.gender
                            userManager.saveUser(res)
                        }
                        // Hidden directly because the fields already match the new baseline; no
                        // text change occurs here to trigger afterTextChanged.
                        binding?.submitButton?.hide()
                    } else {
                        eventTracker.trackSimpleEvent("PERSONAL INFORMATION CHANGE FAILED")
                        binding?.progressBar?.hide()
                    }
                }
                Resource.Status.LOADING -> {
                    binding?.progressBar?.show()
                }
                Resource.Status.ERROR -> {
                    eventTracker.trackSimpleEvent("PERSONAL INFORMATION CHANGE FAILED")
                    binding?.progressBar?.hide()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The date and gender fields open pickers on click, and tapping the form background
        // dismisses the keyboard and drops focus.
        binding?.let { binding ->
            binding.nameEdit.editText.setOnClickListener { showDatePicker(binding) }
            binding.tagEdit.setOnClickListener { onFieldClick(binding) }
            binding.tagEdit.editText.setOnClickListener { openGenderSpinner(binding) }
            binding.formContainer.setOnClickListener {
                this.binding?.root?.apply {
                    hideKeyboard()
                    clearFocus()
                }
            }
            binding.submitButton.setOnClickListener { onSaveClick(binding) }
            binding.avatarImage.setOnClickListener(ClickDispatcher(this, 4))
            binding.headerBinding.headerView.container.setOnClickListener { onDeliveryAddressClick() }
            binding.footerBinding.headerView.container.setOnClickListener { onCurrentAddressClick() }
        }

        binding?.apply {
            // The watchers are attached before any profile arrives, so the setText calls in
            // onProfileLoaded also run the comparison. The phone field is watched but is not one
            // of the fields compared.
            titleEdit.editText.addTextChangedListener(this@PersonalInfoFragment)
            nameEdit.editText.addTextChangedListener(this@PersonalInfoFragment)
            tagEdit.editText.addTextChangedListener(this@PersonalInfoFragment)
            descriptionEdit.editText.addTextChangedListener(this@PersonalInfoFragment)
            priceEdit.editText.addTextChangedListener(this@PersonalInfoFragment)
        }
    }

    /**
     * Runs on every resume, so returning from the address screen fetches the profile again and
     * refreshes the address cards. The observers are tied to the view's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        binding?.let { binding ->
            loadProfile()
            authViewModel.updateUserProfile().observe(viewLifecycleOwner, onPersonalInfoUpdateResult)
            authViewModel.getUserProfile().observe(viewLifecycleOwner, onProfileLoaded)
            authViewModel.uploadFile().observe(viewLifecycleOwner, onProfileImageUploadResult)
            binding.toolbar.setTitle(resources.getString(R.string.account_detail))
            binding.titleEdit.setHtmlHint("Full Name")
            binding.nameEdit.setHtmlHint("Date of Birth")
            binding.tagEdit.setHtmlHint("Gender")
            binding.descriptionEdit.setHtmlHint("Email Address")
            binding.priceEdit.setHtmlHint("Phone")
            val genderLables = resources.getStringArray(R.array.gender)
            val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner_gender, genderLables)
            binding.categorySpinner.adapter = adapter
            // The selection is set without animation before the selection listener is attached.
            binding.categorySpinner.setSelection(0, false)
            binding.categorySpinner.onItemSelectedListener = GenderSpinnerListener(binding, genderLables)
            binding.categorySpinner.viewTreeObserver?.addOnWindowFocusChangeListener(
                SpinnerFocusListener(
                    binding
                )
            )
        }
        binding?.titleEdit?.editText?.onFocusChangeListener =
            FocusChangeListener(this, 1)
        binding?.descriptionEdit?.editText?.onFocusChangeListener =
            EmailFocusListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Rebuilds each baseline string from profileData on every edit and compares it with the field.
     * Name and email are compared after trimming; date and gender are compared exactly. Any
     * difference shows the save button, and no difference hides it again. For example, with
     * baseline first name "A" and null last name, typing "A " still counts as unchanged.
     */
    override fun afterTextChanged(s: Editable?) {
        binding?.let { binding ->
            val changed = profileData?.let { data ->
                val nameOG = if (data.lastName != null) "${data.firstName} ${data.lastName}" else data.firstName.orEmpty()
                val nameChanged = binding.titleEdit.editText.text.toString().trim() != nameOG.trim()

                // Uses the same parsing and formatting as onProfileLoaded. A missing or
                // unparseable date gives "", which matches the empty field that onProfileLoaded
                // leaves in both cases.
                val dateOG = data.dob?.let {
                    try {
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        outputFormat.timeZone = TimeZone.getDefault()

                        val date = inputFormat.parse(it)
                        val formattedDate = outputFormat.format(date)

                        formattedDate
                            .replace("PM", "pm")
                            .replace("AM", "am")
                    } catch (ex: Exception) {
                        ""
                    }
                }.orEmpty()
                val dobChanged = binding.nameEdit.editText.text.toString() != dateOG

                val emailOG = data.email.orEmpty()
                val emailChanged = binding.descriptionEdit.editText.text.toString().trim() != emailOG.trim()

                // A null gender gives an empty baseline, which matches a gender field that was
                // never filled.
                var genderOG = ""
                if (data.gender != null) {
                    genderOG = mapGenderToLabel(data.gender!!)
                }
                val genderChanged = binding.tagEdit.editText.text.toString() != genderOG

                nameChanged || dobChanged || emailChanged || genderChanged
            } ?: false

            if (changed) {
                binding.submitButton.show()
            } else {
                binding.submitButton.hide()
            }
        }
    }

    fun showDatePicker(binding: ProfileEditBinding) {
        // Clearing focus first lets the focused field's focus listener, such as the email one, run
        // before the dialog opens.
        this.binding?.root?.findFocus()?.clearFocus()
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        // The picker opens on today's date, and DatePickerListener receives the chosen date.
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.datePickerTheme,
            DatePickerListener(binding),
            year,
            month,
            day
        )

        // Latest selectable date is one year before today
        val maxAge = Calendar.getInstance()
        // Calendar is lenient, so on 29 February the target 29 February of the previous, non-leap
        // year rolls over to 1 March.
        maxAge.set(maxAge[Calendar.YEAR] - 1, maxAge[Calendar.MONTH], maxAge[Calendar.DAY_OF_MONTH])
        val maxAgeInMillis = maxAge.timeInMillis
        datePickerDialog.datePicker.maxDate = maxAgeInMillis
        datePickerDialog.show()
        eventTracker.trackSimpleEvent("CLICKED ON DATE OF BIRTH")
    }

    /**
     * Shows the hidden spinner and opens its dropdown through performClick. It matches
     * onFieldClick apart from the tracking event.
     */
    fun openGenderSpinner(binding: ProfileEditBinding) {
        this.binding?.root?.findFocus()?.clearFocus()
        binding.categorySpinner.show()
        binding.categorySpinner.performClick()
        eventTracker.trackSimpleEvent("CLICKED ON GENDER")
    }

    fun confirmDiscardChanges() {
        // A visible save button stands for unsaved edits. In that case the dialog offers save or
        // discard; otherwise the activity closes at once.
        if (binding?.submitButton?.visibility == View.VISIBLE) {
            val alertDialog: AlertDialog
            alertDialog = when {
                // On API 22 and later the builder uses the device default alert theme; older
                // versions use the plain context.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                    AlertDialog.Builder(
                        ContextThemeWrapper(
                            context,
                            android.R.style.Theme_DeviceDefault_Dialog_Alert
                        )
                    )
                }
                else -> {
                    AlertDialog.Builder(context)
                }
            }.apply {
                setTitle(resources.getString(R.string.unsave_change))
                setMessage(resources.getString(R.string.unsave_change_msg))
                setPositiveButton(resources.getString(R.string.save)) { dialog, which ->
                    onUnsavedChangesSaveClicked(dialog, which)
                }
                setNegativeButton(resources.getString(R.string.discard), FinishActivityListener(this@PersonalInfoFragment))
            }.create()
            alertDialog.show()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Online, it only starts the request; the result reaches onProfileLoaded through the observer
     * set in onResume. Offline, it shows the empty view, whose button hides the view and calls
     * this method again, repeating until a network is available.
     */
    fun loadProfile() {
        if (requireContext().isNetworkAvailable()) {
            authViewModel.getUserDetail()
        } else {
            binding?.emptyView?.apply {
                ABEmptyView.applyState(this, 1)
                show()
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        this@apply.hide()
                        loadProfile()
                    }
                })
            }
        }
    }

    /**
     * Goes through the save button's click listener, so it takes the same path as a tap on save,
     * including its analytics event.
     */
    private fun onUnsavedChangesSaveClicked(dialog: DialogInterface?, which: Int) {
        binding?.submitButton?.performClick()
    }

    /**
     * Builds the request from the edited fields on top of a copy of the baseline. The copy keeps
     * the phone, photo and every field not edited here.
     */
    private fun onSaveClick(binding: ProfileEditBinding) {
        eventTracker.trackEventOptional("CLICKED ON CTA", "Personal Information",
            binding.submitButton.text.toString())
        this.binding?.root?.hideKeyboard()
        this.binding?.root?.findFocus()?.clearFocus()
        // The edits go into a copy, so the loaded profile stays the baseline until the reply replaces it.
        val profileData = this.profileData?.copy()

        var name = binding.titleEdit.editText.text.toString().trim()
        // Splits at the first space: "X Y Z" gives first name "X" and last name "Y Z", and a
        // single word gives an empty last name. The name is trimmed first, so only inner spaces
        // count.
        if (name.contains(" ")) {
            profileData?.firstName = name.substring(0, name.indexOf(' '))
            profileData?.lastName = name.substring(name.indexOf(' ') + 1)
        } else {
            profileData?.firstName = name
            profileData?.lastName = ""
        }
        profileData?.email = this.binding?.descriptionEdit?.editText?.text?.toString()
        profileData?.name = "${profileData?.firstName} ${profileData?.lastName}"
        profileData?.lastName = profileData?.lastName
        profileData?.firstName = profileData?.firstName
        profileData?.name = profileData?.name
        profileData?.email = this.binding?.descriptionEdit?.editText?.text?.toString()

        // Turns the label back into a code: "Male" becomes "M", "Female" becomes "F", and anything
        // else, including an empty field, becomes "Other".
        var gender = binding.tagEdit.editText.text.toString().trim()
        gender = if (gender == "Male") "M" else if (gender == "Female") "F" else "Other"
        // The copy is taken through JSON so that gender and dob can be overwritten as plain
        // strings before it is read back into a Data object.
        val userDetails = JSONObject(Gson().toJson(profileData))
        val dob = binding.nameEdit.editText.text.toString()
        // The date is parsed as local midnight and written as that instant in UTC, so at UTC+5:30
        // "14/05/1990" becomes "1990-05-13T18:30:00.000Z". Unparseable or empty input sends "".
        val formattedDate =
            if (dob.isNotEmpty()) {
                try {
                    val originalFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val targetFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    targetFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val date = originalFormat.parse(dob)
                    targetFormat.format(date)
                } catch (ex: Exception) {
                    ""
                }
            } else ""
        userDetails.put("gender", gender)
        userDetails.put("dob", formattedDate)

        val updatedUserInfo =
            Gson().fromJson(userDetails.toString(), VerifyOTPResponse.Data::class.java)

        // Only the copy holds the edited name and email, so edits that are not sent or are rejected
        // still count as unsaved.
        if (context?.isNetworkAvailable() == true) {
            // The reply arrives in onPersonalInfoUpdateResult, which was registered in onResume.
            authViewModel.updateUserDetails(updatedUserInfo)
        } else {
            requireContext().showToast(getString(R.string.please_check_your_internet_connection))
        }
    }

    /**
     * The event's "Add" or "Edit" type comes from the loaded baseline, not from the card's text.
     * The address screen opens in the delivery flow, and onResume reloads the profile on return.
     */
    fun onDeliveryAddressClick() {
        val profile = profileData
        val type = if (profile?.fullAddress.isNullOrEmpty()) "Add" else "Edit"
        val map = HashMap<String, String>()
        map["source"] = "Personal Information Screen"
        map["type"] = type
        map["addressType"] = "delivery"
        eventTracker.trackEvent("clicked on address cta", map)
        startActivity(
            DeliveryAddressActivity.createIntent(
                requireContext(),
                "Personal Information Screen",
                collectionFlow = DeliveryAddressActivity.DeliveryFlow.DELIVERY,
            )
        )
    }

    /**
     * Same as onDeliveryAddressClick, but for the residential address and flow.
     */
    fun onCurrentAddressClick() {
        val profile = profileData
        val type = if (profile?.fullResidentialAddress.isNullOrEmpty()) "Add" else "Edit"
        val map = HashMap<String, String>()
        map["source"] = "Personal Information Screen"
        map["type"] = type
        map["addressType"] = "current"
        eventTracker.trackEvent("clicked on address cta", map)
        startActivity(
            DeliveryAddressActivity.createIntent(
                requireContext(),
                "Personal Information Screen",
                collectionFlow = DeliveryAddressActivity.DeliveryFlow.RESIDENTIAL,
            )
        )
    }

    /**
     * Same as openGenderSpinner, without the tracking event.
     */
    private fun onFieldClick(binding: ProfileEditBinding) {
        this.binding?.root?.findFocus()?.clearFocus()
        binding.categorySpinner.show()
        binding.categorySpinner.performClick()
    }

    /**
     * The reverse of the mapping in onSaveClick: "M" and "F" get labels, and every other value
     * shows as "Other".
     */
    fun mapGenderToLabel(genderValue: String): String =
        when (genderValue) {
            "M" -> "Male"
            "F" -> "Female"
            else -> "Other"
        }

    /**
     * Handles two stages in turn. A picked image's URI goes to ImageCropper. The crop result,
     * matched by UCrop's request code, is read back as a file and uploaded, and its outcome
     * reaches onProfileImageUploadResult. Cancelled results, or results without data, do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_GALLERY_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.also { imageUri ->
                    ImageCropper.cropImage(
                        imageUri,
                        this,
                        "1x1",
                        1f,
                        1f,
                        true
                    )
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                resultUri?.also {
                    // The cropped URI is turned into a file and wrapped in a FileHolder, which
                    // uploadFileToDatabase takes.
                    val file = FileUtils.getFileFromUri(context, it)
                    val pendingImage = FileHolder().apply { this.file = file }
                    authViewModel.uploadFileToDatabase(pendingImage)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here, before onViewCreated, which relies on it being non-null to
        // wire the listeners.
        binding = ProfileEditBinding.inflate(inflater, container, false)
        return binding?.root
    }

}
