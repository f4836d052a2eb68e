/*
 * Binds a card layout that nests five item_track layouts and one ab_icon_button_small layout as
 * child bindings, plus twelve views found by id. The public constructor has mapBindings walk the
 * root and fill a 21-slot array, and the private constructor splits that array between the
 * superclass and the five track fields. Every child is registered as contained, so invalidateAll,
 * hasPendingBindings and executeBindings handle this binding's own flags and then pass on to the
 * tracks and panel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class CourseCardBinding extends DetailPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 21 is the total slot count; the view in slot 1 holds five item_track includes
        // stored in slots 3 to 7, and the view in slot 2 holds one ab_icon_button_small stored in
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1
            , new String[] {"item_track", "item_track", "item_track", "item_track", "item_track"}
            , new int[] {3, 4, 5, 6, 7}
            , new int[] {R.layout.item_track, R.layout.item_track, R.layout.item_track, R.layout.item_track, R.layout.item_track});
        sIncludes.setIncludes(2
            , new String[] {"ab_icon_button_small"}
            , new int[] {8}
            , new int[] {R.layout.ab_icon_button_small});
        // These ids fill slots 9 to 20, so the highest slot is 20 and the array needs 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.courseTitle, 9);
        sViewsWithIds.put(R.id.expandCourseDetail, 10);
        sViewsWithIds.put(R.id.subtitle_container, 11);
        sViewsWithIds.put(R.id.subtitle_icon, 12);
        sViewsWithIds.put(R.id.subtitle_tv, 13);
        sViewsWithIds.put(R.id.courseValidity, 14);
        sViewsWithIds.put(R.id.click_expend_container, 15);
        sViewsWithIds.put(R.id.expandedLayout, 16);
        sViewsWithIds.put(R.id.courseDesc, 17);
        sViewsWithIds.put(R.id.address_container, 18);
        sViewsWithIds.put(R.id.full_address, 19);
        sViewsWithIds.put(R.id.support_title, 20);
    }
    // views
    private final TrackBaseBinding track1;
    private final TrackBaseBinding track2;
    private final TrackBaseBinding track3;
    private final TrackBaseBinding track4;
    private final TrackBaseBinding track5;

    public CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 21 passed here must equal the highest slot plus one, or the indexed casts in the
        // private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, and the arguments follow the superclass parameter order rather
        // than slot order: slot 18 (address_container) comes first, and slot 8 is the included
        // binding, not a view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[15]
            , (com.syvedex.uikit.views.ABTextView) bindings[17]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (com.syvedex.uikit.views.ABTextView) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.syvedex.uikit.views.ABTextView) bindings[19]
            , (ImageRowBaseBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Included layouts come back as binding objects, so they are cast to TrackBaseBinding;
        // setContainedBinding makes this binding their parent.
        this.track1 = (TrackBaseBinding) bindings[3];
        setContainedBinding(this.track1);
        this.track2 = (TrackBaseBinding) bindings[4];
        setContainedBinding(this.track2);
        this.track3 = (TrackBaseBinding) bindings[5];
        setContainedBinding(this.track3);
        this.track4 = (TrackBaseBinding) bindings[6];
        setContainedBinding(this.track4);
        this.track5 = (TrackBaseBinding) bindings[7];
        setContainedBinding(this.track5);
        // panel comes from the superclass and is registered the same way, so it is refreshed along
        // with the tracks.
        setContainedBinding(this.panel);
        this.contentLayout.setTag(null);
        this.footer.setTag(null);
        this.bottomBar.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        track1.invalidateAll();
        track2.invalidateAll();
        track3.invalidateAll();
        track4.invalidateAll();
        track5.invalidateAll();
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked under the lock first, then each child in turn,
            // and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (track1.hasPendingBindings()) {
            return true;
        }
        if (track2.hasPendingBindings()) {
            return true;
        }
        if (track3.hasPendingBindings()) {
            return true;
        }
        if (track4.hasPendingBindings()) {
            return true;
        }
        if (track5.hasPendingBindings()) {
            return true;
        }
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings(){
        synchronized(this) {
            // The flags are cleared before the children run; this class writes no view values
            // itself and only runs the children in the same order invalidateAll used.
            mDirtyFlags = 0;
        }
        executeBindingsOn(track1);
        executeBindingsOn(track2);
        executeBindingsOn(track3);
        executeBindingsOn(track4);
        executeBindingsOn(track5);
        executeBindingsOn(panel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }
}
