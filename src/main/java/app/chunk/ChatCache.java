/*
 * Keeps a process-wide cache of group channels in step with live SendBird events. initialize()
 * creates the single instance, and its constructor registers a channel handler under a random
 * identifier. Each event becomes an upsert or a removal, queued as a task on DbTaskRunner; those
 * tasks reach back through getInstance() to the channel store and the collection list held here.
 * It also keeps a per-channel map of message offsets, loaded from and saved to
 * SyncPreferenceManager. checkMessageOffset uses that map to delete cached messages older than a
 * channel's offset whenever the offset moves forward.
 */
package app.chunk;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.logging.Logger2;

public class ChatCache
{
    /**
     * The single shared instance, set by initialize(). Every channel event and task in this
     * package reaches it through getInstance().
     */
    private static ChatCache sInstance;
    /**
     * Channel collections that are told about channel upserts and removals. getCollections hands
     * out copies of this list.
     */
    private List<ChannelCollection> mCollections;
    /**
     * Channel store that UpsertChannelTask and RemoveChannelUrlsTask write through getContainer().
     */
    private ChannelCacheManager mContainer;
    /**
     * Random key for this instance, used to register the channel handler with SendBird both in the
     * constructor and again in reset().
     */
    private String mIdentifier;
    /**
     * Maps a channel URL to the last message offset timestamp acted on. It is loaded from
     * preferences in the constructor and written back whenever an offset grows.
     */
    private Map<String, Long> mMessageOffsetMap;
    /**
     * Listener that turns SendBird channel events into cache updates. It is built first in the
     * constructor and registered last.
     */
    private SendBird.ChannelHandler mChannelHandler;

