/*
 * Holds final references to the six views of a card item so callers reach them directly; a
 * subclass passes them in with the root and field count that ViewDataBinding needs.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final static int DEFAULT_ID = 0;

    public final View overlay;
    public final ImageView image;
    public final ConstraintLayout container;
    public final ABTextView title;
    public final ImageView icon;
    public final ABTextView subtitle;

    /**
     * Views are stored in the order given; title and subtitle share a type, so swapping those two
     * arguments compiles but silently swaps the fields.
     */
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, View overlay, ImageView image, ConstraintLayout container, ABTextView title, ImageView icon, ABTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.image = image;
        this.container = container;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;

    }
}
