/*
 * Deletes a showcase image by id. It posts a loading Resource to the view model's holder, calls
 * the repository on the IO dispatcher, then posts that result on Main. The result also stays in
 * resultRef for the caller.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.BaseModelPosition
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteShowCaseImageCoroutine(
    viewModel: GroupViewModel,
    resultRef: Ref.ObjectRef<Resource<BaseModelPosition>>,
    imageId: String
) {
    viewModel. deleteShowCaseImageLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO)
    {
        resultRef.element =
            viewModel.groupRepo.deleteShowCaseImage(imageId)

    }

    withContext(Dispatchers.Main)
    {
        resultRef.element?.let{
            viewModel.deleteShowCaseImageLiveData. value = it
        }

    }
}
