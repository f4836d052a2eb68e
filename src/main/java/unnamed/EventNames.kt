/*
 * Hands out the fixed string keys that screens post and compare to signal events such as
 * refreshes, saves and closes. Every property and function here only returns one of the private
 * constants below, so accessors that return the same constant name the same event, and receivers
 * match on the string value alone. @JvmStatic on each accessor lets Java code call them as static
 * methods of EventNames without going through the object instance.
 */
package unnamed

object EventNames {
    val redirectToGroupTab: String
        @JvmStatic
        get() = REDIRECT_TO_GROUP_TAB

    val feedTabClicked: String
        @JvmStatic
        get() = FEED_TAB_CLICKED

    val bmartTabClicked: String
        @JvmStatic
        get() = BMART_TAB_CLICKED

    val refreshHome: String
        @JvmStatic
        get() = REFRESH_HOME

    val refreshWorkshop: String
        @JvmStatic
        get() = REFRESH_WORKSHOP

    val showcaseReviewed: String
        @JvmStatic
        get() = SHOWCASE_REVIEWED

    val refreshGroupFilter: String
        @JvmStatic
        get() = REFRESH_GROUP_FILTER

    val refreshGroup: String
        @JvmStatic
        get() = REFRESH_GROUP

    val refreshFeed: String
        @JvmStatic
        get() = REFRESH_FEED

    /**
     * Returns its own key "refresh_all"; nothing here ties it to the other refresh keys, so a
     * receiver comparing against "refresh_home" or "refresh_feed" does not match it.
     */
    val refreshAll: String
        @JvmStatic
        get() = REFRESH_ALL

    val refreshInfoBanner: String
        @JvmStatic
        get() = REFRESH_INFO_BANNER

    val refreshMyShowcases: String
        @JvmStatic
        get() = REFRESH_MY_SHOWCASES

    val showcaseFeatured: String
        @JvmStatic
        get() = SHOWCASE_FEATURED

    /**
     * This key is upper case, unlike most of the others; String comparison is case-sensitive, so
     * receivers must compare against "PAYMENT_SUCCESS" exactly.
     */
    val paymentSuccess: String
        @JvmStatic
        get() = PAYMENT_SUCCESS

    @JvmStatic
    val autoRefreshGroup: String
        get() = AUTO_REFRESH_GROUP

    @JvmStatic
    val chatIntroDone: String
        get() = CHAT_INTRO_DONE

    @JvmStatic
    val contactSaved: String
        get() = CONTACT_SAVED

    @JvmStatic
    val addressSaved: String
        get() = ADDRESS_SAVED

    /**
     * Receivers see the value "DELIVERY_ADDRESS_SAVED", which differs from addressSaved's
     * "address_saved", so these are two separate events.
     */
    @JvmStatic
    val deliveryAddressSaved: String
        get() = DELIVERY_ADDDRESS_SAVED

    val switchClub: String
        @JvmStatic
        get() = SWITCH_CLUB

    /**
     * The key is "bmart_ob_step_closed", which is not derived from the property name, so receivers
     * must use this accessor rather than rebuild the string.
     */
    val bmartStepClosed: String
        @JvmStatic
        get() = BMART_STEP_CLOSED

    val formSubmit: String
        @JvmStatic
        get() = FORM_SUBMIT

    val displayBmartOnHome: String
        @JvmStatic
        get() = DISPLAY_BMART_ON_HOME

    val profileChanged: String
        @JvmStatic
        get() = PROFILE_CHANGED

