/*
 * Base for item-layout bindings that exposes one shared view, view_container, across several
 * layout shapes. Each constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores one of its view arguments in view_container. Subclasses choose the
 * constructor whose parameter types match their layout. This class holds no flags or binding
 * state, so dirty tracking and rebinding are left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class BaseItemBinding extends ViewDataBinding {
    /**
     * Typed as Object so the constructors can store a View, a LinearLayout or an ABButton here.
     * Callers must cast it before using any view methods.
     */
    @NonNull
    public final Object view_container;

    public BaseItemBinding(@NonNull final Object bindingComponent,
                           @NonNull final View root,
                           final int localFieldCount,
                           @NonNull final ImageView imageView,
                           @NonNull final TextView textView,
                           @NonNull final View container) {
        super(bindingComponent, root, localFieldCount);
        this.view_container = container;
    }

    /**
     * The overloads differ only in parameter types, so a subclass call resolves to one of them
     * through the static types of its casts.
     */
    public BaseItemBinding(@NonNull final Object bindingComponent,
                           @NonNull final View root,
                           final int localFieldCount,
                           @NonNull final ABTextView titleView,
                           @NonNull final View container,
                           @NonNull final ABTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.view_container = container;
    }

    public BaseItemBinding(@NonNull final Object bindingComponent,
                           @NonNull final View root,
                           final int localFieldCount,
                           @NonNull final ImageView icon,
                           @NonNull final LinearLayout container,
                           @NonNull final ABTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.view_container = container;
    }

    public BaseItemBinding(@NonNull final Object bindingComponent,
                           @NonNull final View root,
                           final int localFieldCount,
                           @NonNull final ABButton button,
                           @NonNull final ImageView imageView,
                           @NonNull final ABTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.view_container = button;
    }
}
