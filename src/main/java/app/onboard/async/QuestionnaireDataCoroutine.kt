/*
 * Fetches questionnaire data for two optional ids: it marks the view model's state as loading,
 * runs the repository call on the IO dispatcher into the caller's Ref, then publishes the result
 * on the main dispatcher.
 */
package app.onboard.async

import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.resource.Resource

suspend fun getQuestionnaireData(
    viewModel: AuthViewModel,
    result: Ref.ObjectRef<Resource<QuestionnaireResponse>?>,
    primaryId: String?,
    secondaryId: String?
) {
    viewModel.questionnaireLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) { result.element = viewModel.authRepo.getQuestionnaireData(primaryId, secondaryId) }
    // A null result leaves the loading value in place.
    withContext(Dispatchers.Main) { result.element?.let { viewModel.questionnaireLiveData.value = it } }
}
