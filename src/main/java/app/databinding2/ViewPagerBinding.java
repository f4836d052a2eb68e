/*
 * Abstract holder of a pager layout's seven public views, set once by a subclass's constructor and
 * never changed afterward.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ImageView image;

    public final ABProgressView progress;

    public final ImageView badge;

    public final ConstraintLayout container;

    public final ABTextView title;

    public final ProgressBar spinner;

    public final ViewPager2 pager;

    /**
     * Most view arguments go to the field of the same name. The selector argument is stored as
     * badge, and childFragment is not kept as a field.
     */
    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ABProgressView progress, ImageView selector, FragmentContainerView childFragment, ConstraintLayout container, ABTextView title, ProgressBar spinner, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.progress = progress;
        // badge holds the view passed as selector.
        this.badge = selector;
        this.container = container;
        this.title = title;
        this.spinner = spinner;
        this.pager = pager;
    }
}
