/*
 * Keeps the outer LinearLayout and its RecyclerView as final fields, which a subclass supplies
 * through the constructor after the ViewDataBinding base constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding{
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, RecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.recyclerView = recyclerView;
    }

  }
