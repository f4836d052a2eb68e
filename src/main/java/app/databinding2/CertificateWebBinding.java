/*
 * Binds the certificate layout: a toolbar, an image/PDF area with a WebView and a progress bar,
 * and rows for download and share. The public constructor has mapBindings walk the inflated view
 * tree into a 15-slot array. It uses sViewsWithIds to place each view with an id at its index,
 * with the root at index 0, and then passes those views to the superclass. The layout declares no
 * variables or observable fields, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class CertificateWebBinding extends BaseLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids fill
     * slots 1 through 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.toolbar_date, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.rl_image_pdf, 7);
        sViewsWithIds.put(R.id.iv_certificate, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.llDownload, 11);
        sViewsWithIds.put(R.id.iv_download, 12);
        sViewsWithIds.put(R.id.download, 13);
        sViewsWithIds.put(R.id.ll_share, 14);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // variables
    private long mDirtyFlags = -1L;

    /**
     * Creates an instance of {@link CertificateWebBinding}.
     *
     * @param bindingComponent The bindingComponent.
     * @param root The root.
     */
    public CertificateWebBinding(@NonNull final DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        // 15 is the slot count: the root plus the 14 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    private CertificateWebBinding(@NonNull final DataBindingComponent bindingComponent,
                                  @NonNull final View root,
                                  @NonNull final Object[] bindings) {
        // Arguments are matched by position, not by slot order, so each cast must read the slot
        // its id was given above. For example, bindings[3] is back_icon and bindings[13] is
        // download.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ABTextView) bindings[13],
                (ImageView) bindings[8], (ImageView) bindings[12], (LinearLayout) bindings[11],
                (LinearLayout) bindings[14], (ProgressBar) bindings[10], (RelativeLayout) bindings[7],
                (Toolbar) bindings[1], (RelativeLayout) bindings[2], (ABTextView) bindings[5],
                (ABTextView) bindings[4], (ABTextView) bindings[6], (WebView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so the binding can be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Checks if any variables have been marked as dirty.
     *
     * @return True if any variable is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single invalidate-all bit. With a local field count of 0 there are no field
            // bits, so 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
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
