package app.feed2

/**
 * Reports a feed post seen for the first time, with its id and list position.
 */
class PostViewedTracker(val fragment: FeaturedFragment) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        val params = HashMap<String, String>()
        params["postId"] = p2
        params["position"] = p1.toString()
        params["source"] = "feed"
        fragment.eventTracker.logEventWithFlags("featured showcase viewed", params)
    }
}
