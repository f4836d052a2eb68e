package app.onboard.fragments

import kotlinx.coroutines.CoroutineScope

// Coroutine started by setupCarouselPhotos that runs the features list auto-scroll
internal class SetupCarouselPhotosContinuation(
    private val fragment: CurateFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. The fragment stays referenced until the auto-scroll returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.autoScrollCarousel()
    }
}
