package app.showcase.event

/**
 * What happened to a showcase, as ShowcaseUpdateEvent carries it over EventBus to the feed and
 * showcase screens.
 */
enum class EventType {
    SHOWCASE_ADDED, SHOWCASE_DELETED, SHOWCASE_COMMENT_ADDED
}
