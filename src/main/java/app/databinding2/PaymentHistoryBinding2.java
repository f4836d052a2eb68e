/*
 * Abstract binding base for a list screen with a toolbar, a scrolling list, progress bars and an
 * empty state. It only stores views. Its constructor hands the component, root and index to
 * ViewDataBinding, then copies each view argument into a public final field; three of these fields
 * are TwoTextBinding4 instances.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.databinding.TwoTextBinding4;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class PaymentHistoryBinding2 extends ViewDataBinding {

    // views
    public final com.syvedex.uikit.views.ABEmptyView emptyView;
    public final ConstraintLayout emptyLayout;
    public final TwoTextBinding4 progressBarBinding;
    public final ProgressBar progressBar;
    public final NestedScrollView swipeToRefresh;
    public final android.widget.ProgressBar progressBarSecondary;
    public final androidx.recyclerview.widget.RecyclerView paymentHistoryRv;
    public final TwoTextBinding4 toolbarBinding;
    public final com.syvedex.uikit.views.ui.ABToolbar appToolbar;
    public final android.widget.ImageView emptyIconView;
    public final TwoTextBinding4 emptyStateBinding;
    public final com.syvedex.uikit.views.ABTextView emptyText;

    /**
     * Fixed at 0 in the static block below.
     */
    public static final int VIEW_INCLUDE_INDEX;
    static {
        VIEW_INCLUDE_INDEX = 0;
    }
    /**
     * Arguments are matched to fields by position, and many names differ: decorator is stored as
     * toolbarBinding, slashSpinner as swipeToRefresh, text as appToolbar, abTextView as emptyText,
     * textSpinnerItem as progressBarBinding and parentLayout as emptyStateBinding.
     */
    public PaymentHistoryBinding2(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root
            , int index, @androidx.annotation.NonNull ABTextView textView
            , @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView
            , @androidx.annotation.NonNull TwoTextBinding4 decorator
            , @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , @androidx.annotation.NonNull ImageView imageView
            , @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView abTextView
            , @androidx.annotation.NonNull com.syvedex.uikit.views.ABEmptyView abEmptyView
            , @androidx.annotation.NonNull androidx.core.widget.NestedScrollView slashSpinner
            , @androidx.annotation.NonNull TwoTextBinding4 textSpinnerItem
            , @androidx.annotation.NonNull ProgressBar progressBar
              , @androidx.annotation.NonNull ProgressBar progressBarSecondary
            , @androidx.annotation.NonNull ABToolbar text
            , @androidx.annotation.NonNull TwoTextBinding4 parentLayout) {
        super(bindingComponent, root, index);
        this.paymentHistoryRv = recyclerView;
        // The three TwoTextBinding4 arguments share a type, so swapping two of them at a call site
        // still compiles; only their order decides which field each one lands in.
        this.toolbarBinding = decorator;
        this.emptyLayout = constraintLayout;
        this.emptyIconView = imageView;
        this.emptyText = abTextView;
        this.emptyView = abEmptyView;
        this.swipeToRefresh = slashSpinner;
        this.progressBarBinding =textSpinnerItem;
        // progressBar and progressBarSecondary also share a type and are told apart only by their
        // position.
        this.progressBar = progressBar;
        this.progressBarSecondary = progressBarSecondary;
        this.appToolbar = text;
        this.emptyStateBinding = parentLayout;
    }
}
