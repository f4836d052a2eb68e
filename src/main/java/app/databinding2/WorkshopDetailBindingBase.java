/*
 * Holds the views of the workshop assignments screen as final fields set once by the constructor.
 * The three status rows are nested bindings of an included layout, not views, so their own views
 * are reached through them. Nothing here binds data or shows and hides the two progress bars or
 * the empty view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding4;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

/**
 * Base of the assignments screen binding of a workshop: three included status rows, the
 * criteria card and the list of assignments.
 */
public abstract class WorkshopDetailBindingBase extends ViewDataBinding {
    public final ABTextView assignmentCriteriaTv;
    public final RecyclerView assignmentsRv;
    public final TwoTextBinding4 secondStatus;
    public final ConstraintLayout criteriaContainer;
    public final ImageView criteriaIcon;
    public final ABTextView criteriaTitle;
    public final ABEmptyView emptyView;
    public final NestedScrollView nestedScrollView;
    public final TwoTextBinding4 thirdStatus;
    /**
     * progressBar and progressBottom are two separate bars; which one is shown is chosen outside
     * this class.
     */
    public final ProgressBar progressBar;
    public final ProgressBar progressBottom;
    public final ABToolbar toolbar;
    public final TwoTextBinding4 firstStatus;

    /**
     * Arguments are matched by position: secondStatus comes third, thirdStatus ninth and
     * firstStatus last, and all three share the TwoTextBinding4 type, as the two ProgressBar
     * arguments share theirs, so a caller passing them in first-second-third order compiles yet
     * puts each row in the wrong field.
     */
    public WorkshopDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ABTextView assignmentCriteriaTv, RecyclerView assignmentsRv,
            TwoTextBinding4 secondStatus, ConstraintLayout criteriaContainer,
            ImageView criteriaIcon, ABTextView criteriaTitle, ABEmptyView emptyView,
            NestedScrollView nestedScrollView, TwoTextBinding4 thirdStatus,
            ProgressBar progressBar, ProgressBar progressBottom, ABToolbar toolbar,
            TwoTextBinding4 firstStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignmentCriteriaTv = assignmentCriteriaTv;
        this.assignmentsRv = assignmentsRv;
        this.secondStatus = secondStatus;
        this.criteriaContainer = criteriaContainer;
        this.criteriaIcon = criteriaIcon;
        this.criteriaTitle = criteriaTitle;
        this.emptyView = emptyView;
        this.nestedScrollView = nestedScrollView;
        this.thirdStatus = thirdStatus;
        this.progressBar = progressBar;
        this.progressBottom = progressBottom;
        this.toolbar = toolbar;
        this.firstStatus = firstStatus;
    }
}
