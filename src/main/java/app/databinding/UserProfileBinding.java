/*
 * Holds typed references to a user profile row: an avatar, name, last-seen and description texts,
 * a rating bar and the root ConstraintLayout. A subclass fills them through the constructor, and
 * inflate builds one from the item_top_review layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final CircleImageView avatar;

    public final ConstraintLayout root;
    public final ABTextView lastSeen;
    public final ABTextView description;
    public final RatingBar ratingBar;
    public final ABTextView name;
    public UserProfileBinding(Object bindingComponent, View view, int flagLength, ConstraintLayout root, CircleImageView avatar, RatingBar ratingBar, CircleImageView separator, ABTextView description, ABTextView lastSeen, ABTextView name) {
        super(bindingComponent, view, flagLength);
        this.root = root;
        this.avatar = avatar;
        this.ratingBar = ratingBar;
        this.description = description;
        this.lastSeen = lastSeen;
        this.name = name;
    }

    /**
     * Inflates item_top_review with the default DataBindingComponent; inflateInternal returns the
     * matching binding, and attachToRoot decides whether the inflated view is added to root.
     */
    public static UserProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_top_review, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
