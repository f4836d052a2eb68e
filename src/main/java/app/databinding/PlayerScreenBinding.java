/*
 * Stores seventeen views of a player screen so that subclasses and callers can reach them without
 * lookups. They include a PlayerView, a radio group with two option buttons, a toolbar, a progress
 * view, a rounded logo and several images and text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView poster;
    @NonNull
    public final RadioButton optionOne;
    @NonNull
    public final PlayerView player;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ABTextView titleText;
    @NonNull
    public final RadioButton optionTwo;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final ABProgressView progressView;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ABTextView headingText;
    @NonNull
    public final ABTextView bodyText;
    @NonNull
    public final ABTextView footerText;
    @NonNull
    public final ABToolbar toolbar;
    @NonNull
    public final RoundedImageView logo;
    /**
     * Views arrive in a fixed positional order after bindingComponent, root and localFieldCount.
     * Several share a type, such as the ImageView and ABTextView arguments, so a subclass that
     * passes them in the wrong order still compiles but fills the wrong fields.
     */
    public PlayerScreenBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView poster, RadioButton optionOne, PlayerView player
        , ImageView closeIcon, ABTextView titleText, RadioButton optionTwo
        , ImageView thumbnail, ImageView coverImage, ConstraintLayout controls
        , LinearLayout controlsLayout, ABProgressView progressView, RadioGroup optionGroup
        , ImageView backButton, RelativeLayout backCover, ABTextView headingText
        , ABTextView bodyText, ABTextView footerText, ABToolbar toolbar
        , RoundedImageView logo) {
        // ViewDataBinding sizes its table of observed-field listeners from localFieldCount, so a
        // subclass with no observed fields passes 0.
        super(bindingComponent, root, localFieldCount);
        this.poster = poster;
        this.optionOne = optionOne;
        this.player = player;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.optionTwo = optionTwo;
        this.thumbnail = thumbnail;
        this.coverImage = coverImage;
        this.controlsLayout = controlsLayout;
        this.progressView = progressView;
        this.optionGroup = optionGroup;
        this.backButton = backButton;
        this.headingText = headingText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.logo = logo;
    }
    public static final int layoutId = 0;
}
