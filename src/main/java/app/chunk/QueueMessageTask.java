/*
 * Adds one outgoing message and its chunk messages to PendingMessageManager and saves it. In
 * order, it skips a request id that is already queued, records a PendingMessage in the manager's
 * maps and runs the onQueued callback. It then submits a background insert of the row into the
 * pending_message table. The insert's result and any error are posted back to the manager as a
 * PendingMessageRemoveTask.
 */
package app.chunk;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.List;

import app.logging.Logger2;

public class QueueMessageTask implements Runnable
{
    public final PendingMessageManager manager;
    public final BaseMessage message;
    public final List chunkMessages;
    public final Runnable onQueued;

    public QueueMessageTask(final PendingMessageManager manager, final BaseMessage message, final List chunkMessages, final Runnable onQueued) {
        this.manager = manager;
        this.message = message;
        this.chunkMessages = chunkMessages;
        this.onQueued = onQueued;
    }

    @Override
    public void run() {
        // In offline mode a duplicate is detected through the stored messages. Online, it is detected
        // through the current-session map.
        if (PendingMessageManager.isOfflineMode(this.manager) && PendingMessageManager.getStoredMessages(this.manager).containsKey(this.message.getRequestId())) {
            Logger2.debug("message already in set: " + this.message.getRequestId());
            return;
        }
        final PendingMessage wrapper = new PendingMessage(this.message, this.chunkMessages);
        Logger2.debug("new wrapper=" + wrapper);
        // Example: online, a second run for request id "r1" stops here, so onQueued and the insert
        // happen only once and the wrapper built above is thrown away.
        if (!PendingMessageManager.isOfflineMode(this.manager) && PendingMessageManager.getCurrentSessionMessages(this.manager).containsKey(this.message.getRequestId())) {
            Logger2.debug("message already in currentSession: " + PendingMessageManager.describeMessages(PendingMessageManager.getCurrentSessionMessages(this.manager).values()));
            return;
        }
        // The current-session map is only filled while online. The stored messages and the
        // all-messages map are always filled.
        if (!PendingMessageManager.isOfflineMode(this.manager)) {
            PendingMessageManager.getCurrentSessionMessages(this.manager).put(wrapper.getRequestId(), wrapper);
        }
        // All three maps are keyed by the wrapper's request id, the same key the duplicate checks
        // look up.
        PendingMessageManager.getStoredMessages(this.manager).put(wrapper.getRequestId(), wrapper);
        PendingMessageManager.getPendingMessages(this.manager).put(wrapper.getRequestId(), wrapper);
        // onQueued runs before the insert is even submitted, so at that point the message is in
        // the maps but not yet in the database.
        this.onQueued.run();
        PendingMessageManager.submitInsert(this.manager, this.message, new ApiTask() {
            @Override
            public Object doInBackground(final String userId) throws Exception {
                PendingMessageManager.ensureLoaded(QueueMessageTask.this.manager);
                // If the manager was closed after queuing, release is called and false is returned
                // without writing a row.
                if (PendingMessageManager.getClosedFlag(QueueMessageTask.this.manager).get()) {
                    PendingMessageManager.release(QueueMessageTask.this.manager);
                    return false;
                }
                final SQLiteOpenHelper helper = LocalDatabase.getInstance();
                synchronized (helper) {
                    final BaseMessage pendingMessage = wrapper.getMessage();
                    // The row holds the serialized message plus the wrapper's start and end times,
                    // keyed by user, channel and request id.
                    final ContentValues values = new ContentValues();
                    values.put("user_id", userId);
                    values.put("channel_url", pendingMessage.getChannelUrl());
                    values.put("request_id", pendingMessage.getRequestId());
                    values.put("serialized_data", pendingMessage.serialize());
                    values.put("start_at", Long.valueOf(wrapper.getStartAt()));
                    values.put("end_at", Long.valueOf(wrapper.getEndAt()));
                    try {
                        final SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        // writes go through the New Relic SQLite instrumentation
                        if (!(writableDatabase instanceof SQLiteDatabase)) {
                            writableDatabase.insertOrThrow("pending_message", null, values);
                        }
                        else {
                            SQLiteInstrumentation.insertOrThrow(writableDatabase, "pending_message", null, values);
                        }
                    }
                    catch (SQLException e) {
                        Logger2.error(e);
                        throw SyncErrors.buildSyncException(810001, e);
                    }
                }
                return true;
            }
            
            @Override
            public void onPostExecute(final Object result, final SendBirdException ex) {
                // inserted is false when the manager was closed and TRUE after a successful
                // insert. Both it and the error are handed to PendingMessageRemoveTask through the
                // manager's post.
                final Boolean inserted = (Boolean)result;
                QueueMessageTask.this.manager.post(new PendingMessageRemoveTask(new PendingMessageRemoveCallback(QueueMessageTask.this.manager, wrapper), ex, inserted));
            }
        });
    }
}
