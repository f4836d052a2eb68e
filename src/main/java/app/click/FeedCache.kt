/*
 * Shared, process-wide store of loaded feed posts and of post ids already reported as viewed,
 * handed out as live mutable lists.
 */
package app.click

import com.syvedex.groups.data.ShowcaseResponse.ShowCaseItem

object FeedCache {
    private val impressionsList: MutableList<String> = ArrayList()
    private val feedItems: MutableList<ShowCaseItem> = ArrayList()

    @JvmStatic
    fun getFeedItems(): MutableList<ShowCaseItem> = feedItems

    @JvmStatic
    fun getImpressionsList(): MutableList<String> = impressionsList
}
