/*
 * Binds a layout rooted in a LinearLayout with a progress view, a connect prompt with an icon,
 * title and button, an image grid RecyclerView, and cancel and proceed buttons. mapBindings fills
 * slots from the id table, and the private constructor casts them into OptionsBinding's fields. No
 * variables or observable fields exist, so a bind cycle only sets and clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public class InstagramConnectBinding extends OptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    static  {
        // There are no included layouts, so mapBindings receives null and every slot holds a plain
        // view.
        sIncludes = null;
        // Nine ids fill slots 1 to 9; with the root in slot 0, that gives the 10 slots used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.connect_instagram_layout, 2);
        sViewsWithIds.put(R.id.empty_icon, 3);
        sViewsWithIds.put(R.id.access_title, 4);
        sViewsWithIds.put(R.id.connect_insta_button, 5);
        sViewsWithIds.put(R.id.imagesGridView, 6);
        sViewsWithIds.put(R.id.cta_layout, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.proceed, 9);
    }

    public InstagramConnectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InstagramConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Arguments follow OptionsBinding's order, so bindings[4], the
        // access_title text, comes first.
        super(bindingComponent, root, 0
                , (ABTextView) bindings[4]
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (AppCompatButton) bindings[9]
                , (ABProgressView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding as pending, because hasPendingBindings only
            // tests against zero.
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only clears the flag. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected with false, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
