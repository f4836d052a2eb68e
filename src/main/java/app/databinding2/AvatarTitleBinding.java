/*
 * Holds final references to an avatar image and a title text view for the item_poll_result_voter
 * layout, and the constructor sets each one once. inflate() builds the tree with no parent and
 * attachToRoot false, so the caller must attach the returned binding's root itself.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.CircleImageView;

public abstract class AvatarTitleBinding extends ViewDataBinding {

    public static final int NONE;
    public final CircleImageView avatarImage;
    public final com.syvedex.uikit.views.ABTextView titleText;

    static {
        NONE = 0;
    }

    public AvatarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatarImage,
        com.syvedex.uikit.views.ABTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    public static AvatarTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_poll_result_voter, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
