package app.bridge;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

import java.util.List;

public class MessageListUtil {
    /**
     * Expects messages sorted by createdAt in descending order and returns the position that keeps msg in
     * that order.
     */
    public static int findInsertIndex(List<BaseMessage> messages, BaseMessage msg) {
        if (messages.size() == 0) {
            return 0;
        } else if (messages.get(0).getCreatedAt() < msg.getCreatedAt()) {
            return 0;
        } else {
            int i = 0;
            while (i < messages.size() - 1) {
                BaseMessage current = messages.get(i);
                i++;
                BaseMessage next = messages.get(i);
                // Both comparisons are inclusive, so a createdAt equal to an existing one is placed
                // beside it.
                if (current.getCreatedAt() >= msg.getCreatedAt() && msg.getCreatedAt() >= next.getCreatedAt()) {
                    return i;
                }
            }

            return messages.size();
        }
    }

    public static int indexOfSameId(List<BaseMessage> messages, BaseMessage msg) {
        for(int i = 0; i < messages.size(); i++) {
            // Ids must match, and a zero id counts only when the keys are equal too.
            if (messages.get(i).getMessageId() == msg.getMessageId() && !(messages.get(i).getMessageId() == 0L && !getKey(messages.get(i)).equals(getKey(msg)))) {
                return i;
            }
        }

        return -1;
    }

    public static String getKey(BaseMessage msg) {
        if (msg instanceof AdminMessage) {
            return "";
        } else if (msg instanceof UserMessage) {
            return msg.getRequestId();
        } else {
            return msg instanceof FileMessage ? msg.getRequestId() : "";
        }
    }
}
