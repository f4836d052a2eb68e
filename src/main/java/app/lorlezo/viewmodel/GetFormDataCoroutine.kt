/*
 * Loads a form for FormViewModel: it flags the form data as loading, calls the repo's getFormData
 * on the IO dispatcher, then publishes the Resource on Main.
 */
package app.lorlezo.viewmodel

import app.common.resource.Resource
import app.graduation.getFormData
import com.syvedex.lorlezo.data.FormResponse
import com.syvedex.lorlezo.viewModel.FormViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFormDataCoroutine(
    private val viewModel: FormViewModel,
    private val result: Ref.ObjectRef<Resource<FormResponse>>,
    private val formId: String,
    private val formKey: String
) {

    // Fetches the form in the background, then publishes the result on the main thread.
    suspend fun run() {
        // This is set on the caller's thread before any dispatcher switch, so observers see
        // LOADING first.
        viewModel._formLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            result.element = viewModel.repo.getFormData(formId, formKey)
        }
        withContext(Dispatchers.Main) {
            // A null result publishes nothing, so the state stays at LOADING.
            result.element?.let { viewModel._formLiveData.value = it }
        }
    }
}
