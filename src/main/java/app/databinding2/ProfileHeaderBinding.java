/*
 * Holds a title text, a circular avatar and a badge image, each set once by the constructor into a
 * public final field. There is no inflate method, so instances come from a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ProfileHeaderBinding extends ViewDataBinding {

            public final com.syvedex.uikit.views.ABTextView titleText;
        
        public final com.syvedex.uikit.views.CircleImageView avatar;
        
        public final android.widget.ImageView badge;
    
        public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
                            , com.syvedex.uikit.views.ABTextView titleText
                        , com.syvedex.uikit.views.CircleImageView avatar
                        , android.widget.ImageView badge
                        ) {
        super(bindingComponent, root, localFieldCount);
                    this.titleText = titleText;
                        this.avatar = avatar;
                        this.badge = badge;
                    }
        
}
