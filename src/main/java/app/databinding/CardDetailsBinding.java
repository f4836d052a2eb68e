/*
 * Holds typed references to the twenty views of a detail card, including text lines, an avatar, a
 * cover image, a rating bar, containers and a constraint Group. The Group lets the views it
 * references be shown or hidden together. Subclasses pass the inflated views in, and callers then
 * read the public final fields directly. The class binds no data itself, and after construction
 * the fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class CardDetailsBinding extends ViewDataBinding {

    public final ABTextView headline;
    public final ABTextView caption;
    public final LinearLayout infoContainer;
    public final ABTextView subhead;
    public final ConstraintLayout contentLayout;
    public final FrameLayout badgeFrame;
    public final ABTextView footnote;
    public final CircleImageView avatar;
    public final LinearLayout actionsContainer;
    public final ABTextView label;
    public final RoundedImageView coverImage;
    /**
     * ConstraintLayout Group, which applies its visibility to every view it references.
     */
    public final Group group;
    public final RatingBar ratingBar;
    public final ABTextView priceText;
    public final ABTextView tagText;
    public final ABTextView countText;
    public final ABTextView stateText;
    public final ImageView iconView;
    public final ABTextView footerText;
    public final ABTextView footerSubtext;

    /**
     * Takes each view in this fixed order and stores it in the field of the same name. A subclass
     * must pass the arguments in exactly this order, because two neighbours of the same type (for
     * example the ABTextView pairs) would otherwise be swapped without any cast error. The
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding.
     */
    public CardDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ABTextView headline, ABTextView caption, LinearLayout infoContainer,
            ABTextView subhead, ConstraintLayout contentLayout, FrameLayout badgeFrame,
            ABTextView footnote, CircleImageView avatar, LinearLayout actionsContainer,
            ABTextView label, RoundedImageView coverImage, Group group, RatingBar ratingBar,
            ABTextView priceText, ABTextView tagText, ABTextView countText,
            ABTextView stateText, ImageView iconView, ABTextView footerText,
            ABTextView footerSubtext) {
        super(bindingComponent, root, localFieldCount);
        this.headline = headline;
        this.caption = caption;
        this.infoContainer = infoContainer;
        this.subhead = subhead;
        this.contentLayout = contentLayout;
        this.badgeFrame = badgeFrame;
        this.footnote = footnote;
        this.avatar = avatar;
        this.actionsContainer = actionsContainer;
        this.label = label;
        this.coverImage = coverImage;
        this.group = group;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.tagText = tagText;
        this.countText = countText;
        this.stateText = stateText;
        this.iconView = iconView;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
    }

}
