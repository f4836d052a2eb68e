/*
 * Binds a reaction strip (a reaction icon, three user images and a count text inside a
 * LinearLayout) to the fields of SingleLayoutBinding. mapBindings fills six slots from the id
 * table. The private constructor casts them for its parent, clears the tag on the root layout,
 * registers the binding and marks it dirty. The class accepts no variables and observes no fields,
 * so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ReactionBinding extends SingleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit set, so hasPendingBindings is true until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.reaction, 1);
        sViewsWithIds.put(R.id.user_image_1, 2);
        sViewsWithIds.put(R.id.user_image_2, 3);
        sViewsWithIds.put(R.id.user_image_3, 4);
        // reaction_count follows the three user images, which take slots 2 to 4.
        sViewsWithIds.put(R.id.reaction_count, 5);
    }

    public ReactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReactionBinding(DataBindingComponent bindingComponent, View root,
                   Object[] bindings) {
        // Parent order is slot 1 (reaction), 5 (reaction_count), 0 (outer layout), then the user
        // images in slots 2, 3 and 4.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ABTextView) bindings[5],
                (LinearLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4]
        );
        // Clears the tag on the view held as rootLayout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; nothing else is bound.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
