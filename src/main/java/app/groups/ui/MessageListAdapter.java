/*
 * Feeds a RecyclerView with the chat messages of one group channel, with failed messages first and
 * normal messages after them, so every position past the failed count is shifted by that count.
 * getItemViewType picks a row kind from the message class, its text or data, the file MIME type
 * and whether it counts as the current user's. onCreateViewHolder builds a holder for that kind,
 * and onBindViewHolder fills it, using the next position to decide the date header and whether
 * sender details show. The mutators keep both lists and the resending-key set in step and send
 * matching change notifications, while the setters supply the channel, context and listeners that
 * binding reads.
 */
package app.groups.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Sender;
import com.sendbird.android.UserMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;

import app.analytics.UrlPreviewParser;
import app.bridge.MessageListUtil;
import app.chunk.ChannelCollection;
import app.chat.ui.ChatReplyView;
import app.chat.ui.ImageChatItemView;
import app.chat.ui.TextChatItemView;
import app.dialog.ImageLoaderKt;
import app.groups.chat.GroupChatListener;
import app.groups.chat2.ImageMessageViewHolder;
import app.groups.chat2.ReplyMessageViewHolder;
import app.groups.chat2.TextMessageViewHolder;
import app.groups.chat2.UserMessageViewHolder;
import filemessage.GroupFileViewHolder;
import app.groups.holder.GroupUserViewHolder;
import app.groups.holder.ItemClickHandler;
import app.groups.holder.ItemLongClickHandler;
import app.home.holder.GenericViewHolder;

