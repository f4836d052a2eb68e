/*
 * Abstract data binding that keeps final references to a circular avatar image and its title and
 * subtitle text views. The constructor sets them once, after ViewDataBinding has received the
 * binding component, root view and local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final CircleImageView avatarView;

    public final ABTextView subtitleView;

    public final ABTextView titleView;

    public CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ABTextView titleView, ABTextView subtitleView, CircleImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
    }

}
