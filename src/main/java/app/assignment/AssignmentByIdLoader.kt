/*
 * Loads one assignment by id: it publishes a loading state, fetches from the repository on the IO
 * dispatcher, then posts the result on the main dispatcher.
 */
package app.assignment

import com.syvedex.assignment.data.AssignmentResponse
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import app.common.resource.Resource
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssignmentByIdLoader(
    private val viewModel: AssignmentViewModel,
    private val result: ObjectRef<Resource<AssignmentResponse>>,
    private val assignmentId: String
) {
    suspend fun load() {
        viewModel.assignmentLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            result.element = viewModel.assignmentRepo.getAssignmentByAssignmentId(assignmentId)
        }
        withContext(Dispatchers.Main) {
            // Only a non-null result replaces the loading state; a null fetch leaves LOADING
            // published.
            result.element?.let { viewModel.assignmentLiveData.value = it }
        }
    }
}
