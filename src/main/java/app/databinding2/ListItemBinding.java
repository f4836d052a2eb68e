/*
 * Holds typed references to the views of a list-item layout: text views, images, several
 * LinearLayouts and a nested SingleLayoutBinding from the app.databinding package. A subclass
 * passes all the views by position to the constructor. The constructor initialises ViewDataBinding
 * and then copies the views it exposes into public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are final and assigned once in the constructor; Java rejects the class if a new final
     * field is left unassigned there.
     */
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView titleText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView descriptionText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView dateText;
    @NonNull
    public final android.widget.ImageView thumbImage;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView priceText;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    /**
     * A nested binding from a different package, app.databinding; its views are reached through
     * its own fields rather than directly through this class.
     */
    @NonNull
    public final app.databinding.SingleLayoutBinding chipView;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView nameText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView ageText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView cityText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView countText;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView statusText;
    @NonNull
    public final android.widget.LinearLayout chipsLayout;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView timeText;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    /**
     * Twenty-seven views are passed by position. Twelve are ABTextView, six are ImageView and five
     * are LinearLayout, so a caller that swaps two of the same type compiles and silently binds
     * the wrong view.
     */
    public ListItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout outerLayout
        , android.widget.LinearLayout containerLayout
        , com.syvedex.uikit.views.ABTextView titleText
        , com.syvedex.uikit.views.ABTextView descriptionText
        , com.syvedex.uikit.views.ABTextView dateText
        , android.widget.ImageView thumbImage
        , com.syvedex.uikit.views.ABTextView headerText
        , android.view.View divider
        , android.widget.ImageView arrowImage
        , com.syvedex.uikit.views.ABTextView priceText
        , android.view.View progressView
        , android.widget.LinearLayout chipsLayout
        , android.widget.ImageView userImage
        , com.syvedex.uikit.views.CircleImageView hexagonImage
        , app.databinding.SingleLayoutBinding chipView
        , android.widget.ImageView containerImage
        , android.widget.ImageView iconImage
        , com.syvedex.uikit.views.ABTextView nameText
        , com.syvedex.uikit.views.ABTextView ageText
        , com.syvedex.uikit.views.ABTextView cityText
        , com.syvedex.uikit.views.ABTextView countText
        , com.syvedex.uikit.views.ABTextView typeText
        , android.widget.ImageView badgeImage
        , com.syvedex.uikit.views.ABTextView statusText
        , android.widget.LinearLayout footerLayout
        , com.syvedex.uikit.views.ABTextView timeText
        , android.widget.LinearLayout actionsLayout
    ) {
        // The base-class call must come first, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.thumbImage = thumbImage;
        this.arrowImage = arrowImage;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.chipView = chipView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.countText = countText;
        this.badgeImage = badgeImage;
        this.statusText = statusText;
        this.chipsLayout = chipsLayout;
        this.timeText = timeText;
        this.actionsLayout = actionsLayout;
    }

}
