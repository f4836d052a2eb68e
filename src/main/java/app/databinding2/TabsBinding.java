/*
 * Declares the views a tabbed layout exposes through data binding: an icon, a progress bar, and a
 * TabLayout with a ViewPager. A subclass passes the views to the constructor, which stores these
 * four as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding  extends ViewDataBinding {



    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, FragmentContainerView fragmentContainer, CircleImageView avatarView, ABTextView textOne, ABTextView textTwo, ABTextView textThree, ProgressBar progressBar, TabLayout tabLayout, ViewPager viewPager) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
