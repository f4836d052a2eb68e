/*
 * Abstract binding for a list screen with a toolbar, a swipe-to-refresh layout, a RecyclerView, a
 * progress view and a title, all exposed as public final fields. A subclass passes the mapped
 * views to the constructor, which forwards the component, root and local field count to
 * ViewDataBinding before it stores them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ListScreenBinding5 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ABProgressView progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ABTextView titleText;
    @NonNull
    public final ABToolbar toolbar;

    /**
     * Parameters are positional, so a subclass that swaps two arguments of the same type still
     * compiles but binds the wrong view.
     */
    public ListScreenBinding5(Object component, View root, int localFieldCount
            , ImageView imageView
            , LinearLayout container
            , ABTextView titleText
            , ABEmptyView emptyView
            , RecyclerView recyclerView
            , ABProgressView progressBar
            , SwipeRefreshLayout refreshLayout
            , ABToolbar toolbar
    ) {
        super(component, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public static final int defaultId = 0;
}
