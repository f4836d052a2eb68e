/*
 * Abstract binding that exposes a close button, a title text and a container layout, and offers a
 * static inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageButtonBarBinding extends ViewDataBinding {

    // region Declarations
    public final ImageButton closeButton;
    public final ABTextView titleText;
    public final LinearLayout container;
    // endregion Declarations


    public static final int ROOT_INDEX = 0;
    public ImageButtonBarBinding(Object obj, View view, int i, ImageButton closeButton, ABTextView titleText, LinearLayout container) {
        super(obj, view, i);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.container = container;
    }

    /**
     * Inflates R.layout.item_support_faq with the default binding component through
     * inflateInternal and returns its binding typed as this class; attachToRoot decides whether
     * the new view is added to root.
     */
    public static ImageButtonBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_support_faq, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
