/*
 * Hides the right layout and clears the URL preview's data; a null binding skips both.
 */
package app.groups.ui2

import app.analytics.ViewUtils

class UrlPreviewAction(val fragment: GroupChatFragment2) : () -> Unit {
    override fun invoke() {
        fragment.binding?.rightLayout?.let { ViewUtils.hide(it) }
        fragment.binding?.urlPreview?.clearData()
    }
}
