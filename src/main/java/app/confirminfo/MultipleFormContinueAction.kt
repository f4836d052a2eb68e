/*
 * Click action that hands the form's MultipleImages to MultipleFormFragment2.navigateForward.
 */
package app.confirminfo

import com.syvedex.uikit.data.form.MultipleImages

class MultipleFormContinueAction(
    private val fragment: MultipleFormFragment2,
    private val images: MultipleImages?,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateForward(images)
    }
}
