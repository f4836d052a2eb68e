/*
 * Binds a long form rooted at a RelativeLayout. It holds a toolbar, a title, link-title and link
 * inputs with a preview, a phone view, an icon picker, and a publish switch with status and
 * description texts. It also holds a row of template choices tied together by a ConstraintLayout
 * Group, and a continue button. The public constructor maps 24 slots by id, passes 23 views to the
 * superclass and keeps the root. No variable or observed field is accepted, so invalidateAll()
 * sets the dirty flag and schedules a rebind, and executeBindings() clears it without touching any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class PublishFormBinding extends FormBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 23, and slot 0 is left for the root, so the array
        // is sized 24. Adding a view needs a new slot number, a larger size passed to mapBindings
        // and a matching cast in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_link, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.link_title_et, 3);
        sViewsWithIds.put(R.id.link_et, 4);
        sViewsWithIds.put(R.id.link_et_preview, 5);
        sViewsWithIds.put(R.id.phone_view, 6);
        sViewsWithIds.put(R.id.icon_label, 7);
        sViewsWithIds.put(R.id.icon_iv, 8);
        sViewsWithIds.put(R.id.publish_status, 9);
        sViewsWithIds.put(R.id.switch_publish, 10);
        sViewsWithIds.put(R.id.publish_description_tv, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.select_template_label, 13);
        sViewsWithIds.put(R.id.insta_iv, 14);
        sViewsWithIds.put(R.id.insta_tv, 15);
        sViewsWithIds.put(R.id.whatsapp_iv, 16);
        sViewsWithIds.put(R.id.whatsapp_tv, 17);
        sViewsWithIds.put(R.id.youtube_iv, 18);
        sViewsWithIds.put(R.id.youtube_tv, 19);
        sViewsWithIds.put(R.id.email_iv, 20);
        sViewsWithIds.put(R.id.email_tv, 21);
        sViewsWithIds.put(R.id.template_group, 22);
        sViewsWithIds.put(R.id.continue_cta, 23);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    public PublishFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PublishFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: first the continue
        // button at slot 23, then the divider at slot 12, and so on. Many arguments share the
        // types ABTextView and ImageView, so a wrong slot still compiles. Check each index against
        // the map above.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABButton) bindings[23]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (com.syvedex.uikit.views.ABTextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (com.syvedex.uikit.views.ABTextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.syvedex.uikit.views.ABTextView) bindings[15]
            , (com.syvedex.uikit.views.ABEditText) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[19]
            , (com.syvedex.uikit.views.ABEditText) bindings[3]
            , (com.syvedex.uikit.views.ABPhoneView) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[11]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.syvedex.uikit.views.ABTextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
