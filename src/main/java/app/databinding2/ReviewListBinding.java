/*
 * Holds typed references to the views of a review screen: header texts and images, two
 * RecyclerViews, an empty view, two progress indicators, two buttons, an action row and a toolbar.
 * The class is abstract, declares no inflate method, and copies into final public fields only the
 * references a subclass passes to its constructor. No data is bound here, so callers fill each
 * view themselves.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ReviewListBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block instead of inline, which keeps it from being inlined as a
   * constant into the classes that read it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ABButton primaryButton;

  @NonNull
  public final ABEmptyView emptyView;

  @NonNull
  public final ABTextView titleText;

  @NonNull
  public final ABTextView subtitleText;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ABTextView labelText;

  @NonNull
  public final ABTextView detailText;

  @NonNull
  public final ABTextView statusText;

  @NonNull
  public final ABButton secondaryButton;

  /**
   * Each RecyclerView needs its own layout manager and adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * A second, independent list alongside listView, with its own adapter and scroll state.
   */
  @NonNull
  public final RecyclerView secondaryList;

  /**
   * progressView is an ABProgressView and loadingBar a platform ProgressBar. They are separate
   * views, so each has its own visibility.
   */
  @NonNull
  public final ABProgressView progressView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ABTextView footerText;

  @NonNull
  public final ABTextView captionText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ABTextView infoText;

  @NonNull
  public final ABTextView noteText;

  @NonNull
  public final ABTextView dateText;

  @NonNull
  public final ABTextView timeText;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ABTextView amountText;

  @NonNull
  public final ABToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are matched by position. Every stored argument keeps its name except detailRow,
   * which is stored in actionRow.
   */
  public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardHeader, LinearLayout footerLayout, ABButton primaryButton,
      ABEmptyView emptyView, ABTextView titleText, ABTextView subtitleText, ImageView heroImage,
      LinearLayout infoColumn, ABTextView labelText, ABTextView detailText, ABTextView statusText,
      ABButton secondaryButton, RecyclerView listView, RecyclerView secondaryList,
      ABProgressView progressView, ProgressBar loadingBar, ABTextView footerText,
      ABTextView captionText, ImageView badgeImage, ABTextView infoText, ABTextView noteText,
      ABTextView dateText, ABTextView timeText, LinearLayout detailRow, ABTextView amountText,
      ABToolbar toolbar) {
    // super records the binding component, the root and the observed-field count. The remaining
    // lines only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.heroImage = heroImage;
    this.labelText = labelText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.secondaryButton = secondaryButton;
    this.listView = listView;
    this.secondaryList = secondaryList;
    this.progressView = progressView;
    this.loadingBar = loadingBar;
    this.footerText = footerText;
    this.captionText = captionText;
    this.badgeImage = badgeImage;
    this.infoText = infoText;
    this.noteText = noteText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.actionRow = detailRow;
    this.amountText = amountText;
    this.toolbar = toolbar;
  }
}