    public ChatCache() {
        this.mIdentifier = UUID.randomUUID().toString();
        // Each event method works on ChatCache.getInstance() rather than on the instance being
        // built, and each cache change is queued on DbTaskRunner, so it lands after the callback
        // returns.
        this.mChannelHandler = new SendBird.ChannelHandler() {
            // Log label for a user that returns the text "null" instead of throwing when the user
            // is missing.
            public final String describeUser(final User user) {
                return (user == null) ? "null" : user.getUserId();
            }
            
            // Log label for a channel, using its URL, and null-safe in the same way as
            // describeUser.
            public final String describeChannel(final BaseChannel baseChannel) {
                return (baseChannel == null) ? "null" : baseChannel.getUrl();
            }
            
            @Override
            public void onChannelChanged(final BaseChannel baseChannel) {
                Logger2.debug(new StringBuilder("onChannelChanged, channel = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onChannelDeleted(final String channelUrl, final BaseChannel.ChannelType channelType) {
                // A deletion removes the channel by URL alone, whatever its type.
                Logger2.debug("onChannelDeleted, channelUrl = " + channelUrl + ", channelType = " + channelType);
                ChatCache.removeChannel(ChatCache.getInstance(), channelUrl);
            }
            
            @Override
            public void onChannelFrozen(final BaseChannel baseChannel) {
                // A freeze is stored by upserting the whole channel object again. Unfreezing below
                // does the same.
                Logger2.debug(new StringBuilder("onChannelFrozen, channel = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onChannelHidden(final GroupChannel groupChannel) {
                // Hidden channels stay in the cache. They are upserted with their new state, not
                // removed.
                Logger2.debug(new StringBuilder("onChannelHidden, channelUrl = ").append(this.describeChannel(groupChannel)).toString());
                if (groupChannel != null) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), groupChannel);
                }
            }
            
            @Override
            public void onChannelUnfrozen(final BaseChannel baseChannel) {
                Logger2.debug(new StringBuilder("onChannelUnfrozen, channel = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onMessageReceived(final BaseChannel baseChannel, final BaseMessage baseMessage) {
                Logger2.debug(new StringBuilder("onMessageReceived, channel url = ").append(this.describeChannel(baseChannel)).append(", messageId = ").append((baseMessage == null) ? "null" : String.valueOf(baseMessage.getMessageId())).toString());
            }
            
            @Override
            public void onMetaCountersCreated(final BaseChannel baseChannel, final Map<String, Integer> map) {
                // Counter and metadata events, this one and the five below, refresh the cached
                // group channel as a whole. The changed keys in the map or list are not read.
                Logger2.debug(new StringBuilder("onMetaCountersCreated, channelUrl = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onMetaCountersDeleted(final BaseChannel baseChannel, final List<String> list) {
                Logger2.debug(new StringBuilder("onMetaCountersDeleted, channelUrl = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onMetaCountersUpdated(final BaseChannel baseChannel, final Map<String, Integer> map) {
                Logger2.debug(new StringBuilder("onMetaCountersUpdated, channelUrl = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onMetaDataCreated(final BaseChannel baseChannel, final Map<String, String> map) {
                Logger2.debug(new StringBuilder("onMetaDataCreated, channelUrl = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onMetaDataDeleted(final BaseChannel baseChannel, final List<String> list) {
                Logger2.debug(new StringBuilder("onMetaDataDeleted, channelUrl = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onMetaDataUpdated(final BaseChannel baseChannel, final Map<String, String> map) {
                Logger2.debug(new StringBuilder("onMetaDataUpdated, channelUrl = ").append(this.describeChannel(baseChannel)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onReadReceiptUpdated(final GroupChannel groupChannel) {
                Logger2.debug(new StringBuilder("onReadReceiptUpdated, channel url = ").append(this.describeChannel(groupChannel)).toString());
                ChatCache.upsertChannel(ChatCache.getInstance(), groupChannel);
            }
            
            @Override
            public void onTypingStatusUpdated(final GroupChannel groupChannel) {
                Logger2.debug(new StringBuilder("onTypingStatusUpdated, channelUrl = ").append(this.describeChannel(groupChannel)).toString());
            }
            
            @Override
            public void onUserBanned(final BaseChannel baseChannel, final User user) {
                Logger2.debug(new StringBuilder("onUserBanned, channel = ").append(this.describeChannel(baseChannel)).append(", user = ").append(this.describeUser(user)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    if (SendBird.getCurrentUser() != null && user.getUserId().equals(SendBird.getCurrentUser().getUserId())) {
                        ChatCache.removeChannel(ChatCache.getInstance(), baseChannel.getUrl());
                    }
                    else {
                        ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                    }
                }
            }
            
            @Override
            public void onUserDeclinedInvitation(final GroupChannel groupChannel, final User inviter, final User invitee) {
                Logger2.debug(new StringBuilder("onUserDeclinedInvitation, channel = ").append(this.describeChannel(groupChannel)).append(", inviter = ").append(this.describeUser(inviter)).append(", invitee = ").append(this.describeUser(invitee)).toString());
                if (SendBird.getCurrentUser() != null && invitee.getUserId().equals(SendBird.getCurrentUser().getUserId()) && groupChannel != null) {
                    ChatCache.removeChannel(ChatCache.getInstance(), groupChannel.getUrl());
                }
                else {
                    ChatCache.upsertChannel(ChatCache.getInstance(), groupChannel);
                }
            }
            
            @Override
            public void onUserJoined(final GroupChannel groupChannel, final User user) {
                Logger2.debug(new StringBuilder("onUserJoined, channel = ").append(this.describeChannel(groupChannel)).append(", user = ").append(this.describeUser(user)).toString());
                ChatCache.upsertChannel(ChatCache.getInstance(), groupChannel);
            }
            
            @Override
            public void onUserLeft(final GroupChannel groupChannel, final User user) {
                Logger2.debug(new StringBuilder("onUserLeft, channel = ").append(this.describeChannel(groupChannel)).append(", user = ").append(this.describeUser(user)).toString());
                if (SendBird.getCurrentUser() != null && user.getUserId().equals(SendBird.getCurrentUser().getUserId()) && groupChannel != null) {
                    ChatCache.removeChannel(ChatCache.getInstance(), groupChannel.getUrl());
                }
                else {
                    ChatCache.upsertChannel(ChatCache.getInstance(), groupChannel);
                }
            }
            
            @Override
            public void onUserMuted(final BaseChannel baseChannel, final User user) {
                Logger2.debug(new StringBuilder("onUserMuted, channel = ").append(this.describeChannel(baseChannel)).append(", user = ").append(this.describeUser(user)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onUserReceivedInvitation(final GroupChannel groupChannel, final User inviter, final List<User> list) {
                Logger2.debug(new StringBuilder("onUserReceivedInvitation, channel = ").append(this.describeChannel(groupChannel)).append(", inviter = ").append(this.describeUser(inviter)).append(", I am = ").append(this.describeUser(SendBird.getCurrentUser())).toString());
                ChatCache.upsertChannel(ChatCache.getInstance(), groupChannel);
            }
            
            @Override
            public void onUserUnbanned(final BaseChannel baseChannel, final User user) {
                Logger2.debug(new StringBuilder("onUserUnbanned, channel = ").append(this.describeChannel(baseChannel)).append(", user = ").append(this.describeUser(user)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
            
            @Override
            public void onUserUnmuted(final BaseChannel baseChannel, final User user) {
                Logger2.debug(new StringBuilder("onUserUnmuted, channel = ").append(this.describeChannel(baseChannel)).append(", user = ").append(this.describeUser(user)).toString());
                if (baseChannel != null && baseChannel instanceof GroupChannel) {
                    ChatCache.upsertChannel(ChatCache.getInstance(), (GroupChannel)baseChannel);
                }
            }
        };
        // The channel store and collection list are created, and the saved offsets loaded, before
        // the handler is registered on the last line.
        this.mContainer = new ChannelCacheManager();
        this.mCollections = new ArrayList<ChannelCollection>();
        this.mMessageOffsetMap = SyncPreferenceManager.getInstance().getMessageOffsetMap();
        SendBird.addChannelHandler(this.mIdentifier, this.mChannelHandler);
    }

    /**
     * Returns at once after queuing an UpsertChannelTask on DbTaskRunner. A null channel is
     * dropped.
     */
    public static void upsertChannel(final ChatCache chatCache, final GroupChannel groupChannel) {
        if (groupChannel != null) {
            DbTaskRunner.submit(new UpsertChannelTask(chatCache, groupChannel));
        }
    }

    /**
     * Queues a RemoveChannelUrlsTask for a single URL. Unlike upsertChannel, this path does no
     * null check.
     */
    public static void removeChannel(final ChatCache chatCache, final String channelUrl) {
        DbTaskRunner.submit(new RemoveChannelUrlsTask(chatCache, channelUrl));
    }

    /**
     * Throws a RuntimeException wrapping the sync exception created for code 810100 when
     * initialize() has not run yet.
     */
    public static ChatCache getInstance() {
        if (ChatCache.sInstance == null) {
            throw new RuntimeException(SyncErrors.createSyncException(810100));
        }
        return ChatCache.sInstance;
    }

    /**
     * Builds the singleton on the first call only. Later calls keep the existing instance and its
     * registered handler.
     */
    public static void initialize() {
        if (ChatCache.sInstance == null) {
            ChatCache.sInstance = new ChatCache();
        }
    }

    /**
     * Example: with a saved offset of 1000 and a channel offset of 1500, messages before 1500 are
     * deleted and 1500 is saved. A later channel offset of 800 or 1500 then changes nothing.
     */
    public void checkMessageOffset(final String userId, final GroupChannel groupChannel) throws SendBirdException {
        long messageOffset = 0L;
        try {
            // getMessageOffsetTimestamp() is only read when version 3.0.107 is supported. Any
            // exception is logged and the offset stays 0.
            if (MessageUtils.isVersionSupported("3.0.107")) {
                messageOffset = groupChannel.getMessageOffsetTimestamp();
            }
        }
        catch (Exception ex) {
            Logger2.warn(ex);
        }
        // An offset of 0 (unsupported, unreadable or unset) ends the check before the saved map is
        // read or changed.
        if (messageOffset == 0L) {
            return;
        }
        final Long savedOffset = this.mMessageOffsetMap.get(groupChannel.getUrl());
        Logger2.debug("checkMessageOffset: savedOffset : " + savedOffset + ", channelOffset : " + messageOffset);
        boolean offsetGrew;
        // A channel with no saved offset counts as grown, so its first non-zero offset always
        // triggers a delete.
        if (savedOffset == null || messageOffset > savedOffset) {
            offsetGrew = true;
        }
        else {
            offsetGrew = false;
        }
        if (offsetGrew) {
            // Messages are deleted before the new offset is recorded. If the delete throws, the
            // map keeps the old value and a later call tries again.
            MessageCollectionManager.getInstance().deleteMessagesBeforeOffset(userId, groupChannel.getUrl(), messageOffset);
            this.mMessageOffsetMap.put(groupChannel.getUrl(), messageOffset);
            // The whole map is written back to preferences on each change.
            SyncPreferenceManager.getInstance().setMessageOffsetMap(this.mMessageOffsetMap);
        }
    }

    /**
     * Empties the in-memory channel store, collection list and offset map. The channel handler
     * stays registered.
     */
    public void clear() {
        this.mContainer.clear();
        this.mCollections.clear();
        this.mMessageOffsetMap.clear();
    }

    /**
     * Returns a copy, so callers that loop over the collections, such as UpsertChannelTask and
     * RemoveChannelUrlsTask, do not see later changes to the internal list.
     */
    public final List<ChannelCollection> getCollections() {
        return new ArrayList<ChannelCollection>(this.mCollections);
    }

    public ChannelCacheManager getContainer() {
        return this.mContainer;
    }

    /**
     * Reloads the channels for the user and resets the registry and the sync manager. It then
     * registers the handler again under the same identifier.
     */
    public void reset(final String userId) throws SendBirdException {
        // If loadAllChannels throws, the registry and sync manager are not reset and the handler
        // is not registered again.
        this.mContainer.loadAllChannels(userId);
        ChannelRegistry.getInstance().clear();
        ChannelSyncManager.getInstance().reset();
        SendBird.addChannelHandler(this.mIdentifier, this.mChannelHandler);
    }
}
