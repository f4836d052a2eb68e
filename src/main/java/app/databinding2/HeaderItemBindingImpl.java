/*
 * Binds a header layout that takes no variables. mapBindings collects the root and four id-marked
 * views, the four views go to FormHeaderItemBinding, and the root is tagged so this binding can be
 * found from it. The other methods only set, test and clear one dirty word that schedules an empty
 * binding pass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class HeaderItemBindingImpl extends FormHeaderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.subtitle_tv, 4);
    }
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five slots are [0] root LinearLayout, [1] icon, [2] header_image, [3] title_tv and
        // [4] subtitle_tv, and any id missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so header_image (slot 2) comes before
        // icon (slot 1), and subtitle (slot 4) comes before title (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized(this) {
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
