package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

/**
 * Holds four included row bindings plus the plain text view. Each field is final and is set once,
 * here, from whatever the subclass passes.
 */
public abstract class ItemCtaBaseBinding extends ViewDataBinding {
  public final NameEditBase itemLeftCtaRightCta;

  public final ProfileEditBase itemLeftTextRightCta;

  public final ActionBar itemLeftTimerRightCta;

  public final CtaRowBinding itemCenterCtaTopText;

  public final LinearLayout root;

  public final ABTextView plainTextTv;

  public ItemCtaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NameEditBase itemLeftCtaRightCta, ProfileEditBase itemLeftTextRightCta,
      ActionBar itemLeftTimerRightCta, CtaRowBinding itemCenterCtaTopText, LinearLayout root,
      ABTextView plainTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLeftCtaRightCta = itemLeftCtaRightCta;
    this.itemLeftTextRightCta = itemLeftTextRightCta;
    this.itemLeftTimerRightCta = itemLeftTimerRightCta;
    this.itemCenterCtaTopText = itemCenterCtaTopText;
    this.root = root;
    this.plainTextTv = plainTextTv;
  }
}
