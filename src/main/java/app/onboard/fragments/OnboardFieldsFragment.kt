package app.onboard.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.listeners.BaseFragment
import com.syvedex.R
import com.syvedex.onboard.data.FieldsItem
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.utils.onTextChanged
import com.syvedex.uikit.views.ABEditText
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.analytics.hideKeyboard
import app.analytics.visible
import app.databinding2.FooterActionBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.dialog.getColorCompat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Builds one ABEditText per EDITTEXT field of a questionnaire tab. Continue stays enabled only
 * while every field passes validateFields.
 */
class OnboardFieldsFragment : BaseFragment() {

    /**
     * binding for [R.layout.fragment_onboard_fields]
     */
    private var binding: FooterActionBinding? = null

    private val authViewModel: AuthViewModel by sharedViewModel()
    private val userManager: OnboardPrefs by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate<FooterActionBinding>(
                inflater,
                R.layout.fragment_onboard_fields,
                container,
                false
            )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingi = binding ?: return
        val tab =
            arguments?.getParcelable<QuestionnaireResponse.TabsItem>("tab_data")
        val showBackButton =
            arguments?.getBoolean("show_back", false) ?: false

        if (tab == null) return

        tab.header?.let { bindingi.headerTv.text = it }
        bindingi.titleTv.text = tab.question?.title

        if (!tab.question?.subtitle.isNullOrEmpty()) {
            bindingi.subtitleTv.visible()
            bindingi.subtitleTv.text = tab.question?.subtitle
        } else {
            bindingi.subtitleTv.gone()
        }

        bindingi.backCta.visibility = if (showBackButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bindingi.continueCta.text = tab.ctaText

        val fieldsItem = tab.fields
        // validateFields pairs container children with fields by index. Each field must therefore
        // produce one child in the same order. A field of another type adds no child and shifts
        // the pairing for the fields after it.
        if (isAdded && fieldsItem != null) {

            fieldsItem.forEachIndexed { index, item ->
                val itemType = item.type?.uppercase(Locale.getDefault())
                if (itemType == "EDITTEXT") {
                    val editText = ABEditText(requireContext())
                    editText.tag = item.key
                    editText.setTopLabel(item.label.orEmpty())
                    editText.setTopLabelColor(editText.context.getColorCompat(R.color.text_color_gray_dark))
                    editText.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    editText.editText.setText(fieldsItem[index].value)

                    // Each edit is written back into the field item. The click handler later reads
                    // values from these items, not from the views.
                    editText.onTextChanged {
                        fieldsItem[index].value = it.toString()
                        validateFields(fieldsItem)
                    }
                    binding?.fieldsContainer?.addView(editText)
                }
            }
        }
        // Validates once up front, so prefilled values set the button state before any typing.
        tab.fields?.let { validateFields(it) }
        binding?.apply {

            backCta.setOnClickListener {
                if (isActivityAvailable()) {
                    (requireActivity() as? OnboardingContainerActivity)
                        ?.moveToPreviousPage()
                }
            }
            continueCta.setOnClickListener {
                // Submission is requested before the field values are read for tracking and name
                // saving.
                authViewModel.submitOnboarding(true, continueCta.text.toString(), true)

                val eventSet = hashMapOf<String, String>()

                tab.fields?.forEach {
                    // Fields without a label are skipped entirely, including the first and last
                    // name saves. Fields that share a label overwrite each other's entry.
                    if (it.label != null) {
                        // "Filled" checks the raw, untrimmed value, so whitespace-only input
                        // counts as filled.
                        val hasInput = it.value?.isNotEmpty() == true
                        if (hasInput) eventSet[it.label!!] = "Filled"
                        else eventSet[it.label!!] = "NA"

                        if (it.key == "firstName") {
                            userManager.saveFirstName(it.value.toString())

                        }

                        if (it.key == "lastName") userManager.saveLastName(it.value.toString())

                    }
                }

                root.hideKeyboard()
                getEventTracker().trackEvent("ONBOARDING FIELDS FILLED", eventSet, isUnique = false)
            }
        }
    }

    /**
     * Values are trimmed first. A mandatory field fails if it is blank. The regex must match the
     * whole trimmed value and is skipped when the value is empty. With regex "[A-Za-z]+", " Ann "
     * passes and "Ann 2" fails. No children leaves continue enabled.
     */
    fun validateFields(fieldItem: List<FieldsItem>) {
        var isAllValid = true
        binding?.let {
            // children are matched to the items by position
            for (item in it.fieldsContainer.children.iterator().withIndex()) {
                val field = it.fieldsContainer.getChildAt(item.index)
                val fieldItem = fieldItem.get(item.index)

                if (field is ABEditText) {
                    val value = field.editText.text?.toString()?.trim()
                    if (fieldItem.isMandatory) {
                        if (value?.isEmpty() == true) {
                            isAllValid = false
                            continue
                        }
                    }
                    if (fieldItem.regex.isNullOrEmpty() || value.isNullOrEmpty()
                        || Pattern.compile(fieldItem.regex.toString()).matcher(value).matches()
                    ) {
                        continue
                    } else {
                        isAllValid = false
                    }
                }
            }
        }
        binding?.continueCta?.isEnabled = isAllValid

        context?.let {
            LogUtils.log(it, "isValidate", isAllValid.toString())
        }

    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
