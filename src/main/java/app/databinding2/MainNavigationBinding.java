/*
 * Holds the views of a screen with a ViewPager2 pager, a BottomNavigationView and a row of tab
 * containers, icons and labels. The constructor takes fifteen views after localFieldCount and
 * keeps fourteen of them in public final fields. There is no inflate method, so instances come
 * from a subclass. Callers read the fields directly, and the fields cannot change after
 * construction.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class MainNavigationBinding extends ViewDataBinding {

            public final android.widget.LinearLayout firstTabContainer;
        
        public final android.widget.ImageView firstTabIcon;
        
        public final com.syvedex.uikit.views.ABTextView firstTabLabel;
        
        /**
         * Typed as a plain View, so a view of any type in that position is accepted.
         */
        public final android.view.View divider;
        
        public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
        
        
        public final android.widget.LinearLayout secondTabContainer;
        
        public final com.syvedex.uikit.views.ABTextView secondTabLabel;
        
        public final android.widget.ImageView secondTabIcon;
        
        public final com.syvedex.uikit.views.ABTextView thirdTabLabel;
        
        public final com.syvedex.uikit.views.ABTextView fourthTabLabel;
        
        public final com.syvedex.uikit.views.ABTextView fifthTabLabel;
        
        public final android.widget.LinearLayout fifthTabContainer;
        
        public final androidx.viewpager2.widget.ViewPager2 pager;
        
        /**
         * Kept, while the sixth argument, also a LinearLayout, is dropped.
         */
        public final android.widget.LinearLayout sixthTabContainer;
    
        // sixthTab is not stored
        public MainNavigationBinding(Object bindingComponent, View root, int localFieldCount
                            , android.widget.LinearLayout firstTabContainer
                        , android.widget.ImageView firstTabIcon
                        , com.syvedex.uikit.views.ABTextView firstTabLabel
                        , android.view.View divider
                        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
                        , android.widget.LinearLayout sixthTab
                        , android.widget.LinearLayout secondTabContainer
                        , com.syvedex.uikit.views.ABTextView secondTabLabel
                        , android.widget.ImageView secondTabIcon
                        , com.syvedex.uikit.views.ABTextView thirdTabLabel
                        , com.syvedex.uikit.views.ABTextView fourthTabLabel
                        , com.syvedex.uikit.views.ABTextView fifthTabLabel
                        , android.widget.LinearLayout fifthTabContainer
                        , androidx.viewpager2.widget.ViewPager2 pager
                        , android.widget.LinearLayout sixthTabContainer
                        ) {
        // The third, fourth and fifth labels arrive back to back as ABTextView, and five of the
        // arguments are LinearLayout. For all of these, only their order sends each view to its
        // own field.
        super(bindingComponent, root, localFieldCount);
                    this.firstTabContainer = firstTabContainer;
                        this.firstTabIcon = firstTabIcon;
                        this.firstTabLabel = firstTabLabel;
                        this.divider = divider;
                        this.bottomNavigation = bottomNavigation;
                        this.secondTabContainer = secondTabContainer;
                        this.secondTabLabel = secondTabLabel;
                        this.secondTabIcon = secondTabIcon;
                        this.thirdTabLabel = thirdTabLabel;
                        this.fourthTabLabel = fourthTabLabel;
                        this.fifthTabLabel = fifthTabLabel;
                        this.fifthTabContainer = fifthTabContainer;
                        this.pager = pager;
                        this.sixthTabContainer = sixthTabContainer;
                    }
        
}
