/*
 * Stores a rating title text view and a RelativeLayout in a field named root, passing the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class RatingBinding2 extends ViewDataBinding {
    @NonNull
    public final ABTextView ratingTitle;
    @NonNull
    public final RelativeLayout root;
    public RatingBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ABTextView ratingTitle, RelativeLayout root3) {
        super(bindingComponent, root, localFieldCount);
        this.ratingTitle = ratingTitle;
        // Here the bare name root is the View passed to ViewDataBinding, while this.root is the
        // field, so the field gets root3 and not the constructor's root argument.
        this.root = root3;
    }
    public static final int layoutId = 0;
}
