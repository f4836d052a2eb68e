package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

/**
 * DataBinding class for 'form_header_item' layout.
 */
public abstract class FormHeaderItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageStart;
    /**
     * The views are final and non-null, so the constructor must assign every one of them.
     */
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final ABTextView subtitleView;
    @NonNull
    public final ABTextView titleView;

    /**
     * Creates an instance of {@link FormHeaderItemBinding}.
     *
     * @param bindingComponent The bindingComponent.
     * @param root The root.
     * @param localFieldCount The local field count.
     * @param imageStart The imageStart.
     * @param imageEnd The imageEnd.
     * @param titleView The titleView.
     * @param subtitleView The subtitleView.
     */
    public FormHeaderItemBinding(@NonNull final Object bindingComponent,
                                 @NonNull final View root,
                                 final int localFieldCount,
                                 @NonNull final ImageView imageStart,
                                 @NonNull final ImageView imageEnd,
                                 @NonNull final ABTextView titleView,
                                 @NonNull final ABTextView subtitleView) {
        // All four views are kept. Parameters arrive as title before subtitle, which is the
        // reverse of the field order.
        super(bindingComponent, root, localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
