/*
 * Holds the views of the steps card as final fields set once by the constructor; the class neither
 * expands nor collapses the card and adds no steps to stepsContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syvedex.uikit.views.ABTextView;

/**
 * Base of the expandable steps card binding: a title and description with an expand button
 * over the container the steps go in.
 */
public abstract class StepsCardBaseBinding extends ViewDataBinding {
    /**
     * cardView and rootLayout are two separate ConstraintLayout views, so mixing them up in the
     * constructor still compiles.
     */
    public final ConstraintLayout cardView;
    public final ABTextView desc;
    /**
     * An ImageButton, so it can take clicks; no listener is set on it here.
     */
    public final ImageButton expand;
    public final ConstraintLayout rootLayout;
    public final ImageView rightIcon;
    public final LinearLayout stepsContainer;
    public final ABTextView title;

    public StepsCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cardView, ABTextView desc, ImageButton expand,
            ConstraintLayout rootLayout, ImageView rightIcon, LinearLayout stepsContainer,
            ABTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.desc = desc;
        this.expand = expand;
        this.rootLayout = rootLayout;
        this.rightIcon = rightIcon;
        this.stepsContainer = stepsContainer;
        this.title = title;
    }
}
