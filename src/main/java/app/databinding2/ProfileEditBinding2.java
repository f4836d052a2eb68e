/*
 * Abstract base for a profile-editing screen that exposes its views as public final fields for
 * subclasses and callers. A subclass hands every view to the single constructor, which passes the
 * binding component, root and local field count to ViewDataBinding first, then stores each view
 * argument in the field of the same name. After construction the references cannot be reassigned,
 * so any code holding a ProfileEditBinding2 reaches the views directly without findViewById.
 */
package app.databinding2;

public abstract class ProfileEditBinding2 extends androidx.databinding.ViewDataBinding {

  /**
   * A public constant that is not referenced anywhere in this class's own code.
   */
  public static final int DEFAULT_VALUE = 0;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABEditText searchField;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout headerContainer;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView titleText;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView subtitleText;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView captionText;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView footerText;
  /**
   * The empty-state view, stored from the seventh view argument.
   */
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABEmptyView emptyView;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView badgeText;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABEditText notesField;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView priceText;
  /**
   * This is the first of three RoundedImageView fields that follow one another: avatarOne,
   * avatarTwo and avatarThree.
   */
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.customimageview.RoundedImageView avatarOne;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.customimageview.RoundedImageView avatarTwo;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.customimageview.RoundedImageView avatarThree;
  @androidx.annotation.NonNull
  public final android.widget.ImageView logoImage;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView hintText;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABEditText emailField;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView actionText;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contentLayout;
  /**
   * A single ProfileStepView, stored from the nineteenth view argument.
   */
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ui.ProfileStepView profileStep;
  /**
   * This is the first of five ABProgressView fields, loadingOne to loadingFive, which arrive as
   * consecutive constructor arguments.
   */
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABProgressView loadingOne;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABProgressView loadingTwo;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABProgressView loadingThree;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABProgressView loadingFour;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABProgressView loadingFive;
  /**
   * One of two RecyclerView fields. gridView is the other, and it comes right after this one in
   * the constructor.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView gridView;
  /**
   * The only AppCompatButton among the fields.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;
  /**
   * A NestedScrollView, stored like the rest without further setup.
   */
  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABEditText passwordField;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ui.ABToolbar toolbar;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABEditText confirmField;

  /**
   * The view arguments are positional, so a subclass must supply them in exactly this order.
   * Swapping two arguments of the same type, such as the five ABProgressView ones, would compile
   * but attach the wrong views.
   */
  public ProfileEditBinding2(@androidx.annotation.NonNull java.lang.Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root,
      int _localFieldCount, @androidx.annotation.NonNull com.syvedex.uikit.views.ABEditText searchField,
      @androidx.annotation.NonNull android.widget.RelativeLayout headerContainer,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView titleText,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView subtitleText,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView captionText,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView footerText,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABEmptyView emptyView,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView badgeText,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABEditText notesField,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView priceText,
      @androidx.annotation.NonNull com.syvedex.uikit.customimageview.RoundedImageView avatarOne,
      @androidx.annotation.NonNull com.syvedex.uikit.customimageview.RoundedImageView avatarTwo,
      @androidx.annotation.NonNull com.syvedex.uikit.customimageview.RoundedImageView avatarThree,
      @androidx.annotation.NonNull android.widget.ImageView logoImage,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView hintText,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABEditText emailField,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView actionText,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ui.ProfileStepView profileStep,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABProgressView loadingOne,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABProgressView loadingTwo,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABProgressView loadingThree,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABProgressView loadingFour,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABProgressView loadingFive,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView listView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView gridView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton submitButton,
      @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABEditText passwordField,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ui.ABToolbar toolbar,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABEditText confirmField) {
    // Must come first, as the language requires. It hands the binding component, root and local
    // field count to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument of the same name into its final field, once per
    // instance.
    this.searchField = searchField;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.emptyView = emptyView;
    this.badgeText = badgeText;
    this.notesField = notesField;
    this.priceText = priceText;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.logoImage = logoImage;
    this.hintText = hintText;
    this.emailField = emailField;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.profileStep = profileStep;
    this.loadingOne = loadingOne;
    this.loadingTwo = loadingTwo;
    this.loadingThree = loadingThree;
    this.loadingFour = loadingFour;
    this.loadingFive = loadingFive;
    this.listView = listView;
    this.gridView = gridView;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.passwordField = passwordField;
    this.toolbar = toolbar;
    this.confirmField = confirmField;
  }
}
