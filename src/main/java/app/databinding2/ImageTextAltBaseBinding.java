/*
 * Abstract binding base with two constructors that take an image view and a text view in either
 * order; each forwards only the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageTextAltBaseBinding extends ViewDataBinding {

    public ImageTextAltBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
        ImageView image, ABTextView text) {
      super(_bindingComponent, _root, localFieldCount);
    }

    public ImageTextAltBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
        ABTextView text, ImageView image) {
      super(_bindingComponent, _root, localFieldCount);
    }
}
