package app.groups.ui2

import app.analytics.ViewUtils

class UrlPreviewAction(val fragment: ChatPreviewFragment) : () -> Unit {
    override fun invoke() {
        // Hides the right layout and clears the preview; does nothing once the binding is gone.
        fragment.getBinding()?.rightLayout?.let { ViewUtils.hide(it) }
        fragment.getBinding()?.urlPreview?.clearData()
    }
}
