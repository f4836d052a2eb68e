/*
 * Builds one onboarding questionnaire step from a tab passed in the fragment arguments: header,
 * question, optional subtext, a back link, a call-to-action button, and one ABEditText per
 * EDITTEXT field added to a linear layout. Each text change writes the new text back into the
 * field list and reruns validateFields. validateFields enables the button only when every required
 * field is non-empty and every non-empty value matches its regex. The back link and the button
 * both report to the shared AuthViewModel through moveTo. The button also stores first and last
 * names in OnboardPrefs and tracks which labelled fields were filled.
 */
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
import com.syvedex.uikit.utils.addABEditTextAfterTextChangedListener
import com.syvedex.uikit.utils.bindTextCommon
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

class OnboardFieldsFragment : BaseFragment() {

    /**
     * binding for [R.layout.fragment_onboard_fields]
     */
    private var binding: FooterActionBinding? = null

    /**
     * Obtained with Koin's sharedViewModel, so this is the activity-scoped instance shared with
     * the other onboarding fragments.
     */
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

        // Without a tab nothing is bound and no click listeners are set, so the layout keeps its
        // defaults.
        if (tab == null) return

        tab.header?.let { bindingi.secondTextView.bindTextCommon(it) }
        bindingi.fourthTextView.text = tab.question?.text

        // A null or empty subtext hides the view instead of showing a blank line.
        if (!tab.question?.subText.isNullOrEmpty()) {
            bindingi.thirdTextView.visible()
            bindingi.thirdTextView.text = tab.question?.subText
        } else {
            bindingi.thirdTextView.gone()
        }

        bindingi.firstTextView.visibility = if (showBackButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bindingi.button.text = tab.ctaText

        val fieldsItem = tab.fields
        // validateFields pairs container children with the EDITTEXT fields by index. Each such field
        // must therefore produce one child in the same order. A field of another type adds no child
        // and is left out of the pairing.
        if (isAdded && fieldsItem != null) {

            fieldsItem.forEachIndexed { index, item ->
                val itemType = item.type?.uppercase(Locale.getDefault())
                // The type is uppercased before comparing, so "editText" or "EditText" also
                // produce an input.
                if (itemType == "EDITTEXT") {
                    val editText = ABEditText(requireContext())
                    // The tag carries the field key, so each view can be found again by key.
                    editText.tag = item.key
                    editText.setTopLabel(item.label.orEmpty())
                    editText.setTopLabelColor(editText.context.getColorCompat(R.color.text_color_gray_dark))
                    editText.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    // The field is prefilled with the item's current text, which the listener
                    // below keeps in sync.
                    editText.editText.setText(fieldsItem[index].text)

                    // Each edit writes into the same list item by index and revalidates, so the
                    // button state follows the user's typing.
                    editText.addABEditTextAfterTextChangedListener {
                        fieldsItem[index].text = it
                        validateFields(fieldsItem)
                    }
                    binding?.linearLayout?.addView(editText)
                }
            }
        }
        // This sets the initial button state. When no EDITTEXT children exist, the validation loop
        // does nothing and the button ends up enabled.
        tab.fields?.let { validateFields(it) }
        binding?.apply {

            firstTextView.setOnClickListener {
                if (isAdded) {
                    // Going back passes false flags and an empty label to moveTo.
                    authViewModel.moveTo(false, "", false)
                }
            }
            button.setOnClickListener {
                authViewModel.moveTo(true, button.text.toString(), true)

                val eventSet = hashMapOf<String, String>()

                // Only fields with a non-null label are tracked, keyed by label, so a repeated
                // label overwrites the earlier entry. Example: text "Ana" gives "Filled", while
                // null or "" gives "NA".
                tab.fields?.forEach {
                    if (it.label != null) {
                        val hasInput = it.text?.isNotEmpty() == true
                        if (hasInput) eventSet[it.label!!] = "Filled"
                        else eventSet[it.label!!] = "NA"

                        // Names are saved only for labelled fields whose key matches exactly; a
                        // null text is stored as an empty string.
                        if (it.key == "firstName") {
                            userManager.setFirstName(it.text.orEmpty())

                        }

                        if (it.key == "lastName") userManager.setLastName(it.text.orEmpty())

                    }
                }

                root.hideKeyboard()
                getEventTracker().trackEvent("ONBOARDING FIELDS FILLED", eventSet)
            }
        }
    }

    /**
     * Recomputes the button's enabled state from what the views currently hold. Values are
     * trimmed, so spaces-only input counts as empty for a required field. The regex must match the
     * whole trimmed value: with "[A-Za-z]+", " Ana " passes as "Ana", but "Ana1" disables the
     * button. An empty value skips the regex check. The result is logged.
     */
    fun validateFields(fieldItem: List<FieldsItem>) {
        var isAllValid = true
        binding?.let {
            // children are matched to the items by position
            val editItems = fieldItem.filter { f -> f.type?.uppercase(Locale.getDefault()) == "EDITTEXT" }
            for (item in it.linearLayout.children.iterator().withIndex()) {
                val field = it.linearLayout.getChildAt(item.index)
                val fieldItem = editItems.get(item.index)

                // Children that are not ABEditText are not checked and cannot make the step
                // invalid.
                if (field is ABEditText) {
                    val value = field.editText.text?.toString()?.trim()
                    if (fieldItem.isRequired) {
                        if (value?.isEmpty() == true) {
                            isAllValid = false
                            // The regex check is skipped because the field has already failed.
                            continue
                        }
                    }
                    if (fieldItem.regexMatch.isNullOrEmpty() || value.isNullOrEmpty()
                        || Pattern.compile(fieldItem.regexMatch.toString()).matcher(value).matches()
                    ) {
                        continue
                    } else {
                        isAllValid = false
                    }
                }
            }
        }
        // If the binding is null, no view is checked and this call does nothing.
        binding?.button?.isEnabled = isAllValid

        context?.let {
            LogUtils.log(it, "isValidate", isAllValid.toString())
        }

    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
