package app.feed2

/**
 * Reports a feed post seen for the first time, with its id and list position.
 */
class PostViewedTracker(val fragment: FeaturedFragment) : (Int, String) -> Unit {
    override fun invoke(position: Int, postId: String) {
        val params = HashMap<String, String>()
        params["postId"] = postId
        params["position"] = position.toString()
        params["source"] = "feed"
        fragment.eventTracker.logEventWithFlags("featured showcase viewed", params)
    }
}
