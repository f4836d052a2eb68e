package app.bridge;

import com.sendbird.android.i_2;
import com.sendbird.android.l0_2;
import com.sendbird.android.n2_2;
import com.sendbird.android.u6_2;

import java.util.List;

public class MessageListUtil {
    /**
     * Expects messages sorted by j in descending order and returns the position that keeps msg in
     * that order.
     */
    public static int findInsertIndex(List<l0_2> messages, l0_2 msg) {
        if (messages.size() == 0) {
            return 0;
        } else if (messages.get(0).j < msg.j) {
            return 0;
        } else {
            int i = 0;
            while (i < messages.size() - 1) {
                l0_2 current = messages.get(i);
                i++;
                l0_2 next = messages.get(i);
                // Both comparisons are strict, so a j equal to an existing one falls through to
                // the end of the list.
                if (current.j > msg.j && msg.j > next.j) {
                    return i;
                }
            }

            return messages.size();
        }
    }

    public static int indexOfSameId(List<l0_2> messages, l0_2 msg) {
        for(int i = 0; i < messages.size(); i++) {
            // Ids must match, and a zero id counts only when the keys are equal too.
            if (messages.get(i).b == msg.b && !(messages.get(i).b == 0L && !getKey(messages.get(i)).equals(getKey(msg)))) {
                return i;
            }
        }

        return -1;
    }

    public static String getKey(l0_2 msg) {
        if (msg instanceof i_2) {
            return "";
        } else if (msg instanceof u6_2) {
            return msg.n();
        } else {
            return msg instanceof n2_2 ? msg.n() : "";
        }
    }
}