    /*
     * The same keys as calls, as the screens post and compare them. Names that the code uses for
     * one event (posted under one name, received under another) return the same key.
     */
    @JvmStatic fun refreshHome() = REFRESH_HOME
    /**
     * Returns the same key as the refreshHome property and refreshHome(). Their JVM names
     * (getRefreshHome and refreshHome) differ, so the property and the function do not clash.
     */
    @JvmStatic fun homeRefresh() = REFRESH_HOME
    @JvmStatic fun feedRefresh() = REFRESH_FEED
    @JvmStatic fun feedEvent() = REFRESH_FEED
    /**
     * Both this and coursesRefresh return refreshWorkshop's key, which is not the key behind
     * workshopRefresh.
     */
    @JvmStatic fun refreshWorkshopsEvent() = REFRESH_WORKSHOP
    @JvmStatic fun coursesRefresh() = REFRESH_WORKSHOP
    /** WorkshopDetailFragment's own key: it reloads itself before it posts refreshWorkshop for the other screens. */
    @JvmStatic val workshopRefresh: String get() = WORKSHOP_REFRESH
    @JvmStatic fun groupsRefreshEvent() = REFRESH_GROUP
    @JvmStatic fun groupsUpdatedEvent() = REFRESH_GROUP
    @JvmStatic fun quickFiltersUpdateEvent() = REFRESH_GROUP_FILTER
    /**
     * Despite its general name, this gives the same key as refreshMyShowcases and
     * myShowcasesEvent.
     */
    @JvmStatic fun refreshEvent() = REFRESH_MY_SHOWCASES
    @JvmStatic fun myShowcasesEvent() = REFRESH_MY_SHOWCASES
    /**
     * "featured_refresh" is a separate key from showcaseFeatured's "showcase_featured"; only
     * showcaseUpdateEvent and movedToFeatured share the latter.
     */
    @JvmStatic fun featureRefresh() = FEATURED_REFRESH
    @JvmStatic fun featuredFeedEvent() = FEATURED_REFRESH
    /**
     * A posted commentAdded or showcaseRefreshEvent reaches listeners of showcaseReviewed, since
     * all three return "showcase_reviewed".
     */
    @JvmStatic fun showcaseRefreshEvent() = SHOWCASE_REVIEWED
    @JvmStatic fun commentAdded() = SHOWCASE_REVIEWED
    @JvmStatic fun showcaseUpdateEvent() = SHOWCASE_FEATURED
    @JvmStatic fun movedToFeatured() = SHOWCASE_FEATURED
    @JvmStatic fun paymentSuccessEvent() = PAYMENT_SUCCESS
    @JvmStatic fun contactSavedEvent() = CONTACT_SAVED
    /**
     * Returns "CONTACT_SAVED", the same key as the contactSaved property and contactSavedEvent.
     */
    @JvmStatic fun refreshChat() = CONTACT_SAVED
    @JvmStatic fun storeRefreshEvent() = STORE_REFRESH
    @JvmStatic fun storeReloadEvent() = STORE_REFRESH
    @JvmStatic fun refreshList() = STORE_REFRESH
    /**
     * Shares "profile_changed" with the profileChanged property.
     */
    @JvmStatic fun profileRefresh() = PROFILE_CHANGED
    /**
     * closeEvent and getCloseEvent both return "close"; closeScreenEvent uses the distinct key
     * "close_screen".
     */
    @JvmStatic fun closeEvent() = CLOSE
    @JvmStatic fun getCloseEvent() = CLOSE
    @JvmStatic fun closeScreenEvent() = CLOSE_SCREEN
    @JvmStatic fun reloadBMartEvent() = RELOAD_BMART
    @JvmStatic fun bmartSpotlight() = BMART_SPOTLIGHT
    @JvmStatic fun newMessageEvent() = NEW_MESSAGE
    @JvmStatic fun refreshCourseCriteria() = REFRESH_COURSE_CRITERIA
    @JvmStatic fun flowCompleted() = FLOW_COMPLETED
    @JvmStatic fun flowRefresh() = FLOW_REFRESH
    @JvmStatic fun formClosed() = FORM_CLOSED
    @JvmStatic fun formCompleted() = FORM_COMPLETED
    @JvmStatic fun moveForward() = MOVE_FORWARD
    @JvmStatic fun groupJoinedEvent() = GROUP_JOINED
    @JvmStatic fun metaDataFetchedEvent() = META_DATA_FETCHED
    @JvmStatic fun videoWatchStatusUpdated() = VIDEO_WATCH_STATUS_UPDATED
    @JvmStatic fun finishEvent() = FINISH
    @JvmStatic fun storyEnded() = STORY_ENDED
    /**
     * Returns "story_success", which is unrelated to storyEnded's "story_ended".
     */
    @JvmStatic fun busEvent() = STORY_SUCCESS
    @JvmStatic fun create() = CREATE
    /** Posted once a stored membership makes the user a Dubai member (LiveDataObserver2). */
    @JvmStatic fun membershipChanged() = MEMBERSHIP_CHANGED

