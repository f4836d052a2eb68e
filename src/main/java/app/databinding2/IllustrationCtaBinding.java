/*
 * Concrete binding for a scrolling screen with back and continue actions, an illustration, a
 * thumbs-up image, a title and a subtitle, with no bound variables. The constructor resolves seven
 * slots through mapBindings and passes six typed views to DetailCardBinding. It keeps the
 * ScrollView root, registers itself on the root view and marks itself dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class IllustrationCtaBinding extends DetailCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_cta, 1);
        viewsWithIds.put(R.id.icons_illustration, 2);
        viewsWithIds.put(R.id.thumbs_up_iv, 3);
        viewsWithIds.put(R.id.title_tv, 4);
        viewsWithIds.put(R.id.subtitle_tv, 5);
        viewsWithIds.put(R.id.continue_cta, 6);
    }
    private final android.widget.ScrollView mboundView0;

    public IllustrationCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the six ids, numbered 1 to 6, plus slot 0 for the ScrollView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private IllustrationCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain view tag of the root. The binding is stored under the separate keyed
        // tag R.id.dataBinding, set right after.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting exactly 0x1 is enough, because hasPendingBindings only tests for a nonzero
            // value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
