/*
 * Hides the fragment's title text when the given string is empty and shows it otherwise; nothing
 * happens while the binding is null.
 */
package app.groups.showcase

import app.analytics.hide
import app.analytics.show

class ToggleEmptyTextVisibility(private val fragment: ShowcaseReviewFragment) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        if (text.isEmpty()) {
            fragment.binding?.titleText?.let {
                hide(it)
            }
        } else {
            fragment.binding?.titleText?.let {
                show(it)
            }
        }
    }
}
