/*
 * Abstract binding base for an image-and-text layout; the constructor passes only the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {


    public ImageTextBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
        ImageView image, ABTextView text) {
      super(_bindingComponent, _root, localFieldCount);
    }
}
