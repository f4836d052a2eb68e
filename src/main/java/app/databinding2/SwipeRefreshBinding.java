/*
 * Abstract data binding for a pull-to-refresh screen. It covers a toolbar, title, subtitle and
 * description text, images, a form layout, a list, empty and progress views, a divider and a
 * nested UserItemBinding header. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and stores fourteen references in final fields. inflate builds an
 * instance from R.layout.fragment_assignment_members.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.LinearLayoutView;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView backgroundView;

    public final ConstraintLayout contentLayout;

    public final ABTextView descriptionView;

    public final View dividerView;

    public final ABEmptyView emptyView;

    public final LinearLayoutView formLayout;

    /**
     * A nested UserItemBinding rather than a View, so its views are reached through its own
     * fields.
     */
    public final UserItemBinding headerView;

    public final RecyclerView listView;

    public final ImageView pictureView;

    public final ABProgressView progressView;

    public final SwipeRefreshLayout refreshLayout;

    public final ABTextView subtitleView;

    public final ABTextView titleView;

    public final ABToolbar toolbar;

    /**
     * Parameter order differs from field order, so subclasses must supply arguments in this order,
     * ending with toolbar and dividerView.
     */
    public SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ABTextView titleView, ABTextView subtitleView,
        UserItemBinding headerView, ConstraintLayout contentLayout, ImageView backgroundView,
        ABTextView descriptionView, ABEmptyView emptyView,
        ImageView pictureView, ABProgressView progressView, RecyclerView listView,
        SwipeRefreshLayout refreshLayout, LinearLayoutView formLayout,
        ABToolbar toolbar, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.backgroundView = backgroundView;
        this.descriptionView = descriptionView;
        this.emptyView = emptyView;
        this.pictureView = pictureView;
        this.progressView = progressView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.formLayout = formLayout;
        this.toolbar = toolbar;
        this.dividerView = dividerView;
    }

    public static SwipeRefreshBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
        // supplies layout parameters.
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_assignment_members, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
