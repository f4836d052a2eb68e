/*
 * Loads exam status for examId into examStatusLiveData: it publishes LOADING, runs repo.apiCall on
 * the IO dispatcher into the caller's ObjectRef, then sets that result on Main.
 */
package app.workshop.fetch

import app.common.resource.Resource
import app.workshop.continuation.examStatusLambda
import com.syvedex.workshop.data.ExamStatusResponse
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchExamDetail(
    viewModel: WorkshopViewModel,
    result: ObjectRef<Resource<ExamStatusResponse>>,
    examId: String,
) {
    viewModel.examStatusLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        result.element = viewModel.repo.apiCall { examStatusLambda(viewModel.repo, examId) }
    }
    withContext(Dispatchers.Main) {
        // If apiCall yields null, the LiveData stays at LOADING.
        result.element?.let {
            viewModel.examStatusLiveData.value = it
        }
    }
}
