/*
 * Concrete binding for a card with an image, icons, title and state texts, a bubble area, a member
 * group and a call-to-action button. The public constructor maps the tree into fourteen slots; the
 * private one hands slots 1 to 13 to ScreenBinding and keeps the CardView root locally. A dirty
 * flag records pending rebinds, and since no variables are declared, executeBindings changes no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class NotificationCardBinding extends ScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of ids here, parent_container 1 through member_group 13. The root
        // card is slot 0, hence 14 in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.secondary_icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.state_tv, 6);
        sViewsWithIds.put(R.id.subTitle, 7);
        sViewsWithIds.put(R.id.bubble_container, 8);
        sViewsWithIds.put(R.id.more_text, 9);
        sViewsWithIds.put(R.id.noti_dot, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
        sViewsWithIds.put(R.id.cta_button, 12);
        sViewsWithIds.put(R.id.member_group, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public NotificationCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotificationCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: the bubble container (slot 8)
        // comes first, the cta button (12) second and the title (5) last. A wrong index still
        // compiles if the cast type matches, so keep each entry tied to its id in sViewsWithIds.
        super(bindingComponent, root, 0
                , (com.tylersuehr.bubbles.BubbleLayout) bindings[8]
                , (com.syvedex.uikit.views.ABButton) bindings[12]
                , (com.syvedex.uikit.views.ABTextView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (com.syvedex.uikit.views.ABTextView) bindings[9]
                , (com.syvedex.uikit.views.CircleImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.syvedex.uikit.views.ABTextView) bindings[6]
                , (com.syvedex.uikit.views.ABTextView) bindings[7]
                , (com.syvedex.uikit.views.ABTextView) bindings[5]
        );
        // The CardView root is not a parent constructor parameter, so it is held here, and its tag
        // is cleared once mapping has used it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
