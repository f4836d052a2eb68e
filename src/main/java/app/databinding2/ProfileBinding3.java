/*
 * Declares the views a profile layout exposes through data binding: an action button, container
 * and info layouts, name, email, badge and footer text, and a circular avatar. It holds no binding
 * logic; a subclass passes the views into the constructor, which keeps the declared ones as public
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class ProfileBinding3  extends ViewDataBinding {


    public final AppCompatButton actionButton;
    public final LinearLayout containerLayout;
    public final ABTextView nameView;
    public final ABTextView emailView;
    public final LinearLayout infoLayout;
    public final ABTextView badgeView;
    public final CircleImageView avatarView;
    public final ABTextView footerView;

    public ProfileBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, LinearLayout containerLayout, ABTextView nameView, ABTextView emailView, LinearLayout infoLayout, ABTextView email, ABTextView badgeView, CircleImageView avatarView, ABTextView footerView) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.nameView = nameView;
        this.emailView = emailView;
        this.infoLayout = infoLayout;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.footerView = footerView;
    }
}
