package app.workshop.fetch

import app.common.resource.Resource
import app.workshop.continuation.programLiveDataLambda
import com.syvedex.workshop.data.FullArtistResponse
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a FullArtistResponse for an artist, program and session into programLiveData: LOADING
 * first, then repo.apiCall on IO storing into the ObjectRef, then the result set on Main.
 */
suspend fun fetchProgramLiveData(
    viewModel: WorkshopViewModel,
    result: ObjectRef<Resource<FullArtistResponse>>,
    artistId: String,
    programId: String,
    sessionId: String,
) {
    viewModel.programLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        result.element = viewModel.repo.apiCall { programLiveDataLambda(viewModel.repo, artistId, programId, sessionId) }
    }
    // Back on Main because LiveData.value must be set there; a null result is not published.
    withContext(Dispatchers.Main) {
        result.element?.let {
            viewModel.programLiveData.value = it
        }
    }
}
