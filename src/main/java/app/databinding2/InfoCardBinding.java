/*
 * An abstract binding for a detail layout. Its public final fields are title, subtitle and
 * description text, a list, an icon, a group, divider and spacer views, and several action texts.
 * A subclass supplies the views it has found to the constructor. inflate() creates the binding
 * from R.layout.fragment_group_detail through the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABTextView;

public abstract class InfoCardBinding extends ViewDataBinding {
  public final ABTextView titleTv;
  public final Group group;
  public final View dividerView;
  public final ABTextView subtitleTv;
  public final ABTextView descTv;
  public final RecyclerView recyclerView;
  public final ImageView iconView;
  public final ABTextView closeText;
  public final ABTextView footerText;
  public final ABTextView ctaText;
  public final ABTextView bodyText;
  public final View spacerView;
  public static final int DEFAULT_INDEX = 0;

  /**
   * Views are matched to fields by parameter name, not by position. A subclass must pass each view
   * in the slot whose name matches the field it should fill; for example, closeText is the last
   * parameter while titleTv is the first.
   */
  public InfoCardBinding(Object component, View root, int index, ABTextView titleTv,
      View firstView, View secondView, ABTextView subtitleTv, ABTextView descTv,
      ImageView iconView, ABTextView footerText, ABTextView ctaText,
      ConstraintLayout parent, RecyclerView recyclerView, ABTextView bodyText,
      ABTextView textView, Group group, View dividerView, View spacerView,
      ImageView imageView, ABTextView editText, ABTextView closeText) {
    super(component, root, index);
    this.titleTv = titleTv;
    this.dividerView = dividerView;
    this.subtitleTv = subtitleTv;
    this.descTv = descTv;
    this.iconView = iconView;
    this.footerText = footerText;
    this.ctaText = ctaText;
    this.recyclerView = recyclerView;
    this.bodyText = bodyText;
    this.group = group;
    this.spacerView = spacerView;
    this.closeText = closeText;
  }

  /**
   * Returns the binding the runtime creates for that layout, typed as this base class.
   * attachToRoot decides whether the new view is added to root.
   */
  public static InfoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_group_detail, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
