/*
 * Abstract holder for a list screen's views: a root layout, a title, an action button, a scroll
 * view and two RecyclerViews, kept as public final fields. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding before storing the views.
 * inflate() builds an instance from a layout resource with the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ABTextView titleTv;
    public final NestedScrollView scrollView;
    public final ABButton actionButton;
    public final RecyclerView secondaryRecyclerView;

    public ListScreenBinding(Object bindingComponent, final View view
            , final int intendedLocalFieldsToBind, final LinearLayout headerLayout
            , final View headerView, final ConstraintLayout root, final RecyclerView recyclerView
            , final ABTextView titleTv, final LinearLayout footerLayout
            , final NestedScrollView scrollView, final ABButton actionButton
            , final RecyclerView secondaryRecyclerView) {

        // Must come first; each final field below is then assigned once.
        super(bindingComponent, view, intendedLocalFieldsToBind);
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    public static final int layoutId = 0;

    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent and the
     * caller must attach it.
     */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.syvedex.R.layout.bottom_sheet_filter, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
