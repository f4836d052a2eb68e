/*
 * Implements several callback interfaces, with kind choosing what apply does. Kind 2 reads the
 * first column of the next cursor row as a long, and any other kind converts an entries.Entry
 * through loader.EntryConverter. The result and failure callbacks do nothing, and accept calls b()
 * on the event it receives. Shared instances exist for kinds 0, 1 and 4, while kind 2 needs the
 * constructor.
 */
package app.groups.ui2;

import android.database.Cursor;

import callbacks.ResultCallback;

import com.sendbird.android.SendBirdException;

import java.util.Objects;

import persistence.TransportQueries;
import taskapi.FailureListener;
import taskapi.Transformer;
import util.EventConsumer;

public final class ValueMapper implements ResultCallback, Transformer, TransportQueries.CursorMapper, EventConsumer, FailureListener {

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) event).b();
    }

    @Override
    public Object apply(Object ob) {
        // The shared instances, kinds 0, 1 and 4, all reach the default branch.
        switch(kind){
            case 2:{
                // first column of the next row, or 0 when there is none
                Cursor cursor = (Cursor) ob;
                int queryId = TransportQueries.QUERY_ID;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                } else {
                    return Long.valueOf(0L);
                }
            }
            default:{
                entries.Entry item = (entries.Entry) ob;
                // A null entry throws NullPointerException here rather than inside convert.
                Objects.requireNonNull(item);
                return loader.EntryConverter.convert(item);
            }
        }
    }

    /**
     * Exceptions passed here are dropped without any handling.
     */
    @Override
    public void onException(Exception exception) {
    }

    @Override
    public void onResult(boolean success, SendBirdException exception) {
    }

    /**
     * Read only by apply, where only the value 2 has its own branch.
     */
    public final int kind;
    public static final ValueMapper instanceZero = new ValueMapper(0);
    public static final ValueMapper instanceOne = new ValueMapper(1);
    public static final ValueMapper instanceFour = new ValueMapper(4);
}
