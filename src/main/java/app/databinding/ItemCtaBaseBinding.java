/*
 * Groups four child bindings for alternative call-to-action row layouts with the outer
 * LinearLayout and a plain text view, all assigned once in the constructor. The four children are
 * binding objects rather than views, so a subclass has to register and drive them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ItemCtaBaseBinding extends ViewDataBinding {
  public final GuidelineCardBindingBase itemCenterCta;

  public final IconButtonPairBindingBase leftCtaRightCtaLayout;

  public final ActionBar leftTextRightCtaLayout;

  public final CtaRowBinding leftTimerRightCtaLayout;

  public final LinearLayout root;

  public final ABTextView plainTextTv;

  public ItemCtaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuidelineCardBindingBase itemCenterCta, IconButtonPairBindingBase leftCtaRightCtaLayout,
      ActionBar leftTextRightCtaLayout, CtaRowBinding leftTimerRightCtaLayout, LinearLayout root,
      ABTextView plainTextTv) {
    // Each argument is stored unchanged, so the child bindings must already exist when this runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCenterCta = itemCenterCta;
    this.leftCtaRightCtaLayout = leftCtaRightCtaLayout;
    this.leftTextRightCtaLayout = leftTextRightCtaLayout;
    this.leftTimerRightCtaLayout = leftTimerRightCtaLayout;
    this.root = root;
    this.plainTextTv = plainTextTv;
  }
}
