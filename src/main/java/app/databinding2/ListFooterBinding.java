/*
 * Holds six views of a list screen: an empty view, an image, a progress view, a RecyclerView, a
 * toolbar and a footer. There is no inflate method, so instances come from a subclass. The
 * constructor assigns each view argument to the public final field of the same name and passes the
 * rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ListFooterBinding extends ViewDataBinding {

            public final com.syvedex.uikit.views.ABEmptyView emptyView;
        
        public final android.widget.ImageView imageView;
        
        public final com.syvedex.uikit.views.ABProgressView progressView;
        
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        
        public final com.syvedex.uikit.views.ui.ABToolbar toolbar;
        
        public final com.syvedex.uikit.views.ui.WorkshopFooterView footerView;
    
        public ListFooterBinding(Object bindingComponent, View root, int localFieldCount
                            , com.syvedex.uikit.views.ABEmptyView emptyView
                        , android.widget.ImageView imageView
                        , com.syvedex.uikit.views.ABProgressView progressView
                        , androidx.recyclerview.widget.RecyclerView recyclerView
                        , com.syvedex.uikit.views.ui.ABToolbar toolbar
                        , com.syvedex.uikit.views.ui.WorkshopFooterView footerView
                        ) {
        // localFieldCount is forwarded unchanged as the number of observable fields the subclass
        // registers.
        super(bindingComponent, root, localFieldCount);
                    this.emptyView = emptyView;
                        this.imageView = imageView;
                        this.progressView = progressView;
                        this.recyclerView = recyclerView;
                        this.toolbar = toolbar;
                        this.footerView = footerView;
                    }
        

    public static final int DEFAULT_INDEX = 0x0;
    }
