package app.handlers;

import app.chunk.MessageCollection;

import com.sendbird.android.SendBirdException;

/**
 * Receives the collection MessageCollection.create built, or the error that kept it from being
 * built.
 */
public interface MessageCollectionCreateHandler {
    void onResult(MessageCollection collection, SendBirdException e);
}