/**
 * Main RecyclerView adapter
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // View types
    private static final int VIEW_TYPE_USER_MESSAGE_ME = 1;
    /**
     * Values 3, 4, 7 and 8 can be returned by getItemViewType, but onCreateViewHolder has no case
     * for them, so such rows get a bare generic holder and onBindViewHolder binds nothing into it.
     */
    private static final int VIEW_TYPE_USER_MESSAGE_OTHER = 2;
    private static final int VIEW_TYPE_FILE_MESSAGE_ME = 3;
    private static final int VIEW_TYPE_FILE_MESSAGE_OTHER = 4;
    private static final int VIEW_TYPE_FILE_MESSAGE_IMAGE_ME = 5;
    private static final int VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER = 6;
    private static final int VIEW_TYPE_FILE_MESSAGE_VIDEO_ME = 7;
    private static final int VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER = 8;
    private static final int VIEW_TYPE_ADMIN_MESSAGE = 9;
    private static final int VIEW_TYPE_IMAGE = 10;
    private static final int TYPE_CHAT_REPLY = 11;

    /**
     * Compared with sender ids to decide ownership, and passed into the holders built in
     * onCreateViewHolder.
     */
    private String mUserId;
    private Context mContext;
    private GroupChannel mChannel;

    /**
     * Normal messages, placed by MessageListUtil.findInsertIndex; their adapter positions start at
     * mFailedMessageList.size().
     */
    private final List<BaseMessage> mMessageList;
    /**
     * Failed messages, shown above all normal ones and kept sorted by
     * ChannelCollection.messageComparator after each addFailedMessages call.
     */
    private final List<BaseMessage> mFailedMessageList;
    /**
     * Holds keys from getMessageKey, so only user and file messages, which have request ids, can
     * be in it.
     */
    private final Set<String> mResendingMessageSet;
    /**
     * Maps a file message's request id to its local URI, so a row can show the local file while
     * the message is still temporary.
     */
    private final Hashtable<String, Uri> mTempFileMessageUriTable = new Hashtable<>();

    private GroupChatListener mItemClickListener;
    private ItemLongClickListener mItemLongClickListener;

    public MessageListAdapter(Context context, String userId) {
        this.mContext = context;
        this.mUserId = userId;
        mMessageList = new ArrayList<>();
        mFailedMessageList = new ArrayList<>();
        mResendingMessageSet = new HashSet<>();

    }

    /**
     * The URI is only read back through getTempFileUri, which ignores it once the message has a
     * nonzero id.
     */
    public void putTempFileUri(FileMessage fileMessage, Uri uri) {
        mTempFileMessageUriTable.put(fileMessage.getRequestId(), uri);
    }

    /**
     * Leaves mResendingMessageSet and the temporary URI table untouched; notifyDataSetChanged is
     * needed because every position changes at once.
     */
    public void clear() {
        mMessageList.clear();
        mFailedMessageList.clear();
        notifyDataSetChanged();
    }

    /**
     * Only a user message can match a user message, and a file message a file message, compared by
     * getRequestId(). Admin messages and an empty failed list always give false.
     */
    public boolean isFailedMessageDuplicate(BaseMessage message) {
        // An early exit that spares the loop when the failed list is empty.
        if (mFailedMessageList.isEmpty()) {
            return false;
        }
        for (BaseMessage baseMessage : mFailedMessageList) {
            if (message instanceof UserMessage && baseMessage instanceof UserMessage) {
                if (message.getRequestId().equals(baseMessage.getRequestId())) {
                    return true;
                }
            } else if (message instanceof FileMessage && baseMessage instanceof FileMessage) {
                if (message.getRequestId().equals(baseMessage.getRequestId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps an adapter position across both lists; with 2 failed and 5 normal messages, position 1
     * gives failed[1], position 4 gives normal[2], and position 7 or more gives null.
     */
    public final BaseMessage getMessageAt(int position) {
        if (position < mFailedMessageList.size()) {
            return mFailedMessageList.get(position);
        }
        if (position < mFailedMessageList.size() + mMessageList.size()) {
            return mMessageList.get(position - mFailedMessageList.size());
        }
        return null;
    }

    /**
     * Indexes mMessageList directly, without the failed offset, so callers must pass a normal-list
     * index, not an adapter position.
     */
    public BaseMessage getNormalMessageAt(int position) {
        return mMessageList.get(position);
    }

    @Override
    public int getItemCount() {
        // Failed and normal rows together; every position-based method here relies on this same
        // total.
        return mMessageList.size() + mFailedMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseMessage message = getMessageAt(position);
        // Pending and failed messages count as mine whatever the sender, since only the local user
        // has unsent messages; isMine only steers the file-message branches below.
        boolean isMine = false;
        if (message instanceof UserMessage) {
            UserMessage userMessage = (UserMessage) message;
            BaseMessage.SendingStatus status = userMessage.getSendingStatus();
            if (status == BaseMessage.SendingStatus.PENDING || status == BaseMessage.SendingStatus.FAILED
                    || userMessage.getSender().getUserId().equals(mUserId)) {
                isMine = true;
            }
        } else if (message instanceof FileMessage) {
            FileMessage fileMessage = (FileMessage) message;
            BaseMessage.SendingStatus status = fileMessage.getSendingStatus();
            if (status == BaseMessage.SendingStatus.PENDING || status == BaseMessage.SendingStatus.FAILED
                    || fileMessage.getSender().getUserId().equals(mUserId)) {
                isMine = true;
            }
        }
        // The text check runs before the data check, so a message whose text holds that URL
        // becomes an image row even if its data mentions "reply"; all other user messages map to
        // type 1.
        if (message instanceof UserMessage) {
            if (message.getMessage() != null && message.getMessage().contains("https://res.cloudinary.com")) {
                return VIEW_TYPE_IMAGE;
            } else if (message.getMessage() != null && message.getData().contains("reply")) {
                return TYPE_CHAT_REPLY;
            } else {
                return VIEW_TYPE_USER_MESSAGE_ME;
            }
        } else if (message instanceof FileMessage) {
            // Type matching is on the lowercased MIME prefix, so "Image/PNG" still counts as an
            // image and yields 5 for mine or 6 otherwise.
            if (((FileMessage) message).getType().toLowerCase().startsWith("image")) {
                if (isMine) {
                    return VIEW_TYPE_FILE_MESSAGE_IMAGE_ME;
                } else {
                    return VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER;
                }
            } else if (((FileMessage) message).getType().toLowerCase().startsWith("video")) {
                if (isMine) {
                    return VIEW_TYPE_FILE_MESSAGE_VIDEO_ME;
                } else {
                    return VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER;
                }
            } else {
                if (isMine) {
                    return VIEW_TYPE_FILE_MESSAGE_ME;
                } else {
                    return VIEW_TYPE_FILE_MESSAGE_OTHER;
                }
            }
        } else if (message instanceof AdminMessage) {
            return VIEW_TYPE_ADMIN_MESSAGE;
        }
        // Reached for a null message (a position past the end) or any class other than the three
        // handled.
        return -1;
    }

    /**
     * Returns the first normal message created at or before time, shifted by the failed count;
     * with 2 failed messages and a match at normal index 3, the result is 5, and -1 means none
     * matched.
     */
    public int getPositionByTime(long time) {
        for (int i = 0; i < mMessageList.size(); ++i) {
            if (mMessageList.get(i).getCreatedAt() <= time) {
                return i + mFailedMessageList.size();
            }
        }
        return -1;
    }

    /**
     * Admin and other message kinds give the empty string, which addFailedMessages and
     * clearResendingMessages treat as "no key" and skip.
     */
    public final String getMessageKey(BaseMessage message) {
        if (message instanceof UserMessage) {
            return ((UserMessage) message).getRequestId();
        } else if (message instanceof FileMessage) {
            return ((FileMessage) message).getRequestId();
        }
        return "";
    }

    /**
     * Only a temporary file message can have a URI, and the table lookup uses getRequestId().
     */
    public Uri getTempFileUri(BaseMessage message) {
        if (!isTemporary(message)) {
            return null;
        }

        if (!(message instanceof FileMessage)) {
            return null;
        }

        return mTempFileMessageUriTable.get(((FileMessage) message).getRequestId());
    }

    /**
     * An empty list returns before taking the lock or notifying.
     */
    public void addFailedMessages(List<BaseMessage> messages) {
        if (messages.isEmpty()) {
            return;
        }
        // The lock is the failed list itself, the same one removeFailedMessages and
        // clearResendingMessages take before touching the list and the key set.
        synchronized (mFailedMessageList) {
            for (BaseMessage message : messages) {
                String key = getMessageKey(message);
                if (key.isEmpty()) {
                    continue;
                }
                mResendingMessageSet.add(key);
                mFailedMessageList.add(message);
            }

            // Sorting after each batch keeps the failed rows in comparator order no matter in
            // which order batches come.
            Collections.sort(mFailedMessageList, ChannelCollection.messageComparator);
        }
        // A full refresh, since added failed rows shift every normal row's position.
        notifyDataSetChanged();
    }

    // Add a list of normal messages.
    public void insertMessages(List<BaseMessage> messages, Boolean checkable) {
        if (messages.size() == 0) {
            return;
        }
        // Taken before any insert, from the first message only; the range notification below
        // assumes the batch lands as one block starting there.
        int firstPosition = MessageListUtil.findInsertIndex(mMessageList, messages.get(0));
        for (BaseMessage message : messages) {
            int index = MessageListUtil.findInsertIndex(mMessageList, message);
            mMessageList.add(index, message);
        }

        if (checkable) {
            // With 3 failed messages, firstPosition 0 and 4 new messages, positions 3 through 6
            // are notified as inserted; when checkable is false the caller must notify on its own.
            notifyItemRangeInserted(firstPosition + mFailedMessageList.size(), messages.size());
        }
    }

    /**
     * Whether the normal list already holds a message with this message's id.
     */
    public boolean containsMessage(BaseMessage message) {
        // Matching is by id through MessageListUtil, not by object identity.
        return MessageListUtil.indexOfSameId(mMessageList, message) != -1;
    }

    /**
     * Uses List.contains, so it depends on BaseMessage equality, not on request ids.
     */
    public boolean isFailedMessage(BaseMessage baseMessage) {
        return mFailedMessageList.contains(baseMessage);
    }

    /**
     * Messages without a key look up the empty string, which addFailedMessages never adds.
     */
    public boolean isResending(BaseMessage baseMessage) {
        return mResendingMessageSet.contains(getMessageKey(baseMessage));
    }

    /**
     * Temporary means the message id is still 0, as before the server has taken the message.
     */
    public boolean isTemporary(BaseMessage baseMessage) {
        return baseMessage.getMessageId() == 0L;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Positions past both lists give null, and the row is left as it is.
        final BaseMessage message = getMessageAt(position);
        if (message == null) {
            return;
        }

        BaseMessage nextMessage;
        boolean isContinuous = false;
        boolean isNewDay = false;
        // Any row except the last compares itself with the row just below; with 6 rows, positions
        // 0 to 4 take this branch and position 5 takes the next.
        if (position < mFailedMessageList.size() + mMessageList.size() - 1) {
            nextMessage = getMessageAt(position + 1);
            long currentTime = message.getCreatedAt();
            long nextTime = nextMessage.getCreatedAt();
            // Days are compared in the default time zone, so messages at 23:59 and 00:01 local
            // time count as a new day even a few minutes apart.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            if (!simpleDateFormat.format(currentTime).equals(simpleDateFormat.format(nextTime))) {
                isNewDay = true;
                isContinuous = false;
            } else {
                // Two admin messages in a row on the same day are grouped without comparing
                // senders.
                if (message instanceof AdminMessage && nextMessage instanceof AdminMessage)
                    isContinuous = true;
                else {
                    Sender sender = null, nextNextSender = null;
                    if (message instanceof UserMessage) sender = message.getSender();
                    else if (message instanceof FileMessage) sender = message.getSender();
                    if (nextMessage instanceof UserMessage)
                        nextNextSender = nextMessage.getSender();
                    else if (nextMessage instanceof FileMessage)
                        nextNextSender = nextMessage.getSender();
                    // Any missing sender or user id, as for an admin message next to a user
                    // message, breaks the grouping.
                    if (sender == null || nextNextSender == null || sender.getUserId() == null || nextNextSender.getUserId() == null)
                        isContinuous = false;
                    else isContinuous = sender.getUserId().equals(nextNextSender.getUserId());
                }
            }
        } else if (position == mFailedMessageList.size() + mMessageList.size() - 1) {
            // The last row always shows its date header and full sender details.
            isContinuous = false;
            isNewDay = true;
        }

        // Both values feed only the file-image-mine holder; the URI is null unless the message is
        // a temporary file message with a stored URI.
        boolean isTempMessage = isTemporary(message);
        Uri tempFileMessageUri = getTempFileUri(message);

        // Switches on the holder's own view type, which onCreateViewHolder fixed for this row.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_USER_MESSAGE_OTHER: {
                GroupUserViewHolder userHolder = (GroupUserViewHolder) holder;
                Context context = mContext;
                UserMessage userMessage = (UserMessage) message;
                GroupChatListener itemClickListener = mItemClickListener;
                ItemLongClickListener itemLongClickListener = mItemLongClickListener;
                userHolder.bindDate(userMessage, isNewDay);
                // Consecutive messages from the same sender hide the avatar and name
                if (isContinuous) {
                    userHolder.profileImage.setVisibility(View.INVISIBLE);
                    userHolder.nicknameText.setVisibility(View.GONE);
                } else {
                    userHolder.profileImage.setVisibility(View.VISIBLE);
                    ImageLoaderKt.loadCircleCrop(userHolder.profileImage, userMessage.getSender().getProfileUrl());
                    userHolder.nicknameText.setVisibility(View.VISIBLE);
                    userHolder.nicknameText.setText(userMessage.getSender().getNickname());
                }
                userHolder.messageText.setText(userMessage.getMessage());
                TextView timeText = userHolder.timeText;
                long createdAt = userMessage.getCreatedAt();
                timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(createdAt));
                // An update time above 0 shows the edited label.
                if (userMessage.getUpdatedAt() > 0L) {
                    userHolder.editedText.setVisibility(View.VISIBLE);
                } else {
                    userHolder.editedText.setVisibility(View.GONE);
                }
                // Hidden first so a recycled holder never keeps a preview from an earlier message.
                userHolder.urlPreviewContainer.setVisibility(View.GONE);
                if (userMessage.getCustomType().equals("url_preview")) {
                    try {
                        userHolder.urlPreviewContainer.setVisibility(View.VISIBLE);
                        // The preview comes from the message's data string; a JSONException hides
                        // the container again.
                        UrlPreviewParser previewInfo = new UrlPreviewParser(userMessage.getData());
                        userHolder.urlPreviewSiteNameText.setText("@" + previewInfo.getSiteName());
                        userHolder.urlPreviewTitleText.setText(previewInfo.getTitle());
                        userHolder.urlPreviewDescriptionText.setText(previewInfo.getDescription());
                        ImageLoaderKt.loadWithListener(context, previewInfo.getImageUrl(), userHolder.urlPreviewMainImage, null, null);
                    } catch (JSONException e) {
                        userHolder.urlPreviewContainer.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
                // Listeners are attached only when one has been set; the long-click handler also
                // gets this bind-time position.
                if (itemClickListener != null) {
                    userHolder.itemView.setOnClickListener(new ItemClickHandler(userHolder, itemClickListener, userMessage));
                }
                if (itemLongClickListener != null) {
                    userHolder.itemView.setOnLongClickListener(new ItemLongClickHandler(userHolder, itemLongClickListener, userMessage, position));
                }
                break;
            }
            // The user-message, image and reply holders receive the channel and click listener and
            // do their own binding.
            case VIEW_TYPE_USER_MESSAGE_ME:
                ((UserMessageViewHolder) holder).bindUserMessage((UserMessage) message, mChannel, isContinuous, isNewDay, mItemClickListener);
                break;
            case VIEW_TYPE_IMAGE:
                ((ImageMessageViewHolder) holder).bindUserMessage(mContext, (UserMessage) message, mChannel, isContinuous, isNewDay, mItemClickListener);
                break;
            case TYPE_CHAT_REPLY:
                ((ReplyMessageViewHolder) holder).bindUserMessage((UserMessage) message, mChannel, isContinuous, isNewDay, mItemClickListener);
                break;
            // Admin rows only need the new-day flag, since they have no sender to group by.
            case VIEW_TYPE_ADMIN_MESSAGE:
                ((TextMessageViewHolder) holder).bind((AdminMessage) message, isNewDay);
                break;
            case VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER:
                ((GroupFileViewHolder) holder).bind(mContext, (FileMessage) message, isNewDay, isContinuous, mItemClickListener);
                break;
            // Only this kind receives the temporary flag and local URI, so an own image can show
            // its local file before upload ends.
            case VIEW_TYPE_FILE_MESSAGE_IMAGE_ME:
                ((filemessage.FileMessageViewHolder) holder).bind(mContext, (FileMessage) message, mChannel, isNewDay, isContinuous, isTempMessage, tempFileMessageUri, mItemClickListener);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Each case returns directly; custom item views are built in code, the others from
        // layouts.
        switch (viewType) {
            case VIEW_TYPE_USER_MESSAGE_ME:
                Context context = viewGroup.getContext();
                TextChatItemView chatTextItemView = new TextChatItemView(context);
                return new UserMessageViewHolder(chatTextItemView, mUserId, false, null);
            case VIEW_TYPE_USER_MESSAGE_OTHER:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_group_chat_user_other, viewGroup, false);
                return new GroupUserViewHolder(view);
            case VIEW_TYPE_IMAGE:
                Context context1 = viewGroup.getContext();
                ImageChatItemView chatImageItemView = new ImageChatItemView(context1);
                return new ImageMessageViewHolder(chatImageItemView, mUserId, false, null);
            case TYPE_CHAT_REPLY:
                Context context2 = viewGroup.getContext();
                ChatReplyView ReplyView = new ChatReplyView(context2, null);
                return new ReplyMessageViewHolder(ReplyView, mUserId, false, null);
            case VIEW_TYPE_FILE_MESSAGE_IMAGE_ME:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_group_chat_file_image_me, viewGroup, false);
                return new filemessage.FileMessageViewHolder(view);
            case VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_group_chat_file_image_other, viewGroup, false);
                return new GroupFileViewHolder(view);
            case VIEW_TYPE_ADMIN_MESSAGE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_group_chat_admin, viewGroup, false);
                return new TextMessageViewHolder(view);
        }
        // Unhandled types get a plain View built from mContext, which must be set for this
        // fallback to work.
        return new GenericViewHolder(new View(mContext));
    }

    /**
     * Removal from the list relies on equality, and the key is dropped from the resending set even
     * when it is empty.
     */
    public void removeFailedMessages(List<BaseMessage> messages) {
        synchronized (mFailedMessageList) {
            for (BaseMessage message : messages) {
                String key = getMessageKey(message);
                mResendingMessageSet.remove(key);
                mFailedMessageList.remove(message);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * indexOfSameId gives an index into the normal list, and that index plus the failed count is
     * the one notified.
     */
    public void removeMessages(List<BaseMessage> messages) {
        if (messages.size() == 0) {
            return;
        }
        for (BaseMessage message : messages) {
            // Each lookup runs after the previous removal, so the indices match the list as it is
            // at that moment.
            int index = MessageListUtil.indexOfSameId(mMessageList, message);
            if (index != -1) {
                mMessageList.remove(index);
                // The notified position adds the failed count, since failed rows sit above normal
                // ones.
                notifyItemRemoved(index + mFailedMessageList.size());
            }
        }
    }

    /**
     * Sets the current channel.
     *
     * @param channel The group channel which is currently connected.
     */
    public void setChannel(GroupChannel channel) {
        mChannel = channel;
    }

    /**
     * Replaces the context used for URL preview images, image holders and the fallback view.
     */
    public void setContext(Context ctx) {
        mContext = ctx;
    }

    public void setItemClickListener(GroupChatListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    /**
     * Unlike removeFailedMessages, this only clears resending marks and keeps the failed rows;
     * keyless messages are skipped.
     */
    public void clearResendingMessages(List<BaseMessage> messages) {
        synchronized (mFailedMessageList) {
            for (BaseMessage message : messages) {
                String key = getMessageKey(message);
                if (key.isEmpty()) {
                    continue;
                }
                mResendingMessageSet.remove(key);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Messages whose id is not in the normal list are ignored, and failed messages are never
     * updated here.
     */
    public void updateMessages(List<BaseMessage> messages) {
        for (BaseMessage message : messages) {
            int index = MessageListUtil.indexOfSameId(mMessageList, message);
            if (index != -1) {
                mMessageList.set(index, message);
                // Only the changed row is rebound, at its adapter position after the failed rows.
                notifyItemChanged(index + mFailedMessageList.size());
            }
        }
    }

    public void markAsRead() {
        // The channel is read into a local, and with no channel set only the refresh happens.
        GroupChannel channel = mChannel;
        if (channel != null) {
            // Sends a READ command for the channel
            channel.markAsRead();
        }
        // Rebinds every row after the read mark.
        notifyDataSetChanged();
    }

    /**
     * Set through setItemLongClickListener and used only by the other-user text row, which reports
     * the adapter position as it was at bind time.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(UserMessage message, int position);
    }

}
