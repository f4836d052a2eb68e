/*
 * Logs the spotlight end with the step number written into the caller's map; unlike
 * SpotlightEndedAction, it saves no flags.
 */
package app.home

class SpotlightEndedTracker(
    private val eventParams: HashMap<String, String>,
    private val stepNumber: Int,
    private val fragment: HomeFragment2
) : () -> Unit {
    override fun invoke() {
        eventParams["stepNumber"] = stepNumber.toString()
        fragment.eventTracker.logEvent(
            "spotlight ended",
            eventParams
        )
    }
}
