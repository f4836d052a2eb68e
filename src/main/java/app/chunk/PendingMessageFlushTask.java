/*
 * Flushes a PendingMessageManager's unsaved pending messages to the pending_message table. It
 * first cancels every scheduled future, drops the messages whose future could not be cancelled,
 * and clears the session, future and removed-id collections. The remaining unsaved messages are
 * then written by an ApiTask on DbTaskRunner, between prepareFlush and finishFlush. Finally the
 * manager's flush state is reset and flush completion is notified.
 */
package app.chunk;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import app.logging.Logger2;

public class PendingMessageFlushTask implements Runnable {
    public final PendingMessageManager manager;

    public PendingMessageFlushTask(PendingMessageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        PendingMessageManager.getCurrentSessionMessages(manager).clear();

        for (Map.Entry<String, ScheduledFuture<?>> entry : PendingMessageManager.getScheduledFutures(manager).entrySet()) {
            // cancel(false) returns false for a task that already completed or was cancelled, so
            // that message is removed from the unsaved map and not written by this flush.
            if (!entry.getValue().cancel(false)) {
                PendingMessageManager.getUnsavedMessages(manager).remove(entry.getKey());
            }
        }

        PendingMessageManager.getScheduledFutures(manager).clear();
        PendingMessageManager.getRemovedIds(manager).clear();

        // With nothing unsaved the method returns here, skipping resetFlushState and
        // notifyFlushComplete below.
        if (PendingMessageManager.getUnsavedMessages(manager).isEmpty()) {
            return;
        }

        DbTaskRunner.submit(new ApiTask() {
            @Override
            public Object execute(String userId) throws Exception {
                PendingMessageManager.prepareFlush(manager);
                // When the flushing flag is set after prepareFlush, nothing is written and the
                // flush is finished at once.
                if (PendingMessageManager.getFlushing(manager).get()) {
                    PendingMessageManager.finishFlush(manager);
                } else {
                    SQLiteOpenHelper db = LocalDatabase.getInstance();
                    Collection<PendingMessage> pendingMessages = PendingMessageManager.getUnsavedMessages(manager).values();

                    synchronized (db) {
                        SQLiteDatabase sqlDb = null;

                        try {
                            sqlDb = db.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            // All rows go in one transaction. insertOrThrow raises SQLException on
                            // a failed insert, so setTransactionSuccessful is skipped and
                            // endTransaction rolls every row back.
                            sqlDb.beginTransaction();
                            for (PendingMessage pendingMessage : pendingMessages) {
                                BaseMessage message = pendingMessage.getMessage();
                                contentValues.clear();
                                contentValues.put("user_id", userId);
                                contentValues.put("channel_url", message.getChannelUrl());
                                contentValues.put("request_id", message.getRequestId());
                                contentValues.put("serialized_data", message.serialize());
                                contentValues.put("start_at", pendingMessage.getStartAt());
                                contentValues.put("end_at", pendingMessage.getEndAt());
                                SQLiteInstrumentation.insertOrThrow(sqlDb, "pending_message", null, contentValues);
                            }
                            sqlDb.setTransactionSuccessful();
                        } catch (SQLException e) {
                            Logger2.error(e);
                            throw SyncErrors.buildSyncException(810001, e);
                        } finally {
                            if (sqlDb != null) {
                                sqlDb.endTransaction();
                            }
                        }
                    }
                }

                return null;
            }

            @Override
            public void onComplete(Object result, SendBirdException e) {
                // Unsaved messages are cleared whether the write succeeded or failed.
                PendingMessageManager.getUnsavedMessages(manager).clear();
                PendingMessageManager.finishFlush(manager);
            }
        });

        // Runs once the task has been submitted, not from onComplete.
        PendingMessageManager.resetFlushState(manager);

        PendingMessageManager.notifyFlushComplete(manager);
    }
}
