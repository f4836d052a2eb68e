package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABTextView;

/**
 * Abstract holder for a search input row: a clear-button ImageView, a RoundedImageView avatar, a
 * search-icon ImageView, an ABEditText input and an ABTextView hint. The constructor stores each
 * view after ViewDataBinding receives the root view and field count.
 */
public abstract class SearchInputBaseBinding extends ViewDataBinding  {

    public static final int ROOT_INDEX = 0;

    public final ImageView clearButton;

    public final RoundedImageView avatar;

    public final ImageView searchIcon;

    public final ABEditText input;

    public final ABTextView hint;

    public SearchInputBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView clearButton,RoundedImageView avatar,ImageView searchIcon,ABEditText input,ABTextView hint) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.avatar = avatar;
        this.searchIcon = searchIcon;
        this.input = input;
        this.hint = hint;
    }

    /**
     * Inflates the layout resource named below through ViewDataBinding.inflateInternal, using
     * DataBindingUtil's default component. The attachToRoot flag decides whether the new view is
     * added to the given parent.
     */
    public static SearchInputBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_my_port_folio, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
