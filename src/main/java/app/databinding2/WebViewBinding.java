/*
 * A concrete binding for a web page screen: a WebView, a ProgressBar and an ABEmptyView in a
 * ConstraintLayout root. The public constructor maps four slots once. The private one passes the
 * empty view, progress bar and web view to WebViewBinding4, in that order. No variables exist, so
 * the state is one dirty flag, set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;

public class WebViewBinding extends WebViewBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.progress, 2);
        // The web view, progress bar and empty view take slots 1 to 3, and slot 0 is the root, so
        // mapBindings is asked for 4.
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse id order: slot 3, then 2, then 1.
        super(bindingComponent, root, 0, (ABEmptyView) bindings[3], (ProgressBar) bindings[2], (WebView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding key so the runtime can return
        // it for that view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag bit, since there are no variables or observed fields.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
