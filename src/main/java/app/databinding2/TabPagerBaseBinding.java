/*
 * Abstract binding base exposing a ViewPager2, a TabLayout and a title ABTextView that a subclass
 * maps and passes in.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.uikit.views.ABTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ABTextView titleText;

    /**
     * intValue is ViewDataBinding's local field count; the three exposed views are stored as
     * given.
     */
    public TabPagerBaseBinding(Object bindingComponent, @NonNull View view, int intValue, @NonNull View tabDivider, @NonNull ABTextView titleText, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
        super(bindingComponent, view, intValue);
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
