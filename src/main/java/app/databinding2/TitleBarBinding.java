/*
 * Binds a row layout for ListItemMediaBinding and writes no data to it: a left icon, a title and a
 * right image inside a LinearLayout root. The constructor casts the four slots from mapBindings
 * into the superclass arguments, keeps the root as contentLayout, tags it with this binding and
 * invalidates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class TitleBarBinding extends ListItemMediaBinding  {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
    static {
            // Three ids take slots 1 to 3 and the root takes slot 0, so 4 slots are requested.
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.left_icon, 1);
                        sViewsWithIds.put(R.id.title, 2);
                        sViewsWithIds.put(R.id.right_image, 3);
                }

        private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout contentLayout;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is itself a superclass argument, passed second, between the views
        // from slots 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3], (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        // Same object as the second superclass argument.
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
            
        this.contentLayout.setTag(null);
                
        root.setTag(R.id.dataBinding, this);
                this.invalidateAll();

    }
        // Nothing is bound here; only the dirty flags are cleared.
        @Override
        public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
            
        }
        // True while any dirty flag is set.
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
            synchronized(this) {
                    // Set to 1; hasPendingBindings checks only for a non-zero value.
                    mDirtyFlags = 1;
            }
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
