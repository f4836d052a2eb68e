package app.groups.showcase

import androidx.lifecycle.viewModelScope
import app.groups.coroutines.PostIsFeaturedTask
import com.syvedex.groups.data.ShowcaseCommentRequest
import kotlinx.coroutines.launch

/**
 * "Yes, feature it": marks the fragment's post featured; the result arrives in isFeaturedLiveData.
 */
class FetchCommentsAction(private val fragment: ShowcaseReviewFragment) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            groupViewModel.viewModelScope.launch {
                PostIsFeaturedTask(groupViewModel, postId, ShowcaseCommentRequest(featured = true)).run()
            }
        }
    }
}
