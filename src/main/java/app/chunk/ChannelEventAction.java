package app.chunk;

/**
 * Actions on the GroupChannel.
 */
public enum ChannelEventAction {
    /**
     * to be inserted in the collection
     */
    INSERT,

    /**
     * in the collection
     */
    UPDATE,

    /**
     * to be removed from the collection
     */
    REMOVE,

    /**
     * to be moved its position in the collection
     */
    MOVE,

    /**
     * updateChannels never dispatches this action.
     */
    CLEAR;
}
