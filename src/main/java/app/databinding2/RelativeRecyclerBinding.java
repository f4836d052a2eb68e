package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABTextView;

/**
 * Holds a titled list inside a RelativeLayout, with a footer. titleText and footerText share a
 * type, so passing them in swapped order compiles silently.
 */
public abstract class RelativeRecyclerBinding extends ViewDataBinding {

    public final ABTextView titleText;
    public final RelativeLayout contentLayout;
    public final RecyclerView listView;
    public final ABTextView footerText;

    public RelativeRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , ABTextView titleText
        , RelativeLayout contentLayout
        , RecyclerView listView
        , ABTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.footerText = footerText;
    }
}
