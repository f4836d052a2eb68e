/*
 * Holds the three views of the fragment_create_feedback_widget layout, set once by a subclass's
 * constructor. The static inflate builds the concrete binding for that layout through the
 * library's default component.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class EditToolbarBinding extends ViewDataBinding {

    public final AppCompatEditText editText;

    public final ABProgressView progress;

    public final ABToolbar toolbar;

    public EditToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editText, ABProgressView progress, ABToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    public static final int DEFAULT_INDEX = 0;

    public static EditToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding mapped to it. attachToRoot
        // decides whether the new view is added to root.
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_create_feedback_widget, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
