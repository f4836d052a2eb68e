/*
 * Abstract data-binding base holding non-null references to a LinearLayout container, an icon and
 * a text view, assigned once in the constructor. IconTextBinding2 supplies them from slots 0, 1
 * and 2 of its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class IconTextBaseBinding extends ViewDataBinding {
	public static final int INDEX_NONE = 0;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ABTextView text;
    
    public IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull LinearLayout Container
        , @NonNull ImageView Icon
        , @NonNull ABTextView Text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = Container;
        this.icon = Icon;
        this.text = Text;
    }
}
