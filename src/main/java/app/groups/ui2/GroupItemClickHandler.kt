/*
 * Opens GroupDetailActivity for a tapped group, passing the item and its club type as extras, then
 * logs the click with the group's id, name and URL.
 */
package app.groups.ui2

import android.content.Intent
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.ui.GroupDetailActivity
import java.util.HashMap

class GroupItemClickHandler(private val fragment: GroupFragment) : (GroupResponse.GroupItem, Int) -> Unit {
    override fun invoke(item: GroupResponse.GroupItem, position: Int) {
        // Clears the row's flag through the adapter before leaving; does nothing if the fragment
        // has no adapter.
        fragment.adapter?.resetItemFlag(position)
        val context = fragment.requireContext()
        val intent = Intent(context, GroupDetailActivity::class.java)
        intent.putExtra("data", item)
        intent.putExtra("clubType", item.clubType)
        fragment.startActivity(intent)
        // analytics
        val params: HashMap<String, String> = HashMap()
        // Null fields are left out of the map rather than sent as empty strings.
        if (item._id != null) params["groupId"] = item._id
        if (item.channelName != null) params["groupName"] = item.channelName
        if (item.channelUrl != null) params["groupUrl"] = item.channelUrl
        params["source"] = "Group Screen"
        fragment.eventTracker.logEventWithFlags("CLICKED ON CHAT GROUP", params)
    }
}
