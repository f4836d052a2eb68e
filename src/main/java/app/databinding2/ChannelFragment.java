/*
 * Abstract data binding for a screen with a toolbar, an included avatar header, tabs and a
 * ViewPager2. A concrete subclass supplies views it has already found, and the constructor keeps
 * the header, tabs, toolbar and pager in public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.AvatarItemBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ChannelFragment extends ViewDataBinding {

    /**
     * A binding for an included layout, so the header's views are reached through this object.
     */
    public final AvatarItemBinding toolbarHeader;

    public final TabLayout tabs;

    public final ABToolbar toolbar;

    public final ViewPager2 viewPager;

    public ChannelFragment(Object _bindingComponent, View _root, int localFieldCount,
        FragmentContainerView content, AvatarItemBinding toolbarHeader, ABTextView searchText,
        TabLayout tabs, ABToolbar toolbar, ViewPager2 viewPager) {
      super(_bindingComponent, _root, localFieldCount);
      this.toolbarHeader = toolbarHeader;
      this.tabs = tabs;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
    }
}
