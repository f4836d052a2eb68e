/*
 * An API task that queues one channel update: call ignores the user id, hands the work to the
 * collection's executor and returns null at once, before the update need have run.
 */
package app.chunk;

import com.sendbird.android.GroupChannel;

import java.util.Collections;

/**
 * Brings a changed channel into a channel collection, on the collection's own executor.
 */
public class UpsertChannelInCollectionTask extends ApiTask<Void> {
    public final ChannelCollection collection;
    public final GroupChannel channel;

    public UpsertChannelInCollectionTask(ChannelCollection collection, GroupChannel channel) {
        this.collection = collection;
        this.channel = channel;
    }

    @Override
    public Void call(String userId) {
        collection.executeOnExecutor(new Runnable() {
            @Override
            public void run() {
                // updateChannels takes a list, so the one channel goes in as a one-element list.
                ChannelCollection.updateChannels(collection, Collections.singletonList(channel));
            }
        });
        return null;
    }
}
