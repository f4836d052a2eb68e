/*
 * Submits an exam answer off the main thread and reports progress and outcome through the view
 * model's update-answer live data: first a loading state, then whatever the repository call
 * returns.
 */
package app.groups.coroutines

import app.common.resource.Resource
import app.groups.repo.UpdateAnswerContinuation
import com.syvedex.groups.data.ExamDataResponse
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.viewmodel.ExamViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sends the answer in the background, then publishes the result on the main thread
suspend fun ExamViewModel.updateAnswerCoroutine(
    answer: String, question: GroupChatResponse.ExamData.Question
) {
    updateAnswerLiveData.value = Resource(Resource.Status.LOADING, null, null)
    var result: Resource<ExamDataResponse>? = null

    withContext(Dispatchers.IO) {
        result = repo.apiCall {
            // A question without an id is sent with an empty string as its id.
            UpdateAnswerContinuation(
                repo,
                answer,
                question._id.orEmpty(),
                question
            )()
        }
    }

    withContext(Dispatchers.Main) {
        // A null result leaves the live data at loading.
        result?.let {
            updateAnswerLiveData.value = it
        }
    }
}
