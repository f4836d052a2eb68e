/*
 * Receives SendBird channel events for deleted, received and updated messages, logs each one, and
 * hands it to DbTaskRunner as a DeleteTask, ReceiveTask or UpdateTask. Each task keeps this
 * handler so it can call back into the owning MessageCollectionManager. Delete events without a
 * channel are dropped. Receive and update events go ahead even with a null channel, whose URL
 * becomes the text "null".
 */
package app.chunk;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;

import app.logging.Logger2;

public class ChannelHandler extends SendBird.ChannelHandler {

    /**
     * The tasks call back into this manager through handler.manager, so it is public.
     */
    public final MessageCollectionManager manager;

    public ChannelHandler(MessageCollectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMessageDeleted(BaseChannel channel, long messageId) {
        Logger2.debug("onMessageDeleted, channelUrl = " + getChannelUrl(channel)
                + ", messageId = " + messageId);
        // DeleteTask later calls channel.getUrl(), so a null channel stops here. The log line
        // above still runs because getChannelUrl tolerates null.
        if (channel == null) {
            return;
        }

        // Only the id is known for a delete, so the task looks up the stored message itself.
        DbTaskRunner.submit(new DeleteTask(this, messageId, channel));
    }

    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        String messageId = message == null ? "null" : String.valueOf(message.getMessageId());
        Logger2.debug("onMessageReceived, channelUrl = " + getChannelUrl(channel) + ", messageId = " + messageId);
        DbTaskRunner.submit(new ReceiveTask(this, message, channel));
    }

    @Override
    public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        String messageId = message == null ? "null" : String.valueOf(message.getMessageId());
        Logger2.debug("onMessageUpdated, channelUrl = " + getChannelUrl(channel) + ", messageId = " + messageId);
        DbTaskRunner.submit(new UpdateTask(this, message, channel));
    }

    /**
     * Returns the text "null" for a null channel, both for log lines and for the URL the tasks
     * pass to the manager.
     */
    public final String getChannelUrl(BaseChannel channel) {
        return channel == null ? "null" : channel.getUrl();
    }

}
