package app.feed2

import androidx.recyclerview.widget.GridLayoutManager
import app.click.SessionListAdapter

/**
 * Month header rows take both columns of the My Showcases grid; showcase cards take one.
 */
class FeedSpanSizeLookup(val fragment: MyShowcasesFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.showcasesPostsAdapter.getItemViewType(position) == SessionListAdapter.TIME_HEADER) 2 else 1
    }
}
