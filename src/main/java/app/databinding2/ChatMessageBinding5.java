/*
 * Declares the public view fields that chat message bindings expose, as an abstract
 * ViewDataBinding subclass that concrete bindings extend. A subclass passes its inflated views to
 * the constructor, which hands the component, root view and local field count to ViewDataBinding
 * and stores the views that have a matching field here. Callers then reach the views through these
 * final fields once construction has finished.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.groups.views.ChatUrlPreviewView;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ChatEndedView;
import com.syvedex.uikit.views.ui.UserMessageTypeView;
import com.airbnb.lottie.LottieAnimationView;
import com.tylersuehr.bubbles.BubbleLayout;

public abstract class ChatMessageBinding5 extends ViewDataBinding {

    // region Declarations
    public final ABTextView actionText;
    public final ABTextView footerText;
    public final ABTextView subtitleText;
    public final ABTextView titleText;
    public final ABTextView nameText;
    public final ABTextView timeText;
    public final ChatEndedView chatEndedView;
    public final RelativeLayout replyLayout;
    public final RoundedImageView roundedImage;
    public final SwitchCompat switchToggle;
    public final ABProgressView progressView;
    public final ImageButton sendButton;
    public final ImageView avatarImage;
    public final ImageView attachmentIcon;
    public final ImageView statusIcon;
    public final LinearLayout containerLayout;
    public final LinearLayout footerLayout;
    public final LottieAnimationView lottieAnimation;
    public final UserMessageTypeView messageTypeView;
    public final BubbleLayout bubbleLayout;
    /**
     * All fields are final, so each is set once in the constructor and cannot be reassigned
     * afterwards.
     */
    public final RecyclerView recyclerView;
    // endregion Declarations


    public static final int ROOT_INDEX = 0;
    /**
     * The first three arguments go straight to ViewDataBinding: the binding component, the root
     * view and the number of observable local fields. The view arguments are assigned by parameter
     * name, so a caller must pass them in exactly this order; swapping two arguments of the same
     * type, such as two ABTextViews, still compiles but stores each view in the other's field.
     */
    public ChatMessageBinding5(Object obj, View view, int i, ImageView avatarImage,LinearLayout actionSeparator, ABTextView actionText, View footerSeparator, ChatEndedView chatEndedView, SwitchCompat switchToggle, ImageButton sendButton, LottieAnimationView lottieAnimation, RelativeLayout replyLayout, BubbleLayout bubbleLayout, UserMessageTypeView messageTypeView, ImageView statusIcon, ImageView attachmentIcon, ABTextView timeText, ChatUrlPreviewView urlPreviewView,View urlPreviewSeparator, ABProgressView progressView, RecyclerView recyclerView, LinearLayout containerLayout, RoundedImageView roundedImage, ABTextView titleText, ABTextView subtitleText, TextView avatarText, ABTextView footerText, LinearLayout footerLayout, ABTextView nameText, View chatLink) {
        super(obj, view, i);
        this.actionText  = actionText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.chatEndedView = chatEndedView;
        this.switchToggle = switchToggle;
        this.sendButton = sendButton;
        this.lottieAnimation = lottieAnimation;
        this.replyLayout = replyLayout;
        this.bubbleLayout = bubbleLayout;
        this.messageTypeView = messageTypeView;
        this.statusIcon = statusIcon;
        this.attachmentIcon = attachmentIcon;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.roundedImage = roundedImage;
        this.footerLayout = footerLayout;
    }
}
