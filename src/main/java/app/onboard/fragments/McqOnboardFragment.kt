/*
 * Renders one single-choice onboarding question from the "tab_data" argument and hands the answer
 * to the activity-scoped AuthViewModel. onCreateView inflates the binding. onViewCreated then
 * fills the labels, builds an OptionsAdapter over the non-null options and wires the CTA and the
 * back title. The adapter's selection callback and any preselected option decide whether the CTA
 * is enabled. A CTA click logs the chosen option through selectedOption and calls moveTo to
 * advance; a title click calls moveTo to go back.
 */
package app.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapters.OptionsAdapter
import app.analytics.PrefsStore
import app.analytics.hide
import app.analytics.hideKeyboard
import app.analytics.show
import app.databinding2.IconCtaListBinding
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.data.form.FormMultiple
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class McqOnboardFragment : BaseMediaFragment() {

    var binding: IconCtaListBinding? = null

    private val sharedPrefHelper: PrefsStore by inject()

    private val authViewModel: AuthViewModel by sharedViewModel()

    private var adapter: OptionsAdapter? = null

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_onboard_mcq, container, false
        )

        return binding?.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply mcqBinding@{
            // Without a "tab_data" item the whole block below is skipped, so no text, adapter or
            // click listener is set.
            val tabsItem = arguments?.getParcelable<QuestionnaireResponse.TabsItem?>("tab_data")
            val showBack = arguments?.getBoolean("show_back", false) ?: false
            tabsItem?.apply {
                progressText?.let {
                    label.text = it
                }

                footer.text = this.question?.text

                // An empty or missing sub-text hides the subtitle rather than showing a blank
                // line.
                question?.subText?.takeIf { it.isNotEmpty() }?.let {
                    this@mcqBinding.subtitle.show()
                    this@mcqBinding.subtitle.text = it
                } ?: apply {
                    this@mcqBinding.subtitle.hide()
                }
                this@mcqBinding.title.visibility = if (showBack) View.VISIBLE else View.GONE
                this@mcqBinding.cta.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.two_gradient_cta)

                this@mcqBinding.cta.ctaText.text = ctaText
                // Initialize options adapter
                adapter =
                    OptionsAdapter(this.options?.filterNotNull()?.toMutableList() ?: mutableListOf()) { isSelected ->
                        binding?.cta?.isEnabled = isSelected != null
                    }


                // The options are filtered the same way as the adapter's list, so the index
                // matches it; for example, options [null, A, B(selected)] become [A, B] and give
                // index 1.
                val currentSelected = this.options?.filterNotNull()?.indexOfFirst {
                    it?.selected ?: false
                }
                // Set current selected option (if any) for initial UI
                currentSelected?.takeIf { it != -1 }
                    ?.let {
                        // Restores a previous answer, so the CTA starts out enabled.
                        adapter?.currentSelected = it
                        this@mcqBinding.cta.isEnabled = true
                    } ?: apply {
                    this@mcqBinding.cta.isEnabled = false
                }
                list.adapter = adapter
                this@mcqBinding.title.setOnClickListener {
                    // Goes back only when there are more than two back-stack entries; with two or
                    // fewer, the click does nothing.
                    if (requireActivity().supportFragmentManager.backStackEntryCount > 2) {
                        authViewModel.moveTo(false, "", false)
                    }

                }

                this@mcqBinding.cta.setOnClickListener { onCtaClicked(this, this@mcqBinding, it) }
            }


        }
    }

    /**
     * Logs the event only when an option is chosen, sending null texts as empty strings. It then
     * hides the keyboard and asks the view model to advance, passing the CTA's current label.
     */
    private fun onCtaClicked(
        tabsItem: QuestionnaireResponse.TabsItem,
        binding: IconCtaListBinding,
        view: View
    ) {
        // Analytics tracking before submission
        selectedOption?.let { selected ->
            eventTracker.trackEvent(
                "ONBOARDING MCQ FILLED", hashMapOf<String, String>(
                    "question" to (tabsItem.question?.text ?: ""),
                    "answer" to (selected.text ?: "")
                )
            )
        }

        // Hide keyboard before submitting answer
        binding.root.hideKeyboard()

        authViewModel.moveTo(true, binding.cta.ctaText.text.toString(), true)
    }


    /**
     * A value of -1 means nothing is chosen and yields null; with no adapter the result is also
     * null, because every access goes through the nullable adapter.
     */
    val selectedOption: FormMultiple.OptionsItem?
        get() =
            if (adapter?.currentSelected == -1) null else adapter?.items?.get(adapter?.currentSelected ?: 0)


    companion object {
        /** The CTA's click, for app.home.PopupClickListener. */
        @JvmStatic
        fun onCtaClicked(fragment: McqOnboardFragment, tabsItem: QuestionnaireResponse.TabsItem, binding: IconCtaListBinding, view: View) =
            fragment.onCtaClicked(tabsItem, binding, view)
    }
}
