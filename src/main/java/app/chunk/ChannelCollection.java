package app.chunk;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.Member;

import app.handlers.ChannelCollectionHandler;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Class that handle a set of group channels.
 */
public class ChannelCollection {
    /**
     * Orders messages newest first by creation time, as the chat lists show them.
     */
    public static final Comparator<BaseMessage> messageComparator = new Comparator<BaseMessage>() {
        @Override
        public int compare(BaseMessage first, BaseMessage second) {
            return Long.compare(second.getCreatedAt(), first.getCreatedAt());
        }
    };

    private Comparator<GroupChannel> mChannelComparator;
    private List<GroupChannel> mChannels;
    private ChannelCollectionHandler mCollectionHandler;
    private ExecutorService mExecutorService;
    private boolean mIsCollectionRemoved;
    private boolean mIsLoading;
    private String mOffset;
    /**
     * Maps each channel's URL to the order key it had when last placed. updateChannels adds
     * and removes entries together with mChannels, so a key here means the channel is listed.
     */
    private Map<String, String> mOffsetMap;
    private GroupChannelListQuery mQuery;
    private ChannelSyncManager.ChangeLogListener mSubscriber;
    private String name;

    /**
     * Gets the ‘GroupChannelListQuery’ object for the collection.
     *
     * @return ‘GroupChannelListQuery’ object
     */
    public static GroupChannelListQuery getQuery(ChannelCollection collection) {
        return collection.mQuery;
    }

