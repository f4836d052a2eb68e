/*
 * Abstract base that keeps two parts of an overlay layout in public final fields: an included
 * PhotoCaptionBinding and a LinearLayout. Subclasses pass every part through the constructor.
 */
package app.databinding2;

public abstract class LottieOverlayBinding extends androidx.databinding.ViewDataBinding {

  /**
   * This is the binding of an included layout, not a View, so callers reach its views through it.
   */
  @androidx.annotation.NonNull
  public final PhotoCaptionBinding chatHeader;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout containerLayout;

  public LottieOverlayBinding(@androidx.annotation.NonNull java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull android.view.View _root, int _localFieldCount,
      @androidx.annotation.NonNull PhotoCaptionBinding chatHeader,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView tvPlaying,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView tvTitle,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline,
      @androidx.annotation.NonNull android.widget.LinearLayout containerLayout,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView animationTranscribeProgress) {
    // Must run first, as the language requires. It passes the local field count on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeader = chatHeader;
    this.containerLayout = containerLayout;
  }
}
