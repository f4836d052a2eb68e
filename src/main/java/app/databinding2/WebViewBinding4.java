/*
 * Abstract binding for a web view screen that stores the WebView and its ProgressBar as public
 * final fields after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABEmptyView;

public abstract class WebViewBinding4 extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * Arguments are positional; a subclass must pass the empty view first, then the progress bar,
     * then the web view.
     */
    public WebViewBinding4(Object component, View root, int localFieldCount
            , ABEmptyView emptyView
            , ProgressBar progressBar
            , WebView webView
    ) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static final int defaultId = 0;
}
