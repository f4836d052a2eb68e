/*
 * Binds a draggable link row to SettingsRowBinding's view fields: a drag handle and divider,
 * icons, title and URL text, a switch, analytics labels and two inner containers. The public
 * constructor has mapBindings fill a seventeen-slot array from viewsWithIds. The private one casts
 * each slot and passes it on in the parent's argument order, while keeping the root LinearLayout
 * itself. A dirty flag guarded by the instance lock is set by invalidateAll() and cleared by
 * executeBindings(). setVariable and onFieldChange return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class LinkDragItemBinding extends SettingsRowBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Sixteen ids at slots 1 to 16; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_container, 1);
        viewsWithIds.put(R.id.drag_iv, 2);
        viewsWithIds.put(R.id.drag_divider, 3);
        viewsWithIds.put(R.id.drag_view, 4);
        viewsWithIds.put(R.id.icon_iv, 5);
        viewsWithIds.put(R.id.link_title_tv, 6);
        viewsWithIds.put(R.id.switch_status, 7);
        viewsWithIds.put(R.id.link_url, 8);
        viewsWithIds.put(R.id.delete_icon, 9);
        viewsWithIds.put(R.id.edit_icon, 10);
        viewsWithIds.put(R.id.analytics_icon, 11);
        viewsWithIds.put(R.id.drag_group, 12);
        viewsWithIds.put(R.id.bottom_container, 13);
        viewsWithIds.put(R.id.link_analytics_label, 14);
        viewsWithIds.put(R.id.link_analytics_tv, 15);
        viewsWithIds.put(R.id.cross_icon, 16);
    }

    private long mDirtyFlags;
    private final LinearLayout rootView;

    public LinkDragItemBinding(DataBindingComponent bindingComponent, View view) {
        // 17 = the root plus sixteen ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewsWithIds));
    }

    private LinkDragItemBinding(DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {

        // Argument order is the parent's, not slot order: slot 11 (analytics_icon) comes first and
        // slot 1 (top_container) last. A layout view whose type does not match its cast, such as
        // switch_status not being a SwitchCompat, throws ClassCastException here.
        super(bindingComponent, view, 0
                , (ImageView) bindings[11], (ConstraintLayout) bindings[13]
                , (ImageView) bindings[16], (ImageView) bindings[9]
                , (View) bindings[3]
                , (Group) bindings[12]
                , (ImageView) bindings[2]
                , (View) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ABTextView) bindings[14], (ABTextView) bindings[15]
                , (ABTextView) bindings[6], (ABTextView) bindings[8]
                , (SwitchCompat) bindings[7]
                , (ConstraintLayout) bindings[1]
        );
        // All bits set until invalidateAll() below writes 1.
        this.mDirtyFlags = -1L;

        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.rootView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Leaves the binding dirty with a rebind requested.
        invalidateAll();
    }


    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() outside it, so the lock is not held during
     * that call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears the flag. After this, hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True while the flag is nonzero, so from construction until the first executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L ) {
                return true;
            }
            return false;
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
