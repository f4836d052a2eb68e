/*
 * Abstract holder of a layout's six views, stored exactly as a subclass's constructor passes them.
 * The fields are public and final, so callers read the views directly and they never change after
 * construction.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABIconCta;
import com.syvedex.uikit.views.ABTextView;

public abstract class IconCtaListBinding extends ViewDataBinding {

    public final ABTextView title;

    public final ABIconCta cta;

    public final RecyclerView list;

    public final ABTextView label;

    public final ABTextView subtitle;

    public final ABTextView footer;

    public IconCtaListBinding(Object _bindingComponent, View _root, int _localFieldCount, ABTextView title, ABIconCta cta, RecyclerView list, ABTextView label, ABTextView subtitle, ABTextView footer) {
        // _localFieldCount sizes the library's observer array for the subclass's observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.cta = cta;
        this.list = list;
        this.label = label;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
