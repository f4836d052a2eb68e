/*
 * Exposes the views of the fragment_assignment_review layout as final fields and offers a static
 * inflate entry point for that layout. inflate hands the layout id and the default binding
 * component to ViewDataBinding.inflateInternal, which returns the binding created for that layout,
 * cast to this type. The subclass built there calls this constructor with every view already
 * located, and the constructor stores each view once. headerPanel and footerPanel are nested
 * bindings for included layouts rather than views, so their own views are reached through them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ABViewPager;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class EventBus extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final ABTextView titleText;

  public final ABButton submitButton;

  public final ABTextView subtitleText;

  public final ABTextView hintText;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText emailInput;

  public final ABEmptyView emptyView;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final LinearLayout thirdContainer;

  public final LinearLayout fourthContainer;

  public final LinearLayout fifthContainer;

  public final LinearLayout sixthContainer;

  public final ABTextView captionText;

  public final ABTextView detailText;

  public final ABTextView footerText;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final LinearLayout pagerContainer;

  public final RecyclerView listView;

  public final ABToolbar toolbar;

  public final ProfileItemBinding headerPanel;

  public final ABViewPager viewPager;

  public final SingleTextBinding footerPanel;

  public final ABTextView badgeText;

  public EventBus(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView titleText, ABButton submitButton, ABTextView subtitleText, ABTextView hintText,
      AppCompatEditText nameInput, AppCompatEditText emailInput, ABEmptyView emptyView,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      LinearLayout fourthContainer, LinearLayout fifthContainer, LinearLayout sixthContainer,
      ABTextView captionText, ABTextView detailText, ABTextView footerText,
      NestedScrollView scrollView, ProgressBar progressBar, LinearLayout pagerContainer,
      RecyclerView listView, ABToolbar toolbar, ProfileItemBinding headerPanel,
      ABViewPager viewPager, SingleTextBinding footerPanel, ABTextView badgeText) {
    // The superclass is set up before any field is assigned. Because the fields are final, each is
    // set exactly once here and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.emptyView = emptyView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.sixthContainer = sixthContainer;
    this.captionText = captionText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.pagerContainer = pagerContainer;
    this.listView = listView;
    this.toolbar = toolbar;
    this.headerPanel = headerPanel;
    this.viewPager = viewPager;
    this.footerPanel = footerPanel;
    this.badgeText = badgeText;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated layout to root, and false uses
   * root only for layout parameters. The result is cast to this type, so the binding created for
   * this layout id must extend this class.
   */
  public static EventBus inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set app-wide through DataBindingUtil, and it is null when
    // none has been set.
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_assignment_review, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
