/*
 * Abstract ViewDataBinding base for a profile layout. The constructor takes five views and keeps
 * only the ConstraintLayout, as the public final field rootLayout, after passing the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ProfileBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ABTextView titleText
            , ImageView iconImage
            , ConstraintLayout rootLayout
            , ABTextView subtitleText
            , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
