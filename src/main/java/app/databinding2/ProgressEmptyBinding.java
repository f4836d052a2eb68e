/*
 * Abstract holder of a layout's empty view and progress bar, set once by a subclass's constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syvedex.uikit.views.ABEmptyView;

public abstract class ProgressEmptyBinding extends ViewDataBinding {

    public final ABEmptyView emptyView;

    public final ContentLoadingProgressBar progressBar;

    /**
     * Only emptyView and progressBar are stored as fields.
     */
    public ProgressEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ABEmptyView emptyView, FragmentContainerView fragmentContainer, ContentLoadingProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }
}
