/*
 * Abstract data binding for the fragment_chat_group layout, holding final references to header
 * texts, an avatar, a message list, progress views, the message input row with its send button, a
 * URL preview and a closed-chat view. A concrete subclass finds and casts the views and passes
 * them to the constructor, which copies each into a public field declared below it. Java allows
 * the fields to follow the constructor because a final field only has to be assigned once in every
 * constructor. The static inflate method builds the whole binding straight from the layout
 * resource.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.groups.views.ChatUrlPreviewView;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ChatEndedView;
import com.syvedex.uikit.views.ui.UserMessageTypeView;

public abstract class ChatFragmentBinding extends ViewDataBinding {


    /**
     * Parameters are positional and many share a type, seven ABTextViews and five LinearLayouts,
     * so swapping two of the same type still compiles but wires the wrong view.
     */
    public ChatFragmentBinding(Object _bindingComponent, View _root, int localFieldCount,
        LinearLayout attachmentContainer, ChatEndedView chatClosed,
        FragmentContainerView chatFragment, ImageView image, ImageButton sendButton,
        UserMessageTypeView sendMessageView, ABTextView titleText, LinearLayout headerLayout,
        ABTextView subtitleText, ABTextView footerText, ABProgressView loadingView,
        ABProgressView progressBar, RecyclerView rVReviewResponses, LinearLayout inputContainer,
        RoundedImageView avatarImage, ABTextView nameText, ABTextView timeText,
        ImageView attachmentImage, ABTextView statusText, ABTextView hintText,
        LinearLayout leftLayout, LinearLayout rightLayout, ChatUrlPreviewView urlPreview) {
      super(_bindingComponent, _root, localFieldCount);
      // Adding a view means a new parameter, an assignment here and a final field, or compilation
      // fails.
      this.chatClosed = chatClosed;
      this.image = image;
      this.sendButton = sendButton;
      this.sendMessageView = sendMessageView;
      this.titleText = titleText;
      this.headerLayout = headerLayout;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
      this.loadingView = loadingView;
      this.progressBar = progressBar;
      this.rVReviewResponses = rVReviewResponses;
      this.inputContainer = inputContainer;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.timeText = timeText;
      this.attachmentImage = attachmentImage;
      this.statusText = statusText;
      this.hintText = hintText;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.urlPreview = urlPreview;
    }

    public final ChatEndedView chatClosed;

    public final ImageView image;

    public final ImageButton sendButton;

    public final UserMessageTypeView sendMessageView;

    public final ABTextView titleText;

    public final LinearLayout headerLayout;

    public final ABTextView subtitleText;

    public final ABTextView footerText;

    public final ABProgressView loadingView;

    public final ABProgressView progressBar;

    public final RecyclerView rVReviewResponses;

    public final LinearLayout inputContainer;

    public final RoundedImageView avatarImage;

    public final ABTextView nameText;

    public final ABTextView timeText;

    public final ImageView attachmentImage;

    public final ABTextView statusText;

    public final ABTextView hintText;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ChatUrlPreviewView urlPreview;

    public static final int NO_ID = 0;

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only supplies
     * layout parameters and may be null.
     */
    public static ChatFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal is generic, so its result is cast implicitly; the class generated for
        // this layout must extend ChatFragmentBinding or a ClassCastException follows.
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_chat_group, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
