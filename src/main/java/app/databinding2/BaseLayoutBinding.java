/*
 * Holds typed references to the views of one data-binding layout, so callers can reach them
 * without looking them up by id. A subclass collects the views and passes them to the constructor.
 * The constructor hands the binding component, root and observer count to ViewDataBinding, then
 * stores each view in a public final field. The static inflate method is the entry point: it
 * inflates the layout fragment_download_certificate through inflateInternal with the default
 * DataBindingComponent and returns the result typed as this class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each field is final and set exactly once by the constructor, so a reference stays fixed for
     * the life of the binding; a new final field that the constructor leaves unassigned fails to
     * compile.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageViewEnd;
    @NonNull
    public final android.widget.ImageView imageViewStart;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView bodyText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView captionText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView subtitleText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView titleText;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Arguments are matched by position, not by name. Four are ABTextView and three are ImageView,
     * so passing two of the same type swapped compiles and silently binds the wrong view.
     */
    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , com.syvedex.uikit.views.ABTextView titleText
        , android.widget.ImageView imageViewStart
        , android.widget.ImageView imageViewEnd
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout headerLayout
        , androidx.appcompat.widget.Toolbar imageTextLayout
        , android.widget.RelativeLayout layoutInclude
        , com.syvedex.uikit.views.ABTextView subtitleText
        , com.syvedex.uikit.views.ABTextView captionText
        , com.syvedex.uikit.views.ABTextView bodyText
        , android.webkit.WebView webView
    ) {
        // Java requires the base-class call first; localFieldCount tells ViewDataBinding how many
        // observable fields it has to track.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.webView = webView;
    }

    public static final int defaultValue = 0;

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static BaseLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_download_certificate, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
