/*
 * Abstract ViewDataBinding base for a list item. Its constructor takes the binding component, the
 * root, a local field count and fifteen layout views, but only the first three reach
 * ViewDataBinding. The class declares no fields for the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABGradientLinearLayout;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class ListItemBindingBase extends ViewDataBinding {

    /**
     * The view parameters are typed to the layout's widgets, so a subclass has to cast each mapped
     * slot to exactly these types before calling this constructor.
     */
    public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ABGradientLinearLayout gradientLayout
            , ABTextView titleText
            , LinearLayout contentLayout
            , ConstraintLayout constraintLayout
            , ImageView iconView
            , CircleImageView avatarView
            , ABTextView subtitleText
            , LinearLayout footerLayout
            , ImageView imageView
            , RelativeLayout overlayLayout
            , ABTextView timeText
            , ABTextView countText
            , LinearLayout actionLayout
            , ABTextView leftText
            , ABTextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
