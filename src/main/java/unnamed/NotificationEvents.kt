package unnamed

/**
 * Event names the push service posts on the EventBus.
 */
object NotificationEvents {
    private const val NEW_NOTIFICATION = "new_notification"

    /**
     * Posted when a push from someone other than the user arrives.
     */
    @JvmStatic
    fun newNotification(): String = NEW_NOTIFICATION
}