    /**
     * Returns the channels of the list that match the collection's query.
     */
    public static List<GroupChannel> filterChannels(ChannelCollection collection, List<GroupChannel> list) {
        List<GroupChannel> filtered = new ArrayList<>();

        for (GroupChannel channel : list) {
            // Any single failed check drops the channel, so all filters combine as AND. Null
            // entries in the list are skipped.
            if (channel == null
                    || !collection.mQuery.isIncludeEmpty() && channel.getLastMessage() == null
                    || collection.mQuery.getSuperChannelFilter() == GroupChannelListQuery.SuperChannelFilter.SUPER_CHANNEL_ONLY && !channel.isSuper()
                    || collection.mQuery.getSuperChannelFilter() == GroupChannelListQuery.SuperChannelFilter.NONSUPER_CHANNEL_ONLY && channel.isSuper()
                    || collection.mQuery.getPublicChannelFilter() == GroupChannelListQuery.PublicChannelFilter.PUBLIC && !channel.isPublic()
                    || collection.mQuery.getPublicChannelFilter() == GroupChannelListQuery.PublicChannelFilter.PRIVATE && channel.isPublic()) {
                continue;
            }

            // At least one of the given parts has to be contained in the channel url.
            List<String> urlParts = collection.mQuery.getChannelUrlsFilter();
            // A null list turns this check off. An empty list rejects every channel because
            // nothing can match.
            if (urlParts != null) {
                boolean matched = false;
                for (String urlPart : urlParts) {
                    if (channel.getUrl().contains(urlPart)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    continue;
                }
            }

            String prefix = collection.mQuery.getCustomTypeStartsWithFilter();
            // With a prefix set, a channel whose getCustomType() is null is rejected.
            if (prefix != null && (channel.getCustomType() == null || !channel.getCustomType().startsWith(prefix))) {
                continue;
            }

            List<String> allowedValues = collection.mQuery.getCustomTypesFilter();
            // Same rule as the url parts: null disables the check, an empty list rejects all.
            if (allowedValues != null) {
                boolean matched = false;
                for (String value : allowedValues) {
                    if (value.equals(channel.getCustomType())) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    continue;
                }
            }

            // Every member has to be one of the given ids, and the counts have to be equal.
            List<String> exactMemberIds = collection.mQuery.getUserIdsExactFilter();
            if (exactMemberIds != null) {
                // Example: ids [x, y] with members x and y passes. Ids [x, x] with members x and y
                // fails because y is not in the list. An empty id list passes only channels with
                // no members.
                if (channel.getMembers().size() != exactMemberIds.size()) {
                    continue;
                }
                boolean allMatched = true;
                for (Member member : channel.getMembers()) {
                    boolean found = false;
                    for (String memberId : exactMemberIds) {
                        if (memberId.equals(member.getUserId())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        allMatched = false;
                        break;
                    }
                }
                if (!allMatched) {
                    continue;
                }
            }

            List<String> memberIds = collection.mQuery.getUserIdsIncludeFilter();
            if (memberIds != null) {
                int matchCount = 0;
                for (String memberId : memberIds) {
                    for (Member member : channel.getMembers()) {
                        if (member.getUserId().equals(memberId)) {
                            matchCount++;
                            break;
                        }
                    }
                }
                // Example with ids [x, y] and a channel holding only x: matchCount is 1, so AND
                // rejects it and OR keeps it. An empty id list gives matchCount 0, which AND keeps
                // and OR rejects.
                if (collection.mQuery.getUserIdsIncludeFilterQueryType() == GroupChannelListQuery.QueryType.AND && matchCount < memberIds.size()
                        || collection.mQuery.getUserIdsIncludeFilterQueryType() == GroupChannelListQuery.QueryType.OR && matchCount == 0) {
                    continue;
                }
            }

            String memberKeyword = collection.mQuery.getNicknameContainsFilter();
            if (memberKeyword != null) {
                boolean found = false;
                for (Member member : channel.getMembers()) {
                    // Members whose getNickname() is null never match the keyword.
                    if (member.getNickname() != null && member.getNickname().contains(memberKeyword)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    continue;
                }
            }

            if (collection.mQuery.getChannelNameContainsFilter() != null) {
                String channelName = channel.getName();
                if (channelName == null || !channelName.contains(collection.mQuery.getChannelNameContainsFilter())) {
                    continue;
                }
            }

            // ALL skips this check. JOINED requires a joined member state, and any other filter
            // value requires INVITED.
            if (collection.mQuery.getMemberStateFilter() != GroupChannelListQuery.MemberStateFilter.ALL
                    && (collection.mQuery.getMemberStateFilter() == GroupChannelListQuery.MemberStateFilter.JOINED
                            ? channel.getMyMemberState() != Member.MemberState.JOINED
                            : channel.getMyMemberState() != Member.MemberState.INVITED)) {
                continue;
            }

            filtered.add(channel);
        }
        return filtered;
    }

    /**
     * Gets the ChannelCollection handler.
     *
     * @return The ChannelCollection handler
     */
    public static ChannelCollectionHandler getCollectionHandler(ChannelCollection collection) {
        return collection.mCollectionHandler;
    }

    /**
     * Gets the GroupChannels in the collection.
     *
     * @return The GroupChannels in the collection
     */
    public static List<GroupChannel> getChannels(ChannelCollection collection) {
        return collection.mChannels;
    }

    public static String setOffset(ChannelCollection collection, String offset) {
        collection.mOffset = offset;
        return offset;
    }

    public static Map<String, String> getOffsetMap(ChannelCollection collection) {
        return collection.mOffsetMap;
    }

    /**
     * Merges changed channels into the collection and reports each one as insert, remove, move or
     * update. Channels past the offset that are not yet listed are dropped without an event.
     */
    public static void updateChannels(ChannelCollection collection, List<GroupChannel> channels) {
        List<GroupChannel> channelsToInsert = new ArrayList<>();
        List<GroupChannel> channelsToUpdate = new ArrayList<>();
        List<GroupChannel> channelsToRemove = new ArrayList<>();
        List<GroupChannel> channelsToMove = new ArrayList<>();

        // First pass swaps in the new instance for every listed channel with the same URL, so
        // the sort below orders by fresh data. Null changes are skipped here.
        for (GroupChannel changedChannel : channels) {
            if (changedChannel == null) {
                continue;
            }

            for (int i = 0; i < collection.mChannels.size(); i++) {
                GroupChannel channel = collection.mChannels.get(i);
                if (channel != null) {
                    if (changedChannel.getUrl().equals(channel.getUrl())) {
                        collection.mChannels.set(i, changedChannel);
                        break;
                    }
                }
            }
        }

        // Second pass classifies each channel by whether its URL is already in mOffsetMap. The
        // map and mChannels are edited together so they stay in step.
        for (GroupChannel channel : channels) {
            if (channel == null) {
                continue;
            }
            String orderKey = MessageUtils.getChannelOrderKey(channel, collection.mQuery);

            if (collection.mOffsetMap.containsKey(channel.getUrl())) {
                /**
                 * If the key already exists, the channel already exists in mChannels.
                 * Three cases exist.
                 * 1. Out of collection.  (Remove)
                 * 2. Position change in collection. (Move)
                 * 3. Simple update. (Update)
                 */
                if (collection.isAfterOffset(channel)) {
                    /**
                     * the channel will be moved to be out of collection, so remove it.
                     */
                    channelsToRemove.add(channel);
                    collection.mOffsetMap.remove(channel.getUrl());

                    for (int i = 0; i < collection.mChannels.size(); i++) {
                        if (channel.getUrl().equals(collection.mChannels.get(i).getUrl())) {
                            collection.mChannels.remove(i);
                            break;
                        }
                    }
                    continue;
                }

                String prevOrderKey = collection.mOffsetMap.get(channel.getUrl());
                if (orderKey.equals(prevOrderKey)) {
                    /**
                     * If the weight has not changed, just do simple update.
                     */
                    channelsToUpdate.add(channel);
                } else {
                    /**
                     * If the weight has been changed, move the position.
                     */
                    channelsToMove.add(channel);
                    collection.mOffsetMap.put(channel.getUrl(), orderKey);
                }
            } else {
                if (collection.isAfterOffset(channel)) {
                    /**
                     * It's out of offset. Ignore it.
                     */
                    continue;
                }

                /**
                 * Add a newly come channel
                 */
                channelsToInsert.add(channel);
                collection.mOffsetMap.put(channel.getUrl(), orderKey);
                collection.mChannels.add(channel);
            }
        }

        // Sort once, after all inserts and removals, so handlers receive a list already in query
        // order.
        Collections.sort(collection.mChannels, collection.mChannelComparator);

        // Events go out in insert, remove, move, update order. Empty groups send nothing.
        collection.dispatchEvent(channelsToInsert, ChannelEventAction.INSERT);
        collection.dispatchEvent(channelsToRemove, ChannelEventAction.REMOVE);
        collection.dispatchEvent(channelsToMove, ChannelEventAction.MOVE);
        collection.dispatchEvent(channelsToUpdate, ChannelEventAction.UPDATE);
    }

    /**
     * Answers whether the channel sorts past the loaded offset. With no offset, or an empty one,
     * every channel counts as past it, so updateChannels inserts nothing new.
     */
    public final boolean isAfterOffset(GroupChannel channel) {
        if (mOffset != null && !mOffset.isEmpty()) {
            String offset = mOffset;
            int result = 0;
            GroupChannelListQuery.Order order = mQuery.getOrder();

            switch (order) {

                case CHRONOLOGICAL: {
                    // For the two numeric orders the offset must parse as a long, otherwise
                    // Long.valueOf throws NumberFormatException. Example: offset "1000" and createdAt =
                    // 900 give result 1, so the channel is past the offset.
                    long offsetLong = Long.valueOf(offset);
                    if (channel.getCreatedAt() > offsetLong) {
                        result = -1;
                    } else if (channel.getCreatedAt() < offsetLong) {
                        result = 1;
                    }
                    break;
                }

                case LATEST_LAST_MESSAGE: {
                    long timestamp;
                    // Without getLastMessage(), the channel's createdAt is compared instead.
                    if (channel.getLastMessage() == null) {
                        timestamp = channel.getCreatedAt();
                    } else {
                        timestamp = channel.getLastMessage().getCreatedAt();
                    }
                    long offsetLong = Long.valueOf(offset);
                    if (timestamp > offsetLong) {
                        result = -1;
                    } else if (timestamp < offsetLong) {
                        result = 1;
                    }
                    break;
                }

                case CHANNEL_NAME_ALPHABETICAL: {
                    String channelName = channel.getName();
                    if (channelName == null) {
                        result = 1;
                    } else {
                        // A channel with no name sorts past any offset. String.compareTo is
                        // case-sensitive, so "B" sorts before "a".
                        result = channelName.compareTo(offset);
                    }
                    break;
                }

                default:
                    break;
            }

            // Equal values, and any other order, leave result at 0, which keeps the channel
            // inside.
            return result > 0;
        }
        return true;
    }

    public final void dispatchEvent(final List<GroupChannel> list, final ChannelEventAction action) {
        if (list == null || list.size() == 0) {
            return;
        }

        Logger2.debug("onChannelEvent. list size = " + list.size() + ", action = " + action);

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The handler is looked up when the runnable runs, so one cleared before then
                // receives nothing.
                if (getCollectionHandler(ChannelCollection.this) != null) {
                    getCollectionHandler(ChannelCollection.this).onChannelEvent(ChannelCollection.this, list, action);
                }
            }
        });
    }

    public final void executeOnExecutor(Runnable runnable) {
        // Locking on the executor makes the shutdown check and execute one step for callers that
        // lock it too. Tasks arriving after shutdown or removal are dropped silently instead of
        // being rejected.
        synchronized (mExecutorService) {
            if (mExecutorService.isShutdown() || mIsCollectionRemoved) {
                return;
            }
            mExecutorService.execute(runnable);
        }
    }
}
