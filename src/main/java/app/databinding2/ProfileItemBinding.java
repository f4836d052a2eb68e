/*
 * Holds four views of a profile item (a name, an avatar, a detail text and a status text), each
 * stored once by the constructor in a public final field for callers to read.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ProfileItemBinding extends ViewDataBinding {

            public final com.syvedex.uikit.views.ABTextView nameText;
        
        public final com.syvedex.uikit.views.CircleImageView avatar;
        
        public final com.syvedex.uikit.views.ABTextView detailText;
        
        
        public final com.syvedex.uikit.views.ABTextView statusText;
    
        public ProfileItemBinding(Object bindingComponent, View root, int localFieldCount
                            , com.syvedex.uikit.views.ABTextView nameText
                        , com.syvedex.uikit.views.CircleImageView avatar
                        , com.syvedex.uikit.views.ABTextView detailText
                        , com.syvedex.uikit.views.ABTextView statusText
                        ) {
        // nameText, detailText and statusText are all ABTextView, so argument position alone
        // decides which field each one ends up in.
        super(bindingComponent, root, localFieldCount);
                    this.nameText = nameText;
                        this.avatar = avatar;
                        this.detailText = detailText;
                        this.statusText = statusText;
                    }
        
    }
