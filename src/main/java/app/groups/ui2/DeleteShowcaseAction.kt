/*
 * Starts a showcase deletion in a coroutine on the group view model's scope, so invoke returns at
 * once and the work follows the view model's lifetime rather than the fragment's.
 */
package app.groups.ui2

import app.common.resource.Resource
import app.analytics.ViewUtils
import app.groups.coroutines.deleteShowCaseImageCoroutine
import com.syvedex.R
import com.syvedex.groups.data.BaseModelPosition
import com.syvedex.groups.data.ShowcaseResponse
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref

/**
 * Tracks the deletion and, if the item has an ID, deletes the showcase post.
 * Otherwise shows a "something went wrong" toast.
 */
internal class DeleteShowcaseAction(
    private val showcaseFragment: ShowcaseFragment,
    private val item: ShowcaseResponse.ShowCaseItem,
    position: Int,
) : () -> Unit {
    override fun invoke() {
        // Tracked before the id check, so the event fires even when nothing is deleted.
        showcaseFragment.eventTracker.trackSimpleEvent("DELETED SHOWCASE")
        item._id?.let {
            val model = showcaseFragment.groupViewModel
            // The holder starts with a null element and goes to the coroutine with the model and
            // id.
            val response = Ref.ObjectRef<Resource<BaseModelPosition>>()
            model.viewModelScope.launch { deleteShowCaseImageCoroutine(model, response, it) }
        } ?: run {
            ViewUtils.showToast(
                showcaseFragment.requireContext(),
                showcaseFragment.getString(R.string.something_went_wrong),
            )
        }
    }
}
