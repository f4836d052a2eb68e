/*
 * Builds a form of text inputs from a questionnaire tab passed in the fragment arguments and gates
 * the CTA on their validity. On each resume, onResume rebuilds one input per EDITTEXT field into
 * one of two containers, chosen by whether the shared view model reports the certificate-claim
 * flow. It then shows that flow's layout and texts. validateFields walks the same container and
 * matches its children to the EDITTEXT fields by position, so both must follow the same flow
 * choice and field order.
 */
package app.onboard.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.onboard.data.FieldsItem
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.utils.addABEditTextAfterTextChangedListener
import com.syvedex.uikit.views.ABEditText
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.analytics.logWithTag
import app.analytics.visible
import app.dialog.getColor
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import androidx.core.content.ContextCompat
import app.databinding2.CertificateBase
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale
import java.util.regex.Pattern

class CertificateFieldsFragment : BaseMediaFragment() {
    /**
     * Nullable because it is set in onCreateView, and every later access goes through safe calls.
     */
    private var binding: CertificateBase? = null
    /**
     * Shared with the host activity's scope, so the flow flag and navigation calls reach the same
     * instance as the other onboarding screens.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * Read here only to choose the colour of the required-field asterisk.
     */
    val userManager: OnboardPrefs by inject()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated detached (attachToRoot false) because the fragment manager adds the returned
        // root to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboard_certi_fields, container, false)
        return binding?.root
    }

    /**
     * Queried more than once per resume: once per field to pick a container, then for validation
     * and layout visibility, so all three agree only if the flag is stable meanwhile.
     */
    fun isCertiFlow() =
        authViewModel.isCertiClaimFlow()

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        eventTracker.trackSimpleEvent("CERTI FIELDS VIEWED")
        binding?.progressContainer?.visible()
        binding?.progressView?.gone()

        // All UI setup runs in onResume rather than onViewCreated, so it is redone each time the
        // fragment returns to the foreground.
        binding?.let {
            var withBack = false
            arguments?.let { sendData ->
                val sendTabData = sendData.getParcelable<QuestionnaireResponse.TabsItem>("tab_data")
                // Defaults to false, so the back button stays hidden unless the caller opts in.
                withBack = sendData.getBoolean("show_back", false)
                sendTabData?.let { tab ->
                    tab.progressText?.let { text -> it.progressTv.text = text }
                    it.backCta.visibility = if (withBack) View.VISIBLE else View.GONE
                    it.cta.hideIcon()
                    it.cta.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.two_gradient_cta)
                    it.cta.ctaText.text = tab.cta?.ctaText

                    val fields = tab.fields
                    // requireContext below throws if the fragment is not attached, so field views
                    // are only built while added.
                    if (isAdded) {
                        // Both containers are cleared first; otherwise each resume would append a
                        // second copy of every field.
                        binding?.certiFieldsContainer?.removeAllViews()
                        binding?.linearLayoutContainer?.removeAllViews()
                        // Fields of any other type are skipped and produce no view, which is why
                        // validateFields indexes a filtered list.
                        fields?.forEachIndexed { idx, fieldItem ->
                            when (fieldItem.type?.uppercase(Locale.getDefault())) {
                                "EDITTEXT" -> {
                                    val option1 = ABEditText(requireContext())
                                    // The field key is stored as the view tag, so the input can be
                                    // found by key later.
                                    option1.tag = fieldItem.key
                                    option1.setTopLabelColor(
                                        getColor(option1.context, R.color.certi_gray))
                                    // For a required field labelled "Name" in the beauty-club
                                    // case, this yields "Name<font color=#F25757>*</font>". A
                                    // required field with a null label gets an empty label, as
                                    // does an optional one.
                                    option1.setTopHtmlLabel(
                                        (if (fieldItem.isRequired) {
                                            val mandatSign =
                                                if (userManager.isBeautyClub())
                                                    "#F25757"
                                                else
                                                    "#E1B75D"
                                            fieldItem.label?.let { l ->
                                                "$l<font color=$mandatSign>*</font>"
                                            }
                                        } else fieldItem.label) ?: ""
                                    )

                                    fieldItem.subtitle?.let { subtitle ->
                                        if (subtitle.isNotEmpty()) option1.setSubtitle(
                                            subtitle)
                                    }
                                    // The two constants occupy separate bits, so adding them is
                                    // the same as OR-ing the text class with the
                                    // sentence-capitalisation flag.
                                    option1.editText.inputType =
                                        InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                                    // Pre-fills any text already stored on the field item, e.g.
                                    // when the tab is shown again.
                                    option1.editText.setText(fields?.get(idx)?.text)
                                    // The callback gets a copy of the field list plus this field's
                                    // position in the full list and the fragment itself.
                                    option1.addABEditTextAfterTextChangedListener(
                                        onTextChanged =
                                            McqSelectionCallback(
                                                items = fields.toMutableList(),
                                                index = idx,
                                                owner = this
                                            )
                                    )
                                    // Add to container
                                    if (isCertiFlow())
                                        binding?.certiFieldsContainer?.addView(option1)
                                    else binding?.linearLayoutContainer?.addView(option1)
                                }

                                else -> Unit
                            }
                        }
                    }

                    // Runs after the inputs are added, so the CTA starts enabled only if the
                    // pre-filled values already pass.
                    tab.fields?.let { list -> validateFields(list) }
                    if (isCertiFlow()) {
                        it.linearLayoutContainer.gone()
                        it.certiLayoutContainer.visible()
                        tab.certificate?.let { cert ->
                            cert.certificateImg?.let { img ->
                                it.certiHeader.loadUrl(img)
                            }
                            cert.certificateTitle?.let { t ->
                                it.certiSubtitle.text = t
                            }
                            cert.certificateFooter?.let { f ->
                                it.tvCertiFooter.text = f
                            }
                        }
                        it.titleTv.text = tab.questionClaimed?.text
                        // let runs even when subText is null, and the length check treats null and
                        // empty alike, hiding the subtitle in both cases.
                        tab.questionClaimed?.subText.let { subtle ->
                            if ((subtle?.length ?: 0) > 0) {
                                it.subtitleTv.visible()
                                it.subtitleTv.text = tab.questionClaimed?.subText
                            } else it.subtitleTv.gone()
                        }
                    } else {
                        it.linearLayoutContainer.visible()
                        it.certiLayoutContainer.gone()

                        it.titleTv.text = tab.questionUnclaimed?.text
                        tab.questionUnclaimed?.subText.let { subtle ->
                            if ((subtle?.length ?: 0) > 0) {
                                it.subtitleTv.visible()
                                it.subtitleTv.text = tab.questionUnclaimed?.subText
                            } else it.subtitleTv.gone()
                        }
                    }

                    // Listeners are reassigned on every resume, replacing rather than stacking the
                    // previous ones.
                    binding?.apply {
                        backCta.setOnClickListener { activity?.onBackPressed() }
                        cta.setOnClickListener {
                            // Passes the label currently shown on the CTA, taken from the tab's
                            // cta text.
                            authViewModel.moveTo(true, cta.ctaText.text.toString(), true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Views that are not ABEditText always pass. Text is trimmed before both checks, so whitespace
     * alone counts as empty.
     */
    fun isFieldValid(view: View, item: FieldsItem): Boolean {
        if (view is ABEditText) {
            val s = view.editText.text?.trim()
            if (item.isRequired && s?.isEmpty() == true) {
                return false
            }
            // The regex is applied only to non-empty text, so an optional empty field skips it.
            // matches() needs the whole trimmed text to match: with pattern \d+, input " 12 "
            // passes but "12a" fails.
            if (!item.regexMatch.isNullOrEmpty() && s?.isNotEmpty() == true &&
                !Pattern.compile(item.regexMatch.toString()).matcher(s).matches()
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Every child is checked, with no early exit, and the result only sets the CTA's enabled
     * state.
     */
    fun validateFields(fields: List<FieldsItem>) {
        var isValidate = true
        // Filtered with the same case-insensitive type test used when building the views, to keep
        // positions aligned.
        val editFields = fields.filter { f -> f.type?.uppercase(Locale.getDefault()) == "EDITTEXT" }
        if (isCertiFlow()) {
            binding?.certiFieldsContainer?.let {
                for (i in 0 until it.childCount) {
                    val view = it.getChildAt(i)
                    // Child i is checked against the i-th EDITTEXT field, since only those
                    // fields produce a view.
                    if (!isFieldValid(view, editFields[i])) isValidate = false
                }
            }
        } else {
            binding?.linearLayoutContainer?.let {
                for (i in 0 until it.childCount) {
                    val view = it.getChildAt(i)
                    if (!isFieldValid(view, editFields[i])) isValidate = false
                }
            }
        }
        // Stays unchanged if the binding is gone, e.g. after the view is destroyed.
        binding?.cta?.isEnabled = isValidate
        context?.logWithTag("isValidate", isValidate.toString())
    }
}
