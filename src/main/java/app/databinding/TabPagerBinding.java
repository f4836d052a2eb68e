/*
 * Exposes three tab containers, a title text and a ViewPager as final fields, which a subclass
 * passes in once through the constructor after the ViewDataBinding base constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvedex.uikit.views.ABTextView;

public abstract class TabPagerBinding extends ViewDataBinding {
  /**
   * The three LinearLayout tabs are matched by position, so passing them out of order swaps them
   * silently.
   */
  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstTab, LinearLayout secondTab, LinearLayout thirdTab, ABTextView titleText,
      TextView secondaryNumber, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.titleText = titleText;
    this.pager = pager;
  }

  public final LinearLayout firstTab;

  public final LinearLayout secondTab;

  public final LinearLayout thirdTab;

  public final ABTextView titleText;

  public final ViewPager pager;
}
