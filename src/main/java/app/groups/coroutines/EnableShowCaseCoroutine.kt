/*
 * Enables a showcase through the repository in three steps: a loading state first, then the
 * repository call on IO, then the result posted on Main.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.data.BaseModel
import com.syvedex.groups.data.ShowCaseEnabledRequest
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun enableShowCaseCoroutine(
    viewModel: GroupViewModel,
    resultRef: Ref.ObjectRef<Resource<BaseModel>>,
    showCaseId: String,
    showCaseEnabledRequest: ShowCaseEnabledRequest
) {
    viewModel. enableShowCaseLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO)
    {
        // resultRef carries the value across the dispatcher switch; it is written here and read
        // only after this block returns.
        resultRef.element =
            viewModel.groupRepo.enableShowCase(showCaseId, showCaseEnabledRequest)

    }

    withContext(Dispatchers.Main)
    {
        resultRef.element?.let{
            viewModel.enableShowCaseLiveData. value = it
        }

    }
}
