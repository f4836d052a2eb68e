/*
 * Abstract binding base that exposes a LinearLayout container and a RecyclerView as public final
 * fields, set once by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABTextView;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Calls ViewDataBinding with the component, root and localFieldCount, then assigns listContainer
   * and recyclerView.
   */
  public ListBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final LinearLayout listContainer, final View footer,
      final ABTextView header, final RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

}
