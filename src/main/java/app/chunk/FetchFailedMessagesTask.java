package app.chunk;

import android.util.Pair;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.logging.Logger2;

/**
 * Reconciles the held failed messages with freshly fetched ones, matching them by custom type.
 */
public class FetchFailedMessagesTask extends ApiTask
{
    public final MessageCollection cache;
    public final app.handlers.ChannelQueryCallback callback;

    public FetchFailedMessagesTask(final MessageCollection cache, final app.handlers.ChannelQueryCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(final String s) throws Exception {
        final List<BaseMessage> failedMessages = FailedMessageManager.getInstance().getFailedMessages(s, MessageCollection.getChannelOf(this.cache).getUrl(), MessageCollection.getFilterOf(this.cache));
        Logger2.debug(new StringBuilder("fetchedFailedMessages : ").append(failedMessages.size()).toString());
        // An empty fetch returns null. The held list is then left untouched and only the callback
        // fires.
        if (failedMessages.size() > 0) {
            // The fetched list is copied so matched entries can be removed from it.
            final List<BaseMessage> list = new ArrayList<BaseMessage>(failedMessages);
            final ArrayList<BaseMessage> list2 = new ArrayList<BaseMessage>();
            synchronized (MessageCollection.getFailedMessagesLock(this.cache)) {
                final Iterator<BaseMessage> iterator = MessageCollection.getFailedMessagesOf(this.cache).iterator();
                while (iterator.hasNext()) {
                    final BaseMessage baseMessage = iterator.next();
                    final String messageCustomType = MessageUtils.getMessageCustomType(baseMessage);
                    boolean b = false;
                    final Iterator<BaseMessage> iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        final BaseMessage baseMessage2 = iterator2.next();
                        // An empty custom type never matches. Example: held A("x") and B(""),
                        // fetched x2("x") and y("y"). A stays, B is dropped, y is added, giving
                        // held [A, y].
                        if (messageCustomType.length() > 0 && messageCustomType.equals(MessageUtils.getMessageCustomType(baseMessage2))) {
                            iterator2.remove();
                            b = true;
                            break;
                        }
                    }
                    // held messages that were not fetched again are dropped
                    if (!b) {
                        list2.add(baseMessage);
                        iterator.remove();
                    }
                }
                // Only the fetched messages that matched nothing are added.
                MessageCollection.getFailedMessagesOf(this.cache).addAll(list);
            }
            return new Pair(list, list2);
        }
        return null;
    }

    @Override
    public void onPostExecute(final Object o, final SendBirdException ex) {
        final Pair pair = (Pair)o;
        if (pair != null) {
            final List<BaseMessage> list = (List<BaseMessage>)pair.first;
            final List<BaseMessage> list2 = (List<BaseMessage>)pair.second;
            // The removal event is sent before the insert event.
            this.cache.notifyFailedMessageEvent(list2, QueueAction.REMOVE, FailedMessageAction.REMOVE_UNKNOWN);
            this.cache.notifyFailedMessageEvent(list, QueueAction.INSERT, null);
        }
        // The callback always runs on the main thread, whether or not events were sent.
        AppConfig.runOnUiThread(new ErrorNotifyTask(this, ex));
    }
}
