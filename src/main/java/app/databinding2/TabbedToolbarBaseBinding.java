/*
 * Abstract binding base exposing a title ABTextView, a TabLayout, an ABToolbar and a ViewPager2
 * for a tabbed screen.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final ABTextView titleView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ABToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * intValue goes to ViewDataBinding as the local field count. The four views are stored in
     * parameter order and are not touched again.
     */
    public TabbedToolbarBaseBinding(Object bindingComponent, @NonNull View view, int intValue, @NonNull ABTextView titleView, @NonNull TabLayout tabLayout, @NonNull ABToolbar toolbar, @NonNull ViewPager2 viewPager) {
        super(bindingComponent, view, intValue);
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
