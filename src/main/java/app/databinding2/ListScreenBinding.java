package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for list screens. Subclasses supply the views, and only nine of the fourteen constructor
 * views are kept in fields.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ABEmptyView emptyView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View headerView;
    @NonNull
    public final ImageView retryIcon;
    @NonNull
    public final View footerView;

    /**
     * Creates an instance of {@link ListScreenBinding}.
     *
     * @param bindingComponent The bindingComponent.
     * @param root The root.
     * @param headerView The headerView.
     * @param listContainer The listContainer.
     * @param emptyTitle The emptyTitle.
     * @param emptyView The emptyView.
     * @param recyclerView The recyclerView.
     * @param errorTitle The errorTitle.
     * @param footerView The footerView.
     * @param errorSubTitle The errorSubTitle.
     * @param progressBar The progress bar.
     * @param shimmerLayout The shimmerLayout.
     * @param swipeRefresh The swipeRefresh.
     * @param retryIcon The retryIcon.
     */
    public ListScreenBinding(@NonNull final Object bindingComponent,
                             @NonNull final View root,
                             final int localFieldCount,
                             @NonNull final View headerView,
                             @NonNull final LinearLayout listContainer,
                             @NonNull final ABTextView emptyTitle,
                             @NonNull final ABEmptyView emptyView,
                             @NonNull final RecyclerView recyclerView,
                             @NonNull final ABTextView errorTitle,
                             @NonNull final View footerView,
                             @NonNull final ABTextView errorSubTitle,
                             @NonNull final ProgressBar progressBar,
                             @NonNull final ImageView imageView,
                             @NonNull final ShimmerFrameLayout shimmerLayout,
                             @NonNull final SwipeRefreshLayout swipeRefresh,
                             @NonNull final ImageView retryIcon) {
        // emptyTitle, errorTitle, errorSubTitle and imageView are accepted but not stored. Every
        // final non-null field below is assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        // Assignment order differs from field declaration order. Because all fields are final, it
        // has no effect beyond each being set once.
        this.headerView = headerView;
        this.listContainer = listContainer;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.progressBar = progressBar;
        this.retryIcon = retryIcon;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
    }

}
