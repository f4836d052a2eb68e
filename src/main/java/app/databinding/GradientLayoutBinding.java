/*
 * Abstract data-binding base holding final references to a gradient container plus an icon, a
 * title and a description. They are assigned once in the constructor; GradientCardBinding fills
 * them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABGradientLinearLayout;
import com.syvedex.uikit.views.ABTextView;

public abstract class GradientLayoutBinding
     extends ViewDataBinding {
    public final ABTextView description;
    public final ImageView icon;
    @NonNull
    public final ABGradientLinearLayout root;
    public final ABTextView title;

    public GradientLayoutBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 ABGradientLinearLayout root, ABTextView description,
                                 ImageView icon, ABTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }
}
