/*
 * Callbacks for actions on a single Link: click, position change, edit, delete and toggle.
 */
package app.profile.adapter

import com.syvedex.profile.data.Link

interface ProfileLinkListener {
    fun onLinkClicked(link: Link)
    fun onLinkPositionChanged(link: Link, from: Int)
    fun onLinkEdited(link: Link)
    fun onLinkDeleted(link: Link)
    fun onLinkToggled(link: Link)
}