    /**
     * Private compile-time constants, reachable from outside only through the accessors above;
     * changing a value changes the key for every accessor that returns it.
     */
    private const val FEATURED_REFRESH = "featured_refresh"
    private const val STORE_REFRESH = "store_refresh"
    private const val CLOSE = "close"
    private const val CLOSE_SCREEN = "close_screen"
    private const val RELOAD_BMART = "reload_bmart"
    private const val BMART_SPOTLIGHT = "bmart_spotlight"
    private const val NEW_MESSAGE = "new_message"
    private const val REFRESH_COURSE_CRITERIA = "refresh_course_criteria"
    private const val FLOW_COMPLETED = "flow_completed"
    private const val FLOW_REFRESH = "flow_refresh"
    private const val FORM_CLOSED = "form_closed"
    private const val FORM_COMPLETED = "form_completed"
    private const val MOVE_FORWARD = "move_forward"
    private const val GROUP_JOINED = "group_joined"
    private const val META_DATA_FETCHED = "meta_data_fetched"
    private const val VIDEO_WATCH_STATUS_UPDATED = "video_watch_status_updated"
    private const val FINISH = "finish"
    private const val STORY_ENDED = "story_ended"
    private const val STORY_SUCCESS = "story_success"
    private const val CREATE = "create"
    private const val MEMBERSHIP_CHANGED = "membership_changed"

    private const val REFRESH_HOME = "refresh_home"
    private const val REFRESH_FEED = "refresh_feed"
    private const val REFRESH_WORKSHOP = "refresh_workshop"
    private const val WORKSHOP_REFRESH = "workshop_refresh"
    private const val REFRESH_GROUP_FILTER = "refresh_group_filter"
    private const val REFRESH_GROUP = "refresh_group"
    private const val REFRESH_ALL = "refresh_all"
    private const val REFRESH_INFO_BANNER = "refresh_info_banner"
    private const val REFRESH_MY_SHOWCASES = "refresh_my_showcases"
    private const val PAYMENT_SUCCESS = "PAYMENT_SUCCESS"
    private const val AUTO_REFRESH_GROUP = "auto_refresh_group"
    private const val CHAT_INTRO_DONE = "CHAT_INTRO_DONE"
    private const val CONTACT_SAVED = "CONTACT_SAVED"
    private const val ADDRESS_SAVED = "address_saved"
    private const val DELIVERY_ADDDRESS_SAVED = "DELIVERY_ADDRESS_SAVED"
    private const val FORM_SUBMIT = "form_submit"
    private const val SWITCH_CLUB = "switch_club"
    private const val SHOWCASE_FEATURED = "showcase_featured"
    private const val BMART_STEP_CLOSED = "bmart_ob_step_closed"
    private const val BMART_TAB_CLICKED = "bmart_tab_clicked"
    private const val FEED_TAB_CLICKED = "feed_tab_clicked"
    private const val REDIRECT_TO_GROUP_TAB = "redirect_to_group_tab"
    private const val SHOWCASE_REVIEWED = "showcase_reviewed"
    private const val SHOWCASE_DELETED = "showcase_deleted"
    private const val FULL_SCREEN_VIDEO_COMPLETED = "full_screen_video_completed"
    private const val DISPLAY_BMART_ON_HOME = "display_bmart_on_home"
    private const val PROFILE_CHANGED = "profile_changed"
}
