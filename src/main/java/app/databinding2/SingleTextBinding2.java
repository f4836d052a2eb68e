/*
 * Holds a single label view and offers an inflate that builds the item_rating_capsule layout
 * without a parent.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SingleTextBinding2 extends ViewDataBinding {

            public final com.syvedex.uikit.views.ABTextView label;
    
        public SingleTextBinding2(Object bindingComponent, View root, int localFieldCount
                            , com.syvedex.uikit.views.ABTextView label
                        ) {
        super(bindingComponent, root, localFieldCount);
                    this.label = label;
                    }
        

    public static final int DEFAULT_INDEX = 0x0;

    /** Inflates item_rating_capsule, the rating sheet's option chip. */
    public static SingleTextBinding2 inflate(android.view.LayoutInflater inflater) {
        // With a null root and attachToRoot false, the view is not attached, and the root's
        // layout_ attributes are not turned into LayoutParams by the inflater.
        return inflateInternal(inflater, com.syvedex.R.layout.item_rating_capsule, null, false,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    }
