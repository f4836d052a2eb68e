/*
 * Binds the courses plan screen layout to the view fields declared by ScreenBinding without
 * binding any variables. The public constructor has mapBindings fill a 13-slot array from
 * sViewsWithIds, and the private constructor casts each slot to its widget type and passes them in
 * the parent's argument order. The dirty flag only records whether a rebind is pending; executing
 * bindings clears it and updates no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

import app.databinding.ScreenBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public class CoursesPlanBinding extends ScreenBinding {

    // region Declarations
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids map to slots 1 to 12; slot 0 is the root layout, which is why mapBindings is
     * asked for 13 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    // Stores which properties are dirty
    private long mDirtyFlags = -1;
    // endregion Declarations

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.ivUserImage, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.managePlan, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.coursesList, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.llFree, 9);
        sViewsWithIds.put(R.id.userImage, 10);
        sViewsWithIds.put(R.id.nameFree, 11);
        sViewsWithIds.put(R.id.select_plan, 12);
    }


    // region Lifecycle
    public CoursesPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private CoursesPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.coursesList was mapped to 7, so bindings[7] is cast to RecyclerView and
        // passed as the first view; the 0 before it says there are no observable local fields.
        super(bindingComponent, root, 0, (RecyclerView) bindings[7], (ABEmptyView) bindings[8],
                (CircleImageView) bindings[3], (LinearLayout) bindings[9], (ABTextView) bindings[5],
                (ABTextView) bindings[4], (ABTextView) bindings[11], (NestedScrollView) bindings[2],
                (ABProgressView) bindings[6], (ABButton) bindings[12], (ABToolbar) bindings[1],
                (ImageView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag so no layout tag is left on it after mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 1 so hasPendingBindings reports work until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    // endregion Lifecycle

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
