/*
 * Abstract holder for two ABTextViews, firstText and secondtext, stored from the constructor into
 * public final fields after the base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TwoTextBinding3 extends ViewDataBinding {
    public final ABTextView firstText;

    public final ABTextView secondtext;

    public TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ABTextView firstText, ABTextView secondtext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondtext = secondtext;
    }
}
