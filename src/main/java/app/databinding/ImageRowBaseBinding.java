/*
 * Abstract holder for an ImageView, a LinearLayout container and an ABTextView. The constructor
 * forwards the root view and field count to ViewDataBinding and stores each view in a final public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageRowBaseBinding extends ViewDataBinding  {

    public final ImageView image;

    public final LinearLayout container;

    public final ABTextView text;

    public ImageRowBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,LinearLayout container,ABTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.text = text;
    }
}
