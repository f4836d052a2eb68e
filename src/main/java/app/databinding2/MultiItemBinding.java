/*
 * Binds a layout that has several top-level views rather than one root, for CardInfoBinding, and
 * writes no data to them. mapBindings scans every root and fills six slots. The private
 * constructor hands the cast views to the superclass, keeps the same objects in private fields,
 * clears their tags and tags every root with this binding. Dirty tracking then works as in the
 * single-root bindings: invalidateAll sets mDirtyFlags and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class MultiItemBinding extends CardInfoBinding  {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * No id table is given, so the six slots are filled only from tags set on the views
         * themselves.
         */
        private static final SparseIntArray sViewsWithIds = null;

        private long mDirtyFlags = -1L;

        private final com.syvedex.uikit.views.ABTextView headerText;
        private final android.widget.ImageView logoImage;
        private final android.widget.LinearLayout infoLayout;
        private final com.syvedex.uikit.views.ABTextView dateText;
        private final com.syvedex.uikit.views.ABTextView timeText;
        private final com.syvedex.uikit.views.ABTextView locationText;

        /**
         * roots must hold at least one view, since roots[0] becomes the view passed to the
         * superclass; an empty array fails there with ArrayIndexOutOfBoundsException.
         */
        public MultiItemBinding(DataBindingComponent bindingComponent, View[] roots) {
            this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
        }
        private MultiItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
            // Slot 0 is cast to ImageView and passed second; the slot numbers follow the views'
            // tags, not the argument order.
            super(bindingComponent, roots[0], 0
                , (com.syvedex.uikit.views.ABTextView) bindings[4], (android.widget.ImageView) bindings[0]
                , (android.widget.LinearLayout) bindings[5], (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (com.syvedex.uikit.views.ABTextView) bindings[2], (com.syvedex.uikit.views.ABTextView) bindings[1]);
            // These private fields hold the same six objects given to the superclass, so clearing
            // their tags below acts on those views too.
            this.headerText = (com.syvedex.uikit.views.ABTextView) bindings[4];
            this.logoImage = (android.widget.ImageView) bindings[0];
            this.infoLayout = (android.widget.LinearLayout) bindings[5];
            this.dateText = (com.syvedex.uikit.views.ABTextView) bindings[3];
            this.timeText = (com.syvedex.uikit.views.ABTextView) bindings[2];
            this.locationText = (com.syvedex.uikit.views.ABTextView) bindings[1];
            this.headerText.setTag(null);
                    this.logoImage.setTag(null);
                    this.infoLayout.setTag(null);
                    this.dateText.setTag(null);
                    this.timeText.setTag(null);
                    this.locationText.setTag(null);
            
            // Every root is tagged, so the binding can be found from any of them, not just from
            // roots[0].
            for (View _v : roots) {
                    _v.setTag(R.id.dataBinding, this);
                }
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
