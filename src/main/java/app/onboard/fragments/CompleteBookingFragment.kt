/*
 * Shows a free workshop summary above a booking form whose text fields come from a questionnaire
 * tab, and enables the continue button only while that form is valid. onViewCreated reads the tab
 * and the workshop from the fragment arguments and fills the data-bound views. addInputFields then
 * builds one ABEditText per EDITTEXT field into fieldsContainer, and validateInputs checks those
 * views. Because validation walks the container's children, the fields must be added before it
 * runs.
 */
package app.onboard.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.analytics.logWithTag
import app.databinding2.ItemWorkshopBinding
import app.dialog.getColor
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.FieldsItem
import com.syvedex.onboard.data.Offering
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.utils.addABEditTextAfterTextChangedListener
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.views.ABEditText
import java.util.Locale
import java.util.regex.Pattern
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CompleteBookingFragment : BaseMediaFragment() {

    private val viewModel: AuthViewModel by sharedViewModel()
    private val userManager: OnboardPrefs by inject()
    /**
     * Set in onCreateView, and each binding?.run block is skipped while it is null.
     */
    private var binding: ItemWorkshopBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_complete_booking, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Either argument may be missing, and each null skips its part of the screen rather
            // than failing.
            val tabData =
                arguments?.getParcelable<QuestionnaireResponse.TabsItem>(TAB_DATA)
            val bookingData = tabData?.completeBooking
            val freeWorkshop =
                arguments?.getParcelable<Offering.FreeWorkshop>(WORKSHOP_DATA)
            binding?.run {
                freeWorkshop?.imageUrl?.let { icon -> workshopIcon.loadUrl(icon) }
                workshopName.text = freeWorkshop?.title
                freeWorkshop?.date?.let { workshopDateTime.bindTextCommon(it);workshopDateTime.typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold) }
                freeWorkshop?.duration?.let { text -> workshopDuration.text = text }
                freeWorkshop?.mediumIconUrl?.let { iconUrl -> workshopMedium.loadUrl(iconUrl) }
                // A missing title or button text falls back to the fixed strings, and a missing
                // subtitle becomes blank.
                bookingData?.let { data ->
                    titleTv.text = data.title ?: "Complete your booking"
                    subTitleTv.text = data.subtitle ?: ""
                    continueCta.text = data.ctaText ?: "Complete booking"
                    data.fields?.let { itemList ->
                        addInputFields(itemList)
                        validateInputs(itemList)
                    }

                }
                tabData?.claimWorkshop?.whatsappOptIn?.let { isChecked ->
                    whatsappSwitch.isChecked = isChecked
                }
                continueCta.setOnClickListener(FreeWorkshopClickListener(this@CompleteBookingFragment, freeWorkshop, this))

            }

    }


    private fun BaseMediaFragment.addInputFields(items: List<FieldsItem>) {
        if (isAdded) for ((index, item) in items.withIndex()) {
            // Types are compared uppercased, so "editText" and "EDITTEXT" both build a field, and
            // any other type adds nothing.
            when (item.type?.uppercase(Locale.getDefault())) {
                "EDITTEXT" -> {
                    val abEditText = ABEditText(requireContext()).apply {
                        tag = item.key
                        this.setTopLabelColor(
                            getColor(
                                context,
                                R.color.text_color_light_white
                            )
                        )
                        // Required fields get a coloured asterisk after their label
                        this.setTopHtmlLabel(
                            (if (item.isRequired == true) {
                                // Only the asterisk colour depends on the isBeautyClub preference.
                                val asteriskColor = if (userManager.isBeautyClub) "#F25757" else "#E1B75D"
                                // A required item with a null label yields null here, so the label
                                // falls back to an empty string.
                                item.label?.let { "$it<font color=$asteriskColor>*</font>" }
                            } else item.label) ?: ""
                        )
                        this.let { item.subtitle?.takeIf { it.isNotEmpty() }?.let { subtitle ->
                            setSubtitle(subtitle)
                        } }
                        this.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        // index counts positions in the full items list, including non-EDITTEXT
                        // items, so the prefill and the listener both refer to the same
                        // FieldsItem.
                        this.editText.setText(items[index].text)
                        this.addABEditTextAfterTextChangedListener(
                            FieldTextListener(
                                items,
                                index,
                                this@CompleteBookingFragment
                            )
                        )
                    }
                    binding?.fieldsContainer?.addView(abEditText)
                }
            }
        }
    }

    // Enables the continue button only when every required field is filled and matches its regex
    fun validateInputs(items: List<FieldsItem>) {
        // Starts true, so an empty container leaves the continue button enabled.
        var isValidate = true
        binding?.fieldsContainer?.let {
            // Filtered with the same uppercase test as addInputFields, so the i-th entry here
            // matches the i-th view that method added.
            val editItems = items.filter { item -> item.type?.uppercase(Locale.getDefault()) == "EDITTEXT" }
            for (i in 0 until it.childCount) {
                val view: View = it.getChildAt(i)
                // Child i is checked against the i-th EDITTEXT item, so the container must hold one
                // view per EDITTEXT item, in the same order.
                val item1: FieldsItem = editItems[i]
                if (view is ABEditText) {
                    val s: CharSequence? =
                        view.editText.text?.trim()
                    // The text is trimmed first, so a required field holding only spaces counts as
                    // empty.
                    if (item1.isRequired == true && s?.isEmpty() == true) {
                        isValidate = false
                    } else if (item1.regexMatch?.isNotEmpty() == true
                        && s?.isNotEmpty() == true && !Pattern.compile(
                            item1.regexMatch.toString()
                        ).matcher(s).matches()
                    ) {
                        // The regex is only applied to non-empty text, so an optional field left
                        // blank passes. Because matches() needs the whole trimmed text to fit, a
                        // pattern of \d{10} rejects "12345" and also "1234567890x".
                        isValidate = false
                    }
                }
            }
        }
        // The flag is only ever cleared, so a single failing field disables the button.
        binding?.continueCta?.isEnabled = isValidate
        context?.logWithTag("isValidate", isValidate.toString())
    }

    companion object {
        private const val TAB_DATA = "tab_data"
        private const val WORKSHOP_DATA = "workshop_data"
        const val DEFAULT_POSITION = 0
    }
}
