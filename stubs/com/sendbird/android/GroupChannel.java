// Stand-in for com.sendbird.android.GroupChannel (SendBird Chat SDK 3): a group channel of the
// stand-in's in-memory server (ChatStore), with members, typing and read state and each
// member's push setting. Results and channel-handler events come on the main thread.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupChannel extends BaseChannel {
    public enum PushTriggerOption { DEFAULT, ALL, MENTION_ONLY, OFF }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelJoinHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelGetMyPushTriggerOptionHandler {
        void onResult(PushTriggerOption option, SendBirdException e);
    }

    public interface GroupChannelSetMyPushTriggerOptionHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelUpdateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    final List<Member> members = new ArrayList<>();
    final Set<String> typingUserIds = new LinkedHashSet<>();
    final Map<String, Long> readAt = new HashMap<>();
    final Map<String, PushTriggerOption> pushTriggerOptions = new HashMap<>();
    boolean isPublic = true;
    boolean isSuper;
    long messageOffsetTimestamp;
    BaseMessage lastMessage;
    long changedSeq;

    GroupChannel(String url) {
        super(url);
    }

    /** The channel as the server has it now. */
    public static void getChannel(String url, final GroupChannelGetHandler handler) {
        final GroupChannel channel;
        SendBirdException e = null;
        // The channel is read from the in-process ChatStore under its class lock, where the SDK
        // requests it from the SendBird server.
        synchronized (ChatStore.class) {
            if (url == null || url.isEmpty()) {
                e = new SendBirdException("Channel URL is empty.", SendBirdException.INVALID_PARAMETER);
                channel = null;
            } else if (SendBird.getCurrentUser() == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED);
                channel = null;
            } else {
                channel = ChatStore.channel(url);
            }
        }
        final SendBirdException error = e;
        ChatStore.post(() -> handler.onResult(channel, error));
    }

    private GroupChannel stored() {
        return ChatStore.channel(url);
    }

    @Override
    SendBirdException checkSender() {
        User me = SendBird.getCurrentUser();
        if (me != null && stored().memberState(me.userId) != Member.MemberState.JOINED) {
            return new SendBirdException("Not a member of " + url, SendBirdException.NOT_AUTHORIZED);
        }
        return null;
    }

    private Member.MemberState memberState(String userId) {
        for (Member member : members) {
            if (member.userId.equals(userId)) return member.state;
        }
        return Member.MemberState.NONE;
    }

    /** Joins the current user to this public channel; every channel handler hears of it. */
    public void join(final GroupChannelJoinHandler handler) {
        SendBirdException e = null;
        User joined = null;
        synchronized (ChatStore.class) {
            User me = SendBird.getCurrentUser();
            GroupChannel stored = stored();
            if (me == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED);
            } else if (!stored.isPublic) {
                e = new SendBirdException("Only public channels can be joined.", SendBirdException.NOT_AUTHORIZED);
            } else if (stored.memberState(me.userId) != Member.MemberState.JOINED) {
                for (int i = stored.members.size() - 1; i >= 0; i--) {
                    if (stored.members.get(i).userId.equals(me.userId)) stored.members.remove(i);
                }
                stored.members.add(new Member(ChatStore.user(me.userId), Member.MemberState.JOINED));
                ChatStore.touch(stored);
                joined = ChatStore.user(me.userId);
            }
            copyFrom(stored);
        }
        final SendBirdException error = e;
        ChatStore.post(() -> {
            if (handler != null) handler.onResult(error);
        });
        if (joined != null) {
            final User user = joined;
            ChatStore.broadcast(h -> {
                h.onUserJoined(this, user);
                h.onChannelChanged(this);
            });
        }
    }

    private void copyFrom(GroupChannel stored) {
        if (stored == this) return;
        members.clear();
        members.addAll(stored.members);
        typingUserIds.clear();
        typingUserIds.addAll(stored.typingUserIds);
        lastMessage = stored.lastMessage;
        changedSeq = stored.changedSeq;
    }

    public List<Member> getMembers() {
        synchronized (ChatStore.class) {
            return new ArrayList<>(stored().members);
        }
    }

    public int getMemberCount() {
        return getMembers().size();
    }

    public Member.MemberState getMyMemberState() {
        User me = SendBird.getCurrentUser();
        synchronized (ChatStore.class) {
            return me == null ? Member.MemberState.NONE : stored().memberState(me.userId);
        }
    }

    public List<Member> getTypingMembers() {
        List<Member> typing = new ArrayList<>();
        synchronized (ChatStore.class) {
            GroupChannel stored = stored();
            for (Member member : stored.members) {
                if (stored.typingUserIds.contains(member.userId)) typing.add(member);
            }
        }
        return typing;
    }

    /** Starts the current user's typing; channel handlers hear of it when it changes anything. */
    public void startTyping() {
        boolean changed;
        synchronized (ChatStore.class) {
            User me = SendBird.getCurrentUser();
            changed = me != null && stored().typingUserIds.add(me.userId);
        }
        if (changed) ChatStore.broadcast(h -> h.onTypingStatusUpdated(this));
    }

    /** Changes the channel's name, cover and data (a null one stays as it is); handlers hear of it. */
    public void updateChannel(String name, String coverUrl, String data, final GroupChannelUpdateHandler handler) {
        SendBirdException e = null;
        synchronized (ChatStore.class) {
            if (SendBird.getCurrentUser() == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED);
            } else {
                GroupChannel stored = stored();
                if (name != null) stored.name = name;
                if (coverUrl != null) stored.coverUrl = coverUrl;
                if (data != null) stored.data = data;
                ChatStore.touch(stored);
                this.name = stored.name;
                this.coverUrl = stored.coverUrl;
                this.data = stored.data;
            }
        }
        final SendBirdException error = e;
        ChatStore.post(() -> {
            if (handler != null) handler.onResult(error == null ? this : null, error);
        });
        if (error == null) ChatStore.broadcast(h -> h.onChannelChanged(this));
    }

    /** Ends the current user's typing; channel handlers hear of it when it changes anything. */
    public void endTyping() {
        boolean changed;
        synchronized (ChatStore.class) {
            User me = SendBird.getCurrentUser();
            changed = me != null && stored().typingUserIds.remove(me.userId);
        }
        if (changed) ChatStore.broadcast(h -> h.onTypingStatusUpdated(this));
    }

    /** Marks every message up to now as read by the current user. */
    public void markAsRead() {
        User me = SendBird.getCurrentUser();
        if (me == null) return;
        synchronized (ChatStore.class) {
            stored().readAt.put(me.userId, ChatStore.nextTimestamp());
        }
        ChatStore.broadcast(h -> h.onReadReceiptUpdated(this));
    }

    public void getMyPushTriggerOption(final GroupChannelGetMyPushTriggerOptionHandler handler) {
        final User me = SendBird.getCurrentUser();
        final PushTriggerOption option;
        synchronized (ChatStore.class) {
            PushTriggerOption stored = me == null ? null : stored().pushTriggerOptions.get(me.userId);
            option = stored == null ? PushTriggerOption.DEFAULT : stored;
        }
        ChatStore.post(() -> {
            if (me == null) {
                handler.onResult(null, new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED));
            } else {
                handler.onResult(option, null);
            }
        });
    }

    public void setMyPushTriggerOption(PushTriggerOption option, final GroupChannelSetMyPushTriggerOptionHandler handler) {
        final User me = SendBird.getCurrentUser();
        if (me != null) {
            synchronized (ChatStore.class) {
                stored().pushTriggerOptions.put(me.userId, option);
            }
        }
        ChatStore.post(() -> {
            if (handler != null) {
                handler.onResult(me == null
                        ? new SendBirdException("Connection must be made first.", SendBirdException.NOT_CONNECTED) : null);
            }
        });
    }

    public BaseMessage getLastMessage() {
        synchronized (ChatStore.class) {
            BaseMessage last = stored().lastMessage;
            return last == null ? null : last.copy();
        }
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isSuper() {
        return isSuper;
    }

    /** Messages created up to this time are hidden from the current user; 0 when none are. */
    public long getMessageOffsetTimestamp() {
        return messageOffsetTimestamp;
    }
}
