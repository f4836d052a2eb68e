/*
 * Holds three ABTextView fields that a subclass supplies through the constructor, set once after
 * the ViewDataBinding base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView titleText, ABTextView subtitleText, ABTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public final ABTextView titleText;

  public final ABTextView subtitleText;

  public final ABTextView valueText;
}
