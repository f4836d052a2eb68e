package app.groups.ui2

import app.analytics.AnalyticsTracker

/**
 * Refetches metadata, forces the switch off, then logs the toggle with "false" to match that
 * unchecked state.
 */
class ChatRoomToggleAction(val fragment: GroupChatFragment, val showProgress: Boolean) : () -> Unit {
    override fun invoke() {

        fragment.fetchChannelMetaData(showProgress)
        fragment.binding?.switchToggle?.isChecked = false
        fragment.enableLiveToggle()
        AnalyticsTracker.trackEventOptional(
            fragment.eventTracker,
            eventName = "CLICKED ON CHAT ROOM TOGGLE",
            eventData = "false"
        )
    }
}
