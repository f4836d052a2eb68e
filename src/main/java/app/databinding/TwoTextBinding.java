/*
 * Exposes a title and a subtitle text view that a subclass hands in once; note that the
 * constructor takes subtitle before title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final ABTextView subtitle;

    public final ABTextView title;
    public TwoTextBinding(Object bindingComponent, View view, int flagLength, ABTextView subtitle, ABTextView title) {
        super(bindingComponent, view, flagLength);
        this.subtitle = subtitle;
        this.title = title;
    }
}
