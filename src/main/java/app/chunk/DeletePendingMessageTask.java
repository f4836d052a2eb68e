/*
 * Deletes one pending message row, matched by request id, channel URL and user, on the database
 * task runner, then reports the outcome to an optional callback. doInBackground calls ensureLoaded
 * on the manager first, and onPostExecute calls release last, after the callback has run.
 */
package app.chunk;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.sendbird.android.SendBirdException;

import app.logging.Logger2;

public class DeletePendingMessageTask extends ApiTask
{
    public final PendingMessageManager manager;
    public final com.sendbird.android.BaseMessage message;
    public final PendingMessageCallback callback;
    public final PendingMessage wrapper;

    public DeletePendingMessageTask(final PendingMessageManager manager, final com.sendbird.android.BaseMessage message, final PendingMessageCallback callback, final PendingMessage wrapper) {
        this.manager = manager;
        this.message = message;
        this.callback = callback;
        this.wrapper = wrapper;
    }

    @Override
    public Object doInBackground(final String userId) throws Exception {
        PendingMessageManager.ensureLoaded(this.manager);
        final SQLiteOpenHelper helper = LocalDatabase.getInstance();
        // Locking on the shared database helper keeps this delete from running at the same time as
        // other writes that lock the same helper, such as the insert in QueueMessageTask.
        synchronized (helper) {
            // The argument order must match the placeholders: request id, channel URL, then userId.
            final String[] whereArgs = {this.message.getRequestId(), this.message.getChannelUrl(), userId};
            try {
                final SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                // writes go through the New Relic SQLite instrumentation
                if (!(writableDatabase instanceof SQLiteDatabase)) {
                    writableDatabase.delete("pending_message", "request_id = ? AND channel_url = ? AND user_id = ?", whereArgs);
                }
                else {
                    SQLiteInstrumentation.delete(writableDatabase, "pending_message", "request_id = ? AND channel_url = ? AND user_id = ?", whereArgs);
                }
            }
            catch (SQLException e) {
                Logger2.error(e);
                throw SyncErrors.buildSyncException(810001, e);
            }
        }
        // true is returned whenever the delete call does not throw, even if no row matched,
        // because the deleted count is not read.
        return true;
    }

    @Override
    public void onPostExecute(final Object result, final SendBirdException ex) {
        final Boolean deleted = (Boolean)result;
        // Only Boolean.TRUE reports the wrapped message to the callback. Any other result,
        // including null, reports null.
        if (Boolean.TRUE == deleted && this.callback != null) {
            this.callback.onResult(this.wrapper.getMessage());
        }
        else if (this.callback != null) {
            this.callback.onResult(null);
        }
        // release runs after the callback on both the success and the failure path.
        PendingMessageManager.release(this.manager);
    }
}
