/*
 * Decides whether a message passes three optional rules (message type, exact custom type and a
 * list of sender ids) and carries the same rules to and from a JSON string. accepts checks one
 * message, and isUnfiltered reports when no rule narrows anything. equals and hashCode let filters
 * with the same rules compare equal regardless of sender order.
 */
package app.chunk;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sendbird.android.BaseChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MessageFilter {
    private BaseChannel.MessageTypeFilter mMessageTypeFilter;
    private String mCustomType = null;
    private List<String> mSenderUserIds = null;

    public MessageFilter(BaseChannel.MessageTypeFilter messageTypeFilter, String customType, List<String> senderUserIds) {
        this.mMessageTypeFilter = messageTypeFilter;
        // A null custom type becomes "" and the sender ids are copied, so later changes to the
        // caller's list do not reach the filter; getSenderUserIds returns this internal copy
        // itself.
        this.mCustomType = customType != null ? customType : "";
        this.mSenderUserIds = senderUserIds != null ? new ArrayList<>(senderUserIds) : new ArrayList<>();
    }

    public String getCustomType() {
        return this.mCustomType;
    }

    public BaseChannel.MessageTypeFilter getMessageTypeFilter() {
        return this.mMessageTypeFilter;
    }

    public List<String> getSenderUserIds() {
        return this.mSenderUserIds;
    }

    /**
     * True only for type ALL with no custom type and no sender ids, in which case accepts lets
     * every message through.
     */
    public boolean isUnfiltered() {
        if (this.mMessageTypeFilter == BaseChannel.MessageTypeFilter.ALL) {
            if (this.mCustomType == null || this.mCustomType.isEmpty()) {
                if (this.mSenderUserIds == null || this.mSenderUserIds.isEmpty()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Applies the custom type rule, then the sender rule, then the message type rule; the first
     * failed check rejects the message.
     */
    public boolean accepts(BaseMessage message) {
        if (this.mCustomType != null && !this.mCustomType.isEmpty()) {
            // Exact match against message.getCustomType(), so a message whose value is null is rejected.
            if (!this.mCustomType.equals(message.getCustomType())) {
                return false;
            }
        }

        if (this.mSenderUserIds != null && this.mSenderUserIds.size() != 0) {
            String senderId = null;
            // Only user and file messages carry a sender here, so when a sender list is set, an
            // AdminMessage or any other kind is rejected.
            if (message instanceof UserMessage) {
                UserMessage userMessage = (UserMessage) message;
                senderId = userMessage.getSender().getUserId();
            } else if (message instanceof FileMessage) {
                FileMessage fileMessage = (FileMessage) message;
                senderId = fileMessage.getSender().getUserId();
            }

            if (senderId == null) {
                return false;
            }

            // Sender ids are matched with equals, which is case-sensitive. Example: senders
            // ["a","b"] accept a UserMessage from "b" but not one from "B".
            boolean containsSenderId = false;
            Iterator iterator = this.mSenderUserIds.iterator();

            while (iterator.hasNext()) {
                String userId = (String) iterator.next();
                if (userId.equals(senderId)) {
                    containsSenderId = true;
                    break;
                }
            }

            if (!containsSenderId) {
                return false;
            }
        }

        // ALL passes every type, while USER, FILE and ADMIN each need the matching class; for
        // example, a FILE filter rejects a UserMessage.
        return (this.mMessageTypeFilter != BaseChannel.MessageTypeFilter.USER || message instanceof UserMessage) &&
                (this.mMessageTypeFilter != BaseChannel.MessageTypeFilter.FILE || message instanceof FileMessage) &&
                (this.mMessageTypeFilter != BaseChannel.MessageTypeFilter.ADMIN || message instanceof AdminMessage);
    }

    /**
     * Filters are equal when type, custom type and sender-list size match and every sender id of
     * this filter is in the other's list, so order is ignored: ["a","b"] equals ["b","a"].
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageFilter)) {
            return false;
        } else {
            MessageFilter messageFilter = (MessageFilter) o;
            if (this.mMessageTypeFilter != messageFilter.mMessageTypeFilter) {
                return false;
            } else if (!this.mCustomType.equals(messageFilter.mCustomType)) {
                return false;
            } else if (this.mSenderUserIds.size() != messageFilter.mSenderUserIds.size()) {
                return false;
            } else {
                Iterator iterator = this.mSenderUserIds.iterator();

                String userId;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                    userId = (String) iterator.next();
                } while (messageFilter.mSenderUserIds.contains(userId));

                return false;
            }
        }
    }

    /**
     * Writes the keys message_type_filter, custom_type and senderUserIds, which are the same keys
     * the String constructor reads back; type names are written in lower case.
     */
    public String toJson() {
        JsonObject jsonObject = new JsonObject();
        String messageTypeFilter;
        switch (this.mMessageTypeFilter) {
            case ADMIN:
                messageTypeFilter = "admin";
                break;
            case USER:
                messageTypeFilter = "user";
                break;
            case FILE:
                messageTypeFilter = "file";
                break;
            case ALL:
            default:
                messageTypeFilter = "all";
        }

        jsonObject.addProperty("message_type_filter", messageTypeFilter);
        jsonObject.addProperty("custom_type", this.mCustomType);
        JsonArray senderUserIdArray = new JsonArray();
        if (this.mSenderUserIds != null) {
            Iterator iterator = this.mSenderUserIds.iterator();

            while (iterator.hasNext()) {
                String senderUserId = (String) iterator.next();
                senderUserIdArray.add(senderUserId);
            }
        }

        jsonObject.add("senderUserIds", senderUserIdArray);
        return jsonObject.toString();
    }

    /**
     * Hashes only the type and custom type, which equal filters always share, so sender ids do not
     * affect the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.mMessageTypeFilter, this.mCustomType);
    }

    /**
     * Rebuilds a filter from toJson output.
     */
    public MessageFilter(String serializedMessageFilter) {
        JsonParser jsonParser = new JsonParser();

        // A syntax error or an UnsupportedOperationException is swallowed, and any field not yet
        // assigned keeps its initial null value.
        try {
            JsonObject jsonObject = jsonParser.parse(serializedMessageFilter).getAsJsonObject();
            String messageTypeFilter = jsonObject.get("message_type_filter").getAsString();
            BaseChannel.MessageTypeFilter messageType = BaseChannel.MessageTypeFilter.ALL;
            // Each case checks the hash and then confirms with equals; any unmatched string leaves
            // the type as ALL.
            switch (Objects.requireNonNull(messageTypeFilter).hashCode()) {
                case 96673:
                    if (messageTypeFilter.equals("all")) {
                        messageType = BaseChannel.MessageTypeFilter.ALL;
                    }
                    break;
                case 3143036:
                    if (messageTypeFilter.equals("file")) {
                        messageType = BaseChannel.MessageTypeFilter.FILE;
                    }
                    break;
                case 3599307:
                    if (messageTypeFilter.equals("user")) {
                        messageType = BaseChannel.MessageTypeFilter.USER;
                    }
                    break;
                case 92668751:
                    if (messageTypeFilter.equals("admin")) {
                        messageType = BaseChannel.MessageTypeFilter.ADMIN;
                    }
                    break;
            }

            this.mMessageTypeFilter = messageType;

            // custom_type is taken as stored, so the empty string that toJson writes comes back
            // empty.
            this.mCustomType = jsonObject.get("custom_type").getAsString();

            this.mSenderUserIds = new ArrayList<>();
            JsonArray senderUserIdArray = jsonObject.getAsJsonArray("senderUserIds");
            for (int i = 0; i < senderUserIdArray.size(); i++) {
                this.mSenderUserIds.add(senderUserIdArray.get(i).getAsString());
            }
        } catch (JsonSyntaxException | UnsupportedOperationException exception) {

        }
    }
}
