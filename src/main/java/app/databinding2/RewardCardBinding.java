/*
 * Holds views of a layout as final public fields: several LinearLayout containers, a
 * ConstraintLayout and a circular image. It also offers a static inflate that builds a concrete
 * binding from layout fragment_create_widget. Subclasses pass views in constructor order, which
 * differs from field order. inflate goes through the library's inflateInternal with the default
 * binding component.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RewardCardBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout ctaLayout;
    public final android.widget.LinearLayout itemsContainer;
    public final android.widget.LinearLayout linkContainer;
    public final android.widget.LinearLayout activationsContainer;
    public final android.widget.LinearLayout footerLayout;
    public final com.syvedex.uikit.views.CircleImageView iconImage;
    public final android.widget.LinearLayout sharedContainer;
    public static final int DEFAULT_INDEX = 0;


    /**
     * Subclasses must follow this argument order: the first argument is stored in linkContainer
     * and the fifth in ctaLayout.
     */
    public RewardCardBinding(Object bindingComponent, View root, int localFieldCount,
                             android.widget.LinearLayout linkContainer
            , com.syvedex.uikit.views.CircleImageView iconImage
            , android.widget.LinearLayout activationsContainer
            , android.widget.LinearLayout sharedContainer
            , androidx.constraintlayout.widget.ConstraintLayout ctaLayout
            , android.widget.LinearLayout itemsContainer
            , com.syvedex.uikit.views.ABTextView textView
            , android.widget.LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linkContainer = linkContainer;
        this.iconImage = iconImage;
        this.activationsContainer = activationsContainer;
        this.sharedContainer = sharedContainer;
        this.ctaLayout = ctaLayout;
        this.itemsContainer = itemsContainer;
        this.footerLayout = footerLayout;
    }

    public static RewardCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot behaves as it does with LayoutInflater. The default component from
        // DataBindingUtil is used because the caller passes none.
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_create_widget, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
