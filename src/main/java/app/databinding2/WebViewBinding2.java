/*
 * Abstract binding that exposes a progress bar, a toolbar and a WebView as public final fields,
 * which its constructor stores from a subclass. It declares no inflate helper and no variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

  public WebViewBinding2(Object bindingComponent, View root, int localFieldCount
      , android.widget.ProgressBar progressBar
      , androidx.appcompat.widget.Toolbar toolbar
      , android.webkit.WebView webView
      ) {
    super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
  }

      public final android.widget.ProgressBar progressBar;
      public final androidx.appcompat.widget.Toolbar toolbar;
      public final android.webkit.WebView webView;
}
