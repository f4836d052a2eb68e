/*
 * Binds the edit-profile screen and two nested address cards. mapBindings walks the inflated tree
 * into 20 slots: the root at 0, the content LinearLayout at 1, the two item_address_layout
 * includes at 2 and 3 as child bindings, and ids at 4 through 19. The constructor registers both
 * child bindings as contained. invalidateAll, executeBindings and hasPendingBindings each handle
 * this binding's own flag and then pass the work on to both children, so the parent counts as
 * pending while either child is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class EditProfileBinding extends ProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 20 is the total slot count, the same value given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both includes sit inside slot 1 and use the same layout. Their bindings land in slots 2
        // and 3, which the constructor casts to CardBaseBinding.
        sIncludes.setIncludes(1, new String[] {"item_address_layout", "item_address_layout"},
                new int[] {2, 3},
                new int[] {R.layout.item_address_layout, R.layout.item_address_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.ivUserImage, 6);
        sViewsWithIds.put(R.id.progressBarUserImage, 7);
        sViewsWithIds.put(R.id.changeProfile, 8);
        sViewsWithIds.put(R.id.fullName, 9);
        sViewsWithIds.put(R.id.dateOfBirth, 10);
        sViewsWithIds.put(R.id.genderField, 11);
        sViewsWithIds.put(R.id.spinner_gender, 12);
        sViewsWithIds.put(R.id.emailAddress, 13);
        sViewsWithIds.put(R.id.phone, 14);
        sViewsWithIds.put(R.id.llDeleteAcc, 15);
        sViewsWithIds.put(R.id.ivRight, 16);
        sViewsWithIds.put(R.id.save, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.empty_view, 19);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentContainer;

    // variables
    private long mDirtyFlags = -1L;

    /**
     * Creates an instance of {@link EditProfileBinding}.
     *
     * @param bindingComponent The bindingComponent.
     * @param root The root.
     */
    public EditProfileBinding(@NonNull final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes,
                sViewsWithIds));
    }

    private EditProfileBinding(@NonNull final DataBindingComponent bindingComponent,
                               @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // Passes 2 as the local field count, so the superclass reserves two observable slots. The
        // view casts are matched by position to the slot numbers mapped above.
        super(bindingComponent, root, 2, (CardBaseBinding) bindings[2],
                (LinearLayout) bindings[8], (ABEditText) bindings[10], (ABEditText) bindings[13],
                (ABEmptyView) bindings[19], (ABEditText) bindings[9], (ABEditText) bindings[11],
                (ImageView) bindings[16], (CircleImageView) bindings[6], (LinearLayout) bindings[15],
                (ABEditText) bindings[14], (ABProgressView) bindings[18], (ABProgressView) bindings[7],
                (CardBaseBinding) bindings[3], (ABButton) bindings[17],
                (ScrollView) bindings[5], (AppCompatSpinner) bindings[12], (ABToolbar) bindings[4]);
        // Makes this binding the child's parent, so the child's own rebind requests are forwarded
        // here instead of being scheduled separately.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from this view.
        this.rootLayout.setTag(null);
        this.contentContainer = (LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        setContainedBinding(this.footerBinding);
        root.setTag(R.id.dataBinding, this);
        // Runs only after both child bindings are registered, because invalidateAll calls
        // invalidateAll on each child.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Executes each child's pending bindings in the same pass, header first and then footer.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    /**
     * Checks if any variables have been marked as dirty.
     *
     * @return True if any variable is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag under the lock. The child checks run after the lock is
        // released, and each child guards its own state.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit just above the two local field bits, 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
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
