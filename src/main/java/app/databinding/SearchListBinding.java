/*
 * Abstract data-binding base for a searchable list screen that stores a label ABTextView, a
 * RecyclerView and an AppCompat SearchView as public final fields. A subclass passes these views
 * in after mapping its layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABTextView;

public abstract class SearchListBinding extends ViewDataBinding {
  public final ABTextView labelView;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  /**
   * The first three arguments go to ViewDataBinding, and the remaining three are kept as-is.
   */
  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView labelView, RecyclerView recyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
