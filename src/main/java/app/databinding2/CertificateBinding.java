/*
 * Wires a screen's views into the CertificateBase binding without writing any data to them.
 * mapBindings fills an array from the static id-to-slot table. The private constructor casts each
 * slot to its view type and passes it to the superclass in a fixed order, then tags the root with
 * this binding. After that, mDirtyFlags is the one piece of mutable state: invalidateAll sets it,
 * executeBindings resets it to 0 and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class CertificateBinding extends CertificateBase  {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps each view id to its slot in the bindings array. The ids take slots 1 to 16 because
         * slot 0 goes to the root, which is why mapBindings is asked for 17 slots.
         */
        private static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.progress_bar_center, 1);
                        sViewsWithIds.put(R.id.layout_container, 2);
                        sViewsWithIds.put(R.id.scroll_layout, 3);
                        sViewsWithIds.put(R.id.fields_ll, 4);
                        sViewsWithIds.put(R.id.back_cta, 5);
                        sViewsWithIds.put(R.id.progress_tv, 6);
                        sViewsWithIds.put(R.id.title_tv, 7);
                        sViewsWithIds.put(R.id.subtitle_tv, 8);
                        sViewsWithIds.put(R.id.linear_layout_container, 9);
                        sViewsWithIds.put(R.id.certi_layout_container, 10);
                        sViewsWithIds.put(R.id.certi_layout, 11);
                        sViewsWithIds.put(R.id.certi_header, 12);
                        sViewsWithIds.put(R.id.certi_subtitle, 13);
                        sViewsWithIds.put(R.id.fields_container, 14);
                        sViewsWithIds.put(R.id.tv_certi_footer, 15);
                        sViewsWithIds.put(R.id.continue_cta, 16);
                }

        /**
         * All bits set at the start, so hasPendingBindings() stays true until executeBindings() clears it.
         */
        private long mDirtyFlags = -1L;

        private final ConstraintLayout rootLayout;

    /**
     * The array is built inside the this(...) call because Java allows no statement before a
     * constructor call, so it cannot be held in a local variable first.
     */
    public CertificateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: R.id.back_cta is
        // put at 5, so bindings[5] is passed first as an ABTextView. A slot holding a view of
        // another type makes its cast throw ClassCastException. The 0 registers no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.widget.ImageView) bindings[12], (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (com.syvedex.uikit.views.ABIconCta) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9], (com.syvedex.uikit.views.ABProgressView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[6], (android.widget.ScrollView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[8], (com.syvedex.uikit.views.ABTextView) bindings[7]
            , (com.syvedex.uikit.views.ABTextView) bindings[15]);
            
        // Slot 0 is the layout root; its tag was only needed by mapBindings, so it is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
                // Storing the binding on the root under R.id.dataBinding lets the data binding
                // library find it from the view.
                root.setTag(R.id.dataBinding, this);
                this.invalidateAll();

    }
        // Nothing is bound here; only the dirty flags are cleared.
        @Override
        public void executeBindings() {
            // The lock is shared with hasPendingBindings and invalidateAll, so a write made on one
            // thread is seen by a read on another.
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
            // Called after the lock is released; the rebind it schedules leads to executeBindings,
            // which resets the flag to 0.
            requestRebind();
        }

    /**
     * No binding variables are declared, so every variableId is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
