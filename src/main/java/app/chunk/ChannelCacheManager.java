/*
 * Keeps an in-memory map from channel URL to GroupChannel in step with the channel rows that
 * LocalDatabase stores per user. Every method first does its database work outside the lock and
 * only then updates the map under mChannelMapLock. A database failure is wrapped by SyncErrors
 * into a SendBirdException and leaves the map as it was. loadAllChannels replaces the whole map
 * from the stored rows, getChannel and upsertChannels add entries, and the delete methods remove
 * them.
 */
package app.chunk;

import android.database.Cursor;
import android.util.Pair;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.logging.Logger2;

public class ChannelCacheManager {
    /**
     * Guards every read and write of mChannelMap; the database calls are kept outside it.
     */
    private final Object mChannelMapLock = new Object();
    /**
     * LinkedHashMap keeps insertion order, so after loadAllChannels the entries follow the
     * cursor's row order.
     */
    private Map<String, GroupChannel> mChannelMap = new LinkedHashMap<>();

    public void clear() {
        synchronized (mChannelMapLock) {
            mChannelMap.clear();
        }
    }

    public GroupChannel getChannel(String userId, String url) throws SendBirdException {
        GroupChannel channel = null;
        Cursor cursor = null;

        LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("getChannel. userId = " + userId + " , channelUrl = " + url);

        try {
            cursor = db.queryChannel(userId, url);
            if (cursor != null && cursor.getCount() != 0) {
                // Only the first matching row is read.
                cursor.moveToNext();
                byte[] serializedData = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                channel = (GroupChannel) BaseChannel.buildFromSerializedData(serializedData);
            }
        } catch (Exception e) {
            Logger2.warn(e);
            throw SyncErrors.buildSyncException(810001, e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        // An existing entry is kept, so a channel put here earlier by upsertChannels is not
        // replaced by the stored copy. When no row matched, channel is null, and a null value can
        // be stored for a url not yet in the map.
        synchronized (mChannelMapLock) {
            if (!mChannelMap.containsKey(url)) {
                mChannelMap.put(url, channel);
            }
        }
        return channel;
    }

    public void deleteChannel(String userId, String url) throws SendBirdException {
        LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("deleteChannel. userId = " + userId + " , channel url = " + url);

        try {
            db.deleteChannel(userId, url);
        } catch (Exception e) {
            Logger2.warn(e);
            throw SyncErrors.buildSyncException(810001, e);
        }

        synchronized (mChannelMapLock) {
            mChannelMap.remove(url);
        }
    }

    public void deleteChannels(String userId, List<String> channelUrlList) throws SendBirdException {
        LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("deleteChannels. userId = " + userId + " , channel url list size = " + channelUrlList.size());

        try {
            // If any delete throws, the loop stops and the cache is left untouched, including for
            // URLs already deleted before the failure.
            for (String channelUrl : channelUrlList) {
                db.deleteChannel(userId, channelUrl);
            }
        } catch (Exception e) {
            Logger2.warn(e);
            throw SyncErrors.buildSyncException(810001, e);
        }

        synchronized (mChannelMapLock) {
            for (String channelUrl : channelUrlList) {
                mChannelMap.remove(channelUrl);
            }
        }
    }

    public void loadAllChannels(String userId) throws SendBirdException {
        LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("getAllChannels. userId = " + userId);

        List<GroupChannel> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = db.queryAllChannels(userId);
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    byte[] serializedData = cursor.getBlob(cursor.getColumnIndex("serialized_data"));

                    // Rows with no blob, or whose data does not build a GroupChannel, are skipped
                    // rather than failing the load.
                    if (serializedData != null) {
                        BaseChannel item = BaseChannel.buildFromSerializedData(serializedData);
                        if (item instanceof GroupChannel) {
                            list.add((GroupChannel) item);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.warn(e);
            throw SyncErrors.buildSyncException(810001, e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        synchronized (mChannelMapLock) {
            // Cleared only after the cursor was read without error, so a failed load keeps the
            // previous cache.
            mChannelMap.clear();

            for (GroupChannel channel : list) {
                mChannelMap.put(channel.getUrl(), channel);
            }
        }
    }

    public Pair<List<GroupChannel>, List<GroupChannel>> upsertChannels(String userId, List<GroupChannel> list) throws SendBirdException {
        LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("upsertChannels. userId = " + userId + " , channel list size = " + list.size());
        Pair<List<GroupChannel>, List<GroupChannel>> result;

        try {
            List<GroupChannel> added = new ArrayList<>();
            List<GroupChannel> changed = new ArrayList<>();

            for (GroupChannel channel : list) {
                // A -1 from insertChannel is taken as the row already existing, and the channel is
                // updated instead. Example: for channels A (new) and B (stored), A goes to added
                // and B to changed if its update touched a row. A channel whose update touches 0
                // rows ends up in neither list.
                if (db.insertChannel(userId, channel) == -1) {
                    if (db.updateChannel(userId, channel) > 0) {
                        changed.add(channel);
                    }
                } else {
                    added.add(channel);
                }
            }

            result = new Pair<>(added, changed);

        } catch (Exception e) {
            Logger2.warn(e);
            throw SyncErrors.buildSyncException(810001, e);
        }

        // Every channel in the input goes into the map, even those reported in neither list.
        synchronized (mChannelMapLock) {
            for (GroupChannel channel : list) {
                mChannelMap.put(channel.getUrl(), channel);
            }
        }

        return result;
    }
}
