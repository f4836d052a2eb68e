/*
 * When the spotlight ends, saves two flags marking it seen and not to be shown again. Then logs
 * the end event with the step number written into the caller's map, replacing any earlier step.
 */
package app.home

class SpotlightEndedAction(
    private val fragment: HomeFragment2,
    private val eventParams: HashMap<String, String>,
    private val stepNumber: Int
) : () -> Unit {
    override fun invoke() {
        fragment.userManager.putBoolean2("bmart_spotlight_seen", true)
        fragment.userManager.putBoolean2("show_bmart_spotlight", false)
        eventParams["stepNumber"] = stepNumber.toString()
        fragment.eventTracker.logEvent(
            "spotlight ended",
            eventParams
        )
    }
}
