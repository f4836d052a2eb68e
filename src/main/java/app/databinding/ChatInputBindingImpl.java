/*
 * Finds the five mapped views under a LinearLayout root and hands them, together with that root,
 * to ChatInputBinding. The root is then tagged with this binding and an initial rebind is
 * requested. No variables or observable fields exist, so executeBindings only resets the dirty
 * flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ChatInputBindingImpl extends ChatInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_upload_widget, 1);
        sViewsWithIds.put(R.id.edittext_group_chat_message, 2);
        sViewsWithIds.put(R.id.galley_button, 3);
        sViewsWithIds.put(R.id.camera_button, 4);
        sViewsWithIds.put(R.id.button_group_chat_send, 5);
    }

    public ChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are the root plus the five mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root LinearLayout, is passed as the last argument, rootLayout, which is
        // why this class keeps no separate rootView field. The send button from slot 5 comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's plain tag is cleared through the inherited rootLayout field because slot 0
        // went there.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so a rebind only clears the flag that hasPendingBindings
                // checks.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is known to this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
