/*
 * Loads, edits, checks and saves one delivery or residential address, with the flow driven by
 * ProfileViewModel LiveData results. onViewCreated reads the intent extras, requests the saved
 * address, wires the form's listeners and observes the view model; onAddressLoaded then fills the
 * form. Choosing a country loads its states, choosing a state loads its cities, and a pin code
 * that loses focus is checked locally and then verified remotely, and that result can fill in
 * state and city. After each change, updateConfirmButton recomputes whether saving is allowed from
 * shared fields such as selectedCountry, validatedPinCode, pinCodeValidity and previousAddress.
 * Saving either goes through DeliveryBottomSheet or calls addAddress directly, and the result ends
 * in showSaveResult.
 */
package app.profile.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.profile.data.Address
import com.syvedex.profile.data.AddressData
import com.syvedex.profile.data.Cities
import com.syvedex.profile.data.LocationInfo
import com.syvedex.profile.data.VerifyPincodeData
import com.syvedex.profile.data.VerifyPincodeResponse
import com.syvedex.profile.ui.activity.DeliveryAddressActivity
import com.syvedex.profile.ui.activity.MyMembershipActivity
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.countryPicker.data.Country
import com.syvedex.uikit.data.Span
import com.syvedex.uikit.data.StateItem
import com.syvedex.uikit.data.States
import com.syvedex.uikit.data.TextCommon
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import app.profile.adapter.StateSpinnerAdapter
import app.profile.adapter.StringSpinnerAdapter
import app.databinding2.EditFormBinding2
import country.picker.CountryPickerDialog
import app.dialog.PopupDialogs
import unnamed.EventNames
import app.profile.model.DeliveryConfig
import app.profile.model.ServiceType
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.remoteconfig.RemoteConfigs
import app.common.resource.Resource
import app.home.tap.TapActionHandler
import app.analytics.OnboardPrefs
import app.analytics.ViewUtils
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Open so that subclasses can override setAddressType, showSaveResult, getBinding and
 * getProfileViewModel. DeliveryBottomSheet calls back into onDismiss and onConfirm, and
 * CountryPickerDialog calls back into onCountrySelected.
 */
