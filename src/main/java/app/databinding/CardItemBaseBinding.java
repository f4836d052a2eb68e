/*
 * Abstract holder for the views of a card layout: a ConstraintLayout, two ABButton views, two
 * ABTextView views and one ImageView. A subclass maps its view tree and passes each view to the
 * constructor. The constructor hands the root view and local field count to ViewDataBinding and
 * keeps each view in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class CardItemBaseBinding extends ViewDataBinding  {

    public final ConstraintLayout root;

    public final ABButton ctaButton;

    public final ABTextView descriptionText;

    public final ImageView iconView;

    public final ABButton subtextButton;

    public final ABTextView titleText;

    public CardItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,ABButton ctaButton,ABTextView descriptionText,ImageView iconView,ABButton subtextButton,ABTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // The root field is set from the rootLayout argument. The View root parameter goes only to
        // the superclass constructor.
        this.root = rootLayout;
        this.ctaButton = ctaButton;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.subtextButton = subtextButton;
        this.titleText = titleText;
    }
}
