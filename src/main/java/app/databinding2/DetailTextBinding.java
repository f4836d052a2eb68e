/*
 * Holds four ABTextView references for a layout built around LinearLayouts, and subclasses supply
 * the views through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class DetailTextBinding extends ViewDataBinding {

    public final ABTextView firstTextView;
    public final ABTextView secondTextView;
    public final ABTextView thirdTextView;
    public final ABTextView fourthTextView;

    /**
     * Argument order matters: thirdTextView is the fifth view argument, after extraTextView, so a
     * subclass must pass its views in exactly this order.
     */
    public DetailTextBinding(Object obj, View view, int i, LinearLayout linearLayout, ABTextView firstTextView, ABTextView secondTextView, ABTextView extraTextView, ABTextView thirdTextView, ABTextView fourthTextView, LinearLayout innerLayout) {
        super(obj, view, i);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
