/*
 * Binds a profile picture screen whose scroll view root wraps a constraint layout. That layout
 * holds an included username layout, a title and subtitle, three Lottie dot animations and buttons
 * to keep or change the picture. Construction maps twelve slots, passes the views and the included
 * binding to LottieDialogBinding, registers the include as a child and tags the root.
 * Invalidation, the pending check and rebinding each handle this binding's flag first and then
 * forward to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;
import app.databinding.ProfileBaseBinding;

public class ProfilePictureBinding extends LottieDialogBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ScrollView scrollView;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(12);
        // The constraint layout at slot 1 contains the item_insta_username include, whose binding
        // lands in slot 2. The ids then fill slots 3 to 11.
        sIncludes.setIncludes(1, new String[]{"item_insta_username"}, new int[]{2},
                new int[]{R.layout.item_insta_username});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.dot_lottieView3, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.dot_lottieView1, 7);
        sViewsWithIds.put(R.id.dot_lottieView2, 8);
        sViewsWithIds.put(R.id.continue_pic_layout, 9);
        sViewsWithIds.put(R.id.continue_pic, 10);
        sViewsWithIds.put(R.id.change_pic, 11);
    }

    private final ProfileBaseBinding instaUsernameInclude;

    public ProfilePictureBinding(DataBindingComponent bindingComponent, View root) {
        // The twelve slots are 0 for the scroll view root, 1 for the constraint layout, 2 for the
        // included binding and 3 to 11 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfilePictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here. The arguments follow the parent's order, so slot 11,
        // the change button, comes first.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[11],
                (LinearLayout) bindings[3],
                (AppCompatButton) bindings[10],
                (LinearLayout) bindings[9],
                (LottieAnimationView) bindings[7],
                (LottieAnimationView) bindings[8],
                (LottieAnimationView) bindings[5],
                (ProfileBaseBinding) bindings[2],
                (ABTextView) bindings[6],
                (ABTextView) bindings[4]);
        this.instaUsernameInclude = (ProfileBaseBinding) bindings[2];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.instaUsernameInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x2 equals 1 << 1, the bit just above the single local field declared in
            // the constructor.
            mDirtyFlags = 0x2L;
        }
        instaUsernameInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (instaUsernameInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Running the include's bindings here keeps the child in step whenever this binding
        // rebinds, even though this binding sets no values of its own.
        executeBindingsOn(instaUsernameInclude);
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
