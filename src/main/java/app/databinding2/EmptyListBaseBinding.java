/*
 * Abstract binding base exposing an ABEmptyView, a ProgressBar, a RecyclerView and an ABToolbar.
 * Its static inflate builds a binding from the fragment_workshop layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class EmptyListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ABEmptyView emptyView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ABToolbar toolbar;

    public EmptyListBaseBinding(Object bindingComponent, @NonNull View view, int intValue, @NonNull ABEmptyView emptyView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull ABToolbar toolbar) {
        super(bindingComponent, view, intValue);
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates fragment_workshop through inflateInternal with the default DataBindingComponent.
     * The caller receives whatever binding the library maps to that layout, so a binding of any
     * other type fails with ClassCastException at the assignment.
     */
    public static EmptyListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_workshop, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
