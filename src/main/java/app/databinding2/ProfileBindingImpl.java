/*
 * Binds a profile screen that takes no variables. The constructor asks mapBindings for 72 slots,
 * where slot 0 is the RelativeLayout root and slots 1 to 71 are the views whose ids the static
 * block lists. All 71 id views are handed to ProfileBinding in the order that constructor
 * declares. The root stays here, its marker tag is cleared, and it is tagged with this binding.
 * invalidateAll, hasPendingBindings and executeBindings share one synchronized dirty word, and
 * because there is nothing to bind, a pass only clears that word.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileBindingImpl extends ProfileBinding  {

    /**
     * This is null because the layout includes no other layout, so every slot holds a View rather
     * than a nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map in order to slots 1 through 71. The largest value, 71 for share, together with
        // slot 0 for the root, sets the array size passed below at 72.
        sViewsWithIds.put(com.syvedex.R.id.nsview, 1);
        sViewsWithIds.put(com.syvedex.R.id.rlViewPager, 2);
        sViewsWithIds.put(com.syvedex.R.id.viewPager, 3);
        sViewsWithIds.put(com.syvedex.R.id.layoutDots, 4);
        sViewsWithIds.put(com.syvedex.R.id.ic_back, 5);
        sViewsWithIds.put(com.syvedex.R.id.userImage, 6);
        sViewsWithIds.put(com.syvedex.R.id.layout_certificates, 7);
        sViewsWithIds.put(com.syvedex.R.id.layout_certificate1, 8);
        sViewsWithIds.put(com.syvedex.R.id.iv_certificate1, 9);
        sViewsWithIds.put(com.syvedex.R.id.tv_certificate1, 10);
        sViewsWithIds.put(com.syvedex.R.id.layout_certificate2, 11);
        sViewsWithIds.put(com.syvedex.R.id.iv_certificate2, 12);
        sViewsWithIds.put(com.syvedex.R.id.tv_certificate2, 13);
        sViewsWithIds.put(com.syvedex.R.id.name, 14);
        sViewsWithIds.put(com.syvedex.R.id.joinDate, 15);
        sViewsWithIds.put(com.syvedex.R.id.profile_step_view, 16);
        sViewsWithIds.put(com.syvedex.R.id.profile_edit_share_container, 17);
        sViewsWithIds.put(com.syvedex.R.id.edit_profile_cta, 18);
        sViewsWithIds.put(com.syvedex.R.id.profile_share_cta, 19);
        sViewsWithIds.put(com.syvedex.R.id.share_img, 20);
        sViewsWithIds.put(com.syvedex.R.id.llLiveTutorial, 21);
        sViewsWithIds.put(com.syvedex.R.id.liveTutorial, 22);
        sViewsWithIds.put(com.syvedex.R.id.llLiveMinute, 23);
        sViewsWithIds.put(com.syvedex.R.id.liveMinute, 24);
        sViewsWithIds.put(com.syvedex.R.id.llMemberTaught, 25);
        sViewsWithIds.put(com.syvedex.R.id.memberTaught, 26);
        sViewsWithIds.put(com.syvedex.R.id.bio, 27);
        sViewsWithIds.put(com.syvedex.R.id.about, 28);
        sViewsWithIds.put(com.syvedex.R.id.about_place_holder_view, 29);
        sViewsWithIds.put(com.syvedex.R.id.about_place_holder_text, 30);
        sViewsWithIds.put(com.syvedex.R.id.hobby, 31);
        sViewsWithIds.put(com.syvedex.R.id.livein, 32);
        sViewsWithIds.put(com.syvedex.R.id.speak, 33);
        sViewsWithIds.put(com.syvedex.R.id.workas, 34);
        sViewsWithIds.put(com.syvedex.R.id.linkDivider, 35);
        sViewsWithIds.put(com.syvedex.R.id.myLinks, 36);
        sViewsWithIds.put(com.syvedex.R.id.links_rv, 37);
        sViewsWithIds.put(com.syvedex.R.id.llPhilosophy, 38);
        sViewsWithIds.put(com.syvedex.R.id.iv_philo, 39);
        sViewsWithIds.put(com.syvedex.R.id.philosophy, 40);
        sViewsWithIds.put(com.syvedex.R.id.llPortFolio, 41);
        sViewsWithIds.put(com.syvedex.R.id.rlPortFolio, 42);
        sViewsWithIds.put(com.syvedex.R.id.my_portfolio, 43);
        sViewsWithIds.put(com.syvedex.R.id.viewAllPortFolio, 44);
        sViewsWithIds.put(com.syvedex.R.id.portfolio_place_holder_view, 45);
        sViewsWithIds.put(com.syvedex.R.id.portfolio_place_holder_text, 46);
        sViewsWithIds.put(com.syvedex.R.id.rv_port_folio, 47);
        sViewsWithIds.put(com.syvedex.R.id.llWorkShops, 48);
        sViewsWithIds.put(com.syvedex.R.id.rlWorkShops, 49);
        sViewsWithIds.put(com.syvedex.R.id.viewAllWorkShops, 50);
        sViewsWithIds.put(com.syvedex.R.id.rv_work_shops, 51);
        sViewsWithIds.put(com.syvedex.R.id.llTopReview, 52);
        sViewsWithIds.put(com.syvedex.R.id.ratingbarTotal, 53);
        sViewsWithIds.put(com.syvedex.R.id.averageRating, 54);
        sViewsWithIds.put(com.syvedex.R.id.rv_top_review, 55);
        sViewsWithIds.put(com.syvedex.R.id.rlRealAllReview, 56);
        sViewsWithIds.put(com.syvedex.R.id.detailText, 57);
        sViewsWithIds.put(com.syvedex.R.id.detail, 58);
        sViewsWithIds.put(com.syvedex.R.id.llTestimonial, 59);
        sViewsWithIds.put(com.syvedex.R.id.viewAllTestimonial, 60);
        sViewsWithIds.put(com.syvedex.R.id.rv_testimonial, 61);
        sViewsWithIds.put(com.syvedex.R.id.llCertificate, 62);
        sViewsWithIds.put(com.syvedex.R.id.llExpertCertificate, 63);
        sViewsWithIds.put(com.syvedex.R.id.rv_certificate_achivement, 64);
        sViewsWithIds.put(com.syvedex.R.id.rlTitle, 65);
        sViewsWithIds.put(com.syvedex.R.id.viewAllCertificate, 66);
        sViewsWithIds.put(com.syvedex.R.id.rv_certificate_earned, 67);
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 68);
        sViewsWithIds.put(com.syvedex.R.id.toolbar, 69);
        sViewsWithIds.put(com.syvedex.R.id.empty_view, 70);
        sViewsWithIds.put(com.syvedex.R.id.share, 71);
    }
    /**
     * This is the layout root in slot 0, and it is not among the views handed to ProfileBinding.
     */
    private final RelativeLayout rootLayout;
    /**
     * -1L marks every bit dirty, so hasPendingBindings reports true until the first
     * executeBindings, even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and places each matching view at its slot. A
        // listed id with no view in the layout leaves its slot null, and that null passes through
        // the casts below unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false. Arguments follow the base constructor's order rather than slot
        // order, so the first is slot 28 (about) and the second is slot 30
        // (about_place_holder_text). A slot whose view is of another class makes its cast throw
        // ClassCastException, so a change of view class in the layout must be matched here.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[28]
            , (com.syvedex.uikit.views.ABTextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (com.syvedex.uikit.views.ABTextView) bindings[31]
            , (com.syvedex.uikit.views.ABTextView) bindings[27]
            , (android.widget.ImageView) bindings[58]
            , (com.syvedex.uikit.views.ABTextView) bindings[34]
            , (com.syvedex.uikit.views.ABButton) bindings[18]
            , (com.syvedex.uikit.views.ABEmptyView) bindings[70]
            , (com.syvedex.uikit.views.ABTextView) bindings[46]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (com.syvedex.uikit.views.ABTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.syvedex.uikit.views.ABTextView) bindings[15]
            , (com.syvedex.uikit.views.ABTextView) bindings[22]
            , (com.syvedex.uikit.views.ABTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (com.syvedex.uikit.views.ABTextView) bindings[26]
            , (com.syvedex.uikit.views.ABTextView) bindings[36]
            , (com.syvedex.uikit.views.ABTextView) bindings[43]
            , (com.syvedex.uikit.views.ABTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[40]
            , (com.syvedex.uikit.views.ABTextView) bindings[57]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.syvedex.uikit.views.ui.ProfileStepView) bindings[16]
            , (com.syvedex.uikit.views.ABProgressView) bindings[68]
            , (android.widget.RatingBar) bindings[53]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[33]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[69]
            , (com.syvedex.uikit.views.ABTextView) bindings[10]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[66]
            , (com.syvedex.uikit.views.ABTextView) bindings[44]
            , (com.syvedex.uikit.views.ABTextView) bindings[60]
            , (com.syvedex.uikit.views.ABTextView) bindings[50]
            , (com.syvedex.uikit.views.ABViewPager) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[54]
            );
        // The layout root must be a RelativeLayout, or this cast fails and construction stops.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the plain tag is free for
        // other code.
        this.rootLayout.setTag(null);
        View view = root;
        // This keyed tag stores the binding on the root, and DataBindingUtil.getBinding(root)
        // reads it back.
        view.setTag(com.syvedex.R.id.dataBinding, this);
        // Runs last so that every field is already set before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags when invalidateAll, hasPendingBindings and executeBindings
        // are called from different threads.
        synchronized(this) {
            // The value 1 sets bit 0, the only bit this class sets, and any non-zero word counts
            // as pending.
            mDirtyFlags = 1L;
        }
        // Schedules executePendingBindings for later instead of binding now, so several
        // invalidations before then collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero word means a pass was requested but has not run. For example, right after
            // construction the word is 1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here, because there are no variables or
            // expressions and so no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false and the passed value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that a change reported for a local field never triggers a rebind.
        return false;
    }
}
