/*
 * Base binding for a footer with an ABButton, a LinearLayout and four ABTextViews; subclasses pass
 * each view through the constructor, which stores every one as a public final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class FooterActionBinding extends ViewDataBinding {
    public final ABTextView firstTextView;
    public final ABButton button;
    public final LinearLayout linearLayout;
    public final ABTextView secondTextView;
    public final ABTextView thirdTextView;
    public final ABTextView fourthTextView;

    /**
     * The int argument goes unchanged to ViewDataBinding as its count of local observed fields.
     */
    public FooterActionBinding(Object obj, View view, int i, ABTextView firstTextView, ABButton button, LinearLayout linearLayout, ABTextView secondTextView, ABTextView thirdTextView, ABTextView fourthTextView) {
        super(obj, view, i);
        this.firstTextView = firstTextView;
        this.button = button;
        this.linearLayout = linearLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
