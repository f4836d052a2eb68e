package app.feed2

import app.dialog.PassThroughTouchListener

/**
 * Logs how many steps of the feed spotlight were reached and lets touches reach the list again.
 */
class SpotlightEndHandler(
    private val eventParams: HashMap<String, String>,
    private val clickCount: kotlin.jvm.internal.Ref.IntRef,
    private val fragment: FeaturedFragment
) : () -> Unit {
    override fun invoke() {
        eventParams["stepNumber"] = clickCount.element.toString()
        fragment.eventTracker.logEventWithFlags("spotlight ended", eventParams)
        if (fragment.isAdded) {
            fragment.binding.recyclerView.setOnTouchListener(PassThroughTouchListener.INSTANCE)
        }
    }
}
