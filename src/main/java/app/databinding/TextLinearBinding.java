/*
 * Holds a title text view and a LinearLayout container, set by position through the constructor:
 * textTv becomes title and resultContainer becomes container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TextLinearBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ABTextView title;
    public TextLinearBinding(Object bindingComponent, View view, int flagLength, ABTextView textTv, LinearLayout resultContainer) {
        super(bindingComponent, view, flagLength);
        this.title = textTv;
        this.container = resultContainer;
    }
}
