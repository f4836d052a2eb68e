/*
 * Loads the encoded form of a URL in three steps: publish a LOADING resource, run the repository
 * call on the IO dispatcher into the shared output holder, then copy that holder into
 * encodedUrlLiveData on the Main dispatcher. The loader and updater share data only through the
 * Ref, so update must run after load has returned.
 */
package app.home.task

import app.common.resource.Resource
import app.dto.EncodedUrlResponse
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchEncodedUrl(
    private val model: HomeViewModel,
    private val output: Ref.ObjectRef<Resource<EncodedUrlResponse>>,
    private val url: String
) {
    suspend fun fetch() {
        // This write runs on the caller's dispatcher, before any thread switch.
        model.encodedUrlLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) { EncodedUrlLoader(output, model, url).load() }
        withContext(Dispatchers.Main) { EncodedUrlUpdater(output, model).update() }
    }

    class EncodedUrlLoader(
        private val collector: Ref.ObjectRef<Resource<EncodedUrlResponse>>,
        private val model: HomeViewModel,
        private val url: String
    ) {
        suspend fun load() {
            // If homeRepo is null this throws out of fetch, and the LOADING value is never
            // replaced.
            collector.element = model.homeRepo!!.fetchEncodedUrl(url)
        }
    }

    class EncodedUrlUpdater(
        private val output: Ref.ObjectRef<Resource<EncodedUrlResponse>>,
        private val model: HomeViewModel
    ) {
        suspend fun update() {
            // A null holder is skipped, so observers keep the LOADING value.
            output.element?.let { model.encodedUrlLiveData.value = it }
        }
    }
}
