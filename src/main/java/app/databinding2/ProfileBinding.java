/*
 * Holds typed references to the views of a profile screen layout. These include a toolbar, a
 * follow button, an empty view, a nested scroll container, a view pager, a step view, a rating
 * bar, many text and image views, ten row LinearLayouts and seven RecyclerViews. A subclass passes
 * 71 views to the constructor by position; the constructor initialises ViewDataBinding and then
 * copies the views it exposes into public final fields. The static inflate method inflates
 * fragment_view_profile with the default DataBindingComponent and returns the result typed as this
 * class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Field declaration order does not matter to Java. Each final field only has to be assigned
     * exactly once in the constructor, and adding one without an assignment fails to compile.
     */
    @NonNull
    public final com.syvedex.uikit.views.ABButton followButton;
    @NonNull
    public final com.syvedex.uikit.views.ui.ABToolbar toolbar;
    @NonNull
    public final com.syvedex.uikit.views.ABEmptyView emptyView;
    @NonNull
    public final android.widget.LinearLayout topRow;
    @NonNull
    public final android.widget.LinearLayout bottomRow;
    /**
     * leftPanel, centerPanel and rightPanel are all RelativeLayout, and in the constructor they
     * arrive as positions 51, 50 and 49, right to left, so their order is easy to get wrong.
     */
    @NonNull
    public final android.widget.RelativeLayout leftPanel;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.RelativeLayout centerPanel;
    @NonNull
    public final android.widget.RelativeLayout rightPanel;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final android.view.View dividerView;
    /**
     * The ten row fields arrive as consecutive parameters 25 to 34 in ordinal order. All are
     * LinearLayout, so a shift by one compiles and moves every row.
     */
    @NonNull
    public final android.widget.LinearLayout firstRow;
    @NonNull
    public final android.widget.LinearLayout secondRow;
    @NonNull
    public final android.widget.LinearLayout thirdRow;
    @NonNull
    public final android.widget.LinearLayout fourthRow;
    @NonNull
    public final android.widget.LinearLayout fifthRow;
    @NonNull
    public final android.widget.LinearLayout sixthRow;
    @NonNull
    public final android.widget.LinearLayout seventhRow;
    @NonNull
    public final android.widget.LinearLayout eighthRow;
    @NonNull
    public final android.widget.LinearLayout ninthRow;
    @NonNull
    public final android.widget.LinearLayout tenthRow;
    /**
     * An ABViewPager passed at position 70, just before nameText, the last parameter at 71.
     */
    @NonNull
    public final com.syvedex.uikit.views.ABViewPager pager;
    @NonNull
    public final com.syvedex.uikit.views.ui.ProfileStepView stepView;
    /**
     * Typed as the CircleImageView from de.hdodenhof.circleimageview, not the uikit
     * CircleImageView used by other bindings in this package, so the two are not interchangeable.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    /**
     * The six numbered lists arrive as parameters 53 to 58; postsList is a separate seventh
     * RecyclerView passed earlier, at position 21.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fourthList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fifthList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sixthList;
    /**
     * The four labels arrive as parameters 66 to 69, in the same order as these fields; all are
     * ABTextView, so a swap compiles unnoticed.
     */
    @NonNull
    public final com.syvedex.uikit.views.ABTextView nameLabel;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView detailLabel;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView statusLabel;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView actionLabel;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView countText;
    @NonNull
    public final android.widget.LinearLayout statsLayout;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView tagText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView subtitleText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView titleText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView extraText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView headerText;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView likesText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView commentsText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView bioText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView footerText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView nameText;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView locationText;
    /**
     * avatarImage (position 60) and badgeImage (position 59) are adjacent ImageViews. The fields
     * list them in the opposite order, which has no effect because assignment is by name.
     */
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView ratingText;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView postsList;
    /**
     * A RatingBar at position 47, kept apart from ratingText (an ABTextView at position 7) only by
     * its type.
     */
    @NonNull
    public final android.widget.RatingBar ratingBar;
    /**
     * The four info texts are parameters 35 to 38, in numbered order.
     */
    @NonNull
    public final com.syvedex.uikit.views.ABTextView infoTextOne;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView infoTextTwo;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView infoTextThree;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView infoTextFour;
    /**
     * An ABProgressView here, unlike the android.widget.ProgressBar of the same name in
     * BaseLayoutBinding, so code moved between the two bindings needs a different type.
     */
    @NonNull
    public final com.syvedex.uikit.views.ABProgressView progressBar;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView captionText;
    /**
     * Seventy-one views are matched by position, not name. Of these, 24 are ABTextView, 16 are
     * LinearLayout and 9 are ImageView, so swapping two of the same type compiles and silently
     * binds the wrong view, while a mismatched type is rejected by the compiler.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount
        , com.syvedex.uikit.views.ABTextView titleText
        , com.syvedex.uikit.views.ABTextView countText
        , android.widget.ImageView coverImage
        , com.syvedex.uikit.views.ABTextView extraText
        , com.syvedex.uikit.views.ABTextView subtitleText
        , android.widget.ImageView sideIcon
        , com.syvedex.uikit.views.ABTextView ratingText
        , com.syvedex.uikit.views.ABButton followButton
        , com.syvedex.uikit.views.ABEmptyView emptyView
        , com.syvedex.uikit.views.ABTextView headerText
        , android.widget.ImageView rightIcon
        , android.widget.ImageView coverIcon
        , android.widget.ImageView ratingIcon
        , android.widget.ImageView actionIcon
        , com.syvedex.uikit.views.ABTextView tagText
        , android.widget.LinearLayout upperLayout
        , android.widget.LinearLayout lowerLayout
        , android.widget.LinearLayout statsLayout
        , android.widget.LinearLayout actionsLayout
        , android.view.View dividerView
        , androidx.recyclerview.widget.RecyclerView postsList
        , com.syvedex.uikit.views.ABTextView locationText
        , com.syvedex.uikit.views.ABTextView likesText
        , com.syvedex.uikit.views.ABTextView commentsText
        , android.widget.LinearLayout firstRow
        , android.widget.LinearLayout secondRow
        , android.widget.LinearLayout thirdRow
        , android.widget.LinearLayout fourthRow
        , android.widget.LinearLayout fifthRow
        , android.widget.LinearLayout sixthRow
        , android.widget.LinearLayout seventhRow
        , android.widget.LinearLayout eighthRow
        , android.widget.LinearLayout ninthRow
        , android.widget.LinearLayout tenthRow
        , com.syvedex.uikit.views.ABTextView infoTextOne
        , com.syvedex.uikit.views.ABTextView infoTextTwo
        , com.syvedex.uikit.views.ABTextView infoTextThree
        , com.syvedex.uikit.views.ABTextView infoTextFour
        , androidx.core.widget.NestedScrollView scrollContainer
        , com.syvedex.uikit.views.ABTextView footerText
        , com.syvedex.uikit.views.ABTextView bioText
        , android.widget.ImageView leftIcon
        , android.widget.LinearLayout bottomRow
        , android.widget.LinearLayout topRow
        , com.syvedex.uikit.views.ui.ProfileStepView stepView
        , com.syvedex.uikit.views.ABProgressView progressBar
        , android.widget.RatingBar ratingBar
        , android.widget.RelativeLayout panelLayout
        , android.widget.RelativeLayout rightPanel
        , android.widget.RelativeLayout centerPanel
        , android.widget.RelativeLayout leftPanel
        , android.widget.RelativeLayout extraLayout
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.recyclerview.widget.RecyclerView thirdList
        , androidx.recyclerview.widget.RecyclerView fourthList
        , androidx.recyclerview.widget.RecyclerView fifthList
        , androidx.recyclerview.widget.RecyclerView sixthList
        , android.widget.ImageView badgeImage
        , android.widget.ImageView avatarImage
        , com.syvedex.uikit.views.ABTextView captionText
        , com.syvedex.uikit.views.ui.ABToolbar toolbar
        , com.syvedex.uikit.views.ABTextView extraTextTwo
        , com.syvedex.uikit.views.ABTextView extraTextThree
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , com.syvedex.uikit.views.ABTextView nameLabel
        , com.syvedex.uikit.views.ABTextView detailLabel
        , com.syvedex.uikit.views.ABTextView statusLabel
        , com.syvedex.uikit.views.ABTextView actionLabel
        , com.syvedex.uikit.views.ABViewPager pager
        , com.syvedex.uikit.views.ABTextView nameText
    ) {
        // Java requires the base-class call first. The assignments that follow may run in any
        // order, since none of them reads another field.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.bioText = bioText;
        this.followButton = followButton;
        this.emptyView = emptyView;
        this.locationText = locationText;
        this.coverImage = coverImage;
        this.countText = countText;
        this.statsLayout = statsLayout;
        this.actionsLayout = actionsLayout;
        this.dividerView = dividerView;
        this.postsList = postsList;
        this.tagText = tagText;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.infoTextOne = infoTextOne;
        this.infoTextTwo = infoTextTwo;
        this.infoTextThree = infoTextThree;
        this.infoTextFour = infoTextFour;
        this.scrollContainer = scrollContainer;
        this.footerText = footerText;
        this.headerText = headerText;
        this.badgeImage = badgeImage;
        this.bottomRow = bottomRow;
        this.topRow = topRow;
        this.stepView = stepView;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.centerPanel = centerPanel;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.profileImage = profileImage;
        this.nameLabel = nameLabel;
        this.detailLabel = detailLabel;
        this.statusLabel = statusLabel;
        this.actionLabel = actionLabel;
        this.pager = pager;
        this.extraText = extraText;
    }

    public static final int zeroValue = 0;

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_view_profile, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
