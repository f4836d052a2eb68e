/*
 * Binds a screen that nests two included layouts, a workshop card and a referral card, inside a
 * scroll view, along with a reminder row with a switch and two claim buttons. Construction maps
 * the views and the included bindings into one nine-slot array, registers both included bindings
 * as children and tags the root. Invalidation, the pending check and rebinding each handle this
 * binding's own flag first and then fan out to the two children, so rebinding the parent also
 * refreshes the included layouts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABIconCta;

public class InfluencerWorkshopBinding extends SettingsRowBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private final ScrollView scrollView;

  private long mDirtyFlags = -1;
  static {
    sIncludes = new IncludedLayouts(9);
    // The view at slot 1 contains the item_influencer_workshop include, whose binding is stored at
    // slot 3. Likewise, slot 2 contains the referral include, stored at slot 4.
    sIncludes.setIncludes(1, 
        new String[] {"item_influencer_workshop"},
        new int[] {3},
        new int[] {R.layout.item_influencer_workshop});
    sIncludes.setIncludes(2, 
        new String[] {"item_influencer_referral"},
        new int[] {4},
        new int[] {R.layout.item_influencer_referral});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_whatsapp_remind, 5);
    sViewsWithIds.put(R.id.whatsapp_switch, 6);
    sViewsWithIds.put(R.id.claimWorkshop, 7);
    sViewsWithIds.put(R.id.claim_later, 8);
  }

  private final LinearLayout referralContainer;

  private final ShowcaseCardBinding workshopInclude;
  private final ProfileCardBinding referralInclude;

  public InfluencerWorkshopBinding(DataBindingComponent bindingComponent, View root) {
    // The nine slots are the root, the scroll view, the referral container, the two include
    // bindings and the four id-mapped views in slots 5 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InfluencerWorkshopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (AppCompatButton) bindings[8]
        , (ABIconCta) bindings[7]
        , (ShowcaseCardBinding) bindings[3]
        , (ProfileCardBinding) bindings[4]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (SwitchCompat) bindings[6]
        );
    this.workshopInclude = (ShowcaseCardBinding) bindings[3];
    this.referralInclude = (ProfileCardBinding) bindings[4];
    this.referralContainer = (LinearLayout) bindings[2];
    // Links each included binding to this parent binding, so the include is treated as nested
    // rather than as a separate binding.
    setContainedBinding(this.workshopInclude);
    setContainedBinding(this.referralInclude);
    this.referralContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (ScrollView) bindings[1];
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x4 equals 1 << 2, the bit just above the two local fields passed to the
        // parent constructor.
        mDirtyFlags = 0x4L;
    }
    workshopInclude.invalidateAll();
    referralInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked after this binding's own flag. A pending child therefore makes the
    // whole screen report pending even when this flag is 0.
    if (workshopInclude.hasPendingBindings()) {
        return true;
    }
    if (referralInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(workshopInclude);
        executeBindingsOn(referralInclude);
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
