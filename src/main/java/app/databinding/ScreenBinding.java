/*
 * Abstract ViewDataBinding base offering eight constructors for different view sets, from none up
 * to twenty-six views. Each constructor forwards only the binding component, root and local field
 * count to ViewDataBinding. The class declares no fields, so a subclass that needs a view keeps
 * its own reference. Every overload has a different number of parameters, so a subclass's super
 * call is resolved by argument count before types are checked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.ProfileStepView;
import com.google.android.flexbox.FlexboxLayout;
import com.tylersuehr.bubbles.BubbleLayout;

public abstract class ScreenBinding extends ViewDataBinding {
    /**
     * Overload for a subclass with no views to pass.
     */
    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes two plain View parameters, so any two views match. With five arguments in total it
     * cannot be confused with the four-argument filterHeader overload.
     */
    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View view,
        View view2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Six-view overload; its CircleImageView is the imported uikit class, not the library one used
     * further down.
     */
    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, CircleImageView avatar, ProgressBar chipProgress,
        RatingBar chipRatingStar, LinearLayout chipRatingView, ABTextView chipWorkTv) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Single-view overload; only an ABTextView or a subtype fits its fourth argument.
     */
    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABTextView filterHeader) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The icon parameter is the fully qualified de.hdodenhof CircleImageView, a different class
     * from the imported uikit CircleImageView, so a subclass must pass that library type or a
     * subtype in the third view position.
     */
    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ABEmptyView emptyView, de.hdodenhof.circleimageview.CircleImageView icon,
        LinearLayout mainContainer, ABTextView mainTitle, ABTextView subTitle, ABTextView title,
        NestedScrollView mctaScrollContainer, ABProgressView progressBar, ABButton resolvedCta,
        ABToolbar toolbar, ImageView toolbarIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Thirteen-view overload; its container is a ConstraintLayout and cardRatingInfo a
     * ConstraintLayout Group.
     */
    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BubbleLayout badgesContainer, ABButton bookingTimeBtn, ABTextView cardName,
        ImageView cardImage, ImageView cardRatingIcon, Group cardRatingInfo, ABTextView ratingTv,
        CircleImageView avatar, ConstraintLayout container, ImageView proLabel, ABTextView desc,
        ABTextView perMinuteRateTv, ABTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Twenty-one-view overload; viewDivider is a plain View, while groupAndWaitListNotify must be
     * an AppCompatEditText.
     */
    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABTextView bookingTime, ImageView calendarCta, ABTextView cardName, ABTextView cardPrice,
        ABTextView cardTitle, CircleImageView cardexpertImage, FlexboxLayout flexboxLayoutCta,
        ABTextView groupAndWaitListCta, AppCompatEditText groupAndWaitListNotify,
        ABTextView groupScreen, ABTextView orTextView, ABTextView phoneNumber,
        RatingBar ratingBar, ABButton reserveCta, ABTextView reviewCount, ABTextView reviewsCta,
        FlexboxLayout rvServiceFilters, ABTextView serviceCategoryName,
        ABTextView serviceCategoryNameReviews, View viewDivider, ABTextView writeReviewCta) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Twenty-six-view overload, the largest; rootLayout here is a ScrollView, and recyclerView
     * comes after the five progress views.
     */
    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABEditText addAttendeesSearchView, ABTextView bubbleHeadersText, ABTextView cardItemTitle,
        ABEmptyView emptyView, ABTextView emptyViewBrowseAttendeesTxt, ABEditText expertName,
        ABEditText groupDescription, RoundedImageView imageEmpty, RoundedImageView imageEmpty2,
        RoundedImageView imageEmpty3, ImageView ivAttachment, ABEditText messageTxt,
        RelativeLayout relativeLayout19, ProfileStepView stepView, ABProgressView toolbarProgress,
        ABProgressView toolbarProgressSubCategory, ABProgressView toolbarProgressSubSubCategoryLeft,
        ABProgressView toolbarProgressSubSubCategoryRight, ABProgressView toolbarProgressView,
        RecyclerView recyclerView, ABButton reviewCta, ScrollView rootLayout,
        ABEditText searchView, ABToolbar toolbar, ABEditText writeReviewTxt,
        ABEditText writeReviewTxtCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
