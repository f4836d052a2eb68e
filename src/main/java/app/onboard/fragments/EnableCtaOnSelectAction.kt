/*
 * Listener called when an option is picked; it enables the fragment's CTA button, or does nothing
 * if the fragment has no binding.
 */
package app.onboard.fragments

import com.syvedex.uikit.data.form.FormMultiple

class EnableCtaOnSelectAction(
    private val fragment: McqOnboardFragment,
) : (FormMultiple.OptionsItem?) -> Unit {
    override fun invoke(option: FormMultiple.OptionsItem?) {
        val binding = fragment.binding ?: return
        binding.cta.isEnabled = true
    }
}
