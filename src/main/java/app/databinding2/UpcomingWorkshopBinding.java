/*
 * Binds a card with two sections and passes all their views to the ProfileBinding3 parent. The
 * no-upcoming section has a title, a subtitle and a button. The upcoming section has a title, a
 * workshop image, a name and a date-time. The id table assigns slots 1 to 9 and the constraint
 * layout root takes slot 0. There are no variables, so the binding sets no values and its dirty
 * flag only tracks requested rebinds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class UpcomingWorkshopBinding extends ProfileBinding3 {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 belong to the no-upcoming section and slots 5 to 9 to the upcoming one.
        sViewsWithIds.put(R.id.no_upcoming_layout, 1);
        sViewsWithIds.put(R.id.no_upcoming_title, 2);
        sViewsWithIds.put(R.id.no_upcoming_subtitle, 3);
        sViewsWithIds.put(R.id.cta, 4);
        sViewsWithIds.put(R.id.upcoming_layout, 5);
        sViewsWithIds.put(R.id.upcoming_title, 6);
        sViewsWithIds.put(R.id.workshop_image, 7);
        sViewsWithIds.put(R.id.workshop_name, 8);
        sViewsWithIds.put(R.id.workshop_date_time, 9);
    }

    public UpcomingWorkshopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UpcomingWorkshopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order: slot 4, the button, comes first, and slot 3,
        // the subtitle, comes before slot 2, the title. The five text views share a type, so a
        // swap would still compile.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (LinearLayout) bindings[1],
                (ABTextView) bindings[3],
                (ABTextView) bindings[2],
                (LinearLayout) bindings[5],
                (ABTextView) bindings[6],
                (ABTextView) bindings[9],
                (CircleImageView) bindings[7],
                (ABTextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
