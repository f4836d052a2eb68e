/*
 * Runs one file upload for a group view model. It first sets the showcase upload LiveData to
 * LOADING, then calls the repository's uploadFile on the IO dispatcher and stores the result in
 * the caller's shared reference. Finally it publishes that result on the main dispatcher.
 */
package app.groups.coroutines

import app.common.resource.Resource
import app.upload.FileHolder
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadFileToDatabase(
    private val viewModel: GroupViewModel,
    private val uploadResult: Ref.ObjectRef<Resource<String>>,
    private val fileHolder: FileHolder
) {
    suspend fun run() {
        viewModel.uploadShowcaseFileLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            val groupRepo = viewModel.groupRepo
            uploadResult.element = groupRepo.uploadFile(fileHolder)
            val downloadUrl = uploadResult.element?.data
        }
        withContext(Dispatchers.Main) {
            // A null upload result leaves the LiveData showing LOADING.
            if (uploadResult.element != null) {
                viewModel.uploadShowcaseFileLiveData
                    .value = uploadResult.element
            }
        }
    }
}
