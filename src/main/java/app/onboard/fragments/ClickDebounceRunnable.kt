package app.onboard.fragments

/**
 * Runs a screen's step a moment after its click, so the click's own handling finishes first. Kind
 * 0: the club picker's CTA moves on to the journey.
 */
class ClickDebounceRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ClubSelectFragment).clearCardBackgrounds()
        }
    }
}
