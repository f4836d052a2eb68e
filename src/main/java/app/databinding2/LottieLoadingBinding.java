/*
 * Holds the views of the fragment_featured_single layout, among them two Lottie animation views, a
 * progress view, a toolbar and the binding of an included layout. The constructor keeps nine of
 * its ten arguments after localFieldCount in public final fields. inflate obtains an instance from
 * the data binding library.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class LottieLoadingBinding extends ViewDataBinding {

            public final com.airbnb.lottie.LottieAnimationView firstAnimation;
        
        public final com.airbnb.lottie.LottieAnimationView secondAnimation;
        
        public final android.widget.RelativeLayout animationContainer;
        
        public final android.widget.ImageView logo;
        
        
        public final com.syvedex.uikit.views.ABProgressView progressView;
        
        
        public final android.widget.LinearLayout contentContainer;
        
        
        /**
         * Binding of an included layout, typed as ChatBinding; that layout's views are reached
         * through it.
         */
        public final ChatBinding headerInclude;
        
        public final com.syvedex.uikit.views.ABTextView messageText;
        
        public final com.syvedex.uikit.views.ui.ABToolbar toolbar;
    
        // contentContainer2 is not stored
        public LottieLoadingBinding(Object bindingComponent, View root, int localFieldCount
                            , com.airbnb.lottie.LottieAnimationView firstAnimation
                        , com.airbnb.lottie.LottieAnimationView secondAnimation
                        , android.widget.RelativeLayout animationContainer
                        , android.widget.LinearLayout contentContainer2
                        , android.widget.ImageView logo
                        , com.syvedex.uikit.views.ABProgressView progressView
                        , android.widget.LinearLayout contentContainer
                        , ChatBinding headerInclude
                        , com.syvedex.uikit.views.ABTextView messageText
                        , com.syvedex.uikit.views.ui.ABToolbar toolbar
                        ) {
        // contentContainer2 and contentContainer are both LinearLayout. The fourth view argument
        // is dropped and the seventh is kept, so swapping them at the call site would change which
        // view the field holds.
        super(bindingComponent, root, localFieldCount);
                    this.firstAnimation = firstAnimation;
                        this.secondAnimation = secondAnimation;
                        this.animationContainer = animationContainer;
                        this.logo = logo;
                        this.progressView = progressView;
                        this.contentContainer = contentContainer;
                        this.headerInclude = headerInclude;
                        this.messageText = messageText;
                        this.toolbar = toolbar;
                    }
        

    public static final int DEFAULT_INDEX = 0x0;
    

    public static LottieLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Delegates to inflateInternal with the default component; with attachToRoot true, the
        // inflated view is also added to root.
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_featured_single, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
