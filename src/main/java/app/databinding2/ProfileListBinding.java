/*
 * Abstract holder of a list layout's seven public views, each set once by a subclass's constructor
 * and never changed afterward.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class ProfileListBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final ABTextView header;

    public final CircleImageView avatar;

    public final ABTextView subtitle;

    public final ABTextView footer;

    public final ABProgressView progress;

    public final ABTextView action;

    /**
     * Each view argument is stored in the field of the same name. _localFieldCount goes to the
     * library to size the observer array.
     */
    public ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ABTextView header, CircleImageView avatar, ABTextView subtitle, ABTextView footer, ABProgressView progress, ABTextView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.header = header;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.footer = footer;
        this.progress = progress;
        this.action = action;
    }

    /**
     * Index 0 is kept as a public constant for callers.
     */
    public static final int DEFAULT_INDEX = 0;
}
