/*
 * Holds an icon view and a label view for the item_pager_journey layout, each stored once by the
 * constructor. inflate builds an instance through the data binding library.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class IconTextBinding2 extends ViewDataBinding {

            public final android.widget.ImageView icon;
        
        public final com.syvedex.uikit.views.ABTextView label;
    
        // iconBtn is not stored
        public IconTextBinding2(Object bindingComponent, View root, int localFieldCount
                            , android.widget.ImageView icon
                        , android.widget.ImageView iconBtn
                        , com.syvedex.uikit.views.ABTextView label
                        ) {
        // icon and iconBtn are both ImageView, so only their position decides which one is kept in
        // icon.
        super(bindingComponent, root, localFieldCount);
                    this.icon = icon;
                        this.label = label;
                    }
        

    public static final int DEFAULT_INDEX = 0x0;
    

    public static IconTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_pager_journey, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
