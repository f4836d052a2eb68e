/*
 * Abstract holder for a layout with an edit text, four image buttons and a LinearLayout. The
 * constructor stores each view a subclass passes in a public final field and does no lookup of its
 * own. ChatInputBindingImpl passes binding slot 0, the root, as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBinding extends ViewDataBinding {
    public final ImageButton buttonGroupChatSend;

    public final ImageButton buttonUploadWidget;

    public final ImageButton cameraButton;

    public final AppCompatEditText edittextGroupChatMessage;

    public final ImageButton galleyButton;

    /**
     * Holds the layout root itself, so it also serves as the binding's root view.
     */
    public final LinearLayout rootLayout;

    public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton buttonGroupChatSend, ImageButton buttonUploadWidget, ImageButton cameraButton,
        AppCompatEditText edittextGroupChatMessage, ImageButton galleyButton,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGroupChatSend = buttonGroupChatSend;
        this.buttonUploadWidget = buttonUploadWidget;
        this.cameraButton = cameraButton;
        this.edittextGroupChatMessage = edittextGroupChatMessage;
        this.galleyButton = galleyButton;
        this.rootLayout = rootLayout;
    }
}
