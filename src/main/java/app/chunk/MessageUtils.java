/*
 * Static helpers for the chunk package. They build log and key strings from messages and strings,
 * compare values null-safely, and give ordering keys and indexes for channel list queries. They
 * also look up request ids by message type, check a version against a fixed local one, and sort
 * messages in place by creation time. No state is kept apart from a delimiter constant.
 */
package app.chunk;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageUtils {
    /**
     * joinSortedStrings puts this between the sorted strings.
     */
    private static final String CUSTOM_TYPE_DELIMITER = "_CT_DELIMITER_";

    /**
     * For example, ids 5 and 7 give "5, 7". Every id gets a trailing ", ", and the final two
     * characters are cut off afterwards.
     */
    public static String joinMessageIds(Collection<? extends BaseMessage> messages) {
        if (messages.isEmpty()) { return ""; }

        final StringBuilder builder = new StringBuilder();
        for (BaseMessage message : messages) {
            builder.append(message.getMessageId());
            builder.append(", ");
        }
        if (builder.length() > 2) {
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.toString();
    }

    public static String joinSortedStrings(List<String> strings) {
        if (strings == null) {
            return "";
        }
        // Sorts the caller's list in place, so its order changes. For example, ["b", "a"] gives
        // "a_CT_DELIMITER_b", and an empty list gives "".
        Collections.sort(strings);
        StringBuilder customTypeBuilder = new StringBuilder();
        for (int i=0; i < strings.size(); i++) {
            customTypeBuilder.append(strings.get(i));
            if (i != strings.size() - 1) {
                customTypeBuilder.append(CUSTOM_TYPE_DELIMITER);
            }
        }
        return customTypeBuilder.toString();
    }

    // Null-safe equality, like Objects.equals(a, b)
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Returns "" when channel or query is null, and for any order not listed, such as
     * METADATA_VALUE_ALPHABETICAL. Timestamps come back as decimal strings, so createdAt 1500
     * gives "1500".
     */
    public static String getChannelOrderKey(GroupChannel channel, GroupChannelListQuery imp) {
        if (channel == null || imp == null) {
            return "";
        }
        switch (imp.getOrder()) {
            case CHRONOLOGICAL:
                return String.valueOf(channel.getCreatedAt());
            case CHANNEL_NAME_ALPHABETICAL:
                return channel.getName();
            case LATEST_LAST_MESSAGE:
                // Uses the same value as CHRONOLOGICAL when getLastMessage() returns null.
                return String.valueOf(channel.getLastMessage() == null ? channel.getCreatedAt() : channel.getLastMessage().getCreatedAt());
            default:
                return "";

        }
    }

    /**
     * Returns "" for AdminMessage and for any unmatched type.
     */
    public static String getMessageRequestId(BaseMessage message) {
        if (message instanceof AdminMessage) {
            return "";
        } else if (message instanceof UserMessage) {
            return ((UserMessage) message).getRequestId();
        } else if (message instanceof FileMessage) {
            return ((FileMessage) message).getRequestId();
        } else {
            return "";
        }
    }

    /**
     * Compares the fixed local version "3.1.7" with version part by part. Returns true when the
     * local version is equal or newer. A missing or non-numeric part counts as -1.
     */
    public static boolean isVersionSupported(final String version) {
        String local = "3.1.7";
        String[] ver1Arr = local.split("\\.");
        String[] ver2Arr = version.split("\\.");
        int length = Math.max(ver1Arr.length, ver2Arr.length);
        int result = 0;

        for (int i = 0; i < length; i++) {
            int num1 = -1;
            int num2 = -1;

            try  {
                if (i < ver1Arr.length) {
                    num1 = Integer.parseInt(ver1Arr[i]);
                }
            } catch (NumberFormatException ignored) { }

            try {
                if (i < ver2Arr.length) {
                    num2 = Integer.parseInt(ver2Arr[i]);
                }
            } catch (NumberFormatException ignored) { }

            // "3.2" stops at the second part, where 1 < 2 gives false. "3.1" reaches the third
            // part, where 7 > -1 gives true.
            if (num1 == num2) { continue; }
            result = num1 < num2 ? -1 : 1;
            break;
        }

        return result >= 0;
    }

    /**
     * Orders not named in the switch, such as LATEST_LAST_MESSAGE, map to 3.
     */
    public static int getOrderIndex(final GroupChannelListQuery.Order order) {
        switch (order) {
            case CHRONOLOGICAL:           return 0;
            case CHANNEL_NAME_ALPHABETICAL: return 1;
            case METADATA_VALUE_ALPHABETICAL:         return 2;
        }
        return 3;
    }

    /**
     * Sorts in place by ascending createdAt. Collections.sort is stable, so messages with equal
     * createdAt keep their input order.
     */
    public static void sortByCreatedAt(List<BaseMessage> messages) {
        // The Comparator is raw, so each element is cast to BaseMessage. The explicit three-way
        // comparison avoids squeezing the difference of two long timestamps into an int.
        Collections.sort(messages, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                BaseMessage thisMessage = (BaseMessage) o1;
                BaseMessage anotherMessage = (BaseMessage) o2;

                long thisCreatedAt = thisMessage.getCreatedAt();
                long anotherCreatedAt = anotherMessage.getCreatedAt();

                return thisCreatedAt < anotherCreatedAt ? -1 : (thisCreatedAt == anotherCreatedAt ? 0 : 1);
            }
        });
    }
    
}
