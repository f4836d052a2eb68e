/*
 * Submits a FormRequest: it flags the update data as loading, runs the repo's updateFormData on
 * the IO dispatcher, then publishes the returned Resource on Main and leaves it in the caller's
 * ref.
 */
package app.lorlezo.viewmodel

import app.common.resource.Resource
import app.graduation.updateFormData
import com.syvedex.lorlezo.data.FormRequest
import com.syvedex.lorlezo.data.FormSubmitResponse
import com.syvedex.lorlezo.viewModel.FormViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCurrentScreenCoroutine(
    private val viewModel: FormViewModel,
    private val result: Ref.ObjectRef<Resource<FormSubmitResponse>>,
    private val request: FormRequest,
    private val formId: String,
    private val formKey: String
) {

    // Submits the form in the background, then publishes the result on the main thread.
    suspend fun run() {
        // This is set before switching dispatchers, so observers see LOADING before the submit
        // starts.
        viewModel._updateFormLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            result.element = viewModel.repo.updateFormData(request, formId, formKey)
        }
        withContext(Dispatchers.Main) {
            // A null result publishes nothing, and the state stays at LOADING.
            result.element?.let { viewModel._updateFormLiveData.value = it }
        }
    }
}