open class DeliveryAddressFragment : BaseProfileFragment(),
    DeliveryBottomSheet.Listener,
    CountryPickerDialog.CountryClickListener {
    /**
     * The static bridges let code outside the class send Resources into the private handlers,
     * which keep their isAdded guard.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        /** MembershipObserver's entry for the loaded states. */
        @JvmStatic
        fun onStatesLoaded(fragment: DeliveryAddressFragment, resource: Resource<States>) = fragment.onStatesLoaded(resource)

        /** ResultObserverRouter's entry for the loaded address. */
        @JvmStatic
        fun onDataLoaded(fragment: DeliveryAddressFragment, resource: Resource<Address>) = fragment.onAddressLoaded(resource)
    }

    /**
     * Its metadata's ongoingDeliveryCount decides, in onSaveAddressClicked, whether saving first
     * shows the ongoing-delivery sheet.
     */
    private val userManager: OnboardPrefs by inject()

    /**
     * The getter is renamed on the JVM because the explicit getProfileViewModel() below would
     * otherwise clash with the property's generated getter.
     */
    @get:JvmName("profileViewModelProperty")
    val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Assigned by onStateSelected or by a verified pin code's location info, and read only by
     * buildAddressData for stateCode.
     */
    private var selectedState: StateItem? = null
    /**
     * Both accessors are renamed on the JVM so they don't clash with the explicit getBinding()
     * below. The field stays null until onCreateView, so every use goes through a safe call.
     */
    @get:JvmName("bindingProperty") @set:JvmName("bindingProperty")
    var binding: EditFormBinding2? = null

    /**
     * Seeded from the loaded address with country, area, state and city, then replaced whole by a
     * verified pin code's location info.
     */
    private var currentPinCodeLocationInfo: LocationInfo? = null
    /**
     * The last pin code sent to verifyPincode. It stops the same pin from being verified twice,
     * and it lets updateConfirmButton match pinCodeValidity to the text now in the field.
     */
    private var validatedPinCode: String? = null
    /**
     * The most recent verification result. It is kept so that a valid but non-serviceable pin code
     * can still pass updateConfirmButton's check.
     */
    private var pinCodeValidity: VerifyPincodeData? = null
    /**
     * The address as loaded. updateConfirmButton keeps saving disabled while the form still
     * matches it, unless isConfirm is set.
     */
    private var previousAddress: AddressData? = null
    private var productId: String? = null
    /**
     * Read from the "isConfirm" intent extra. When it is true, the user can submit an address they
     * have not changed.
     */
    private var isConfirm = false

    /**
     * Starts on India with code "IN". That code alone turns on pin code validation, the 6-digit
     * limit and the required pin code hint.
     */
    private var selectedCountry: Country = Country("", "IN", "", "India")

    /**
     * Taken from the "source" intent extra. It is logged, and the value "NPS" in any letter case
     * makes showSaveResult complete the flow and finish.
     */
    private var source = ""
    /**
     * Selects which checkbox stands for currentlyLivesHere and is passed to getAddress in
     * onViewCreated, so it must be set before the view is created.
     */
    private var addressType: ServiceType = ServiceType.DELIVERY

    /**
     * A false value means the next onItemSelected comes from a newly set adapter, so it is
     * swallowed and the flag is set to true. onStatesLoaded and onCitiesLoaded reset these flags
     * when they swap adapters.
     */
    var isStateSpinnerInitialized: Boolean = false
    var isCitySpinnerInitialized: Boolean = false

    /**
     * Has an effect on loading only when called before onViewCreated, which is where
     * getAddress(addressType) runs.
     */
    open fun setAddressType(type: ServiceType) {
        addressType = type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated with attachToRoot false. The container is left to attach the
        // returned root.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_address, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Saving stays off until the address has loaded and updateConfirmButton has found the form
        // complete.
        binding?.submitButton?.isEnabled = false

        // Missing extras fall back to an empty source, isConfirm false and a null productId.
        source = activity?.intent?.getStringExtra("source") ?: ""
        isConfirm = activity?.intent?.getBooleanExtra("isConfirm", false) ?: false
        productId = activity?.intent?.getStringExtra("productId")
        // The request can go out before the observers below are registered, because LiveData hands
        // its latest value to an observer once it becomes active.
        profileViewModel.getAddress(addressType)
        binding?.apply {
            ViewUtils.hide(avatarImage)
            ViewUtils.show(iconImage)
            toolbar.setTitle(resources.getString(R.string.delivery_address))
            captchaView.image.setImageResource(R.drawable.ic_whatsapp_support)
            captchaView.text.text = getString(R.string.need_help)
            submitButton.text = "I confirm my delivery details"
            // These limits suit the default country "IN". applyCountrySelection switches them when
            // the country changes.
            codeEdit.setMaxLength(6)
            codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
            // The hint setup shows the field roles: emailEdit is house number, passwordEdit is
            // area, codeEdit is pin code, notesEdit is state, nameEdit is country and phoneEdit is
            // city. Each label gets a red asterisk from withRequiredMarker.
            emailEdit.setHtmlHint(withRequiredMarker(getString(R.string.house_no_label)))
            passwordEdit.setHtmlHint(withRequiredMarker(getString(R.string.area_label)))
            codeEdit.setHtmlHint(withRequiredMarker(getString(R.string.pin_code_label)))
            notesEdit.setHtmlHint(withRequiredMarker(getString(R.string.select_state)))
            nameEdit.setHtmlHint(withRequiredMarker(getString(R.string.select_country)))
            phoneEdit.setHtmlHint(withRequiredMarker(getString(R.string.select_city)))

            // With no state entered yet, the city field shows the lock icon.
            setPincodeFieldLocked(notesEdit.editText.text.isNullOrEmpty())

            countrySpinner.setPopupBackgroundResource(R.color.black_night_color)
            categorySpinner.setPopupBackgroundResource(R.color.black_night_color)
            // The chosen country comes back through onCountrySelected.
            separatorView.setOnClickListener {
                CountryPickerDialog(this@DeliveryAddressFragment).show(childFragmentManager, null)
            }
        }
        binding?.apply {
            // bottomDivider opens the state list in categorySpinner, and divider opens the city
            // list in countrySpinner.
            ViewUtils.setSafeClick(bottomDivider) { categorySpinner.performClick() }
            ViewUtils.setSafeClick(divider) { countrySpinner.performClick() }
            ViewUtils.setSafeClick(submitButton) { onSaveAddressClicked() }
            ViewUtils.setSafeClick(captchaView.container) { onNeedHelpClicked(source) }
            emailEdit.editText.addTextChangedListener(
                TextChangeWatcher(this@DeliveryAddressFragment),
            )
            passwordEdit.editText.addTextChangedListener(
                FilterTextWatcher(this@DeliveryAddressFragment),
            )

            // The pin code is checked only when its field loses focus. An empty field just clears
            // its error.
            codeEdit.editText.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
                onPinCodeFocusChanged(v, hasFocus)
            }
            rememberCheckBox.setOnCheckedChangeListener(CheckedListener(this@DeliveryAddressFragment))
            // Despite its name, this spinner holds the city names set by onCitiesLoaded.
            countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The first callback after a new adapter is set is not a user selection
                    if (isCitySpinnerInitialized) {
                        // The safe cast turns an item that is not a String into a null city.
                        onCitySelected(parent?.selectedItem as? String)
                    } else {
                        isCitySpinnerInitialized = true
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // When the window regains focus, the city spinner is shown again through
            // onCitySpinnerWindowFocus.
            val viewTreeObserver = countrySpinner.viewTreeObserver
            viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus ->
                onCitySpinnerWindowFocus(hasFocus)
            }

            // This spinner holds the StateItem list set by onStatesLoaded.
            categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The first callback after a new adapter is set is not a user selection
                    if (isStateSpinnerInitialized) {
                        // The hard cast relies on StateSpinnerAdapter supplying StateItem values.
                        onStateSelected(parent?.selectedItem as StateItem)
                    } else {
                        isStateSpinnerInitialized = true
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            val viewTreeObserver1 = categorySpinner.viewTreeObserver
            viewTreeObserver1?.addOnWindowFocusChangeListener { hasFocus ->
                onStateSpinnerWindowFocus(
                    hasFocus,
                )
            }
        }

        // The observers use the view lifecycle as owner, so they are removed with the view. Every
        // handler still checks isAdded first.
        profileViewModel.addressLiveData.observe(viewLifecycleOwner) {
            onAddressLoaded(it)
        }

        profileViewModel.verifyPincodeLiveData.observe(viewLifecycleOwner) { onPincodeVerified(it) }

        profileViewModel.addAddressLiveData.observe(viewLifecycleOwner) {
            onSaveAddressCompleted(it)
        }

        // The loader state is an Int; setProgressVisible shows the bar only for 0.
        profileViewModel.showLoaderLiveData.observe(
            viewLifecycleOwner,
        ) { setProgressVisible(it) }

        // These two observers feed the spinners, which start the state-then-city cascade.
        profileViewModel.citiesLiveData.observe(viewLifecycleOwner) { onCitiesLoaded(it) }
        profileViewModel.statesLiveData.observe(viewLifecycleOwner) { onStatesLoaded(it) }
    }

    /**
     * Only a SUCCESS whose body has isSuccess true fills the form. A SUCCESS with isSuccess false
     * and an ERROR both show a toast, and any other status is ignored.
     */
    private fun onAddressLoaded(it: Resource<Address>) {
        if (!isAdded) {
            return
        }
        when (it.status) {
            Resource.Status.SUCCESS -> {
                if (it.data?.isSuccess == true) {
                    val data = it.data?.data
                    if (data != null) {
                        // applyCountrySelection clears the state, pin code and city fields and
                        // requests states, so it must run before those fields are filled below, or
                        // its reset would wipe them. When the country name is missing, "India" is
                        // used with the server's code.
                        data.countryCode?.let { countryCode ->
                            selectedCountry = Country("", countryCode, "", data.country ?: "India")
                            applyCountrySelection(selectedCountry)
                        }
                        // Stored so that updateConfirmButton can tell whether the user changed
                        // anything.
                        previousAddress = data
                        // Only the fields present in the response are copied into the location
                        // info below.
                        currentPinCodeLocationInfo = LocationInfo(
                            country = selectedCountry.name,
                        )
                        data.houseNo?.let { houseNo ->
                            binding?.emailEdit?.editText?.setText(
                                houseNo,
                            )
                        }
                        data.area?.let { area ->
                            binding?.passwordEdit?.editText?.setText(area)
                            currentPinCodeLocationInfo?.area = area
                        }
                        // The pin code is numeric in the model and is turned back into text for
                        // the field.
                        data.pincode?.let { pincode ->
                            binding?.codeEdit?.editText?.setText(pincode.toString())
                        }
                        data.state?.let { state ->
                            binding?.notesEdit?.editText?.setText(state)
                            currentPinCodeLocationInfo?.state = state
                        }
                        // The city list for the saved state is requested, and its result arrives
                        // in onCitiesLoaded.
                        data.stateCode?.let { code ->
                            profileViewModel.getCities(selectedCountry, code)
                        }
                        // A saved city means the city field is usable, so the lock icon is
                        // replaced with the down arrow.
                        data.city?.let { city ->
                            setPincodeFieldLocked(false)
                            binding?.phoneEdit?.editText?.setText(city)
                            currentPinCodeLocationInfo?.city = city
                        }
                        data.country?.let { country ->
                            binding?.nameEdit?.editText?.setText(country)
                        }
                        // The button is first set from isConfirm, and updateConfirmButton below
                        // then recomputes it from the whole form.
                        binding?.submitButton?.isEnabled = isConfirm

                        // currentlyLivesHere goes onto the checkbox for the current address type,
                        // mirroring how buildAddressData reads it back.
                        if (data.currentlyLivesHere) {
                            when (addressType) {
                                ServiceType.DELIVERY -> binding?.rememberCheckBox?.isChecked =
                                    true

                                ServiceType.RESIDENTIAL -> binding?.agreeCheckBox?.isChecked =
                                    true
                            }
                        }

                        // agreeCheckBox is offered only on the residential form, and only when the
                        // server reports that a delivery address exists.
                        binding?.agreeCheckBox?.visibility =
                            if (addressType == ServiceType.RESIDENTIAL && data.deliveryAddressPresent == true) View.VISIBLE else View.GONE
                    }
                    // A new form starts on the default country, with its states.
                    if (data == null) applyCountrySelection(selectedCountry)
                    updateConfirmButton()
                    // The watcher is attached after the loaded values are written, so the setText
                    // calls above do not fire it.
                    binding?.codeEdit?.editText?.addTextChangedListener(
                        SearchTextWatcher(this@DeliveryAddressFragment),
                    )
                } else {
                    // The request succeeded, but the body reports failure.
                    context?.let {
                        ViewUtils.showToast(
                            it,
                            getString(R.string.intercom_something_went_wrong_try_again),
                        )
                    }
                }
            }

            Resource.Status.ERROR -> {
                context?.let {
                    ViewUtils.showToast(
                        it,
                        getString(R.string.intercom_something_went_wrong_try_again),
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Builds the request from the form. Country and country code come from selectedCountry, not
     * from the country field.
     */
    fun buildAddressData(): AddressData {
        val houseNo = binding?.emailEdit?.editText?.text.toString()
        val area = binding?.passwordEdit?.editText?.text.toString()
        // The pin code becomes a Long only when it is non-empty and made of digits only. For
        // example, "560001" gives 560001, while "" or "56 001" gives null.
        val pinCode = if (binding?.codeEdit?.editText?.text.toString().length > 0) {
            if (TextUtils.isDigitsOnly(binding?.codeEdit?.editText?.text.toString())) {
                binding?.codeEdit?.editText?.text.toString().toLong()
            } else {
                null
            }
        } else {
            null
        }
        val state = binding?.notesEdit?.editText?.text.toString()
        val city = binding?.phoneEdit?.editText?.text.toString()
        val country = selectedCountry.name
        val countryCode = selectedCountry.code
        // selectedState is assigned in onStateSelected and by a verified pin code's state, so
        // stateCode is null unless a state was picked from the spinner or filled in from a pin code.
        val stateCode = selectedState?.isoCode
        // The checkbox read depends on the address type: rememberCheckBox for delivery,
        // agreeCheckBox for residential.
        val isUpdate = when (addressType) {
            ServiceType.DELIVERY -> binding?.rememberCheckBox?.isChecked == true
            ServiceType.RESIDENTIAL -> binding?.agreeCheckBox?.isChecked == true
        }
        val isResidential = addressType == ServiceType.RESIDENTIAL
        return AddressData(
            area = area,
            houseNo = houseNo,
            pincode = pinCode,
            state = state,
            city = city,
            country = country,
            countryCode = countryCode,
            stateCode = stateCode,
            currentlyLivesHere = isUpdate,
            isResidentialAddress = isResidential,
        )
    }

    private fun onPinCodeFocusChanged(
        v: View?,
        hasFocus: Boolean,
    ) {
        // Only losing focus matters. Gaining focus does nothing.
        if (!hasFocus) {
            val text = binding?.codeEdit?.editText?.text.toString()
            if (text.isNotEmpty()) {
                validatePinCode(text)
            } else {
                binding?.codeEdit?.setError(null)
            }
        }
    }

    /**
     * A valid and serviceable result fills state, state code and city and loads cities. An invalid
     * or non-serviceable result puts the server message on the pin code field. Only a SUCCESS with
     * isSuccess true and non-null data is handled.
     */
    private fun onPincodeVerified(response: Resource<VerifyPincodeResponse>) {
        if (!isAdded) {
            return
        }
        when (response.status) {
            Resource.Status.SUCCESS -> {
                if (response.data?.isSuccess == true) {
                    response.data?.data?.let { data ->
                        pinCodeValidity = data
                        if (data.isValid == true && data.isServiceable == true) {
                            binding?.footerLayout?.let { ViewUtils.show(it) }
                            binding?.codeEdit?.setError(null)
                            data.locationInfo?.let {
                                currentPinCodeLocationInfo = it
                            }

                            // selectedState is set only when a state code comes with the state
                            // name; otherwise it becomes null.
                            data.locationInfo?.state?.let { state ->
                                binding?.notesEdit?.editText?.setText(state)
                                selectedState = data.locationInfo?.stateCode?.let { code -> StateItem(state, code) }
                            }

                            data.locationInfo?.stateCode?.let { code ->
                                profileViewModel.getCities(selectedCountry, code)
                            }

                            data.locationInfo?.city?.let { city ->
                                binding?.phoneEdit?.editText?.setText(city)
                            }

                            // Autofill is logged only when both state and city came back
                            // non-empty.
                            val hasLocation = !data.locationInfo?.state.isNullOrEmpty() &&
                                !data.locationInfo?.city.isNullOrEmpty()

                            if (hasLocation) {
                                eventTracker.trackSimpleEvent("state city autofilled")
                            }
                        }
                        // A null isValid or isServiceable counts as neither true nor false. For
                        // example, isValid true with isServiceable null skips the autofill block
                        // above and still reaches the toast below.
                        if (data.isValid == false || data.isServiceable == false) {
                            binding?.codeEdit?.setError(data.message)
                            if (data.isServiceable == false) {
                                // Hiding the footer is also what onSaveAddressClicked later logs
                                // as isServiceable false.
                                binding?.footerLayout?.let { ViewUtils.hide(it) }
                            }
                        } else {
                            context?.let {
                                ViewUtils.showToast(
                                    it,
                                    "State and City updated according to pincode",
                                )
                            }
                        }
                        binding?.root?.let { ViewUtils.hideKeyboard(it) }
                        val params = HashMap<String, String>()
                        params["isServiceable"] = data.isServiceable.toString()
                        eventTracker.logEvent(
                            "pincode verified",
                            params,
                        )
                        // Run last, so the new pinCodeValidity and the filled fields are taken
                        // into account.
                        updateConfirmButton()
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Logs the click, then either asks about ongoing deliveries or saves right away.
     */
    fun onSaveAddressClicked() {
        val params = HashMap<String, String>()
        // Serviceability is read from the footer's visibility, and it defaults to true when there
        // is no binding.
        params["isServiceable"] =
            (binding?.footerLayout?.let { it.visibility == View.VISIBLE } ?: true).toString()
        params["source"] = source
        params["addressType"] = addressType.toString()
        eventTracker.logEvent(
            "save address clicked",
            params,
        )
        val activeDeliveryCount = userManager.getMetaData()?.data?.ongoingDeliveryCount ?: 0
        // When any delivery is ongoing, DeliveryBottomSheet is shown instead of saving. Its
        // onDismiss callback saves, and its onConfirm callback leaves for the purchases screen.
        if (activeDeliveryCount > 0) {
            val bottomSheetDialog = DeliveryBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
                setListener(this@DeliveryAddressFragment)
            }
            activity?.supportFragmentManager?.let { fragmentManager ->
                bottomSheetDialog.show(fragmentManager, "Ongoing delivery")
            }
            eventTracker.trackSimpleEvent("active delivery alert shown")
        } else {
            // productId is read again from the intent here, which shadows the field read in
            // onViewCreated.
            val productId = activity?.intent?.getStringExtra("productId")
            profileViewModel.addAddress(buildAddressData(), productId)
        }
    }

    /**
     * Hands a successful save's inner data, which may be null, to showSaveResult. An error shows a
     * toast.
     */
    private fun onSaveAddressCompleted(it: Resource<Address>) {
        if (!isAdded) {
            return
        }
        when (it.status) {
            Resource.Status.SUCCESS -> {
                showSaveResult(it.data?.data)
            }

            Resource.Status.ERROR -> {
                context?.let {
                    ViewUtils.showToast(
                        it,
                        getString(R.string.intercom_something_went_wrong_try_again),
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Chooses what follows a save. A non-serviceable address shows a help popup and stops. NPS
     * completes the flow. The BOTH flow without rememberCheckBox checked moves on to
     * AddressFragment. Otherwise the flow is refreshed and a saved popup appears.
     */
    open fun showSaveResult(addAddressResponse: AddressData?) {
        if (!isAdded) {
            return
        }
        // A null response or a null flag counts as serviceable for tracking.
        val isServiceable = addAddressResponse?.isServiceable ?: true
        if (addAddressResponse?.isServiceable == false) {
            // The pin code in the message is rebuilt from the current form, not taken from the
            // response.
            val pinCode = buildAddressData().pincode.toString()
            PopupDialogs.showSaveDeliveryDialog(
                context = requireContext(),
                desc = TextCommon(
                    textColor = "#CECECE",
                    text = getString(R.string.non_serviceable_address_message, pinCode),
                    align = "center",
                    span = Span(textColor = "#CF6679", text = pinCode),
                ),
                title = getString(R.string.delivery_address_saved),
                cancelable = true,
                ctaText = getString(R.string.need_help),
                positiveCallback = { onNeedHelpClicked("Address Saved Popup") },
                leftCtaText = getString(R.string.close),
                negativeCallback = {},
                tagId = R.drawable.ic_address_pending,
                tagIdCta = R.drawable.ic_whatsapp_support,
            )
            trackAddressSavedPopup(isServiceable, "")
            return
        }
        // uppercase() makes "nps" and "Nps" match too.
        if (source.uppercase() == "NPS") {
            EventBus.getDefault().post(
                EventNames.flowCompleted(),
            )
            activity?.finish()
        } else {
            val flow =
                activity?.intent?.getSerializableExtra("collection_flow") as? DeliveryAddressActivity.DeliveryFlow
            if (flow == DeliveryAddressActivity.DeliveryFlow.BOTH) {
                // In the BOTH flow, leaving rememberCheckBox unchecked means a second address is
                // still needed. That branch returns before flowRefresh is posted.
                if (binding?.rememberCheckBox?.isChecked == false) {
                    (activity as DeliveryAddressActivity).addFragment(
                        R.id.fragment_container,
                        AddressFragment(),
                        "Delivery Address Fragment",
                    )
                    return
                }
            }
            EventBus.getDefault().post(
                EventNames.flowRefresh(),
            )
            val popup = addAddressResponse?.popup
            // A missing popup or an empty title falls back to the built-in, non-cancelable dialog.
            if (popup?.title.isNullOrEmpty()) {
                PopupDialogs.showSaveDeliveryDialog(
                    context = requireContext(),
                    desc = TextCommon(
                        textColor = "#CECECE",
                        text = getString(R.string.product_delivery_message),
                        align = "center",
                    ),
                    title = getString(R.string.delivery_address_saved),
                    cancelable = false,
                    ctaText = getString(R.string.go_to_homescreen),
                    positiveCallback = { goToHomeScreen() },
                    leftCtaText = getString(R.string.close),
                    negativeCallback = {
                        activity?.finish()
                        EventBus.getDefault().post(
                            EventNames.flowCompleted(),
                        )
                    },
                    tagId = R.drawable.ic_address_confirm,
                    tagIdCta = null,
                )
                trackAddressSavedPopup(isServiceable, "")
            } else {
                // When the server sends a popup, its title, subtitle, CTA texts and tap actions
                // drive the dialog, with local fallback texts for missing CTA labels.
                val title = popup?.title
                PopupDialogs.showSaveDeliveryDialog(
                    context = requireContext(),
                    desc = TextCommon(
                        textColor = "#CECECE",
                        text = popup?.subTitle,
                        align = "center",
                    ),
                    title = title ?: "",
                    cancelable = true,
                    ctaText = popup?.cta?.text ?: "Go to homescreen",
                    positiveCallback = {
                        activity?.finish()
                        TapActionHandler.handleAction(
                            requireActivity(),
                            addAddressResponse?.popup?.cta?.tapAction,
                            eventTracker,
                        )
                    },
                    leftCtaText = popup?.secondaryCta?.text ?: "Close",
                    negativeCallback = {
                        TapActionHandler.handleAction(
                            requireActivity(),
                            addAddressResponse?.popup?.secondaryCta?.tapAction,
                            eventTracker,
                        )
                        activity?.finish()
                        EventBus.getDefault().post(
                            EventNames.flowCompleted(),
                        )
                    },
                    tagId = R.drawable.ic_address_confirm,
                    tagIdCta = null,
                )
                // The popup type is logged only when present, because trackAddressSavedPopup drops
                // an empty type.
                trackAddressSavedPopup(isServiceable, (popup?.type ?: ""))
            }
        }
    }

    fun goToHomeScreen() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts HomeActivity as the root of a fresh task and
        // removes the activities stacked before it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity?.finish()
    }

    private fun setProgressVisible(it: Int?) {
        // Only the value 0 shows the bar. Any other value, null included, hides it.
        if (it == 0) {
            binding?.loadingBar?.let { ViewUtils.show(it) }
        } else {
            binding?.loadingBar?.let { ViewUtils.hide(it) }
        }
    }

    /**
     * Opens the support link from the delivery config in Remote Config, with the bundled default
     * as fallback, and logs the label.
     */
    fun onNeedHelpClicked(label: String) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10800L)
                .build(),
        )
        firebaseRemoteConfig.setDefaultsAsync(RemoteConfigs.configMap)
        // The fetch runs without being awaited, so the read below sees the values already
        // activated. A fetch started here affects only later clicks.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { }
        var deliveryConfigStr = firebaseRemoteConfig.getString(
            RemoteConfigs.getDeliveryConfig().key ?: "",
        )
        // An empty remote value falls back to the value stored in RemoteConfigs.
        if (deliveryConfigStr.isEmpty()) {
            deliveryConfigStr = RemoteConfigs.getDeliveryConfig().value.toString()
        }
        val deliveryConfig = Gson().fromJson(
            deliveryConfigStr,
            DeliveryConfig::class.java,
        )
        // A config that parses to null, or has no link, leaves an empty link.
        val whatsappSupportLink = deliveryConfig?.whatsappSupportLink ?: ""
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(whatsappSupportLink)
        context?.startActivity(i)
        eventTracker.trackEventOptional(
            "clicked on need help",
            label,
        )
    }

    /**
     * Checks pin codes only for country "IN", and sends each new well-formed pin code to the
     * server once.
     */
    fun validatePinCode(pinCode: String) {
        if (selectedCountry.code != "IN") return
        // A pin code shorter than 6 characters disables saving and returns before the pattern
        // check and updateConfirmButton.
        if ((selectedCountry.code == "IN" && pinCode.length < 6)) {
            binding?.submitButton?.isEnabled = false
            return
        }
        // The pattern is a nonzero digit, two digits, an optional single whitespace and three
        // digits. For example, "560001" passes and "012345" fails.
        val isValidPinCode = Pattern.compile(
            "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$",
        ).matcher(pinCode).matches()
        if (isValidPinCode) {
            binding?.codeEdit?.setError(null)
            // Re-checking the same pin code, for example on each focus loss, does not call
            // verifyPincode again.
            if (pinCode != validatedPinCode) {
                validatedPinCode = pinCode
                profileViewModel.verifyPincode(pinCode)
            }
        } else {
            binding?.codeEdit?.setError(getString(R.string.please_enter_valid_pin_code))
        }
        updateConfirmButton()
    }

    /**
     * The user dismissed the ongoing-delivery sheet, so the address is saved as in the direct
     * path.
     */
    override fun onDismiss() {
        eventTracker.trackSimpleEvent("address confirmed")
        val productId = activity?.intent?.getStringExtra("productId")
        profileViewModel.addAddress(buildAddressData(), productId)
    }

    /**
     * The user chose to look at purchases instead, so MyMembershipActivity opens and this screen
     * closes without saving.
     */
    override fun onConfirm() {
        eventTracker.trackEventOptional(
            "clicked on my purchases",
            "Active Delivery Alert",
        )
        startActivity(
            Intent(requireContext(), MyMembershipActivity::class.java).putExtra(
                "source",
                "Active Delivery Alert",
            ),
        )
        activity?.finish()
    }

    /**
     * Explicit accessor kept open for subclasses. It uses the JVM name the property getter gave
     * up.
     */
    open fun getBinding(): EditFormBinding2? {
        return binding
    }

    override fun onCountrySelected(country: Country) {
        applyCountrySelection(country)
    }

    open fun getProfileViewModel(): ProfileViewModel {
        return profileViewModel
    }

    /**
     * Resets everything below the country and requests its states. It is used both by the picker
     * and when a saved address loads.
     */
    fun applyCountrySelection(country: Country) {
        binding?.nameEdit?.editText?.setText(country.name)
        // Clearing the cached city list also makes updateConfirmButton's city check pass until new
        // cities arrive.
        profileViewModel.currentCityListData = null
        profileViewModel.currentStatesListData = null
        setPincodeFieldLocked(true)
        // States are requested with the argument before selectedCountry is replaced.
        profileViewModel.getStates(country)
        this.selectedCountry = country
        binding?.apply {
            // update pin code limits based on country
            if (country.code == "IN") {
                codeEdit.setHtmlHint(withRequiredMarker(getString(R.string.pin_code_label)))
                codeEdit.setMaxLength(6)
            } else {
                codeEdit.setHtmlHint("Enter Pin Code (Optional)")
                codeEdit.setMaxLength(10)
            }
        }
        // State, pin code and city belong to the old country, so they are emptied.
        binding?.notesEdit?.editText?.error = null
        binding?.notesEdit?.editText?.setText("")

        // Reset Pin Code Field
        binding?.codeEdit?.setError(null)
        binding?.codeEdit?.editText?.setText("")

        // reset City Field
        binding?.phoneEdit?.editText?.setText("")

        updateConfirmButton()
    }

    /**
     * Despite its name, this only swaps the city field's end icon between a lock and a down arrow.
     * The state field always shows the down arrow.
     */
    fun setPincodeFieldLocked(isLocked: Boolean) {
        binding?.apply {
            val cityDrawable = if (isLocked) {
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_lock_field)
            } else {
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_down)
            }
            phoneEdit.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, cityDrawable, null)
            notesEdit.editText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_down,
                0,
            )
        }
    }

    /**
     * Enables saving when the house number and area are non-empty, the pin code check passes, a
     * state is set without error, and a city is entered whenever a city list exists. The form must
     * also differ from previousAddress unless isConfirm is set. Does nothing before the view
     * exists.
     */
    fun updateConfirmButton() {
        val b = binding ?: return
        // Only emptiness is checked for house number and area.
        val houseNoLessThann3Chars =
            b.emailEdit.editText.text.isNullOrEmpty()

        val fullStreetsLessThan3Chars =
            b.passwordEdit.editText.text.isNullOrEmpty()

        // Despite the name, true means the pin code check passes. Other countries always pass, and
        // an Indian pin code passes only when it is non-empty and either no error is shown on the
        // field or it was verified as valid but not serviceable.
        val pinCodeLessThan6Chars =
            if (selectedCountry.code == "IN") {
                if (b.codeEdit.editText.text.isNullOrEmpty()) {
                    false
                } else if (b.codeEdit.inputLayout.error != null) {
                    // For example, "560001" with an error shown still passes when it equals
                    // validatedPinCode and the server said it is valid but not serviceable.
                    validatedPinCode == b.codeEdit.editText.text.toString() &&
                        pinCodeValidity?.isValid == true && pinCodeValidity?.isServiceable == false
                } else {
                    true
                }
            } else {
                true
            }

        val stateError = b.notesEdit.editText.text.isNullOrEmpty() || b.notesEdit.editText.error != null
        // A city is required only after a non-empty city list has been loaded into the view model.
        val cityError = !profileViewModel.currentCityListData.isNullOrEmpty() &&
            b.phoneEdit.editText.text.isNullOrEmpty()

        var isConfirmButtonEnabled = !houseNoLessThann3Chars && !fullStreetsLessThan3Chars && pinCodeLessThan6Chars && !stateError && !cityError
        if (isConfirmButtonEnabled) {
            // An unchanged form cannot be resubmitted, unless the screen was opened to confirm the
            // address.
            isConfirmButtonEnabled = !(buildAddressData().matchesAddress(previousAddress) && !isConfirm)
        }
        binding?.submitButton?.isEnabled = isConfirmButtonEnabled

        // Mirrors the final button state into the view model.
        profileViewModel.addressChangeInProgress =
            binding?.submitButton?.isEnabled == true
    }

    /**
     * Installs a new city adapter when a list arrives and shows formContainer only for a non-null
     * empty list. A null list hides it.
     */
    private fun onCitiesLoaded(it: Resource<Cities>) {
        if (!isAdded) {
            return
        }
        when (it.status) {
            Resource.Status.SUCCESS -> {
                if (it.data?.isSuccess == true) {
                    val cities = it.data?.data?.cities
                    if (cities != null) {
                        // A city list, even an empty one, unlocks the city field icon.
                        setPincodeFieldLocked(false)
                        val cityAdapter = StringSpinnerAdapter(
                            requireActivity(),
                            cities.toTypedArray(),
                        )
                        binding?.countrySpinner?.adapter = cityAdapter
                        // Cleared so the selection event from the new adapter is not taken as a
                        // user's choice.
                        isCitySpinnerInitialized = false
                    }
                    val isEmpty = it.data?.data?.cities?.isEmpty() == true
                    if (isEmpty) {
                        binding?.formContainer?.let { container -> ViewUtils.show(container) }
                    } else {
                        binding?.formContainer?.let { container -> ViewUtils.hide(container) }
                    }
                    // The cached city list may have changed, which affects the city check.
                    updateConfirmButton()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Installs a new state adapter and clears the flag, so its first selection event is ignored.
     * Unlike cities, the button state is left unchanged here.
     */
    private fun onStatesLoaded(it: Resource<States>) {
        if (!isAdded) {
            return
        }
        when (it.status) {
            Resource.Status.SUCCESS -> {
                if (it.data?.isSuccess == true) {
                    val states = it.data?.data?.states
                    if (states != null) {
                        val stateAdapter = StateSpinnerAdapter(
                            requireActivity(),
                            states.toTypedArray(),
                        )
                        binding?.categorySpinner?.adapter = stateAdapter
                        isStateSpinnerInitialized = false
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Called only for a user's choice from the city spinner. A null city empties the field.
     */
    fun onCitySelected(city: String?) {
        binding?.phoneEdit?.editText?.setText(city)
        eventTracker.trackSimpleEvent("city selected")
        updateConfirmButton()
    }

    /**
     * A new state invalidates the pin code and city, so both are cleared before the cities for
     * state.isoCode are requested.
     */
    fun onStateSelected(state: StateItem) {
        binding?.notesEdit?.editText?.error = null
        binding?.notesEdit?.editText?.setText(state.name)
        binding?.codeEdit?.setError(null)
        binding?.codeEdit?.editText?.setText("")

        // reset City Field
        binding?.phoneEdit?.editText?.setText("")

        selectedState = state

        profileViewModel.getCities(selectedCountry, state.isoCode)
        eventTracker.trackSimpleEvent("state selected")

        updateConfirmButton()
    }

    /**
     * When the window regains focus, the state spinner is shown again.
     */
    private fun onStateSpinnerWindowFocus(hasFocus: Boolean) {
        if (hasFocus) {
            binding?.categorySpinner?.let { ViewUtils.show(it) }
        }
    }

    private fun onCitySpinnerWindowFocus(hasFocus: Boolean) {
        if (hasFocus) {
            binding?.countrySpinner?.let { ViewUtils.show(it) }
        }
    }

    /**
     * Adds a red HTML asterisk to a label. For example, "Area" becomes "Area" followed by a
     * font-tagged "*".
     */
    fun withRequiredMarker(label: String): String {
        return "$label<font color=#F25757>*</font>"
    }

    /**
     * Logs serviceability for every popup, and the type only when it is non-empty.
     */
    fun trackAddressSavedPopup(isServiceable: Boolean, type: String) {
        val params = HashMap<String, String>()
        params["isServiceable"] = isServiceable.toString()
        if (type.isNotEmpty()) params["type"] = type
        eventTracker.logEvent(
            "address saved popup shown",
            params,
        )
    }
}
