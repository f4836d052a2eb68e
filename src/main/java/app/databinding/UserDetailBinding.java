/*
 * Holds fourteen views of the R.layout.item_session layout, five of them ABButton, along with a
 * ConstraintLayout container, a rating bar and several images and text views. A static inflate
 * builds the binding from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class UserDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ABButton primaryButton;
    @NonNull
    public final ABButton secondaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ABButton actionButton;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ABTextView name;
    @NonNull
    public final ABButton statusButton;
    @NonNull
    public final CircleImageView avatarCircle;
    @NonNull
    public final ABTextView subtitle;
    @NonNull
    public final ABTextView description;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final ABTextView dateText;
    @NonNull
    public final ABButton footerButton;
    /**
     * Each argument is stored in the field of the same name. Five arguments are ABButton and four
     * are ABTextView, so passing them out of order compiles but binds the wrong views.
     */
    public UserDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView image, ABButton primaryButton, ABButton secondaryButton
        , androidx.constraintlayout.widget.ConstraintLayout container, ABButton actionButton, ImageView avatar
        , ABTextView name, ABButton statusButton, CircleImageView avatarCircle
        , ABTextView subtitle, ABTextView description, AppCompatRatingBar ratingBar
        , ABTextView dateText, ABButton footerButton) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.name = name;
        this.statusButton = statusButton;
        this.avatarCircle = avatarCircle;
        this.subtitle = subtitle;
        this.description = description;
        this.ratingBar = ratingBar;
        this.dateText = dateText;
        this.footerButton = footerButton;
    }
    public static final int layoutId = 0;

    /**
     * Inflates R.layout.item_session through inflateInternal with DataBindingUtil's default
     * component. root may supply layout parameters and, when attachToRoot is true, receives the
     * new view as a child.
     */
    public static UserDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_session, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
