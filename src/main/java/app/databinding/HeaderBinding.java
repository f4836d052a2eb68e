/*
 * Stores a title text view, a header image and a tag text view given by a subclass, and passes the
 * binding component, root and observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final ABTextView headerTitle;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ABTextView tag;
    public HeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ABTextView headerTitle, ImageView ivHeader, ABTextView tag) {
        super(bindingComponent, root, localFieldCount);
        this.headerTitle = headerTitle;
        this.ivHeader = ivHeader;
        this.tag = tag;
    }
}
