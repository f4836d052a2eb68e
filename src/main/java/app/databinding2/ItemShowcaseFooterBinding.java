/*
 * Holds the single call-to-action text view of a footer item. An inflate helper builds the binding
 * from item_showcase_footer with the library's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public abstract class ItemShowcaseFooterBinding extends ViewDataBinding {
  public final ABTextView ctaView;

  public ItemShowcaseFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView ctaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaView = ctaView;
  }

  public static ItemShowcaseFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast narrows the library's result to this type; attachToRoot decides whether the tree is
    // added to root.
    return (ItemShowcaseFooterBinding)inflateInternal(inflater, R.layout.item_showcase_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
