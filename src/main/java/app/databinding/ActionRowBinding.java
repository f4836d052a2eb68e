/*
 * Holds typed references to the four views of an action row (a button, an image and two text
 * views), so callers reach them without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class ActionRowBinding extends ViewDataBinding {

    public final ABButton button;
    public final ImageView image;
    public final ABTextView title;
    public final ABTextView subtitle;

    /**
     * Stores each view as passed, and hands the component, root and local field count straight to
     * ViewDataBinding.
     */
    public ActionRowBinding(Object bindingComponent, View root, int localFieldCount,
            ABButton button, ImageView image, ABTextView title, ABTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

}
