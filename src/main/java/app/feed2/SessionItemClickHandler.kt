package app.feed2

import android.content.Intent
import com.syvedex.feed.ui.ShowcaseActivity
import com.syvedex.workshop.data.SessionNewListResponse

/**
 * Opens the showcase of a workshop the user attended, with the extras ShowcaseActivity reads; the
 * FEED source makes its fragment take the ids from them.
 */
class SessionItemClickHandler(val fragment: MyShowcasesFragment) :
    (SessionNewListResponse.SessionNewItem) -> Unit {
    override fun invoke(sessionItem: SessionNewListResponse.SessionNewItem) {
        val intent = Intent(fragment.requireContext(), ShowcaseActivity::class.java)
        intent.putExtra("source", "FEED")
        intent.putExtra("courseId", sessionItem.itemPublicCode ?: "")
        intent.putExtra("occurrenceId", sessionItem.bookedOccurenceId ?: "")
        intent.putExtra("workshopTitle", sessionItem.title ?: "")
        fragment.startActivity(intent)
    }
}
