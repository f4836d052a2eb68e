/*
 * Abstract holder that keeps a single RecyclerView, passed in by a subclass, in a public final
 * field beside the base ViewDataBinding state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemsListBinding2 extends ViewDataBinding {
    public final RecyclerView itemsRecyclerView;

    public ItemsListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecyclerView = itemsRecyclerView;
    }
}
