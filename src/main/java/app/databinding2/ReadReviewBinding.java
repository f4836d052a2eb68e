/*
 * Abstract binding for the fragment_read_review layout: an empty view, two progress bars, a review
 * list inside a pull-to-refresh container and a toolbar, each kept in a public final field. The
 * static inflate creates the concrete binding for that layout through the data binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ReadReviewBinding extends ViewDataBinding {

    public final ABEmptyView emptyView;

    public final ProgressBar progressBar;

    public final ProgressBar progress;

    public final RecyclerView reviewList;

    public final SwipeRefreshLayout refreshLayout;

    public final ABToolbar toolbar;

    public ReadReviewBinding(Object _bindingComponent, View _root, int localFieldCount,
        ABEmptyView emptyView, ProgressBar progressBar, ProgressBar progress,
        RecyclerView reviewList, SwipeRefreshLayout refreshLayout, ABToolbar toolbar) {
      // progressBar and progress share the ProgressBar type, so only argument position keeps them
      // apart.
      super(_bindingComponent, _root, localFieldCount);
      this.emptyView = emptyView;
      this.progressBar = progressBar;
      this.progress = progress;
      this.reviewList = reviewList;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
    }

    @NonNull
    public static ReadReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
      // The explicit cast fails with ClassCastException unless the class generated for this layout
      // extends ReadReviewBinding.
      return (ReadReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_review,
          root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
