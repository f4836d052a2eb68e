/*
 * Holds final references to seven views of a card layout: a gradient container, a call-to-action
 * text, a description container, an image, a round right icon and subtitle and title texts. A
 * subclass finds the views and passes them in, and the constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABGradientLinearLayout;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class CardBinding2 extends ViewDataBinding {
    @NonNull
    public final ABGradientLinearLayout cardContainer;
    @NonNull
    public final ABTextView cta;
    @NonNull
    public final LinearLayout desContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CircleImageView rightIcon;
    @NonNull
    public final ABTextView subtitle;
    @NonNull
    public final ABTextView title;
    /**
     * Each view argument is stored as given, with no null check, even though the fields are marked
     * non-null. A subclass must pass views it has already found in the inflated tree.
     */
    public CardBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ABGradientLinearLayout cardContainer, ABTextView cta, LinearLayout desContainer
        , ImageView image, CircleImageView rightIcon, ABTextView subtitle
        , ABTextView title, ImageView topHelper) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.cta = cta;
        this.desContainer = desContainer;
        this.image = image;
        this.rightIcon = rightIcon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
