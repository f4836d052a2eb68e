/*
 * Abstract base for several layouts whose bindings share six generic view slots: titleView,
 * topView, leftView, centerView, rightView and bottomView. Each constructor overload accepts a
 * different mix of widget types in a different parameter order and stores each argument in the
 * field of the same name, so the Java compiler picks the overload from the static types a subclass
 * passes. Calls must pass typed arguments so exactly one overload fits. The fields are typed
 * Object, so code that reads one must cast it to the type its own layout supplied.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABToolbar;

import app.databinding.FooterBinding;

public abstract class SwipeListBinding extends ViewDataBinding{

    // region Declarations
    public final Object centerView;
    public final Object bottomView;
    public final Object leftView;
    public final Object topView;
    public final Object rightView;
    public final Object titleView;
    // endregion Declarations


    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               ABEmptyView titleView,
                               FragmentContainerView centerView,
                               RecyclerView rightView,
                               ABProgressView bottomView,
                               SwipeRefreshLayout topView,
                               ABToolbar leftView) {
        // List screen shape: ABEmptyView to titleView, FragmentContainerView to centerView,
        // RecyclerView to rightView, ABProgressView to bottomView, SwipeRefreshLayout to topView
        // and ABToolbar to leftView; bindingComponent is typed Object and passed on unchanged.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.topView = topView;
        this.leftView = leftView;
    }
    /**
     * Chosen for ABTextView, ImageView, LinearLayout and then three ABTextViews, which go to
     * centerView, rightView and bottomView in that order.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               ABTextView titleView,
                               ImageView topView,
                               LinearLayout leftView,
                               ABTextView centerView,
                               ABTextView rightView,
                               ABTextView bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.topView = topView;
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.bottomView = bottomView;
    }
    /**
     * The fifth argument is a FooterBinding and is stored in bottomView, so a reader casts
     * bottomView to FooterBinding rather than to a widget type.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout leftView,
                               ABTextView titleView,
                               ImageView topView,
                               ABTextView centerView,
                               FooterBinding bottomView,
                               ABTextView rightView) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = leftView;
        this.titleView = titleView;
        this.topView = topView;
        this.centerView = centerView;
        this.bottomView = bottomView;
        this.rightView = rightView;
    }
    /**
     * centerView and rightView are declared as plain View, so any view can fill those two places;
     * bottomView receives the final ImageView.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout leftView,
                               View centerView,
                               View rightView,
                               ImageView topView,
                               ABTextView titleView,
                               ImageView bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.topView = topView;
        this.titleView = titleView;
        this.bottomView = bottomView;
    }
    /**
     * bottomView is a plain View here while titleView and centerView receive the last two
     * ABTextViews; the first three arguments must be a LinearLayout and two ImageViews.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout leftView,
                               ImageView topView,
                               ImageView rightView,
                               View bottomView,
                               ABTextView titleView,
                               ABTextView centerView) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = leftView;
        this.topView = topView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.titleView = titleView;
        this.centerView = centerView;
    }
    /**
     * The CircleImageView imported from the uikit views package goes to leftView; every text slot
     * here is an ABTextView and topView receives the ImageView.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               ABTextView titleView,
                               ImageView topView,
                               ABTextView centerView,
                               CircleImageView leftView,
                               ABTextView rightView,
                               ABTextView bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.topView = topView;
        this.centerView = centerView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.bottomView = bottomView;
    }
    /**
     * Four container arguments fill leftView, rightView, bottomView and topView, with a
     * ConstraintLayout in bottomView, while the CircleImageView goes to centerView and the only
     * text view to titleView.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout leftView,
                               CircleImageView centerView,
                               LinearLayout rightView,
                               androidx.constraintlayout.widget.ConstraintLayout bottomView,
                               ABTextView titleView,
                               LinearLayout topView) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.titleView = titleView;
        this.topView = topView;
    }
    /**
     * Starts with a ConstraintLayout for rightView and an ImageView for topView; the ABButton in
     * the third place goes to bottomView.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               androidx.constraintlayout.widget.ConstraintLayout rightView,
                               ImageView topView,
                               ABButton bottomView,
                               ABTextView titleView,
                               ABTextView centerView,
                               ImageView leftView) {
        super(bindingComponent, root, localFieldCount);
        this.rightView = rightView;
        this.topView = topView;
        this.bottomView = bottomView;
        this.titleView = titleView;
        this.centerView = centerView;
        this.leftView = leftView;
    }
    /**
     * Same leading ConstraintLayout and ImageView as the previous overload, but here the third
     * argument is an ABTextView stored in titleView and the LinearLayout in the fourth place goes
     * to leftView.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               androidx.constraintlayout.widget.ConstraintLayout rightView,
                               ImageView topView,
                               ABTextView titleView,
                               LinearLayout leftView,
                               ABTextView centerView,
                               ImageView bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.rightView = rightView;
        this.topView = topView;
        this.titleView = titleView;
        this.leftView = leftView;
        this.centerView = centerView;
        this.bottomView = bottomView;
    }
    /**
     * Begins with an ABButton stored in centerView, and puts a RecyclerView in topView and a
     * CircleImageView in bottomView.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
                               ABButton centerView,
                               androidx.constraintlayout.widget.ConstraintLayout rightView,
                               CircleImageView bottomView,
                               LinearLayout leftView,
                               androidx.recyclerview.widget.RecyclerView topView,
                               ABTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.centerView = centerView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.topView = topView;
        this.titleView = titleView;
    }
}
