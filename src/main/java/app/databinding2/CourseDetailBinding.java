/*
 * Concrete binding for a detail layout built from twelve id-mapped views plus the root
 * FrameLayout, none tied to a variable. The public constructor collects the views into a
 * thirteen-slot array. The private one casts each slot into the CertificateListBinding superclass
 * and keeps the root privately, then registers the binding on the root and schedules a first
 * rebind. Rebinding only resets the dirty flags, since no variable or observed field exists.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CourseCertificateView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class CourseDetailBinding extends CertificateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 12; slot 0 is the root, hence the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.nsview, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.courses_rv, 6);
        sViewsWithIds.put(R.id.text_tv, 7);
        sViewsWithIds.put(R.id.subtext_tv, 8);
        sViewsWithIds.put(R.id.linear_container, 9);
        sViewsWithIds.put(R.id.certificate_view, 10);
        sViewsWithIds.put(R.id.toolbar_top, 11);
        sViewsWithIds.put(R.id.progress_view, 12);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags;

    public CourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private CourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        Object[] bindings) {
        // Arguments follow the superclass parameter order, alphabetical by id, not slot order: 10,
        // 6, 3, 9, 1, 12, 8, 5, 7, 4, 2, 11. The two ABToolbars come last, so swapping slots 2 and
        // 11 compiles yet exchanges toolbar and toolbar_top.
        super(bindingComponent, root, 0, (CourseCertificateView) bindings[10], (RecyclerView) bindings[6],
            (ImageView) bindings[3], (LinearLayout) bindings[9], (NestedScrollView) bindings[1],
            (ABProgressView) bindings[12], (ABTextView) bindings[8], (ABTextView) bindings[5],
            (ABTextView) bindings[7], (ABTextView) bindings[4], (ABToolbar) bindings[2],
            (ABToolbar) bindings[11]);
        // Overwritten to 0x1 by invalidateAll before the constructor returns.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The root is not one of the superclass views, so only this class holds it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // From here hasPendingBindings reports true until the scheduled executeBindings runs.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
