/*
 * Applies a channel's message change log one page at a time to the local database and then to the
 * in-memory collections. After each page it asks for the next one, until the server reports none
 * left. A server or database error clears the collection's applying flag and passes the error to
 * the optional handler. The last page clears the flag and completes the handler with null. Between
 * pages, the token is stored as the channel's delimiter.
 */
package app.chunk;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.List;

import app.handlers.ChannelQueryCallback;
import app.logging.Logger2;

public class ChangeLogLoadCallback implements BaseChannel.GetMessageChangeLogsHandler {
    public final MessageCollection collection;
    public final ChannelQueryCallback handler;

    public ChangeLogLoadCallback(MessageCollection collection, ChannelQueryCallback handler) {
        this.collection = collection;
        this.handler = handler;
    }


    @Override
    public void onResult(final List<BaseMessage> updatedMessages, final List<Long> deletedMessageIds, final boolean hasMore, final String token, SendBirdException e) {
        Logger2.debug("updatedMessages = [" + updatedMessages + "], deletedMessageIds = [" + deletedMessageIds + "], hasMore = [" + hasMore + "], token = [" + token + "], e = [" + e + "]");
        if (e != null) {
            e.printStackTrace();
            // Every way out clears the applying flag. Only a page with more to follow leaves it
            // set.
            MessageCollection.setApplyingChangeLog(collection, false);
            if (handler != null) {
                handler.onComplete(e);
            }
            return;
        }

        // The next page's request gets this same object as its handler, so the paging loop keeps
        // coming back into onResult.
        final BaseChannel.GetMessageChangeLogsHandler requestHandler = this;
        DbTaskRunner.submit(new ApiTask() {
            @Override
            public Object execute(String userId) throws Exception {
                LocalDatabase db = LocalDatabase.getInstance();

                db.upsertMessages(userId, updatedMessages, false);
                // Deletions are by id, and the messages the database returns are handed to
                // restoreChunkMessages for the chunks.
                List<BaseMessage> messagesToRestore = db.deleteMessages(userId, deletedMessageIds);
                MessageCollectionManager.getInstance().restoreChunkMessages(userId, messagesToRestore);
                return null;
            }

            @Override
            public void onComplete(Object result, SendBirdException e) {
                if (e != null) {
                    Logger2.warn(e);
                    MessageCollection.setApplyingChangeLog(collection, false);
                    if (handler != null) {
                        handler.onComplete(e);
                    }
                }
                else {
                    // This runs on the DbTaskRunner worker after execute, so the collections hear
                    // of updates and deletions only once those are stored.
                    MessageCollectionManager.getInstance().onMessagesUpdated(MessageCollection.getChannelOf(collection).getUrl(), updatedMessages);
                    MessageCollectionManager.getInstance().onMessagesDeletedByIds(MessageCollection.getChannelOf(collection).getUrl(), deletedMessageIds);

                    // The token is saved before any next request is made.
                    SyncPreferenceManager.getInstance().setDelimiter(MessageCollection.getChannelOf(collection).getUrl(), token);

                    if (hasMore) {
                        // The next page is fetched from the token with every include flag false.
                        MessageCollection.getChannelOf(collection).getMessageChangeLogs(token, null, false, false, false, false, false, false, requestHandler);
                    }
                    else {
                        MessageCollection.setApplyingChangeLog(collection, false);

                        if (handler != null) {
                            handler.onComplete(null);
                        }
                    }
                }
            }
        });
    }
}
