/*
 * Abstract data binding for a chat message row that keeps final references to its container, text,
 * time, status, image and URL preview views, plus a nested SingleLayoutBinding. A subclass
 * supplies the located views. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and then stores the references in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.SingleLayoutBinding;

import com.syvedex.groups.views.ChatUrlPreviewView;
import com.syvedex.groups.widget.MessageStatusView;
import com.syvedex.uikit.views.ABTextView;

public abstract class ChatMessageBinding3 extends ViewDataBinding {

    /**
     * A nested binding rather than a View, so the views it covers are reached through its own
     * fields.
     */
    public final SingleLayoutBinding bodyView;

    public final LinearLayout container;

    public final ImageView imageView;

    public final MessageStatusView statusView;

    public final ABTextView textView;

    public final ABTextView timeView;

    public final ChatUrlPreviewView urlPreviewView;

    public ChatMessageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, LinearLayout layoutView, ABTextView textView,
        ABTextView timeView, View bodyView, View collapseView, RelativeLayout cyclingLoader,
        MessageStatusView statusView, ABTextView editedView, View authorView,
        ImageView authorLayout, ImageView imageView, SingleLayoutBinding bodyView1,
        ImageView reactionView, ImageView isNewView, ABTextView timeView1,
        ChatUrlPreviewView urlPreviewView, ImageView userColorView) {
        // Must come first, so the base class has the root view and the local field count before
        // any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
        this.statusView = statusView;
        this.timeView = editedView;
        this.imageView = authorLayout;
        this.bodyView = bodyView1;
        this.urlPreviewView = urlPreviewView;
    }

}
