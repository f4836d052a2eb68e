/*
 * Abstract ViewDataBinding base for a thumbnail item: a LinearLayout container, an ImageView and
 * an ABTextView label. Each is a public final field set once by the constructor after
 * ViewDataBinding's own constructor runs; placeholderId is a public constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ThumbnailBindingBase extends ViewDataBinding {

    public static final int placeholderId = 0;

    public final LinearLayout container;

    public final ImageView thumbnail;

    public final ABTextView label;

    public ThumbnailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , ImageView thumbnail
            , ABTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.thumbnail = thumbnail;
        this.label = label;
    }
}
