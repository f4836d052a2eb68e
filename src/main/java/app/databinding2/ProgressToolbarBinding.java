/*
 * Base binding for a screen with two ABProgressViews, a RecyclerView and an ABToolbar; subclasses
 * pass them in, and the constructor stores each as a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ProgressToolbarBinding extends ViewDataBinding {

    public static final int STATE_IDLE = 0;
    public final ABProgressView firstProgressView;
    public final ABProgressView secondProgressView;
    public final RecyclerView recyclerView;
    public final ABToolbar toolbar;

    /**
     * firstProgressView and secondProgressView share a type, so argument order alone decides which
     * field gets which view.
     */
    public ProgressToolbarBinding(Object obj, View view, int i, ABProgressView firstProgressView, ABProgressView secondProgressView, RecyclerView recyclerView, ABToolbar toolbar) {
        super(obj, view, i);
        this.firstProgressView = firstProgressView;
        this.secondProgressView = secondProgressView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
