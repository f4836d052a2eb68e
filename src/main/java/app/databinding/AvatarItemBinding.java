/*
 * Abstract data-binding base that keeps final references to nine views of one row layout. Each is
 * assigned once in the constructor and exposed as a public field, so callers set text and images
 * directly. No bindable variables or rebinding logic live here; a concrete subclass supplies the
 * located views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class AvatarItemBinding
     extends ViewDataBinding {
	public static final int DEFAULT_ID = 0;

    public final ImageView avatar;
    public final CircleImageView avatarImage;
    public final ImageView badge;
    public final LinearLayout container;
    public final ABTextView countText;
    public final ABTextView statusText;
    public final ABTextView subtitle;
    public final ABTextView timeText;
    public final ABTextView title;

    /**
     * Views arrive by position in an order (avatar, badge, title, container, ...) that differs
     * from the field declarations, so callers must match this parameter list. Swapping two
     * ABTextView arguments compiles but wires the wrong view.
     */
    public AvatarItemBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView avatar,
                                   ImageView badge, ABTextView title,
                                   LinearLayout container,
                                   ABTextView subtitle, ABTextView timeText, ABTextView countText,
                                   ABTextView statusText, CircleImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
    }
}
