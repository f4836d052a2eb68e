/*
 * Binds the views of a reaction list item by id and passes them to the UserReactionBinding parent.
 * mapBindings fills a five-slot array, slot 0 being the root ConstraintLayout and slots 1 to 4 the
 * ids from the static table, and the private constructor casts them into the parent's parameter
 * order. There are no variables or observed fields, so the dirty-flag methods only record whether
 * a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

@SuppressWarnings("unchecked")
public class ReactionItemBinding extends UserReactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 4 because slot 0 is kept for the root view.
    sViewsWithIds.put(R.id.ivUserImage,1);
    sViewsWithIds.put(R.id.userName,2);
    sViewsWithIds.put(R.id.tapToRemove,3);
    sViewsWithIds.put(R.id.reaction,4);

}
    
    private long mDirtyFlags = -1L;
    public ReactionItemBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        // 5 is the array size: root slot 0 plus four id slots.
        this(bindingComponent,root,mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
    }

    private ReactionItemBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,Object[] bindings){
        // Casts follow the parent's order: for example slot 4 (reaction) becomes the ImageView and
        // slot 2 (userName) the last ABTextView.
        super(bindingComponent,root,0,(ConstraintLayout) bindings[0],(CircleImageView) bindings[1],(ImageView) bindings[4],(ABTextView) bindings[3],(ABTextView) bindings[2]
        );
        // this.root is the inherited field, not the constructor parameter of the same name that
        // the next line tags.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 0;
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
