/*
 * Holds a ConstraintLayout, an avatar, an icon and two text views for a user reaction item, and
 * inflates R.layout.item_user_reaction through a static helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class UserReactionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ABTextView countText;
    @NonNull
    public final ABTextView labelText;
    public UserReactionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root2, CircleImageView avatar, ImageView icon
        , ABTextView countText, ABTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        // The field root receives root2, while the constructor's root parameter goes only to
        // ViewDataBinding.
        this.root = root2;
        this.avatar = avatar;
        this.icon = icon;
        this.countText = countText;
        this.labelText = labelText;
    }

    /**
     * Uses the default DataBindingComponent, so any binding component set app-wide applies. root
     * is marked nullable; with attachToRoot false it only supplies layout parameters.
     */
    @NonNull
    public static UserReactionBinding inflate(@NonNull LayoutInflater inflater
        ,@Nullable ViewGroup root,  boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_reaction
            , root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
