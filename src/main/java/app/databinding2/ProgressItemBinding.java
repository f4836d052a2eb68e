/*
 * Abstract base for a poll answer row, holding a label, a spinner and a value text in public final
 * fields. The static inflate method creates a concrete binding from the item_poll_answer layout
 * with the default binding component.
 */
package app.databinding2;

public abstract class ProgressItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A public constant that is not referenced in this class's own code.
   */
  public static final int DEFAULT_VALUE = 0;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView labelText;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar spinner;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView valueText;

  public ProgressItemBinding(@androidx.annotation.NonNull java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull android.view.View _root, int _localFieldCount,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView labelText,
      @androidx.annotation.NonNull android.widget.ProgressBar spinner,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView valueText) {
    // Must run before the fields are set. It passes the binding component, root and local field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.spinner = spinner;
    this.valueText = valueText;
  }

  /**
   * root and attachToRoot are passed straight through to inflateInternal, together with the fixed
   * layout resource and DataBindingUtil's default component.
   */
  public static ProgressItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_poll_answer, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
