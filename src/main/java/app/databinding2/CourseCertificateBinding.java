/*
 * Declares the typed view holder for the fragment_course_criteria layout. A constructor receives
 * the views in a fixed order and keeps them in public final fields, and inflate builds an instance
 * through the data binding library. The fields are set once in the constructor and read by
 * callers. sectionInfo holds a nested binding for an included layout rather than a single view.
 * The class is abstract, so the object inflate returns is a subclass created by the library.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageRowBaseBinding;

abstract public class CourseCertificateBinding extends ViewDataBinding {

            public final com.syvedex.uikit.views.CourseCertificateView certificateView;
        
        public final com.syvedex.uikit.views.ABButton downloadButton;
        
        public final android.widget.ImageView logoImage;
        public final android.widget.ImageView backgroundImage;
        
        public final android.widget.LinearLayout contentContainer;
        public final androidx.core.widget.NestedScrollView scrollView;
        public final com.syvedex.uikit.views.ABProgressView progressView;
        
        
        /**
         * Holds the binding of an included layout, not a view; that layout's views are reached
         * through this binding.
         */
        public final ImageRowBaseBinding sectionInfo;
        
        public final android.widget.ImageView thumbnail;
        
        public final com.syvedex.uikit.views.ABTextView titleText;
        public final com.syvedex.uikit.views.ABTextView subtitleText;
        public final com.syvedex.uikit.views.ABTextView bodyText;
        public final com.syvedex.uikit.views.ABTextView footerText;
        
        public final com.syvedex.uikit.views.ui.ABToolbar toolbar;
    
        // appBar is not stored
        public CourseCertificateBinding(Object bindingComponent, View root, int localFieldCount
                            , com.syvedex.uikit.views.CourseCertificateView certificateView
                        , com.syvedex.uikit.views.ABButton downloadButton
                        , android.widget.ImageView logoImage
                        , android.widget.ImageView backgroundImage
                        , android.widget.LinearLayout contentContainer
                        , androidx.core.widget.NestedScrollView scrollView
                        , com.syvedex.uikit.views.ABProgressView progressView
                        , ImageRowBaseBinding sectionInfo
                        , android.widget.ImageView thumbnail
                        , com.syvedex.uikit.views.ABTextView titleText
                        , com.syvedex.uikit.views.ABTextView subtitleText
                        , com.syvedex.uikit.views.ABTextView bodyText
                        , com.syvedex.uikit.views.ABTextView footerText
                        , com.syvedex.uikit.views.ui.ABToolbar appBar
                        , com.syvedex.uikit.views.ui.ABToolbar toolbar
                        ) {
        // localFieldCount is passed through untouched, so the subclass decides how many observable
        // fields exist. appBar and toolbar are both ABToolbar, so only argument position decides
        // which one ends up in toolbar: it is the last one.
        super(bindingComponent, root, localFieldCount);
                    this.certificateView = certificateView;
                        this.downloadButton = downloadButton;
                        this.logoImage = logoImage;
                        this.backgroundImage = backgroundImage;
                        this.contentContainer = contentContainer;
                        this.scrollView = scrollView;
                        this.progressView = progressView;
                        this.sectionInfo = sectionInfo;
                        this.thumbnail = thumbnail;
                        this.titleText = titleText;
                        this.subtitleText = subtitleText;
                        this.bodyText = bodyText;
                        this.footerText = footerText;
                        this.toolbar = toolbar;
                    }
        

    public static final int DEFAULT_INDEX = 0x0;
    

    public static CourseCertificateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout through the library with the default binding
        // component. root and attachToRoot are passed on as given, so with attachToRoot false the
        // view is created but not added to root.
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_course_criteria, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
