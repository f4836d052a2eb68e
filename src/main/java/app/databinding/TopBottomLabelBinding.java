/*
 * Abstract binding base with no fields; its constructor accepts three ABTextViews and two Views
 * and passes only the component, root and local field count upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TopBottomLabelBinding extends ViewDataBinding {
    public TopBottomLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABTextView bottomLabel, View bottomView, ABTextView item, ABTextView topLabel,
        View topView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
