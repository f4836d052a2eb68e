/*
 * Abstract binding that holds fourteen views for a screen with a toolbar. They include a recycler
 * list, text fields for title, subtitle, price, points, date, empty, status, footer and action,
 * and two progress indicators: an ABProgressView and a platform ProgressBar. The constructor
 * assigns every view it receives to the field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final ABTextView titleText;
    @NonNull
    public final ABTextView subtitleText;
    @NonNull
    public final ABTextView priceText;
    @NonNull
    public final ABTextView pointsText;
    @NonNull
    public final ABTextView dateText;
    @NonNull
    public final ABProgressView progressView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ABTextView emptyText;
    @NonNull
    public final ABTextView statusText;
    @NonNull
    public final ABTextView footerText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ABTextView actionText;
    @NonNull
    public final ABToolbar toolbar;

    /**
     * The fourteen views follow the base arguments, and each is assigned to its own field in
     * parameter order.
     */
    public ToolbarListBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull ABTextView titleText, @NonNull ABTextView subtitleText, @NonNull ABTextView priceText, @NonNull ABTextView pointsText, @NonNull ABTextView dateText, @NonNull ABProgressView progressView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull ABTextView emptyText, @NonNull ABTextView statusText, @NonNull ABTextView footerText, @NonNull LinearLayout container, @NonNull ABTextView actionText, @NonNull ABToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.pointsText = pointsText;
        this.dateText = dateText;
        this.progressView = progressView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.container = container;
        this.actionText = actionText;
        this.toolbar = toolbar;
    }

}
