/*
 * Holds final references to a scrollable layout's container, progress view and scroll view, plus a
 * nested binding for the toolbar, all handed in through the constructor and stored unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;

import app.databinding.ThreeViewBinding;

public abstract class ScrollProgressBinding extends ViewDataBinding {

    public final static int DEFAULT_ID = 0;

    public final LinearLayout container;
    /**
     * A binding, not a view: the toolbar's own views are reached through this object.
     */
    public final ThreeViewBinding toolbar;
    public final ABProgressView progressBar;
    public final NestedScrollView scrollView;

    public ScrollProgressBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ThreeViewBinding toolbar, ABProgressView progressBar, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.scrollView = scrollView;

    }
}
