/*
 * Binds a form screen with a list, a bottom call-to-action area and an included form header.
 * mapBindings fills 7 slots: the root at 0, the list container at 1, the form_header_item include
 * at 2 as a child binding, and ids at 3 through 6. The child binding is registered as contained.
 * invalidateAll, executeBindings and hasPendingBindings each extend to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;

public class FormWithCtaBinding extends ButtonsListBinding {

    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        // The include sits inside slot 1 and its binding goes to slot 2, which the constructor
        // casts to FormHeaderItemBinding.
        sIncludes.setIncludes(1, new String[] {"form_header_item"}, new int[] {2},
                new int[] {R.layout.form_header_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.bottom_cta, 4);
        sViewsWithIds.put(R.id.continue_cta, 5);
        sViewsWithIds.put(R.id.continue_cta_border, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FormWithCtaBinding(@NonNull final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FormWithCtaBinding(@NonNull final DataBindingComponent bindingComponent,
                               @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // A local field count of 1 reserves bit 0x1, which is why invalidateAll uses 0x2.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (ABButton) bindings[5],
                (ABButton) bindings[6], (FormHeaderItemBinding) bindings[2],
                (LinearLayout) bindings[1], (RecyclerView) bindings[3]);
        setContainedBinding(this.emptyBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // listContainer is the inherited field set from slot 1. Its tag is cleared the same way as
        // the root's.
        this.listContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true only if this binding's flag is set or the child has pending work of its
        // own.
        return this.emptyBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.emptyBinding.invalidateAll();
        // Invalidates the child first, so a single rebind pass covers both bindings.
        requestRebind();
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
