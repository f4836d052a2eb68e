/*
 * Abstract data-binding base for a profile screen that keeps final references to seventeen views.
 * They cover an avatar, a follow button, a header ConstraintLayout, a stats LinearLayout and text
 * views for name, bio, counts and contact details. Each is set once in the constructor and exposed
 * publicly; no variables or rebinding logic are defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class ProfileDetailsBinding
     extends ViewDataBinding {
    public final ABTextView addressText;
    public final ImageView avatar;
    public final ABTextView bioText;
    public final ABTextView emailText;
    public final ABButton followButton;
    public final ABTextView followersCount;
    public final ABTextView followingCount;
    public final ConstraintLayout headerLayout;
    public final ABTextView joinedDate;
    public final ABTextView likesCount;
    public final ABTextView locationText;
    public final ABTextView nameText;
    public final ABTextView phoneText;
    public final ABTextView postsCount;
    public final LinearLayout statsContainer;
    public final ABTextView tagText;
    public final ABTextView websiteText;

    /**
     * Parameters are positional, and thirteen of them are ABTextView, so a swap such as
     * followersCount with followingCount compiles and binds the wrong view. This order (avatar,
     * nameText, followButton, bioText, ...) differs from the alphabetical field order, so match
     * against this list when adding a view.
     */
    public ProfileDetailsBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ImageView avatar,
                                 ABTextView nameText,
                                 ABButton followButton, ABTextView bioText,
                                 ABTextView locationText,
                                 LinearLayout statsContainer,
                                 ABTextView followersCount,
                                 ABTextView followingCount,
                                 ABTextView postsCount, ABTextView likesCount,
                                 ConstraintLayout headerLayout,
                                 ABTextView joinedDate, ABTextView websiteText,
                                 ABTextView emailText, ABTextView phoneText,
                                 ABTextView addressText, ABTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.followButton = followButton;
        this.bioText = bioText;
        this.locationText = locationText;
        this.statsContainer = statsContainer;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
        this.postsCount = postsCount;
        this.likesCount = likesCount;
        this.headerLayout = headerLayout;
        this.joinedDate = joinedDate;
        this.websiteText = websiteText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.tagText = tagText;
    }
}
