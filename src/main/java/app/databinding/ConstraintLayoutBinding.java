/*
 * Abstract data-binding base that keeps final references to five views: title and subtitle texts,
 * an avatar, a divider and a ConstraintLayout container. Each is set once from the constructor by
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ConstraintLayoutBinding
     extends ViewDataBinding {
    public final ImageView avatar;
    public final ConstraintLayout container;
    public final View divider;
    public final ABTextView subtitle;
    public final ABTextView title;

    /**
     * Arguments are positional; title and subtitle are both ABTextView, so swapping them compiles
     * but binds the wrong view.
     */
    public ConstraintLayoutBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ABTextView title,
                                   ABTextView subtitle, View divider,
                                   ImageView avatar,
                                   ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.avatar = avatar;
        this.container = container;
    }
}
