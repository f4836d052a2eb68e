/*
 * Abstract base for a paging screen that keeps seven views in public final fields, among them a
 * ViewPager2, a cover image and a progress view. Subclasses supply every view through the
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * before storing the references.
 */
package app.databinding2;

public abstract class ViewPagerBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABProgressView progressView;
  @androidx.annotation.NonNull
  public final android.widget.ImageView coverImage;
  @androidx.annotation.NonNull
  public final android.view.View dividerView;
  /**
   * The ConstraintLayout passed as the fifth view argument, stored like the others.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout bottomBar;
  @androidx.annotation.NonNull
  public final android.view.View overlayView;
  /**
   * The ViewPager2 is stored only as a reference; this class sets no adapter on it.
   */
  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  /**
   * The view arguments are positional. dividerView and overlayView are both plain View, so
   * swapping them would compile but store the wrong views.
   */
  public ViewPagerBinding2(@androidx.annotation.NonNull java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull android.view.View _root, int _localFieldCount,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABProgressView progressView,
      @androidx.annotation.NonNull android.widget.ImageView coverImage,
      @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView entryFragment,
      @androidx.annotation.NonNull android.view.View dividerView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @androidx.annotation.NonNull android.widget.LinearLayout bottomBar,
      @androidx.annotation.NonNull android.view.View overlayView,
      @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 pager) {
    // Must run before the fields are assigned, as the language requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.coverImage = coverImage;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.bottomBar = bottomBar;
    this.overlayView = overlayView;
    this.pager = pager;
  }
}
