/*
 * Base binding that exposes a layout's ABButton, ImageView and Toolbar as public final fields.
 * Subclasses such as CtaImageBinding pass the views in, after ViewDataBinding receives the
 * component, root and local field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;

public abstract class CtaToolbarBinding extends ViewDataBinding {
  public final ABButton continueCta;

  public final ImageView imageView;

  public final Toolbar toolbar;

  public CtaToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABButton continueCta, ImageView imageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueCta = continueCta;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }
}
