/*
 * Holds a background view, an icon, left and right title containers and a ViewPager as final
 * fields assigned once in the constructor. The layout pairs two titled containers with a pager.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvedex.uikit.views.ABTextView;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
  public final View backgroundView;

  public final ImageView iconView;

  public final LinearLayout leftContainer;

  public final ABTextView leftTitleTv;

  public final LinearLayout rightContainer;

  public final ABTextView rightTitleTv;

  /**
   * The pager itself; the binding sets no adapter on it.
   */
  public final ViewPager viewPager;

  public ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView spareIconView, ImageView iconView,
      LinearLayout leftContainer, ABTextView leftTitleTv, LinearLayout rightContainer,
      ABTextView rightTitleTv, ViewPager viewPager) {
    // Forwards the binding component, root and local field count to ViewDataBinding before
    // assigning the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.iconView = iconView;
    this.leftContainer = leftContainer;
    this.leftTitleTv = leftTitleTv;
    this.rightContainer = rightContainer;
    this.rightTitleTv = rightTitleTv;
    this.viewPager = viewPager;
  }
}
